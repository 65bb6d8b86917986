/*
 * Shows a list of tasks and a gift-box task, and reloads them through TaskViewModel each time the
 * dialog resumes. onTasksLoaded hides the no-background loader and hands the responses to
 * bindTasks. bindTasks splits them into the box task, which drives the progress bar, the box icon
 * and a shake animation, and the list tasks, which go to TaskItemAdapter. Tapping a claimable list
 * task or the box calls receiveReward and shows the loading dialog. onRewardClaimed then credits
 * coins or diamonds to UserSession, reloads the tasks and opens a GiftDialog. An unfinished list
 * task either opens its URL or starts a screen chosen by the task name.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.TaskDialogBinding;
import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.Task;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.TaskResponse;
import com.draretix.prettygirls.dress.ui.activity.AddBlogActivity;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.adapter.TaskItemAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.TaskViewModel;

import app.boot.UserSession;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = TaskDialog.class.getSimpleName();

    /**
     * Set in initView. Every view update in this class goes through it.
     */
    public TaskDialogBinding binding;
    public TaskViewModel viewModel;
    public LoadingNoBgDialog loadingNoBgDialog;
    public LoadingDialog loadingDialog;
    /**
     * Holds the last shake animation started by bindTasks so that onDestroy can cancel it. Each
     * qualifying bind replaces it with a new one.
     */
    public RotateAnimation rotateAnimation;
    /**
     * Optional, and there is no setter. When set, it is told of every tapped list task before the
     * dialog acts on the tap.
     */
    public OnTaskSelectedListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.task_dialog;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public int getThemeResId() {
        return R.style.Theme_DiaFragment;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {

        binding = TaskDialogBinding.bind(rootView);
        binding.firstImage.setOnClickListener(this);

        loadingNoBgDialog = new LoadingNoBgDialog();
        loadingDialog = new LoadingDialog();
        viewModel = new ViewModelProvider(this).get(TaskViewModel.class);
        // Both observers are tied to this fragment's lifecycle, so results that arrive after the
        // fragment is destroyed are not handled.
        viewModel.getTasksResult().observe(this, this::onTasksLoaded);
        viewModel.getRewardsResult().observe(this, this::onRewardClaimed);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.image_view) {
            this.dismiss();
        }
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here refreshes the tasks every time the dialog comes back to the front, for
        // example after returning from a screen started by onTaskItemClick.
        loadingNoBgDialog.showIfNotAdded(getContext());
        viewModel.loadTasks();
    }

    private void onTasksLoaded(DataResult<List<TaskResponse>> result) {
        // State loss is allowed because the result may arrive after the fragment's state has been
        // saved.
        if (loadingNoBgDialog.isShowing()) {
            loadingNoBgDialog.dismissAllowingStateLoss();
        }
        if (result.isSuccess()) {
            bindTasks(result.getData());
        } else {
            this.showToast("数据请求失败，请稍后打开重试");
        }
    }

    private void onRewardClaimed(DataResult<List<Reward>> result) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (result.isSuccess()) {
            // Reloading refreshes the task statuses, so the task just claimed no longer shows as
            // claimable.
            viewModel.loadTasks();
            // 展示奖励
            final List<Reward> rewards = result.getData();
            final List<Gift> gifts = new ArrayList<>();
            for (Reward reward : rewards) {
                // Type 2 adds to coins and type 1 adds to diamonds. For example, a type 2 reward
                // with count 50 adds 50 coins. Any other type is only displayed in the gift dialog
                // and is not credited.
                if (reward.getType() == 2) {
                    UserSession.getInstance().addCoins(reward.getCount());
                } else if (reward.getType() == 1) {
                    UserSession.getInstance().addDiamonds(reward.getCount());
                }
                final Gift gift = new Gift();
                gift.setNum(reward.getCount());
                gift.setName(reward.getName());
                gift.setType(0);
                gift.setUrl(reward.getIcon());
                gifts.add(gift);
            }
            final GiftDialog dialog = new GiftDialog();
            final Bundle bundle = new Bundle();
            // Wraps the gifts in a DataResult with code 0, so GiftDialog reads them from "data"
            // the same way it reads a server result.
            final DataResult<List<Gift>> dataResult = new DataResult<>();
            dataResult.setRetCd(0);
            dataResult.setT(gifts);
            bundle.putSerializable("data", dataResult);
            dialog.setArguments(bundle);
            dialog.showIfNotAdded(getContext());
        } else {
            this.showToast("奖励领取失败，请稍后重试");
        }
    }

    public final void bindTasks(List<TaskResponse> tasks) {
        // Skips binding when the result arrives after the host activity is gone.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        boolean firstFinished = false;
        List<Task> userTasks = new ArrayList<>();
        Task giftTask = null;

        // For types 2 and 4, the first user task of the last such response with a non-empty list
        // becomes the box task. For types 1 and 3, each later response replaces the list, even
        // with an empty or null one.
        for (TaskResponse task : tasks) {
            if (task.getType() == 2 || task.getType() == 4) {
                // 礼盒任务
                if (CollectionUtils.isNotEmpty(task.getUserTasks())) {
                    giftTask = task.getUserTasks().get(0);
                }
            } else if (task.getType() == 1 || task.getType() == 3) {
                // 任务列表
                userTasks = task.getUserTasks();
            }
            // Set as soon as any response has type 1, whatever the statuses of its tasks. It only
            // chooses the star image.
            if (!firstFinished && task.getType() == 1) {
                firstFinished = true;
            }
        }

        if (firstFinished) {
            binding.secondImage.setImageResource(R.drawable.task_star_ok);
        } else {
            binding.secondImage.setImageResource(R.drawable.task_star_not);
        }

        if (giftTask != null) {
            // The target count is the bar's maximum. For example, 3 finished of 5 fills three
            // fifths of the bar and the title reads "(3/5)".
            binding.progressBar.setMax(giftTask.getCountTarget());
            binding.progressBar.setProgress(giftTask.getCountFinish());
            binding.titleText.setText("(" + giftTask.getCountFinish() + "/" + giftTask.getCountTarget() + ")");
            if (giftTask.getStatus() == 2) {
                // 已领取
                binding.thirdImage.setImageResource(R.drawable.ic_task_bxpy_complete);
            } else {
                // 未领取
                binding.thirdImage.setImageResource(R.drawable.task_box_open);
                // The box shakes only while unclaimed and when the finished count equals the
                // target exactly. CycleInterpolator(3) swings it back and forth around its centre,
                // within 10 degrees, three times per 3-second run, and the run repeats forever.
                if (giftTask.getCountFinish() == giftTask.getCountTarget()) {
                    rotateAnimation = new RotateAnimation(0, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setInterpolator(new CycleInterpolator(3f));
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setDuration(3000);
                    binding.thirdImage.startAnimation(rotateAnimation);
                }
            }
            // Copied to a final local because giftTask is reassigned in the loop and a lambda
            // cannot capture it.
            final Task rewardTask = giftTask;
            binding.thirdImage.setOnClickListener(view -> this.onTaskRewardClick(rewardTask, view));
        }

        // With an empty or null list, the recycler keeps whatever adapter it had before. Otherwise
        // a new adapter and layout manager are created on every load.
        if (CollectionUtils.isNotEmpty(userTasks)) {
            final TaskItemAdapter adapter = new TaskItemAdapter(getActivity());
            adapter.setTasks(userTasks);
            binding.recyclerView.setAdapter(adapter);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter.setListener((position, task) -> onTaskItemClick(position, task));
        }
    }

    /**
     * Status 0 means not done and status 1 means claimable. Any other status only notifies the
     * listener. A name with no URL that matches none of the cases does nothing.
     */
    private void onTaskItemClick(int position, Task task) {
        if (listener != null) {
            listener.onTaskSelected(task);
        }
        if (task.getStatus() == 0) {
            if (StringUtils.isEmpty(task.getUrl())) {
                // 没有url去特定界面
                switch (task.getName()) {
                    case "first_login":
                        LoginActivity.start(getActivity());
                        break;
                    case "first_fitting":
                        DressActivity.start(getActivity());
                        break;
                    case "first_blog":
                        AddBlogActivity.start(getActivity());
                        break;
                }
            } else {
                // 配置了url去相应连接
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(task.getUrl()));
                    startActivity(intent);
                    // The dialog closes only if startActivity succeeds. If no app can handle the
                    // URI, the exception is swallowed and the dialog stays open.
                    this.dismiss();
                } catch (Exception ignore) {
                    // 链接异常，不处理
                }
            }
        } else if (task.getStatus() == 1) {
            // 待领取
            viewModel.receiveReward(task.getId());
            // onRewardClaimed hides this loader when the claim result arrives.
            loadingDialog.showIfNotAdded(getActivity());
        }
    }

    /**
     * Status 0 shows a toast asking to finish all tasks, and status 1 claims the reward. Any other
     * status, such as 2 for claimed, does nothing.
     */
    private void onTaskRewardClick(Task task, View view) {
        if (task.getStatus() == 0) {
            this.showToast("完成所有任务才能打开宝箱哟~");
        } else if (task.getStatus() == 1) {
            viewModel.receiveReward(task.getId());
            loadingDialog.showIfNotAdded(getActivity());
        }
    }

    public interface OnTaskSelectedListener {
        void onTaskSelected(Task task);
    }

}
