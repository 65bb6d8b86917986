/*
 * Hosts a challenge fragment for one chapter episode and lets the player trade diamonds for
 * tickets while in it. The episode and its chapter arrive as the "data" and "chapter" intent
 * extras. The episode drives the fragment and the title, and the chapter's episode list lets
 * getNextEpisode find the episode that follows. The ticket count text is refreshed whenever the
 * observed user changes. A purchase flows from TicketDialog through onExchangeTicket to the view
 * model, whose result comes back to onExchangeResult, and back presses are handed to the fragment.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.R;
import com.draretix.prettygirls.dress.databinding.ChapterChallengeActivityBinding;
import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.entity.ChapterEpisode;
import com.draretix.prettygirls.dress.entity.TicketPrice;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.ChapterChallengeFragment;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.TicketDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.ChapterViewModel;

import app.boot.UserSession;
import app.dialog.ShareCard;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;

public class ChapterChallengeActivity extends BaseActivity {

    public ChapterChallengeActivityBinding binding;
    /**
     * Current episode; setEpisode replaces it and updates the title with it.
     */
    public ChapterEpisode episode;
    public ChapterChallengeFragment fragment;
    /**
     * Chapter from the intent, read only for its episode list.
     */
    public Chapter chapter;
    /**
     * Built on the first call to showTicketDialog and reused, so its listener is set only once.
     */
    public TicketDialog ticketDialog;
    /**
     * Price from the last exchange attempt; onExchangeResult reads it to add the bought tickets.
     */
    public TicketPrice ticketPrice;
    public ChapterViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChapterChallengeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        episode = (ChapterEpisode) getIntent().getSerializableExtra("data");
        chapter = (Chapter) getIntent().getSerializableExtra("chapter");
        // A new fragment is built even on recreation, and the branch below may discard it.
        fragment = ChapterChallengeFragment.newInstance(episode);
        // On recreation the fragment manager restores the old fragment, so no new one is added;
        // the field is pointed at the restored instance instead.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow();
        } else {
            fragment = (ChapterChallengeFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.container);
        }
        // userViewModel comes from the base class, and each user it emits refreshes the ticket
        // count.
        userViewModel.loadCurrentUser();
        userViewModel.getCurrentUser().observe(this, this::onUserUpdated);
        initViews();
        // The view model is fetched after initViews, so initViews must not use it.
        viewModel = getViewModel(ChapterViewModel.class);
        // Purchase results started by buyTicket arrive here.
        viewModel.getResultLiveData().observe(this, this::onExchangeResult);
    }


    private void onBackClick(View view) {
        finish();
    }

    public final void initViews() {
        binding.image.setOnClickListener(this::onBackClick);
        binding.titleText.setText(episode.getTitle());
        // A tap on the fragment container opens the ticket dialog.
        binding.container.setOnClickListener(this::onTicketClick);
        updateDiamondCount();
    }

    public final void updateDiamondCount(){
        binding.ticketCountText.setText(String.valueOf(UserSession.getInstance().getTicketCount()));
    }

    private void onTicketClick(View view) {
        showTicketDialog();
    }

    private void onUserUpdated(User user) {
        updateDiamondCount();
    }

    @Override
    public void onBackPressed() {
        // While the fragment exists, back is only forwarded to it and the default handling does
        // not run, so leaving the screen is up to the fragment.
        if (fragment != null) {
            fragment.onBackRequested();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The system bars are configured again on every resume.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(true);
        bar.keyboardEnable(true);
        bar.navigationBarColor(com.kwad.sdk.R.color.white);
        bar.statusBarColor(2131034215);
        bar.init();
    }

    public ChapterEpisode getNextEpisode() {
        // A null episode, a null chapter or an empty episode list each give null.
        if (episode == null || chapter == null
                || CollectionUtils.isEmpty(chapter.getChapterEpisodes())) {
            return null;
        }
        // The loop stops one short of the end, so the last episode, or an id not in the list,
        // yields null. With ids 10, 20 and 30 and a current id of 20, it returns the episode with
        // id 30; for 30 it ends at index 1 and returns null.
        for (int i = 0; i < chapter.getChapterEpisodes().size() - 1; i++) {
            if (episode.getId() == chapter.getChapterEpisodes().get(i).getId()) {
                return chapter.getChapterEpisodes().get(i + 1);
            }
        }
        return null;
    }

    public void setEpisode(ChapterEpisode episode) {
        this.episode = episode;
        binding.titleText.setText(episode.getTitle());
    }

    public void showTicketDialog() {
        if (ticketDialog == null) {
            ticketDialog = new TicketDialog();
            // Choosing a price in the dialog calls onExchangeTicket.
            ticketDialog.setListener(this::onExchangeTicket);
        }
        ticketDialog.showIfNotAdded(this);
    }

    private void onExchangeTicket(TicketPrice ticketPrice) {
        // The price is stored before the null check, so a null choice clears the previous price.
        this.ticketPrice = ticketPrice;
        if (ticketPrice != null) {
            // With enough diamonds, progress is shown and the view model buys the ticket;
            // onExchangeResult dismisses the progress.
            if (UserSession.getInstance().getDiamondCount() >= ticketPrice.getConsume().getCount()) {
                showProgress();
                viewModel.buyTicket(ticketPrice);
            } else {
                OneBtnDialog dialog = new OneBtnDialog();
                Bundle args = new Bundle();
                StringBuilder builder = new StringBuilder();
                // The message shows the shortfall: a cost of 50 with 30 diamonds shows 20.
                builder.append("还差")
                        .append(ticketPrice.getConsume().getCount() - UserSession.getInstance().getDiamondCount())
                        .append("钻石才能兑换门票哦")
                        .append("\n立即充值即兑换~");
                args.putSerializable("data", new ShareCard("钻石不足", builder.toString(),
                        "获取钻石"));
                dialog.setArguments(args);
                dialog.setListener(new OneBtnDialog.OneBtnListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // The confirm button opens the lucky wheel in GoodsActivity.
                        GoodsActivity.startLuckyWheel(ChapterChallengeActivity.this);
                    }

                    @Override
                    public void close() {
                    }
                });
                dialog.showIfNotAdded(this);
            }
        }
    }


    public final void onExchangeResult(DataResult result) {
        // The progress from onExchangeTicket is hidden on both success and failure.
        dismissProgress();
        if (result.isSuccess()) {
            // The shown number is the session count plus the bought amount, computed before
            // addTickets runs; with 3 tickets and a price that gives 5, it shows 8.
            binding.ticketCountText.setText(String.valueOf((UserSession.getInstance().getTicketCount() + ticketPrice.getCount())));
            UserSession.getInstance().addTickets(ticketPrice.getCount());
            showToast("门票兑换成功，可以开始挑战了哟~");
            if (ticketDialog != null) {
                // The dismiss tolerates state loss, because the result may arrive after the
                // activity has saved its state.
                ticketDialog.dismissAllowingStateLoss();
            }
        } else {
            showToast("门票兑换失败，请稍后重试");
        }
    }

    public static void launch(Context context, ChapterEpisode episode, Chapter chapter) {
        try {
            Intent intent = new Intent(context, ChapterChallengeActivity.class);
            intent.putExtra("data", episode);
            intent.putExtra("chapter", chapter);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Any exception from starting is caught and dropped.
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
