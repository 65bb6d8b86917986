/*
 * Shows a gift ranking filtered by one shared RequestPresentRank. Its action is SEND or RECEIVE
 * and its week is CURRENTWEEK or LASTWEEK, starting at RECEIVE and the current week. Each tab or
 * week button changes one field, asks PresentViewModel to reload and swaps backgrounds to mark the
 * choice. Results come back through the view model's LiveData into showRank, which fills the row
 * from getMyRank and the ranking list.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.databinding.PresentRankActivityBinding;
import com.draretix.prettygirls.dress.entity.PresentRank;
import com.draretix.prettygirls.dress.entity.request.RequestPresentRank;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PresentRankResponse;
import com.draretix.prettygirls.dress.ui.adapter.PresentRankItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.PresentViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;

public class PresentRankActivity extends BaseActivity {

    public PresentViewModel viewModel;
    public PresentRankActivityBinding binding;

    /**
     * One mutable request is shared by every handler. Changing the week keeps the current action
     * and vice versa, so all four combinations can be reached.
     */
    public RequestPresentRank request;
    public PresentRankItemAdapter adapter;

    /**
     * titleText is the SEND tab and subtitleText the RECEIVE tab. Only the chosen one keeps the
     * highlight background.
     */
    private void onSendTabClick(View view){
        request.setAction("SEND");
        viewModel.loadPresentRank(request);
        binding.titleText.setBackgroundResource(2131165485);
        binding.subtitleText.setBackground(null);
    }

    private void onReceiveTabClick(View view){
        request.setAction("RECEIVE");
        viewModel.loadPresentRank(request);
        binding.subtitleText.setBackgroundResource(2131165485);
        binding.titleText.setBackground(null);
    }

    public static void start(Context context) {
        // Any exception while launching is swallowed, so a failed start just does nothing.
        try {
            Intent intent = new Intent(context, PresentRankActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }catch(Exception ex){}
    }

    private void onBackClick(View view){
        finish();
    }

    /**
     * firstButton stands for the current week and secondButton for last week. The two backgrounds
     * are swapped between them.
     */
    private void onCurrentWeekClick(View view){
        request.setWeek("CURRENTWEEK");
        viewModel.loadPresentRank(request);
        binding.firstButton.setBackgroundResource(2131165528);
        binding.secondButton.setBackgroundResource(2131165544);
    }

    private void onLastWeekClick(View view){
        request.setWeek("LASTWEEK");
        viewModel.loadPresentRank(request);
        binding.firstButton.setBackgroundResource(2131165544);
        binding.secondButton.setBackgroundResource(2131165528);
    }

    public final void showRank(DataResult<PresentRankResponse> result){
        // A failed result leaves everything on screen as it was.
        if (result.isSuccess()) {
            PresentRank rank = result.getData().getMyRank();
            if (rank != null) {
                binding.listLayout.setVisibility(View.VISIBLE);
                // Rank is zero-based. -1 shows the not-ranked text. Ranks 0 to 2 show the
                // drawables ic_present_rank1 to 3. Higher ranks show rank + 1 as text, so rank 5
                // displays "6".
                if (rank.getRank() == -1) {
                    binding.scoreText.setVisibility(View.VISIBLE);
                    binding.thirdImage.setVisibility(View.GONE);
                    binding.scoreText.setText("未上榜");
                } else {
                    if (rank.getRank() < 3) {
                        binding.scoreText.setVisibility(View.GONE);
                        binding.thirdImage.setVisibility(View.VISIBLE);
                        // getIdentifier returns 0 when no drawable with that name exists, so the
                        // three numbered drawables must be present.
                        int iconResId = getResources().getIdentifier("ic_present_rank" + (rank.getRank() + 1), "drawable", AppUtils.getAppPackageName());
                        binding.thirdImage.setImageResource(iconResId);
                    } else {
                        binding.scoreText.setVisibility(View.VISIBLE);
                        binding.thirdImage.setVisibility(View.GONE);
                        binding.scoreText.setText(String.valueOf(rank.getRank() + 1));
                    }
                }
                Glide.with(this).asBitmap().load(rank.getUserIcon()).placeholder(2131165732).fitCenter().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The avatar load finishes asynchronously, so the callback skips work once
                        // the activity is destroyed.
                        if (isDestroyed()) {
                            return;
                        }
                        RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        d.setCircular(true);
                        binding.fourthImage.setImageDrawable(d);
                    }
                });
                binding.rankText.setText(rank.getUserName());
                // The icon follows the request's action at display time, not at the time the load
                // was issued.
                if (request != null && request.getAction().equals("RECEIVE")) {
                    binding.firstImage.setImageResource(2131165888);
                } else {
                    binding.firstImage.setImageResource(2131165887);
                }
                binding.countText.setText(String.valueOf(rank.getScore()));
            } else {
                binding.listLayout.setVisibility(View.GONE);
            }
            // The list is built on the first successful result. The request is handed to the
            // adapter only at that point.
            if (adapter == null) {
                adapter = new PresentRankItemAdapter(this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(adapter);
                adapter.setRequest(request);
            }
            adapter.setRanks(result.getData().getRankItems());
            adapter.notifyDataSetChanged();
            // CollectionUtils.isEmpty treats both null and an empty list as empty, and nameText is
            // shown in either case.
            if (CollectionUtils.isEmpty(result.getData().getRankItems())) {
                binding.nameText.setVisibility(View.VISIBLE);
            } else {
                binding.nameText.setVisibility(View.GONE);
            }
            binding.valueText.setText(result.getData().getRankNotice());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PresentRankActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = getViewModel(PresentViewModel.class);
        request = new RequestPresentRank();
        request.setWeek("CURRENTWEEK");
        request.setAction("RECEIVE");
        // The load is started before observing. LiveData passes its latest value to an observer
        // once it becomes active, so an early result is not lost.
        viewModel.loadPresentRank(request);
        viewModel.getPresentRankResult().observe(this, v -> showRank(v));

        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).
                fitsSystemWindows(true)
                .keyboardEnable(true)
                .navigationBarColor(com.kwad.sdk.R.color.white)
                .statusBarColor(2131034182)
                .init();
    }

    /**
     * All click handlers are bound here after the request exists, since each of them mutates it.
     */
    public final void bindClickListeners() {
        binding.secondImage.setOnClickListener(v -> onBackClick(v));
        binding.firstButton.setOnClickListener(v -> onCurrentWeekClick(v));
        binding.secondButton.setOnClickListener(v -> onLastWeekClick(v));
        binding.titleText.setOnClickListener(v -> onSendTabClick(v));
        binding.subtitleText.setOnClickListener(v -> onReceiveTabClick(v));
    }
}
