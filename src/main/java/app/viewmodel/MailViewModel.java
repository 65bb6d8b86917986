/*
 * Fetches mail data over the HTTP API and hands each outcome to observers through one LiveData per
 * kind of result: the email list, a single email, the rewards attached to an email, and a bare
 * status result. Every method builds a Retrofit call from the ApiClient singleton, enqueues it and
 * returns at once. The callback later writes either the server's parsed body or a locally built
 * DataResult whose retCd is -1, so observers read success or failure from the same field. Callers
 * should observe a field or its getter before calling the matching load method.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Email;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.boot.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MailViewModel {
    /**
     * Each field is written only by its paired callback below, and a newer value replaces the
     * older one, so when two loads of the same kind overlap, observers keep whichever response
     * arrives last.
     */
    public MutableLiveData<DataResult<List<Email>>> emails = new MutableLiveData<>();
    public MutableLiveData<DataResult<Email>> email = new MutableLiveData<>();
    /**
     * Raw DataResult with no type argument, because the status call that fills it is typed without
     * a payload.
     */
    public MutableLiveData<DataResult> result = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<Reward>>> rewards = new MutableLiveData<>();

    public void loadRewards(long emailId) {
        Call<DataResult<List<Reward>>> c = ApiClient.getInstance().getApi().getEmailRewards(emailId);
        c.enqueue(new Callback<DataResult<List<Reward>>>() {
            @Override
            public void onFailure(Call<DataResult<List<Reward>>> call, Throwable t) {
                // Every callback uses setValue rather than postValue, so it must run on the main
                // thread, which is where Retrofit delivers callbacks on Android by default.
                DataResult<List<Reward>> data = new DataResult<>();
                data.setRetCd(-1);
                rewards.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<List<Reward>>> call, Response<DataResult<List<Reward>>> response) {
                if (response.isSuccessful()) {
                    // On an HTTP 2xx status the parsed body is passed through unchanged, even if
                    // its retCd reports an error. Retrofit leaves the body null for an empty
                    // response, so observers can receive null here. A non-2xx status falls through
                    // to the -1 result below.
                    rewards.setValue(response.body());
                    return;
                }
                DataResult<List<Reward>> data = new DataResult<>();
                data.setRetCd(-1);
                rewards.setValue(data);
            }
        });
    }

    public void deleteReadEmails() {
        // The outcome goes to the untyped result field, and a network error or a non-2xx status
        // both become retCd -1 with no message or payload.
        Call<DataResult> c = ApiClient.getInstance().getApi().getEmailResult();
        c.enqueue(new Callback<DataResult>() {
            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                DataResult data = new DataResult<>();
                data.setRetCd(-1);
                result.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                if (response.isSuccessful()) {
                    result.setValue(response.body());
                    return;
                }
                DataResult data = new DataResult<>();
                data.setRetCd(-1);
                result.setValue(data);
            }
        });
    }

    public void loadEmails() {
        Call<DataResult<List<Email>>> c = ApiClient.getInstance().getApi().getEmails();
        c.enqueue(new Callback<DataResult<List<Email>>>() {
            @Override
            public void onFailure(Call<DataResult<List<Email>>> call, Throwable t) {
                DataResult<List<Email>> data = new DataResult<>();
                data.setRetCd(-1);
                emails.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<List<Email>>> call, Response<DataResult<List<Email>>> response) {
                if (response.isSuccessful()) {
                    emails.setValue(response.body());
                    return;
                }
                DataResult<List<Email>> data = new DataResult<>();
                data.setRetCd(-1);
                emails.setValue(data);
            }
        });
    }

    public MutableLiveData<DataResult<List<Reward>>> getRewards() {
        return rewards;
    }
    public MutableLiveData<DataResult> getResult() {
        return result;
    }
    public MutableLiveData<DataResult<List<Email>>> getEmails() {
        return emails;
    }

    public MutableLiveData<DataResult<Email>> getEmail() {
        return email;
    }

    public void loadEmail(long emailId) {
        // Reports into email rather than emails, so opening one message does not replace the list
        // that observers of emails are showing.
        Call<DataResult<Email>> c = ApiClient.getInstance().getApi().getEmail(emailId);
        c.enqueue(new Callback<DataResult<Email>>() {
            @Override
            public void onFailure(Call<DataResult<Email>> call, Throwable t) {
                DataResult<Email> data = new DataResult<>();
                data.setRetCd(-1);
                email.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<Email>> call, Response<DataResult<Email>> response) {
                if (response.isSuccessful()) {
                    email.setValue(response.body());
                    return;
                }
                DataResult<Email> data = new DataResult<>();
                data.setRetCd(-1);
                email.setValue(data);
            }
        });
    }
}
