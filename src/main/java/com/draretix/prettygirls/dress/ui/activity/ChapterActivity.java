/*
 * Shows the chapter list and gates it behind the identity and play-time checks held in
 * UserSession. On creation it inflates the layout, loads ticket prices and observes the chapter
 * list. If the user's ID is not valid, it opens an ID card dialog, and closing that dialog
 * finishes the screen. Every resume runs the play-time check, which can end the screen or send the
 * user back through the ID dialog. The success path of the ID dialog calls recheckPlayLimit so the
 * check runs again.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.databinding.ChapterActivityBinding;
import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.ChapterRowAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.AntiAddictionDialog;
import com.draretix.prettygirls.dress.ui.view.IDCardDialog;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.ChapterViewModel;

import app.boot.UserSession;
import app.dialog.ShareCard;
import app.tool.AnalyticsHelper;

import java.util.List;

/**
 * Displays all chapters.
 */
public class ChapterActivity extends BaseActivity {
    /**
     * Obtained in onCreate through getViewModel; its chapter LiveData feeds showChapters.
     */
    public ChapterViewModel viewModel;
    public ChapterActivityBinding binding;
    /**
     * Created by the first successful result in showChapters and reused for every later one.
     */
    public ChapterRowAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChapterActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = getViewModel(ChapterViewModel.class);
        initViews();
        viewModel.loadTicketPrices();
        // Each emission, success or failure, goes to showChapters; with this activity as owner,
        // delivery stops once it is destroyed.
        viewModel.getChaptersLiveData().observe(this, this::showChapters);
        // Users without a valid ID get the ID card dialog here, and showAntiAddictionDialog
        // returns early for them, so this dialog is their only gate until they pass it.
        if (!UserSession.getInstance().getUser().isValidID()) {
            IDCardDialog dialog = new IDCardDialog();
            dialog.setCloseListener(new IDCardDialog.CloseListener() {
                @Override
                public void close() {
                    finish();
                }
            });
            dialog.setSuccessListener(new IDCardDialog.IdCardListener() {
                @Override
                public void success() {
                    // Once the ID is accepted, the play-time check runs at once rather than
                    // waiting for the next resume.
                    recheckPlayLimit(ChapterActivity.this);
                }
            });
            dialog.showIfNotAdded(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onEvent("ttzb_risk_chapters_show");
        // Runs on every resume, so coming back from a child screen checks the allowed play time
        // again.
        showAntiAddictionDialog();
    }

    /**
     * Static helper used by the dialog listeners; it only forwards to the instance method.
     */
    public static void recheckPlayLimit(ChapterActivity activity){
        activity.showAntiAddictionDialog();
    }

    public final void initViews() {
        binding.image1.setOnClickListener(this::onBackClick);
        // The ticket count is written once here and is not refreshed on resume.
        binding.text.setText(String.valueOf(UserSession.getInstance().getTicketCount()));
        binding.image2.setOnClickListener(this::showRulesDialog);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showRulesDialog(View view) {
        OneBtnDialog dialog = new OneBtnDialog();
        Bundle args = new Bundle();
        // The card carries the title, body text and button label, and the dialog reads it back
        // from the "data" argument.
        ShareCard card = new ShareCard("规则说明","1、章可随意切换，章内小节需按顺序\n完成\n2、满分完成整章所有关卡，可获得通\n关奖励，未满分只有关卡奖励，不\n获得通关奖励",
                "我知道了");
        args.putSerializable("data", card);
        dialog.setArguments(args);
        dialog.setListener(new OneBtnDialog.OneBtnListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            // Closing the rules dialog needs no action.
            @Override
            public void close() {
            }
        });
        dialog.showIfNotAdded(this);
        AnalyticsHelper.onEvent("ttzb_risk_chapters_qa_cli");
    }

    public final void showAntiAddictionDialog(){
        // Skips the play-time check while the ID is invalid, because the ID card dialog from
        // onCreate covers that case.
        if (!UserSession.getInstance().getUser().isValidID()){
            return;
        }
        // When isPlayTime is false, the user can only leave the screen or enter the ID again.
        if (!UserSession.getInstance().getUser().isPlayTime()) {
            AntiAddictionDialog dialog = new AntiAddictionDialog();
            dialog.setListener(new AntiAddictionDialog.AntiAddictionListener() {
                @Override
                public void onConfirm() {
                    // Confirm and close both dismiss the dialog and end the activity.
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onCancel() {
                    // This dismiss acts on the anti-addiction dialog, because the local
                    // IDCardDialog below, which shadows the name, is not yet declared.
                    dialog.dismiss();
                    IDCardDialog dialog = new IDCardDialog();
                    // Closing this ID dialog also ends the activity, through the listener's
                    // private helper.
                    dialog.setCloseListener(()->finishActivity());
                    dialog.setSuccessListener(new IDCardDialog.IdCardListener() {
                        @Override
                        public void success() {
                            // A newly accepted ID leads back into the same check, which may show
                            // this dialog again.
                            recheckPlayLimit(ChapterActivity.this);
                        }
                    });
                    dialog.showIfNotAdded(ChapterActivity.this);
                }

                @Override
                public void close() {
                    dialog.dismiss();
                    finish();
                }

                private void finishActivity(){
                    finish();
                }
            });
            dialog.showIfNotAdded(this);
        }
    }

    public final void showChapters(DataResult<List<Chapter>> result) {
        if (result.isSuccess()) {
            // The layout manager and adapter are attached only once; later results just swap the
            // data.
            if (adapter == null) {
                adapter = new ChapterRowAdapter(this);
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(manager);
                binding.recyclerView.setAdapter(adapter);
            }
            adapter.setChapters(result.getData());
            // The whole list is redrawn on each successful result.
            adapter.notifyDataSetChanged();
        } else {
            // On failure, any list already shown stays as it was.
            showToast("数据请求失败，请稍后重试");
        }
    }

    public static void launch(Context context) {
        try {
            Intent intent = new Intent(context, ChapterActivity.class);
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Any exception from starting is caught and dropped, so the caller gets no signal.
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

}
