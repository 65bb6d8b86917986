/*
 * Requests upload tokens, uploads byte arrays with them, and submits share details, publishing
 * each result to a live-data field. One lazily created instance is shared through getInstance. The
 * three result fields are created only by their getters, so the matching getter must be called
 * before a request's callback posts to it. Any HTTP error or call failure posts a DataResult with
 * retCd -1. uploadFile chains two asynchronous steps, a token request and then an upload through
 * the upload manager from ImageConfigHolder, and posts to uploadResult only when the second step
 * ends or the first one fails.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.ShareDetail;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;

import app.boot.ApiClient;
import app.boot.ImageConfigHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadTokenModel {
    /**
     * Static, so every caller of getInstance sees the same object and the same live-data holders.
     */
    public static UploadTokenModel instance;

    public MutableLiveData<DataResult<QiNiuTokenResponse>> tokenResult;
    public MutableLiveData<DataResult<QiNiuTokenResponse>> uploadResult;
    public MutableLiveData<DataResult<ShareDetail>> shareDetailResult;

    public static UploadTokenModel getInstance() {
        if (null == instance)
            instance = new UploadTokenModel();
        return instance;
    }

    /**
     * Created on the first call; later calls return the same object, so earlier observers keep
     * receiving values.
     */
    public MutableLiveData<DataResult<QiNiuTokenResponse>> getTokenResult() {
        if (null == tokenResult) {
            tokenResult = new MutableLiveData<>();
        }
        return tokenResult;
    }

    public MutableLiveData<DataResult<QiNiuTokenResponse>> getUploadResult() {
        if (null == uploadResult) {
            uploadResult = new MutableLiveData<>();
        }
        return uploadResult;
    }

    public MutableLiveData<DataResult<ShareDetail>> getShareDetailResult() {
        if (null == shareDetailResult)
            shareDetailResult = new MutableLiveData<>();

        return shareDetailResult;
    }


    /**
     * Posts the server's reply for the given share detail into shareDetailResult, or a -1 result
     * on any failure.
     */
    public void submitShare(ShareDetail shareDetail) {
        ApiClient.getInstance().getApi()
                .submitShare(shareDetail)
                .enqueue(new Callback<DataResult<ShareDetail>>() {
                    @Override
                    public void onResponse(Call<DataResult<ShareDetail>> call, Response<DataResult<ShareDetail>> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            shareDetailResult.setValue(response.body());
                        } else {
                            DataResult qiNiuTokenResponse = new DataResult();
                            qiNiuTokenResponse.setRetCd(-1);
                            shareDetailResult.setValue(qiNiuTokenResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<ShareDetail>> call, Throwable t) {
                        DataResult qiNiuTokenResponse = new DataResult();
                        qiNiuTokenResponse.setRetCd(-1);
                        shareDetailResult.setValue(qiNiuTokenResponse);
                    }
                });
    }

    /**
     * Only fetches a token and posts it to tokenResult; it uploads nothing and never touches
     * uploadResult.
     */
    public void requestToken(QiNiuToken qiNiuToken) {
        ApiClient.getInstance().getApi()
                .getQiNiuToken(qiNiuToken)
                .enqueue(new Callback<DataResult<QiNiuTokenResponse>>() {
                    @Override
                    public void onResponse(Call<DataResult<QiNiuTokenResponse>> call, Response<DataResult<QiNiuTokenResponse>> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            tokenResult.setValue(response.body());
                        } else {
                            DataResult qiNiuTokenResponse = new DataResult();
                            qiNiuTokenResponse.setRetCd(-1);
                            tokenResult.setValue(qiNiuTokenResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<QiNiuTokenResponse>> call, Throwable t) {
                        DataResult qiNiuTokenResponse = new DataResult();
                        qiNiuTokenResponse.setRetCd(-1);
                        tokenResult.setValue(qiNiuTokenResponse);
                    }
                });
    }

    // Requests an upload token first, then uploads the bytes under the returned key.
    public void uploadFile(QiNiuToken qiNiuToken, byte[] data) {
        // The token reply must arrive before the upload can start, because its key and CDN token
        // are the arguments passed to put.
        ApiClient.getInstance().getApi()
                .getQiNiuToken(qiNiuToken)
                .enqueue(new Callback<DataResult<QiNiuTokenResponse>>() {
                    @Override
                    public void onResponse(Call<DataResult<QiNiuTokenResponse>> call, Response<DataResult<QiNiuTokenResponse>> response) {
                        boolean success = response.isSuccessful() && response.body() != null
                                && response.body().getData() != null;
                        // A 2xx response with an empty body or missing data posts -1 like any
                        // other failure.
                        if (success) {
                            // put takes the raw bytes, the key and token from the reply, and a
                            // completion handler; the last argument is passed as null.
                            ImageConfigHolder.getInstance().getUploadManager().put(
                                    data,
                                    response.body().getData().getKey(),
                                    response.body().getData().getCdnToken(),
                                    (key, info, json) -> {
                                        // After a successful upload the token reply is posted, not
                                        // an upload reply, so observers read the key from that
                                        // token data.
                                        if (info.isOK()) {
                                            uploadResult.setValue(response.body());
                                        } else {
                                            DataResult qiNiuTokenResponse2 = new DataResult();
                                            qiNiuTokenResponse2.setRetCd(-1);
                                            uploadResult.setValue(qiNiuTokenResponse2);
                                        }
                                    },
                                    null);
                        } else {
                            // Reached when the status is outside 2xx or the body or its data is
                            // null; no upload is attempted.
                            DataResult qiNiuTokenResponse2 = new DataResult();
                            qiNiuTokenResponse2.setRetCd(-1);
                            uploadResult.setValue(qiNiuTokenResponse2);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<QiNiuTokenResponse>> call, Throwable t) {
                        // A failed token call never starts an upload; observers get only the -1
                        // result.
                        DataResult qiNiuTokenResponse = new DataResult();
                        qiNiuTokenResponse.setRetCd(-1);
                        uploadResult.setValue(qiNiuTokenResponse);
                    }
                });
    }

}
