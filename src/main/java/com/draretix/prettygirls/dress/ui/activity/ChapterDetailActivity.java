/*
 * Shows one chapter's intro and its episodes, a detail panel for the episode the player picks, and
 * the same diamond-to-ticket exchange as the challenge screen. The chapter comes in the "data"
 * extra and is reloaded by id on each resume, so scores fetched after a challenge appear in the
 * list. Picking an episode fills a panel with its score, stars, tags, rewards and cost, and
 * remembers the episode for the start button. The start button opens ChapterChallengeActivity with
 * that episode and the chapter. Back closes any open panel before leaving the screen.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.databinding.ChapterDetailActivityBinding;
import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.entity.ChapterEpisode;
import com.draretix.prettygirls.dress.entity.TicketPrice;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.ChapterEpisodeAdapter;
import com.draretix.prettygirls.dress.ui.adapter.ChapterRewardAdapter;
import com.draretix.prettygirls.dress.ui.adapter.StyleTagAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.ChapterRewardDialog;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.TicketDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.ChapterViewModel;

import app.boot.UserSession;
import app.dialog.ShareCard;
import app.tool.AnalyticsHelper;

import com.blankj.utilcode.util.AppUtils;

public class ChapterDetailActivity extends BaseActivity {
    public ChapterViewModel viewModel;
    /**
     * Must be present in the intent, since initViews and onResume dereference it.
     */
    public Chapter chapter;
    public ChapterDetailActivityBinding binding;
    public ChapterEpisodeAdapter episodeAdapter;
    /**
     * Set only by tapping an episode; until then the start button does nothing.
     */
    public ChapterEpisode selectedEpisode;
    public TicketDialog ticketDialog;
    public TicketPrice ticketPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChapterDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This enter transition pairs with the exit transition set in finish.
        overridePendingTransition(2130772026, 2130772041);
        chapter = (Chapter) getIntent().getSerializableExtra("data");
        initViews();
        viewModel = getViewModel(ChapterViewModel.class);
        // Chapter loads started in onResume arrive in onEpisodesLoaded.
        viewModel.getChapterLiveData().observe(this, this::onEpisodesLoaded);
        viewModel.getResultLiveData().observe(this, this::onExchangeResult);
    }

    public final void initViews() {
        binding.imageView1.setOnClickListener(this::onBackClick);
        binding.textView7.setText(chapter.getName() + " " +
                chapter.getTitle());
        binding.textView8.setText(chapter.getName() + " " +
                chapter.getTitle());
        // The ticket count shown here changes later only after a successful exchange.
        binding.textView6.setText(String.valueOf(UserSession.getInstance().getTicketCount()));
        binding.textView1.setText(chapter.getIntro());
        binding.frameLayout3.setOnClickListener(this::onTicketClick);
        // This button opens the first panel, frameLayout1.
        binding.button1.setOnClickListener(this::showDetailPanel);
        binding.button2.setOnClickListener(this::onStartChallenge);
        binding.imageView2.setOnClickListener(this::onRewardClick);
    }

    private void onStartChallenge(View view) {
        // Starting needs both a picked episode and the chapter; otherwise the tap is ignored.
        if (selectedEpisode != null && chapter != null) {
            // The chapter passed here holds the episode list copied in onEpisodesLoaded, which the
            // challenge screen uses to find the next episode.
            ChapterChallengeActivity.launch(this, selectedEpisode, chapter);
        }
    }

    private void onRewardClick(View view) {
        ChapterRewardDialog dialog = new ChapterRewardDialog();
        Bundle args = new Bundle();
        // The dialog receives the whole chapter through its "data" argument.
        args.putSerializable("data", chapter);
        dialog.setArguments(args);
        dialog.showIfNotAdded(this);
    }


    private void onTicketClick(View view) {
        showTicketDialog();
    }

    private void showDetailPanel(View view) {
        binding.frameLayout1.setVisibility(View.VISIBLE);
    }

    public void showTicketDialog() {
        if (ticketDialog == null) {
            ticketDialog = new TicketDialog();
            ticketDialog.setListener(this::onExchangeTicket);
        }
        ticketDialog.showIfNotAdded(this);
    }

    private void onExchangeTicket(TicketPrice ticketPrice) {
        this.ticketPrice = ticketPrice;
        if (ticketPrice != null) {
            // Same check as in ChapterChallengeActivity: with enough diamonds, buyTicket runs
            // behind a progress indicator; otherwise a dialog shows the shortfall, so a cost of 50
            // with 30 diamonds shows 20.
            if (UserSession.getInstance().getDiamondCount() >= ticketPrice.getConsume().getCount()) {
                showProgress();
                viewModel.buyTicket(ticketPrice);
            } else {
                OneBtnDialog dialog = new OneBtnDialog();
                Bundle args = new Bundle();
                StringBuilder builder = new StringBuilder();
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
                        GoodsActivity.startLuckyWheel(ChapterDetailActivity.this);
                    }

                    @Override
                    public void close() {
                    }
                });
                dialog.showIfNotAdded(this);
            }
        }
    }

    public final void onEpisodesLoaded(DataResult<Chapter> result) {
        // Failed loads are ignored, and the current list stays.
        if (result.isSuccess()) {
            if (episodeAdapter == null) {
                // Episodes are copied into the chapter only on the first success, when the adapter
                // is created; later reloads update the adapter but not the chapter's own list.
                chapter.setChapterEpisodes(result.getData().getChapterEpisodes());
                episodeAdapter = new ChapterEpisodeAdapter(this);
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView1.setLayoutManager(manager);
                binding.recyclerView1.setAdapter(episodeAdapter);
                episodeAdapter.setOnEpisodeClickListener(this::onEpisodeSelected);
            }
            // Every successful load replaces the adapter data and redraws the list.
            episodeAdapter.setEpisodes(result.getData().getChapterEpisodes());
            episodeAdapter.notifyDataSetChanged();
        }
    }

    private void onEpisodeSelected(int position, ChapterEpisode episode) {
        // Opens the episode panel, which onBackClick closes first.
        binding.frameLayout2.setVisibility(View.VISIBLE);
        AnalyticsHelper.onEvent("ttzb_risk_sections_start_risk");
        selectedEpisode = episode;
        // A best score of 0 is shown as "no score yet" rather than as 0 points.
        if (episode.getMyMaxScore() == 0) {
            binding.textView3.setText("暂无成绩");
        } else {
            binding.textView3.setText("最好成绩: " + episode.getMyMaxScore() + "分");
        }
        // The star image is looked up by a name built from the rate score, so a score of 2 gives
        // ic_chapter_star_v2_2; getIdentifier returns 0 when no such drawable exists.
        int resourceId = getResources().getIdentifier("ic_chapter_star_v2_" + episode.getMyRateScore(),
                "drawable", AppUtils.getAppPackageName());
        binding.imageView3.setImageResource(resourceId);
        binding.textView2.setText(episode.getName());
        binding.textView5.setText(episode.getTitle());
        binding.expandableTextView.setContent(episode.getDescription());
        // Display tags
        StyleTagAdapter adapter = new StyleTagAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView3.setLayoutManager(manager);
        adapter.setTags(episode.getDressStyleTags());
        binding.recyclerView3.setAdapter(adapter);
        // Display rewards
        ChapterRewardAdapter rewardAdapter = new ChapterRewardAdapter(this);
        LinearLayoutManager rewardLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView2.setLayoutManager(rewardLayoutManager);
        rewardAdapter.setRewards(episode.getRewards());
        binding.recyclerView2.setAdapter(rewardAdapter);
        // Display the entry cost.
        if (episode.getConsume() != null) {
            binding.textView4.setText("x" + episode.getConsume().getCount());
        }
    }

    public final void onExchangeResult(DataResult result) {
        dismissProgress();
        if (result.isSuccess()) {
            // The shown value is computed before addTickets, so it adds the bought amount itself:
            // 3 tickets plus a price that gives 5 shows 8.
            binding.textView6.setText(String.valueOf((UserSession.getInstance().getTicketCount() + ticketPrice.getCount())));
            UserSession.getInstance().addTickets(ticketPrice.getCount());
            showToast("门票兑换成功，可以开始挑战了哟~");
            if (ticketDialog != null) {
                ticketDialog.dismissAllowingStateLoss();
            }
        } else {
            showToast("门票兑换失败，请稍后重试");
        }
    }

    private void onBackClick(View view) {
        // Each tap closes one panel, the episode panel before the detail panel, and only then does
        // the screen finish.
        if (binding.frameLayout2.getVisibility() == View.VISIBLE) {
            binding.frameLayout2.setVisibility(View.GONE);
        } else if (binding.frameLayout1.getVisibility() == View.VISIBLE) {
            binding.frameLayout1.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is built after onCreate and
        // refreshed on return from a challenge.
        viewModel.loadChapter(chapter.getId());
        AnalyticsHelper.onEvent("ttzb_risk_sections_list_show");
    }

    public static void launch(Context context, Chapter chapter) {
        try {
            Intent intent = new Intent(context, ChapterDetailActivity.class);
            intent.putExtra("data", chapter);
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Any exception from starting is caught and dropped.
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition is set right after super.finish so that it applies to this finish.
        overridePendingTransition(2130772041, 2130772027);
    }

}
