/*
 * Keeps follow, block and list state for authors in seven MutableLiveData fields that a screen
 * observes. Each action method enqueues one Retrofit call and sets exactly one field when it
 * returns. Follow, unfollow, block and unblock each own a result field, while loadFans and
 * loadFollows each own a page field. Failures never throw; they post a DataResult with retCd -1,
 * which carries a retry message for the four actions and no message for the page loads. The class
 * does not extend the lifecycle ViewModel, so its owner decides how long it lives, and pending
 * callbacks hold a reference to it until they run.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;

import app.boot.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * 作者关系维护
 */
public class AuthorRelationViewModel {

    /**
     * This field is public and is also returned by getFollowResult, so direct access and the
     * getter share one instance. Observers see one value per finished followAuthor call.
     */
    public MutableLiveData<DataResult<Author>> followResult = new MutableLiveData<>();

    public MutableLiveData<DataResult<Author>> unfollowResult = new MutableLiveData<>();

    public MutableLiveData<DataResult<Author>> blacklistResult = new MutableLiveData<>();

    public MutableLiveData<DataResult<Author>> unblacklistResult = new MutableLiveData<>();

    /**
     * Holds only the latest page. Each loadFans reply replaces the previous value, so a list that
     * grows across pages must be merged by the observer.
     */
    public MutableLiveData<DataResult<PageResult<List<Author>>>> fansPage = new MutableLiveData<>();

    public MutableLiveData<DataResult<PageResult<List<Author>>>> followsPage = new MutableLiveData<>();

    public MutableLiveData<DataResult<PageResult<List<Author>>>> blacklistPage = new MutableLiveData<>();

    /**
     * The getters return the fields themselves, not copies, so a caller can call setValue on them
     * directly.
     */
    public MutableLiveData<DataResult<PageResult<List<Author>>>> getBlacklistPage() {
        return blacklistPage;
    }

    public MutableLiveData<DataResult<Author>> getBlacklistResult() {
        return blacklistResult;
    }

    public MutableLiveData<DataResult<Author>> getUnblacklistResult() {
        return unblacklistResult;
    }

    public MutableLiveData<DataResult<Author>> getUnfollowResult() {
        return unfollowResult;
    }

    public MutableLiveData<DataResult<Author>> getFollowResult() {
        return followResult;
    }

    public MutableLiveData<DataResult<PageResult<List<Author>>>> getFansPage() {
        return fansPage;
    }

    public MutableLiveData<DataResult<PageResult<List<Author>>>> getFollowsPage() {
        return followsPage;
    }

    /***
     * 关注作者
     * @param author 作者对象
     */
    public void followAuthor(Author author) {
        // author must be non-null. Its id is read now, before enqueue, so later changes to the
        // author object do not affect this request. Overlapping calls each post when their reply
        // arrives, so the value left is from the last reply, not the last call.
        ApiClient.getInstance().getApi().followAuthor(author.getId())
                .enqueue(new Callback<DataResult<Author>>() {
                    @Override
                    public void onResponse(Call<DataResult<Author>> call, Response<DataResult<Author>> response) {
                        // Only HTTP 2xx counts as success here. The server's own retCd inside the
                        // body is passed through without a check, so observers must still inspect
                        // it.
                        if (response.isSuccessful()) {
                            followResult.setValue(response.body());
                        } else {
                            // A raw DataResult is built because the error carries no Author.
                            // Setting retCd -1 with a message lets observers show the same text
                            // for HTTP errors and network failures.
                            DataResult result = new DataResult();
                            result.setRetCd(-1);
                            result.setErrorMessage("关注失败，请稍后重试");
                            followResult.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<Author>> call, Throwable t) {
                        // Network errors, timeouts and unreadable bodies arrive here, and they are
                        // reported the same way as a non-2xx reply.
                        DataResult result = new DataResult();
                        result.setRetCd(-1);
                        result.setErrorMessage("关注失败，请稍后重试");
                        followResult.setValue(result);
                    }
                });
    }

    /***
     * 取消关注
     * @param author 作者对象
     */
    public void unfollowAuthor(Author author) {
        // Follows the same pattern as followAuthor, posting to unfollowResult with its own retry
        // message.
        ApiClient.getInstance().getApi().unfollowAuthor(author.getId())
                .enqueue(new Callback<DataResult<Author>>() {
                    @Override
                    public void onResponse(Call<DataResult<Author>> call, Response<DataResult<Author>> response) {
                        if (response.isSuccessful()) {
                            unfollowResult.setValue(response.body());
                        } else {
                            DataResult result = new DataResult();
                            result.setRetCd(-1);
                            result.setErrorMessage("取消关注失败，请稍后重试");
                            unfollowResult.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<Author>> call, Throwable t) {
                        DataResult result = new DataResult();
                        result.setRetCd(-1);
                        result.setErrorMessage("取消关注失败，请稍后重试");
                        unfollowResult.setValue(result);
                    }
                });
    }

    /***
     * 删除黑名单
     * @param author 作者对象
     */
    public void removeFromBlacklist(Author author) {
        // Calls unblockAuthor and posts to unblacklistResult. Both failure paths set retCd -1 and
        // a removal-failed message.
        ApiClient.getInstance().getApi().unblockAuthor(author.getId())
                .enqueue(new Callback<DataResult<Author>>() {
                    @Override
                    public void onResponse(Call<DataResult<Author>> call, Response<DataResult<Author>> response) {
                        if (response.isSuccessful()) {
                            unblacklistResult.setValue(response.body());
                        } else {
                            DataResult result = new DataResult();
                            result.setRetCd(-1);
                            result.setErrorMessage("移出黑名单失败，请稍后重试");
                            unblacklistResult.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<Author>> call, Throwable t) {
                        DataResult result = new DataResult();
                        result.setRetCd(-1);
                        result.setErrorMessage("移出黑名单失败，请稍后重试");
                        unblacklistResult.setValue(result);
                    }
                });
    }

    /***
     * 拉黑操作
     * @param author 作者对象
     */
    public void addToBlacklist(Author author) {
        // Calls blockAuthor and posts to blacklistResult, mirroring removeFromBlacklist but with a
        // block-failed message.
        ApiClient.getInstance().getApi().blockAuthor(author.getId())
                .enqueue(new Callback<DataResult<Author>>() {
                    @Override
                    public void onResponse(Call<DataResult<Author>> call, Response<DataResult<Author>> response) {
                        if (response.isSuccessful()) {
                            blacklistResult.setValue(response.body());
                        } else {
                            DataResult result = new DataResult();
                            result.setRetCd(-1);
                            result.setErrorMessage("拉黑失败，请稍后重试");
                            blacklistResult.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<Author>> call, Throwable t) {
                        DataResult result = new DataResult();
                        result.setRetCd(-1);
                        result.setErrorMessage("拉黑失败，请稍后重试");
                        blacklistResult.setValue(result);
                    }
                });
    }

    /***
     * 加载粉丝
     * @param page 页码
     */
    public void loadFans(int page) {
        // page is sent to the server unchanged and no size is sent, so the page size is whatever
        // the endpoint returns. A failure posts retCd -1 with no error message, so observers of
        // fansPage have no server text to show for it.
        ApiClient.getInstance().getApi().getFans(page)
                .enqueue(new Callback<DataResult<PageResult<List<Author>>>>() {
                    @Override
                    public void onResponse(
                            Call<DataResult<PageResult<List<Author>>>> call,
                            Response<DataResult<PageResult<List<Author>>>> response
                    ) {
                        if (response.isSuccessful()) {
                            fansPage.setValue(response.body());
                        } else {
                            // The failure result carries no PageResult, so observers must check
                            // retCd before reading any page data.
                            DataResult result = new DataResult();
                            result.setRetCd(-1);
                            fansPage.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<PageResult<List<Author>>>> call, Throwable t) {
                        DataResult result = new DataResult();
                        result.setRetCd(-1);
                        fansPage.setValue(result);
                    }
                });
    }

    /***
     * 加载关注
     * @param page 页码
     */
    public void loadFollows(int page) {
        // Mirrors loadFans but fills followsPage. If calls overlap, a reply for an older page can
        // overwrite a newer one.
        ApiClient.getInstance().getApi().getFollows(page)
                .enqueue(new Callback<DataResult<PageResult<List<Author>>>>() {
                    @Override
                    public void onResponse(
                            Call<DataResult<PageResult<List<Author>>>> call,
                            Response<DataResult<PageResult<List<Author>>>> response
                    ) {
                        if (response.isSuccessful()) {
                            followsPage.setValue(response.body());
                        } else {
                            DataResult result = new DataResult();
                            result.setRetCd(-1);
                            followsPage.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<PageResult<List<Author>>>> call, Throwable t) {
                        DataResult result = new DataResult();
                        result.setRetCd(-1);
                        followsPage.setValue(result);
                    }
                });
    }


}
