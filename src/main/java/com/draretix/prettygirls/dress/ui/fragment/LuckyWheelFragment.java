/*
 * Runs a lucky-wheel screen with a horizontal row of packs. The view model's LiveData results
 * drive the handlers: they rebuild the pack list and the wheel, spin the wheel to the item the
 * server picked, credit coins or diamonds to UserSession and show reward dialogs. A reward video
 * is started by opening a RewardVideoSchema URI. Its outcome comes back as a sticky TimedState
 * EventBus event, whose retryCount picks the pack path (1) or the wheel path (2). A wheel spin
 * runs in this order: onStart opens a video, the event calls loadLuckyWheel, handleWheelResult
 * stores wheelResult and calls spinTo, and onSpinResult then reads wheelResult to credit the
 * prize.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.draretix.prettygirls.dress.databinding.LuckyWheelFragmentBinding;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.RewardVideoSchema;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.LuckyResponse;
import com.draretix.prettygirls.dress.entity.response.LuckyWheelResponse;
import com.draretix.prettygirls.dress.ui.adapter.LuckyPackAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.RewardDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.LuckyWheelViewModel;
import com.draretix.prettygirls.dress.wheelfortune.WheelFortuneView;

import app.boot.UserSession;
import app.dialog.ShareCard;
import app.event.TimedState;
import com.draretix.prettygirls.dress.wheel.WheelItem;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckyWheelFragment extends BaseFragment {

    public LuckyWheelFragmentBinding binding;
    public LuckyWheelViewModel viewModel;
    public LuckyPackAdapter packAdapter;
    /**
     * Latest wheel state. It stays null until the first updateWheel, which uses that null to build
     * the wheel items only once.
     */
    public LuckyResponse.Wheel wheel;
    /**
     * Pack last resolved by handlePackAction. The confirm callback in handleRedPackReward reads it
     * to start the follow-up video.
     */
    public LuckyResponse.Pack selectedPack;
    /**
     * Packs currently shown, kept so findPackById can resolve the id carried by a TimedState
     * event.
     */
    public List<LuckyResponse.Pack> packs;
    /**
     * Last successful draw result. onSpinResult reads its reward, and the wheel branch of
     * onRewardEvent reads its item id.
     */
    public DataResult<LuckyWheelResponse> wheelResult;
    public int selectedIndex = 0;

    public static LuckyWheelFragment newInstance() {
        return new LuckyWheelFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = getFragmentViewModel(LuckyWheelViewModel.class);

        // The subscriber is sticky, so a TimedState already posted sticky is delivered on the main
        // thread during this call.
        EventBus.getDefault().register(this);

        // Fills both the pack list and the wheel through handleLuckyResponse. Each handler below
        // calls it again after a reward so counts and statuses stay current.
        viewModel.loadLuckyRecords();
        // Observers are tied to the view lifecycle, so no handler runs once the view is destroyed.
        viewModel.getLuckyResult().observe(getViewLifecycleOwner(), this::handleLuckyResponse);
        viewModel.getRewardResult().observe(getViewLifecycleOwner(), this::handleRedPackReward);
        viewModel.getClaimRewardResult().observe(getViewLifecycleOwner(), this::handleDoubleReward);
        viewModel.getLuckyWheelResult().observe(getViewLifecycleOwner(), this::handleWheelResult);

        binding.topImage.setOnClickListener(this::onBackClick);
        binding.bottomImage.setOnClickListener(this::showRulesDialog);
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    private void showRulesDialog(View view) {
        OneBtnDialog dialog = new OneBtnDialog();
        Bundle bundle = new Bundle();
        // OneBtnDialog reads this card from the "data" argument. The card carries the title, the
        // rule text, the button label and a false flag.
        ShareCard shareCard = new ShareCard("游戏规则", "1、当日游戏次数用完之后，会在第二天更新次数 \n2、一个账号每天只参与一轮游戏 \n3、游戏次数每日更新一次 ", "我知道了", false);
        bundle.putSerializable("data", shareCard);
        dialog.setArguments(bundle);
        dialog.setListener(new OneBtnDialog.OneBtnListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void close() {

            }
        });
        dialog.showIfNotAdded(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LuckyWheelFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Linear scan that returns the first pack with a matching id. It returns null when packs has
     * not loaded yet or no id matches.
     */
    public LuckyResponse.Pack findPackById(long id) {
        if (packs != null) {
            for (LuckyResponse.Pack pack : packs) {
                if (pack.getPackId() == id) {
                    return pack;
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further event deliveries to this destroyed fragment.
        EventBus.getDefault().unregister(this);
        if (binding.wheelView != null) {
            // Stops the wheel's cooldown countdown timer.
            binding.wheelView.cancelTimer();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRewardEvent(TimedState event) {
        // A sticky event can arrive after the activity has been destroyed or the fragment
        // detached. Acting then would touch dialogs and the view model for a dead screen.
        if (activity.isDestroyed() || !isAdded()) {
            return;
        }

        if (event.enabled) {
            // 1: video watched for a pack, 2: video watched for the wheel
            if (event.retryCount == 1) {
                handlePackAction(event.timeout);
            } else if (event.retryCount == 2) {
                showProgress();
                // A timeout of -1 or less requests a fresh draw through loadLuckyWheel. Any other
                // value redraws the current wheel item in mode 2, which needs wheelResult from an
                // earlier handleWheelResult.
                if (event.timeout > -1) {
                    viewModel.drawPrize(wheelResult.getData().getLuckyItemId(), 2);
                } else {
                    viewModel.loadLuckyWheel();
                }
            }
        } else {
            showToast("未完成激励视频奖励哟");
        }
    }

    /**
     * Here cid is the event's timeout, used as a pack id. A pack moves in two steps. Status 1
     * claims the first reward. After handleRedPackReward's confirm sets status 2 and opens another
     * video, the returning event reaches case 2 and calls drawPrize in mode 1. Any other status
     * does nothing.
     */
    public final void handlePackAction(long cid) {
        selectedPack = findPackById(cid);
        if (selectedPack == null) {
            return;
        }

        switch (selectedPack.getStatus()) {
            case 1:
                showProgress();
                viewModel.claimLuckyReward(selectedPack.getPackId());
                break;
            case 2:
                showProgress();
                viewModel.drawPrize(selectedPack.getPackId(), 1);
                break;
        }
    }

    public final void setupPackList(List<LuckyResponse.Pack> items) {
        // The adapter, layout manager and click listener are set up only on the first call. Later
        // calls only swap the data.
        if (packAdapter == null) {
            packAdapter = new LuckyPackAdapter(activity);
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(packAdapter);
            packAdapter.setListener(this::onPackClick);
        }

        // Stored before the adapter refresh so findPackById sees the same list the user is
        // clicking.
        packs = items;
        packAdapter.setPacks(items);
        packAdapter.notifyDataSetChanged();
    }

    private void onPackClick(int position, LuckyResponse.Pack pack) {

        // Only a status-1 pack starts a video from a click. Packs in other states ignore taps.
        if ((pack.getStatus() == 1)) {
            if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RewardVideoSchema.getSchema(pack.getPackId(), 1)));
                activity.startActivity(intent);
            } else {
                showToast("暂时没有激励视频可观看");
            }
        }
    }

    public final void handleRedPackReward(DataResult<Reward> result) {
        dismissLoading();

        if (result.isSuccess()) {
            // Reloads the records so pack statuses and wheel counts reflect the claim.
            viewModel.loadLuckyRecords();


            // Type 2 credits coins and type 1 credits diamonds. Any other type credits nothing,
            // but the dialog still shows.
            if (result.getData().getType() == 2) {
                UserSession.getInstance().addCoins(result.getData().getCount());
            } else if (result.getData().getType() == 1) {
                UserSession.getInstance().addDiamonds(result.getData().getCount());
            }

            RewardDialog dialog = new RewardDialog();

            Bundle bundle = new Bundle();
            ArrayList<Reward> rewards = new ArrayList<>();
            rewards.add(result.getData());
            bundle.putSerializable("data", rewards);
            // The "double" flag is true here, which sets this dialog apart from
            // handleDoubleReward's.
            bundle.putBoolean("double", true);
            dialog.setArguments(bundle);
            dialog.setListener(new RewardDialog.RewardListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();

                    if (selectedPack != null) {
                        // The status is set locally so the video's returning event takes the
                        // drawPrize branch of handlePackAction even if the reload has not arrived
                        // yet.
                        selectedPack.setStatus(2);

                        if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RewardVideoSchema.getSchema(selectedPack.getPackId(), 1)));
                            activity.startActivity(intent);
                        } else {
                            showToast("暂时没有激励视频可观看");
                        }
                    }
                }

                @Override
                public void onClose() {
                    dialog.dismiss();
                }
            });
            dialog.showIfNotAdded(activity);

        } else {
            showToast("红包奖励领取失败");
        }
    }

    public final void handleDoubleReward(DataResult<Reward> result) {
        dismissLoading();

        if (result.isSuccess()) {
            viewModel.loadLuckyRecords();


            if (result.getData().getType() == 2) {
                UserSession.getInstance().addCoins(result.getData().getCount());
            } else if (result.getData().getType() == 1) {
                UserSession.getInstance().addDiamonds(result.getData().getCount());
            }

            RewardDialog dialog = new RewardDialog();

            Bundle bundle = new Bundle();
            ArrayList<Reward> rewards = new ArrayList<>();
            rewards.add(result.getData());
            bundle.putSerializable("data", rewards);
            // Unlike the first claim, this reward dialog passes false for "double", and its
            // confirm only dismisses.
            bundle.putBoolean("double", false);
            dialog.setArguments(bundle);
            dialog.setListener(new RewardDialog.RewardListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                }

                @Override
                public void onClose() {
                    dialog.dismiss();
                }
            });
            dialog.showIfNotAdded(activity);

        } else {
            showToast("翻倍失败");
        }
    }

    public final void handleLuckyResponse(DataResult<LuckyResponse> result) {
        if (result.isSuccess()) {
            // Both the packs and the wheel come from one response, so they always update together.
            setupPackList(result.getData().getDrawInfoPackItems());
            updateWheel(result.getData().getDrawInfoLucky());
        } else {
            showToast("网络异常，请稍后重试");
        }
    }

    public final void handleWheelResult(DataResult<LuckyWheelResponse> result) {
        dismissLoading();
        if (result.isSuccess()) {

            wheelResult = result;

            int index = 0;
            // Finds the wheel position of the drawn item. For example, with item ids [10, 20, 30]
            // and a result id of 20, spinTo(1) is called. With no match nothing spins; with
            // duplicate ids each match is spun to and selectedIndex keeps the last one.
            for (LuckyResponse.Wheel.Item item : wheel.getLuckyItem()) {
                if (item.getLuckyItemId() == result.getData().getLuckyItemId()) {
                    selectedIndex = index;
                    binding.wheelView.spinTo(index);
                }
                index++;
            }
        } else {
            // A message from the server is shown when present; otherwise a generic network message
            // is shown.
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                showToast("网络请求异常，请稍后重试");
            } else {
                showToast(result.getErrorMessage());
            }
        }
    }

    public final void updateWheel(LuckyResponse.Wheel wheel) {
        // The title shows the used count over the allowed count, for example 1/3.
        binding.titleText.setText("剩余次数：" + wheel.getHasLuckyCount() + "/" + wheel.getCanLuckyCount());
        // Wheel items are built only the first time. Later responses update only the title, the
        // draw flag and the cooldown, so a changed item list from the server is not redrawn.
        if (this.wheel == null) {
            binding.wheelView.clearItems();

            for (LuckyResponse.Wheel.Item item : wheel.getLuckyItem()) {
                binding.wheelView.addItem(new WheelItem(item.getIcon(), item.getMediumCount()));
            }
        }

        binding.wheelView.setCanDraw(wheel.isCanDraw());
        binding.wheelView.setCoolTime(wheel.getCoolTime());
        // Assigned after the null check above, which relies on the old value to decide whether to
        // build the items.
        this.wheel =wheel;
        // The listener is replaced on every update. onStart reads this.wheel, so it always sees
        // the newest draw flag.
        binding.wheelView.setListener(new WheelFortuneView.SpinListener() {
            @Override
            public void onStart() {
                // Pressing the wheel only opens a video. The spin itself happens later, when the
                // returning event leads to handleWheelResult.
                if (LuckyWheelFragment.this.wheel.isCanDraw()) {
                    if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RewardVideoSchema.getSchema(-1L, 2)));
                        activity.startActivity(intent);
                    } else {
                        showToast("暂时没有激励视频可观看");
                    }
                }
            }

            @Override
            public void onSpinResult(WheelItem item) {
                viewModel.loadLuckyRecords();
                // wheelResult is set by handleWheelResult before spinTo, so here it holds the draw
                // that produced this spin.
                if (wheelResult != null) {

                    Reward reward = wheelResult.getData().getDressReward();

                    if (reward.getType() == 2) {
                        UserSession.getInstance().addCoins(reward.getCount());
                    } else if (reward.getType() == 1) {
                        UserSession.getInstance().addDiamonds(reward.getCount());
                    }

                    RewardDialog dialog = new RewardDialog();

                    Bundle bundle = new Bundle();
                    ArrayList<Reward> rewards = new ArrayList<>();
                    rewards.add(reward);
                    bundle.putSerializable("data", rewards);
                    bundle.putBoolean("double", true);
                    dialog.setArguments(bundle);
                    dialog.setListener(new RewardDialog.RewardListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();

                            // The doubling video uses the drawn item id with mode 2. When it
                            // returns, onRewardEvent takes its drawPrize branch.
                            if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RewardVideoSchema.getSchema(wheelResult.getData().getLuckyItemId(), 2)));
                                activity.startActivity(intent);
                            } else {
                                showToast("暂时没有激励视频可观看");
                            }
                        }

                        @Override
                        public void onClose() {
                            dialog.dismiss();
                        }
                    });
                    dialog.showIfNotAdded(activity);
                }
            }

            @Override
            public void onCountdownEnd() {
                // Reloading after the cooldown refreshes the wheel's draw flag and counts.
                viewModel.loadLuckyRecords();
            }
        });

    }

}
