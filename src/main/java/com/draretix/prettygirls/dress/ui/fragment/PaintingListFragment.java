/*
 * Shows the paintings from PaintingViewModel in a grid laid out by ExpandStaggeredManager, and
 * fetches the full list again each time the fragment resumes. Each successful result replaces the
 * list. Tapping an owned painting opens PaintingActivity. Tapping any other painting opens a
 * purchase dialog with the trial option enabled. On a successful purchase the painting is marked
 * owned, the list is reloaded and the painting is opened; on a reward it is opened without being
 * marked owned.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draretix.prettygirls.dress.databinding.PaintingListFragmentBinding;
import com.draretix.prettygirls.dress.entity.Painting;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.PaintingActivity;
import com.draretix.prettygirls.dress.ui.adapter.PaintingItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.BuyPaintingDialog;
import com.draretix.prettygirls.dress.ui.view.ExpandStaggeredManager;
import com.draretix.prettygirls.dress.ui.viewmodel.PaintingViewModel;

import java.util.ArrayList;
import java.util.List;

public class PaintingListFragment extends BaseFragment {

    private PaintingItemAdapter itemAdapter;
    private PaintingListFragmentBinding binding;
    private PaintingViewModel viewModel;
    /**
     * The same list instance is given to the adapter; onPaintingsResult clears and refills it
     * rather than replacing it.
     */
    private List<Painting> paintings = new ArrayList<>();

    private PaintingItemAdapter.OnPaintingClickListener mOnClickListener = (position, painting) -> {
        if(painting.isGot()) {
            PaintingActivity.start(activity, painting);
        } else {
            BuyPaintingDialog buyPaintingDialog = new BuyPaintingDialog();
            Bundle bundle = new Bundle();
            // The dialog gets the trial flag and the tapped painting under the keys "showTry" and
            // "data".
            bundle.putBoolean("showTry", true);
            bundle.putSerializable("data", painting);
            buyPaintingDialog.setArguments(bundle);
            buyPaintingDialog.setCallback(new BuyPaintingDialog.Callback() {
                @Override
                public void onError(String msg) {
                    showToast(msg);
                }

                @Override
                public void onSuccess(BuyResponse data) {
                    // The local painting is marked owned before PaintingActivity starts, so the
                    // activity receives it as owned without waiting for the reload that
                    // loadPaintings triggers.
                    painting.setGot(true);
                    buyPaintingDialog.dismiss();
                    viewModel.loadPaintings();
                    PaintingActivity.start(activity, painting);
                    showToast("购买成功");
                }

                // A reward opens the painting for a trial without calling setGot, so the painting
                // stays unowned in the list.
                @Override
                public void onReward() {
                    showToast("开始体验");
                    PaintingActivity.start(activity, painting);
                }
            });
            buyPaintingDialog.showIfNotAdded(activity);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PaintingListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public static PaintingListFragment newInstance() {
        return new PaintingListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = getFragmentViewModel(PaintingViewModel.class);
        itemAdapter = new PaintingItemAdapter(activity);
        ExpandStaggeredManager manager = new ExpandStaggeredManager(2, 1);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnPaintingClickListener(mOnClickListener);

        // Only the observer is attached here; the first fetch happens in onResume, which runs
        // after this method.
        viewModel.getPaintingsResult().observe(getViewLifecycleOwner(), this::onPaintingsResult);
    }

    /**
     * On success the previous items are cleared before the new ones are added, so each response
     * replaces the list; on failure the items already shown stay.
     */
    private void onPaintingsResult(DataResult<List<Painting>> paintingRet) {
        if(paintingRet.isSuccess()) {
            paintings.clear();
            paintings.addAll(paintingRet.getData());
            itemAdapter.setPaintings(paintings);
            itemAdapter.notifyDataSetChanged();
        } else {
            showToast("网络请求失败，请稍后重试");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means ownership changes made elsewhere, such as in
        // PaintingActivity, show up when the user returns.
        viewModel.loadPaintings();
    }
}
