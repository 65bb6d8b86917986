/*
 * Shows the daily task screen. Each resume asks TaskViewModel for tasks, and onTasksLoaded splits
 * the response into one overall box task and a list of single tasks, then redraws the header, the
 * progress bars and the RecyclerView. Tapping a claimable box or task item calls receiveReward.
 * onRewardsReceived then credits coins or diamonds to UserSession, reloads the tasks and lists the
 * rewards in a GiftDialog. Both observers are attached in onCreate, before onResume starts the
 * first load, and both call dismissProgress first, so each showProgress is closed whether the
 * request succeeds or fails.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.TaskActivityBinding;
import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.Task;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.TaskResponse;
import com.draretix.prettygirls.dress.ui.adapter.TaskItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.GiftDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.TaskViewModel;

import app.boot.UserSession;
import app.tool.AnalyticsHelper;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskActivity extends BaseActivity {

    /**
     * Supplies both LiveData streams; it is created in onCreate, which must run before onResume
     * calls loadTasks on it.
     */
    public TaskViewModel viewModel;
    public TaskActivityBinding binding;
    /**
     * Set only when the overall task's status is not 2 and its finished count equals its target;
     * each such load creates a new animation and starts it on both box images.
     */
    public RotateAnimation rotateAnimation;

    /**
     * Plays a custom exit transition on every close, including the finish() calls made before
     * opening another screen from a task item.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772041, 2130772045);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaskActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sets the entry transition right after setContentView; one of its animation ids is also
        // used by finish().
        overridePendingTransition(2130772046, 2130772041);

        viewModel = getViewModel(TaskViewModel.class);
        // Observers are attached here, once per activity instance, while onResume only triggers
        // reloads.
        viewModel.getTasksResult().observe(this, this::onTasksLoaded);
        viewModel.getRewardsResult().observe(this, this::onRewardsReceived);

        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so progress made in screens opened from a task item shows up on
        // return.
        viewModel.loadTasks();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Builds the whole screen from one response; it runs on each reload, so views, listeners and
     * the adapter are replaced each time rather than patched.
     */
    public final void onTasksLoaded(DataResult<List<TaskResponse>> res) {
        dismissProgress();
        if (res.isSuccess()) {
            // The result can arrive after the activity is gone, in which case the binding is not
            // touched.
            if (isDestroyed()) {
                return;
            }
            List<Task> tasks = new ArrayList<>();
            boolean hasRewardOfFinishedTask = false;
            Task all = null;
            // Items of type 2 or 4 supply the overall task as the first of their user tasks; items
            // of type 1 or 3 supply the list, and a later such item replaces an earlier one. For
            // example, data of types [1, 2] gives the type-1 list plus the type-2 item's first
            // task.
            for (TaskResponse item : res.getData()) {
                if (item.getType() == 2 || item.getType() == 4) {
                    if (CollectionUtils.isNotEmpty(item.getUserTasks())) {
                        all = item.getUserTasks().get(0);
                    }
                } else if (item.getType() == 1 || item.getType() == 3) {
                    tasks = item.getUserTasks();
                }
                // Any type-1 item selects the top layout and its images; with none, for example
                // only types 3 and 4, the bottom layout is shown instead.
                if (!hasRewardOfFinishedTask && item.getType() == 1) {
                    hasRewardOfFinishedTask = true;
                }
            }

            if (hasRewardOfFinishedTask) {
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.GONE);
                binding.image2.setImageResource(2131165939);
                binding.getRoot().setBackgroundResource(2131165588);
            } else {
                binding.topLayout.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.image2.setImageResource(2131165940);
                binding.getRoot().setBackgroundResource(2131165584);
            }

            // Without a type 2 or 4 item that has user tasks, the bars, counters and box listeners
            // are left as they were.
            if (all != null) {
                binding.progressBar1.setMax(all.getCountTarget());
                binding.progressBar1.setProgress(all.getCountFinish());
                // The counter reads finished over target, e.g. 3 of 5 gives "3/5"; both bars get
                // the same max and progress, since only one of the two layouts is visible.
                binding.titleText.setText(all.getCountFinish() + "/" + all.getCountTarget());

                binding.progressBar2.setMax(all.getCountTarget());
                binding.progressBar2.setProgress(all.getCountFinish());
                binding.descText.setText(all.getCountFinish() + "/" + all.getCountTarget());

                // Status 2 gives both boxes the same image; any other status sets only image3
                // here.
                if (all.getStatus() == 2) {
                    binding.image3.setImageResource(2131165935);
                    binding.image4.setImageResource(2131165935);
                } else {
                    binding.image3.setImageResource(2131165933);
                    // When the counts meet, the boxes swing between 0 and 10 degrees about their
                    // centres: CycleInterpolator(3) makes three back-and-forth swings in each 3000
                    // ms pass, and a repeat count of -1 repeats it without end.
                    if (all.getCountFinish() == all.getCountTarget()) {
                        rotateAnimation = new RotateAnimation(0, 10,  // 旋转角度由0º到10º
                                Animation.RELATIVE_TO_SELF, 0.5f,  // 相对自身0.5
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new CycleInterpolator(3));
                        rotateAnimation.setRepeatCount(-1);
                        rotateAnimation.setDuration(1000*3);
                        binding.image3.startAnimation(rotateAnimation);
                        binding.image4.startAnimation(rotateAnimation);
                    }
                }
                // all is reassigned inside the loop, so it is not effectively final and the
                // lambdas need this copy.
                Task lock = all;
                binding.image3.setOnClickListener(v -> {
                    onLockedBoxClick(lock, v);
                });
                binding.image4.setOnClickListener(v -> {
                    onGiftBoxClick(lock, v);
                });
            }

            // An empty list keeps whatever adapter was set before; otherwise a new adapter and a
            // vertical layout manager replace the old ones on each load.
            if (CollectionUtils.isNotEmpty(tasks)) {
                TaskItemAdapter adapter = new TaskItemAdapter(this);
                adapter.setTasks(tasks);
                binding.recyclerView.setAdapter(adapter);
                LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                binding.recyclerView.setLayoutManager(manager);
                adapter.setListener(this::handleTaskItemClick);
            }
        } else {
            showToast("任务请求失败");
        }
    }

    /**
     * Status 0 only warns that all tasks must be done; status 1 claims the reward, whose result
     * arrives in onRewardsReceived; any other status, such as 2, does nothing.
     */
    private void onLockedBoxClick(Task lock, View view) {
        if (lock.getStatus() == 0) {
            showToast("完成所有任务才能打开宝箱哟~");
        } else if (lock.getStatus() == 1) {
            viewModel.receiveReward(lock.getId());
            showProgress();
        }
    }

    /**
     * Same status handling as onLockedBoxClick, bound to image4.
     */
    private void onGiftBoxClick(Task lock, View view) {
        if (lock.getStatus() == 0) {
            showToast("完成所有任务才能打开宝箱哟~");
        } else if (lock.getStatus() == 1) {
            viewModel.receiveReward(lock.getId());
            showProgress();
        }
    }

    /**
     * Runs after receiveReward is called from either box or from a task item.
     */
    public final void onRewardsReceived(DataResult<List<Reward>> res) {
        dismissProgress();
        if (res.isSuccess()) {
            // Reloads the tasks so the claimed statuses and counts refresh behind the dialog.
            viewModel.loadTasks();
            List<Gift> items = new ArrayList<>();
            for (Reward item : res.getData()) {
                // Type 2 adds to coins and type 1 to diamonds in UserSession; other types are
                // credited nothing here but still appear in the dialog.
                if (item.getType() == 2) {
                    UserSession.getInstance().addCoins(item.getCount());
                } else if (item.getType() == 1) {
                    UserSession.getInstance().addDiamonds(item.getCount());
                }
                Gift g = new Gift();
                g.setNum(item.getCount());
                g.setName(item.getName());
                // Every gift gets type 0, whatever the reward's own type.
                g.setType(0);
                g.setUrl(item.getIcon());
                items.add(g);
            }

            GiftDialog dialog = new GiftDialog();
            Bundle data = new Bundle();
            // Wraps the list in a DataResult with return code 0 and passes it serialized under
            // "data" in the dialog's arguments.
            DataResult<List<Gift>> res2 = new DataResult<>();
            res2.setRetCd(0);
            res2.setT(items);
            data.putSerializable("data", res2);
            dialog.setArguments(data);
            dialog.showIfNotAdded(this);
        } else {
            showToast("奖励领取失败，请稍后重试");
        }
    }

    /**
     * Reports every tap with the task name (String.valueOf turns a null name into "null"), then
     * acts on the status: 0 opens the place where the task is done, 1 claims the reward.
     */
    private void handleTaskItemClick(int position, Task item) {
        HashMap<String, String> prop = new HashMap<>();
        prop.put("task", String.valueOf(item.getName()));
        AnalyticsHelper.reportEvent("ttzb_daily_task_item_cli", prop);

        if (item.getStatus() == 0) { // fill out
            if (StringUtils.isEmpty(item.getUrl())) {
                switch (item.getName()) {
                    case "first_login":
                        LoginActivity.start(this);
                        break;
                    case "first_fitting":
                        DressActivity.start(this);
                        break;
                    case "first_blog":
                        AddBlogActivity.start(this);
                        break;
                    case "first_praise":
                        finish();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("ttd://dress.com/tab/blog")));
                        break;
                }
            } else {
                // A task URL is opened with ACTION_VIEW after finish(). An exception from
                // startActivity, such as no app handling the URI, is caught, and the screen still
                // closes because finish() already ran.
                try {
                    finish();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
                } catch (Exception e) {
                }
            }
        } else if (item.getStatus() == 1) { // receive
            viewModel.receiveReward(item.getId());
            showProgress();
        }
    }

    /**
     * Only the back image is bound here; the box and list listeners are set on each load in
     * onTasksLoaded.
     */
    public final void bindListeners() {
        binding.image1.setOnClickListener(this::onBackClick);
    }

    /**
     * Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; any exception while
     * starting is caught, so a failed launch is silent.
     */
    public static void launch(Context context) {
        try {
            Intent intent = new Intent(context, TaskActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
