package com.draretix.prettygirls.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;
import app.boot.UserSession;
import com.draretix.prettygirls.dress.config.BaseConfig;
import com.draretix.prettygirls.dress.entity.response.BlogDressInfoResponse;
import com.draretix.prettygirls.dress.ui.activity.TaskActivity;
import com.draretix.prettygirls.dress.ui.adapter.TaskItemAdapter;
import com.draretix.prettygirls.dress.ui.activity.DialogActivity;
import com.draretix.prettygirls.dress.ui.activity.KpAdActivity;
import com.draretix.prettygirls.dress.ui.adapter.StoreFittingAdapter;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.activity.LuckyWheelActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.PresentRankActivity;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;
import com.draretix.prettygirls.dress.ui.activity.UserGiftActivity;
import com.draretix.prettygirls.dress.ui.adapter.BlogItemAdapter;
import com.draretix.prettygirls.dress.ui.fragment.BlogFragment;
import com.draretix.prettygirls.dress.ui.view.GiveGiftDetailDialog;
import com.draretix.prettygirls.dress.ui.view.SelectGiftDialog;
import com.draretix.prettygirls.dress.ui.activity.SplashActivity;
import com.draretix.prettygirls.dress.ui.fragment.HomeFragment;
import com.draretix.prettygirls.dress.ui.fragment.LuckyWheelFragment;
import com.draretix.prettygirls.dress.ui.fragment.ProfileFragment;
import com.draretix.prettygirls.dress.ui.fragment.StoreFittingFragment;
import com.draretix.prettygirls.dress.ui.fragment.StoreFragment;
import com.draretix.prettygirls.dress.ui.view.BuyFittingDialog;
import com.draretix.prettygirls.dress.ui.view.GiftDialog;
import com.draretix.prettygirls.dress.ui.view.NewUserGiftDialog;
import com.draretix.prettygirls.dress.ui.view.RewardDialog;
import com.draretix.prettygirls.dress.ui.view.ShareDialog;
import com.draretix.prettygirls.dress.ui.view.SignInDialog;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.tencent.connect.common.Constants;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    /**
     * Runs before each test, so every test starts from the state AppRun.newTest sets up.
     */
    @Before
    public void newTest() {
        AppRun.newTest();
    }

    /** The first fragment of the type that is added, looking into child fragments too. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Depth-first: each fragment is checked, then its children are searched before the next
        // sibling, so a dialog shown from a nested fragment is found. A fragment that is not
        // added, and everything under it, is skipped and never returned.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits for a fragment of the type other than the one given (null: any) and answers it. */
    private static <T extends Fragment> T await(FragmentActivity a, Class<T> type, T other) {
        // The instance check lets a test wait for the next dialog of a class after dismissing the
        // last one: while the old instance is still the one found, the condition stays false. With
        // other null, any instance satisfies the wait.
        AppRun.waitFor(() -> find(a.getSupportFragmentManager(), type) != null && find(a.getSupportFragmentManager(), type) != other);
        // Gives the new fragment 200 ms to lay out before callers read its views.
        AppRun.settle(200);
        return find(a.getSupportFragmentManager(), type);
    }

    private static Fragment tab(MainActivity main, int code) {
        // Selects every tab whose fragment code matches the given code, then idles 300 ms for the
        // page to attach.
        for (int i = 0; i < main.tabDetails.size(); i++) {
            if (main.tabDetails.get(i).getFragment() == code) main.binding.tabLayout.getTabAt(i).select();
        }
        AppRun.settle(300);
        // The page fragment is found by the tag "f" plus the current page index, so page 2 is
        // "f2".
        return main.getSupportFragmentManager().findFragmentByTag("f" + main.binding.viewPager.getCurrentItem());
    }

    /**
     * Builds the next activity the program started; a link (ttd://...) is first resolved as the system would,
     * and intents for other apps (the permission screen) are passed over.
     */
    @SuppressWarnings("unchecked")
    private static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);
        // Waits until at least one start has been recorded.
        AppRun.waitFor(() -> shadow.peekNextStartedActivity() != null);
        // Drains leading intents that have no component. A resolvable one gets its resolved class
        // name and is launched, which ends the call. An unresolvable one, such as another app's
        // screen, is dropped. An explicit intent stops the loop and is left to AppRun.next.
        for (Intent intent; (intent = shadow.peekNextStartedActivity()) != null && intent.getComponent() == null; ) {
            shadow.getNextStartedActivity();
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                try {
                    return AppRun.launch((Class<? extends Activity>) Class.forName(info.activityInfo.name),
                            intent.setClassName(app, info.activityInfo.name));
                } catch (ClassNotFoundException e) {
                    // Class.forName fails only if the manifest names a class absent from the test
                    // classpath; that is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }
        return AppRun.next();
    }

    /** A reward video through its link: the launcher resolves it and DialogActivity plays it. */
    private static void watchRewardVideo() {
        // A reward video is two starts: the link first lands on SplashActivity, and the splash
        // then starts DialogActivity, checked by simple name.
        assertTrue(next() instanceof SplashActivity);
        assertEquals("DialogActivity", next().getClass().getSimpleName());
    }

    @Test
    public void luckyWheelSpinsAfterAVideoToTheServersPrizeAndRedPacksOpenAndDouble() {
        MainActivity main = AppRun.startAsNewUser();
        ((HomeFragment) tab(main, 1)).binding.iconImageSeven.performClick();
        LuckyWheelActivity screen = AppRun.followTo(LuckyWheelActivity.class);
        LuckyWheelFragment lucky = find(screen.getSupportFragmentManager(), LuckyWheelFragment.class);
        assertTrue(AppRun.waitFor(() -> lucky.binding.wheelView.items.size() == 6));
        // Six prizes are loaded, and no spins are used before the first tap.
        assertEquals("剩余次数：0/5", lucky.binding.titleText.getText().toString());

        lucky.binding.wheelView.performClick();
        watchRewardVideo();
        RewardDialog prize = await(screen, RewardDialog.class, null);
        // The wheel must stop on the item the server chose. For example, if wheelResult names the
        // item at index 2 with mediumCount 50, diskTray.selectedIndex is 2 and the dialog reads
        // x50.
        int at = lucky.binding.wheelView.diskTray.selectedIndex;
        assertEquals(lucky.wheelResult.getData().getLuckyItemId(), lucky.wheel.getLuckyItem().get(at).getLuckyItemId());
        int count = lucky.wheel.getLuckyItem().get(at).getMediumCount();
        assertEquals(List.of("x" + count, "Watch a video to double the reward", "Close"), AppRun.visibleTexts(prize.dialogView));
        // Each spin moves the counter up by one.
        assertTrue(AppRun.waitFor(() -> lucky.binding.titleText.getText().toString().equals("剩余次数：1/5")));

        // headerLayout offers the doubling video; the dialog that follows has no second doubling,
        // so headerLayout is gone.
        prize.binding.headerLayout.performClick();
        watchRewardVideo();
        RewardDialog doubled = await(screen, RewardDialog.class, prize);
        assertEquals(List.of("x" + count, "Close"), AppRun.visibleTexts(doubled.dialogView));
        assertEquals(View.GONE, doubled.binding.headerLayout.getVisibility());

        doubled.binding.closeButton.performClick();
        // The red pack shows x30 and is then doubled, so the balance must rise by 30 + 30 = 60.
        int coins = UserSession.getInstance().getCoinCount();
        lucky.binding.recyclerView.getChildAt(0).performClick();
        watchRewardVideo();
        RewardDialog pack = await(screen, RewardDialog.class, doubled);
        assertEquals(List.of("x30", "Watch a video to double the reward", "Close"), AppRun.visibleTexts(pack.dialogView));
        pack.binding.headerLayout.performClick();
        watchRewardVideo();
        assertEquals(View.GONE, await(screen, RewardDialog.class, pack).binding.headerLayout.getVisibility());
        assertEquals(coins + 60, UserSession.getInstance().getCoinCount());
    }

    @Test
    public void dailySignInShowsTheWeekAndGivesTodaysPrizeOnce() {
        MainActivity main = AppRun.startAsNewUser();
        ProfileFragment profile = (ProfileFragment) tab(main, 3);
        profile.binding.dressLayout.performClick();
        // dressLayout on the profile tab opens the sign-in dialog.
        SignInDialog sign = await(main, SignInDialog.class, null);
        // Waits for all seven days to load before reading the texts.
        assertTrue(AppRun.waitFor(() -> sign.signInAdapter != null && sign.signInAdapter.getItemCount() == 7));
        assertEquals(List.of("Daily sign-in", "Day 1", "x20", "Day 2", "x30"), AppRun.visibleTexts(sign.dialogView).subList(0, 5));
        // hasPrizeGift is true while today's prize is unclaimed.
        assertTrue(sign.hasPrizeGift);
        int coins = UserSession.getInstance().getCoinCount();

        // The first tap on headerImage claims today's 20 coins; once claimed, hasPrizeGift turns
        // false and a second tap closes the dialog.
        sign.binding.headerImage.performClick();
        GiftDialog gift = await(main, GiftDialog.class, null);
        assertTrue(AppRun.visibleTexts(gift.dialogView).contains("x20"));
        assertEquals(coins + 20, UserSession.getInstance().getCoinCount());
        assertTrue(AppRun.waitFor(() -> !sign.hasPrizeGift));
        sign.binding.headerImage.performClick();
        assertTrue(AppRun.waitFor(() -> !sign.isAdded()));

        profile.binding.dressLayout.performClick();
        // Reopening must give a new instance, hence the earlier one passed to await; it offers no
        // prize and leaves the balance unchanged.
        SignInDialog again = await(main, SignInDialog.class, sign);
        assertTrue(AppRun.waitFor(() -> again.signInAdapter != null));
        assertFalse(again.hasPrizeGift);
        assertEquals(coins + 20, UserSession.getInstance().getCoinCount());
        again.binding.closeButton.performClick();
        assertTrue(AppRun.waitFor(() -> !again.isAdded()));
    }

    @Test
    public void newUserGiftOpensOnTheFirstStartOnlyAndLeadsToDressingTheGiftedItem() {
        MainActivity main = AppRun.startAsNewUser();
        // On the first start the new-user gift shows two items.
        NewUserGiftDialog gift = await(main, NewUserGiftDialog.class, null);
        assertTrue(AppRun.waitFor(() -> gift.adapter.getItemCount() == 2));
        assertEquals(List.of("x200", "x20"), AppRun.visibleTexts(gift.dialogView));
        // While that first gift is on show, the home entry for it stays hidden.
        assertEquals(View.GONE, ((HomeFragment) tab(main, 1)).binding.iconImageSix.getVisibility());

        gift.binding.imageView.performClick();
        DressActivity dress = AppRun.followTo(DressActivity.class);
        // The gifted item travels to DressActivity in the serializable "data" extra; the test
        // expects id 202 first.
        BlogDressInfoResponse handed = (BlogDressInfoResponse) dress.getIntent().getSerializableExtra("data");
        assertEquals(202, handed.getGotSingleItems().get(0).getId());

        // A new process and start: the sign-in dialog appears, and the new-user gift does not.
        AppRun.newProcess();
        AppRun.launch(SplashActivity.class);
        MainActivity again = AppRun.followTo(MainActivity.class);
        assertNotNull(await(again, SignInDialog.class, null));
        assertNull(find(again.getSupportFragmentManager(), NewUserGiftDialog.class));

        // the home entry still offers the gift: a tap shows the gifts without granting them again, and hides the entry
        HomeFragment home = (HomeFragment) tab(again, 1);
        // The balance is checked against the server before and after the tap, so the unchanged
        // coin count covers the server as well as the local copy.
        assertTrue(AppRun.balanceAsOnServer());
        int coins = UserSession.getInstance().getCoinCount();
        // Showing the gift from the entry grants nothing and hides the entry.
        assertTrue(AppRun.tap(home.binding.iconImageSix));
        NewUserGiftDialog shown = await(again, NewUserGiftDialog.class, null);
        assertTrue(AppRun.waitFor(() -> shown.adapter.getItemCount() == 2));
        assertEquals(View.GONE, home.binding.iconImageSix.getVisibility());
        assertTrue(AppRun.balanceAsOnServer());
        assertEquals(coins, UserSession.getInstance().getCoinCount());
    }

    @Test
    public void shareToUnlockGoesThroughQqAndUnlocksTheStoreItem() {
        MainActivity main = AppRun.startAsNewUser();
        StoreFragment store = (StoreFragment) tab(main, 2);
        // Waits for more than one store tab before selecting index 1.
        assertTrue(AppRun.waitFor(() -> store.tabAdapter.getItemCount() > 1));
        store.binding.tabLayout.getTabAt(1).select();
        StoreFittingFragment items = await(main, StoreFittingFragment.class, null);
        assertTrue(AppRun.waitFor(() -> items.binding.secondRecyclerView.getChildCount() > 1));
        // Choosing the second category narrows the items to the single share-to-claim item.
        items.binding.secondRecyclerView.getChildAt(1).performClick();
        assertTrue(AppRun.waitFor(() -> items.itemAdapter.getItemCount() == 1 && items.binding.recyclerView.getChildCount() == 1));
        StoreFittingAdapter.ViewHolder ballroom = (StoreFittingAdapter.ViewHolder) items.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(List.of("0/1", "Share to claim"), AppRun.visibleTexts(ballroom.itemView));

        ballroom.binding.imageView1.performClick();
        BuyFittingDialog buy = await(main, BuyFittingDialog.class, null);
        // layout1 of the buy dialog opens the share sheet.
        buy.binding.layout1.performClick();
        ShareDialog share = await(main, ShareDialog.class, null);
        assertEquals(List.of("微信好友", "朋友圈", "QQ好友", "QQ空间"), AppRun.visibleTexts(share.dialogView));
        // Index 2 is the third target, the QQ好友 label; the share unlocks the item, whose row then
        // reads only the dress-up text, and closes the buy dialog.
        share.binding.shareGrid.getChildAt(2).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(items.binding.recyclerView).equals(List.of("Dress up"))));
        assertFalse(buy.isAdded());
    }

    @Test
    public void shareLinkOpensTheShareSheetOverTheAppAndClosingItLeaves() {
        AppRun.startAsNewUser();
        // The link carries title, txt and url as query parameters; the test checks that title
        // reaches schema.params.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ttd://dress.com/dialog/share?title=Hi&txt=Come&url=u"));
        // Launched explicitly at SplashActivity, so next() only has to resolve the splash's onward
        // start.
        AppRun.launch(SplashActivity.class, link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        DialogActivity dialogs = (DialogActivity) next();
        ShareDialog share = await(dialogs, ShareDialog.class, null);
        assertEquals(4, share.binding.shareGrid.getChildCount());
        assertEquals("Hi", dialogs.schema.params.get("title"));
        // The fourth target, QQ空间, must leave the activity waiting for the SDK's QQ share request
        // code.
        share.binding.shareGrid.getChildAt(3).performClick();
        assertTrue(AppRun.waitFor(() -> dialogs.requestCode == Constants.REQUEST_QQ_SHARE));
        share.binding.closeButton.performClick();
        // Closing the sheet finishes DialogActivity.
        assertTrue(AppRun.waitFor(dialogs::isFinishing));
    }

    @Test
    public void splashAdConfigLeadsTheStartThroughTheSplashAdScreen() {
        // Remote config defaults switch the splash ad on, with zero cool-down, before launch;
        // clearAll in finally removes them even if the start fails.
        AGConnectConfig.getInstance().applyDefault(Map.of(BaseConfig.KEY_KP_AD, "{\"switch\":1,\"showTimes\":3,\"coolDown\":0}"));
        try {
            // agreePrivacy is stored as true before launch; with it, the test expects the splash
            // to go to KpAdActivity and then to MainActivity.
            MMKV.defaultMMKV().encode("agreePrivacy", true);
            AppRun.launch(SplashActivity.class);
            assertNotNull(AppRun.followTo(KpAdActivity.class));
            assertNotNull(AppRun.followTo(MainActivity.class));
        } finally {
            AGConnectConfig.getInstance().clearAll();
        }
    }

    private static View taskButton(TaskActivity tasks, int position) {
        // Waits for the row to be bound before casting its holder to read the button.
        AppRun.waitFor(() -> tasks.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return ((TaskItemAdapter.ViewHolder) tasks.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding.button;
    }

    @Test
    public void tasksLeadToTheirScreenAndAFinishedTasksRewardIsCollectedOnce() {
        MainActivity main = AppRun.startAsNewUser();
        ((HomeFragment) tab(main, 1)).binding.sectionLayoutThree.performClick();
        TaskActivity tasks = AppRun.followTo(TaskActivity.class);
        // Binding position 3 first means four rows are laid out before the texts are read.
        taskButton(tasks, 3);
        // Each task shows four texts (reward, name, progress, button), so the first eight are the
        // first two tasks.
        assertEquals(List.of("+10", "Sign in with your phone", "0/1", "Sign in", "+50", "Save an outfit", "0/1", "Dress up"),
                AppRun.visibleTexts(tasks.binding.recyclerView).subList(0, 8));
        assertEquals("0/4", tasks.binding.titleText.getText().toString());

        taskButton(tasks, 0).performClick();
        assertTrue(AppRun.signInWithPhone("13800001414"));

        // back on the task screen, which reloads the tasks when it comes to the front again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(tasks);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(tasks);
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(tasks.binding.recyclerView).get(2).equals("1/1")));
        int diamonds = UserSession.getInstance().getDiamondCount();
        // Collecting gives the first task's 10 diamonds and moves the title count from 0/4 to 1/4.
        taskButton(tasks, 0).performClick();
        GiftDialog reward = await(tasks, GiftDialog.class, null);
        assertTrue(AppRun.visibleTexts(reward.dialogView).contains("x10"));
        assertEquals(diamonds + 10, UserSession.getInstance().getDiamondCount());
        assertTrue(AppRun.waitFor(() -> "1/4".equals(tasks.binding.titleText.getText().toString())));
        // A second tap on the collected task adds nothing.
        taskButton(tasks, 0).performClick();
        AppRun.settle(500);
        assertEquals(diamonds + 10, UserSession.getInstance().getDiamondCount());
    }

    /** The messages this user's IM account sent to the given account. */
    private static List<V2TIMMessage> imSent(String to) {
        List<V2TIMMessage> sent = new ArrayList<>();
        // Asks for up to 10 messages, starting from the newest because no last message is given;
        // the callback adds them to sent when it runs.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(to, 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                sent.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Idles so the callback can run. On error, sent stays empty, and the size assertion in the
        // caller fails.
        AppRun.settle(200);
        return sent;
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Joins the custom view's texts with no separator, falls back to the toast's plain text
        // when it has no view, and gives null when no toast has been shown.
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", AppRun.visibleTexts(t.getView()));
    }

    @Test
    public void giftToAPosterGoesThroughTheGiftDialogsAndShowsOnTheirWallAndTheRanking() {
        MainActivity main = AppRun.startAsNewUser();
        ((ProfileFragment) tab(main, 3)).binding.actionButton.performClick();
        assertTrue(AppRun.signInWithPhone("13800001415"));
        // Fragment code 5 shows the feed, and the test then waits for its BlogFragment.
        tab(main, 5);
        BlogFragment feed = await(main, BlogFragment.class, null);
        assertTrue(AppRun.waitFor(() -> feed.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        RecyclerView.ViewHolder post = feed.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The first post may be bound as either holder type; both carry the same head binding with
        // the poster's name and avatar.
        com.draretix.prettygirls.dress.databinding.BlogItemHeadBinding head = post instanceof BlogItemAdapter.ViewHolder
                ? ((BlogItemAdapter.ViewHolder) post).binding.headBinding : ((BlogItemAdapter.ImgViewHolder) post).binding.headBinding;
        String poster = head.nicknameText.getText().toString();
        head.avatarView.performClick();
        UserActivity profile = AppRun.followTo(UserActivity.class);
        assertTrue(AppRun.waitFor(() -> profile.user != null));
        int coins = UserSession.getInstance().getCoinCount();

        profile.binding.secondImage.performClick();
        SelectGiftDialog gifts = await(profile, SelectGiftDialog.class, null);
        // Both gifts must be laid out before the first child is tapped.
        assertTrue(AppRun.waitFor(() -> gifts.binding.giftRecycler.getChildCount() == 2));
        assertTrue(AppRun.visibleTexts(gifts.dialogView).containsAll(List.of("Rose", "Bouquet")));
        // Selects the first gift, then opens the detail dialog with a second tap on it after 200
        // ms.
        gifts.binding.giftRecycler.getChildAt(0).performClick();
        AppRun.settle(200);
        gifts.binding.giftRecycler.getChildAt(0).performClick();
        GiveGiftDetailDialog detail = await(profile, GiveGiftDetailDialog.class, null);
        // The detail shows 10, the cost the coin check below expects.
        assertEquals("10", detail.binding.titleText.getText().toString());
        detail.binding.infoLayout.performClick();
        assertTrue(AppRun.waitFor(() -> "礼物赠送成功".equals(toast())));
        assertEquals(coins - 10, UserSession.getInstance().getCoinCount());
        // One IM message must have gone to the poster's account, and its custom data must name the
        // gift.
        List<V2TIMMessage> im = imSent(profile.user.generateAuthor().getUserName());
        assertEquals(1, im.size());
        assertTrue(new String(im.get(0).getCustomElem().getData()).contains("Rose"));

        // contentLayout on the gift dialog opens the poster's gift wall; its countText holds the
        // poster's nickname, as the test expects.
        gifts.binding.contentLayout.performClick();
        UserGiftActivity wall = AppRun.followTo(UserGiftActivity.class);
        assertTrue(AppRun.waitFor(() -> "你贡献了10人气值".equals(wall.binding.statusText.getText().toString())));
        assertEquals(poster, wall.binding.countText.getText().toString());
        wall.binding.iconThree.performClick();
        PresentRankActivity ranking = AppRun.followTo(PresentRankActivity.class);
        // A tap on the ranking title switches the list; the user then stands with the 10 given.
        ranking.binding.titleText.performClick();
        assertTrue(AppRun.waitFor(() -> "10".equals(ranking.binding.countText.getText().toString())));
        assertEquals(UserSession.getInstance().getUser().getNickname(), ranking.binding.rankText.getText().toString());
    }
}
