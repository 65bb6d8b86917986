/*
 * Drives the community screens end to end under Robolectric. Each test starts a fresh user through
 * AppRun, opens the feed, blog detail, profile, user page or search screens, and taps their views.
 * It then checks both what the screen shows and what the server keeps, by calling the same API
 * client synchronously. Clicks send requests whose answers arrive on other threads, so helpers
 * poll with AppRun.waitFor or move the main looper's clock forward with pass and passUntil until a
 * condition holds. The helpers other and as let a second account act against the server by
 * swapping the session user for the length of one call. The tests rely on seeded feed content such
 * as the blogs "My summer look" and "Finished my first painting".
 */
package com.draretix.prettygirls.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.boot.ApiClient;
import app.boot.UserSession;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogPraise;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.server.DressServer;
import com.draretix.prettygirls.dress.ui.activity.*;
import com.draretix.prettygirls.dress.ui.adapter.BlogItemAdapter;
import com.draretix.prettygirls.dress.ui.fragment.*;
import com.draretix.prettygirls.dress.ui.view.*;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the activities and fragments on the JVM with a main looper whose clock only
 * moves when told, which pass relies on to let delayed posts and animations run.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Counter that makes each signIn within one run use a different phone number; being static, it
     * keeps growing across all the tests of a run instead of restarting per test.
     */
    private static int phones;

    /**
     * Runs before every test method, so each test begins from the state AppRun.newTest prepares
     * rather than from what the previous test left behind.
     */
    @Before
    public void newTest() {
        AppRun.newTest();
    }

    /** The dialog the screen shows (it is added on the next turn of the looper). */
    private static <T> T shown(Activity a, Class<T> type) {
        // The dialog is looked up by type among what the activity shows; a timed-out wait fails
        // the test here instead of handing the caller a null to trip over later.
        assertTrue(AppRun.waitFor(() -> AppRun.find(a, type) != null));
        return AppRun.find(a, type);
    }

    /** Lets time pass on the main looper's clock (animations, delayed posts) while answers arrive. */
    private static void pass(long millis) {
        // Steps in 100 ms slices and rounds up. pass(250) runs for t = 0, 100 and 200, which is
        // three slices and 300 ms of clock, while pass(0) does nothing. After each slice,
        // AppRun.settle(20) gives background answers a chance to land before the clock moves
        // again.
        for (long t = 0; t < millis; t += 100) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AppRun.settle(20);
        }
    }

    /** Passes time until the condition holds (at most ten seconds of the clock). */
    private static boolean passUntil(java.util.function.BooleanSupplier condition) {
        // The condition is checked before each 100 ms step, so one that already holds costs no
        // time. After 100 steps the final check alone decides the result, which callers hand to
        // assertTrue.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) pass(100);
        return condition.getAsBoolean();
    }

    /** The text of the latest toast (the program's toasts carry their own view). */
    private static String toast() {
        // Null when no toast has been shown yet, so callers can compare it with an expected text
        // without a null check of their own.
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : String.join("", AppRun.visibleTexts(t.getView()));
    }

    /** Waits for the toast with the given text. */
    private static void toasted(String text) {
        // The wait's result is ignored on purpose, so a timeout surfaces as an assertEquals
        // failure that reports the toast text actually last seen.
        AppRun.waitFor(() -> text.equals(toast()));
        assertEquals(text, toast());
    }

    /** The row at the position, laid out by the list or, when off screen, bound as the list would bind it. */
    @SuppressWarnings("unchecked")
    private static <H extends RecyclerView.ViewHolder> H row(RecyclerView list, int position) {
        // the list's adapter takes its rows after a diff on another thread
        assertTrue(passUntil(() -> list.getAdapter().getItemCount() > position));
        // Scrolling asks the list to lay the row out, and the 100 ms pass lets that layout run
        // before the holder is looked up.
        list.scrollToPosition(position);
        pass(100);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        // When the list still has no holder for the position, one is created and bound through the
        // adapter itself. Its views then hold the data and listeners the adapter binds, but the
        // holder is not attached to the list.
        if (h == null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            h = a.createViewHolder(list, a.getItemViewType(position));
            a.bindViewHolder(h, position);
        }
        // Unchecked cast: the caller's holder type must match the view type at that position, or a
        // ClassCastException is thrown where the caller assigns the result.
        return (H) h;
    }

    /**
     * Returns the first blog whose content matches exactly, or -1 when none does; callers either
     * test for >= 0 or expect an exact index.
     */
    private static int indexOf(List<Blog> blogs, String content) {
        for (int i = 0; i < blogs.size(); i++) if (content.equals(blogs.get(i).getContent())) return i;
        return -1;
    }

    /**
     * Tests go through the same client singleton the screens use, so their requests travel the
     * same way as the app's own.
     */
    private static app.viewmodel.DressApi api() {
        return ApiClient.getInstance().getApi();
    }

    /**
     * Waits until the blog, as the server keeps it for the current user, is as expected (the requests that one tap
     * sends land in any order).
     */
    private static boolean keptAs(Blog blog, java.util.function.Predicate<Blog> expected) {
        // Each poll fetches the blog afresh by its author's id and its own id, then runs the
        // predicate on the answer's data. Any exception counts as "not yet", including the
        // NullPointerException a missing body or data would raise. The wait therefore only ends
        // true when the predicate holds within AppRun's time limit.
        return AppRun.waitFor(() -> {
            try {
                return expected.test(api().getBlog(blog.getAuthor().getId(), blog.getId()).execute().body().getData());
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** The blog tab with its first feed loaded. */
    private static BlogFragment feed(MainActivity main) {
        // Index 5 is the tab that holds BlogFragment, which is then searched for until it is
        // attached.
        main.selectTabByFragment(5);
        AppRun.waitFor(() -> AppRun.find(main, BlogFragment.class) != null);
        BlogFragment feed = AppRun.find(main, BlogFragment.class);
        // the first page has come when the feed holds the cursor of the next
        assertTrue(passUntil(() -> feed.cursorId > 0));
        return feed;
    }

    private static BlogItemAdapter.ImgViewHolder card(BlogFragment feed, String content) {
        // The position comes from the fragment's newBlogs list and is used directly as an adapter
        // position. The cast means the named blog must be one shown with an image card.
        return row(feed.binding.recyclerView, indexOf(feed.newBlogs, content));
    }

    /** Another player, made by the server for another phone. */
    private static User other() throws Exception {
        com.draretix.prettygirls.dress.entity.request.DeviceInfo phone = new com.draretix.prettygirls.dress.entity.request.DeviceInfo();
        // nanoTime makes the device id different on each call, so every call asks for the account
        // of a phone not seen before.
        phone.setDeviceId("other-" + System.nanoTime());
        com.draretix.prettygirls.dress.entity.response.UserResponse r = api().createToken(phone).execute().body().getData();
        // The token is copied onto the user object so that, once as puts this user in the session,
        // requests made in its name can present it.
        r.getUser().setToken(r.getToken());
        return r.getUser();
    }

    /** What the other player does on their phone: the call goes to the server in their name. */
    private static <T> T as(User who, java.util.concurrent.Callable<T> call) throws Exception {
        // The switch is a plain field swap on the shared session. It therefore covers the
        // synchronous call made inside, but any other thread reading the session meanwhile also
        // sees the other user.
        User me = UserSession.getInstance().user;
        UserSession.getInstance().user = who;
        try {
            return call.call();
        } finally {
            // Restored in finally, so a call that throws cannot leave the rest of the test running
            // as the other player.
            UserSession.getInstance().user = me;
        }
    }

    private static Blog post(String content) throws Exception {
        Blog blog = new Blog();
        blog.setContent(content);
        // Posted synchronously as the current session user. The returned blog carries the server's
        // id and author, which tests use to find, open or delete it afterwards.
        return api().saveBlog(blog).execute().body().getData();
    }

    /** Signs the new user in with a phone and an SMS code, from the profile tab. */
    private static void signIn(MainActivity main) {
        // While the sum stays under 10000, the number has eleven digits. For example, with phones
        // going to 1 and nanoTime % 5000 at 1234, the suffix is 1235 and the number is
        // 13700001235. The time part varies the number between runs, and the counter varies it
        // between sign-ins within one run.
        String phone = "1370000" + String.format("%04d", ++phones + (int) (System.nanoTime() % 5000));
        // The profile tab's action button starts the sign-in. AppRun.signInWithPhone completes it,
        // and followTo waits until MainActivity is in front again.
        AppRun.profileTab(main).binding.actionButton.performClick();
        assertTrue(AppRun.signInWithPhone(phone));
        AppRun.followTo(MainActivity.class);
    }

    /** Fills in the real-name dialog the screen showed. */
    private static void verifyId(Activity screen) {
        // The dialog must already have been raised by the action the caller tried. The wait ends
        // once the session user reports isValidID, after which the caller repeats that action.
        IDCardDialog dialog = shown(screen, IDCardDialog.class);
        dialog.binding.idNumberInput.setText("Li Lei");
        dialog.binding.nameInput.setText("110105199003071239");
        dialog.binding.confirmButton.performClick();
        assertTrue(AppRun.waitFor(() -> UserSession.getInstance().getUser().isValidID()));
    }

    private static BlogDetailActivity openDetail(BlogFragment feed, String content) {
        RecyclerView.ViewHolder card = row(feed.binding.recyclerView, indexOf(feed.newBlogs, content));
        // Text-only cards open from their content view and image cards from their root view, so
        // the view to click depends on the holder type.
        if (card instanceof BlogItemAdapter.ViewHolder) ((BlogItemAdapter.ViewHolder) card).binding.content.performClick();
        else ((BlogItemAdapter.ImgViewHolder) card).binding.getRoot().performClick();
        BlogDetailActivity detail = AppRun.followTo(BlogDetailActivity.class);
        // Waiting for commentAdapter keeps tests from reading the detail's comment state before
        // the screen has set it.
        AppRun.waitFor(() -> detail.commentAdapter != null);
        return detail;
    }

    /** A user's page, opened from a link to it (as a web page or a pushed message gives it). */
    private static UserActivity userPage(MainActivity main, long uid) {
        // The link goes through SplashActivity, as one from outside the app would, with the user
        // id as a query parameter; followTo waits for the UserActivity it ends on.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ttd://dress.com/user?userId=" + uid));
        AppRun.launch(SplashActivity.class, link.setClass(main, SplashActivity.class));
        return AppRun.followTo(UserActivity.class);
    }

    @Test
    public void blogTabShowsTheGroupsAndTheirFeedsAndACardPraisesCollectsAndFollows() throws Exception {
        // Each test begins as a brand-new user, so praises, collects and follows start empty.
        MainActivity main = AppRun.startAsNewUser();
        BlogFragment feed = feed(main);
        BlogGroupFragment groups = AppRun.find(main, BlogGroupFragment.class);
        // The group tabs are checked as displayed, in order.
        assertEquals(List.of("Latest", "Ranks"), AppRun.visibleTexts(groups.binding.tabLayout));
        assertTrue(indexOf(feed.newBlogs, "Finished my first painting") >= 0);

        Blog ava = feed.newBlogs.get(indexOf(feed.newBlogs, "My summer look"));
        BlogItemAdapter.ImgViewHolder card = card(feed, "My summer look");
        // Three taps on one card are checked together against the server afterwards, rather than
        // after each tap.
        card.binding.commentBinding.praiseIcon.performClick();
        card.binding.commentBinding.collectIcon.performClick();
        card.binding.headBinding.followButton.performClick();
        // Only the follow shows a toast; the praise and the collect are confirmed only through the
        // server's copy of the blog.
        toasted("关注成功");
        assertTrue(keptAs(ava, kept -> kept.isMyPraised() && kept.isCollect() && kept.getAuthor().isFollowing()));

        // Page 1 of the group pager holds the ranked grid, which lives in the group fragment's
        // child fragment manager, so it is looked up there.
        groups.binding.pager.setCurrentItem(1);
        FragmentManager fm = groups.getChildFragmentManager();
        assertTrue(passUntil(() -> AppRun.find(fm, BlogGridFragment.class) != null && AppRun.find(fm, BlogGridFragment.class).newBlogs.size() > 0));
        BlogGridFragment ranked = AppRun.find(fm, BlogGridFragment.class);
        assertEquals(List.of("Most commented", "Most copied"), AppRun.visibleTexts(AppRun.find(fm, BlogGroupChildFragment.class).binding.tabLayout));
        // Ranking is checked pairwise: each blog has at least as many comments as the next, so
        // ties pass, and with a single blog the loop does not run.
        for (int i = 1; i < ranked.newBlogs.size(); i++) {
            assertTrue(ranked.newBlogs.get(i - 1).getCountComment() >= ranked.newBlogs.get(i).getCountComment());
        }
    }

    @Test
    public void blogDetailShowsTheBlogItsPraisesAndOutfitAndTakesPraiseAndFlowers() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        BlogDetailActivity detail = openDetail(feed(main), "My summer look");
        assertEquals("My summer look", detail.binding.authorText.getText().toString());
        assertEquals("Ava", detail.binding.commentCountText.getText().toString());

        // The tap on tagLayout praises the blog; success is judged by the server's copy, not by
        // the icon.
        detail.binding.tagLayout.performClick();
        assertTrue(keptAs(detail.blog, Blog::isMyPraised));
        // The first row of the detail's comment list opens the list of praisers, where the user
        // who has just praised must come first.
        row(detail.binding.commentList, 0).itemView.performClick();
        BlogPraiseActivity praises = AppRun.followTo(BlogPraiseActivity.class);
        assertTrue(AppRun.waitFor(() -> praises.praiseList.size() > 0));
        assertEquals(UserSession.getInstance().getUid(), praises.praiseList.get(0).getPraiseUser().getId());

        // The outfit screen counts as loaded once either of its side layouts is visible.
        detail.binding.headerLayout.performClick();
        BlogDressActivity outfit = AppRun.followTo(BlogDressActivity.class);
        assertTrue(AppRun.waitFor(() -> outfit.binding.leftLayout.getVisibility() == View.VISIBLE || outfit.binding.rightLayout.getVisibility() == View.VISIBLE));

        // The flower dialog fills selectedContent when its choices are ready. After sending, the
        // detail's time text shows the chosen content and topFrame appears.
        detail.binding.shareImage.performClick();
        CommentFlowerDialog flowers = shown(detail, CommentFlowerDialog.class);
        assertTrue(AppRun.waitFor(() -> flowers.selectedContent != null));
        flowers.binding.firstButton.performClick();
        assertTrue(AppRun.waitFor(() -> flowers.selectedContent.equals(detail.binding.timeText.getText().toString())));
        assertEquals(View.VISIBLE, detail.binding.topFrame.getVisibility());
        // A second send straight away must be refused with the rest toast. It is checked without
        // waiting, so the tap itself must raise it.
        detail.binding.shareImage.performClick();
        assertEquals("送花太快，也需要休息一下哦~", toast());
    }

    @Test
    public void commentsNeedTextAndARestBetweenThemAndTheirAuthorDeletesThem() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        // Commenting needs a signed-in user, so the phone sign-in runs first. The first send then
        // raises the real-name dialog instead of posting.
        signIn(main);
        BlogDetailActivity detail = openDetail(feed(main), "Finished my first painting");
        detail.binding.secondaryButton.performClick();
        verifyId(detail);
        // Text made only of spaces counts as empty and is refused with a toast.
        detail.binding.titleInput.setText("  ");
        detail.binding.secondaryButton.performClick();
        assertEquals("请填写评论内容", toast());

        detail.binding.titleInput.setText("Lovely colours");
        detail.binding.secondaryButton.performClick();
        assertTrue(AppRun.waitFor(() -> detail.comments.size() > 0 && "Lovely colours".equals(detail.comments.get(0).getContent())));
        // A second comment right after the first is refused at once by the rest rule between
        // comments.
        detail.binding.titleInput.setText("Again");
        detail.binding.secondaryButton.performClick();
        assertEquals("你评论太快了，请稍后再试哟~", toast());

        // A long press on one's own comment opens its menu, whose second entry deletes it.
        row(detail.binding.swipeList, 0).itemView.performLongClick();
        shown(detail, BlogCommentDialog.class).binding.secondLayout.performClick();
        toasted("评论删除成功");
        // Other comments may stay on the blog, so only the deleted text is counted, and its count
        // must be 0.
        assertEquals(0, api().getComments(detail.blog.getId(), 0).execute().body().getData().getResult().stream()
                .filter(c -> "Lovely colours".equals(c.getContent())).count());
    }

    @Test
    public void theAuthorIsFollowedBlockedAndUnblockedFromTheBlogAndOnesOwnBlogIsDeleted() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        // Posted before the feed loads, so the new blog is on the feed's first page when the end
        // of this test opens it.
        Blog mine = post("Delete me " + System.nanoTime());
        BlogFragment feed = feed(main);
        BlogDetailActivity detail = openDetail(feed, "Finished my first painting");
        // primaryButton follows the blog's author.
        detail.binding.primaryButton.performClick();
        toasted("关注成功");
        detail.binding.avatarImage.performClick();
        AuthorDialog sheet = shown(detail, AuthorDialog.class);
        assertEquals(View.VISIBLE, sheet.binding.secondLayout.getVisibility());
        sheet.binding.firstLayout.performClick();
        toasted("将[Zoe]成功加入黑名单");
        // While the author with id 12 is blocked, the server refuses that author's blog; after the
        // unblock, the same request succeeds again.
        assertFalse(api().getBlog(12, detail.blog.getId()).execute().body().isSuccess());
        // Waits for the sheet to close before opening it again, so shown finds the new sheet and
        // not the closing one.
        AppRun.waitFor(() -> AppRun.find(detail, AuthorDialog.class) == null);
        detail.binding.avatarImage.performClick();
        shown(detail, AuthorDialog.class).binding.thirdLayout.performClick();
        shown(detail, TwoBtnDialog.class).binding.secondButton.performClick();
        toasted("将[Zoe]成功移出黑名单");
        assertTrue(api().getBlog(12, detail.blog.getId()).execute().body().isSuccess());

        BlogDetailActivity own = openDetail(feed, mine.getContent());
        // On one's own blog, the view named backImage is visible and starts the delete, which a
        // confirm dialog guards.
        assertEquals(View.VISIBLE, own.binding.backImage.getVisibility());
        own.binding.backImage.performClick();
        shown(own, TwoBtnDialog.class).binding.secondButton.performClick();
        toasted("动态删除成功");
        assertTrue(own.isFinishing());
        assertFalse(api().getBlog(mine.getAuthor().getId(), mine.getId()).execute().body().isSuccess());
    }

    @Test
    public void deletingOnesOwnBlogThatIsGoneAlreadyIsToldAndLeavesTheScreenFree() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        Blog mine = post("Deleted elsewhere " + System.nanoTime());
        BlogDetailActivity own = openDetail(feed(main), mine.getContent());
        // The blog is deleted on the server behind the open screen, so the screen's own delete
        // request fails.
        assertTrue(api().deleteBlog(mine.getId()).execute().body().isSuccess());
        own.binding.backImage.performClick();
        shown(own, TwoBtnDialog.class).binding.secondButton.performClick();
        toasted("动态删除失败，请稍后重试");
        // After the failure, the progress dialog's static instance must be cleared and the screen
        // must stay open.
        assertNull(CommonProgressDialog.instance);
        assertFalse(own.isFinishing());
    }

    @Test
    public void theGroupsThatFailedToLoadComeWithTheReloadBarOnceTheNetworkIsBack() {
        MainActivity main = AppRun.startAsNewUser();
        // Going offline before the tab opens makes the groups fail to load, which shows the reload
        // bar, linearLayout.
        AppRun.offline(true);
        main.selectTabByFragment(5);
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, BlogGroupFragment.class) != null
                && AppRun.find(main, BlogGroupFragment.class).binding.linearLayout.getVisibility() == View.VISIBLE));
        BlogGroupFragment groups = AppRun.find(main, BlogGroupFragment.class);
        AppRun.offline(false);
        // The bar is tapped only after the network is back. Success means the groups' adapter is
        // set, no progress dialog remains and the bar is gone.
        assertTrue(AppRun.tap(groups.binding.linearLayout));
        assertTrue(AppRun.waitFor(() -> groups.adapter != null && CommonProgressDialog.instance == null));
        assertEquals(View.GONE, groups.binding.linearLayout.getVisibility());
    }

    @Test
    public void publishingTextAndAnOutfitUploadsThePictureAndTheBlogShowsInTheFeed() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        signIn(main);
        BlogFragment feed = feed(main);
        // imageOne on the group screen opens the screen for writing a blog.
        AppRun.find(main, BlogGroupFragment.class).binding.imageOne.performClick();
        AddBlogActivity add = AppRun.followTo(AddBlogActivity.class);
        add.binding.containerLayout.performClick();
        SelectDressActivity pick = AppRun.followTo(SelectDressActivity.class);
        assertTrue(AppRun.waitFor(() -> pick.dressAdapter.getItemCount() > 0));
        row(pick.binding.dressList, 0).itemView.performClick();
        assertTrue(pick.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so the picker's
        // request intent, result code and result intent are handed to the add screen as if it had
        // returned.
        Shadows.shadowOf(add).receiveResult(pick.getIntent(), Shadows.shadowOf(pick).getResultCode(), Shadows.shadowOf(pick).getResultIntent());
        assertNotNull(add.poster);

        String text = "My new look " + System.nanoTime();
        add.binding.contentEditText.setText(text);
        // The first submit raises the real-name dialog; verifyId fills it in and the second submit
        // publishes.
        add.binding.submitButton.performClick();
        verifyId(add);
        add.binding.submitButton.performClick();
        // Upload and publish can outlast a single wait, so up to six waits are chained until the
        // screen finishes.
        for (int i = 0; i < 6 && !add.isFinishing(); i++) AppRun.waitFor(add::isFinishing);
        assertEquals("动态发表成功~", toast());
        // A pulled refresh reloads the feed, where the newest blog comes first, so the new one
        // must reach index 0.
        feed.binding.rootRefreshLayout.autoRefresh();
        assertTrue(passUntil(() -> indexOf(feed.newBlogs, text) == 0));
        Blog blog = feed.newBlogs.get(0);
        assertEquals(UserSession.getInstance().getUid(), blog.getAuthor().getId());
        // The outfit picture must have been uploaded, so the blog's first image is a file address
        // on the test server.
        assertTrue(blog.getImages()[0].startsWith(DressServer.url() + "file/"));
        assertTrue(blog.isHasDressInfo());
    }

    @Test
    public void reportingABlogFromItsAuthorSheetSendsTheChosenReason() {
        MainActivity main = AppRun.startAsNewUser();
        BlogDetailActivity detail = openDetail(feed(main), "Finished my first painting");
        detail.binding.avatarImage.performClick();
        // The sixth entry of the author sheet opens the report screen.
        shown(detail, AuthorDialog.class).binding.sixthLayout.performClick();
        FeedbackActivity report = AppRun.followTo(FeedbackActivity.class);
        // Submitting before a reason is chosen is refused with a toast; choosing the first row
        // then lets the report go through.
        report.binding.actionButton.performClick();
        assertEquals("请选择举报选项", toast());
        row(report.binding.recyclerView, 0).itemView.performClick();
        report.binding.actionButton.performClick();
        toasted("举报成功");
        assertTrue(report.isFinishing());
    }

    @Test
    public void anotherUsersPageShowsThemAndTheirBlogsAndOnesOwnTabsListPraisedCollectedAndProductions() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        // an outfit saved with its poster is a production, as the dress-up screen saves it
        Dress dress = api().getDressInfo().execute().body().getData().getDefaultActor();
        dress.setPoster(DressServer.url() + "img/suit1_poster.png");
        // Saved before the feed opens, so the profile's production tab later finds exactly this
        // one outfit.
        api().saveDress(dress).execute();
        BlogItemAdapter.ImgViewHolder card = card(feed(main), "My summer look");
        card.binding.commentBinding.praiseIcon.performClick();
        card.binding.commentBinding.collectIcon.performClick();
        // Tapping the avatar on the card opens its author's page.
        card.binding.headBinding.avatarView.performClick();
        UserActivity ava = AppRun.followTo(UserActivity.class);
        assertTrue(AppRun.waitFor(() -> "Ava".equals(ava.binding.seventhText.getText().toString())));
        // Page 1 of the user page lists the author's blogs.
        ava.binding.pager.setCurrentItem(1);
        assertTrue(AppRun.waitFor(() -> AppRun.find(ava, UserBlogFragment.class) != null && indexOf(AppRun.find(ava, UserBlogFragment.class).blogs, "My summer look") >= 0));

        ProfileFragment me = AppRun.profileTab(main);
        // On the profile pager, page 2 lists praised blogs, page 3 collected ones and page 0
        // productions.
        me.binding.contentPager.setCurrentItem(2);
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, UserPraiseFragment.class) != null && indexOf(AppRun.find(main, UserPraiseFragment.class).praises, "My summer look") >= 0));
        me.binding.contentPager.setCurrentItem(3);
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, UserCollectFragment.class) != null && indexOf(AppRun.find(main, UserCollectFragment.class).collects, "My summer look") >= 0));
        me.binding.contentPager.setCurrentItem(0);
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, UserProductionFragment.class) != null && AppRun.find(main, UserProductionFragment.class).productions.size() == 1));
        UserProductionFragment works = AppRun.find(main, UserProductionFragment.class);
        row(works.binding.recyclerView, 0).itemView.performClick();
        ProductionActivity work = AppRun.followTo(ProductionActivity.class);
        // secondLayout pins the production to the top, which the server's first production then
        // reports through isStickTop.
        work.binding.secondLayout.performClick();
        toasted("置顶成功");
        assertTrue(api().getProductions(UserSession.getInstance().getUid(), 0).execute().body().getData().getResult().get(0).isStickTop());
        work.binding.firstLayout.performClick();
        // Setting the profile background uploads a picture, so up to six waits are chained for its
        // toast.
        for (int i = 0; i < 6 && !"个人中心背景设置成功".equals(toast()); i++) AppRun.waitFor(() -> "个人中心背景设置成功".equals(toast()));
        assertEquals("个人中心背景设置成功", toast());
        // The user's poster must now be a file uploaded to the test server.
        assertTrue(api().getUserById(UserSession.getInstance().getUid()).execute().body().getData().getPoster().startsWith(DressServer.url() + "file/"));
    }

    @Test
    public void ownProductionsAndCollectsShowOnceAfterTheirTabIsLeftAndOpenedAgain() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        Dress dress = api().getDressInfo().execute().body().getData().getDefaultActor();
        dress.setPoster(DressServer.url() + "img/suit1_poster.png");
        api().saveDress(dress).execute();
        card(feed(main), "My summer look").binding.commentBinding.collectIcon.performClick();
        ProfileFragment me = AppRun.profileTab(main);
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, UserProductionFragment.class) != null && AppRun.find(main, UserProductionFragment.class).productions.size() == 1));
        UserProductionFragment firstWorks = AppRun.find(main, UserProductionFragment.class);
        me.binding.contentPager.setCurrentItem(3);
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, UserCollectFragment.class) != null && AppRun.find(main, UserCollectFragment.class).collects.size() == 1));
        UserCollectFragment firstCollects = AppRun.find(main, UserCollectFragment.class);
        // A second of clock lets the collect page finish loading before the pager switches back.
        pass(1000);
        me.binding.contentPager.setCurrentItem(0);
        // the pager makes each tab's page anew, and the page loads its first page for itself
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, UserProductionFragment.class) != firstWorks && AppRun.find(main, UserProductionFragment.class).adapter != null));
        pass(1000);
        // The new page must still show one production after loading, so opening the tab again does
        // not add its rows a second time.
        assertEquals(1, AppRun.find(main, UserProductionFragment.class).adapter.getItemCount());
        me.binding.contentPager.setCurrentItem(3);
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, UserCollectFragment.class) != firstCollects && AppRun.find(main, UserCollectFragment.class).adapter != null));
        pass(1000);
        // The same holds for collects: one collected blog, listed once after the tab is opened
        // again.
        assertEquals(1, AppRun.find(main, UserCollectFragment.class).collects.size());
    }

    @Test
    public void followersAndFollowingListsFollowBackUnfollowAndUnblock() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        long me = UserSession.getInstance().getUid();
        User fan = other();
        // The second account follows the test user, so the followers list has exactly one entry.
        as(fan, () -> api().followAuthor(me).execute());
        ProfileFragment profile = AppRun.profileTab(main);
        profile.binding.fansLayout.performClick();
        FollowedActivity followers = AppRun.followTo(FollowedActivity.class);
        assertTrue(AppRun.waitFor(() -> followers.authors.size() == 1 && followers.authors.get(0).getId() == fan.getUid()));
        ((com.draretix.prettygirls.dress.ui.adapter.FollowedItemAdapter.ViewHolder) row(followers.binding.followList, 0)).binding.followButton.performClick();
        toasted("关注成功");

        // likesLayout opens the list of users the test user follows, which now holds the
        // followed-back user.
        profile.binding.likesLayout.performClick();
        FollowingActivity following = AppRun.followTo(FollowingActivity.class);
        assertTrue(AppRun.waitFor(() -> following.followingActivities.size() == 1));
        row(following.binding.recyclerView, 0).itemView.performClick();
        UserActivity page = AppRun.followTo(UserActivity.class);
        assertTrue(AppRun.waitFor(() -> page.user != null));
        // firstImage opens the author sheet on the user page; its second entry unfollows, and the
        // follows list on the server becomes empty.
        page.binding.firstImage.performClick();
        shown(page, AuthorDialog.class).binding.secondLayout.performClick();
        assertTrue(AppRun.waitFor(() -> toast() != null && toast().startsWith("已取消对")));
        assertEquals(0, api().getFollows(0).execute().body().getData().getResult().size());

        AppRun.waitFor(() -> AppRun.find(page, AuthorDialog.class) == null);
        page.binding.firstImage.performClick();
        // The first entry blocks and the third unblocks after a confirm; at the end the server
        // reports the user as not blocked.
        shown(page, AuthorDialog.class).binding.firstLayout.performClick();
        assertTrue(AppRun.waitFor(() -> toast().endsWith("成功加入黑名单")));
        AppRun.waitFor(() -> AppRun.find(page, AuthorDialog.class) == null);
        page.binding.firstImage.performClick();
        shown(page, AuthorDialog.class).binding.thirdLayout.performClick();
        shown(page, TwoBtnDialog.class).binding.secondButton.performClick();
        assertTrue(AppRun.waitFor(() -> toast().endsWith("成功移出黑名单")));
        assertFalse(api().getUserById(fan.getUid()).execute().body().getData().isBlacking());
    }

    @Test
    public void receivedPraisesListWhoPraisedWhichBlog() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        Blog mine = post("Praise me " + System.nanoTime());
        User fan = other();
        // The second account praises the test user's blog, which is the single entry the
        // received-praises list must show.
        as(fan, () -> api().praiseBlog(new BlogPraise(mine.getId(), mine.getId(), 1, mine.getAuthor().getId(), true)).execute());
        // photosLayout opens the list of praises the user has received.
        AppRun.profileTab(main).binding.photosLayout.performClick();
        ReceivePraiseActivity praises = AppRun.followTo(ReceivePraiseActivity.class);
        assertTrue(AppRun.waitFor(() -> praises.praiseList.size() == 1));
        assertEquals(fan.getUid(), praises.praiseList.get(0).getPraiseUser().getId());
        assertEquals(mine.getContent(), praises.praiseList.get(0).getBlog().getContent());
    }

    private static void search(UserSearchActivity screen, String text) {
        screen.binding.searchInput.setText(text);
        // Setting the text alone does not search; the Enter key-down delivered to the input is
        // what submits the query.
        screen.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void userSearchFindsPlayersFollowsThemAndGivesAGiftInGiftMode() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        // Index 6 is the tab holding SocialFragment, whose search field opens the user search.
        main.selectTabByFragment(6);
        AppRun.waitFor(() -> AppRun.find(main, SocialFragment.class) != null && AppRun.find(main, SocialFragment.class).binding != null);
        AppRun.find(main, SocialFragment.class).binding.searhInput.performClick();
        UserSearchActivity screen = AppRun.followTo(UserSearchActivity.class);
        // An empty query is refused with a toast, and an unknown name shows the empty text with
        // its message.
        search(screen, "");
        assertEquals("请输入用户昵称或ID", toast());
        search(screen, "Nobody by this name");
        assertTrue(AppRun.waitFor(() -> screen.binding.emptyText.getVisibility() == android.view.View.VISIBLE
                && "没有查询到用户".equals(screen.binding.emptyText.getText().toString())));
        search(screen, "Ava");
        assertTrue(AppRun.waitFor(() -> screen.searchAdapter != null && screen.searchAdapter.getItemCount() == 1));
        ((com.draretix.prettygirls.dress.ui.adapter.UserSearchItemAdapter.ViewHolder) row(screen.binding.recyclerView, 0)).binding.actionButton.performClick();
        toasted("关注成功");
        // The first user the server lists as followed has id 11, the one the search found.
        assertEquals(11, api().getFollows(0).execute().body().getData().getResult().get(0).getId());

        // Started with the buy item of detail 1101, the friend picker's search runs in gift mode,
        // where tapping a found user opens the gift dialog for that user.
        SelectFriendActivity.start(main, api().getBuyDetail(1101).execute().body().getData().getBuyItem());
        SelectFriendActivity friends = AppRun.followTo(SelectFriendActivity.class);
        friends.binding.searchInput.performClick();
        UserSearchActivity giving = AppRun.followTo(UserSearchActivity.class);
        search(giving, "Zoe");
        // The search must find a single user with uid 12, and the gift dialog must address that
        // same id.
        assertTrue(AppRun.waitFor(() -> giving.searchAdapter != null && giving.searchAdapter.getItemCount() == 1
                && giving.userViewModel.getUsersResult().getValue().getData().get(0).getUid() == 12));
        row(giving.binding.recyclerView, 0).itemView.performClick();
        GiveGiftDialog gift = shown(giving, GiveGiftDialog.class);
        assertEquals(12, gift.author.getId());
    }

    @Test
    public void feedShowsTheCachedGroupsAndBlogsBeforeTheServerAnswers() {
        MainActivity first = AppRun.startAsNewUser();
        // The first run loads the feed, so the next process has groups and blogs to show from its
        // cache.
        List<Blog> seen = feed(first).newBlogs;

        // A new process keeps what the app stored but none of its memory; launching from the
        // splash screen starts the app as a user would.
        AppRun.newProcess();
        AppRun.launch(SplashActivity.class);
        MainActivity main = AppRun.followTo(MainActivity.class);
        main.selectTabByFragment(5);
        AppRun.waitFor(() -> AppRun.find(main, BlogFragment.class) != null);
        BlogFragment feed = AppRun.find(main, BlogFragment.class);
        // no time has passed yet, so the feed has not asked the server
        assertEquals(List.of("Latest", "Ranks"), AppRun.visibleTexts(AppRun.find(main, BlogGroupFragment.class).binding.tabLayout));
        // The same number of blogs, with the same first one, shows while cursorId is still 0.
        assertEquals(seen.size(), feed.newBlogs.size());
        assertEquals(seen.get(0).getId(), feed.newBlogs.get(0).getId());
        assertEquals(0, feed.cursorId);
    }

    @Test
    public void feedsCommentsAndFollowersComePageByPage() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        long me = UserSession.getInstance().getUid();
        Blog oldest = post("Page one " + System.nanoTime());
        // Ten newer blogs push the first post out of a first page of ten, and eleven comments and
        // followers do the same to a second page of one.
        for (int i = 0; i < 10; i++) post("Page two " + i);
        for (int i = 0; i < 11; i++) {
            // The same request type, given false and a content, is sent as a comment to the first
            // post.
            BlogPraise comment = new BlogPraise(oldest.getId(), oldest.getId(), 1, me, false);
            comment.setContent("Comment " + i);
            api().addComment(comment).execute();
            User fan = other();
            as(fan, () -> api().followAuthor(me).execute());
        }

        BlogFragment feed = feed(main);
        // The first page holds exactly ten blogs, the newest ones.
        assertEquals(10, feed.newBlogs.size());
        // the list pulled up at its end, once the refresh has settled
        assertTrue(passUntil(() -> {
            // The load-more is asked for again on each poll until it takes. The first post then
            // lands at index 10, right after the ten newer blogs.
            feed.binding.rootRefreshLayout.autoLoadMore();
            return indexOf(feed.newBlogs, oldest.getContent()) == 10;
        }));

        BlogDetailActivity detail = openDetail(feed, oldest.getContent());
        // Ten of the eleven comments come first, and lastPage stays false since one more remains.
        assertTrue(AppRun.waitFor(() -> detail.comments.size() == 10 && !detail.lastPage));
        // The listener is called directly instead of scrolling to the end of the list.
        detail.loadMoreListener.onLoadMore();
        assertTrue(AppRun.waitFor(() -> detail.comments.size() == 11 && detail.lastPage));
        // Comments come newest first, so the earliest comment ends the second page.
        assertEquals("Comment 0", detail.comments.get(10).getContent());

        AppRun.profileTab(main).binding.fansLayout.performClick();
        FollowedActivity followers = AppRun.followTo(FollowedActivity.class);
        assertTrue(AppRun.waitFor(() -> followers.authors.size() == 10));
        // The followers list pages the same way: ten, then the last one, which sets lastPage.
        followers.loadMoreListener.onLoadMore();
        assertTrue(AppRun.waitFor(() -> followers.authors.size() == 11 && followers.lastPage));
    }

    @Test
    public void theFeedOpensAtItsTopAndTheAddTipCoversNoControl() {
        MainActivity main = AppRun.startAsNewUser();
        BlogFragment feed = feed(main);
        // Waits for the refresh to settle so the list is laid out at rest before it is measured.
        assertTrue(passUntil(() -> feed.binding.rootRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None));
        // imageTwo, the add tip, is visible while the follow button below it is tapped.
        assertEquals(View.VISIBLE, AppRun.find(main, BlogGroupFragment.class).binding.imageTwo.getVisibility());
        RecyclerView list = feed.binding.recyclerView;
        // A vertical scroll offset of 0 means the feed opened at its very top.
        assertEquals(0, list.computeVerticalScrollOffset());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        com.draretix.prettygirls.dress.databinding.BlogItemHeadBinding head = first instanceof BlogItemAdapter.ViewHolder
                ? ((BlogItemAdapter.ViewHolder) first).binding.headBinding : ((BlogItemAdapter.ImgViewHolder) first).binding.headBinding;
        assertEquals(View.VISIBLE, head.followButton.getVisibility());
        // The follow button on the first card must take a tap while the tip is showing, which the
        // follow toast confirms.
        assertTrue(AppRun.tap(head.followButton));
        toasted("关注成功");
    }

    @Test
    public void theToolbarsBackOnADraftAsksBeforeDiscardingIt() {
        MainActivity main = AppRun.startAsNewUser();
        feed(main);
        assertTrue(AppRun.tap(AppRun.find(main, BlogGroupFragment.class).binding.imageOne));
        AddBlogActivity add = AppRun.followTo(AddBlogActivity.class);
        add.binding.contentEditText.setText("My draft");
        ArrayList<View> back = new ArrayList<>();
        // The toolbar's back button is found among its views by the navigation content
        // description.
        add.binding.toolbar.findViewsWithText(back, add.binding.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(AppRun.tap(back.get(0)));
        // With text in the draft, back must not close the screen but ask first.
        assertFalse(add.isFinishing());
        // The dialog's first button keeps the draft, so its text stays and the screen stays open.
        AppRun.tap(shown(add, TwoBtnDialog.class).binding.firstButton);
        assertEquals("My draft", add.binding.contentEditText.getText().toString());
        assertFalse(add.isFinishing());
    }

    @Test
    public void thePageOfAnUnknownUserTakesTapsOnItsGiftAndMenuWithoutFailing() {
        MainActivity main = AppRun.startAsNewUser();
        // An id the server has no user for, as the 404 below shows.
        UserActivity gone = userPage(main, 987654321L);
        // the server has answered that there is no such user
        assertTrue(AppRun.waitFor(() -> gone.userViewModel.getUpdateUserResult().getValue() != null));
        assertEquals(404, gone.userViewModel.getUpdateUserResult().getValue().getRetCd());
        // Taps on the gift and menu images must open neither dialog and must not close the page.
        assertTrue(AppRun.tap(gone.binding.secondImage));
        assertTrue(AppRun.tap(gone.binding.firstImage));
        assertNull(AppRun.find(gone, SelectGiftDialog.class));
        assertNull(AppRun.find(gone, AuthorDialog.class));
        assertFalse(gone.isFinishing());
    }

    @Test
    public void aSmallPosterShowsCroppedOnTheProfileAndOnAnotherUsersPage() throws Exception {
        AppRun.startAsNewUser();
        HashMap<String, Object> poster = new HashMap<>();
        poster.put("poster", DressServer.url() + "img/suit1_poster.png");
        // The test user sets a poster that the server serves, and the next start shows it.
        api().updateProfile(poster).execute();
        // the next start of the program shows the poster the server keeps (the stand-in serves 8x8 pictures)
        AppRun.newProcess();
        AppRun.launch(SplashActivity.class);
        MainActivity main = AppRun.followTo(MainActivity.class);
        ProfileFragment me = AppRun.profileTab(main);
        // The profile must show the poster as a bitmap 8 pixels wide.
        assertTrue(AppRun.waitFor(() -> me.binding.avatarImage.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) me.binding.avatarImage.getDrawable()).getBitmap().getWidth() == 8));

        User other = other();
        // The other account sets the same poster, and its user page must show it at the same
        // 8-pixel width.
        as(other, () -> api().updateProfile(poster).execute());
        UserActivity page = userPage(main, other.getUid());
        assertTrue(AppRun.waitFor(() -> page.binding.thirdImage.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) page.binding.thirdImage.getDrawable()).getBitmap().getWidth() == 8));
    }

    @Test
    public void theBubbleOfAFlowerSentOnAFeedCardHidesAgain() {
        MainActivity main = AppRun.startAsNewUser();
        BlogFragment feed = feed(main);
        // the card is on the screen once the feed's refresh has settled
        assertTrue(passUntil(() -> feed.binding.rootRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None));
        BlogItemAdapter.ImgViewHolder card = card(feed, "My summer look");
        View comments = card.binding.commentBinding.getRoot();
        // Height of the card's button row before the flower, compared later to see the bubble open
        // and close.
        int height = comments.getHeight();
        assertTrue(AppRun.tap(card.binding.commentBinding.flowerButton));
        CommentFlowerDialog flowers = shown(main, CommentFlowerDialog.class);
        assertTrue(AppRun.waitFor(() -> flowers.selectedContent != null));
        AppRun.tap(flowers.binding.firstButton);
        // the bubble shows under the card's buttons, then hides after three seconds and the card is as before
        assertTrue(passUntil(() -> comments.getHeight() > height));
        // The bubble shows the content chosen in the flower dialog.
        assertEquals(flowers.selectedContent, card.binding.commentBinding.bubbleText.getText().toString());
        assertTrue(AppRun.waitFor(() -> {
            // The clock is moved on inside the wait, since the bubble only hides once enough
            // main-looper time has passed.
            pass(100);
            return card.binding.commentBinding.commentBubble.getVisibility() == View.GONE && comments.getHeight() == height;
        }));
    }

    @Test
    public void followingFromTheLikedTabThenOpeningFavouritesListsThem() {
        MainActivity main = AppRun.startAsNewUser();
        BlogFragment feed = feed(main);
        Blog look = feed.newBlogs.get(indexOf(feed.newBlogs, "My summer look"));
        BlogItemAdapter.ImgViewHolder card = card(feed, "My summer look");
        card.binding.commentBinding.praiseIcon.performClick();
        card.binding.commentBinding.collectIcon.performClick();
        // Both the praise and the collect must reach the server before the profile tabs are
        // opened.
        assertTrue(keptAs(look, kept -> kept.isMyPraised() && kept.isCollect()));
        ProfileFragment me = AppRun.profileTab(main);
        // Tab 2 of the profile lists praised blogs, and tab 3 collected ones.
        AppRun.tap(me.binding.tabBar.getTabAt(2).view);
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, UserPraiseFragment.class) != null && indexOf(AppRun.find(main, UserPraiseFragment.class).praises, "My summer look") >= 0));
        UserPraiseFragment liked = AppRun.find(main, UserPraiseFragment.class);
        BlogItemAdapter.ImgViewHolder likedCard = row(liked.binding.recyclerView, indexOf(liked.praises, "My summer look"));
        // The follow button on the card in the praised list must work there as it does in the
        // feed.
        assertTrue(AppRun.tap(likedCard.binding.headBinding.followButton));
        toasted("关注成功");
        AppRun.tap(me.binding.tabBar.getTabAt(3).view);
        assertTrue(AppRun.waitFor(() -> AppRun.find(main, UserCollectFragment.class) != null && indexOf(AppRun.find(main, UserCollectFragment.class).collects, "My summer look") >= 0));
    }

    @Test
    public void followingAPlayerThenOpeningTheirLikedTabListsWhatTheyLiked() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        BlogFragment feed = feed(main);
        Blog look = feed.newBlogs.get(indexOf(feed.newBlogs, "My summer look"));
        User fan = other();
        // The other account praises a feed blog, so its liked tab has that blog to list.
        as(fan, () -> api().praiseBlog(new BlogPraise(look.getId(), look.getId(), 1, look.getAuthor().getId(), true)).execute());
        UserActivity page = userPage(main, fan.getUid());
        assertTrue(AppRun.waitFor(() -> page.binding.firstButton.getVisibility() == View.VISIBLE));
        // Tapping firstButton follows the user, after which the button hides.
        assertTrue(AppRun.tap(page.binding.firstButton));
        assertTrue(AppRun.waitFor(() -> page.binding.firstButton.getVisibility() == View.GONE));
        // Tab 2 of the user page lists the blogs that user has praised.
        AppRun.tap(page.binding.tabLayout.getTabAt(2).view);
        assertTrue(AppRun.waitFor(() -> AppRun.find(page, UserPraiseFragment.class) != null && indexOf(AppRun.find(page, UserPraiseFragment.class).praises, "My summer look") >= 0));
    }
}
