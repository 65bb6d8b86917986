/*
 * Binds Task entries into rows with a title, a finished/target count, an action button and a
 * nested horizontal list of rewards. Button clicks go to an OnTaskClickListener if one is set. The
 * status switch sets the button's text, background and colour. The text it sets is then replaced
 * by the task's action tab, so only the switch's styling stays on screen.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.TaskItemBinding;
import com.draretix.prettygirls.dress.entity.Task;

import java.util.ArrayList;
import java.util.List;

public class TaskItemAdapter extends RecyclerView.Adapter<TaskItemAdapter.ViewHolder> {

    public Context context;
    public List<Task> tasks;
    public OnTaskClickListener listener;

    public TaskItemAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TaskItemBinding binding;

        public ViewHolder(@NonNull TaskItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Task task = tasks.get(position);
        holder.binding.secondText.setText(task.getTitle());
        // For example, 2 finished of 5 target shows "2/5".
        holder.binding.firstText.setText(task.getCountFinish() + "/" + task.getCountTarget());

        // A status outside 0 to 3 leaves the button's background and colour as they were, which on
        // a recycled row come from an earlier task.
        switch (task.getStatus()) {
            case 0: // （未完成）
                holder.binding.button.setText("去完成");
                holder.binding.button.setBackgroundResource(R.drawable.bg_gradient_radius_big);
                holder.binding.button.setTextColor(context.getResources().getColor(R.color.white));
                // For status 0, a known task name replaces the generic label; any other name keeps
                // it.
                switch (task.getName()) {
                    case "first_login":
                        holder.binding.button.setText("去登录");
                        break;
                    case "first_fitting":
                        holder.binding.button.setText("去装扮");
                        break;
                    case "first_blog":
                        holder.binding.button.setText("去发布");
                        break;
                    case "first_praise":
                        holder.binding.button.setText("去点赞");
                        break;
                }
                break;
            case 1: // 已完成（未领取）
                holder.binding.button.setText("领取");
                holder.binding.button.setBackgroundResource(R.drawable.bg_gradient_radius_small);
                holder.binding.button.setTextColor(context.getResources().getColor(R.color.color_66));
                break;
            case 2: // 已完成（已领取）
                holder.binding.button.setText("已领取");
                holder.binding.button.setBackground(null);
                holder.binding.button.setTextColor(context.getResources().getColor(2131034911));
                break;
            case 3: // 已过期
                holder.binding.button.setText("已过期");
                holder.binding.button.setBackground(null);
                holder.binding.button.setTextColor(context.getResources().getColor(2131034911));
                break;

        }
        // Runs after the switch, so the action tab text is what the button shows for every status.
        holder.binding.button.setText(task.getActionTab());
        // A new reward adapter and layout manager are made on every bind, so the nested list is
        // rebuilt each time a row is shown.
        RewardAdapter adapter = new RewardAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        new ArrayList<>();

        adapter.setRewards(task.getRewards());

        holder.binding.recyclerView.setLayoutManager(layoutManager);
        holder.binding.recyclerView.setAdapter(adapter);

        // The lambda captures this bind's position and task.
        holder.binding.button.setOnClickListener(v->handleTaskClick(position, task, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TaskItemBinding binding = TaskItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent , false);
        return new ViewHolder(binding);
    }

    public void setListener(OnTaskClickListener listener) {
        this.listener = listener;
    }

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    private void handleTaskClick(int position, Task task, View v) {
        if (listener != null) {
            listener.onTaskClick(position, task);
        }
    }

    public interface OnTaskClickListener {
        void onTaskClick(int position, Task task);
    }
}
