/*
 * Runs a DelayedTask on the utilcode IO pool, either at once or after a delay in milliseconds;
 * callers subclass DelayedTask and pass the instance to execute or runDelayed.
 */
package app.tool;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

/**
 * 后台任务：doInBackground 在 IO 线程执行，onSuccess/onFail 回到主线程，交给 utilcode 的 ThreadUtils 完成
 */
public class TaskRunner {

    public static <T> void execute(DelayedTask<T> task) {
        ThreadUtils.executeByIo(task);
    }

    /**
     * @param delayMillis 延迟执行的毫秒数
     */
    public static <T> void runDelayed(DelayedTask<T> task, long delayMillis) {
        ThreadUtils.executeByIoWithDelay(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public abstract static class DelayedTask<T> extends ThreadUtils.SimpleTask<T> {
    }
}
