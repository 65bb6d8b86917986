/*
 * Robolectric tests of the store, buying, gifting, recharge and orders flows, driven through the
 * same views a user taps. Each test starts from AppRun.newTest and usually AppRun.startAsNewUser.
 * The static helpers then reach a screen step by step: openStoreTab and openItems select tabs and
 * wait for their adapters to fill, and tap clicks a view and waits for a dialog fragment. pay
 * completes a recharge with LoginManager's paid flag on and then reports it to DressServer.
 * Assertions read bound views, the latest toast, UserSession counts and IM history.
 */
package com.draretix.prettygirls.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.net.Uri;
import app.login.LoginManager;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.activity.SplashActivity;
import com.draretix.prettygirls.dress.databinding.OrderFragmentBinding;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.adapter.OrderDetailAdapter;
import com.draretix.prettygirls.dress.ui.adapter.OrderDetailItemAdapter;
import com.draretix.prettygirls.dress.ui.fragment.OrderFragment;
import com.draretix.prettygirls.dress.ui.fragment.SettingFragment;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.view.PayDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.draretix.prettygirls.dress.entity.RewardVideoSchema;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.fragment.DressFragment;
import org.robolectric.Shadows;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.activity.LuckyWheelActivity;
import com.draretix.prettygirls.dress.ui.view.ShareDialog;
import com.draretix.prettygirls.dress.ui.view.PayFinishDialog;
import app.boot.UserSession;
import com.draretix.prettygirls.dress.server.DressServer;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.fragment.HomeFragment;
import com.draretix.prettygirls.dress.ui.fragment.ProfileFragment;
import com.draretix.prettygirls.dress.ui.activity.StoreActivity;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;
import com.draretix.prettygirls.dress.ui.view.SelectGiftDialog;
import com.draretix.prettygirls.dress.ui.activity.StoreSuitItemActivity;
import com.draretix.prettygirls.dress.ui.adapter.StoreFittingAdapter;
import com.draretix.prettygirls.dress.ui.adapter.StoreSuitAdapter;
import com.draretix.prettygirls.dress.ui.view.BuyFittingDialog;
import com.draretix.prettygirls.dress.ui.fragment.StoreFittingFragment;
import com.draretix.prettygirls.dress.ui.fragment.StoreFragment;
import com.draretix.prettygirls.dress.ui.fragment.StoreSuitFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Before
    public void newTest() {
        AppRun.newTest();
    }

    /** The text of the latest toast (the program's toasts carry their own view). */
    static String toast() {
        // Returns null when no toast has been shown yet, so pollers simply keep waiting.
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast built on a custom view has no plain text for ShadowToast to give, so the visible
        // texts of that view are joined instead.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", AppRun.visibleTexts(t.getView()));
    }

    /** Signs the new user in with a phone code from the profile tab, as the user does. */
    static void signIn(MainActivity main, String phone) {
        // Fragment number 3 is the profile tab. Its fragment is awaited and laid out before the
        // action button is clicked, since find returns null until it is added.
        main.selectTabByFragment(3);
        AppRun.waitFor(() -> AppRun.find(main.getSupportFragmentManager(), ProfileFragment.class) != null);
        AppRun.settle(300);
        AppRun.find(main.getSupportFragmentManager(), ProfileFragment.class).binding.actionButton.performClick();
        AppRun.signInWithPhone(phone);
    }

    /** The store tab of the main screen, as the user taps it. */
    static StoreFragment openStoreTab(MainActivity main) {
        for (int i = 0; i < main.tabDetails.size(); i++) {
            // The store tab is found by fragment number 2, not by position, so a different tab
            // order still works. With no match nothing is selected, and the later find returns
            // null.
            if (main.tabDetails.get(i).getFragment() == 2) main.binding.tabLayout.getTabAt(i).select();
        }
        AppRun.settle(300);
        StoreFragment store = AppRun.find(main.getSupportFragmentManager(), StoreFragment.class);
        // Waits until the store's own tabs exist, so callers can select its tab 1 at once.
        AppRun.waitFor(() -> store.tabAdapter.getItemCount() > 0);
        return store;
    }

    /** Taps the suit at the position on the store's suit shelf and follows to its page. */
    static StoreSuitItemActivity openSuit(FragmentActivity screen, int position) {
        StoreSuitFragment suits = AppRun.find(screen.getSupportFragmentManager(), StoreSuitFragment.class);
        // Waiting for more children than the position ensures that row is laid out.
        // findViewHolderForAdapterPosition returns null for rows that are not attached.
        AppRun.waitFor(() -> suits.binding.recyclerView.getChildCount() > position);
        ((StoreSuitAdapter.ViewHolder) suits.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding.rcImage.performClick();
        return AppRun.followTo(StoreSuitItemActivity.class);
    }

    /** Opens the store's Items tab and taps the item at the position of its first shelf. */
    static StoreFittingFragment openItems(MainActivity main) {
        // Store tab 1 is the Items shelf; tab 0 holds the suits.
        openStoreTab(main).binding.tabLayout.getTabAt(1).select();
        AppRun.waitFor(() -> AppRun.find(main.getSupportFragmentManager(), StoreFittingFragment.class) != null);
        StoreFittingFragment items = AppRun.find(main.getSupportFragmentManager(), StoreFittingFragment.class);
        // lastPage together with a non-empty adapter means every page has loaded, so the positions
        // callers use are stable. The settle lets the rows lay out.
        AppRun.waitFor(() -> items.lastPage && items.itemAdapter.getItemCount() > 0);
        AppRun.settle(200);
        return items;
    }

    /**
     * Gives null for a row that is not laid out or is being rebound, which is why pollers check
     * for null before reading its views.
     */
    static StoreFittingAdapter.ViewHolder shelfItem(StoreFittingFragment items, int position) {
        return (StoreFittingAdapter.ViewHolder) items.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * Clicks the view, waits for a fragment of the given class in the screen's manager and settles
     * it. The wait's result is ignored, so a dialog that never appears comes back as null.
     */
    static <T extends Fragment> T tap(FragmentActivity screen, android.view.View view, Class<T> dialog) {
        view.performClick();
        AppRun.waitFor(() -> AppRun.find(screen.getSupportFragmentManager(), dialog) != null);
        AppRun.settle(300);
        return AppRun.find(screen.getSupportFragmentManager(), dialog);
    }

    @Test
    public void buyDialogBuysAShelfItemWithCoinsAndMarksItOwned() {
        MainActivity main = AppRun.startAsNewUser();
        StoreFittingFragment items = openItems(main);
        BuyFittingDialog dialog = tap(main, shelfItem(items, 0).binding.imageView1, BuyFittingDialog.class);
        // The title is filled only once the item's details have loaded, so it is polled before the
        // price is read.
        assertTrue(AppRun.waitFor(() -> dialog.binding.text6.getText().toString().equals("· Sun Braids ·")));
        assertEquals("120", dialog.binding.text1.getText().toString());
        // layout1 is the buy action. The final 180 coins after a 120-coin price means the new user
        // started with 300.
        dialog.binding.layout1.performClick();
        assertTrue(AppRun.waitFor(() -> !dialog.isAdded()));
        assertTrue(AppRun.waitFor(() -> shelfItem(items, 0).binding.textView1.getText().toString().equals("Dress up")));
        assertEquals(180, UserSession.getInstance().getCoinCount());
    }

    @Test
    public void priceButtonBuysAShelfItemAndTheShelfShowsItOwnedAtOnce() {
        MainActivity main = AppRun.startAsNewUser();
        StoreFittingFragment items = openItems(main);
        // The shelf size taken before buying must be unchanged afterwards. The owned item is
        // redrawn in place, not removed or added twice.
        int shelf = items.itemAdapter.getItemCount();
        BuyFittingDialog dialog = tap(main, shelfItem(items, 0).binding.linearLayout1, BuyFittingDialog.class);
        assertTrue(AppRun.waitFor(() -> dialog.binding.text6.getText().toString().equals("· Sun Braids ·")));
        dialog.binding.layout1.performClick();
        assertTrue(AppRun.waitFor(() -> shelfItem(items, 0).binding.textView1.getText().toString().equals("Dress up")));
        assertEquals(shelf, items.itemAdapter.getItemCount());
    }

    @Test
    public void itemDialogClosedBeforeItsDetailsArriveLeavesTheStoreWorking() {
        MainActivity main = AppRun.startAsNewUser();
        StoreFittingFragment items = openItems(main);
        // The dialog comes up and asks for the video item's details without the looper turning (a tap through
        // AppRun.tap would turn it), so Back closes its spinner and then the dialog before the details arrive.
        shelfItem(items, 2).binding.imageView1.performClick();
        // Adds the dialog fragment without turning the main looper, so its request for details is
        // still outstanding when Back is pressed.
        main.getSupportFragmentManager().executePendingTransactions();
        BuyFittingDialog dialog = AppRun.find(main.getSupportFragmentManager(), BuyFittingDialog.class);
        // The loading spinner is a dialog of its own and takes the first Back. The second Back
        // closes the buy dialog itself.
        dialog.loadingNoBgDialog.getDialog().onBackPressed();
        dialog.getDialog().onBackPressed();
        assertTrue(AppRun.waitFor(() -> !dialog.isAdded()));
        // A non-null LiveData value proves the late answer came after the dialog was gone. The
        // store must still open a working dialog afterwards.
        assertTrue(AppRun.waitFor(() -> dialog.buyItemViewModel.getBuyDetailLiveData().getValue() != null));

        BuyFittingDialog again = tap(main, shelfItem(items, 2).binding.imageView1, BuyFittingDialog.class);
        // Item 2 is the video-unlock item, so a working dialog shows that label in its price
        // field.
        assertTrue(AppRun.waitFor(() -> again.binding.text1.getText().toString().equals("Video unlock")));
    }

    @Test
    public void suitPageShowsTheSuitAndBuysIt() {
        MainActivity main = AppRun.startAsNewUser();
        StoreFragment store = openStoreTab(main);
        StoreSuitItemActivity page = openSuit(main, 0);
        assertTrue(AppRun.waitFor(() -> page.binding.textView5.getText().toString().equals("· Summer Breeze ·")));
        // The suit costs 250. After buying, the store's coin text must read 50, which is 300 −
        // 250.
        assertEquals("250", page.binding.textView1.getText().toString());
        assertEquals("A light outfit for sunny days.", page.binding.textView4.getText().toString());
        page.binding.firstLayout.performClick();
        assertTrue(AppRun.waitFor(() -> "套装购买成功".equals(toast())));
        // A successful buy makes the suit page finish itself.
        assertTrue(page.isFinishing());
        assertTrue(AppRun.waitFor(() -> store.binding.textView1.getText().toString().equals("50")));
    }

    @Test
    public void giftingStoreGivesASuitToAnotherPlayerWithAnImMessage() {
        // Gifting needs a signed-in account, so the phone sign-in runs before anything else.
        signIn(AppRun.startAsNewUser(), "13800001001");
        // Opens player 11's profile. The gift is checked later in the IM conversation with
        // "ttd11".
        UserActivity ava = AppRun.launch(UserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("userId", 11L));
        // secondImage opens the gift chooser, and its titleText leads on to a StoreActivity.
        ava.binding.secondImage.performClick();
        AppRun.settle(300);
        AppRun.find(ava.getSupportFragmentManager(), SelectGiftDialog.class).binding.titleText.performClick();
        StoreActivity store = AppRun.followTo(StoreActivity.class);
        assertNotNull(store);
        StoreSuitItemActivity page = openSuit(store, 0);
        assertTrue(AppRun.waitFor(() -> page.binding.textView5.getText().toString().contains("Summer Breeze")));
        // Coins are read from the page before gifting, so the check after it is relative: coins −
        // 250 for the Summer Breeze suit.
        int coins = Integer.parseInt(page.binding.textView6.getText().toString());
        // On this page button is the gift action, while firstLayout (used in the buying tests)
        // buys for oneself.
        page.binding.button.performClick();
        assertTrue(AppRun.waitFor(() -> "礼物赠送成功".equals(toast())));
        assertTrue(AppRun.waitFor(() -> page.binding.textView6.getText().toString().equals(String.valueOf(coins - 250))));
        List<V2TIMMessage> sent = new ArrayList<>();
        // Asks for up to 10 messages with peer "ttd11". onSuccess fills the list, and onError
        // leaves it empty so the wait below fails.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("ttd11", 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                sent.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Exactly one message means the gift was sent once, not repeated.
        assertTrue(AppRun.waitFor(() -> sent.size() == 1));
        // The custom element's bytes are decoded with the platform's default charset before the
        // suit name is searched for.
        assertTrue(new String(sent.get(0).getCustomElem().getData()).contains("Summer Breeze"));
    }

    @Test
    public void storeTabShowsShopGroupsAndTheirShelvesWithPricesAndOffers() {
        MainActivity main = AppRun.startAsNewUser();
        StoreFragment store = openStoreTab(main);
        StoreSuitFragment suits = AppRun.find(main.getSupportFragmentManager(), StoreSuitFragment.class);
        // The suit shelf must hold exactly two suits.
        assertTrue(AppRun.waitFor(() -> suits.storeItems.size() == 2));
        List<String> seen = AppRun.visibleTexts(store.getView());
        assertTrue(seen.containsAll(List.of("Suits", "Items", "250", "45", "60")));
        // Only the fixed start of the countdown is compared, because its later digits change while
        // the test runs.
        assertTrue(seen.stream().anyMatch(t -> t.startsWith("Offer ends in 71:")));

        store.binding.tabLayout.getTabAt(1).select();
        assertTrue(AppRun.waitFor(() -> AppRun.find(main.getSupportFragmentManager(), StoreFittingFragment.class) != null));
        StoreFittingFragment items = AppRun.find(main.getSupportFragmentManager(), StoreFittingFragment.class);
        // Four items, all loaded on one page and all shown by the adapter.
        assertTrue(AppRun.waitFor(() -> items.items.size() == 4 && items.lastPage && items.itemAdapter.getItemCount() == 4));
        assertTrue(AppRun.visibleTexts(items.getView()).containsAll(List.of("Clothes", "Backgrounds")));
        // rowTexts binds every row, including rows beyond the screen, so prices of off-screen
        // items are seen too.
        assertTrue(rowTexts(items.binding.recyclerView).containsAll(List.of("120", "20", "25")));
        // Tapping the second group chip must filter the shelf to group 22, which holds one item.
        items.binding.secondRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppRun.waitFor(() -> items.itemAdapter.getItemCount() == 1 && items.groupId == 22));
    }

    @Test
    public void homeOpensTheStoreScreen() {
        MainActivity main = AppRun.startAsNewUser();
        AppRun.waitFor(() -> AppRun.find(main.getSupportFragmentManager(), HomeFragment.class) != null);
        AppRun.find(main.getSupportFragmentManager(), HomeFragment.class).binding.iconImageTen.performClick();
        StoreActivity store = AppRun.followTo(StoreActivity.class);
        assertNotNull(store);
        // The StoreActivity must show the same two store tabs as the tab in MainActivity.
        assertTrue(AppRun.waitFor(() -> store.fragment.tabAdapter.getItemCount() == 2));
        StoreSuitFragment suits = AppRun.find(store.getSupportFragmentManager(), StoreSuitFragment.class);
        assertTrue(AppRun.waitFor(() -> suits.storeItems.size() == 2));
        assertTrue(AppRun.visibleTexts(store.fragment.getView()).containsAll(List.of("300", "50", "Suits", "Items", "250")));
        // The /store link, opened while the app runs, must open a StoreActivity of its own.
        StoreActivity linked = openLink("/store", StoreActivity.class);
        assertTrue(AppRun.waitFor(() -> linked.fragment.tabAdapter.getItemCount() == 2));
    }

    /** Opens a link of the app while it runs, as the phone hands it to the launcher screen. */
    static <T extends android.app.Activity> T openLink(String path, Class<T> type) {
        // The link goes through SplashActivity as a phone's VIEW intent would. followTo returns
        // null if the wanted screen never starts.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ttd://dress.com" + path));
        link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        AppRun.launch(SplashActivity.class, link);
        return AppRun.followTo(type);
    }

    /** Pays the goods at the position with WeChat's pay stand-in set to paid; answers the order's number. */
    static String pay(GoodsActivity goods, int position) {
        AppRun.waitFor(() -> goods.binding.gridView.getChildCount() > position);
        // The paid flag makes the WeChat pay step succeed. finally clears it even when an
        // assertion fails, so a later payment in the same test fails unless a test sets it again.
        LoginManager.setPaid(true);
        try {
            PayDialog pay = tap(goods, goods.binding.gridView.getChildAt(position), PayDialog.class);
            // The expected amount fixes pay to goods priced 6.00. A different price fails here.
            assertEquals("需支付金额：6.00元", pay.binding.amountText.getText().toString());
            pay.binding.payButton.performClick();
            assertTrue(AppRun.waitFor(() -> AppRun.find(goods.getSupportFragmentManager(), PayFinishDialog.class) != null));
            // The server must accept the paid notice for this order number. Callers check the
            // diamond credit afterwards.
            assertTrue(DressServer.notifyPaid(pay.outTradeNo));
            return pay.outTradeNo;
        } finally {
            LoginManager.setPaid(false);
        }
    }

    @Test
    public void rechargePaysAWechatOrderAndCreditsTheDiamonds() {
        AppRun.startAsNewUser();
        GoodsActivity goods = openLink("/recharge", GoodsActivity.class);
        assertNotNull(goods);
        assertTrue(AppRun.waitFor(() -> goods.goodsAdapter != null && goods.goodsAdapter.getCount() == 2));
        assertEquals(1, goods.bannerAdapter.getItemCount());
        int diamonds = UserSession.getInstance().getDiamondCount();
        pay(goods, 0);
        // The first goods gives 60 diamonds, and tabTextView2 shows the new balance.
        assertEquals(String.valueOf(diamonds + 60), goods.binding.tabTextView2.getText().toString());
    }

    @Test
    public void ordersListChargesAndPurchasesAndRefundACharge() throws Exception {
        MainActivity main = AppRun.startAsNewUser();
        // A coin purchase is made first so that the purchases list has a row to show.
        buyShelfItem(main, 0);
        GoodsActivity goods = openLink("/recharge", GoodsActivity.class);
        String order = pay(goods, 0);
        goods.binding.titleText.performClick();
        SettingActivity settings = AppRun.followTo(SettingActivity.class);
        // OrderFragment's binding is not public, so reflection with setAccessible reads it.
        java.lang.reflect.Field field = OrderFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        OrderFragmentBinding orders = (OrderFragmentBinding) field.get(AppRun.find(settings.getSupportFragmentManager(), OrderFragment.class));
        assertTrue(AppRun.waitFor(() -> chargeRow(orders) != null));
        // The first charge row must carry the order number that pay returned.
        assertEquals("订单编号：" + order, chargeRow(orders).binding.firstTextView.getText().toString());
        assertEquals("Request refund", chargeRow(orders).binding.button.getText().toString());

        // secondLayout switches the list to purchases. thirdLayout then switches back to charges
        // before chargeRow is used again.
        orders.secondLayout.performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(orders.firstRecyclerView).containsAll(List.of("Sun Braids", "120"))));
        orders.thirdLayout.performClick();

        // Asking for a refund goes through a confirm dialog, whose firstButton agrees.
        TwoBtnDialog confirm = tap(settings, chargeRow(orders).binding.button, TwoBtnDialog.class);
        confirm.binding.firstButton.performClick();
        assertTrue(AppRun.waitFor(() -> "Refund requested".equals(toast())));
        assertTrue(AppRun.waitFor(() -> chargeRow(orders) != null && chargeRow(orders).binding.button.getText().toString().equals("Refund pending")));
    }

    @Test
    public void ordersPageOpenedAgainInTheSameSettingsListsEachOrderOnce() {
        MainActivity main = AppRun.startAsNewUser();
        GoodsActivity goods = openLink("/recharge", GoodsActivity.class);
        AppRun.waitFor(() -> goods.binding.gridView.getChildCount() == 2);
        // The paid flag is off here, so this payment fails. Its order number is kept as the one
        // paid late.
        PayDialog failed = tap(goods, goods.binding.gridView.getChildAt(1), PayDialog.class);
        failed.binding.payButton.performClick();
        assertTrue(AppRun.waitFor(() -> "Payment failed".equals(toast())));
        String late = failed.outTradeNo;
        failed.dismiss();
        // The paid order's number, in the form the orders list shows it.
        String paid = "订单编号：" + pay(goods, 0);

        AppRun.profileTab(main).binding.badgeImage.performClick();
        SettingActivity settings = AppRun.followTo(SettingActivity.class);
        SettingFragment list = AppRun.find(settings, SettingFragment.class);
        // rl8 opens the orders page inside the same SettingActivity.
        assertTrue(AppRun.tap(list.binding.rl8));
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(AppRun.find(settings, OrderFragment.class).getView()).contains(paid)));
        // Back closes only the orders page, leaving the settings list in the same activity.
        settings.onBackPressed();
        // WeChat's notice for the payment the app saw fail comes before the user opens the orders again.
        assertTrue(DressServer.notifyPaid(late));
        assertTrue(AppRun.waitFor(() -> AppRun.find(settings, OrderFragment.class) == null && list.binding.rl8.isShown()));
        assertTrue(AppRun.tap(list.binding.rl8));
        // the order paid late is only in the page's own answer: once it shows, that answer is in
        OrderFragment again = AppRun.find(settings, OrderFragment.class);
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(again.getView()).contains("订单编号：" + late)));
        // The paid order must show exactly once, so reopening the page must not add its answer to
        // the old rows.
        assertEquals(1, AppRun.visibleTexts(again.getView()).stream().filter(paid::equals).count());
    }

    static OrderDetailItemAdapter.ViewHolder chargeRow(OrderFragmentBinding orders) {
        // The first day's group and then its first order. Either is null when not laid out, and
        // pollers retry on that.
        OrderDetailAdapter.ViewHolder day = (OrderDetailAdapter.ViewHolder) orders.secondRecyclerView.findViewHolderForAdapterPosition(0);
        return day == null ? null : (OrderDetailItemAdapter.ViewHolder) day.binding.recyclerView.findViewHolderForAdapterPosition(0);
    }

    /** Buys the item at the position of the store's first item shelf with the buy dialog. */
    static void buyShelfItem(MainActivity main, int position) {
        StoreFittingFragment items = openItems(main);
        BuyFittingDialog dialog = tap(main, shelfItem(items, position).binding.imageView1, BuyFittingDialog.class);
        // Waiting for the price ensures the details have loaded, so the buy tap acts on the right
        // item.
        AppRun.waitFor(() -> dialog.binding.text1.getText().length() > 0);
        dialog.binding.layout1.performClick();
        AppRun.waitFor(() -> !dialog.isAdded());
    }

    /** Taps the shelf item and the dialog's unlock button; answers the dialog. */
    static BuyFittingDialog unlock(MainActivity main, StoreFittingFragment items, int position) {
        BuyFittingDialog dialog = tap(main, shelfItem(items, position).binding.imageView1, BuyFittingDialog.class);
        AppRun.waitFor(() -> dialog.binding.text1.getText().length() > 0);
        dialog.binding.layout1.performClick();
        // The settle lets follow-up dialogs appear (ad, share or a prompt). The dialog is returned
        // so callers can wait for it to close.
        AppRun.settle(300);
        return dialog;
    }

    @Test
    public void adAndShareItemsUnlockStepByStep() {
        MainActivity main = AppRun.startAsNewUser();
        StoreFittingFragment items = openItems(main);
        // Item 2 needs three videos. Each unlock raises its progress 1/3, 2/3, 3/3, and after the
        // third it shows Dress up.
        for (int ad = 1; ad <= 3; ad++) {
            BuyFittingDialog dialog = unlock(main, items, 2);
            assertTrue(AppRun.waitFor(() -> !dialog.isAdded()));
            int watched = ad;
            // The row can be rebound while it updates, so null is checked before its text is read.
            assertTrue(AppRun.waitFor(() -> shelfItem(items, 2) != null
                    && shelfItem(items, 2).binding.textView2.getText().toString().equals(watched + "/3")));
        }
        assertEquals("Dress up", shelfItem(items, 2).binding.textView1.getText().toString());

        // The second group has one item, which is unlocked by sharing instead.
        items.binding.secondRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppRun.waitFor(() -> items.itemAdapter.getItemCount() == 1));
        BuyFittingDialog dialog = unlock(main, items, 0);
        ShareDialog share = AppRun.find(main.getSupportFragmentManager(), ShareDialog.class);
        // Picks the third share target in the grid. After it the item must show Dress up.
        share.binding.shareGrid.getChildAt(2).performClick();
        assertTrue(AppRun.waitFor(() -> shelfItem(items, 0) != null && shelfItem(items, 0).binding.textView1.getText().toString().equals("Dress up")));
    }

    @Test
    public void guestsBuyWithDiamondsAfterAPromptAndAreSentToRechargeWhenShort() {
        MainActivity main = AppRun.startAsNewUser();
        BuyFittingDialog dialog = unlock(main, openItems(main), 1);
        // A guest gets a prompt before paying with diamonds. Its second button buys directly,
        // leaving 30 diamonds.
        TwoBtnDialog prompt = AppRun.find(main.getSupportFragmentManager(), TwoBtnDialog.class);
        assertEquals("直接购买", prompt.binding.secondButton.getText().toString());
        prompt.binding.secondButton.performClick();
        assertTrue(AppRun.waitFor(() -> !dialog.isAdded()));
        assertEquals(30, UserSession.getInstance().getDiamondCount());

        AppRun.find(main.getSupportFragmentManager(), StoreFragment.class).binding.tabLayout.getTabAt(0).select();
        // Suit 1 costs 45 while the guest holds 30 diamonds, so the shortage dialog must name 45 −
        // 30 = 15.
        StoreSuitItemActivity page = openSuit(main, 1);
        AppRun.waitFor(() -> page.binding.textView1.getText().toString().equals("45"));
        tap(page, page.binding.firstLayout, TwoBtnDialog.class).binding.secondButton.performClick();
        AppRun.settle(300);
        OneBtnDialog shortage = AppRun.find(page.getSupportFragmentManager(), OneBtnDialog.class);
        assertTrue(shortage.binding.firstTextView.getText().toString().startsWith("还差15个钻石"));
        shortage.binding.confirmButton.performClick();
        // The shortage dialog's confirm must lead to LuckyWheelActivity.
        assertNotNull(AppRun.followTo(LuckyWheelActivity.class));
    }

    /** The item at position as the list binds it when the user scrolls to it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound for the position instead of looking up an attached
        // one. This works for rows off screen, and clicks on it run the adapter's listener for
        // that position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Taps the item at position as the list binds it. */
    static void tapRow(RecyclerView list, int position) {
        row(list, position).itemView.performClick();
        AppRun.settle(300);
    }

    /** The texts of all the list's items, as the user sees them scrolling through it (the screen holds only some). */
    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Every position is bound, so the result covers rows the screen never lays out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.addAll(AppRun.visibleTexts(row(list, i).itemView));
        return texts;
    }

    @Test
    public void tryOnsAreFreeThreeTimesADayThenAskForAVideo() {
        MainActivity main = AppRun.startAsNewUser();
        AppRun.waitFor(() -> AppRun.find(main.getSupportFragmentManager(), HomeFragment.class) != null);
        AppRun.find(main.getSupportFragmentManager(), HomeFragment.class).binding.iconImageThree.performClick();
        // Home's third icon opens DressActivity, whose fragment holds the groups and fittings.
        DressFragment dress = AppRun.followTo(DressActivity.class).fragment;
        // Five groups; the first one has three fittings.
        assertTrue(AppRun.waitFor(() -> dress.groupAdapter.getItemCount() == 5));
        tapRow(dress.binding.recyclerView4, 0);
        assertTrue(AppRun.waitFor(() -> dress.fittingAdapter.getItemCount() == 3));
        // Four rounds, tried 0 to 3. The first three show the free try and close the dialog. The
        // fourth shows the video option, and layout2 then starts an intent carrying data.
        for (int tried = 0; tried <= 3; tried++) {
            tapRow(dress.binding.recyclerView2, 1);
            BuyFittingDialog dialog = AppRun.find(dress.activity.getSupportFragmentManager(), BuyFittingDialog.class);
            String count = "* 每日可试穿" + tried + "/3次";
            assertTrue(AppRun.waitFor(() -> dialog.binding.text2.getText().toString().equals(count)));
            assertEquals(tried < 3 ? "试穿" : "看视频试穿", dialog.binding.text3.getText().toString());
            dialog.binding.layout2.performClick();
            if (tried < 3) assertTrue(AppRun.waitFor(() -> !dialog.isAdded()));
        }
        // Finds the started intent with data, which must equal the reward video schema for 1002
        // and 6.
        Intent video = AppRun.started(i -> i.getData() != null);
        assertEquals(RewardVideoSchema.getSchema(1002, 6), video.getDataString());
    }

    @Test
    public void unpaidOrdersCreditNothingAndASecondRechargeWithinAMinuteIsQuestioned() {
        AppRun.startAsNewUser();
        GoodsActivity goods = openLink("/recharge", GoodsActivity.class);
        AppRun.waitFor(() -> goods.binding.gridView.getChildCount() == 2);
        int diamonds = UserSession.getInstance().getDiamondCount();
        // With the paid flag off, the payment fails: diamonds stay the same and no finish dialog
        // appears.
        tap(goods, goods.binding.gridView.getChildAt(0), PayDialog.class).binding.payButton.performClick();
        assertTrue(AppRun.waitFor(() -> "Payment failed".equals(toast())));
        assertEquals(diamonds, UserSession.getInstance().getDiamondCount());
        assertEquals(null, AppRun.find(goods.getSupportFragmentManager(), PayFinishDialog.class));

        AppRun.find(goods.getSupportFragmentManager(), PayDialog.class).dismiss();
        pay(goods, 0);
        // A second recharge right after a paid one must open a question dialog naming the 60
        // diamonds just credited.
        TwoBtnDialog again = tap(goods, goods.binding.gridView.getChildAt(1), TwoBtnDialog.class);
        assertEquals("你刚刚充值的60钻石已到账，请确认是否再次充值", again.binding.firstText.getText().toString());
    }
}
