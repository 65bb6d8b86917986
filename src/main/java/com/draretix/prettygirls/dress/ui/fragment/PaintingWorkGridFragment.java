/*
 * Shows one category's painting works in a paged grid with two columns, and lets the user delete a
 * work. The category id is passed in by newInstance and read back from the arguments. Pages
 * accumulate in works along with workCursor and workLast, and the load-more listener asks for the
 * next page only while workLast is false. The adapter and grid are built on the first page result,
 * not when the view is created. A confirmed delete calls deletePainting; on success the list and
 * cursor are reset and the first page is requested again.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.draretix.prettygirls.dress.databinding.PaintingWorkGridFragmentBinding;
import com.draretix.prettygirls.dress.entity.Painting;
import com.draretix.prettygirls.dress.entity.PaintingWork;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.activity.PaintingFillActivity;
import com.draretix.prettygirls.dress.ui.adapter.PaintingWorkItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.PaintingViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.dialog.ShareMeta;

import java.util.ArrayList;
import java.util.List;

public class PaintingWorkGridFragment extends BaseFragment {

    private PaintingWorkGridFragmentBinding binding;
    private PaintingViewModel viewModel;
    private PaintingWorkItemAdapter workAdapter;
    private List<PaintingWork> works = new ArrayList<>();
    private int categoryId;
    private boolean workLast;
    /**
     * An int field defaults to 0, so the first loadPaintingPage call asks for the first page.
     */
    private int workCursor;

    /**
     * Once the last page has arrived, reaching the footer sends no request.
     */
    private SwipeRecyclerView.LoadMoreListener loadMoreListener = () -> {
        if(!workLast) {
            viewModel.loadPaintingPage(categoryId, workCursor);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaintingWorkGridFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The category id is stored under "data"; onActivityCreated reads it back with getArguments,
     * which is null for an instance created without this factory.
     */
    public static PaintingWorkGridFragment newInstance(int categoryId) {
        PaintingWorkGridFragment fragment = new PaintingWorkGridFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        categoryId = getArguments().getInt("data");
        viewModel = getFragmentViewModel(PaintingViewModel.class);
        viewModel.loadPaintingPage(categoryId, workCursor);

        viewModel.getPaintingPageResult().observe(getViewLifecycleOwner(), this::onWorksResult);
        viewModel.getPaintingUpdateResult().observe(getViewLifecycleOwner(), this::onDeleteResult);
    }

    /**
     * Dismisses the progress shown when the delete was confirmed. On success the works and cursor
     * are reset so the reload's first page replaces the old rows; on failure the list is left
     * unchanged.
     */
    private void onDeleteResult(DataResult<PaintingWork> result) {
        dismissLoading();
        if(result.isSuccess()) {
            works.clear();
            workCursor = 0;
            viewModel.loadPaintingPage(categoryId, workCursor);
        } else {
            showToast("删除失败，请稍后重试");
        }
    }

    private void onWorksResult(DataResult<PageResult<List<PaintingWork>>> result) {
        // The workAdapter null check makes the setup run once per fragment instance, on the first
        // result, whether or not that result succeeded.
        if(workAdapter == null) {
            workAdapter = new PaintingWorkItemAdapter(activity);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(workAdapter);
            binding.recyclerView.setLoadMoreListener(loadMoreListener);
            workAdapter.setEditMode(categoryId);
            workAdapter.setOnPaintingWorkClickListener(new PaintingWorkItemAdapter.OnPaintingWorkClickListener() {
                @Override
                public void onWorkClick(int position, PaintingWork work) {
                    Painting painting = work.getPainting();
                    if(painting == null) {
                        return;
                    }
                    painting.setJson(work.getProductionUrl());
                    PaintingFillActivity.start(activity, painting);
                }

                @Override
                public void delete(int position, PaintingWork work) {
                    TwoBtnDialog dialog = new TwoBtnDialog();
                    Bundle bundle = new Bundle();
                    // In this dialog the second button deletes the work and the first button only
                    // closes it.
                    bundle.putSerializable("data",
                            new ShareMeta(
                                    "删除线稿",
                                    "线稿删除后将不可找回，\n确认删除该作品吗？",
                                    "我再想想",
                                    "确认删除"
                            ));
                    dialog.setArguments(bundle);
                    dialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                        @Override
                        public void close() {

                        }

                        @Override
                        public void onSecondButtonClick() {
                            dialog.dismiss();
                            showProgress();
                            viewModel.deletePainting(work.getId());
                        }

                        @Override
                        public void onFirstButtonClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.showIfNotAdded(activity);
                }
            });
        }

        // Success needs retCd 0 and a non-null result list; otherwise a toast is shown and the
        // works already loaded are kept.
        if(result.getRetCd() == 0 && result.getData().getResult() != null) {
            works.addAll(result.getData().getResult());
            workLast = result.getData().isLast();
            workCursor = result.getData().getCursorId();
        } else {
            showToast("作品获取失败~");
        }
        // The arguments are dataEmpty, from the size of the accumulated list, and hasMore, as the
        // negation of workLast. For example, after the last work is deleted the reload returns an
        // empty last page, so 0 items give dataEmpty true and hasMore false.
        binding.recyclerView.loadMoreFinish(
                works.size() == 0,
                !workLast);

        // With no works the empty-state layout replaces the grid; any loaded work brings the grid
        // back.
        if(works.size() == 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // The adapter always receives the whole accumulated list and is fully rebound.
        workAdapter.setWorks(works);
        workAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
