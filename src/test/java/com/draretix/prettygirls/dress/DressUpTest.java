/*
 * Robolectric tests that start the dress-up app as a new user, reach the outfit editor through
 * each of its entry points, and check what it wears, buys, saves, shares and keeps offline. Each
 * test reaches an editor through openFromHome, another entry point or a direct launch, and the
 * first two hand it to editor(), which waits until five groups are listed and four items are worn.
 * Tests read state through the editor's view model (worn, lily, value) and act through clicks or
 * tap, which binds one list item by hand. Main-thread time moves only through later, laterUntil or
 * the AppRun helpers. The two shadow classes take effect only in the test whose @Config names
 * them.
 */
package com.draretix.prettygirls.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.boot.UserSession;
import app.share.AwemeShareHelper;
import app.fitting.FittingActor;
import app.fitting.FittingRenderer;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.manager.DressDatabase;
import com.draretix.prettygirls.dress.server.DressServer;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.activity.GuideActivity;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.SplashActivity;
import com.draretix.prettygirls.dress.ui.activity.StoreSuitItemActivity;
import com.draretix.prettygirls.dress.ui.activity.TaskActivity;
import com.draretix.prettygirls.dress.ui.activity.WallPaperActivity;
import com.draretix.prettygirls.dress.ui.activity.WardrobeActivity;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.adapter.StoreFittingAdapter;
import com.draretix.prettygirls.dress.ui.adapter.TaskItemAdapter;
import com.draretix.prettygirls.dress.ui.adapter.WardrobeAdapter;
import com.draretix.prettygirls.dress.ui.fragment.DressFragment;
import com.draretix.prettygirls.dress.ui.fragment.HomeFragment;
import com.draretix.prettygirls.dress.ui.fragment.LoginFragment;
import com.draretix.prettygirls.dress.ui.fragment.ProfileFragment;
import com.draretix.prettygirls.dress.ui.fragment.WallPaperFragment;
import com.draretix.prettygirls.dress.ui.fragment.WebViewFragment;
import com.draretix.prettygirls.dress.ui.view.BuyFittingDialog;
import com.draretix.prettygirls.dress.ui.view.CommonProgressDialog;
import com.draretix.prettygirls.dress.ui.view.DressNameDialog;
import com.draretix.prettygirls.dress.ui.view.NewUserGiftDialog;
import com.draretix.prettygirls.dress.ui.view.ShareDialog;
import com.draretix.prettygirls.dress.ui.view.TryFittingsDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.tencent.mmkv.MMKV;
import e.e.a.a.c.d_2;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DressUpTest {

    /**
     * Every test then calls AppRun.startAsNewUser(), so each one expects this reset to have run
     * first.
     */
    @Before
    public void newTest() {
        AppRun.newTest();
    }

    /**
     * Depth-first search: a fragment is matched before its children, so an outer match wins over a
     * nested one. A fragment on its way out is not matched, but its children are still searched
     * while it is added. Returns null when nothing matches, including when the manager holds no
     * fragments.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The fragment of that type on the screen, once it shows. */
    private static <T extends Fragment> T find(Activity a, Class<T> type) {
        // The cast needs a FragmentActivity; any other activity throws ClassCastException here.
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        // The wait's result is not checked, so if the fragment never shows, the second search
        // returns null and the caller fails when it uses it.
        AppRun.waitFor(() -> find(fm, type) != null);
        return find(fm, type);
    }

    /**
     * As on a phone, Bitmap.createBitmap(src) copies a mutable source (a view's drawing cache, which
     * the view recycles afterwards); Robolectric's legacy bitmaps hand back the source itself.
     */
    @Implements(Bitmap.class)
    public static class CopyingBitmap extends ShadowLegacyBitmap {
        /**
         * Only a crop that covers the whole of a mutable source gets copied, and the copy is
         * immutable; matrix and filter play no part in that path. For example, a 1080x1920 mutable
         * cache asked for (0, 0, 1080, 1920) is copied, while (0, 0, 540, 1920) or any immutable
         * source goes to the legacy shadow.
         */
        @Implementation
        protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height,
                Matrix matrix, boolean filter) {
            if (src.isMutable() && x == 0 && y == 0 && width == src.getWidth() && height == src.getHeight()) {
                return src.copy(src.getConfig(), false);
            }
            return ShadowLegacyBitmap.createBitmap(src, x, y, width, height, matrix, filter);
        }
    }

    /** The phone's home screen: keeps the image the program sets as wallpaper. */
    @Implements(WallpaperManager.class)
    public static class HomeScreen {
        /**
         * Static, so it holds whatever was set last; it stays null until the program calls
         * setStream.
         */
        static Bitmap wallpaper;

        /**
         * The crop hint, backup flag and target are ignored. The nonzero id returned tells the
         * caller the set succeeded, since WallpaperManager reports failure with 0.
         */
        @Implementation
        protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = BitmapFactory.decodeStream(data);
            return 1;
        }
    }

    /** Lets time pass on the main thread (for the program's delayed steps). */
    private static void later(long millis) {
        // Runs the main-looper tasks that fall due within the given time; tasks posted with a
        // longer delay stay queued.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the program's clock run on, a tenth of a second at a time, until the condition holds. */
    private static boolean laterUntil(java.util.function.BooleanSupplier condition) {
        // Each poll moves the clock 100 ms before checking, so a step posted with a 350 ms delay
        // is seen on the fourth poll. How long polling lasts is up to AppRun.waitFor.
        return AppRun.waitFor(() -> {
            later(100);
            return condition.getAsBoolean();
        });
    }

    /** The text of the latest toast (the program's toasts carry their own view). */
    private static String toast() {
        // Returns null when no toast has been shown yet.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast with its own view has no text of its own, so the texts visible in that view are
        // joined with no separator, for example "Saved" and "!" into "Saved!".
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", AppRun.visibleTexts(t.getView()));
    }

    /** Taps the item at position as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void tap(RecyclerView list, int position) {
        // The raw types let this serve any adapter. A fresh holder is created and bound, so it
        // works even when the list has not been laid out or the item is off screen; the click runs
        // whatever listener the adapter set in bind.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        // Gives the work the click starts time to run before the caller checks its effects.
        AppRun.settle(300);
    }

    /** The editor, opened from the home tab's dress icon, once the outfit is on. */
    private static DressFragment openFromHome(MainActivity main) {
        AppRun.waitFor(() -> find(main.getSupportFragmentManager(), HomeFragment.class) != null);
        find(main, HomeFragment.class).binding.iconImageThree.performClick();
        // followTo returns the editor screen the click started, and editor waits until its outfit
        // is loaded.
        return editor(AppRun.followTo(DressActivity.class));
    }

    private static DressFragment editor(DressActivity activity) {
        DressFragment f = activity.fragment;
        // The counts match a new user's start: five groups, the fifth being suits, and one item
        // worn at each of positions 1 to 4. The assertion fails the test if the editor never
        // reaches that state.
        assertTrue(AppRun.waitFor(() -> f.groupAdapter.getItemCount() == 5 && worn(f).size() == 4));
        return f;
    }

    /** Position to id of what is worn. */
    private static Map<Integer, Long> worn(DressFragment f) {
        Map<Integer, Long> ids = new HashMap<>();
        // Keys are the positions, values the worn items' ids; a new user gives {1=101, 2=201,
        // 3=301, 4=401}. A null map fails here with NullPointerException.
        for (Map.Entry<Integer, Fitting> e : f.viewModel.getFittingMap().getValue().entrySet()) ids.put(e.getKey(), e.getValue().getId());
        return ids;
    }

    private static Dress lily(DressFragment f) {
        // The second dress in the view model's list, which the save test reads back as the outfit
        // just saved; at least two dresses must be loaded.
        return f.viewModel.getDresses().getValue().get(1);
    }

    private static List<Long> ids(List<Fitting> fittings) {
        List<Long> ids = new ArrayList<>();
        // Keeps the list's order, so results can be compared by position or by contains.
        for (Fitting x : fittings) ids.add(x.getId());
        return ids;
    }

    private static <T> T value(LiveData<T> data) {
        List<T> v = new ArrayList<>();
        // Every emission is collected; the last one is returned once at least one has arrived.
        data.observeForever(v::add);
        AppRun.waitFor(() -> !v.isEmpty());
        // If nothing arrives before waitFor gives up, v is empty and get(-1) throws.
        return v.get(v.size() - 1);
    }

    /** Hair group, second item (Sun Braids, not owned, for coins): its buy dialog. */
    private static BuyFittingDialog sunBraids(DressFragment f) {
        // Group 0 holds hair; the item list is swapped in asynchronously, hence the wait for its
        // three items.
        tap(f.binding.recyclerView4, 0);
        assertTrue(AppRun.waitFor(() -> f.fittingAdapter.getItemCount() == 3));
        tap(f.binding.recyclerView2, 1);
        // The dialog comes up because the item is not owned; layout1 buys it and layout2 only
        // tries it on, as the tests below use them.
        return find(f.activity, BuyFittingDialog.class);
    }

    @Test
    public void editorFromHomeShowsGroupsItemsAndSuitsPutsThemOnAndOffAndDrawsARandomOutfit() {
        DressFragment f = openFromHome(AppRun.startAsNewUser());
        assertEquals("Lily", f.binding.titleText.getText().toString());
        // One item per position, the id being position times 100 plus the item's index.
        assertEquals(Map.of(1, 101L, 2, 201L, 3, 301L, 4, 401L), worn(f));

        // Buying puts the item on at once and marks it owned, leaving nothing left to buy.
        sunBraids(f).binding.layout1.performClick();
        assertTrue(AppRun.waitFor(() -> worn(f).get(1) == 102L && f.fittingAdapter.items.get(1).isGot()));
        assertEquals(0, f.viewModel.getPurchasableFittings().size());
        // Tapping the worn item again takes it off, and position 1 falls back to the default item
        // 101.
        tap(f.binding.recyclerView2, 1);
        assertEquals(101L, (long) worn(f).get(1));

        // Group 4 is the suits tab: it lists two suits and shows the suit list.
        tap(f.binding.recyclerView4, 4);
        assertTrue(AppRun.waitFor(() -> f.suitAdapter.getItemCount() == 2));
        assertEquals(View.VISIBLE, f.binding.recyclerView3.getVisibility());
        tap(f.binding.recyclerView3, 0);
        // Putting the suit on replaces positions 1 to 3 and leaves position 4 empty.
        AppRun.followTo(StoreSuitItemActivity.class).binding.firstLayout.performClick();
        assertTrue(AppRun.waitFor(() -> worn(f).equals(Map.of(1, 102L, 2, 202L, 3, 302L))));

        f.binding.imageView11.performClick();
        assertTrue(AppRun.waitFor(() -> worn(f).size() == 3));
        // The random draw fills three positions, each with an item of that position's own group:
        // by integer division, 203 / 100 gives 2 and must equal key 2.
        for (Map.Entry<Integer, Long> e : worn(f).entrySet()) assertEquals((long) e.getKey(), e.getValue() / 100);
    }

    @Test
    public void triedOnItemIsListedAtSaveBoughtThereAndTheOutfitSavedWithPosterAndAvatar() throws Exception {
        DressFragment f = openFromHome(AppRun.startAsNewUser());
        BuyFittingDialog tryOn = sunBraids(f);
        // Trying on closes the dialog and puts the item on without buying it.
        tryOn.binding.layout2.performClick();
        assertTrue(AppRun.waitFor(() -> !tryOn.isAdded()));
        assertEquals(102L, (long) worn(f).get(1));

        // The first save press does not save while an item is not owned; it lists that one item
        // instead.
        f.binding.imageView7.performClick();
        TryFittingsDialog unowned = find(f.activity, TryFittingsDialog.class);
        assertEquals(1, unowned.adapter.getItemCount());
        // The item is bound by hand; its image opens the buy dialog, and buying there closes the
        // list.
        RecyclerView.ViewHolder item = unowned.adapter.createViewHolder(unowned.binding.recyclerView, 0);
        unowned.adapter.bindViewHolder((StoreFittingAdapter.ViewHolder) item, 0);
        ((StoreFittingAdapter.ViewHolder) item).binding.imageView1.performClick();
        find(f.activity, BuyFittingDialog.class).binding.layout1.performClick();
        assertTrue(AppRun.waitFor(() -> !unowned.isAdded()));
        assertEquals(0, f.viewModel.getPurchasableFittings().size());

        // With nothing left to buy, the same button saves; the success toast may come after a
        // delay, so the clock is moved until it shows.
        f.binding.imageView7.performClick();
        assertTrue(AppRun.waitFor(() -> f.viewModel.getDressResult().getValue() != null));
        assertTrue(laterUntil(() -> f.getString(R.string.save_success2).equals(toast())));
        assertTrue(ids(lily(f).getFittingItems()).contains(102L));
        for (String url : new String[]{lily(f).getAvatar(), lily(f).getPoster()}) {
            assertTrue(url.startsWith(DressServer.url() + "file/" + UserSession.getInstance().getUid() + "/"));
            // 0x89 is the first byte of the PNG signature, so each uploaded image is read back
            // from the server as a PNG.
            assertEquals(0x89, new URL(url).openStream().read());
        }
    }

    @Test
    public void buyingAnItemThatIsOnAlreadyKeepsItOnAndOwned() {
        DressFragment f = openFromHome(AppRun.startAsNewUser());
        // Tried on first, so the second buy dialog is opened for an item already worn.
        BuyFittingDialog tryOn = sunBraids(f);
        tryOn.binding.layout2.performClick();
        assertTrue(AppRun.waitFor(() -> !tryOn.isAdded()));
        BuyFittingDialog buy = sunBraids(f);
        buy.binding.layout1.performClick();
        assertTrue(AppRun.waitFor(() -> !buy.isAdded()));
        assertEquals(102L, (long) worn(f).get(1));
        assertEquals(0, f.viewModel.getPurchasableFittings().size());
    }

    @Test
    public void renamingTheOutfitAndTheExitPrompt() {
        DressFragment f = openFromHome(AppRun.startAsNewUser());
        f.binding.titleText.performClick();
        DressNameDialog rename = find(f.activity, DressNameDialog.class);
        assertEquals("Lily", rename.binding.nameInput.getText().toString());
        // An empty name gets the empty-name message, and the dialog stays open.
        rename.binding.nameInput.setText("");
        rename.binding.confirmButton.performClick();
        assertEquals("装扮名称不能为空", toast());
        assertTrue(rename.isAdded());
        rename.binding.nameInput.setText("Sunday best");
        // Kept by reference: a new list object from the view model shows that the reload happened.
        List<Dress> before = f.viewModel.getDresses().getValue();
        rename.binding.confirmButton.performClick();
        // the rename reloads the dresses, which puts the dress's own items back on: the random draw comes after
        assertTrue(AppRun.waitFor(() -> "Sunday best".equals(f.binding.titleText.getText().toString())
                && f.viewModel.getDresses().getValue() != before));
        assertEquals("装扮名称修改成功", toast());

        // the draw is random and may give back the dress's own items, which is no change: draw until it differs
        do {
            HashMap<Integer, Fitting> shown = f.viewModel.getFittingMap().getValue();
            f.binding.imageView11.performClick();
            assertTrue(laterUntil(() -> f.viewModel.getFittingMap().getValue() != shown && worn(f).size() == 3));
        } while (!f.viewModel.isDressComplete());
        // The outfit now differs from the saved one, so Back asks first instead of finishing.
        f.activity.onBackPressed();
        TwoBtnDialog prompt = find(f.activity, TwoBtnDialog.class);
        assertFalse(f.activity.isFinishing());
        // "yes" saves, "no" leaves without saving
        assertEquals(f.getString(R.string.yes), prompt.binding.firstButton.getText().toString());
        assertEquals(f.getString(R.string.no), prompt.binding.secondButton.getText().toString());
        // The second button leaves without saving.
        prompt.binding.secondButton.performClick();
        assertTrue(f.activity.isFinishing());
    }

    @Test
    public void editorRecreatedAsOnARotationLeavesOnBack() {
        MainActivity main = AppRun.startAsNewUser();
        assertTrue(AppRun.tap(find(main, HomeFragment.class).binding.iconImageThree));
        // The intent is only captured, so the test can build the screen itself with a controller,
        // which recreate needs.
        Intent open = AppRun.started(i -> i.getComponent() != null && DressActivity.class.getName().equals(i.getComponent().getClassName()));
        ActivityController<DressActivity> screen = Robolectric.buildActivity(DressActivity.class, open).setup();
        editor(screen.get());

        // a rotation: the screen is built anew and the fragment manager puts the editor back
        DressActivity rotated = screen.recreate().get();
        // Looked up again, because after recreation the fragment on screen is the one the manager
        // restored.
        DressFragment shown = find(rotated, DressFragment.class);
        assertTrue(AppRun.waitFor(() -> worn(shown).size() == 4));
        // the outfit is unchanged, so Back leaves without asking
        rotated.onBackPressed();
        assertTrue(AppRun.waitFor(rotated::isFinishing));
        assertEquals(null, AppRun.find(rotated, TwoBtnDialog.class));
    }

    @Test
    public void previewDrawsOneRendererPerWornItemInLayerOrderAndAnimatesDownloadedItems() {
        MainActivity main = AppRun.startAsNewUser();
        DressFragment f = openFromHome(main);
        // Waits until the scene holds four entries, one per worn item.
        assertTrue(AppRun.waitFor(() -> f.playFragment.presenter.scene.S().o == 4));
        List<Long> order = new ArrayList<>();
        // Each scene entry serves both as a FittingActor and as a FittingRenderer; each waits for
        // its region to be loaded.
        for (Object actor : f.playFragment.presenter.scene.S()) {
            order.add(((FittingActor) actor).fitting.getId());
            assertTrue(AppRun.waitFor(() -> ((FittingRenderer) actor).region != null));
        }
        assertEquals(List.of(101L, 201L, 301L, 401L), order);
        FittingRenderer ponytail = (FittingRenderer) f.playFragment.presenter.itemsByPosition.get(1);
        // On the first open the ponytail's animation files are not yet on disk, so it is drawn
        // without an animation state.
        assertEquals(null, ponytail.animationState);

        File atlas = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fittings/101/ponytail.atlas");
        assertTrue(AppRun.waitFor(atlas::exists));
        f.activity.finish();
        // Reopened once the atlas is downloaded, the same item now loads with an animation state.
        DressFragment again = openFromHome(main);
        AppRun.waitFor(() -> again.playFragment.presenter.itemsByPosition.get(1) != null);
        FittingRenderer animated = (FittingRenderer) again.playFragment.presenter.itemsByPosition.get(1);
        assertNotNull(animated.animationState);
        assertEquals(1, animated.skeletonData.i().o);
    }

    @Test
    @Config(shadows = {DressUpTest.CopyingBitmap.class, DressUpTest.HomeScreen.class})
    public void outfitSavedAsImageFilesIsShownAndSetAsWallpaper() {
        DressFragment f = openFromHome(AppRun.startAsNewUser());
        // without the storage permission an explanation comes first: "确定" asks for it
        f.binding.imageView1.performClick();
        TwoBtnDialog why = find(f.activity, TwoBtnDialog.class);
        assertEquals("确定", why.binding.firstButton.getText().toString());
        why.binding.firstButton.performClick();
        assertNotNull(Shadows.shadowOf(f.activity).getLastRequestedPermission());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted, the same tap writes the wallpaper and avatar files and
        // opens the page that shows them.
        f.binding.imageView1.performClick();
        WallPaperActivity page = AppRun.followTo(WallPaperActivity.class);
        assertNotNull(page);
        assertTrue(new File(page.wallPath).length() > 0);
        assertTrue(new File(page.avatarPath).length() > 0);

        WallPaperFragment w = find(page, WallPaperFragment.class);
        // Goes through WallpaperManager.setStream, which the HomeScreen shadow catches.
        w.binding.itemFour.performClick();
        assertEquals(page.getString(2131821348), toast());
        assertNotNull(HomeScreen.wallpaper);
        w.binding.itemThree.performClick();
        // The progress dialog clears its static instance when it closes, so the wait ends when
        // itemThree's work is done.
        assertTrue(AppRun.waitFor(() -> CommonProgressDialog.instance == null));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theOtherWaysInOpenTheEditorOnWhatTheyCarry() {
        MainActivity main = AppRun.startAsNewUser();
        // the tutorial's last page: the editor wears the guide's items
        GuideActivity guide = AppRun.followTo(GuideActivity.class);
        guide.binding.dotsLayout.performClick();
        // Hands the main screen the guide's OK result, as when the guide finishes; the editor it
        // opens wears the guide's four items and the stored flag is cleared.
        Shadows.shadowOf(main).receiveResult(new Intent(main, GuideActivity.class), Activity.RESULT_OK, null);
        DressFragment guided = editor(AppRun.followTo(DressActivity.class));
        assertEquals(4, guided.viewModel.getFittingsResult().getValue().getData().size());
        assertFalse(MMKV.defaultMMKV().decodeBool("dressGuideFitting"));

        // the new-user gift: the gifted top is put on
        NewUserGiftDialog gift = find(main, NewUserGiftDialog.class);
        gift.binding.imageView.performClick();
        DressFragment gifted = editor(AppRun.followTo(DressActivity.class));
        // The gifted item reaches position 2 only after a delay, so the clock is moved until it
        // does.
        assertTrue(laterUntil(() -> Long.valueOf(202L).equals(worn(gifted).get(2))));

        // a link of the app, aimed at an item: the editor opens on the item's group (the item is put on only when
        // the outfit came before the group's items, see the README)
        DressFragment linked = editor(openLink("/dress?targetGroupId=2&targetId=202", DressActivity.class));
        assertTrue(AppRun.waitFor(() -> linked.fittingAdapter.getItemCount() == 3));
        assertTrue(ids(linked.fittingAdapter.items).contains(202L));

        // the task "save an outfit"
        find(main, HomeFragment.class).binding.sectionLayoutThree.performClick();
        TaskActivity tasks = AppRun.followTo(TaskActivity.class);
        assertTrue(AppRun.waitFor(() -> tasks.binding.recyclerView.getAdapter() != null));
        RecyclerView.Adapter adapter = tasks.binding.recyclerView.getAdapter();
        TaskItemAdapter.ViewHolder task = (TaskItemAdapter.ViewHolder) adapter.createViewHolder(tasks.binding.recyclerView, 0);
        // Position 1, the save-an-outfit task, is bound into a holder created for view type 0.
        adapter.bindViewHolder(task, 1);
        task.binding.button.performClick();
        assertNotNull(editor(AppRun.followTo(DressActivity.class)));

        // the web bridge, on a page of the game's own site
        WebViewActivity web = openLink("/web?data=https://m.webhost.example/dress", WebViewActivity.class);
        com.tencent.smtt.sdk.WebView page = web.fragment.binding.webView;
        // Called by hand, since no page loads in the test; after it the bridge answers, and
        // openPage(1) opens the editor.
        page.getWebViewClient().onPageFinished(page, "https://m.webhost.example/dress");
        ((WebViewFragment.JsBridge) Shadows.shadowOf((android.webkit.WebView) page.getView()).getJavascriptInterface("android")).openPage(1);
        assertNotNull(editor(AppRun.followTo(DressActivity.class)));
    }

    /** Opens a link of the app while it runs, as the phone hands it to the launcher screen. */
    private static <T extends Activity> T openLink(String path, Class<T> type) {
        // setClass aims the link at the launcher screen directly, so it needs no intent
        // resolution; followTo returns the screen it leads to.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ttd://dress.com" + path));
        link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        AppRun.launch(SplashActivity.class, link);
        return AppRun.followTo(type);
    }

    @Test
    public void wardrobeFromProfileListsOwnItemsAndOpensTheEditorOnOne() {
        MainActivity main = AppRun.startAsNewUser();
        // Tab 3 is the profile; its binding is set only after its view exists, hence the second
        // wait.
        main.selectTabByFragment(3);
        find(main, ProfileFragment.class);
        AppRun.waitFor(() -> find(main, ProfileFragment.class).binding != null);
        find(main, ProfileFragment.class).binding.rewardLayout.performClick();
        WardrobeActivity wardrobe = AppRun.followTo(WardrobeActivity.class);
        assertTrue(AppRun.waitFor(() -> wardrobe.adapter.getItemCount() == 4));
        RecyclerView.ViewHolder tops = wardrobe.adapter.createViewHolder(wardrobe.binding.recyclerView, 0);
        // Group 1 holds tops: two are owned, and clicking the second selects item 202.
        wardrobe.adapter.bindViewHolder((WardrobeAdapter.ViewHolder) tops, 1);
        GridView grid = ((WardrobeAdapter.ViewHolder) tops).binding.gridView;
        assertEquals(2, grid.getAdapter().getCount());
        grid.getAdapter().getView(1, null, grid).performClick();

        wardrobe.binding.actionButton.performClick();
        // The editor opens on that item's group with the item worn.
        DressFragment f = editor(AppRun.followTo(DressActivity.class));
        assertTrue(AppRun.waitFor(() -> f.fittingAdapter.getItemCount() == 3));
        assertEquals(1, f.groupAdapter.selectedPosition);
        assertEquals(202L, (long) worn(f).get(2));
    }

    @Test
    public void roomKeepsDressesWithFittingsAndCachedGroupsShowWhenTheServerIsOut() {
        DressFragment f = openFromHome(AppRun.startAsNewUser());
        long uid = UserSession.getInstance().getUid();
        // The saved outfit is kept in Room together with its four items.
        List<DressWithFittings> kept = value(DressDatabase.getInstance().dressDao().getDressesWithFittings(uid, 1));
        assertEquals(1, kept.size());
        assertEquals(4, kept.get(0).fittingList.size());
        f.activity.finish();

        String server = System.getProperty("dress.server.url");
        // The restore in finally runs even when an assertion fails.
        System.setProperty("dress.server.url", "http://127.0.0.1:9/");
        try {
            AppRun.newProcess();
            DressActivity offline = AppRun.launch(DressActivity.class);
            assertTrue(AppRun.waitFor(() -> offline.fragment.groupAdapter.getItemCount() == 5));
            // The groups come from the cache while the item list stays empty without the server.
            assertEquals(0, offline.fragment.itemAdapter.getItemCount());
        } finally {
            System.setProperty("dress.server.url", server);
        }
    }

    @Test
    public void afterTheOutfitIsSharedToDouyinTheDouyinSignInStillAnswers() {
        MainActivity main = AppRun.startAsNewUser();
        DressFragment f = openFromHome(main);
        f.binding.imageView3.performClick();
        assertTrue(AppRun.waitFor(() -> find(f.activity, ShareDialog.class) != null));
        ShareDialog share = find(f.activity, ShareDialog.class);
        assertTrue(AppRun.waitFor(() -> share.binding.shareGrid.getChildCount() == 5));
        // The fifth share target is Douyin, and sharing there sets the share helper's client.
        share.binding.shareGrid.getChildAt(4).performClick();
        assertTrue(AppRun.waitFor(() -> AwemeShareHelper.client != null));
        d_2.setAuthCode("douyin-code-6");
        try {
            AppRun.profileTab(main).binding.actionButton.performClick();
            LoginActivity login = AppRun.followTo(LoginActivity.class);
            find(login, LoginFragment.class).binding.passwordLayout.performClick();
            assertTrue(AppRun.waitFor(() -> UserSession.getInstance().isLoggedIn()));
        } finally {
            // Cleared whether or not the sign-in passes, so the value set above stays within this
            // test.
            d_2.setAuthCode(null);
        }
    }
}
