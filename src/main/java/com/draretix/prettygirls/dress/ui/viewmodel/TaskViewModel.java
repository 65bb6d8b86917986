/*
 * Bridges a task screen to a TaskRewardViewModel. The task and reward result LiveData are captured
 * from it in the constructor, and the load and reward calls are forwarded to it with no local
 * state or checks.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.TaskResponse;

import app.viewmodel.TaskRewardViewModel;

import java.util.List;

public class TaskViewModel extends ViewModel {
  public MutableLiveData<DataResult<List<TaskResponse>>> tasksResult;
  public MutableLiveData<DataResult<List<Reward>>> rewardsResult;
  public TaskRewardViewModel repository = new TaskRewardViewModel();

  public MutableLiveData<DataResult<List<TaskResponse>>> getTasksResult() {
    return tasksResult;
  }

  public MutableLiveData<DataResult<List<Reward>>> getRewardsResult() {
    return rewardsResult;
  }

  public TaskViewModel() {
    tasksResult = repository.getTasks();
    rewardsResult = repository.getRewards();
  }

  public void loadTasks() {
    repository.loadTasks();
  }

  /**
   * The reward id is forwarded as given, with no range or duplicate check here, so repeated calls
   * reach the repository repeatedly.
   */
  public void receiveReward(long rewardId) {
    repository.loadRewards(rewardId);
  }
}
