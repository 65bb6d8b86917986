/*
 * Lets the user pick a report reason for a Feedback passed in through the launch intent and submit
 * it. Choosing an item records it and shows the text input only for items of type 1. Submitting
 * requires a choice, fills the feedback from the input and the item, and sends it through
 * FeedbackViewModel. The result observer dismisses the progress indicator and closes the screen on
 * success.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.databinding.FeedbackActivityBinding;
import com.draretix.prettygirls.dress.entity.Feedback;
import com.draretix.prettygirls.dress.entity.FeedbackItem;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.FeedbackItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.FeedbackViewModel;

import com.gyf.immersionbar.ImmersionBar;

public class FeedbackActivity extends BaseActivity {

    public FeedbackActivityBinding binding;

    public FeedbackViewModel viewModel;

    public Feedback feedback;
    public FeedbackItem selectedItem;
    public FeedbackItemAdapter adapter;

    /**
     * The feedback goes under "data" and must be non-null, since submitFeedback writes to it;
     * start failures are swallowed.
     */
    public static void start(Context context, Feedback feedback) {
        try {
            Intent intent = new Intent(context, FeedbackActivity.class);
            intent.putExtra("data", feedback);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public final void onSubmitResult(DataResult result) {
        dismissProgress();
        // retCd 0 means success, so the screen shows a toast and finishes; any other code keeps it
        // open for another attempt.
        if (result.getRetCd() == 0) {
            showToast("举报成功");
            finish();
        } else {
            showToast("举报失败");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        feedback = (Feedback) getIntent().getSerializableExtra("data");
        viewModel = getViewModel(FeedbackViewModel.class);
        setupList();
        viewModel.getFeedbackResult().observe(this, this::onSubmitResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar and navigation bar setup is reapplied on every resume, and the colour
        // arguments are resource ids.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .navigationBarColor(2131034213)
                .statusBarColor(2131034215)
                .init();
    }

    public final void setupList() {
        binding.toolbar.setNavigationOnClickListener(this::closeActivity);
        if (adapter == null) {
            adapter = new FeedbackItemAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((position, item) -> {
                onItemSelected(position, item);
            });
        }
        // Each call resets the list to FeedbackItem.all(); the adapter itself is created only
        // once.
        adapter.setItems(FeedbackItem.all());
        adapter.notifyDataSetChanged();
        binding.actionButton.setOnClickListener(this::submitFeedback);
    }

    private void closeActivity(View view) {
        finish();
    }

    private void onItemSelected(int position, FeedbackItem item) {
        selectedItem = item;
        // Only type 1 items show the text input; other types hide it but keep any text already
        // typed.
        if (item.getType() == 1) {
            binding.inputEditText.setVisibility(View.VISIBLE);
        } else {
            binding.inputEditText.setVisibility(View.GONE);
        }
    }

    private void submitFeedback(View view) {
        if (selectedItem == null) {
            showToast("请选择举报选项");
            return;
        }
        // Content is read from the input even when it is hidden, so text typed for an earlier type
        // 1 choice is still sent. Type is set to 2 on every submission.
        feedback.setContent(binding.inputEditText.getText().toString());
        feedback.setTitle(selectedItem.getTitle());
        feedback.setType(2);
        viewModel.submitFeedback(feedback);
        showProgress();
    }
}
