/*
 * Shows a store group's sub-groups in a vertical list and the selected sub-group's items in a
 * three-column grid, with pages of items coming from the activity's StoreViewModel. The arguments
 * carry an optional Author and the parent StoreGroup; without the group nothing is set up. The
 * view model exposes a map from group id to page result. Each successful update for groupId
 * re-runs setupAdapters, and that reaches loadItems, which appends the cached page to items,
 * advances cursorId and turns load-more on or off. Tapping an item opens one of three purchase
 * dialogs, chosen by cool-down and item type. Any successful purchase resets the list to the first
 * page.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.StoreFittingFragmentBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.StoreGroup;
import com.draretix.prettygirls.dress.entity.StoreItem;
import com.draretix.prettygirls.dress.entity.StorePage;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.adapter.StoreFittingAdapter;
import com.draretix.prettygirls.dress.ui.adapter.StoreFittingGroupAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.BuyDialog;
import com.draretix.prettygirls.dress.ui.view.BuyFittingDialog;
import com.draretix.prettygirls.dress.ui.view.BuySuitDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.StoreFittingViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.StoreViewModel;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * use the {@link StoreFittingFragment#newInstance(Author, StoreGroup)}
 * factory method to create an instance of this fragment.
 */
public class StoreFittingFragment extends BaseFragment {

    /**
     * Set in onCreateView; onActivityCreated and setupAdapters dereference it, so they rely on the
     * view having been inflated first.
     */
    public StoreFittingFragmentBinding binding;
    /**
     * Obtained through getActivityViewModel; its getStorePagesResult map is both the page cache
     * read here and the channel through which requested pages arrive.
     */
    public StoreViewModel viewModel;
    /**
     * When non-null, onItemClick marks the fitting and suit BuyItems as got, and onBuyClick never
     * takes the DressActivity path.
     */
    public Author author;
    /**
     * Created once in setupAdapters; the null check there keeps repeated calls from rebuilding it
     * or its listener.
     */
    public StoreFittingGroupAdapter groupAdapter;
    public StoreFittingAdapter itemAdapter;
    /**
     * Its getStoreGroups list supplies the sub-groups; if it is null after reading the arguments,
     * onActivityCreated returns before anything is observed.
     */
    public StoreGroup storeGroup;
    /**
     * Index into storeGroup.getStoreGroups(); when it is out of range, it falls back to 0. For
     * example, with two sub-groups, index 5 becomes 0.
     */
    public int selectedGroupIndex = 0;
    /**
     * Id of the selected sub-group and the key into the page-result map; it stays -1 until
     * setupAdapters, onRefresh or the group listener assigns it.
     */
    public long groupId = -1L;
    /**
     * Cursor sent with loadStorePage; 0 asks for the first page, and each appended page replaces
     * it with that page's cursor.
     */
    public int cursorId = 0;

    /**
     * Set by loadItems from each page it appends; while true, onRefresh requests no more pages and
     * load-more stays off.
     */
    public boolean lastPage = false;
    /**
     * Items of every page appended so far for the selected sub-group; this same list object is
     * handed to itemAdapter.
     */
    public List<StoreItem> items = new ArrayList<>();
    /** The cached result whose items were last appended to items; cleared on a group switch. */
    private DataResult<StorePage> appendedResult;

    public StoreFittingFragment() {
        // Required empty public constructor
    }

    /**
     * Both objects are stored as Serializable under "data" and "storeGroup", the keys
     * onActivityCreated reads back, so they survive the framework re-creating the fragment.
     */
    public static StoreFittingFragment newInstance(Author author, StoreGroup group) {
        StoreFittingFragment fragment = new StoreFittingFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", author);
        args.putSerializable("storeGroup", group);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final StoreFittingViewModel viewModel2 = new ViewModelProvider(this).get(StoreFittingViewModel.class);
        viewModel = getActivityViewModel(StoreViewModel.class);

        if (getArguments() != null) {
            author = (Author) getArguments().getSerializable("data");
            storeGroup = (StoreGroup)getArguments().getSerializable("storeGroup");
        }
        // Without a group no observer, refresh listener or adapter is set, so both lists stay
        // empty.
        if (storeGroup == null) return;

        // Bound to the view lifecycle, so the observer is dropped with the view. LiveData also
        // delivers an already-set value once the view starts, so onStoreDataChanged can fire
        // without a new request.
        viewModel.getStorePagesResult().observe(getViewLifecycleOwner(), data -> onStoreDataChanged(data));

        // The refresh gesture is off and load-more is on at first; loadItems later enables or
        // disables load-more per page.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Once loadItems has appended a page marked last, no further page is requested.
                if (lastPage) return;

                if (storeGroup != null) {
                    // Uses the same index fallback as setupAdapters, so a stale index resolves to
                    // the first sub-group.
                    if (storeGroup.getStoreGroups().size() > selectedGroupIndex) {
                        groupId = storeGroup.getStoreGroups().get(selectedGroupIndex).getId();
                    } else {
                        selectedGroupIndex = 0;
                        groupId = storeGroup.getStoreGroups().get(0).getId();
                    }
                    // The page comes back through the observer, and setupAdapters then appends it
                    // in loadItems using the current cursor.
                    viewModel.loadStorePage(groupId, cursorId);
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
        // Shows any data already cached without waiting for an observer update.
        setupAdapters();
    }

    /**
     * Ignores a null map, a missing entry for groupId or a nonzero retCd. For example, an update
     * that only adds a page for another group id changes nothing here. Otherwise it re-runs
     * setupAdapters, which skips adapter creation and reaches loadItems.
     */
    private void onStoreDataChanged(HashMap<Long, DataResult<StorePage>> data) {

        if (data == null) {
            return;
        }
        if ((data.get(groupId) == null) || (data.get(groupId).getRetCd() != 0)) {
            return;
        }
        setupAdapters();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the returned root is attached by the fragment framework.
        binding = StoreFittingFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Builds both adapters on the first call only, then refreshes the sub-group list and loads
     * items for the selected sub-group. It runs from onActivityCreated and after every successful
     * page update.
     */
    public final void setupAdapters() {
        if (groupAdapter == null) {
            groupAdapter = new StoreFittingGroupAdapter(activity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            binding.secondRecyclerView.setLayoutManager(layoutManager);
            binding.secondRecyclerView.setAdapter(groupAdapter);
            // Switching groups drops the old group's items and cursor before loading.
            groupAdapter.setListener((index, group) -> {
                selectedGroupIndex = index;
                groupId = group.getId();
                items.clear();
                // Without clearing this, loadItems would treat the new group's cached result as
                // already appended when it is the same object, and would skip it, leaving the
                // emptied grid blank.
                appendedResult = null;
                cursorId = 0;
                // This either appends the new group's cached page or requests its page from cursor
                // 0.
                loadItems(groupId);
            });
        }
        if (itemAdapter == null) {
            itemAdapter = new StoreFittingAdapter(activity);
            itemAdapter.setAuthor(author);

            // The item grid has three columns.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(itemAdapter);
            itemAdapter.setListener(new StoreFittingAdapter.OnItemActionListener() {
                // The cool-down has ended when updateAt + coolTimeLeft - currentTimeMillis is at
                // most 0, with all values compared in milliseconds. For example, 1000 + 500 - 1600
                // = -100 lets the item through, and it is then dispatched by item type. An item
                // with no BuyItem, or one still cooling down, falls to the BuyDialog branch.
                @Override
                public void onItemClick(int position, StoreItem item) {
                    // 是否购买
                    if (item.getBuyItem() != null &&
                            (item.getBuyItem().getUpdateAt() + item.getBuyItem().getCoolTimeLeft() - System.currentTimeMillis()) <= 0) {
                        // Type 3 opens the fitting dialog, type 1 the suit dialog, and any other
                        // type only shows the unsupported-item toast.
                        if (item.getBuyItem() != null && item.getBuyItem().getItemType() == 3) {
                            final BuyFittingDialog dialog = new BuyFittingDialog();
                            final Bundle args = new Bundle();
                            BuyItem buyItem = item.getBuyItem();
                            // With an author present, the item is passed as got whatever
                            // item.isGot() says.
                            if (author != null) {
                                buyItem.setGot(true);
                            } else {
                                buyItem.setGot(item.isGot());
                            }
                            args.putSerializable("data", buyItem);
                            args.putSerializable("author", author);
                            dialog.setArguments(args);
                            dialog.setShareListener(activity.getUiListener());
                            dialog.setBuyResultListener(new BuyFittingDialog.BuyResultListener() {
                                @Override
                                public void onSuccess(BuyResponse response) {
                                    // After a purchase the list restarts from the first page.
                                    reloadFromFirstPage();
                                    // dismissAllowingStateLoss still dismisses if the activity has
                                    // already saved its state, which a plain dismiss would refuse.
                                    dialog.dismissAllowingStateLoss();
                                }

                                @Override
                                public void onError(String message) {
                                    showToast(message);
                                }
                            });
                            dialog.showIfNotAdded(activity);

                        } else if (item.getBuyItem() != null && item.getBuyItem().getItemType() == 1) {
                            final BuySuitDialog dialog = new BuySuitDialog();
                            final Bundle args = new Bundle();
                            BuyItem buyItem = item.getBuyItem();
                            if (author != null) {
                                buyItem.setGot(true);
                            } else {
                                buyItem.setGot(item.isGot());
                            }
                            args.putSerializable("data", buyItem);
                            args.putSerializable("author", author);
                            dialog.setArguments(args);
                            dialog.setQqListener(activity.getUiListener());
                            dialog.setCallback(new BuySuitDialog.BuyCallback() {
                                @Override
                                public void onBuySuccess(BuyResponse response) {
                                    reloadFromFirstPage();
                                    dialog.dismissAllowingStateLoss();
                                }

                                @Override
                                public void showToast(String message) {
                                    StoreFittingFragment.this.showToast(message);
                                }
                            });
                            dialog.showIfNotAdded(activity);
                        } else {
                            showToast(getString(R.string.store_unspported_item));
                        }

                    } else {    // 购买
                        // The BuyDialog receives the raw BuyItem, without the got flag or the
                        // author that the other two dialogs get.
                        final BuyDialog dialog = new BuyDialog();
                        final Bundle args = new Bundle();
                        args.putSerializable("data", item.getBuyItem());
                        dialog.setArguments(args);
                        dialog.setCallback(new BuyDialog.Callback() {
                            @Override
                            public void onSuccess(BuyResponse response) {
                                // Only status 1 reloads and closes the dialog; any other status
                                // keeps the dialog open and shows the not-enough-coins message.
                                if (response.getStatus() == 1) {
                                    reloadFromFirstPage();
                                    dialog.dismissAllowingStateLoss();
                                } else {
                                    showToast(getString(R.string.store_buy_not_enough_coins));
                                }
                            }

                            @Override
                            public void onError(String message) {
                                showToast(message);
                            }
                        });
                        dialog.showIfNotAdded(activity);
                    }

                }

                // An item already got, with no author, opens DressActivity on that item's target
                // group and target id instead of buying it. Otherwise the branching matches
                // onItemClick.
                @Override
                public void onBuyClick(int position, StoreItem item) {
                    if (item.isGot() && author == null) {   // 立即使用
                        DressActivity.startWithTarget(activity, 102, item.getTargetGroupId(), item.getTargetId());
                    } else {
                        // 是否购买
                        if (item.getBuyItem() != null &&
                                (item.getBuyItem().getUpdateAt() + item.getBuyItem().getCoolTimeLeft() - System.currentTimeMillis()) <= 0) {

                            if (item.getBuyItem() != null && item.getBuyItem().getItemType() == 3) {
                                final BuyFittingDialog dialog = new BuyFittingDialog();
                                final Bundle args = new Bundle();
                                BuyItem buyItem = item.getBuyItem();
                                if (author != null) {
                                    buyItem.setGot(true);
                                } else {
                                    buyItem.setGot(item.isGot());
                                }
                                args.putSerializable("data", buyItem);
                                args.putSerializable("author", author);
                                dialog.setArguments(args);
                                dialog.setShareListener(activity.getUiListener());
                                dialog.setBuyResultListener(new BuyFittingDialog.BuyResultListener() {
                                    @Override
                                    public void onSuccess(BuyResponse response) {
                                        reloadFromFirstPage();
                                        dialog.dismissAllowingStateLoss();
                                    }

                                    @Override
                                    public void onError(String message) {
                                        showToast(message);
                                    }
                                });
                                dialog.showIfNotAdded(activity);
                            } else if (item.getBuyItem() != null && item.getBuyItem().getItemType() == 1) {
                                // Unlike the matching branch in onItemClick, this suit path passes
                                // the BuyItem without setting its got flag.
                                final BuySuitDialog dialog = new BuySuitDialog();
                                final Bundle args = new Bundle();
                                BuyItem buyItem = item.getBuyItem();
                                args.putSerializable("data", buyItem);
                                args.putSerializable("author", author);
                                dialog.setArguments(args);
                                dialog.setQqListener(activity.getUiListener());
                                dialog.setCallback(new BuySuitDialog.BuyCallback() {
                                    @Override
                                    public void onBuySuccess(BuyResponse response) {
                                        reloadFromFirstPage();
                                        dialog.dismissAllowingStateLoss();
                                    }

                                    @Override
                                    public void showToast(String message) {
                                        StoreFittingFragment.this.showToast(message);
                                    }
                                });
                                dialog.showIfNotAdded(activity);

                            } else {
                                showToast(getString(R.string.store_unspported_item));
                            }
                        } else {    // 购买
                            // This is reached when the cool-down has not ended or there is no
                            // BuyItem, and it behaves as in onItemClick.
                            final BuyDialog dialog = new BuyDialog();
                            final Bundle args = new Bundle();
                            args.putSerializable("data", item.getBuyItem());
                            dialog.setArguments(args);
                            dialog.setCallback(new BuyDialog.Callback() {
                                @Override
                                public void onSuccess(BuyResponse response) {
                                    if (response.getStatus() == 1) {
                                        reloadFromFirstPage();
                                        dialog.dismissAllowingStateLoss();
                                    } else {
                                        showToast(getString(R.string.store_buy_not_enough_coins));
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    showToast(message);
                                }
                            });
                            dialog.showIfNotAdded(activity);
                        }
                    }
                }
            });
        }

        // Without a sub-group list, neither list is refreshed and no items are loaded.
        if ((storeGroup != null) && (storeGroup.getStoreGroups() != null)) {

            groupAdapter.setGroups(storeGroup.getStoreGroups());
            groupAdapter.notifyDataSetChanged();
            // Index 0 is the default selection. Its cached page is shown directly when the group
            // already carries one, otherwise it is requested unless a result is already cached.
            if (selectedGroupIndex == 0)    {
                // The default selection always reads the first sub-group.
                StoreGroup firstGroup = storeGroup.getStoreGroups().get(0);
                groupId = firstGroup.getId();
                HashMap<Long, DataResult<StorePage>> cached = viewModel.getStorePagesResult().getValue();
                if (firstGroup.getStorePage() == null) {
                    if (cached == null || cached.get(groupId) == null) {
                        viewModel.loadStorePage(firstGroup.getId(), cursorId);
                    }
                } else {
                    // This shows the group's embedded page directly, without touching items or
                    // cursorId. The loadItems call below can then replace the adapter's list with
                    // items.
                    itemAdapter.setItems(firstGroup.getStorePage().getStoreItems());
                    itemAdapter.notifyDataSetChanged();
                }
            }

            // Re-resolves groupId for the current index, clamping a stale index to 0 as onRefresh
            // does.
            if (storeGroup.getStoreGroups().size() > selectedGroupIndex)  {
                groupId = storeGroup.getStoreGroups().get(selectedGroupIndex).getId();
            } else {
                selectedGroupIndex = 0;
                groupId = storeGroup.getStoreGroups().get(0).getId();
            }
            // Runs even after the index 0 branch above. If a result is already cached for the
            // group and not yet appended, its items are appended to whatever items already holds.
            loadItems(groupId);
        }
    }

    /** Drops the items and the cursor and asks for the selected group's first page, as after a purchase. */
    private void reloadFromFirstPage() {
        cursorId = 0;
        items.clear();
        viewModel.loadStorePage(groupId, cursorId);
    }

    /**
     * Has three outcomes. A successful cached result not yet appended is added to items. The
     * result appended last is skipped. A missing map, missing entry or failed result triggers a
     * request from the current cursor. For example, starting at cursor 0, a page reporting cursor
     * 20 and isLast false grows items, sets cursorId to 20 and keeps load-more on.
     */
    public final void loadItems(long groupId) {
        if (viewModel.getStorePagesResult().getValue() != null) {
            final DataResult<StorePage> result = viewModel.getStorePagesResult().getValue().get(groupId);
            if (result != null && result.getRetCd() == 0) {
                // Appends to the list rather than replacing it; a cached page already appended is
                // skipped.
                if (result == appendedResult) return;
                appendedResult = result;
                items.addAll(result.getData().getStoreItems());
                cursorId = result.getData().getCursorId();
                lastPage = result.getData().isLast();
                itemAdapter.setItems(items);
                itemAdapter.notifyDataSetChanged();

                if (lastPage) {
                    // Load-more is disabled on the last page and enabled again otherwise.
                    binding.refreshLayout.setEnableLoadmore(false);
                } else {
                    binding.refreshLayout.setEnableLoadmore(true);
                }
            } else {
                // A failed or missing result is requested again; its arrival re-runs setupAdapters
                // through the observer.
                viewModel.loadStorePage(groupId, cursorId);
            }
        } else {
            viewModel.loadStorePage(groupId, cursorId);
        }
    }

}
