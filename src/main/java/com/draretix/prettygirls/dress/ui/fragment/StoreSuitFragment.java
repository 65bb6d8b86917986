/*
 * Shows the store items of one group in a two-column grid and pages through them with a cursor.
 * The author and group come in through the arguments. Each onResume clears the list and asks the
 * activity-scoped StoreViewModel for the first page. The view model publishes a map of results
 * keyed by group id, and onStorePageLoaded takes this group's entry, appends its items and saves
 * the next cursor and the last-page flag. A load-more gesture then asks for the next page with the
 * saved cursor, and item clicks open either a detail screen or the dress screen.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.StoreSuitFragmentBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.StoreGroup;
import com.draretix.prettygirls.dress.entity.StoreItem;
import com.draretix.prettygirls.dress.entity.StorePage;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.activity.StoreSuitItemActivity;
import com.draretix.prettygirls.dress.ui.adapter.StoreSuitAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.StoreSuitViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.StoreViewModel;

import e.l.a.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 套装
 */
public class StoreSuitFragment extends BaseFragment {

    public StoreSuitFragmentBinding binding;
    public StoreViewModel viewModel;

    public StoreGroup storeGroup;
    public Author author;
    public StoreSuitAdapter adapter;

    public boolean lastPage = false;
    public List<StoreItem> storeItems = new ArrayList<>();

    public int cursorId = 0;

    /**
     * Both values are put in as Serializable under the keys "data" and "storeGroup", and
     * onActivityCreated reads them back under the same keys, so the keys must be changed in both
     * places together.
     */
    public static StoreSuitFragment newInstance(Author author, StoreGroup storeGroup) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", author);
        bundle.putSerializable("storeGroup", storeGroup);
        StoreSuitFragment fragment = new StoreSuitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StoreSuitFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            author = (Author) getArguments().getSerializable("data");
            storeGroup = (StoreGroup) getArguments().getSerializable("storeGroup");
        }
        StoreSuitViewModel storeViewModel = new ViewModelProvider(this).get(StoreSuitViewModel.class);
        // The view model is taken from the activity rather than the fragment, so its results map
        // is shared with whatever else uses the same activity; that is why results are looked up
        // by group id.
        viewModel = getActivityViewModel(StoreViewModel.class);
        // Without a group there is nothing to page. Returning here means the fragment never
        // observes results and never sets up the refresh layout.
        if (storeGroup == null) {
            return;
        }
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again on the next onActivityCreated.
        viewModel.getStorePagesResult().observe(getViewLifecycleOwner(), this::onStorePageLoaded);
        // Pull-down refresh is off; reloading from the start happens only in onResume, and the
        // layout is used only for load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setOnRefreshListener(new e_2() {
            // load the next page
            @Override
            public void e(TwinklingRefreshLayout refreshLayout) {
                // Once the last page is known, the gesture is ended at once and no request is
                // sent.
                if (!lastPage && storeGroup != null) {
                    viewModel.loadStorePage(storeGroup.getId(), cursorId);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void b(TwinklingRefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cursor and list are reset before the null check, so a resume always starts from an
        // empty list, even when there is no group to load.
        cursorId = 0;
        storeItems.clear();
        if (storeGroup == null) {
            return;
        }
        // The last-page flag and load-more are switched back on here because a previous pass may
        // have turned them off at the final page.
        lastPage = false;
        binding.refreshLayout.setEnableLoadmore(true);
        viewModel.loadStorePage(storeGroup.getId(), cursorId);
    }

    public final void onStorePageLoaded(HashMap<Long, DataResult<StorePage>> storeResults) {
        // The adapter and its click listener are created only on the first result, and later
        // results reuse them.
        if (adapter == null) {
            adapter = new StoreSuitAdapter(activity);
            adapter.setAuthor(author);
            // recyclerview处理
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            adapter.setListener(new StoreSuitAdapter.OnStoreItemClickListener() {
                @Override
                public void onItemClick(int position, StoreItem storeItem) {
                    // Items without a buy item can't be opened and show a tip instead. When no
                    // author was given, the buy item gets this item's own got flag; with an author
                    // it is always marked as got.
                    if (storeItem.getBuyItem() != null) {
                        BuyItem buyItem = storeItem.getBuyItem();
                        if (author == null) {
                            buyItem.setGot(storeItem.isGot());
                        } else {
                            buyItem.setGot(true);
                        }
                        StoreSuitItemActivity.start(activity, buyItem, author);
                    } else {
                        showToast(getString(R.string.dressaround_item_get_tip));
                    }
                }

                @Override
                public void onBuyClick(int position, StoreItem storeItem) {
                    // When an item is already got and no author was given, the buy button goes to
                    // the dress screen aimed at the item's target group and target id. In every
                    // other case it behaves like an item click.
                    if (storeItem.isGot() && author == null) {
                        DressActivity.startWithTarget(activity, 101, storeItem.getTargetGroupId(), storeItem.getTargetId());
                    } else {
                        if (storeItem.getBuyItem() != null) {
                            BuyItem buyItem = storeItem.getBuyItem();
                            if (author == null) {
                                buyItem.setGot(storeItem.isGot());
                            } else {
                                buyItem.setGot(true);
                            }
                            StoreSuitItemActivity.start(activity, buyItem, author);
                        } else {
                            showToast(getString(R.string.dressaround_item_get_tip));
                        }
                    }
                }
            });
        }
        // The adapter field outlives the view. After onCreateView inflates a new binding, the new
        // RecyclerView has no adapter, so the grid layout and the existing adapter are attached
        // again here.
        if (binding.recyclerView.getAdapter() != adapter) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.recyclerView.setAdapter(adapter);
        }

        if (storeGroup != null) {
            // The load-more spinner is stopped on every emission, including failures and results
            // for other groups, so a failed request doesn't leave it spinning.
            binding.refreshLayout.finishLoadmore();
            DataResult<StorePage> storeResult = storeResults.get(storeGroup.getId());
            // On a missing or failed result, the cursor and last-page flag stay the same, so the
            // next load-more asks for the same page again. For example, if the first page returns
            // cursor 20 and is not last, the next gesture calls loadStorePage(id, 20) and its
            // items are added after the current ones.
            if (storeResult != null && storeResult.isSuccess()) {
                cursorId = storeResult.getData().getCursorId();
                lastPage = storeResult.getData().isLast();
                storeItems.addAll(storeResult.getData().getStoreItems());
                adapter.setItems(storeItems);
                adapter.notifyDataSetChanged();
                // Turns load-more off once the last page arrives. onResume turns it back on when
                // it reloads from the start.
                if (lastPage) {
                    binding.refreshLayout.setEnableLoadmore(false);
                }
            }
        }
    }
}
