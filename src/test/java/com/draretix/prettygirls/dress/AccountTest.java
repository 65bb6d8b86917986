/*
 * Drives the program's account screens end to end under Robolectric and checks what each flow
 * leaves behind: session state, MMKV keys, toasts and screen titles. Each test starts from a reset
 * server, process and device id through AppRun. It then taps through login, settings, teen mode,
 * profile, invite and real-name screens. The private helpers chain in order: openLogin reaches
 * LoginActivity from the profile tab, askCode fills the simple login page and waits for the local
 * server to issue a code, enterCode submits it, and signIn combines them and returns to the main
 * screen. Private fragment bindings and the server's stored users are read by reflection.
 */
package com.draretix.prettygirls.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import app.boot.ApiClient;
import app.boot.UserSession;
import app.login.LoginManager;
import com.draretix.prettygirls.dress.databinding.LoginSimpleFragmentBinding;
import com.draretix.prettygirls.dress.databinding.MineTabItemBinding;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.server.DressServer;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.activity.SmsActivity;
import com.draretix.prettygirls.dress.ui.activity.SplashActivity;
import com.draretix.prettygirls.dress.ui.activity.TeenyActivity;
import com.draretix.prettygirls.dress.ui.activity.TestActivity;
import com.draretix.prettygirls.dress.ui.activity.UserAvatarActivity;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.fragment.FeedbackFragment;
import com.draretix.prettygirls.dress.ui.fragment.InviteFragment;
import com.draretix.prettygirls.dress.ui.fragment.LoginFragment;
import com.draretix.prettygirls.dress.ui.fragment.LoginSimpleFragment;
import com.draretix.prettygirls.dress.ui.fragment.NicknameFragment;
import com.draretix.prettygirls.dress.ui.fragment.OrderFragment;
import com.draretix.prettygirls.dress.ui.fragment.ProfileFragment;
import com.draretix.prettygirls.dress.ui.fragment.SettingFragment;
import com.draretix.prettygirls.dress.ui.fragment.SettingNotifyFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenyCloseFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenyClosePwdFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenyEditPwdFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenyForgetPwdFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenyFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenyOpenFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenySetPwdFragment;
import com.draretix.prettygirls.dress.ui.fragment.UserBlogFragment;
import com.draretix.prettygirls.dress.ui.fragment.UserDetailFragment;
import com.draretix.prettygirls.dress.ui.fragment.UserIntroFragment;
import com.draretix.prettygirls.dress.ui.view.BindPhoneDialog;
import com.draretix.prettygirls.dress.ui.view.CommonProgressDialog;
import com.draretix.prettygirls.dress.ui.view.IDCardDialog;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.TeenyDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;
import e.e.a.a.c.d_2;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.TimeZone;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;

/**
 * The runner supplies the application, the activity controllers and the main looper that AppRun
 * turns by hand between steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Resets the local server, the IM maps, the singletons and the device id, so no test inherits
     * the previous test's guest, session or stored keys.
     */
    @Before
    public void newTest() {
        AppRun.newTest();
    }

    /** Lets the answers the screens still wait for arrive in this test, not in the next one. */
    @After
    public void quiet() throws ReflectiveOperationException {
        // Returns early when no client was built or its api proxy was dropped (AppRun.offline
        // nulls it), since there is then no dispatcher to drain.
        if (ApiClient.instance == null || ApiClient.instance.api == null) return;
        // The api object is a Retrofit dynamic proxy whose invocation handler is the anonymous
        // class Retrofit$1. Its synthetic this$0 field holds the enclosing Retrofit, whose
        // callFactory is cast to OkHttpClient to reach the Dispatcher. This relies on Retrofit's
        // internal class layout and throws ReflectiveOperationException if that layout differs.
        Field retrofit = Class.forName("retrofit2.Retrofit$1").getDeclaredField("this$0");
        retrofit.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(
                Proxy.getInvocationHandler(ApiClient.instance.api))).callFactory()).dispatcher();
        // Three rounds are used because an answer handled on the main looper can start a follow-up
        // call. Each round waits up to thirty seconds for no running call, then turns the looper
        // for 150 ms so delivered callbacks run and may start more.
        for (int i = 0; i < 3; i++) {
            AppRun.waitFor(() -> calls.runningCallsCount() == 0);
            AppRun.settle(150);
        }
    }

    /** The text of the latest toast (the program's toasts carry their own view). */
    private static String toast() {
        // getLatestToast gives null when no toast has been shown. The text is rebuilt from every
        // visible TextView in the toast's view and joined with no separator, so views showing "A"
        // and "B" give "AB".
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : String.join("", AppRun.visibleTexts(t.getView()));
    }

    /** Lets the switches' animations run to their end. */
    private static void runAnimations() {
        // settle turns the looper in real time; idleFor then advances the main looper's simulated
        // clock by one second, so animations timed on that clock reach their end.
        AppRun.settle(300);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static LoginActivity openLogin(MainActivity main) {
        // followTo skips any other started activities until it builds a LoginActivity, and gives
        // null if none comes within ten starts.
        AppRun.profileTab(main).binding.actionButton.performClick();
        return AppRun.followTo(LoginActivity.class);
    }

    private static LoginSimpleFragmentBinding page(LoginActivity login) {
        try {
            // binding is a private field of LoginSimpleFragment, so it is read by reflection from
            // the fragment that AppRun.find locates, which may be nested in child managers.
            Field f = LoginSimpleFragment.class.getDeclaredField("binding");
            f.setAccessible(true);
            return (LoginSimpleFragmentBinding) f.get(AppRun.find(login, LoginSimpleFragment.class));
        } catch (ReflectiveOperationException e) {
            // Wraps the checked exception so callers need no throws clause; a failure here fails
            // the calling test.
            throw new IllegalStateException(e);
        }
    }

    /** Agrees to the terms, asks for a code for the phone and opens the code screen. */
    private static SmsActivity askCode(LoginActivity login, String phone) {
        // page(login) is looked up again for each step, but all three steps act on the same
        // LoginSimpleFragment: the agreement tap, the number entry, then the code request.
        page(login).flagImage.performClick();
        page(login).phoneInput.setText(phone);
        page(login).codeLayout.performClick();
        SmsActivity sms = AppRun.followTo(SmsActivity.class);
        // The code is issued asynchronously by the local server, so this waits until it can be
        // read. The result of waitFor is ignored, so after thirty seconds without a code this
        // still returns and the caller reads null.
        AppRun.waitFor(() -> DressServer.smsCode(phone) != null);
        return sms;
    }

    private static void enterCode(SmsActivity sms, String code) {
        sms.binding.editTextPhoneCode.setText(code);
        sms.binding.button.performClick();
        // 500 ms lets the verification answer arrive; callers that need the session still wait for
        // isLoggedIn themselves.
        AppRun.settle(500);
    }

    /** Signs the new user in with an SMS code from the profile tab. */
    private static void signIn(MainActivity main, String phone) {
        SmsActivity sms = askCode(openLogin(main), phone);
        // The code is read back from the server, so the test does not depend on any fixed code.
        enterCode(sms, DressServer.smsCode(phone));
        AppRun.waitFor(() -> UserSession.getInstance().isLoggedIn());
        // After sign-in the program starts MainActivity again; building it here clears the
        // started-activity queue, but callers keep using their original main instance.
        AppRun.followTo(MainActivity.class);
    }

    private static SettingFragment openSettings(MainActivity main) {
        // On the profile tab the badge image is what opens settings; the list page is the
        // SettingFragment hosted in the new SettingActivity.
        AppRun.profileTab(main).binding.badgeImage.performClick();
        SettingActivity settings = AppRun.followTo(SettingActivity.class);
        return AppRun.find(settings, SettingFragment.class);
    }

    /** Starts the program as a new user who has been through the guide. */
    private static MainActivity startAfterGuide() {
        // The first newProcess initialises MMKV so the encode has a store. startAsNewUser's own
        // newProcess nulls singletons and reinitialises MMKV without clearing stored values, so
        // the launch still reads showGuide as true.
        AppRun.newProcess();
        MMKV.defaultMMKV().encode("showGuide", true);
        return AppRun.startAsNewUser();
    }

    /** Types a password into a password box, as many digits as the box takes. */
    private static void typePassword(MNPasswordEditText box, String password) {
        // setText fills all six cells at once (each password here is six digits); the 200 ms
        // settle lets the box's completion handling and any server answer run before the next
        // entry.
        box.setText(password);
        AppRun.settle(200);
    }

    private static <T extends Fragment> T settingsPage(Class<T> type) {
        // Each settings page opens in a new SettingActivity, so that activity must be built with
        // followTo before its fragment can be found.
        SettingActivity settings = AppRun.followTo(SettingActivity.class);
        return AppRun.find(settings, type);
    }

    private static UserDetailFragment openDetails(MainActivity main) {
        AppRun.profileTab(main).binding.shareImage.performClick();
        return settingsPage(UserDetailFragment.class);
    }

    /** The invite code the server gave a user to hand out (the program itself never shows it). */
    private static String inviteCodeOf(long uid) throws ReflectiveOperationException {
        // Reads the server's private static state, then its users map. The long uid is boxed to
        // Long for get, so the map must be keyed by Long to find the user; otherwise user is null
        // and getClass throws NullPointerException.
        Field state = DressServer.class.getDeclaredField("state");
        state.setAccessible(true);
        Object server = state.get(null);
        Field users = server.getClass().getDeclaredField("users");
        users.setAccessible(true);
        Object user = ((Map<?, ?>) users.get(server)).get(uid);
        Field code = user.getClass().getDeclaredField("inviteCode");
        code.setAccessible(true);
        return (String) code.get(user);
    }

    @Test
    public void smsCodeTurnsTheGuestIntoAPhoneAccount() {
        MainActivity main = AppRun.startAsNewUser();
        // The guest uid is captured before login so the test can check that verifying a phone
        // upgrades the same account instead of creating a new one.
        long guest = UserSession.getInstance().getUid();
        SmsActivity sms = askCode(openLogin(main), "13800000001");
        enterCode(sms, DressServer.smsCode("13800000001"));
        assertTrue(AppRun.waitFor(() -> UserSession.getInstance().isLoggedIn()));
        assertEquals(guest, UserSession.getInstance().getUid());
        // A successful verification finishes the code screen.
        assertTrue(sms.isFinishing());
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() {
        MainActivity main = AppRun.startAsNewUser();
        SmsActivity sms = askCode(openLogin(main), "13800000002");
        // An empty code must give the authorize_error toast and leave the code screen open for
        // another attempt.
        enterCode(sms, "");
        assertEquals(sms.getString(R.string.authorize_error), toast());
        assertFalse(sms.isFinishing());

        // Chooses a code that surely differs from the issued one: "111111" when the server issued
        // "000000", otherwise "000000". A wrong non-empty code is expected to close the screen
        // with some other toast and no session.
        enterCode(sms, "000000".equals(DressServer.smsCode("13800000002")) ? "111111" : "000000");
        assertTrue(AppRun.waitFor(() -> sms.isFinishing()));
        assertNotEquals(sms.getString(R.string.authorize_error), toast());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void carrierOneTapSignsIn() {
        MainActivity main = AppRun.startAsNewUser();
        // The static value is reset in finally, because all tests share one process and a leftover
        // value would change later logins.
        LoginManager.setSignInCode("13900000003");
        try {
            AppRun.find(openLogin(main), LoginFragment.class).binding.loginButtonLayout.performClick();
            assertTrue(AppRun.waitFor(() -> UserSession.getInstance().isLoggedIn()));
            // Each sign-in path stores its own lastLoginType: 2 for this button, 1 for emailLayout
            // and 3 for passwordLayout in the next two tests.
            assertEquals(2, MMKV.defaultMMKV().decodeInt("lastLoginType"));
        } finally {
            LoginManager.setSignInCode(null);
        }
    }

    @Test
    public void qqSignsIn() {
        MainActivity main = AppRun.startAsNewUser();
        // The preset account (open id, token and a 7200 expiry) is cleared in finally with nulls
        // and 0, so it cannot leak into later tests.
        Tencent.setSignInAccount("qq-open-id-4", "qq-token", 7200);
        try {
            AppRun.find(openLogin(main), LoginFragment.class).binding.emailLayout.performClick();
            assertTrue(AppRun.waitFor(() -> UserSession.getInstance().isLoggedIn()));
            assertEquals(1, MMKV.defaultMMKV().decodeInt("lastLoginType"));
        } finally {
            Tencent.setSignInAccount(null, null, 0);
        }
    }

    @Test
    public void douyinSignsIn() {
        MainActivity main = AppRun.startAsNewUser();
        // The auth code is set only for this test and reset to null in finally.
        d_2.setAuthCode("douyin-code-5");
        try {
            AppRun.find(openLogin(main), LoginFragment.class).binding.passwordLayout.performClick();
            assertTrue(AppRun.waitFor(() -> UserSession.getInstance().isLoggedIn()));
            assertEquals(3, MMKV.defaultMMKV().decodeInt("lastLoginType"));
        } finally {
            d_2.setAuthCode(null);
        }
    }

    @Test
    public void guestGoesOnWithoutAnAccount() {
        MainActivity main = AppRun.startAsNewUser();
        LoginActivity login = openLogin(main);
        AppRun.find(login, LoginFragment.class).binding.laterLayout.performClick();
        // 300 ms lets the OneBtnDialog attach before find looks for it; confirming it returns to
        // MainActivity with the session still a guest.
        AppRun.settle(300);
        AppRun.find(login, OneBtnDialog.class).binding.confirmButton.performClick();
        assertNotNull(AppRun.followTo(MainActivity.class));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void logoutFromSettingsClearsTheStoredSession() {
        MainActivity main = AppRun.startAsNewUser();
        signIn(main, "13800000011");
        long uid = UserSession.getInstance().getUid();
        // In the settings list, labelVersion is the row that logs out. The test then expects
        // LoginActivity with source "logout", an empty stored token and a session under a
        // different uid.
        openSettings(main).binding.labelVersion.performClick();
        LoginActivity login = AppRun.followTo(LoginActivity.class);
        assertEquals("logout", login.source);
        assertEquals("", MMKV.defaultMMKV().decodeString("userToken"));
        assertNotEquals(uid, UserSession.getInstance().getUid());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void deletingTheAccountLeavesANewGuest() {
        MainActivity main = AppRun.startAsNewUser();
        signIn(main, "13800000012");
        long uid = UserSession.getInstance().getUid();
        String token = MMKV.defaultMMKV().decodeString("userToken");
        SettingFragment settings = openSettings(main);
        settings.binding.itemAccount.performClick();
        // The confirmation dialog attaches asynchronously, so the looper is turned before finding
        // it under the settings activity.
        AppRun.settle(300);
        AppRun.find(settings.activity, OneBtnDialog.class).binding.confirmButton.performClick();
        AppRun.followTo(MainActivity.class);
        // The new guest is created by a server round trip after deletion, so this waits for the
        // uid to change rather than checking at once.
        assertTrue(AppRun.waitFor(() -> UserSession.getInstance().getUid() != uid));
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertNotEquals(token, MMKV.defaultMMKV().decodeString("userToken"));
        // The stored token must be replaced by the new guest's token, not merely cleared.
        assertEquals(UserSession.getInstance().getToken(), MMKV.defaultMMKV().decodeString("userToken"));
    }

    @Test
    public void notifySettingIsKeptByTheServer() {
        MainActivity main = AppRun.startAsNewUser();
        SettingFragment list = openSettings(main);
        SettingActivity settings = (SettingActivity) list.activity;
        String title = settings.binding.tvTitle.getText().toString();
        // opening the list or the page saves nothing: only the tap below does
        runAnimations();
        list.binding.itemNotify.performClick();
        AppRun.settle(300);
        // The title bar of the shared SettingActivity switches to the notify page's title when
        // that page replaces the list.
        assertEquals("智能推荐设置", settings.binding.tvTitle.getText().toString());
        SettingNotifyFragment page = AppRun.find(settings, SettingNotifyFragment.class);
        // The switch state comes from the server's user config, so the test waits for that result
        // before reading it; the animations are then run so the switch shows its final state.
        assertTrue(AppRun.waitFor(() -> page.viewModel.getUserConfigResult().getValue() != null));
        runAnimations();
        assertTrue(page.binding.sbPush.isChecked());
        // No toast yet shows that loading the page and setting the switch from the config did not
        // trigger a save.
        assertNull(toast());
        page.binding.sbPush.toggle(false);
        // The toast arrives only with the server's answer to the change, hence the wait.
        assertTrue(AppRun.waitFor(() -> settings.getString(R.string.notify_close).equals(toast())));

        // Back pops the notify page and restores the list's title. Reopening builds a fresh
        // fragment that reloads the config, so an unchecked switch there proves the server kept
        // the change.
        settings.onBackPressed();
        AppRun.settle(300);
        assertEquals(title, settings.binding.tvTitle.getText().toString());
        list.binding.itemNotify.performClick();
        AppRun.settle(300);
        SettingNotifyFragment again = AppRun.find(settings, SettingNotifyFragment.class);
        assertTrue(AppRun.waitFor(() -> again.viewModel.getUserConfigResult().getValue() != null));
        runAnimations();
        assertFalse(again.binding.sbPush.isChecked());
    }

    @Test
    public void appFeedbackIsSent() {
        MainActivity main = AppRun.startAsNewUser();
        signIn(main, "13800000021");
        SettingFragment list = openSettings(main);
        list.binding.itemFeedback.performClick();
        AppRun.settle(300);
        FeedbackFragment page = AppRun.find(list.activity, FeedbackFragment.class);
        // getChildAt counts laid-out children only; the earlier 300 ms settle lets the list lay
        // out at least four items before the fourth is tapped.
        page.binding.recyclerView.getChildAt(3).performClick();
        page.binding.inputEditText.setText("The wardrobe scrolls slowly");
        page.binding.actionButton.performClick();
        // Sending finishes the settings activity and shows the submit_success toast.
        assertTrue(AppRun.waitFor(() -> list.activity.isFinishing()));
        assertEquals(list.getString(R.string.submit_success), toast());
    }

    @Test
    public void teenModeOpensFromTheDailyDialogAndCoversTheStore() {
        MainActivity main = startAfterGuide();
        // For a new user past the guide, the main screen shows the teen-mode dialog on start.
        TeenyDialog daily = AppRun.find(main, TeenyDialog.class);
        assertNotNull(daily);
        daily.binding.button.performClick();
        settingsPage(TeenyOpenFragment.class).binding.button.performClick();
        TeenySetPwdFragment set = settingsPage(TeenySetPwdFragment.class);
        // The first entry sets the password and the second, identical one confirms it; after that
        // the program returns to MainActivity and stores isTeenyOpen as true.
        typePassword(set.binding.passwordEditText, "135790");
        typePassword(set.binding.passwordEditText, "135790");
        assertNotNull(AppRun.followTo(MainActivity.class));
        assertTrue(MMKV.defaultMMKV().decodeBool("isTeenyOpen"));

        // The deep link is sent through SplashActivity as the system would; with teen mode on, the
        // store it leads to shows the covering frameLayout, whose TeenyFragment button opens the
        // close page.
        AppRun.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("ttd://dress.com/recharge"))
                .setClass(main, SplashActivity.class));
        GoodsActivity store = AppRun.followTo(GoodsActivity.class);
        assertEquals(View.VISIBLE, store.binding.frameLayout.getVisibility());
        AppRun.find(store, TeenyFragment.class).binding.button.performClick();
        assertNotNull(settingsPage(TeenyCloseFragment.class));
    }

    @Test
    public void teenModeLocksTheNightAndClosesWithItsPasswordOnly() {
        TimeZone zone = TimeZone.getDefault();
        // Moves the default zone so local time falls in the 3 a.m. hour. With UTC hour 10 the
        // offset is ((3 - 10 + 36) % 24) - 12 = -7, giving 03:xx; with hour 20 it is +7, giving 27
        // mod 24 = 3. The +36 keeps the dividend positive, and the result stays within -12..+11.
        int hour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(((3 - hour + 36) % 24) - 12)));
        try {
            // MMKV must be initialised before the two writes; startAfterGuide then runs newProcess
            // again, which keeps the stored values.
            AppRun.newProcess();
            MMKV.defaultMMKV().encode("isTeenyOpen", true);
            MMKV.defaultMMKV().encode("teenyPassword", "246802");
            startAfterGuide();
            // With teen mode on at this hour, the start leads to the TeenyActivity lock screen.
            TeenyActivity lock = AppRun.followTo(TeenyActivity.class);
            assertNotNull(lock);
            lock.binding.layout.performClick();
            settingsPage(TeenyCloseFragment.class).binding.button.performClick();
            TeenyClosePwdFragment close = settingsPage(TeenyClosePwdFragment.class);
            typePassword(close.binding.passwordEditText, "111111");
            // A wrong password shows the error toast and leaves teen mode on.
            assertEquals("密码输入错误，请重新输入", toast());
            assertTrue(MMKV.defaultMMKV().decodeBool("isTeenyOpen"));

            // textView on the close page opens the forget-password page in the same activity; back
            // returns to the close page so the right password can be typed.
            close.binding.textView.performClick();
            AppRun.settle(200);
            SettingActivity settings = (SettingActivity) close.activity;
            assertEquals("忘记密码", settings.binding.tvTitle.getText().toString());
            assertNotNull(AppRun.find(settings, TeenyForgetPwdFragment.class));
            settings.onBackPressed();
            AppRun.settle(200);
            typePassword(close.binding.passwordEditText, "246802");
            // Only the stored password, 246802, turns teen mode off and goes back to the main
            // screen.
            assertFalse(MMKV.defaultMMKV().decodeBool("isTeenyOpen"));
            assertNotNull(AppRun.followTo(MainActivity.class));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void teenPasswordChangesAfterTheOldOne() {
        AppRun.newProcess();
        MMKV.defaultMMKV().encode("isTeenyOpen", true);
        MMKV.defaultMMKV().encode("teenyPassword", "246802");
        SettingFragment list = openSettings(AppRun.startAsNewUser());
        // With teen mode on, the itemTheme row opens the close page, and its textView opens the
        // change-password page.
        list.binding.itemTheme.performClick();
        AppRun.settle(200);
        AppRun.find(list.activity, TeenyCloseFragment.class).binding.textView.performClick();
        AppRun.settle(200);
        TeenyEditPwdFragment edit = AppRun.find(list.activity, TeenyEditPwdFragment.class);
        // The old password is checked first: 000000 is refused with a toast, 246802 is accepted,
        // then the new password is entered twice and replaces the stored one.
        typePassword(edit.binding.passwordEditText, "000000");
        assertEquals("密码输入错误，请重新输入", toast());
        typePassword(edit.binding.passwordEditText, "246802");
        typePassword(edit.binding.passwordEditText, "975310");
        typePassword(edit.binding.passwordEditText, "975310");
        assertEquals("975310", MMKV.defaultMMKV().decodeString("teenyPassword"));
    }

    @Test
    public void avatarIsChosenFromTheServersList() {
        MainActivity main = AppRun.startAsNewUser();
        signIn(main, "13800000031");
        openDetails(main).binding.firstRow.performClick();
        UserAvatarActivity avatars = AppRun.followTo(UserAvatarActivity.class);
        // At least two avatars must be loaded so that index 1 exists below.
        assertTrue(AppRun.waitFor(() -> avatars.avatarAdapter != null && avatars.avatarAdapter.getCount() > 1));
        // each tab takes a real tap, and the chosen tab's word (shown) turns the chosen colour
        assertTrue(avatars.binding.firstText.isShown() && avatars.binding.secondText.isShown());
        int chosenColour = avatars.getResources().getColor(com.draretix.prettygirls.dress.R.color.text_tab);
        // AppRun.tap delivers a real touch at the view's centre and reports whether that view was
        // the topmost clickable one, so an overlay covering a tab would fail the check.
        assertTrue(AppRun.tap(avatars.binding.firstLayout));
        assertEquals(chosenColour, avatars.binding.firstText.getCurrentTextColor());
        assertTrue(AppRun.tap(avatars.binding.secondLayout));
        assertEquals(chosenColour, avatars.binding.secondText.getCurrentTextColor());
        // After the second tab is chosen, the first tab's text must have lost the chosen colour.
        assertTrue(avatars.binding.firstText.getCurrentTextColor() != chosenColour);
        String chosen = avatars.avatarAdapter.getItem(1);
        // getView builds a fresh row view for item 1 and clicks it, so the adapter's click
        // handling selects that avatar before saving.
        avatars.avatarAdapter.getView(1, null, avatars.binding.firstGrid).performClick();
        avatars.binding.button.performClick();
        assertTrue(AppRun.waitFor(() -> avatars.isFinishing()));
        assertEquals(chosen, UserSession.getInstance().getUser().getAvatar());
    }

    @Test
    public void nicknameIsSaved() {
        MainActivity main = AppRun.startAsNewUser();
        signIn(main, "13800000032");
        openDetails(main).binding.thirdRow.performClick();
        NicknameFragment nickname = settingsPage(NicknameFragment.class);
        nickname.binding.nicknameInput.setText("Mia");
        nickname.binding.confirmButton.performClick();
        assertTrue(AppRun.waitFor(() -> nickname.activity.isFinishing()));
        ProfileFragment profile = AppRun.profileTab(main);
        // onResume is called directly so the profile refreshes from the session without a real
        // lifecycle change.
        profile.onResume();
        assertEquals("Mia", profile.binding.remarkText.getText().toString());
    }

    @Test
    public void introIsSaved() {
        MainActivity main = AppRun.startAsNewUser();
        AppRun.profileTab(main).binding.noteText.performClick();
        UserIntroFragment intro = settingsPage(UserIntroFragment.class);
        intro.binding.inputText.setText("Loves pastel dresses");
        intro.binding.actionButton.performClick();
        assertTrue(AppRun.waitFor(() -> intro.activity.isFinishing()));
        ProfileFragment profile = AppRun.profileTab(main);
        profile.onResume();
        assertEquals("Loves pastel dresses", profile.binding.noteText.getText().toString());
    }

    @Test
    public void anIntroThatFailsToSaveIsToldAndLeavesThePageFree() {
        MainActivity main = AppRun.startAsNewUser();
        AppRun.profileTab(main).binding.noteText.performClick();
        UserIntroFragment intro = settingsPage(UserIntroFragment.class);
        intro.binding.inputText.setText("Loves pastel dresses");
        // Points the server URL at an unreachable loopback port and drops the api proxy, so the
        // save request fails.
        AppRun.offline(true);
        intro.binding.actionButton.performClick();
        assertTrue(AppRun.waitFor(() -> "个性签名设置失败，请稍后重试".equals(toast())));
        // After the failure the progress dialog must be gone and the page must stay open for
        // another try.
        assertNull(CommonProgressDialog.instance);
        assertFalse(intro.activity.isFinishing());
    }

    @Test
    public void inviteCodeIsAcceptedOnce() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        signIn(main, "13800000041");
        // The code is typed wrapped in "TTD" on both sides, so the page has to accept it with that
        // text around it.
        String code = inviteCodeOf(11);
        SettingFragment list = openSettings(main);
        list.binding.itemCache.performClick();
        AppRun.settle(200);
        InviteFragment invite = AppRun.find(list.activity, InviteFragment.class);
        invite.binding.inputText.setText("TTD" + code + "TTD");
        invite.binding.button.performClick();
        assertTrue(AppRun.waitFor(() -> list.activity.isFinishing()));
        assertEquals(list.getString(R.string.invite_success), toast());

        SettingFragment again = openSettings(main);
        again.binding.itemCache.performClick();
        // A second attempt does not open the page; the tap alone shows a toast quoting the code
        // already filled in.
        assertEquals("您已填写过邀请码：" + code, toast());
    }

    @Test
    public void realNameCheckTakesAValidIdNumberOnly() {
        MainActivity main = AppRun.startAsNewUser();
        signIn(main, "13800000042");
        SettingFragment list = openSettings(main);
        list.binding.itemSecurity.performClick();
        AppRun.settle(200);
        IDCardDialog dialog = AppRun.find(list.activity, IDCardDialog.class);
        // idNumberInput receives the name and nameInput the number, as the bindings are named
        // here. The two numbers differ only in the check digit. The weighted sum of the first
        // seventeen digits of 11010519900307001 is 170, 170 mod 11 = 5, and 5 maps to the check
        // character 7, so only the second number is well formed.
        dialog.binding.idNumberInput.setText("Li Na");
        dialog.binding.nameInput.setText("110105199003070018");
        dialog.binding.confirmButton.performClick();
        assertTrue(AppRun.waitFor(() -> toast() != null && toast().startsWith("The name or ID number is not valid")));
        assertFalse(UserSession.getInstance().getUser().isValidID());

        dialog.binding.nameInput.setText("110105199003070017");
        dialog.binding.confirmButton.performClick();
        assertTrue(AppRun.waitFor(() -> "实名认证成功".equals(toast())));
        assertTrue(UserSession.getInstance().getUser().isValidID());
        // A reopened settings list shows the verified state in the account label.
        assertEquals("已实名", openSettings(main).binding.labelAccount.getText().toString());
    }

    @Test
    public void debugPanelStaysClosedWithoutItsPassphrase() {
        MainActivity main = AppRun.startAsNewUser();
        signIn(main, "13800000043");
        UserDetailFragment details = openDetails(main);
        // Ten taps on the divider open the TestActivity panel, whose first visible text includes
        // the user's id.
        for (int i = 0; i < 10; i++) details.binding.divider.performClick();
        TestActivity panel = AppRun.followTo(TestActivity.class);
        assertTrue(AppRun.visibleTexts(panel.binding.getRoot()).get(0).contains("userId: " + UserSession.getInstance().getUid()));
        panel.binding.firstEditText.setText("open sesame");
        panel.binding.firstButton.performClick();
        // A wrong passphrase gives a toast and keeps the panel's scroll view hidden.
        assertEquals("口令错误", toast());
        assertEquals(View.GONE, panel.binding.scrollView.getVisibility());
    }

    @Test
    public void bindPhoneDialogLeadsToTheBindingLogin() {
        MainActivity main = startAfterGuide();
        long guest = UserSession.getInstance().getUid();
        // The bind-phone dialog appears asynchronously after start, hence the wait before
        // confirming it.
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, BindPhoneDialog.class) != null));
        AppRun.find(main, BindPhoneDialog.class).binding.confirmButton.performClick();
        LoginActivity login = AppRun.followTo(LoginActivity.class);
        assertEquals("验证并绑定", page(login).loginButton.getText().toString());
        // In its binding form the login page relabels the button and hides phoneLayout, yet
        // askCode can still fill phoneInput through the binding.
        assertEquals(View.GONE, page(login).phoneLayout.getVisibility());
        enterCode(askCode(login, "13800000044"), DressServer.smsCode("13800000044"));
        assertTrue(AppRun.waitFor(() -> UserSession.getInstance().isLoggedIn()));
        // Binding keeps the guest's uid, as the plain SMS login does.
        assertEquals(guest, UserSession.getInstance().getUid());
    }

    @Test
    public void eachSettingsCodeOpensItsPage() {
        MainActivity main = AppRun.startAsNewUser();
        // Each row holds a start code, the fragment it must show and the expected title resource,
        // or null where the title is not checked. A null code opens the plain settings list.
        Object[][] pages = {
            {"FEEDBACK", FeedbackFragment.class, R.string.feedback}, {"FEEDBACK2", FeedbackFragment.class, R.string.app_feedback},
            {"ORDER", OrderFragment.class, R.string.my_order},
            {"NICKNAME", NicknameFragment.class, null}, {"USER_DETAIL", UserDetailFragment.class, R.string.user_defail},
            {"USER_INTRO", UserIntroFragment.class, null}, {"TEENY_OPEN", TeenyOpenFragment.class, R.string.teeny},
            {"TEENY_SET_PWD", TeenySetPwdFragment.class, R.string.teeny}, {"TEENY_CLOSE", TeenyCloseFragment.class, R.string.teeny_close},
            {"TEENY_CLOSE_PWD", TeenyClosePwdFragment.class, R.string.teeny_close}, {null, SettingFragment.class, null},
        };
        for (Object[] page : pages) {
            // Each start builds a new SettingActivity and earlier ones are left open. The row's
            // code is the failure message, so a missing fragment names its row ("null" for the
            // last).
            SettingActivity.startWithData(main, (String) page[0]);
            SettingActivity settings = AppRun.followTo(SettingActivity.class);
            assertNotNull((String) page[0], AppRun.find(settings, (Class<?>) page[1]));
            if (page[2] != null) assertEquals(main.getString((Integer) page[2]), settings.binding.tvTitle.getText().toString());
        }
    }

    @Test
    public void profileTabShowsTheUserAndTheirTabs() {
        MainActivity main = AppRun.startAsNewUser();
        ProfileFragment profile = AppRun.profileTab(main);
        User user = UserSession.getInstance().getUser();
        assertEquals(user.getNickname(), profile.binding.remarkText.getText().toString());
        // The id line carries two trailing spaces, which the expected text must match exactly.
        assertEquals("ID: " + user.getUid() + "  ", profile.binding.rankText.getText().toString());
        assertEquals(View.VISIBLE, profile.binding.actionButton.getVisibility());
        assertEquals(4, profile.binding.tabBar.getTabCount());
        // Switches pages without smooth scrolling; after the settle, tab 1's custom view must show
        // its divider.
        profile.binding.contentPager.setCurrentItem(1, false);
        AppRun.settle(300);
        assertEquals(View.VISIBLE, MineTabItemBinding
                .bind(profile.binding.tabBar.getTabAt(1).getCustomView()).divider.getVisibility());
        // find searches nested child managers, so the blog page inside the profile pager is found
        // from the main activity.
        assertNotNull(AppRun.find(main, UserBlogFragment.class));
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        MainActivity main = AppRun.startAsNewUser();
        signIn(main, "13800000051");
        SettingFragment list = openSettings(main);
        SettingActivity settings = (SettingActivity) list.activity;
        // The row names do not match their pages: itemLanguage opens the order page, profileLayout
        // the user details page, and itemAbout starts a WebViewActivity.
        list.binding.itemLanguage.performClick();
        AppRun.settle(200);
        assertNotNull(AppRun.find(settings, OrderFragment.class));
        assertEquals(main.getString(R.string.my_order), settings.binding.tvTitle.getText().toString());
        // Back pops each page and restores the list, so the next row can be tapped in the same
        // activity.
        settings.onBackPressed();
        AppRun.settle(200);
        list.binding.profileLayout.performClick();
        AppRun.settle(200);
        assertNotNull(AppRun.find(settings, UserDetailFragment.class));
        settings.onBackPressed();
        AppRun.settle(200);
        list.binding.itemAbout.performClick();
        assertNotNull(AppRun.followTo(WebViewActivity.class));
    }
}
