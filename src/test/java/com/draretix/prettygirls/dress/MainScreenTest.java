/*
 * Robolectric tests drive the app's main screens end to end: each test starts the app through
 * AppRun, clicks real views through the screens' bindings, and checks which activity, fragment,
 * toast, web page or stored value results. Private helpers read the latest toast, find a shown
 * fragment by type, read a web view's last loaded URL, and empty or inspect the queue of started
 * intents that Robolectric keeps for the application. Server addresses come from the system
 * properties dress.server.url and dress.cdn.url, which the tests read and, in one test, override
 * for a while. All started intents pile up in that one queue, so tests drain it before the click
 * whose intent they want to check.
 */
package com.draretix.prettygirls.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.boot.UserSession;
import app.event.NotifyHolder;
import cn.jpush.android.api.JPushInterface;
import com.blankj.utilcode.util.PathUtils;
import com.draretix.prettygirls.dress.ui.activity.ChapterActivity;
import com.draretix.prettygirls.dress.ui.activity.DefaultWebViewActivity;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.activity.EmailActivity;
import com.draretix.prettygirls.dress.ui.activity.GuideActivity;
import com.draretix.prettygirls.dress.ui.activity.LuckyWheelActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.NotifyClickActivity;
import com.draretix.prettygirls.dress.ui.activity.PaintingListActivity;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.activity.SplashActivity;
import com.draretix.prettygirls.dress.ui.activity.StoreActivity;
import com.draretix.prettygirls.dress.ui.activity.TaskActivity;
import com.draretix.prettygirls.dress.ui.activity.TestActivity;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.fragment.BlogGroupFragment;
import com.draretix.prettygirls.dress.ui.fragment.FeedbackFragment;
import com.draretix.prettygirls.dress.ui.fragment.HomeFragment;
import com.draretix.prettygirls.dress.ui.fragment.UserDetailFragment;
import com.draretix.prettygirls.dress.ui.fragment.WebViewFragment;
import com.draretix.prettygirls.dress.ui.view.MessageDialogBig;
import com.draretix.prettygirls.dress.ui.view.MessagePropDialog;
import com.draretix.prettygirls.dress.ui.view.NewUserGiftDialog;
import com.draretix.prettygirls.dress.ui.view.PrivacyDialog;
import com.draretix.prettygirls.dress.ui.view.SignInDialog;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void newTest() {
        // JUnit runs this before every @Test method, so AppRun.newTest's setup precedes each test
        // below.
        AppRun.newTest();
    }

    /**
     * Returns null when no toast has been shown yet. A toast with a custom view is read as that
     * view's visible texts joined with no separator; a plain toast falls back to the text
     * Robolectric recorded.
     */
    private static String toastText() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : String.join("", AppRun.visibleTexts(view));
    }

    /** Lets time pass on the main looper's clock (animations, delayed posts), with the answers arriving meanwhile. */
    private static void pass(long millis) {
        // Time advances in 100 ms slices rather than one jump, so work posted during one slice
        // runs in a later one. The loop rounds up: pass(1000) makes ten slices, pass(150) makes
        // two and pass(0) makes none.
        for (long t = 0; t < millis; t += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AppRun.settle(20);
        }
    }

    /**
     * Returns the first fragment of the given type among those added to the activity's support
     * fragment manager, or null. Fragments held by child fragment managers are not searched.
     * Popups such as NewUserGiftDialog are looked up here, so they are found only as fragments of
     * this manager.
     */
    private static <T> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static String loadedUrl(WebViewActivity activity) {
        // The binding's getView result is cast to the platform WebView so that its shadow can
        // report the last URL passed to it.
        return Shadows.shadowOf((android.webkit.WebView) activity.fragment.binding.webView.getView()).getLastLoadedUrl();
    }

    /**
     * Pops started intents until the queue is empty, so a later followTo or nextLink sees only
     * intents started after this point.
     */
    private static void drainStarted() {
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** The program opened none of its screens and no link (the system's permission request may come meanwhile). */
    private static void assertNothingOpened() {
        // Every remaining intent must have no explicit component and no data. A system request
        // passes; any intent naming one of the app's screens or carrying a link fails the
        // assertion.
        for (Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
            assertNull(started.getData());
        }
    }

    /** The next link the program asked the system to view (passing the system's permission request). */
    private static Intent nextLink() {
        // Matches on the presence of data alone, so an intent without a URI is never taken for a
        // link.
        return AppRun.started(i -> i.getData() != null);
    }

    /** Opens the link the program asked the system to view, through the activity the manifest gives it to. */
    private static void followLink() {
        Intent link = nextLink();
        // The package manager resolves the implicit link with no flags, and its result makes the
        // intent explicit. resolveActivity returns null when nothing handles the link, and this
        // line then throws.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        link.setClassName(target.packageName, target.name);
        // Launched as SplashActivity, so these tests expect the manifest to route the app's links
        // to that screen.
        AppRun.launch(SplashActivity.class, link);
    }

    @Test
    public void tabShellShowsTheTabsAndTheUnreadBadgeFetchesTheFittingsOnceAndLeavesOnTheSecondBack() {
        MainActivity main = AppRun.startAsNewUser();
        // Tabs are later selected by position, so this order fixes what index 2 (Blog) and index 3
        // (Web) mean below.
        assertEquals(Arrays.asList("Home", "Messages", "Blog", "Web", "Me", "Store"), AppRun.visibleTexts(main.binding.tabLayout));
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        // the welcome mail is unread: the messages tab shows its badge
        View messagesTab = main.binding.tabLayout.getTabAt(1).getCustomView();
        // The badge is found in the custom view of the tab at index 1, the Messages tab.
        assertTrue(AppRun.waitFor(() -> messagesTab.findViewById(R.id.badput_text_view).getVisibility() == View.VISIBLE));
        // the default fittings pack comes from the server and is unpacked once
        File fittings = new File(PathUtils.getInternalAppFilesPath(), "fittings");
        // A stored download URL under the CDN base shows that the pack came from the server. More
        // than one unpacked entry is then expected in the folder.
        assertTrue(AppRun.waitFor(() -> MMKV.defaultMMKV().decodeString("fittingsDownloadUrl", "").startsWith(System.getProperty("dress.cdn.url"))));
        assertTrue(fittings.list().length > 1);

        // The first back press only shows the exit tip and keeps the task in front; the second
        // press, right after, moves the task to the back.
        main.onBackPressed();
        AppRun.settle(100);
        assertEquals(main.getString(R.string.exit_tip), toastText());
        assertFalse(Shadows.shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(Shadows.shadowOf(main).isTaskMovedToBack());

        // The folder is emptied while the stored download URL is kept. After a second start and a
        // 1000 ms settle the folder must still be empty, so the pack is not fetched again.
        for (File f : fittings.listFiles()) f.delete();
        AppRun.startAsNewUser();
        AppRun.settle(1000);
        assertEquals(0, fittings.list().length);
    }

    @Test
    public void homeTabOffersTheNewUserGiftThenSignInAndShowsTheServersPopupsOnceTheGuideIsDone() {
        MainActivity main = AppRun.startAsNewUser();
        HomeFragment home = (HomeFragment) main.pagerAdapter.getFragment(0);
        // A new user gets the gift dialog first, and no sign-in dialog is shown with it.
        assertTrue(AppRun.waitFor(() -> shown(main, NewUserGiftDialog.class) != null));
        assertNull(shown(main, SignInDialog.class));
        assertEquals(View.VISIBLE, home.binding.sectionLayoutThree.getVisibility());
        // the blog grid pulls its first page once its refresh animation has run
        pass(1000);
        assertTrue(AppRun.visibleTexts(home.blogFragment.getView()).contains("My summer look"));
        // the popups wait until the guide is done
        assertNull(shown(main, MessageDialogBig.class));
        // Skipping the guide here is what lets the second start below show the server's popups and
        // the sign-in dialog.
        AppRun.followTo(GuideActivity.class).binding.skipButton.performClick();

        MainActivity again = AppRun.startAsNewUser();
        HomeFragment home2 = (HomeFragment) again.pagerAdapter.getFragment(0);
        assertTrue(AppRun.waitFor(() -> shown(again, MessagePropDialog.class) != null));
        assertNotNull(shown(again, MessageDialogBig.class));
        assertNotNull(shown(again, SignInDialog.class));
        // The diamond count is read before the prop popup's first button is pressed, and it must
        // rise by exactly 5: a count of 120 must become "125".
        int diamonds = Integer.parseInt(home2.binding.messageText.getText().toString());
        shown(again, MessagePropDialog.class).binding.firstButton.performClick();
        assertTrue(AppRun.waitFor(() -> home2.binding.messageText.getText().toString().equals(String.valueOf(diamonds + 5))));
        // the event popup opens the server's page
        drainStarted();
        shown(again, MessageDialogBig.class).binding.confirmButton.performClick();
        assertEquals(System.getProperty("dress.server.url") + "web/index.html", loadedUrl(AppRun.followTo(WebViewActivity.class)));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = AppRun.startAsNewUser();
        HomeFragment home = (HomeFragment) main.pagerAdapter.getFragment(0);
        // The entries are clicked only once the home tab has a selected dress.
        AppRun.waitFor(() -> home.selectedDress != null);
        drainStarted();
        // The two arrays are paired by index: entries[k] must open screens.get(k), so reordering
        // one means reordering the other.
        View[] entries = {home.binding.iconImageSeven, home.binding.iconImageOne, home.binding.sectionLayoutThree,
                home.binding.iconImageEight, home.binding.iconImageThree, home.binding.iconImageTen};
        List<Class<? extends Activity>> screens = Arrays.asList(LuckyWheelActivity.class, ChapterActivity.class, TaskActivity.class,
                PaintingListActivity.class, DressActivity.class, StoreActivity.class);
        for (int k = 0; k < entries.length; k++) {
            entries[k].performClick();
            assertNotNull(AppRun.followTo(screens.get(k)));
        }
    }

    /** The web tab's page, the tab selected as the user taps it. */
    private static android.webkit.WebView webTabPage(MainActivity main) {
        // Selects the tab at index 3 (Web), then settles 300 before the fragment is looked up,
        // because the fragment may not be attached until then.
        main.binding.tabLayout.getTabAt(3).select();
        AppRun.settle(300);
        return (android.webkit.WebView) shown(main, WebViewFragment.class).binding.webView.getView();
    }

    @Test
    public void webTabLoadsTheServersPageAndItsBridgeAnswersOnlyTheTrustedHost() {
        MainActivity main = AppRun.startAsNewUser();
        android.webkit.WebView page = webTabPage(main);
        ShadowWebView shadow = Shadows.shadowOf(page);
        String url = shadow.getLastLoadedUrl();
        // The page loaded must be the URL that tabDetails holds for the same index.
        assertEquals(main.tabDetails.get(3).getUrl(), url);
        assertTrue(url.endsWith("/web/index.html"));

        // The bridge is registered under the JavaScript name "android".
        WebViewFragment.JsBridge bridge = (WebViewFragment.JsBridge) shadow.getJavascriptInterface("android");
        // Until a page finishes on the host the bridge accepts, getUid gives 0 and getCommonHeader
        // gives null. After such a page they give the session's uid and a header.
        shadow.getWebViewClient().onPageFinished(page, url);
        assertEquals(0, bridge.getUid());
        assertNull(bridge.getCommonHeader());
        shadow.getWebViewClient().onPageFinished(page, "https://h5.webhost.example/event.html");
        assertEquals(UserSession.getInstance().getUid(), bridge.getUid());
        assertNotNull(bridge.getCommonHeader());
        // the page's ttd:// links open the app's own screens
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "ttd://dress.com/tab/store"));
        assertEquals("ttd://dress.com/tab/store", nextLink().getDataString());
    }

    @Test
    public void webPagesOpenFromThePolicyLinkTheWebRouteTheBlogRankAndTheTestScreen() {
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        PrivacyDialog privacy = shown(splash, PrivacyDialog.class);
        Spanned terms = (Spanned) privacy.binding.contentText.getText();
        // Clicks the first clickable span in the privacy text, which must open the service policy
        // page.
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(privacy.binding.contentText);
        DefaultWebViewActivity policy = AppRun.followTo(DefaultWebViewActivity.class);
        assertEquals("http://www.dressup.example/service_policy.html", Shadows.shadowOf(policy.binding.webView).getLastLoadedUrl());
        privacy.binding.agreeButton.performClick();
        MainActivity main = AppRun.followTo(MainActivity.class);

        String page = System.getProperty("dress.server.url") + "web/index.html";
        // The web route takes its target as the URL-encoded data query parameter of a ttd link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ttd://dress.com/web?data=" + Uri.encode(page)));
        AppRun.launch(SplashActivity.class, link.setClass(main, SplashActivity.class));
        assertEquals(page, loadedUrl(AppRun.followTo(WebViewActivity.class)));

        main.binding.tabLayout.getTabAt(2).select();
        AppRun.settle(300);
        shown(main, BlogGroupFragment.class).binding.imageThree.performClick();
        assertTrue(loadedUrl(AppRun.followTo(WebViewActivity.class)).endsWith("/topic/rank"));

        SettingActivity settings = AppRun.launch(SettingActivity.class, new Intent(main, SettingActivity.class).putExtra("data", "USER_DETAIL"));
        // Ten clicks on the divider in the user detail page open TestActivity.
        for (int k = 0; k < 10; k++) shown(settings, UserDetailFragment.class).binding.divider.performClick();
        TestActivity test = AppRun.followTo(TestActivity.class);
        test.binding.firstEditText.setText("<debug-passphrase>");
        // The first button takes the first field's entry before the second button opens the URL
        // typed into the third field.
        test.binding.firstButton.performClick();
        test.binding.thirdEditText.setText(page);
        test.binding.secondButton.performClick();
        assertEquals(page, loadedUrl(AppRun.followTo(WebViewActivity.class)));
    }

    @Test
    public void pushedMessageShowsABannerThatOpensItsLinkAndATappedNotificationOpensItsTarget() {
        MainActivity main = AppRun.startAsNewUser();
        // The payload gives the banner's icon, title and content, and intentUri is the link it
        // opens when tapped.
        String message = "{\"icon\":\"" + System.getProperty("dress.server.url") + "img/push.png\",\"title\":\"New mail\","
                + "\"content\":\"A gift is waiting\",\"intentUri\":\"ttd://dress.com/email\"}";
        main.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(main.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message));
        View decor = main.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(decor).containsAll(Arrays.asList("New mail", "A gift is waiting"))));
        drainStarted();
        ((View) decor.findViewById(R.id.second_text).getParent()).performClick();
        followLink();
        assertNotNull(AppRun.followTo(EmailActivity.class));

        // In the notification extra, msg_id identifies the message and n_extras.intent_uri gives
        // its target.
        Intent tapped = new Intent(main, NotifyClickActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"42\",\"n_title\":\"Hi\",\"n_extras\":{\"intent_uri\":\"ttd://dress.com/tab/message\"}}");
        AppRun.launch(NotifyClickActivity.class, tapped);
        followLink();
        MainActivity messages = AppRun.followTo(MainActivity.class);
        // The link's tab target must select the page whose tabDetails entry reports fragment 6.
        assertEquals(6, messages.tabDetails.get(messages.binding.viewPager.getCurrentItem()).getFragment());
        // Opening the notification must report its msg_id, "42", to JPush as opened.
        assertTrue(JPushInterface.getOpenedMessageIds().contains("42"));
    }

    @Test
    public void aMessagePushedWhileNoScreenWasOpenShowsItsBannerOnTheNextScreen() {
        // No screen exists when the broadcast arrives, so the message must be kept as a sticky
        // NotifyHolder event until the splash screen shows it.
        AppRun.newProcess();
        String message = "{\"icon\":\"" + System.getProperty("dress.server.url") + "img/push.png\",\"title\":\"New mail\","
                + "\"content\":\"A gift is waiting\",\"intentUri\":\"ttd://dress.com/email\"}";
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory(RuntimeEnvironment.getApplication().getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, message));
        assertTrue(AppRun.waitFor(() -> EventBus.getDefault().getStickyEvent(NotifyHolder.class) != null));
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        View decor = splash.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(decor).containsAll(Arrays.asList("New mail", "A gift is waiting"))));
    }

    @Test
    public void launcherShortcutsOpenTheFeedbackPage() {
        MainActivity main = AppRun.startAsNewUser();
        List<ShortcutInfo> shortcuts = main.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Three dynamic shortcuts are expected, the first labelled with setting_feedback. The loop
        // checks that every shortcut's intent opens the feedback fragment under the feedback
        // title.
        assertEquals(3, shortcuts.size());
        assertEquals(main.getString(R.string.setting_feedback), shortcuts.get(0).getShortLabel().toString());
        for (ShortcutInfo shortcut : shortcuts) {
            SettingActivity settings = AppRun.launch(SettingActivity.class, shortcut.getIntent());
            assertNotNull(shown(settings, FeedbackFragment.class));
            assertEquals(main.getString(R.string.feedback), settings.binding.tvTitle.getText().toString());
        }
    }

    @Test
    public void bridgeTrustsOnlyPagesDirectlyUnderTheTrustedHostAndOpensTheAppsPagesForThem() {
        MainActivity main = AppRun.startAsNewUser();
        android.webkit.WebView page = webTabPage(main);
        ShadowWebView shadow = Shadows.shadowOf(page);
        WebViewFragment.JsBridge bridge = (WebViewFragment.JsBridge) shadow.getJavascriptInterface("android");
        drainStarted();
        // The cases are a parent domain, a deeper subdomain, a host with a suffix added, and a
        // file URL with the host as its path. For each case getAppId and the encrypt-decrypt round
        // trip must give null, and neither open call may start any screen.
        for (String untrusted : new String[]{"https://webhost.example/a.html", "https://a.b.webhost.example/",
                "https://h5.webhost.example.evil/", "file:///h5.webhost.example/"}) {
            shadow.getWebViewClient().onPageFinished(page, untrusted);
            // The URL is the assertion message, so a failure names the case that broke.
            assertNull(untrusted, bridge.getAppId());
            assertNull(bridge.decryptAESPkcs7(bridge.encryptAESPkcs7("x")));
            bridge.openPage(1);
            bridge.openUserProfile(11);
            assertNothingOpened();
        }
        // Once a page finishes on the accepted host, the round trip gives back "x", openPage(1)
        // opens DressActivity and openUserProfile(11) opens UserActivity.
        shadow.getWebViewClient().onPageFinished(page, "https://h5.webhost.example/event.html");
        assertEquals("x", bridge.decryptAESPkcs7(bridge.encryptAESPkcs7("x")));
        bridge.openPage(1);
        assertNotNull(AppRun.followTo(DressActivity.class));
        bridge.openUserProfile(11);
        assertNotNull(AppRun.followTo(UserActivity.class));
    }

    @Test
    public void fittingsThatFailedToDownloadAreFetchedOnTheNextStart() {
        String cdn = System.getProperty("dress.cdn.url");
        try {
            // Port 1 on the loopback address refuses the download, so no download URL may be
            // stored. The finally block restores the base for the next start and later tests.
            System.setProperty("dress.cdn.url", "http://127.0.0.1:1/");
            AppRun.startAsNewUser();
            AppRun.settle(1000);
            assertNull(MMKV.defaultMMKV().decodeString("fittingsDownloadUrl"));
        } finally {
            System.setProperty("dress.cdn.url", cdn);
        }
        // With the property restored, a fresh start must fetch the pack that failed before.
        AppRun.startAsNewUser();
        assertTrue(AppRun.waitFor(() -> MMKV.defaultMMKV().decodeString("fittingsDownloadUrl", "").startsWith(cdn)));
    }

    @Test
    public void aTappedNotificationWithoutATargetOpensNothing() {
        MainActivity main = AppRun.startAsNewUser();
        drainStarted();
        // The extras are missing, not JSON, or hold n_extras as a string instead of an object;
        // none may open a screen or link, and msg_id "7" must not be reported as opened.
        for (String extra : new String[]{null, "not json", "{\"msg_id\":\"7\",\"n_extras\":\"\"}"}) {
            AppRun.launch(NotifyClickActivity.class,
                    new Intent(main, NotifyClickActivity.class).putExtra("JMessageExtra", extra));
            assertNothingOpened();
        }
        assertFalse(JPushInterface.getOpenedMessageIds().contains("7"));
    }
}
