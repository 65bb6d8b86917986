/*
 * Shows two paged lists on one screen, order details and buy records, and switches between them
 * with two tab layouts. Each list keeps its own accumulated items, last-page flag and cursor. Its
 * result handler appends the page, stores the cursor the response carries and refreshes its
 * RecyclerView. Its load-more listener asks the GoodsViewModel for the page at that stored cursor.
 * Tapping an order row opens either a refund confirmation or a rejection notice, depending on the
 * order status. A confirmed refund goes through cancelOrder, and on success the order-detail list
 * is reset and reloaded from the first page.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.OrderFragmentBinding;
import com.draretix.prettygirls.dress.entity.BuyRecord;
import com.draretix.prettygirls.dress.entity.OrderDetail;
import com.draretix.prettygirls.dress.entity.OrderDetailPage;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.adapter.OrderBuyAdapter;
import com.draretix.prettygirls.dress.ui.adapter.OrderDetailAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.GoodsViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.blankj.utilcode.util.StringUtils;
import app.dialog.ShareCard;
import app.dialog.ShareMeta;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements View.OnClickListener {

    private OrderFragmentBinding binding;

    // 订单页面
    private OrderDetailAdapter detailAdapter;
    /**
     * Cursor for the next page of order details. It is reset to 0 after a successful refund and
     * when the view is created, each of which triggers a full reload.
     */
    private int detailCursor = 0;
    /**
     * Holds every order-detail page loaded so far; refreshDetailList regroups this whole list on
     * each refresh, not just the newest page.
     */
    private List<OrderDetail> orderDetails = new ArrayList<>();
    /**
     * Set from the last response's isLast and passed negated to loadMoreFinish as the has-more
     * flag, so the footer stops offering more once it is true.
     */
    private boolean detailLast = false;
    /**
     * Called by SwipeRecyclerView when the footer is reached; it requests order details at
     * detailCursor through loadBuyRecords, the same call used for the first load and for the
     * reload after a refund.
     */
    private SwipeRecyclerView.LoadMoreListener detailLoadMoreListener = () -> {
        this.viewModel.loadBuyRecords(detailCursor);
    };

    // 购买记录
    private OrderBuyAdapter buyAdapter;
    /**
     * Holds every buy-record page loaded so far; it is handed to the adapter as one list on each
     * refresh.
     */
    private List<BuyRecord> buyRecords = new ArrayList<>();
    private boolean buyLast = false;
    private int buyCursor = 0;
    /**
     * Requests the next buy-record page with loadGoods at buyCursor, the same call
     * onActivityCreated uses for the first buy-record page.
     */
    private SwipeRecyclerView.LoadMoreListener buyLoadMoreListener = () -> {
        this.viewModel.loadGoods(buyCursor);
    };

    private GoodsViewModel viewModel;


    /**
     * Receives the cancelOrder outcome and first dismisses the progress shown when the refund was
     * confirmed, so the loader closes on success and on failure alike; a retCd of 0 counts as
     * success.
     */
    private void onRefundResult(DataResult result) {
        dismissLoading();
        if(result.getRetCd() == 0) {
            // The cursor and list are reset before the reload so the first page replaces the old
            // rows instead of being appended after them.
            detailCursor = 0;
            orderDetails.clear();
            viewModel.loadBuyRecords(detailCursor);
            showToast(getString(2131821195));
        } else {
            // Falls back to a fixed resource string when the response carries no message;
            // StringUtils.isEmpty treats both null and "" as empty.
            if(StringUtils.isEmpty(result.getErrorMessage())) {
                showToast(getString(2131821194));
            } else {
                showToast(result.getErrorMessage());
            }
        }
    }

    /**
     * Appends the page and keeps the response's cursor for the next request; for example, if a
     * page arrives with cursorId 20 and isLast false, the next scroll calls loadGoods(20) and the
     * footer still shows more.
     */
    private void onBuyRecordsResult(DataResult<PageResult<List<BuyRecord>>> result) {
        if(result.getRetCd() == 0) {
            buyRecords.addAll(result.getData().getResult());
            buyLast = result.getData().isLast();
            buyCursor = result.getData().getCursorId();
            refreshBuyList();
        } else {
            // On failure the rows already shown are kept, and the footer is finished with the
            // previous has-more value, so scrolling to it again retries the same cursor.
            binding.firstRecyclerView.loadMoreFinish(false, !buyLast);
            showToast(getString(2131821191));
        }
    }


    /**
     * Builds the buy-record list the first time data arrives. The layout manager, load-more
     * footer, listener and adapter are set once per view. Later calls only push the grown list and
     * rebind.
     */
    private void refreshBuyList() {
        // The layout-manager check also catches a recreated view: the adapter field outlives the
        // old binding, so a fresh RecyclerView with no layout manager gets the full setup again.
        if(buyAdapter == null || binding.firstRecyclerView.getLayoutManager() == null) {
            buyAdapter = new OrderBuyAdapter(activity);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity,
                    LinearLayoutManager.VERTICAL,
                    false);
            binding.firstRecyclerView.setLayoutManager(mLayoutManager);
            binding.firstRecyclerView.useDefaultLoadMore();
            binding.firstRecyclerView.setLoadMoreListener(buyLoadMoreListener);
            binding.firstRecyclerView.setAdapter(buyAdapter);
        }
        buyAdapter.setRecords(buyRecords);
        buyAdapter.notifyDataSetChanged();
        binding.firstRecyclerView.loadMoreFinish(false, !buyLast);
    }


    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    /**
     * Same pattern as onBuyRecordsResult: an OrderDetailPage carries the page's details, its
     * isLast flag and the cursor for the next request.
     */
    private void onDetailResult(DataResult<OrderDetailPage> result) {
        if(result.getRetCd() == 0) {
            orderDetails.addAll(result.getData().getOrderDetails());
            detailLast = result.getData().isLast();
            detailCursor = result.getData().getCursorId();
            refreshDetailList();
        } else {
            binding.secondRecyclerView.loadMoreFinish(false, !detailLast);
            showToast(getString(2131821191));
        }
    }

    /**
     * Only statuses 1 and 2 open the refund confirmation and status 4 opens the one-button notice;
     * any other status does nothing when tapped.
     */
    private void handleOrderAction(int position, OrderDetail orderDetail) {
        switch (orderDetail.getStatus()) {
            case 1:
            case 2:
                // 退款申请
                TwoBtnDialog dialog = new TwoBtnDialog();
                Bundle bundle = new Bundle();
                // The dialog reads its title, message and two button texts from a Serializable
                // ShareMeta stored under the key "data".
                bundle.putSerializable("data",
                        new ShareMeta(
                                "\u9000\u6b3e\u7533\u8bf7",
                                "\u9000\u6b3e\u540e\uff0c\u6240\u8d2d\u94bb\u77f3\uff08\u5305\u542b\u8d60\u9001\uff09\u53ca\u6240\u8d2d\u7d20\u6750\u90fd\u5c06\u6263\u9664\uff0c\u786e\u5b9a\u8981\u9000\u6b3e\u5417\uff1f",
                                "\u76f4\u63a5\u9000\u6b3e",
                                "\u6682\u65f6\u4e0d\u9000")
                );
                dialog.setArguments(bundle);
                dialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                    @Override
                    public void close() {
                    }

                    @Override
                    public void onSecondButtonClick() {
                        dialog.dismiss();
                    }

                    // The first button dismisses the dialog, shows progress and then sends
                    // cancelOrder; the progress is closed in onRefundResult when the result
                    // arrives.
                    @Override
                    public void onFirstButtonClick() {
                        dialog.dismiss();
                        showProgress();
                        viewModel.cancelOrder(orderDetail.getOrderId());
                    }
                });
                dialog.showIfNotAdded(getContext());
                break;
            case 4:
                // 退款审核未通过
                OneBtnDialog dialog2 = new OneBtnDialog();
                Bundle bundle2 = new Bundle();
                // The notice's title and button text come from string resources, and the message
                // is a fixed string passed between them.
                bundle2.putSerializable("data", new ShareCard(getString(2131821193),
                                "\u8ba2\u5355\u9000\u6b3e\u5ba1\u6838\u672a\u901a\u8fc7\uff0c\u9000\u6b3e\u5931\u8d25\uff0c\u5177\u4f53\u53ef\u54a8\u8be2\u5ba2\u670dQQ\uff1a123456789",
                                getString(2131821032))
                );
                dialog2.setArguments(bundle2);
                dialog2.setListener(new OneBtnDialog.OneBtnListener() {
                    @Override
                    public void onConfirm() {
                        dialog2.dismiss();
                    }

                    @Override
                    public void close() {

                    }
                });
                dialog2.showIfNotAdded(activity);
                break;
        }
    }

    private OrderDetailAdapter.OnOrderClickListener orderDetailActionListener = (position, orderDetail) -> {
        handleOrderAction(position, orderDetail);
    };

    /**
     * Mirrors refreshBuyList: the views are set up once per view, and each later call re-runs
     * groupByDay over all accumulated details and rebinds.
     */
    private void refreshDetailList() {
        if(detailAdapter == null || binding.secondRecyclerView.getLayoutManager() == null) {
            detailAdapter = new OrderDetailAdapter(activity);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false);
            binding.secondRecyclerView.setLayoutManager(mLayoutManager);
            binding.secondRecyclerView.setAdapter(detailAdapter);
            binding.secondRecyclerView.useDefaultLoadMore();
            binding.secondRecyclerView.setLoadMoreListener(
                    detailLoadMoreListener
            );
            // The row listener is attached only in the setup branch, because the adapter instance
            // is reused on later refreshes.
            detailAdapter.setListener(orderDetailActionListener);
        }
        detailAdapter.groupByDay(orderDetails);
        detailAdapter.notifyDataSetChanged();
        binding.secondRecyclerView.loadMoreFinish(false, !detailLast);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = OrderFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The ViewModel is scoped to this fragment, so a later visit to this page does not get the
     * pages of an earlier one replayed. The lists and cursors are cleared before the observers are
     * attached, and the first pages are then requested.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = getFragmentViewModel(GoodsViewModel.class);
        detailCursor = 0;
        buyCursor = 0;
        orderDetails.clear();
        viewModel.getOrderDetailPageResult().observe(getViewLifecycleOwner(), this::onDetailResult);
        viewModel.getOrderDetailUpdateResult().observe(getViewLifecycleOwner(), this::onRefundResult);
        buyRecords.clear();
        viewModel.getBuyRecordsResult().observe(getViewLifecycleOwner(), this::onBuyRecordsResult);
        // Requests the first page of each list at cursor 0: loadBuyRecords for order details and
        // loadGoods for buy records, matching the two load-more listeners.
        viewModel.loadBuyRecords(detailCursor);
        viewModel.loadGoods(buyCursor);

        // Both tab layouts route their clicks to onClick, which tells them apart by view id.
        binding.thirdLayout.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each handled id swaps the backgrounds, icons and text colors of the two tabs and shows
        // one list while hiding the other; neither case reloads data.
        switch (v.getId()) {
            case 2131232295://订单
                binding.thirdLayout.setBackgroundResource(2131165621);
                binding.secondImageView.setImageResource(2131165866);
                binding.secondTextView.setTextColor(getResources().getColor(2131034898));
                binding.secondLayout.setBackgroundResource(2131165524);
                binding.firstImageView.setImageResource(2131165863);
                binding.firstTextView.setTextColor(getResources().getColor(R.color.white));
                binding.secondRecyclerView.setVisibility(View.VISIBLE);
                binding.firstLayout.setVisibility(View.GONE);
                break;
            case 2131232234://购买记录
                binding.thirdLayout.setBackgroundResource(2131165524);
                binding.secondImageView.setImageResource(2131165865);
                binding.secondTextView.setTextColor(getResources().getColor(R.color.white));
                binding.secondLayout.setBackgroundResource(2131165621);
                binding.firstImageView.setImageResource(2131165864);
                binding.firstTextView.setTextColor(getResources().getColor(2131034898));
                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.secondRecyclerView.setVisibility(View.GONE);
                break;
        }
    }
}
