/*
 * Loads the task list and the rewards for a task into two MutableLiveData fields that a screen
 * observes. loadTasks fills tasks and loadRewards fills rewards, each from one asynchronous
 * Retrofit call whose callback sets the field once. Non-2xx replies and transport failures both
 * post a DataResult with retCd -1 and no message, so observers can tell a failure apart only by
 * retCd.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.TaskResponse;

import app.boot.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * 任务与奖励的视图模型
 */
public class TaskRewardViewModel {

    /**
     * This field is exposed both as a public field and through getTasks, and both give the same
     * instance.
     */
    public MutableLiveData<DataResult<List<TaskResponse>>> tasks = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<Reward>>> rewards = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<TaskResponse>>> getTasks() {
        return tasks;
    }

    public MutableLiveData<DataResult<List<Reward>>> getRewards() {
        return rewards;
    }

    /**
     * 加载任务
     */
    public void loadTasks() {
        ApiClient.getInstance().getApi().getTasks()
                .enqueue(new Callback<DataResult<List<TaskResponse>>>() {
                    @Override
                    public void onResponse(Call<DataResult<List<TaskResponse>>> call, Response<DataResult<List<TaskResponse>>> response) {
                        if (response.isSuccessful()) {
                            // Only HTTP 2xx takes this branch. A 2xx reply with an empty body sets
                            // null, which observers must handle.
                            tasks.setValue(response.body());
                        } else {
                            DataResult result = new DataResult();
                            result.setRetCd(-1);
                            tasks.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<List<TaskResponse>>> call, Throwable t) {
                        DataResult result = new DataResult();
                        result.setRetCd(-1);
                        tasks.setValue(result);
                    }
                });
    }

    /**
     * 加载奖励
     */
    public void loadRewards(long id) {
        // Sends the given id to collectTaskReward, so each call is a request to that endpoint
        // rather than a local read. Repeated calls repeat the request, and each reply replaces the
        // previous rewards value.
        ApiClient.getInstance().getApi().collectTaskReward(id)
                .enqueue(new Callback<DataResult<List<Reward>>>() {
                    @Override
                    public void onResponse(Call<DataResult<List<Reward>>> call, Response<DataResult<List<Reward>>> response) {
                        if (response.isSuccessful()) {
                            rewards.setValue(response.body());
                        } else {
                            DataResult result = new DataResult();
                            result.setRetCd(-1);
                            rewards.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<List<Reward>>> call, Throwable t) {
                        DataResult result = new DataResult();
                        result.setRetCd(-1);
                        rewards.setValue(result);
                    }
                });
    }

}
