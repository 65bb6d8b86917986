/*
 * Drives the chapter-challenge and painting screens end to end under Robolectric, from the home
 * screen of a new user down to the dialogs, lists and drawing canvas each flow reaches. Helpers
 * find views by type or by visible text, tap the nearest clickable ancestor, read the latest toast
 * and turn picture coordinates into touches through the tracer's draw matrix. The chapter tests
 * share one path: real-name check, chapter list, chapter detail, episode, dressing screen. Ticket
 * and diamond counts carry over from step to step within a test. The painting tests go from
 * template list to tracer, drafts, fill screen and finished work. Each test starts from
 * AppRun.newTest and makes its own user.
 */
package com.draretix.prettygirls.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.draretix.prettygirls.dress.entity.Painting;
import com.draretix.prettygirls.dress.entity.PaintingWork;
import com.draretix.prettygirls.dress.server.DressServer;
import com.draretix.prettygirls.dress.ui.activity.AddBlogActivity;
import com.draretix.prettygirls.dress.ui.activity.ChapterActivity;
import com.draretix.prettygirls.dress.ui.activity.ChapterChallengeActivity;
import com.draretix.prettygirls.dress.ui.activity.ChapterDetailActivity;
import com.draretix.prettygirls.dress.ui.activity.LuckyWheelActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.PaintingActivity;
import com.draretix.prettygirls.dress.ui.activity.PaintingFillActivity;
import com.draretix.prettygirls.dress.ui.activity.PaintingListActivity;
import com.draretix.prettygirls.dress.ui.activity.PaintingWorkActivity;
import com.draretix.prettygirls.dress.ui.activity.PaintingWorkListActivity;
import com.draretix.prettygirls.dress.ui.activity.SplashActivity;
import com.draretix.prettygirls.dress.ui.adapter.PaintingItemAdapter;
import com.draretix.prettygirls.dress.ui.adapter.PaintingWorkItemAdapter;
import com.draretix.prettygirls.dress.ui.fragment.ChapterChallengeFragment;
import com.draretix.prettygirls.dress.ui.fragment.HomeFragment;
import com.draretix.prettygirls.dress.ui.view.AntiAddictionDialog;
import com.draretix.prettygirls.dress.ui.view.BuyPaintingDialog;
import com.draretix.prettygirls.dress.ui.view.ChallengeResultDialog;
import com.draretix.prettygirls.dress.ui.view.ChapterEpisodeDialog;
import com.draretix.prettygirls.dress.ui.view.ChapterRewardDialog;
import com.draretix.prettygirls.dress.ui.view.IDCardDialog;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.ShareDialog;
import com.draretix.prettygirls.dress.ui.view.TicketDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import app.fill.svg.TraceView;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode gives real Canvas and Bitmap drawing instead of the legacy shadows, so
 * frame() renders actual pixels and the tracer's draw pass runs as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterPaintingTest {

    @Before
    public void newTest() {
        // Runs before every test method, so each one starts from whatever state AppRun.newTest
        // resets rather than from what the previous test left.
        AppRun.newTest();
    }

    /** A mainland ID number of someone born on the given day (yyyyMMdd), with its check digit. */
    private static String idNumber(String birth) {
        // The 17 leading digits are a six-digit region prefix, the eight-digit birth date and a
        // three-digit sequence; birth must be exactly eight digits (yyyyMMdd) or the weights below
        // stop lining up with the positions.
        String first = "110105" + birth + "123";
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Weighted sum of the 17 digits; each char minus '0' gives the digit's value, so any
        // non-digit in birth gives a meaningless sum rather than an error.
        for (int k = 0; k < 17; k++) sum += (first.charAt(k) - '0') * w[k];
        // The sum modulo 11 picks the check character. For "19900101" the sum is 142 and 142 % 11
        // = 10, so index 10 gives '2' and the number ends 1232; the refusal test below types the
        // same number ending in 0 instead.
        return first + "10X98765432".charAt(sum % 11);
    }

    /** Taps the view showing the text: the nearest one that takes clicks, from the text view up. */
    private static void tap(View root, String text) {
        // textView only searches visible views and needs the whole text to match; a miss fails
        // here with the text as the assertion message.
        View v = textView(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The loop has climbed from the label to the first ancestor with a click listener, such as
        // a list row whose text itself takes no clicks; the 200 ms settle lets the screen or
        // dialog the click starts appear before the caller looks for it.
        v.performClick();
        AppRun.settle(200);
    }

    /** The text of the last toast (the program's toasts carry their text in their own view). */
    private static String toast() {
        AppRun.settle(100);
        // Settles 100 ms first so a toast posted from a callback is already counted; returns null
        // when no toast has been shown, otherwise every visible text of the toast's own view
        // joined with single spaces.
        return ShadowToast.getLatestToast() == null ? null : String.join(" ", AppRun.visibleTexts(ShadowToast.getLatestToast().getView()));
    }

    /** The first view of the given type under root. */
    private static <T extends View> T view(View root, Class<T> type) {
        // Depth-first, parent before children and earlier children first, so the result is the
        // topmost match in tree order; unlike textView this does not skip hidden views, and it
        // returns null when nothing matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = view(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View textView(View v, String text) {
        // An INVISIBLE or GONE view hides its whole subtree, so a label inside a hidden container
        // is never found.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Exact match on the full text: a label with extra characters, or a different line break,
        // is not matched.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ChapterActivity openChapters() {
        MainActivity main = AppRun.startAsNewUser();
        // The first home icon leads to the chapter list, which opens with the real-name dialog
        // still to be filled in.
        AppRun.find(main, HomeFragment.class).binding.iconImageOne.performClick();
        return AppRun.followTo(ChapterActivity.class);
    }

    /** Opens the chapter list as a new user and passes the real-name check as an adult. */
    private static ChapterActivity openChaptersAsAdult() {
        ChapterActivity chapters = openChapters();
        IDCardDialog id = AppRun.find(chapters, IDCardDialog.class);
        // The view bound as idNumberInput receives the person's name and nameInput the generated
        // number, the same pairing every real-name test here uses.
        id.binding.idNumberInput.setText("Li Lei");
        // Born in 1990, so an adult on any current date, which keeps the minors' play-time dialog
        // out of these flows.
        id.binding.nameInput.setText(idNumber("19900101"));
        id.binding.confirmButton.performClick();
        // The adapter appears once the check has passed and the chapters have loaded; this wait's
        // result is not asserted, so a failure shows up in the caller's next step.
        AppRun.waitFor(() -> chapters.adapter != null);
        return chapters;
    }

    @Test
    public void chapterListAsksForTheRealNameThenShowsTheChapters() {
        ChapterActivity chapters = openChapters();
        IDCardDialog id = AppRun.find(chapters, IDCardDialog.class);
        assertNotNull(id);
        id.binding.idNumberInput.setText("Li Lei");
        id.binding.nameInput.setText(idNumber("19900101"));
        id.binding.confirmButton.performClick();
        // Waits until the session user is marked as having a valid ID before looking at the list,
        // since the check answers asynchronously.
        assertTrue(AppRun.waitFor(() -> app.boot.UserSession.getInstance().getUser().isValidID()));
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(chapters.binding.recyclerView).contains("Chapter 2")));
        // Beside the chapter titles, the row also shows the count of episodes in the chapter as
        // its own label.
        assertTrue(AppRun.visibleTexts(chapters.binding.recyclerView).contains("共2节"));
    }

    @Test
    public void chapterDetailShowsEpisodesRewardsAndSellsATicket() {
        ChapterActivity chapters = openChaptersAsAdult();
        tap(chapters.binding.recyclerView, "Chapter 1");
        ChapterDetailActivity detail = AppRun.followTo(ChapterDetailActivity.class);
        AppRun.waitFor(() -> detail.episodeAdapter != null);
        List<String> texts = AppRun.visibleTexts(detail.binding.recyclerView1);
        // The first episode shows its no-score placeholder and the second its locked hint, since
        // no episode of the chapter has been completed yet.
        assertTrue(texts.toString(), texts.containsAll(List.of("Episode 1 Morning", "暂无成绩", "Episode 2 Picnic", "完成上一关才可解锁哦~")));

        // imageView2 opens the chapter's reward dialog; the 200 ms settle lets the dialog be added
        // before it is looked up.
        detail.binding.imageView2.performClick();
        AppRun.settle(200);
        ChapterRewardDialog rewards = AppRun.find(detail, ChapterRewardDialog.class);
        assertTrue(AppRun.visibleTexts(rewards.binding.getRoot()).containsAll(List.of("Chapter 1通关奖励", "x10")));

        detail.binding.frameLayout3.performClick();
        AppRun.settle(200);
        TicketDialog tickets = AppRun.find(detail, TicketDialog.class);
        // firstText shows the ticket price, which loads after the dialog opens, hence the wait for
        // the value 10.
        assertTrue(AppRun.waitFor(() -> "10".equals(tickets.binding.firstText.getText().toString())));
        tickets.binding.layout.performClick();
        // A new user starts with one ticket, so a single purchase brings the count shown in
        // textView6 to 2.
        assertTrue(AppRun.waitFor(() -> "2".equals(detail.binding.textView6.getText().toString())));
        assertEquals("门票兑换成功，可以开始挑战了哟~", toast());
    }

    /** The first episode of the first chapter, opened from the chapter list to its dressing screen. */
    private static ChapterChallengeActivity openFirstChallenge() {
        ChapterActivity chapters = openChaptersAsAdult();
        tap(chapters.binding.recyclerView, "Chapter 1");
        ChapterDetailActivity detail = AppRun.followTo(ChapterDetailActivity.class);
        AppRun.waitFor(() -> detail.episodeAdapter != null);
        // Tapping the episode row only selects it; button2 then opens the dressing screen for the
        // selected episode.
        tap(detail.binding.recyclerView1, "Episode 1 Morning");
        detail.binding.button2.performClick();
        ChapterChallengeActivity challenge = AppRun.followTo(ChapterChallengeActivity.class);
        // Returns only once the fitting items have arrived, so callers can submit an outfit
        // straight away.
        AppRun.waitFor(() -> challenge.fragment.fittingItemAdapter.getItemCount() > 0);
        return challenge;
    }

    @Test
    public void dressChallengeSubmitsTheOutfitAndShowsTheResult() {
        ChapterChallengeActivity challenge = openFirstChallenge();
        ChapterChallengeFragment dress = challenge.fragment;
        // imageView5 opens the episode's hint dialog, which shows the episode's description text.
        dress.binding.imageView5.performClick();
        AppRun.settle(200);
        ChapterEpisodeDialog hint = AppRun.find(challenge, ChapterEpisodeDialog.class);
        assertEquals("Something easy for class.", hint.binding.textView.getText().toString());
        hint.dismiss();

        // imageView3 submits the current, unchanged outfit; the result dialog comes after the
        // server has scored it.
        dress.binding.imageView3.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.find(challenge, ChallengeResultDialog.class) != null));
        ChallengeResultDialog result = AppRun.find(challenge, ChallengeResultDialog.class);
        assertTrue(AppRun.visibleTexts(result.binding.getRoot()).containsAll(List.of("100", "x50", "下一关")));
        // The attempt spends the new user's single ticket, which leaves the session count at 0.
        assertEquals(0, app.boot.UserSession.getInstance().getTicketCount());
        result.binding.button1.performClick();
        // button1 moves on to the next episode within the same activity, so the title of the
        // screen already open changes to Picnic.
        assertTrue(AppRun.waitFor(() -> "Picnic".equals(challenge.binding.titleText.getText().toString())));
    }

    @Test
    public void challengeRecreatedAsOnARotationLeavesOnBack() {
        ChapterActivity chapters = openChaptersAsAdult();
        tap(chapters.binding.recyclerView, "Chapter 1");
        ChapterDetailActivity detail = AppRun.followTo(ChapterDetailActivity.class);
        AppRun.waitFor(() -> detail.episodeAdapter != null);
        tap(detail.binding.recyclerView1, "Episode 1 Morning");
        // AppRun.tap reports whether the tap landed; it is asserted so that the start intent
        // looked for next exists.
        assertTrue(AppRun.tap(detail.binding.button2));
        Intent open = AppRun.started(i -> i.getComponent() != null && ChapterChallengeActivity.class.getName().equals(i.getComponent().getClassName()));
        // The started intent is replayed into a controller built here rather than reached with
        // followTo, because recreate() is only available on the ActivityController.
        ActivityController<ChapterChallengeActivity> screen = Robolectric.buildActivity(ChapterChallengeActivity.class, open).setup();
        assertTrue(AppRun.waitFor(() -> screen.get().fragment.fittingItemAdapter.getItemCount() > 0));

        // a rotation: the screen is built anew and the fragment manager puts the dressing page back
        ChapterChallengeActivity rotated = screen.recreate().get();
        // The page is looked up again in the new instance, because the fragment shown there is the
        // one the fragment manager restored.
        ChapterChallengeFragment shown = AppRun.find(rotated, ChapterChallengeFragment.class);
        assertTrue(AppRun.waitFor(() -> shown.fittingItemAdapter != null && shown.fittingItemAdapter.getItemCount() > 0));
        // nothing was changed, so Back leaves without asking
        rotated.onBackPressed();
        assertTrue(AppRun.waitFor(rotated::isFinishing));
        // Finishing without a two-button dialog shows no confirmation was asked for an untouched
        // outfit.
        assertEquals(null, AppRun.find(rotated, TwoBtnDialog.class));
    }

    private static PaintingListActivity openPaintings() {
        MainActivity main = AppRun.startAsNewUser();
        // The eighth home icon opens the painting template list; the wait for "Ball Gown" makes
        // sure the rows are bound before callers tap them.
        AppRun.find(main, HomeFragment.class).binding.iconImageEight.performClick();
        PaintingListActivity list = AppRun.followTo(PaintingListActivity.class);
        AppRun.waitFor(() -> AppRun.visibleTexts(list.binding.getRoot()).contains("Ball Gown"));
        return list;
    }

    @Test
    public void paintingTemplatesOpenTheTracerOrOfferPurchaseAndTrial() {
        PaintingListActivity list = openPaintings();
        tap(list.binding.getRoot(), "Kitten");
        // Kitten opens the tracer straight away, while Ball Gown below offers a purchase dialog
        // instead; the list activity stays the base for the later taps.
        assertNotNull(AppRun.followTo(PaintingActivity.class));
        tap(list.binding.getRoot(), "Ball Gown");
        BuyPaintingDialog buy = AppRun.find(list, BuyPaintingDialog.class);
        // Visibility 0 is View.VISIBLE: the trial option is offered for this template.
        assertEquals(0, buy.binding.layout2.getVisibility());
        buy.binding.layout2.performClick();
        // The trial option starts an intent that carries data; it is resolved to the activity that
        // handles it and run through SplashActivity, the way an incoming link would arrive.
        Intent link = AppRun.started(i -> i.getData() != null);
        link.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.getComponentName());
        AppRun.launch(SplashActivity.class, link);
        assertNotNull(AppRun.followTo(PaintingActivity.class));
        assertEquals("开始体验", toast());

        tap(list.binding.getRoot(), "Ball Gown");
        // layout1 is the purchase option of the same dialog, opened afresh after the trial.
        AppRun.find(list, BuyPaintingDialog.class).binding.layout1.performClick();
        assertNotNull(AppRun.followTo(PaintingActivity.class));
        assertEquals("购买成功", toast());
        // getOriginAdapter unwraps the adapter SwipeRecyclerView wraps around the one it was
        // given, so the typed adapter and its paintings list can be read.
        PaintingItemAdapter items = (PaintingItemAdapter) view(list.binding.getRoot(), SwipeRecyclerView.class).getOriginAdapter();
        // The purchase shows up in the adapter's data only after the list has been refreshed,
        // hence the wait.
        assertTrue(AppRun.waitFor(() -> items.paintings.get(1).isGot()));
    }

    @Test
    public void aTemplateWithoutAnSvgExtensionOpensAndReportsTheMissingFile() {
        MainActivity main = AppRun.startAsNewUser();
        Painting cat = new Painting();
        // A template built in code, with an id and name that are not in the template list, handed
        // straight to the tracer.
        cat.setId(99);
        cat.setName("Cat");
        // the stand-in serves only /svg/*.svg, so this address answers 404; its only dot is in the host
        cat.setSvg(DressServer.url() + "svg/cat");
        PaintingActivity.start(main, cat);
        PaintingActivity tracer = AppRun.followTo(PaintingActivity.class);
        assertNotNull(tracer);
        // The progress bar goes away once the load has failed, and the error toast is read only
        // after that.
        assertTrue(AppRun.waitFor(() -> tracer.binding.progressBar.getVisibility() == View.GONE));
        assertEquals("网络请求异常，请稍后重试", toast());
    }

    /** Draws one frame of the view, as the screen would between touch events. */
    private static void frame(View v) {
        // The bitmap matches the view's current size; createBitmap throws for a zero width or
        // height, so the view must have been laid out.
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void touch(View v, int action, float[] at) {
        // downTime 0, eventTime now, one pointer at the given coordinates and metaState 0.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at[0], at[1], 0);
        v.dispatchTouchEvent(e);
        // The event came from MotionEvent's pool through obtain, so it is handed back once
        // dispatched.
        e.recycle();
    }

    /** Moves a finger along the points of the line shown (in the tracer's picture coordinates). */
    private static void traceShownLine(TraceView trace) {
        // Two seconds of looper time let the tracer finish loading and animating before its points
        // are read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A frame is drawn before drawMatrix is read, so the matrix reflects a draw pass at the
        // view's current size.
        frame(trace);
        List<float[]> points = new java.util.ArrayList<>();
        for (float[] p : trace.samplePoints) {
            // The points are cloned because mapPoints writes its result into the array it is
            // given, which would otherwise overwrite the view's own sample points.
            float[] onScreen = p.clone();
            trace.drawMatrix.mapPoints(onScreen);
            points.add(onScreen);
        }
        // DOWN at the first point, MOVE through every point including the first, then UP at the
        // last, with a frame drawn in between as the screen would draw it before the finger lifts.
        touch(trace, MotionEvent.ACTION_DOWN, points.get(0));
        for (float[] p : points) touch(trace, MotionEvent.ACTION_MOVE, p);
        frame(trace);
        touch(trace, MotionEvent.ACTION_UP, points.get(points.size() - 1));
    }

    /** Taps the canvas where the given point of the picture is shown. */
    private static void tapPicture(TraceView trace, float x, float y) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        frame(trace);
        float[] at = {x, y};
        // The same picture-to-view mapping as traceShownLine, applied to a single point; DOWN and
        // UP at the same place make a tap.
        trace.drawMatrix.mapPoints(at);
        touch(trace, MotionEvent.ACTION_DOWN, at);
        touch(trace, MotionEvent.ACTION_UP, at);
    }

    /** The drafts (tab 1) or works (tab 2) list, reached from the entry cell of the template list. */
    private static PaintingWorkListActivity openWorks(PaintingListActivity list) {
        // Adapter position 0 of the template list is the entry cell for drafts and works, not a
        // template.
        view(list.binding.getRoot(), SwipeRecyclerView.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        return AppRun.followTo(PaintingWorkListActivity.class);
    }

    @Test
    public void traceAndFillATemplateThenShareTheWork() throws Exception {
        PaintingListActivity list = openPaintings();
        tap(list.binding.getRoot(), "Kitten");
        PaintingActivity tracer = AppRun.followTo(PaintingActivity.class);
        TraceView trace = tracer.traceView;
        // pathIndex becomes 0 once the template has loaded and its first line is shown.
        assertTrue(AppRun.waitFor(() -> trace.pathIndex == 0));
        traceShownLine(trace);
        // Tracing one line advances pathIndex from 0 to 1.
        assertEquals(1, trace.pathIndex);
        tracer.binding.firstImageView.performClick();
        // firstImageView takes the one finished figure away again.
        assertTrue(trace.finishedFigures.isEmpty());
        tracer.binding.secondImageView.performClick();
        traceShownLine(trace);
        // Two finished figures after tracing only one more line means secondImageView brought back
        // the figure the first button had taken away.
        assertEquals(2, trace.finishedFigures.size());
        tracer.binding.button.performClick();
        PaintingWorkActivity draft = AppRun.followTo(PaintingWorkActivity.class);
        // Saving the traced figures makes a draft whose production is kept as a JSON file.
        assertTrue(draft.work.getProductionUrl().endsWith(".json"));

        PaintingWorkListActivity works = openWorks(list);
        SwipeRecyclerView drafts = view(works.binding.getRoot(), SwipeRecyclerView.class);
        // Row 0 is the draft just saved; its secondButton opens the fill screen for it.
        AppRun.waitFor(() -> drafts.findViewHolderForAdapterPosition(0) != null);
        ((PaintingWorkItemAdapter.ViewHolder) drafts.findViewHolderForAdapterPosition(0)).binding.secondButton.performClick();
        PaintingFillActivity fill = AppRun.followTo(PaintingFillActivity.class);
        TraceView canvas = fill.traceView;
        // startFill turns true once the draft has loaded into the fill screen's canvas.
        assertTrue(AppRun.waitFor(() -> canvas.startFill));
        // The palette starts with opaque white followed by the two fill colours the draft offers.
        assertEquals(List.of(0xffffffff, 0xff8fd3fe, 0xfff4a7b9), fill.colorAdapter.colors);
        assertEquals(2, canvas.finishedFigures.size());
        fill.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Colour 1 is chosen first; picture point (125, 200) lies inside figure 0, so figure 0
        // takes that colour.
        tapPicture(canvas, 125, 200);
        fill.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Colour 2 then goes to figure 1 through picture point (275, 200); fillColors maps each
        // figure index to the colour it took, and white was never chosen.
        tapPicture(canvas, 275, 200);
        assertEquals(Map.of(0, 0xff8fd3fe, 1, 0xfff4a7b9), canvas.fillColors);
        fill.binding.firstLayout.performClick();
        PaintingWorkActivity done = AppRun.followTo(PaintingWorkActivity.class);
        // Finishing the fill keeps the same production file as the draft rather than making a new
        // one.
        assertEquals(draft.work.getProductionUrl(), done.work.getProductionUrl());
        // the finished work is a production whose picture is the PNG, as the production pages take it
        assertEquals(done.work.getIcon(), app.boot.ApiClient.getInstance().getApi()
                .getProductions(app.boot.UserSession.getInstance().getUid(), 0).execute().body().getData().getResult().get(0).getImg());

        // secondButton opens the share dialog; bottomLayout in it posts the work as a blog.
        done.binding.secondButton.performClick();
        AppRun.settle(200);
        AppRun.find(done, ShareDialog.class).binding.bottomLayout.performClick();
        Intent post = AppRun.started(i -> i.getComponent() != null);
        assertEquals(AddBlogActivity.class.getName(), post.getComponent().getClassName());
        // The blog editor receives the work's picture as its "poster" extra.
        assertEquals(done.work.getIcon(), post.getStringExtra("poster"));
    }

    /** A finger dragging the list up, as a person scrolls to its end. */
    private static void dragUp(View list) {
        // Starts 10 pixels above the bottom edge, in the middle of the list's width.
        float x = list.getWidth() / 2f, y = list.getHeight() - 10;
        touch(list, MotionEvent.ACTION_DOWN, new float[]{x, y});
        // Ten even steps up to the top edge: with a height of 800, y is 790 and the moves go 711,
        // 632 and so on to 0 at k = 10.
        for (int k = 1; k <= 10; k++) touch(list, MotionEvent.ACTION_MOVE, new float[]{x, y - k * y / 10});
        touch(list, MotionEvent.ACTION_UP, new float[]{x, 0});
    }

    private static int shown(SwipeRecyclerView grid) {
        RecyclerView.Adapter<?> adapter = grid.getOriginAdapter();
        // Counts 0 before an adapter is set, so the waits below compare numbers without null
        // checks.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void draftsAndWorksListPageByPageAndDeleteOne() {
        PaintingListActivity list = openPaintings();
        app.source.repository.PaintingRepository saver = new app.source.repository.PaintingRepository();
        for (int k = 0; k < 12; k++) {
            PaintingWork work = new PaintingWork();
            work.setDressItemId(1);
            work.setName("Kitten " + k);
            // Works 0 to 10 are saved as paintings, the drafts, and work 11 as a fill, the one
            // finished work.
            saver.saveWork(k < 11 ? PaintingWork.TYPE_PAINTING : PaintingWork.TYPE_FILL, work);
            AppRun.waitFor(() -> saver.getSavedWork().getValue() != null);
            // saveWork answers asynchronously through savedWork; clearing it makes the next
            // round's wait see the next save and not the previous result.
            saver.getSavedWork().setValue(null);
        }
        PaintingWorkListActivity works = openWorks(list);
        SwipeRecyclerView drafts = view(works.binding.getRoot(), SwipeRecyclerView.class);
        // The drafts list loads 10 items per page, so 10 of the 11 drafts show at first.
        assertTrue(AppRun.waitFor(() -> shown(drafts) == 10));
        dragUp(drafts);
        // Dragging to the end of the list loads the second page, which holds the 11th draft.
        assertTrue(AppRun.waitFor(() -> shown(drafts) == 11));

        ((PaintingWorkItemAdapter.ViewHolder) drafts.getChildViewHolder(drafts.getChildAt(0))).binding.firstButton.performClick();
        AppRun.settle(200);
        // The first row's firstButton asks for confirmation, and the dialog's secondButton
        // confirms the deletion.
        AppRun.find(works, TwoBtnDialog.class).binding.secondButton.performClick();
        assertTrue(AppRun.waitFor(() -> shown(drafts) == 10));
        dragUp(drafts);
        AppRun.settle(500);
        // A second drag after the deletion still shows 10 drafts: no page beyond remains to load.
        assertEquals(10, shown(drafts));

        // Tab index 1 is the works tab.
        works.binding.tabLayout.getTabAt(1).select();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f1"
        // is the page for tab 1.
        assertTrue(AppRun.waitFor(() -> works.getSupportFragmentManager().findFragmentByTag("f1") != null));
        SwipeRecyclerView done = view(works.getSupportFragmentManager().findFragmentByTag("f1").getView(), SwipeRecyclerView.class);
        assertTrue(AppRun.waitFor(() -> shown(done) == 1));
        // The finished work's row hides its secondButton, which on a draft row opens the fill
        // screen.
        assertEquals(View.GONE, ((PaintingWorkItemAdapter.ViewHolder) done.findViewHolderForAdapterPosition(0)).binding.secondButton.getVisibility());
    }

    @Test
    public void refusedRealNameOrPlayTimeClosesTheChapterList() {
        ChapterActivity chapters = openChapters();
        IDCardDialog id = AppRun.find(chapters, IDCardDialog.class);
        id.binding.idNumberInput.setText("Li Lei");
        // The last digit is 0 where idNumber would put 2, so the check digit is wrong and the
        // number is refused.
        id.binding.nameInput.setText("110105199001011230");
        id.binding.confirmButton.performClick();
        // The toast shows the refusal text with its "::5" suffix, and the dialog stays open for
        // another try.
        assertTrue(AppRun.waitFor(() -> "The name or ID number is not valid::5".equals(toast())));
        assertTrue(id.isAdded());
        id.binding.cardImage.performClick();
        // cardImage closes the dialog and finishes the chapter list with it.
        assertTrue(chapters.isFinishing());

        // The chapter list has finished, so a new main screen is built for the same user to try
        // again.
        MainActivity main = (MainActivity) Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.find(main, HomeFragment.class).binding.iconImageOne.performClick();
        ChapterActivity again = AppRun.followTo(ChapterActivity.class);
        IDCardDialog minor = AppRun.find(again, IDCardDialog.class);
        minor.binding.idNumberInput.setText("Li Xiaomei");
        // A birth date exactly twelve years before today, which makes the user a minor.
        minor.binding.nameInput.setText(idNumber(LocalDate.now().minusYears(12).format(DateTimeFormatter.BASIC_ISO_DATE)));
        minor.binding.confirmButton.performClick();
        AppRun.waitFor(() -> app.boot.UserSession.getInstance().getUser().isValidID());
        AppRun.settle(200);
        // minors may play from 20:00 to 21:00, both ends excluded
        LocalTime now = LocalTime.now();
        // True only from 20:01 to 20:59, matching the window described above.
        boolean playTime = now.getHour() == 20 && now.getMinute() > 0;
        AntiAddictionDialog limit = AppRun.find(again, AntiAddictionDialog.class);
        // The play-time dialog shows exactly when the current time is outside the window.
        assertEquals(playTime, limit == null);
        if (limit != null) {
            limit.binding.secondButton.performClick();
            // secondButton in the play-time dialog finishes the chapter list.
            assertTrue(again.isFinishing());
        }
    }

    @Test
    public void ticketsCostDiamondsAndMissingOnesAreAnsweredAsTheCodeDoes() {
        ChapterActivity chapters = openChaptersAsAdult();
        tap(chapters.binding.recyclerView, "Chapter 1");
        ChapterDetailActivity detail = AppRun.followTo(ChapterDetailActivity.class);
        detail.binding.frameLayout3.performClick();
        AppRun.settle(200);
        TicketDialog tickets = AppRun.find(detail, TicketDialog.class);
        // The price loads after the dialog opens; buying before it has arrived would act on no
        // price.
        AppRun.waitFor(() -> tickets.ticketPrice != null);
        // the screen keeps counting the diamonds the user had when it opened, so the server refuses in the end
        for (int k = 2; !"门票兑换失败，请稍后重试".equals(toast()); k++) {
            // Each round remembers how many toasts had been shown, buys once and waits for a new
            // toast before checking whether it was the refusal.
            int shown = ShadowToast.shownToastCount();
            tickets.binding.layout.performClick();
            assertTrue(AppRun.waitFor(() -> ShadowToast.shownToastCount() > shown));
            // Bounds the loop to 18 purchases, so a server that never refuses fails the test
            // instead of looping forever.
            assertTrue(k < 20);
        }

        tap(detail.binding.recyclerView1, "Episode 1 Morning");
        detail.binding.button2.performClick();
        ChapterChallengeActivity challenge = AppRun.followTo(ChapterChallengeActivity.class);
        // The session's diamond count is refreshed on the challenge screen and has fallen below
        // the price of 10 after the purchases.
        assertTrue(AppRun.waitFor(() -> app.boot.UserSession.getInstance().getDiamondCount() < 10));
        int diamonds = app.boot.UserSession.getInstance().getDiamondCount();
        // The ticket dialog is opened directly on the challenge screen, where the shortfall is
        // answered with a one-button dialog.
        challenge.showTicketDialog();
        AppRun.settle(200);
        TicketDialog more = AppRun.find(challenge, TicketDialog.class);
        AppRun.waitFor(() -> more.ticketPrice != null);
        more.binding.layout.performClick();
        AppRun.settle(200);
        OneBtnDialog missing = AppRun.find(challenge, OneBtnDialog.class);
        // The shortfall is the price 10 minus the diamonds held: with 4 diamonds the message asks
        // for 6 more.
        assertEquals(List.of("钻石不足", "还差" + (10 - diamonds) + "钻石才能兑换门票哦\n立即充值即兑换~"),
                List.of(missing.binding.secondTextView.getText().toString(), missing.binding.firstTextView.getText().toString()));
        missing.binding.confirmButton.performClick();
        // Confirming the shortfall dialog starts LuckyWheelActivity.
        assertEquals(LuckyWheelActivity.class.getName(), AppRun.started(i -> i.getComponent() != null).getComponent().getClassName());
    }

    @Test
    public void challengeWithoutATicketOffersOneAndALowScoreFails() {
        ChapterChallengeActivity challenge = openFirstChallenge();
        ChapterChallengeFragment dress = challenge.fragment;
        dress.binding.imageView3.performClick();
        AppRun.waitFor(() -> AppRun.find(challenge, ChallengeResultDialog.class) != null);
        // button1 on the result moves on to Picnic; the single ticket is now spent.
        AppRun.find(challenge, ChallengeResultDialog.class).binding.button1.performClick();
        AppRun.settle(200);

        // the one ticket of a new user is spent: saving offers the ticket dialog instead
        dress.binding.imageView3.performClick();
        // The toast tells the ticket is missing, and the ticket dialog opens instead of the outfit
        // being scored.
        assertEquals("门票不足！", toast());
        TicketDialog tickets = AppRun.find(challenge, TicketDialog.class);
        AppRun.waitFor(() -> tickets.ticketPrice != null);
        tickets.binding.layout.performClick();
        // The ticket bought here shows as 1 in the challenge screen's own ticket count.
        assertTrue(AppRun.waitFor(() -> "1".equals(challenge.binding.ticketCountText.getText().toString())));

        // Picnic asks for sweet clothes; the casual default outfit scores 47 and fails
        dress.binding.imageView3.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.find(challenge, ChallengeResultDialog.class) != null));
        ChallengeResultDialog result = AppRun.find(challenge, ChallengeResultDialog.class);
        assertTrue(AppRun.visibleTexts(result.binding.getRoot()).containsAll(List.of("47", "好遗憾，离成功就差一点点了\n再次挑战试试看吧~")));
        // After a failed score button1, which leads to the next episode, is hidden.
        assertEquals(View.GONE, result.binding.button1.getVisibility());
    }
}
