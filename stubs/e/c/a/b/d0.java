// Stand-in for blankj utilcodex 1.31.1 ThreadUtils (obfuscated as e.c.a.b.d0, its tasks as d0.e_2 and
// d0.f_2): hands each call on to com.blankj.utilcode.util.ThreadUtils, served on the class path; the
// tasks are ThreadUtils.SimpleTask subclasses whose obfuscated hooks the real task calls.
package e.c.a.b;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

public final class d0 {

    private d0() {
    }

    /** executeByCached */
    public static <T> void f(e_2<T> task) {
        ThreadUtils.executeByCached(task);
    }

    /** executeByCachedWithDelay */
    public static <T> void g(e_2<T> task, long delay, TimeUnit unit) {
        ThreadUtils.executeByCachedWithDelay(task, delay, unit);
    }

    /** executeByFixed */
    public static <T> void h(int size, e_2<T> task) {
        ThreadUtils.executeByFixed(size, task);
    }

    /** executeByIo */
    public static <T> void i(e_2<T> task) {
        ThreadUtils.executeByIo(task);
    }

    /** runOnUiThread */
    public static void o(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    /**
     * A task: d() runs in the background (doInBackground), i() gets its result on the main thread
     * (onSuccess), h() gets what d() threw (onFail).
     */
    public abstract static class e_2<T> extends ThreadUtils.SimpleTask<T> {

        public abstract T d() throws Throwable;

        public abstract void i(T result);

        public void h(Throwable t) {
            super.onFail(t);
        }

        @Override
        public T doInBackground() throws Throwable {
            return d();
        }

        @Override
        public void onSuccess(T result) {
            i(result);
        }

        @Override
        public void onFail(Throwable t) {
            h(t);
        }
    }

    /** The simple task the callers subclass; the same hooks as e_2. */
    public abstract static class f_2<T> extends e_2<T> {
    }
}
