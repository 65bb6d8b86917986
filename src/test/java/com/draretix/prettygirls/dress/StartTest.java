package com.draretix.prettygirls.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.SplashActivity;
import com.draretix.prettygirls.dress.ui.view.PrivacyDialog;
import com.tencent.mmkv.MMKV;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Scans the fragments attached to the splash screen. A null result means no consent dialog was
     * shown, which the second-start test relies on.
     */
    private static PrivacyDialog privacyDialog(SplashActivity splash) {
        for (androidx.fragment.app.Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyDialog) return (PrivacyDialog) f;
        }
        return null;
    }

    @Before
    public void newTest() {
        // The first test expects the consent dialog, so a stored agreePrivacy from an earlier test
        // must not survive this reset.
        AppRun.newTest();
    }

    @Test
    public void firstStartAsksForConsentThenReachesTheHomeTabWithANewUser() {
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        PrivacyDialog dialog = privacyDialog(splash);
        assertNotNull(dialog);
        // a finger's tap on "agree": the button itself takes it
        assertTrue(AppRun.tap(dialog.binding.agreeButton));

        MainActivity main = AppRun.followTo(MainActivity.class);
        assertNotNull(main);
        assertTrue(MMKV.defaultMMKV().decodeBool("agreePrivacy"));
        // tabDetails is indexed by the pager's current position, and getFragment gives that tab's
        // kind. A plain start must select kind 1.
        assertEquals(1, main.tabDetails.get(main.binding.viewPager.getCurrentItem()).getFragment());
        // The new user's token arrives asynchronously, so it is polled. The empty default makes a
        // missing key count as "not yet" instead of failing on null.
        assertTrue(AppRun.waitFor(() -> MMKV.defaultMMKV().decodeString("userToken", "").length() > 0));
    }

    @Test
    public void secondStartGoesStraightToTheHomeTabWithTheStoredSession() {
        SplashActivity first = AppRun.launch(SplashActivity.class);
        privacyDialog(first).binding.agreeButton.performClick();
        assertNotNull(AppRun.followTo(MainActivity.class));
        assertTrue(AppRun.waitFor(() -> MMKV.defaultMMKV().decodeString("userToken", "").length() > 0));
        // This token, kept from the first run, must be read back unchanged after the restart,
        // which shows the stored session was reused rather than a new user registered.
        String token = MMKV.defaultMMKV().decodeString("userToken");

        // The restart keeps MMKV data: agreePrivacy from the first tap is what makes the dialog
        // absent on the next launch.
        AppRun.newProcess();
        SplashActivity again = AppRun.launch(SplashActivity.class);
        assertEquals(null, privacyDialog(again));
        MainActivity main = AppRun.followTo(MainActivity.class);
        assertNotNull(main);
        assertEquals(token, MMKV.defaultMMKV().decodeString("userToken"));
    }

    @Test
    public void deepLinkOpensTheStoreTab() {
        // Consent is stored up front so the splash skips the dialog and passes the link straight
        // on.
        MMKV.defaultMMKV().encode("agreePrivacy", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ttd://dress.com/tab/store"));
        // setClass makes the intent explicit for SplashActivity while keeping its ACTION_VIEW data
        // intact.
        link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        AppRun.launch(SplashActivity.class, link);

        MainActivity main = AppRun.followTo(MainActivity.class);
        assertNotNull(main);
        assertEquals(2, main.tabDetails.get(main.binding.viewPager.getCurrentItem()).getFragment());
    }

    @Test
    public void deepLinkWithAnEmptyOrNonNumericIdStillOpensItsPage() {
        MMKV.defaultMMKV().encode("agreePrivacy", true);
        // "" gives a userId parameter with an empty value and "abc" a non-number. Both must still
        // reach fragment 2, so a bad id must not stop navigation.
        for (String id : new String[] {"", "abc"}) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ttd://dress.com/tab/store?userId=" + id));
            link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
            AppRun.launch(SplashActivity.class, link);

            MainActivity main = AppRun.followTo(MainActivity.class);
            // The id serves as the assertion message, so a failure names the case that broke.
            assertNotNull(id, main);
            assertEquals(2, main.tabDetails.get(main.binding.viewPager.getCurrentItem()).getFragment());
        }
    }
}
