/*
 * Shows the mail list from EmailViewModel and lets the user read mail, claim attachments and
 * delete read mail. Results arrive through four LiveData observers registered in onCreate. The
 * list result redraws the RecyclerView or the empty footer, while a detail change, a successful
 * delete and a successful claim each call loadEmails again. Claim and delete show a progress
 * indicator before the request, and only their result handlers dismiss it. The list is also
 * reloaded on every onResume.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.databinding.EmailActivityBinding;
import com.draretix.prettygirls.dress.entity.Email;
import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.EmailItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.EmailDialog;
import com.draretix.prettygirls.dress.ui.view.GiftDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.EmailViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import app.boot.UserSession;
import app.dialog.ShareMeta;

import java.util.ArrayList;
import java.util.List;

public class EmailActivity extends BaseActivity {

    public EmailActivityBinding binding;

    public EmailViewModel viewModel;

    public EmailItemAdapter adapter;

    /**
     * Static accessor that the anonymous dialog listeners use to reach the view model.
     */
    public static EmailViewModel getViewModel(EmailActivity activity) {
        return activity.viewModel;
    }

    /**
     * Only shows the progress indicator; onRewardsClaimed dismisses it.
     */
    public static void reloadAfterGift(EmailActivity activity) {
        activity.showProgress();
    }

    /**
     * Only shows the progress indicator; onEmailDeleted dismisses it.
     */
    public static void reloadAfterDelete(EmailActivity activity) {
        activity.showProgress();
    }

    /**
     * Fires when the detail LiveData changes, as after readEmail, and refreshes the whole list
     * without inspecting the result.
     */
    public final void onEmailChanged(DataResult<Email> result) {
        viewModel.loadEmails();
    }

    public final void onEmailListLoaded(DataResult<List<Email>> result) {
        // The adapter and layout manager are created on the first result only, and later reloads
        // reuse them.
        if (adapter == null) {
            adapter = new EmailItemAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.list.setLayoutManager(layoutManager);
            binding.list.setAdapter(adapter);
            adapter.setOnEmailClickListener((i, email) -> {
                showEmailDetail(i, email);
            });
        }

        // A failed load and a successful empty list are handled alike: the footer is shown, the
        // content is hidden, and the adapter keeps its previous items.
        if (result.isSuccess() && CollectionUtils.isNotEmpty(result.getData())) {
            binding.footer.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
            adapter.setEmails(result.getData());
            adapter.notifyDataSetChanged();
        } else {
            binding.footer.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }
    }

    private void closeActivity(View view) {
        finish();
    }

    private void showDeleteConfirm(View view) {
        TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
        Bundle bundle = new Bundle();
        // This ShareMeta carries a message and two button labels but no title.
        bundle.putSerializable("data", new ShareMeta("确定删除已读邮件吗？\n删除后无法恢复", "取消", "删除"));
        twoBtnDialog.setArguments(bundle);
        twoBtnDialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
            @Override
            public void onSecondButtonClick() {
                // Progress is shown before the delete request so that onEmailDeleted can dismiss
                // it.
                twoBtnDialog.dismiss();
                reloadAfterDelete(EmailActivity.this);
                getViewModel(EmailActivity.this).deleteReadEmails();
            }

            @Override
            public void onFirstButtonClick() {
                twoBtnDialog.dismiss();
            }

            @Override
            public void close() {

            }
        });
        twoBtnDialog.showIfNotAdded(EmailActivity.this);
    }

    /**
     * Rewards of type 2 add their count to coins and type 1 to diamonds; other types change no
     * balance but are still listed. Each reward becomes a Gift of type 0, and the list is wrapped
     * in a DataResult with retCd 0 as GiftDialog's "data" argument. Example: rewards (type 2, 100)
     * and (type 1, 5) add 100 coins and 5 diamonds, and the dialog shows two gifts.
     */
    public final void onRewardsClaimed(DataResult<List<Reward>> result) {
        dismissProgress();
        if (result.isSuccess()) {
            List<Gift> gifts = new ArrayList<>();
            for (Reward reward : result.getData()) {
                if (reward.getType() == 2) {
                    UserSession.getInstance().addCoins(reward.getCount());
                } else if (reward.getType() == 1) {
                    UserSession.getInstance().addDiamonds(reward.getCount());
                }
                Gift gift = new Gift();
                gift.setNum(reward.getCount());
                gift.setName(reward.getName());
                gift.setType(0);
                gift.setUrl(reward.getIcon());
                gifts.add(gift);
            }
            GiftDialog giftDialog = new GiftDialog();
            Bundle bundle = new Bundle();
            DataResult dataResult = new DataResult();
            dataResult.setRetCd(0);
            dataResult.setT(gifts);
            bundle.putSerializable("data", dataResult);
            giftDialog.setArguments(bundle);
            giftDialog.showIfNotAdded(EmailActivity.this);
            //领取成功，刷新下邮件列表
            viewModel.loadEmails();
        } else {
            // Falls back to a generic message when the result carries no error text.
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                showToast("奖励领取失败，请稍后重试");
            } else {
                showToast(result.getErrorMessage());
            }
        }
    }

    public final void onEmailDeleted(DataResult result) {
        dismissProgress();
        // On success the list reloads so the deleted mail disappears.
        if (result.isSuccess()) {
            showToast("邮件删除成功");
            viewModel.loadEmails();
        } else {
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                showToast("删除失败");
            } else {
                showToast(result.getErrorMessage());
            }
        }
    }

    private void showEmailDetail(int position, Email email) {
        // Status 1 marks the mail read through the view model before the dialog opens, and the
        // resulting detail update reloads the list.
        if (email.getStatus() == 1) {
            //点击已读
            viewModel.readEmail(email.getId());
        }
        EmailDialog emailDialog = new EmailDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", email);
        emailDialog.setListener(new EmailDialog.EmailActionListener() {
            @Override
            public void onAttachmentCollect() {
                // Dismisses the dialog, shows progress, then claims the attachments for this
                // mail's id; onRewardsClaimed handles the result.
                emailDialog.dismiss();
                reloadAfterGift(EmailActivity.this);
                getViewModel(EmailActivity.this).collectRewards(email.getId());
            }

            @Override
            public void close() {

            }
        });
        emailDialog.setArguments(bundle);
        emailDialog.showIfNotAdded(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EmailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = getViewModel(EmailViewModel.class);
        // The observers are bound to this activity's lifecycle, so results are delivered only
        // while it is started.
        viewModel.getEmails().observe(this, this::onEmailListLoaded);
        viewModel.getEmailDetail().observe(this, this::onEmailChanged);
        viewModel.getStatusResult().observe(this, this::onEmailDeleted);
        viewModel.getRewardsResult().observe(this, this::onRewardsClaimed);
        binding.toolbar.setNavigationOnClickListener(this::closeActivity);
        binding.button.setOnClickListener(this::showDeleteConfirm);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the foreground, including right after onCreate.
        viewModel.loadEmails();
    }
}
