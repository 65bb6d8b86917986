/*
 * Shows the outfit attached to a blog post over the post's first image, splitting it into items
 * the user already owns (left pane) and suits or single items still to buy (right pane). start
 * passes the Blog in the intent, and onCreate reads it back, wires the views, and subscribes
 * onDressInfoLoaded to the view model's dress-info LiveData. It then requests the data, but only
 * when the blog has an author. Each result rebuilds the three lists, creating each adapter once
 * and reusing it afterwards. Every successful purchase from any buy dialog repeats the same fetch,
 * so the panes and dressInfo refresh through that one observer.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.BlogDressActivityBinding;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.DressSuit;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.StoreItem;
import com.draretix.prettygirls.dress.entity.response.BlogDressInfoResponse;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.SameSuitAdapter;
import com.draretix.prettygirls.dress.ui.adapter.StoreFittingAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.BuyDialog;
import com.draretix.prettygirls.dress.ui.view.BuyFittingDialog;
import com.draretix.prettygirls.dress.ui.view.BuySuitDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;

import app.dialog.FittingAdapter;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 博客中搭配信息弹出的详情框
 */
public class BlogDressActivity extends BaseActivity {
    /**
     * Post received through the "data" extra; its author id and post id are the arguments of every
     * fetch, including the refetch after a purchase.
     */
    public Blog blog;
    public BlogDressActivityBinding binding;
    /**
     * Latest result whose return code was 0; stays null until one arrives, which is what
     * onWearClick checks before opening the dressing screen.
     */
    public BlogDressInfoResponse dressInfo;
    /**
     * Owned-items grid adapter, created on the first successful load and then only refilled.
     */
    public FittingAdapter gotItemsAdapter;
    /**
     * Suit list adapter, also created lazily; its click listener is bound once to buySuit.
     */
    public SameSuitAdapter sameSuitAdapter;
    /**
     * Three-column adapter for single items still to buy; its listener is attached once, when the
     * adapter is created.
     */
    public StoreFittingAdapter fittingAdapter;
    public BlogViewModel viewModel;


    /**
     * Any exception while building or launching the intent is swallowed, so a failed launch gives
     * the caller no signal.
     */
    public static void start(Context context, Blog blog) {
        try {

            Intent intent = new Intent(context, BlogDressActivity.class);
            intent.putExtra("data", blog);
            if (!(context instanceof Activity)) {
                // 不在activity中调用 startActivity() 必须指定以下 flag
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BlogDressActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The activity depends on this extra being present, because initViews and the author check
        // below dereference blog directly.
        blog = (Blog) getIntent().getSerializableExtra("data");
        viewModel = getViewModel(BlogViewModel.class);
        initViews();
        // Registering with this activity as lifecycle owner means results are delivered only while
        // it is at least started, and the observer is removed on destroy.
        viewModel.getDressInfoLiveData().observe(this, this::onDressInfoLoaded);
        // With no author no request is made, so dressInfo stays null and the wear button only
        // shows its toast.
        if (blog.getAuthor() != null) {
            viewModel.fetchCommentReplies(blog.getAuthor().getId(),blog.getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.keyboardEnable(true);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.statusBarColor(2131034215);
        immersionBar.init();
    }

    /**
     * Both listeners are method references, so the click handling lives in onBackClick and
     * onWearClick.
     */
    public final void initViews() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.submitButton.setOnClickListener(this::onWearClick);
        // ArrayUtils.isEmpty is true for a null array as well as an empty one, so the background
        // is loaded only from an existing first image.
        if (!ArrayUtils.isEmpty(blog.getImages())) {
            Glide.with(this)
                    .load(blog.getImages()[0])
                    .into(binding.backImage);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the dressing screen with request code 106 and the whole dressInfo, but only when the
     * latest successful load lists at least one owned item; otherwise it shows a hint to buy
     * first.
     */
    private void onWearClick(View view) {
        if (dressInfo != null && CollectionUtils.isNotEmpty(dressInfo.getGotSingleItems())) {
            DressActivity.startWithData(this, 106, dressInfo);
        } else {
            showToast("你还没有同款衣服哟，请购买后再装扮！");
        }
    }

    /**
     * Applies one load result to all three lists; a non-zero return code leaves every view and
     * dressInfo exactly as they were.
     */
    public final void onDressInfoLoaded(DataResult<BlogDressInfoResponse> dataResult) {
        if (dataResult.getRetCd() != 0 ) {
            return;
        }
        dressInfo = dataResult.getData();

        if (gotItemsAdapter == null) {
            gotItemsAdapter = new FittingAdapter(this);
            binding.dressGrid.setAdapter(gotItemsAdapter);
        }
        // A null or empty owned list hides the left pane and leaves the grid's previous items in
        // place.
        if (CollectionUtils.isEmpty(dataResult.getData().getGotSingleItems())) {
            binding.leftLayout.setVisibility(View.GONE);
        } else {
            binding.leftLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.dressGrid.getLayoutParams();
            // 每行 4 个，按行数计算网格高度
            int size = dataResult.getData().getGotSingleItems().size();
            // Integer ceiling of size / 4. One to four items give 1 row, five give (5 - 1) / 4 + 1
            // = 2, eight give 7 / 4 + 1 = 2, and nine give 3.
            int rows = (size - 1) / 4 + 1;
            // The height is 80 units per row plus one fixed 22-unit margin, so 2 rows give 2 * 80
            // + 22 = 182 units, both sizes converted by AdaptScreenUtils.pt2Px. Changing the column count of
            // dressGrid requires changing the divisor 4 above.
            layoutParams.height = AdaptScreenUtils.pt2Px(80F) * rows + AdaptScreenUtils.pt2Px(22F);
            binding.dressGrid.setLayoutParams(layoutParams);

            // The adapter's list is replaced wholesale and redrawn with a full notify, not a diff.
            gotItemsAdapter.setItems(dataResult.getData().getGotSingleItems());
            gotItemsAdapter.notifyDataSetChanged();
        }
        // The right pane is hidden only when both the suit list and the needed-item list are null
        // or empty; otherwise each sub-list toggles on its own.
        if (CollectionUtils.isEmpty(dataResult.getData().getDressSuits())
                && CollectionUtils.isEmpty(dataResult.getData().getNeedSingleItems())) {
            binding.rightLayout.setVisibility(View.GONE);
        } else {
            binding.rightLayout.setVisibility(View.VISIBLE);
            // Suits go in a vertical list, and tapping a suit opens its purchase dialog through
            // buySuit.
            if (CollectionUtils.isNotEmpty(dataResult.getData().getDressSuits())) {
                binding.accessoryList.setVisibility(View.VISIBLE);
                if (sameSuitAdapter == null) {
                    sameSuitAdapter = new SameSuitAdapter(this);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                    binding.accessoryList.setLayoutManager(layoutManager);
                    binding.accessoryList.setAdapter(sameSuitAdapter);
                    sameSuitAdapter.setOnSuitClickListener(this::buySuit);
                }
                sameSuitAdapter.setSuits(dataResult.getData().getDressSuits());
                sameSuitAdapter.notifyDataSetChanged();
            } else {
                binding.accessoryList.setVisibility(View.GONE);
            }

            if (CollectionUtils.isNotEmpty(dataResult.getData().getNeedSingleItems())) {
                binding.dressList.setVisibility(View.VISIBLE);
                if (fittingAdapter == null) {
                    fittingAdapter = new StoreFittingAdapter(this);
                    // Items to buy are laid out three per row.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                    binding.dressList.setLayoutManager(layoutManager);
                    binding.dressList.setAdapter(fittingAdapter);
                    // Both callbacks make the same three-way choice. An owned item opens the
                    // dressing screen at its target with code 102. A buy item whose cooldown has
                    // run out opens a dialog chosen by item type. Anything else opens the generic
                    // BuyDialog. The two callbacks differ only in which toast helper reports
                    // errors.
                    fittingAdapter.setListener(new StoreFittingAdapter.OnItemActionListener() {
                        @Override
                        public void onItemClick(int position, StoreItem item) {
                            // Remaining cooldown is updateAt + coolTimeLeft - now. For example,
                            // updateAt 1000, coolTimeLeft 500 and a clock of 1600 give -100, which
                            // counts as expired, while a clock of 1400 gives 100 and falls through
                            // to BuyDialog.
                            if (item.isGot()) {
                                DressActivity.startWithTarget(BlogDressActivity.this,
                                        102, item.getTargetGroupId(),
                                        item.getTargetId());
                            } else if (item.getBuyItem() != null && item.getBuyItem().getUpdateAt() + item.getBuyItem()
                                    .getCoolTimeLeft() - System.currentTimeMillis() <= 0) {
                                // 冷却时间已过，可直接购买
                                if (item.getBuyItem() != null && item.getBuyItem().getItemType() ==
                                        3) {
                                    // Item type 3 opens the fitting dialog, type 1 opens the suit
                                    // dialog, and any other type shows an error string instead of
                                    // a dialog.
                                    BuyFittingDialog buyFittingDialog = new BuyFittingDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", item.getBuyItem());
                                    buyFittingDialog.setArguments(bundle);
                                    buyFittingDialog.setShareListener(getUiListener());
                                    buyFittingDialog.setBuyResultListener(new BuyFittingDialog.BuyResultListener() {
                                        @Override
                                        public void onSuccess(BuyResponse response) {
                                            // Refetching redraws the panes with the bought item
                                            // now owned. dismissAllowingStateLoss closes the
                                            // dialog even if the activity state has already been
                                            // saved.
                                            viewModel.fetchCommentReplies(blog.getAuthor().getId(), blog.getId());
                                            buyFittingDialog.dismissAllowingStateLoss();
                                        }

                                        @Override
                                        public void onError(String error) {
                                            showFittingPurchaseError(BlogDressActivity.this, error);
                                        }
                                    });
                                    buyFittingDialog.showIfNotAdded(BlogDressActivity.this);
                                } else if (item.getBuyItem() != null && item.getBuyItem().getItemType() ==
                                        1) {
                                    BuySuitDialog buySuitDialog = new BuySuitDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", item.getBuyItem());
                                    buySuitDialog.setArguments(bundle);
                                    buySuitDialog.setQqListener(getUiListener());
                                    buySuitDialog.setCallback(new BuySuitDialog.BuyCallback() {
                                        @Override
                                        public void onBuySuccess(BuyResponse result) {
                                            viewModel.fetchCommentReplies(blog.getAuthor().getId(), blog.getId());
                                            buySuitDialog.dismissAllowingStateLoss();
                                        }

                                        @Override
                                        public void showToast(String error) {
                                            showSuitItemError(BlogDressActivity.this, error);
                                        }
                                    });
                                    buySuitDialog.showIfNotAdded(BlogDressActivity.this);

                                } else {
                                    // Reached when the cooldown has passed but the item type is
                                    // neither 3 nor 1.
                                    showDefaultError(BlogDressActivity.this, getString(2131821168));
                                }
                            } else {
                                // Reached when there is no buy item or when cooldown time remains,
                                // so the dialog receives the item's buy item as it is, null
                                // included.
                                BuyDialog buyDialog = new BuyDialog();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", item.getBuyItem());
                                buyDialog.setArguments(bundle);
                                buyDialog.setCallback(new BuyDialog.Callback() {
                                    @Override
                                    public void onSuccess(BuyResponse response) {
                                        // Only status 1 counts as a completed purchase; any other
                                        // status keeps the dialog open and shows a failure string.
                                        if (response.getStatus() == 1) {
                                            viewModel.fetchCommentReplies(blog.getAuthor().getId(), blog.getId());
                                            buyDialog.dismissAllowingStateLoss();
                                        } else {
                                            showBuyFailureMessage(BlogDressActivity.this, getString(2131821337));
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        showFittingClickError(BlogDressActivity.this, error);
                                    }
                                });
                                buyDialog.showIfNotAdded(BlogDressActivity.this);
                            }
                        }

                        @Override
                        public void onBuyClick(int position, StoreItem item) {
                            if (item.isGot()) {
                                DressActivity.startWithTarget(BlogDressActivity.this,
                                        102, item.getTargetGroupId(),
                                        item.getTargetId());
                            } else if (item.getBuyItem() != null && item.getBuyItem().getUpdateAt() + item.getBuyItem()
                                    .getCoolTimeLeft() - System.currentTimeMillis() <= 0) {
                                if (item.getBuyItem() != null && item.getBuyItem().getItemType() ==
                                        3) {
                                    BuyFittingDialog buyFittingDialog = new BuyFittingDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", item.getBuyItem());
                                    buyFittingDialog.setArguments(bundle);
                                    buyFittingDialog.setShareListener(getUiListener());
                                    buyFittingDialog.setBuyResultListener(new BuyFittingDialog.BuyResultListener() {
                                        @Override
                                        public void onSuccess(BuyResponse response) {
                                            viewModel.fetchCommentReplies(blog.getAuthor().getId(), blog.getId());
                                            buyFittingDialog.dismissAllowingStateLoss();
                                        }

                                        @Override
                                        public void onError(String error) {
                                            // Errors from the fitting dialog on this path go
                                            // through the long-click helper rather than the
                                            // purchase helper.
                                            showFittingLongClickError(BlogDressActivity.this, error);
                                        }
                                    });
                                    buyFittingDialog.showIfNotAdded(BlogDressActivity.this);
                                } else if (item.getBuyItem() != null && item.getBuyItem().getItemType() ==
                                        1) {
                                    BuySuitDialog buySuitDialog = new BuySuitDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", item.getBuyItem());
                                    buySuitDialog.setArguments(bundle);
                                    buySuitDialog.setQqListener(getUiListener());
                                    buySuitDialog.setCallback(new BuySuitDialog.BuyCallback() {
                                        @Override
                                        public void onBuySuccess(BuyResponse result) {
                                            viewModel.fetchCommentReplies(blog.getAuthor().getId(), blog.getId());
                                            buySuitDialog.dismissAllowingStateLoss();
                                        }

                                        @Override
                                        public void showToast(String error) {
                                            showSuitLongClickError(BlogDressActivity.this, error);
                                        }
                                    });
                                    buySuitDialog.showIfNotAdded(BlogDressActivity.this);

                                } else {
                                    // Unknown item type on the buy-button path; it reports the
                                    // same string resource as onItemClick but through a different
                                    // helper.
                                    showSuitPurchaseError(BlogDressActivity.this, getString(2131821168));
                                }
                            } else {
                                BuyDialog buyDialog = new BuyDialog();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", item.getBuyItem());
                                buyDialog.setArguments(bundle);
                                buyDialog.setCallback(new BuyDialog.Callback() {
                                    @Override
                                    public void onSuccess(
                                            BuyResponse response) {
                                        if (response.getStatus() == 1) {
                                            viewModel.fetchCommentReplies(blog.getAuthor().getId(), blog.getId());
                                            buyDialog.dismissAllowingStateLoss();
                                        } else {
                                            // A non-1 status keeps the dialog open, as in
                                            // onItemClick.
                                            showBuyDialogFailure(BlogDressActivity.this,
                                                    getString(2131821337));
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        showBuyDialogError(BlogDressActivity.this, error);
                                    }
                                });
                                buyDialog.showIfNotAdded(BlogDressActivity.this);
                            }
                        }
                    });
                }

                // Each needed Fitting becomes a fresh StoreItem that carries only its buy item and
                // icon; every other StoreItem field keeps the value a new StoreItem starts with,
                // and the listener's owned check reads one of those fields.
                List<StoreItem> items = new ArrayList<>();
                for (Fitting fitting : dataResult.getData().getNeedSingleItems()) {
                    StoreItem item = new StoreItem();
                    item.setBuyItem(fitting.getBuyItem());
                    item.setPoster(fitting.getIcon());
                    items.add(item);
                }
                // A new list is built on every load, so items from earlier results never
                // accumulate.
                fittingAdapter.setItems(items);
                fittingAdapter.notifyDataSetChanged();
            } else {
                binding.dressList.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Opens the suit purchase dialog for the tapped suit; on success it refetches and dismisses,
     * just like the item dialogs, and a suit without a buy item only shows an error string.
     */
    private void buySuit(int position, DressSuit suit) {
        if (suit.getBuyItem() != null) {
            BuySuitDialog buySuitDialog = new BuySuitDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", suit.getBuyItem());
            buySuitDialog.setArguments(bundle);
            buySuitDialog.setQqListener(getUiListener());
            buySuitDialog.setCallback(new BuySuitDialog.BuyCallback() {
                @Override
                public void onBuySuccess(BuyResponse result) {
                    viewModel.fetchCommentReplies(blog.getAuthor().getId(), blog.getId());
                    buySuitDialog.dismissAllowingStateLoss();
                }

                @Override
                public void showToast(String error) {
                    showSuitClickError(BlogDressActivity.this, error);
                }
            });
            buySuitDialog.showIfNotAdded(BlogDressActivity.this);

        } else {
            showToast(getString(2131821168));
        }
    }

    /**
     * Each of these static helpers only forwards its text to showToast; each one is called from a
     * single callback path.
     */
    public static void showFittingClickError(BlogDressActivity blogDressActivity, String error) {
        blogDressActivity.showToast(error);
    }

    public static void showBuyFailureMessage(BlogDressActivity blogDressActivity, String string) {
        blogDressActivity.showToast(string);
    }

    public static void showBuyDialogFailure(BlogDressActivity blogDressActivity, String string) {
        blogDressActivity.showToast(string);
    }

    public static void showDefaultError(BlogDressActivity blogDressActivity, String string) {
        blogDressActivity.showToast(string);
    }

    public static void showSuitItemError(BlogDressActivity blogDressActivity, String error) {
        blogDressActivity.showToast(error);
    }

    public static void showBuyDialogError(BlogDressActivity blogDressActivity, String error) {
        blogDressActivity.showToast(error);
    }

    public static void showFittingPurchaseError(BlogDressActivity blogDressActivity, String error) {
        blogDressActivity.showToast(error);
    }

    public static void showSuitPurchaseError(BlogDressActivity blogDressActivity, String error) {
        blogDressActivity.showToast(error);
    }

    public static void showSuitClickError(BlogDressActivity blogDressActivity, String error) {
        blogDressActivity.showToast(error);
    }

    public static void showFittingLongClickError(BlogDressActivity blogDressActivity, String error) {
        blogDressActivity.showToast(error);
    }

    public static void showSuitLongClickError(BlogDressActivity blogDressActivity, String error) {
        blogDressActivity.showToast(error);
    }
}
