/*
 * Keeps three LiveData channels, one for loading the user config, one for sending feedback and one
 * for saving the config, and fills them from asynchronous calls made through the ApiClient
 * singleton. Each request method enqueues its call and returns at once. The callback later
 * publishes exactly one DataResult into the matching channel: the parsed body of a 2xx reply, or a
 * fresh result with retCd -1 for an error status or a transport failure. Each channel keeps only
 * its latest value, so overlapping calls overwrite each other in the order they complete.
 */
package app.source.repository;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Feedback;
import com.draretix.prettygirls.dress.entity.UserConfig;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.UserConfigResponse;

import app.boot.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds feedback and user-config results; untyped DataResult is used where only retCd matters.
 */
public class FeedbackRepository {
    public MutableLiveData<DataResult> feedbackResult = new MutableLiveData<>();
    /**
     * Only fetchUserConfig writes here. saveUserConfig never does, so a newly saved config shows
     * up here only after another fetch.
     */
    public MutableLiveData<DataResult<UserConfigResponse>> userConfig = new MutableLiveData<>();
    public MutableLiveData<DataResult> configSaveResult = new MutableLiveData<>();

    public MutableLiveData<DataResult> getConfigSaveResult() {
        return configSaveResult;
    }

    public MutableLiveData<DataResult<UserConfigResponse>> getUserConfig() {
        return userConfig;
    }

    public MutableLiveData<DataResult> getFeedbackResult() {
        return feedbackResult;
    }

    /**
     * Loads config into userConfig; a 2xx with a null body is passed through unchanged.
     */
    public void fetchUserConfig() {
        // Both callbacks use setValue rather than postValue, so they must run on the main thread,
        // where LiveData accepts synchronous updates.
        ApiClient.getInstance().getApi().getUserConfig().enqueue(new Callback<DataResult<UserConfigResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserConfigResponse>> call, Response<DataResult<UserConfigResponse>> response) {
                if (response.isSuccessful()) {
                    userConfig.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    userConfig.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<UserConfigResponse>> call, Throwable t) {
                // A transport or parse failure is published the same way as an HTTP error status,
                // as retCd -1, and the Throwable is dropped.
                DataResult result = new DataResult();
                result.setRetCd(-1);
                userConfig.setValue(result);
            }
        });
    }

    public void sendFeedback(Feedback feedback) {
        // The feedback type is sent separately from the feedback body, so feedback must be
        // non-null before the call.
        ApiClient.getInstance().getApi().sendFeedback(feedback.getType(), feedback).enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                if (response.isSuccessful()) {
                    feedbackResult.setValue(response.body());
                } else {
                    // Non-2xx replies become retCd -1 without any server message.
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    feedbackResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                // Observers of feedbackResult cannot tell this network failure apart from a
                // non-2xx reply, because both carry only retCd -1.
                DataResult result = new DataResult();
                result.setRetCd(-1);
                feedbackResult.setValue(result);
            }
        });
    }

    /**
     * The parameter shadows the userConfig field; the save result goes to configSaveResult, not
     * userConfig.
     */
    public void saveUserConfig(UserConfig userConfig) {
        // The UserConfig argument is handed to the API unchanged, and nothing here checks it for
        // null first.
        ApiClient.getInstance().getApi().saveUserConfig(userConfig).enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                // The 2xx body is forwarded without reading its retCd, so a rejection the server
                // reports inside a 2xx reply reaches configSaveResult unchanged.
                if (response.isSuccessful()) {
                    configSaveResult.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    configSaveResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                configSaveResult.setValue(result);
            }
        });
    }
}
