/*
 * Shows one user's productions in a two-column grid that loads more as the user scrolls.
 * onActivityCreated reads the user id, subscribes to a view model scoped to this fragment and asks
 * for the first page. onProductionsLoaded appends each new page to the productions list and stores
 * that page's cursor and last flag. loadMoreListener and onResume then request more pages with
 * userId and cursorId.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.draretix.prettygirls.dress.databinding.UserProductionFragmentBinding;
import com.draretix.prettygirls.dress.entity.Production;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.activity.ProductionActivity;
import com.draretix.prettygirls.dress.ui.adapter.DressGridAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.DressViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.boot.UserSession;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class UserProductionFragment extends BaseFragment {
    public UserProductionFragmentBinding binding;
    public DressViewModel viewModel;
    public DressGridAdapter adapter;
    public long userId;
    public List<Production> productions = new ArrayList<>();
    public boolean last;
    public int cursorId;
    public boolean isSelf;
    private DataResult<PageResult<List<Production>>> lastResult;

    /**
     * The user id goes under the "data" key, which onActivityCreated reads back, so create the
     * fragment through this method.
     */
    public static UserProductionFragment newInstance(long userId) {
        UserProductionFragment fragment = new UserProductionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("data", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userId = getArguments().getLong("data");
        // isSelf is set once here; onResume later uses it to notice that the signed-in account has
        // changed.
        isSelf = userId == UserSession.getInstance().getUid();
        // The view model is scoped to this fragment, so a page loaded by another fragment, or kept
        // from the instance the pager made before this one, never reaches this list.
        viewModel = getFragmentViewModel(DressViewModel.class);
        viewModel.getProductionsResult().observe(getViewLifecycleOwner(), result -> onProductionsLoaded(result));
        // A new instance has cursorId 0, so the first request starts from the beginning; later
        // requests use the cursor stored by onProductionsLoaded.
        viewModel.loadDressPage(userId, cursorId);
    }

    public final void onProductionsLoaded(DataResult<PageResult<List<Production>>> result) {
        // Adapter and list setup run only on a view's first result, because this callback fires
        // again for every page.
        if (adapter == null) {
            adapter = new DressGridAdapter(activity);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLoadMoreListener(loadMoreListener);

            adapter.setOnItemClickListener(position -> {
                openProduction(position);
            });
        }
        // The check compares by reference. LiveData hands the same object again to a new observer,
        // and only a different object counts as a new page to append.
        boolean seen = result == lastResult;
        lastResult = result;
        if (seen) {
            // Delivered again to a recreated view; the list already holds this page.
        } else if (result.getRetCd() == 0 && result.getData().getResult() != null) {
            productions.addAll(result.getData().getResult());
            last = result.getData().isLast();
            cursorId = result.getData().getCursorId();
        } else {
            // On a failed page the list, cursor and last flag stay as they were, so the next
            // scroll asks for the same cursor again.
            showToast("作品获取失败~");

        }

        // The first argument says whether the data is empty and the second whether more pages
        // remain; after a page whose isLast is true, the list stops offering load-more.
        binding.recyclerView.loadMoreFinish(productions.size() == 0, !last);

        if (productions.size() == 0) {
            //显示为空背景
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.setProductions(productions);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserProductionFragmentBinding.inflate(inflater, container, false);
        // Clearing the adapter makes the next result build a new adapter for the new binding's
        // RecyclerView after the view is recreated.
        adapter = null;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.dTag("FWFW",userId,UserSession.getInstance().getUid());
        // Only the user's own profile follows account changes. When the session uid no longer
        // matches, the list is emptied and the cursor set back to 0 before reloading, so the new
        // account's items do not mix with the old ones.
        if (isSelf) {
            if (userId != UserSession.getInstance().getUid()) {
                userId = UserSession.getInstance().getUid();
                cursorId = 0;
                productions.clear();
                viewModel.loadDressPage(userId, cursorId);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (!last) {
                viewModel.loadDressPage(userId, cursorId);
            }
        }
    };

    //打开作品
    private void openProduction(int position) {
        // The bound check ignores clicks on a position the list no longer holds, for example after
        // onResume has cleared it.
        if (productions.size() > position) {
            Production production = productions.get(position);
            ProductionActivity.start(activity, production, userId);
        }
    }

}
