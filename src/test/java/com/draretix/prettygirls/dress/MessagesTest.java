package com.draretix.prettygirls.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.boot.UserSession;
import app.login.LoginManager;
import app.tool.AesCipher;
import com.draretix.prettygirls.dress.manager.DressNativeManager;
import com.draretix.prettygirls.dress.server.DressServer;
import com.draretix.prettygirls.dress.ui.activity.BlogDetailActivity;
import com.draretix.prettygirls.dress.ui.activity.ChatActivity;
import com.draretix.prettygirls.dress.ui.activity.EmailActivity;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.activity.GuideActivity;
import com.draretix.prettygirls.dress.ui.activity.InteractiveActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.SplashActivity;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;
import com.draretix.prettygirls.dress.ui.activity.UserSearchActivity;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.fragment.ProfileFragment;
import com.draretix.prettygirls.dress.ui.fragment.SocialFragment;
import com.draretix.prettygirls.dress.ui.view.EmailDialog;
import com.draretix.prettygirls.dress.ui.view.GiftDialog;
import com.draretix.prettygirls.dress.ui.view.GiveGiftDetailDialog;
import com.draretix.prettygirls.dress.ui.view.MessageDialog;
import com.draretix.prettygirls.dress.ui.view.MessageDialogBig;
import com.draretix.prettygirls.dress.ui.view.MessagePropDialog;
import com.draretix.prettygirls.dress.ui.view.PayDialog;
import com.draretix.prettygirls.dress.ui.view.SelectGiftDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Runs before each test method, so every test starts from the state AppRun.newTest sets up
     * rather than from the screens the previous test left open.
     */
    @Before
    public void newTest() {
        AppRun.newTest();
    }

    /**
     * Searches only the top level of the support fragment manager, unlike RewardsTest's recursive
     * find. It returns null when no fragment of the type is attached yet, which the waitFor
     * conditions rely on. The cast throws ClassCastException if the activity is not a
     * FragmentActivity.
     */
    private static <T> T find(Activity a, Class<T> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static List<String> toast() {
        // Gives an empty list when no toast has been shown, so assertEquals against a list
        // compares every text of the latest toast's view, not just one of them.
        return ShadowToast.getLatestToast() == null ? Collections.emptyList() : AppRun.visibleTexts(ShadowToast.getLatestToast().getView());
    }

    /**
     * Scrolls the list to the row, as the user does, and answers its holder; scrolls again while rows above it grow
     * (their pictures arriving) and push it out of the list.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The condition scrolls and reports false until the holder is bound, so waitFor keeps
        // idling between scrolls; a row that is already bound is never scrolled again.
        AppRun.waitFor(() -> {
            if (list.findViewHolderForAdapterPosition(position) != null) return true;
            list.scrollToPosition(position);
            return false;
        });
        // Looked up again after the wait; if waitFor gave up, this is null and callers fail on
        // itemView.
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void tap(RecyclerView list, int position) {
        // performClick runs the row's listener directly, so the row only has to be bound, which
        // row() ensures.
        row(list, position).itemView.performClick();
    }

    /** The texts of the list's rows, scrolled through one by one as the user does. */
    private static List<String> rowTexts(RecyclerView list) {
        // Visits every adapter position and scrolls each one into view, because only bound rows
        // have views. For a list of 3 items, the result is the texts of rows 0, 1 and 2
        // concatenated in that order.
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.addAll(AppRun.visibleTexts(row(list, i).itemView));
        return texts;
    }

    private static SocialFragment messagesTab(MainActivity main) {
        // This helper expects fragment code 6 to show SocialFragment.
        main.selectTabByFragment(6);
        // Waits until the fragment exists, has its groupAdapter and holds at least one group, so
        // callers can index groupAdapter.groups and tap rows at once. The fragment is looked up
        // again on each poll because it may not exist yet.
        AppRun.waitFor(() -> find(main, SocialFragment.class) != null && find(main, SocialFragment.class).groupAdapter != null
                && find(main, SocialFragment.class).groupAdapter.getItemCount() > 0);
        return find(main, SocialFragment.class);
    }

    /** Follows the ttd:// link the program opened as the phone does: through the launcher's link filter. */
    private static <T extends Activity> T followLink(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Picks the started intent that carries data, which is the link.
        Intent link = AppRun.started(i -> i.getData() != null);
        // Gives the link the component the package manager resolves for it, so the test fails with
        // a NullPointerException if the manifest's filter stops matching the link.
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The link is handed to SplashActivity, and followTo then expects the splash to lead on to
        // an activity of type T.
        AppRun.launch(SplashActivity.class, link);
        return AppRun.followTo(type);
    }

    private static <T extends Activity> T openGroup(SocialFragment tab, String title, Class<T> type) {
        // The loop has no break, so every row with the title is tapped. The index in groups is
        // used as the adapter position, so the groups must come first in recyclerView2. The chat
        // test relies on the same layout when it taps the row after the groups at position
        // getItemCount().
        for (int i = 0; i < tab.groupAdapter.groups.size(); i++) {
            if (tab.groupAdapter.groups.get(i).getTitle().equals(title)) tap(tab.binding.recyclerView2, i);
        }
        return followLink(type);
    }

    /** The phone's next start (the guide done before): a new process through the launcher to the tabs. */
    private static MainActivity restart() {
        // Starts a new process, then launches the splash and follows it to MainActivity, as a user
        // reopening the app would.
        AppRun.newProcess();
        AppRun.launch(SplashActivity.class);
        MainActivity main = AppRun.followTo(MainActivity.class);
        // Waits for MessageDialogBig and then idles 500 ms more, so the other home popups the
        // popup test inspects have had time to be added. The final restart in that test relies on
        // MessageDialogBig appearing on every start.
        AppRun.waitFor(() -> find(main, MessageDialogBig.class) != null);
        AppRun.settle(500);
        return main;
    }

    /** Another phone talking to the game's server in the app's envelope; answers the reply's data. */
    private static JsonElement api(String token, Object uid, String path, String body) throws Exception {
        DressNativeManager n = DressNativeManager.getInstance();
        // The key and IV come from the native manager under these two names; the same pair
        // encrypts the request and decrypts the reply.
        String key = n.getEncryptByKey("AES_PKCS7_KEY"), iv = n.getEncryptByKey("AES_PKCS7_IV");
        Request.Builder b = new Request.Builder().url(DressServer.url() + path);
        // A null token sends no Authorization or uid header; commentedWorld uses this to create
        // the other phone's account.
        if (token != null) b.header("Authorization", token).header("uid", String.valueOf(uid));
        // A null body leaves the request a GET; otherwise the encrypted text is posted with no
        // media type.
        if (body != null) b.post(RequestBody.create(AesCipher.encryptWithEncodedKeys(body, key, iv), null));
        // string() reads the whole reply and closes it. Network and decryption errors propagate as
        // exceptions and fail the test.
        String reply = new OkHttpClient().newCall(b.build()).execute().body().string();
        return JsonParser.parseString(AesCipher.decryptWithEncodedKeys(reply, key, iv)).getAsJsonObject().get("data");
    }

    /** Signs in with a phone and the SMS code, from the profile tab. */
    private static void signIn(MainActivity main, String phone) throws Exception {
        // This helper expects fragment code 3 to host ProfileFragment; it waits for binding
        // because the click below needs the view.
        main.selectTabByFragment(3);
        AppRun.waitFor(() -> find(main, ProfileFragment.class) != null && find(main, ProfileFragment.class).binding != null);
        AppRun.settle(300);
        find(main, ProfileFragment.class).binding.actionButton.performClick();
        // The sign-in screen that actionButton opens is completed by AppRun.signInWithPhone, which
        // must report success.
        assertTrue(AppRun.signInWithPhone(phone));
    }

    @Test
    public void messagesTabShowsGroupsWithUnreadCountsOpensThemAndSearches() {
        MainActivity main = AppRun.startAsNewUser();
        SocialFragment tab = messagesTab(main);
        List<String> texts = rowTexts(tab.binding.recyclerView2);
        // A new user's list shows the groups and the Welcome mail, with an unread count of 1.
        assertTrue(texts.toString(), texts.containsAll(List.of("Interactions", "Mail", "Welcome", "1")));

        assertNotNull(openGroup(tab, "Mail", EmailActivity.class));
        // Switching to another tab and back makes the tab show fresh counts; after the mail has
        // been opened, no row may still show 1.
        main.selectTabByFragment(1);
        main.selectTabByFragment(6);
        AppRun.settle(500);
        texts = rowTexts(tab.binding.recyclerView2);
        assertTrue(texts.toString(), texts.contains("Mail") && !texts.contains("1"));

        // A tap on the search field, not typed text, opens the user search screen.
        tab.binding.searhInput.performClick();
        assertNotNull(AppRun.followTo(UserSearchActivity.class));
    }

    @Test
    public void chatShowsTheGiftSentAndSendsText() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        // Signs in first, because the chat needs an account that sends the gift.
        signIn(main, "13800000012");
        SocialFragment tab = messagesTab(main);
        tab.binding.searhInput.performClick();
        UserSearchActivity search = AppRun.followTo(UserSearchActivity.class);
        search.binding.searchInput.setText("Ava");
        // Only a key-down Enter is dispatched; the search must run on that event, since no key-up
        // follows.
        search.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppRun.waitFor(() -> search.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        tap(search.binding.recyclerView, 0);
        UserActivity ava = AppRun.followTo(UserActivity.class);
        AppRun.settle(300);
        ava.binding.secondImage.performClick();
        AppRun.waitFor(() -> find(ava, SelectGiftDialog.class) != null);
        RecyclerView gifts = find(ava, SelectGiftDialog.class).binding.giftRecycler;
        AppRun.waitFor(() -> gifts.findViewHolderForAdapterPosition(0) != null);
        // The first tap selects the gift and the second tap, on the selected gift, opens
        // GiveGiftDetailDialog.
        tap(gifts, 0);
        tap(gifts, 0);
        AppRun.waitFor(() -> find(ava, GiveGiftDetailDialog.class) != null);
        find(ava, GiveGiftDetailDialog.class).binding.infoLayout.performClick();
        // Waits for the success toast, because the gift is sent asynchronously.
        assertTrue(AppRun.waitFor(() -> toast().contains("礼物赠送成功")));

        main.selectTabByFragment(1);
        SocialFragment again = messagesTab(main);
        // Once the single conversation with Ava exists, its row sits right after the groups. With
        // 3 groups, for example, it is at adapter position 3.
        AppRun.waitFor(() -> again.conversations.size() == 1);
        tap(again.binding.recyclerView2, again.groupAdapter.getItemCount());
        ChatActivity chat = AppRun.followTo(ChatActivity.class);
        AppRun.settle(300);
        assertTrue(AppRun.visibleTexts(chat.binding.panelView).containsAll(List.of("Rose", "You sent a rose")));

        // A message of one space is refused with a toast and adds nothing, so messages still holds
        // only the gift.
        chat.binding.inputView.setText(" ");
        chat.binding.sendButton.performClick();
        AppRun.settle(200);
        assertEquals(List.of("请输入消息内容"), toast());
        assertEquals(1, chat.messages.size());

        chat.binding.inputView.setText("Hello Ava");
        chat.binding.sendButton.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(chat.binding.panelView).contains("Hello Ava")));
        // A successful send clears the input.
        assertEquals("", chat.binding.inputView.getText().toString());
        main.selectTabByFragment(1);
        SocialFragment last = messagesTab(main);
        AppRun.settle(300);
        // The conversation row shows the last message sent.
        assertTrue(AppRun.visibleTexts(row(last.binding.recyclerView2, last.groupAdapter.getItemCount()).itemView).contains("Hello Ava"));
    }

    /** The interaction tests' world: the user's comment on the feed's first post, and another phone. */
    private record World(long uid, JsonObject blog, String comment, String token, JsonElement otherUid) {}

    /**
     * Uses the current user's token from MMKV and uid from the session. It takes the first post of
     * the feed page at cursor 11 and comments on it with targetType 1, then creates another
     * account under a fixed device id. The comment id is kept as JSON text, so later bodies splice
     * it in as targetId.
     */
    private static World commentedWorld() throws Exception {
        String me = MMKV.defaultMMKV().decodeString("userToken");
        long uid = UserSession.getInstance().getUid();
        JsonObject blog = api(me, uid, "dresstimeline/dto/blog/cursor/11", null).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject();
        String comment = api(me, uid, "dresstimeline/dto/comment/",
                "{\"blogId\":" + blog.get("id") + ",\"content\":\"Lovely\",\"targetType\":1}").getAsJsonObject().get("id").toString();
        JsonObject other = api(null, 0, "dressuser/v1/token/newer", "{\"deviceId\":\"other-phone\"}").getAsJsonObject();
        return new World(uid, blog, comment, other.get("token").getAsString(), other.getAsJsonObject("user").get("uid"));
    }

    @Test
    public void interactionNoticesComePageByPageAndOpenTheirBlog() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        // the world: the user's comment on Ava's post, and another phone answering it eleven times
        World w = commentedWorld();
        // Eleven replies, one more than the first page of notices holds (10, as asserted below),
        // so a second page must be fetched on scroll.
        for (int i = 0; i < 11; i++) {
            api(w.token, w.otherUid, "dresstimeline/dto/comment/",
                    "{\"blogId\":" + w.blog.get("id") + ",\"content\":\"Thanks " + i + "\",\"targetType\":2,\"targetId\":" + w.comment + "}");
        }

        SocialFragment tab = messagesTab(main);
        // The tab shows the 11 unread notices.
        assertTrue(AppRun.visibleTexts(tab.getView()).contains("11"));
        InteractiveActivity notices = openGroup(tab, "Interactions", InteractiveActivity.class);
        AppRun.waitFor(() -> notices.messages.size() > 0);
        assertEquals(10, notices.messages.size());
        // The first page starts at the newest reply: "Thanks 10" comes from the last loop pass, i
        // = 10.
        assertTrue(AppRun.visibleTexts(notices.binding.swipeRecyclerView).containsAll(List.of("commented on your post", "Thanks 10")));

        notices.binding.swipeRecyclerView.smoothScrollToPosition(10);
        // smoothScrollToPosition only starts an animation. Sixty idles of 16 ms, about one second
        // of frames, carry the scroll to the end so that the list asks for the next page and the
        // total reaches 11.
        for (int i = 0; i < 60; i++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertTrue(AppRun.waitFor(() -> notices.messages.size() == 11));

        // Tapping the first notice opens the post that was commented on, checked by its id.
        tap(notices.binding.swipeRecyclerView, 0);
        BlogDetailActivity opened = AppRun.followTo(BlogDetailActivity.class);
        assertEquals(w.blog.get("id").getAsLong(), opened.blog.getId());

        // a follow from the other phone: the type 关注 lists it from the start; the title shows the types and hides them
        api(w.token, w.otherUid, "dresssocial/dto/following/" + w.uid, null);
        notices.binding.subtitleText.performClick();
        assertEquals(View.VISIBLE, notices.binding.container.getVisibility());
        // Row 3 of the type list is the type that lists the follow; choosing it reloads the list
        // to that single notice and hides the chooser.
        tap(notices.binding.recyclerView, 3);
        assertTrue(AppRun.waitFor(() -> notices.messages.size() == 1));
        assertEquals(View.GONE, notices.binding.container.getVisibility());
        // Each click on the title toggles the chooser, so two clicks open it and close it again.
        notices.binding.subtitleText.performClick();
        notices.binding.subtitleText.performClick();
        assertEquals(View.GONE, notices.binding.container.getVisibility());
    }

    @Test
    public void choosingCommentsThenAllListsAllNotices() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        // the world: another phone answers the user's comment and follows the user
        World w = commentedWorld();
        // A reply and a follow give exactly two notices before any filter is applied.
        api(w.token, w.otherUid, "dresstimeline/dto/comment/",
                "{\"blogId\":" + w.blog.get("id") + ",\"content\":\"Thanks\",\"targetType\":2,\"targetId\":" + w.comment + "}");
        api(w.token, w.otherUid, "dresssocial/dto/following/" + w.uid, null);

        InteractiveActivity notices = openGroup(messagesTab(main), "Interactions", InteractiveActivity.class);
        assertTrue(AppRun.waitFor(() -> notices.messages.size() == 2));
        AppRun.tap(notices.binding.subtitleText);
        // Row 2 of the type list narrows the list to one notice, the comment.
        AppRun.tap(row(notices.binding.recyclerView, 2).itemView);
        assertTrue(AppRun.waitFor(() -> notices.messages.size() == 1));
        // the types shown again over the comment scrolled to its end, then all of them chosen
        AppRun.tap(notices.binding.subtitleText);
        notices.binding.swipeRecyclerView.smoothScrollToPosition(1);
        for (int i = 0; i < 60; i++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // Row 0 chooses every type, so both notices come back.
        AppRun.tap(row(notices.binding.recyclerView, 0).itemView);
        assertTrue(AppRun.waitFor(() -> notices.messages.size() == 2));
        // Polled with rowTexts because the rows fill in after the reload.
        assertTrue(AppRun.waitFor(() -> rowTexts(notices.binding.swipeRecyclerView).containsAll(List.of("followed you", "commented on your post", "Thanks"))));
    }

    @Test
    public void systemMailIsReadItsAttachmentCollectedAndReadMailDeleted() {
        MainActivity main = AppRun.startAsNewUser();
        EmailActivity mail = openGroup(messagesTab(main), "Mail", EmailActivity.class);
        AppRun.waitFor(() -> mail.binding.list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(AppRun.visibleTexts(mail.binding.list).contains("Welcome"));
        // The balance is read before collecting, so the attachment's 100 coins can be checked: for
        // example, 500 becomes 600.
        int coins = UserSession.getInstance().getCoinCount();

        tap(mail.binding.list, 0);
        AppRun.waitFor(() -> find(mail, EmailDialog.class) != null);
        EmailDialog dialog = find(mail, EmailDialog.class);
        assertTrue(AppRun.visibleTexts(dialog.binding.getRoot()).contains("Welcome to the dress-up game. Here is a small gift."));
        // The dialog's action button collects the attachment and shows GiftDialog.
        dialog.binding.actionButton.performClick();
        assertTrue(AppRun.waitFor(() -> find(mail, GiftDialog.class) != null));
        assertEquals(coins + 100, UserSession.getInstance().getCoinCount());

        mail.binding.button.performClick();
        AppRun.waitFor(() -> find(mail, TwoBtnDialog.class) != null);
        // The second button of TwoBtnDialog confirms the deletion.
        find(mail, TwoBtnDialog.class).binding.secondButton.performClick();
        // Deleting the only mail, which is read and collected, leaves no mail, so the content area
        // is hidden.
        assertTrue(AppRun.waitFor(() -> toast().contains("邮件删除成功") && mail.binding.content.getVisibility() == View.GONE));
    }

    @Test
    public void deletingReadMailKeepsUnreadMailAndUncollectedAttachments() {
        MainActivity main = AppRun.startAsNewUser();
        EmailActivity mail = openGroup(messagesTab(main), "Mail", EmailActivity.class);
        AppRun.waitFor(() -> mail.binding.list.findViewHolderForAdapterPosition(0) != null);
        // Round 0 tries to delete while the mail is still unread. Round 1 reads the mail and
        // closes it without collecting. Both rounds must keep the mail.
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                // read, then closed without collecting
                tap(mail.binding.list, 0);
                AppRun.waitFor(() -> find(mail, EmailDialog.class) != null);
                // firstImage closes the dialog without collecting the attachment.
                find(mail, EmailDialog.class).binding.firstImage.performClick();
                AppRun.settle(300);
            }
            // Clears the toast from the earlier round so the wait below sees a new one.
            ShadowToast.reset();
            mail.binding.button.performClick();
            AppRun.waitFor(() -> find(mail, TwoBtnDialog.class) != null);
            find(mail, TwoBtnDialog.class).binding.secondButton.performClick();
            assertTrue(AppRun.waitFor(() -> toast().contains("邮件删除成功")));
            AppRun.settle(300);
            assertEquals(View.VISIBLE, mail.binding.content.getVisibility());
            // The single mail is still held by the view model after each round.
            assertEquals(1, mail.viewModel.getEmails().getValue().getData().size());
        }
    }

    @Test
    public void serverPopupsOnHomeReachWhatTheirButtonsName() {
        AppRun.startAsNewUser();
        // Skips the guide, so later starts go straight to the tabs, as restart() expects.
        AppRun.followTo(GuideActivity.class).binding.skipButton.performClick();
        // a month card bought with WeChat Pay, whose notice reaches the server
        GoodsActivity goods = AppRun.launch(GoodsActivity.class);
        // The first row of the first page of the goods pager is the item bought here.
        tap((RecyclerView) goods.binding.viewPager.getChildAt(0), 0);
        AppRun.waitFor(() -> find(goods, PayDialog.class) != null);
        PayDialog pay = find(goods, PayDialog.class);
        // The paid flag is reset in finally, even when the wait for the order number throws.
        LoginManager.setPaid(true);
        try {
            pay.binding.payButton.performClick();
            AppRun.waitFor(() -> pay.outTradeNo != null);
        } finally {
            LoginManager.setPaid(false);
        }
        // DressServer.notifyPaid delivers the payment notice for this order and must report
        // success.
        assertTrue(DressServer.notifyPaid(pay.outTradeNo));

        MainActivity main = restart();
        MessageDialog card = find(main, MessageDialog.class);
        assertTrue(AppRun.visibleTexts(card.binding.getRoot()).containsAll(List.of("Month card", "+10 diamonds")));
        card.binding.firstButton.performClick();
        assertTrue(AppRun.waitFor(() -> find(main, MessageDialog.class) == null));
        // The expected toast is a string resource looked up on main, so the comparison follows the
        // app's own resources.
        assertEquals(List.of(main.getString(2131820824)), toast());

        int diamonds = UserSession.getInstance().getDiamondCount();
        MessagePropDialog prop = find(main, MessagePropDialog.class);
        assertTrue(AppRun.visibleTexts(prop.binding.getRoot()).contains("Weekly ranking reward"));
        prop.binding.firstButton.performClick();
        assertTrue(AppRun.waitFor(() -> find(main, MessagePropDialog.class) == null));
        // Collecting the reward adds 5 diamonds to the balance read just before.
        assertEquals(diamonds + 5, UserSession.getInstance().getDiamondCount());

        find(main, MessageDialogBig.class).binding.confirmButton.performClick();
        // Takes the first started intent with a component: the explicit start of WebViewActivity.
        Intent web = AppRun.started(i -> i.getComponent() != null);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());

        // the card is drawn for today and the reward collected: the next start shows neither again
        MainActivity next = restart();
        assertNull(find(next, MessageDialog.class));
        assertNull(find(next, MessagePropDialog.class));
    }
}
