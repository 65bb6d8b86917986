package com.draretix.prettygirls.dress;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.draretix.prettygirls.dress.entity.Global;
import com.draretix.prettygirls.dress.server.DressServer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Runs the program as a phone would, for the tests and the start command: the game's server stand-in on a loopback
 * port, the activities the program starts built one after the other, the main looper turned while the server answers.
 */
public final class AppRun {
    static {
        // On a phone Retrofit hands its callbacks to the main thread; it tells a phone by the VM's name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        try {
            DressServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private AppRun() {
    }

    /**
     * A phone starts each run of the program in a new process; the tests share one, so the program's singletons
     * are dropped here as a new process would have them (newTest calls it first in each test).
     */
    public static void newProcess() {
        // The answers the old process still waits for reach it before it ends: one that came later would find the
        // new process's singletons (OkHttp names a thread after the call it runs).
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String[][] singletons = {
            {"app.boot.UserSession", "instance"}, {"app.boot.ApiClient", "instance"},
            {"com.draretix.prettygirls.dress.manager.DressDatabase", "instance"},
            {"com.draretix.prettygirls.dress.ui.view.CommonProgressDialog", "instance"},
            {"app.viewmodel.UploadTokenModel", "instance"}, {"app.fill.svg.SvgCache", "instance"},
            {"app.login.LoginManager", "instance"}, {"app.share.TencentHolder", "tencent"},
            {"app.share.AwemeShareHelper", "instance"},
            {"app.share.AwemeShareHelper", "client"}, {"app.boot.ShortcutHelper", "instance"},
        };
        try {
            for (String[] s : singletons) {
                java.lang.reflect.Field field = Class.forName(s[0]).getDeclaredField(s[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            Global.canShowKp = true;
            Global.bindPhone = false;
            // A new process has its own event bus: the screens of the tests before stay subscribed to the old one.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // and an IM client that has not logged in yet
            java.lang.reflect.Field im = com.tencent.imsdk.v2.V2TIMManager.class.getDeclaredField("loginUser");
            im.setAccessible(true);
            im.set(com.tencent.imsdk.v2.V2TIMManager.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /** Each test begins on a new phone, with a new process, against servers that have forgotten the tests before. */
    public static void newTest() {
        DressServer.reset();
        // the IM service forgets its chats with the server's users
        com.tencent.imsdk.v2.V2TIMManager im = com.tencent.imsdk.v2.V2TIMManager.getInstance();
        try {
            for (String name : new String[] {"store", "profiles"}) {
                java.lang.reflect.Field field = im.getClass().getDeclaredField(name);
                field.setAccessible(true);
                ((java.util.Map<?, ?>) field.get(im)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        newProcess();
        app.login.LoginManager.setPaid(false);
        // the server keeps one guest per device id
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, java.util.UUID.randomUUID().toString());
    }

    /** The phone loses its network (true) or has it back (false): the program's next calls to the server fail, or reach it. */
    public static void offline(boolean off) {
        System.setProperty("dress.server.url", off ? "http://127.0.0.1:1/" : DressServer.url());
        app.boot.ApiClient.getInstance().api = null;
    }

    /** Turns the main looper until the condition holds (or thirty seconds pass); answers the condition. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /**
     * Waits until the program's coins and diamonds are those the server keeps (a refresh of the user may still be on
     * its way), as before a count is taken to compare a reward with; answers whether they came to be.
     */
    public static boolean balanceAsOnServer() {
        return waitFor(() -> {
            try {
                com.draretix.prettygirls.dress.entity.User kept =
                        app.boot.ApiClient.getInstance().getApi().getUserInfo().execute().body().getData();
                app.boot.UserSession session = app.boot.UserSession.getInstance();
                return kept.getCoinCount() == session.getCoinCount() && kept.getDiamondCount() == session.getDiamondCount();
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** Turns the main looper for a while, so answers that are on their way arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            waitFor(() -> true);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(300);
        return activity;
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Builds the activity the program asked to start next, or answers null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits for the start the test wants and answers it (null when none comes in thirty seconds); the starts it
     * passes over meanwhile, such as the system's permission request the tab screen makes from another thread, are
     * dropped.
     */
    public static Intent started(java.util.function.Predicate<Intent> wanted) {
        org.robolectric.shadows.ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadow.getNextStartedActivity()) != null; ) {
                if (wanted.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Follows started activities until one of the given type is built (at most ten steps). */
    public static <T extends Activity> T followTo(Class<T> type) {
        for (int i = 0; i < 10; i++) {
            if (!waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)) {
                return null;
            }
            Activity activity = next();
            if (type.isInstance(activity)) return type.cast(activity);
        }
        return null;
    }

    /**
     * Starts the program as a new user does: a new process, the launcher screen, the privacy terms agreed, then the
     * tab screen with the user the server created (waits for the session).
     */
    public static com.draretix.prettygirls.dress.ui.activity.MainActivity startAsNewUser() {
        newProcess();
        com.draretix.prettygirls.dress.ui.activity.SplashActivity splash =
                launch(com.draretix.prettygirls.dress.ui.activity.SplashActivity.class);
        for (androidx.fragment.app.Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.draretix.prettygirls.dress.ui.view.PrivacyDialog) {
                ((com.draretix.prettygirls.dress.ui.view.PrivacyDialog) f).binding.agreeButton.performClick();
            }
        }
        com.draretix.prettygirls.dress.ui.activity.MainActivity main =
                followTo(com.draretix.prettygirls.dress.ui.activity.MainActivity.class);
        waitFor(() -> app.boot.UserSession.getInstance().getUid() > 0);
        return main;
    }

    /** The Me tab of the main screen, as the user taps it, once its page is built. */
    public static com.draretix.prettygirls.dress.ui.fragment.ProfileFragment profileTab(
            com.draretix.prettygirls.dress.ui.activity.MainActivity main) {
        Class<com.draretix.prettygirls.dress.ui.fragment.ProfileFragment> type =
                com.draretix.prettygirls.dress.ui.fragment.ProfileFragment.class;
        main.selectTabByFragment(3);
        waitFor(() -> find(main, type) != null && find(main, type).binding != null);
        settle(300);
        return find(main, type);
    }

    /**
     * On the login screen the program opened next: agrees to the terms, asks for a code for the phone and enters the
     * code the server sent; answers whether the user is signed in.
     */
    public static boolean signInWithPhone(String phone) {
        com.draretix.prettygirls.dress.ui.activity.LoginActivity login =
                followTo(com.draretix.prettygirls.dress.ui.activity.LoginActivity.class);
        com.draretix.prettygirls.dress.databinding.LoginSimpleFragmentBinding page;
        try {
            java.lang.reflect.Field field =
                    com.draretix.prettygirls.dress.ui.fragment.LoginSimpleFragment.class.getDeclaredField("binding");
            field.setAccessible(true);
            for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.draretix.prettygirls.dress.ui.fragment.LoginSimpleFragment) {
                    page = (com.draretix.prettygirls.dress.databinding.LoginSimpleFragmentBinding) field.get(f);
                    page.flagImage.performClick();
                    page.phoneInput.setText(phone);
                    page.codeLayout.performClick();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.draretix.prettygirls.dress.ui.activity.SmsActivity sms =
                followTo(com.draretix.prettygirls.dress.ui.activity.SmsActivity.class);
        waitFor(() -> DressServer.smsCode(phone) != null);
        sms.binding.editTextPhoneCode.setText(DressServer.smsCode(phone));
        sms.binding.button.performClick();
        // signed in once the program holds the user as the server keeps it (the balance comes with a refresh)
        return waitFor(() -> app.boot.UserSession.getInstance().isLoggedIn()) && balanceAsOnServer();
    }

    /** The first fragment (or dialog) of the type under the manager, looked for in added fragments' children too. */
    public static <T> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    public static <T> T find(Activity activity, Class<T> type) {
        return find(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    /**
     * A real tap, as a finger gives it: a touch down and up at the view's centre, dispatched to its window's root, so
     * that a view lying over it takes the tap instead. Answers whether the view itself (or a view inside it) took it.
     */
    public static boolean tap(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        boolean took = hit(root, view, x, y);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        waitFor(() -> true);
        return took;
    }

    /** Whether the topmost clickable view under the point, as the window hands touches on, is the view or inside it. */
    private static boolean hit(View root, View target, float x, float y) {
        View found = topmost(root, x, y);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == target) return true;
        }
        return false;
    }

    private static View topmost(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = topmost(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Saves a picture of the window that holds the view as a PNG (needs @GraphicsMode(NATIVE) on the test). */
    public static void picture(View view, String path) {
        View root = view.getRootView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File png = new java.io.File(path);
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
