/*
 * Wraps each blog, comment, praise, tag, reward, delete and collect call from ApiClient in an
 * asynchronous enqueue and publishes the outcome into that call's MutableLiveData. All callbacks
 * share one shape: a transport failure or non-2xx reply becomes a fresh DataResult with retCd -1,
 * and a 2xx reply publishes its body as is, even when null. Values are set with setValue, which
 * needs the main thread; Retrofit on Android delivers callbacks there by default. The paging
 * loaders pass index straight through and replace the previous page.
 */
package app.source.repository;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogComment;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.entity.BlogPraise;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.response.BlogDressInfoResponse;
import com.draretix.prettygirls.dress.entity.response.BlogPraiseResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.entity.response.ReceivePraiseResponse;

import app.boot.ApiClient;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one LiveData per server call and exposes it through getters. Each call reports to its own
 * field, so an observer sees a result only from the call that owns that field. The class is not a
 * ViewModel subclass, so nothing here clears it or cancels requests. Callbacks that arrive after
 * the screen is gone still set values.
 */
public class BlogRepository {
    /**
     * Written only by saveBlog. loadBlog reports to blogDetail instead, though both carry
     * DataResult<Blog>.
     */
    public MutableLiveData<DataResult<Blog>> blogUpdate = new MutableLiveData<>();
    /**
     * No method in this class sets blogPage, so its values come only from other code posting
     * through getBlogPage.
     */
    public MutableLiveData<DataResult<PageResult<List<Blog>>>> blogPage = new MutableLiveData<>();
    public MutableLiveData<DataResult<BlogPraise>> praise = new MutableLiveData<>();
    public MutableLiveData<DataResult<BlogComment>> comment = new MutableLiveData<>();
    public MutableLiveData<DataResult<PageResult<List<BlogComment>>>> commentPage = new MutableLiveData<>();
    public MutableLiveData<DataResult<PageResult<List<BlogPraiseResponse>>>> praisePage = new MutableLiveData<>();
    public MutableLiveData<DataResult<PageResult<List<ReceivePraiseResponse>>>> receivedPraisePage = new MutableLiveData<>();
    public MutableLiveData<DataResult<PageResult<List<Blog>>>> authorBlogs = new MutableLiveData<>();
    public MutableLiveData<DataResult<PageResult<List<Blog>>>> friendBlogs = new MutableLiveData<>();
    /**
     * Raw DataResult, since delete calls carry no payload. Observers can read only the return code
     * and the fields DataResult itself defines.
     */
    public MutableLiveData<DataResult> deleteResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<BlogDressInfoResponse>> dressInfo = new MutableLiveData<>();
    /**
     * Like blogPage, no method here sets blogGroups, and getBlogGroups is its only way in or out.
     */
    public MutableLiveData<DataResult<List<BlogGroup>>> blogGroups = new MutableLiveData<>();
    /**
     * Declared for results keyed by an Integer, but no method in this class ever sets it. It stays
     * null until other code posts a map.
     */
    public MutableLiveData<HashMap<Integer, DataResult<PageResult<List<Blog>>>>> blogsMap = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<Reward>>> rewards = new MutableLiveData<>();
    /**
     * Written only by loadBlog, so a detail load and a save in flight at the same time never
     * overwrite each other's result.
     */
    public MutableLiveData<DataResult<Blog>> blogDetail = new MutableLiveData<>();
    public MutableLiveData<DataResult> commentDeleteResult = new MutableLiveData<>();
    public MutableLiveData<DataResult> mapUpdateResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<PageResult<List<Blog>>>> tagBlogs = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<String>>> tags = new MutableLiveData<>();
    /**
     * No method in this class loads or sets this field. Only the getter exposes it, so it holds
     * whatever other code posts.
     */
    public MutableLiveData<DataResult<List<Fitting>>> fittings = new MutableLiveData<>();

    /**
     * Getters return the field itself, not a copy, so a value a caller sets on it is seen by every
     * other observer of that field.
     */
    public MutableLiveData<DataResult<List<BlogGroup>>> getBlogGroups() {
        return this.blogGroups;
    }

    public MutableLiveData<HashMap<Integer, DataResult<PageResult<List<Blog>>>>> getBlogsMap() {
        return this.blogsMap;
    }

    public MutableLiveData<DataResult<PageResult<List<Blog>>>> getBlogPage() {
        return this.blogPage;
    }

    public MutableLiveData<DataResult<Blog>> getBlogUpdate() {
        return this.blogUpdate;
    }

    /**
     * Posts the blog and reports to blogUpdate. Every outcome lands in that single field: a
     * transport failure, a non-2xx status, or a 2xx body. Observers therefore tell success from
     * failure by retCd, not by whether a value arrived.
     */
    public void saveBlog(Blog blog) {
        // enqueue returns at once and the callback runs later, so blogUpdate still holds the
        // previous result right after this call. With two saves in flight, whichever finishes last
        // decides the final value.
        ApiClient.getInstance().getApi().saveBlog(blog).enqueue(new Callback<DataResult<Blog>>
                () {
            @Override
            public void onFailure(Call<DataResult<Blog>> call, Throwable t) {
                // A transport failure such as no network, a timeout or a parse error carries no
                // body. A fresh DataResult is built with retCd -1, so observers still receive a
                // non-null value and can branch on the code.
                DataResult<Blog> result = new DataResult<>();
                result.setRetCd(-1);
                // The Throwable is not kept, so observers get only the -1 code and never the cause
                // of the failure.
                blogUpdate.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<Blog>> call, Response<DataResult<Blog>> response) {
                // isSuccessful covers only HTTP 2xx. A 2xx reply can still carry a server-side
                // error code inside the body, and that is passed on unchanged. The body can also
                // be null here, for example on an empty 2xx reply, and then setValue publishes
                // null.
                if (response.isSuccessful()) {
                    blogUpdate.setValue(response.body());
                } else {
                    // A non-2xx status is reported with the same -1 code as a transport failure,
                    // so observers cannot tell the two apart.
                    DataResult<Blog> result = new DataResult<>();
                    result.setRetCd(-1);
                    blogUpdate.setValue(result);
                }
            }
        });
    }

    public MutableLiveData<DataResult<PageResult<List<BlogPraiseResponse>>>> getPraisePage() {
        return this.praisePage;
    }

    public MutableLiveData<DataResult<BlogPraise>> getPraise() {
        return this.praise;
    }

    public MutableLiveData<DataResult<List<Reward>>> getRewards() {
        return this.rewards;
    }

    public MutableLiveData<DataResult> getDeleteResult() {
        return this.deleteResult;
    }

    public MutableLiveData<DataResult> getCommentDeleteResult() {
        return this.commentDeleteResult;
    }

    public MutableLiveData<DataResult<PageResult<List<ReceivePraiseResponse>>>> getReceivedPraisePage() {
        return this.receivedPraisePage;
    }

    public MutableLiveData<DataResult<PageResult<List<Blog>>>> getAuthorBlogs() {
        return this.authorBlogs;
    }

    public MutableLiveData<DataResult<PageResult<List<Blog>>>> getTagBlogs() {
        return this.tagBlogs;
    }

    public MutableLiveData<DataResult<PageResult<List<Blog>>>> getFriendBlogs() {
        return this.friendBlogs;
    }

    public MutableLiveData<DataResult> getMapUpdateResult() {
        return this.mapUpdateResult;
    }

    public MutableLiveData<DataResult<List<String>>> getTags() {
        return this.tags;
    }

    public MutableLiveData<DataResult<PageResult<List<BlogComment>>>> getCommentPage() {
        return this.commentPage;
    }

    public MutableLiveData<DataResult<BlogComment>> getComment() {
        return this.comment;
    }

    public MutableLiveData<DataResult<Blog>> getBlogDetail() {
        return this.blogDetail;
    }

    public MutableLiveData<DataResult<BlogDressInfoResponse>> getDressInfo() {
        return this.dressInfo;
    }

    /**
     * Posts a BlogPraise to the comment endpoint, and the reply is typed as a BlogComment. The
     * result goes to the comment field, not to praise.
     */
    public void submitPraiseComment(BlogPraise entity) {
        // In this class submitPraiseComment is the only writer of comment. Every value an observer
        // of comment sees is therefore a reply to this call or something other code posted through
        // getComment.
        ApiClient.getInstance().getApi().addComment(entity).enqueue(new Callback<DataResult<BlogComment>>() {
            @Override
            public void onFailure(Call<DataResult<BlogComment>> call, Throwable t) {
                DataResult<BlogComment> result = new DataResult<>();
                result.setRetCd(-1);
                comment.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<BlogComment>> call, Response<DataResult<BlogComment>> response) {
                // Only isSuccessful is consulted, so a 401 and a 503 both reach comment as the
                // same result with retCd -1.
                if (response.isSuccessful()) {
                    comment.setValue(response.body());
                } else {
                    DataResult<BlogComment> result = new DataResult<>();
                    result.setRetCd(-1);
                    comment.setValue(result);
                }
            }
        });
    }

    /**
     * Sends a praise or unpraise to praiseBlog. Results, including -1 on failure, go to praise. It
     * follows the same three-way pattern as saveBlog.
     */
    public void updatePraise(BlogPraise entity) {
        // Each call enqueues its own request. Quick repeated calls can complete out of order, and
        // praise ends on whichever reply arrives last, not on the last request sent.
        ApiClient.getInstance().getApi().praiseBlog(entity).enqueue(new Callback<DataResult<BlogPraise>
                >() {
            @Override
            public void onFailure(Call<DataResult<BlogPraise>> call, Throwable t) {
                DataResult<BlogPraise> result = new DataResult<>();
                result.setRetCd(-1);
                praise.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<BlogPraise>> call, Response<DataResult<BlogPraise>> response) {
                if (response.isSuccessful()) {
                    // A 2xx body is published whatever code it carries, so the observer, not this
                    // class, reads whether the server accepted the praise.
                    praise.setValue(response.body());
                } else {
                    DataResult<BlogPraise> result = new DataResult<>();
                    result.setRetCd(-1);
                    praise.setValue(result);
                }
            }
        });
    }

    /**
     * The raw HashMap is passed as-is to addBlogCollect, with no check on keys or values. The outcome
     * goes to mapUpdateResult, not to blogsMap.
     */
    public void updateBlogsMap(HashMap hashMap) {
        // Because the parameter is a raw HashMap, the compiler checks neither key nor value types
        // before the map is sent.
        ApiClient.getInstance().getApi().addBlogCollect(hashMap).enqueue(new Callback<DataResult>() {
            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                mapUpdateResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                if (response.isSuccessful()) {
                    mapUpdateResult.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    mapUpdateResult.setValue(result);
                }
            }
        });
    }

    /**
     * Loads one page of comments for a blog id. index is passed through to the API unchanged. Each
     * call replaces commentPage, so an observer that pages must append the results itself. Two
     * overlapping calls deliver in whatever order they finish.
     */
    public void loadBlogComments(long id, int index) {
        // For example, loadBlogComments(7, 1) followed by loadBlogComments(7, 2): if page 2
        // answers first, commentPage ends on page 1's result.
        ApiClient.getInstance().getApi().getComments(id, index).enqueue(new Callback<DataResult<PageResult<List<BlogComment>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<BlogComment>>>> call, Throwable t) {
                DataResult<PageResult<List<BlogComment>>> result = new DataResult<>();
                // Only retCd is set on this result, so an observer must check retCd before reading
                // any page data.
                result.setRetCd(-1);
                commentPage.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<BlogComment>>>> call, Response<DataResult<PageResult<List<BlogComment>>>> response) {
                if (response.isSuccessful()) {
                    // An empty 2xx reply publishes null, so a paging observer must guard against a
                    // null value before reading retCd or the page.
                    commentPage.setValue(response.body());
                } else {
                    DataResult<PageResult<List<BlogComment>>> result = new DataResult<>();
                    result.setRetCd(-1);
                    commentPage.setValue(result);
                }
            }
        });
    }

    /**
     * Both ids are sent as given. Failure and non-2xx replies both yield retCd -1 in dressInfo.
     */
    public void loadDressInfo(long authorId, long blogId) {
        // authorId comes first, the same order in which loadBlog passes author and blog ids to
        // getBlog. Swapping two longs here still compiles and sends a different request.
        ApiClient.getInstance().getApi().getDressInfo(authorId, blogId).enqueue(new Callback<DataResult<BlogDressInfoResponse>>() {
            @Override
            public void onFailure(Call<DataResult<BlogDressInfoResponse>> call, Throwable t) {
                DataResult<BlogDressInfoResponse> result = new DataResult<>();
                result.setRetCd(-1);
                // Nothing here tags the result with the ids that were requested. Two loads for
                // different blogs can therefore leave dressInfo holding either reply.
                dressInfo.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<BlogDressInfoResponse>> call, Response<DataResult<BlogDressInfoResponse>> response) {
                if (response.isSuccessful()) {
                    dressInfo.setValue(response.body());
                } else {
                    DataResult<BlogDressInfoResponse> result = new DataResult<>();
                    result.setRetCd(-1);
                    dressInfo.setValue(result);
                }
            }
        });
    }

    /**
     * Pages the praises of the given id. As with loadBlogComments, each reply replaces praisePage
     * rather than adding to it.
     */
    public void loadPraises(long id, int index) {
        // praisePage and receivedPraisePage use the same callback shape but separate fields, so
        // results of loadPraises and loadReceivedPraises never mix.
        ApiClient.getInstance().getApi().getPraises(id, index).enqueue(new Callback<DataResult<PageResult<List<BlogPraiseResponse>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<BlogPraiseResponse>>>> call, Throwable t) {
                DataResult<PageResult<List<BlogPraiseResponse>>> result = new DataResult<>();
                result.setRetCd(-1);
                praisePage.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<BlogPraiseResponse>>>> call, Response<DataResult<PageResult<List<BlogPraiseResponse>>>> response) {
                if (response.isSuccessful()) {
                    praisePage.setValue(response.body());
                } else {
                    DataResult<PageResult<List<BlogPraiseResponse>>> result = new DataResult<>();
                    result.setRetCd(-1);
                    praisePage.setValue(result);
                }
            }
        });
    }

    /**
     * Fetches the full tag list with no paging. The result replaces tags.
     */
    public void loadTags() {
        // Tags come from the API's getPraiseCommentList. A failure replaces any list already
        // loaded with a fresh -1 result, so an observer that reads only the latest value loses the
        // earlier list.
        ApiClient.getInstance().getApi().getPraiseCommentList().enqueue(new Callback<DataResult<List<String>>>() {
            @Override
            public void onFailure(Call<DataResult<List<String>>> call, Throwable t) {
                DataResult<List<String>> result = new DataResult<>();
                result.setRetCd(-1);
                tags.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<List<String>>> call, Response<DataResult<List<String>>> response) {
                if (response.isSuccessful()) {
                    tags.setValue(response.body());
                } else {
                    DataResult<List<String>> result = new DataResult<>();
                    result.setRetCd(-1);
                    tags.setValue(result);
                }
            }
        });
    }

    /**
     * Pages the praises received by the given id into receivedPraisePage. Each reply overwrites
     * the last.
     */
    public void loadReceivedPraises(long id, int index) {
        ApiClient.getInstance().getApi().getReceivedPraises(id, index).enqueue(new Callback<DataResult<PageResult<List<ReceivePraiseResponse>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<ReceivePraiseResponse>>>> call, Throwable t) {
                DataResult<PageResult<List<ReceivePraiseResponse>>> result = new DataResult<>();
                result.setRetCd(-1);
                receivedPraisePage.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<ReceivePraiseResponse>>>> call, Response<DataResult<PageResult<List<ReceivePraiseResponse>>>> response) {
                if (response.isSuccessful()) {
                    receivedPraisePage.setValue(response.body());
                } else {
                    DataResult<PageResult<List<ReceivePraiseResponse>>> result = new DataResult<>();
                    result.setRetCd(-1);
                    receivedPraisePage.setValue(result);
                }
            }
        });
    }

    /**
     * Fetches rewards for the id as a single list with no page index.
     */
    public void loadRewards(long id) {
        // The API method called is collectRankReward. Its List<Reward> reply is published to
        // rewards as is, and what that call does on the server is decided by the API, not here.
        ApiClient.getInstance().getApi().collectRankReward(id).enqueue(new Callback<DataResult<List<Reward>>>() {
            @Override
            public void onFailure(Call<DataResult<List<Reward>>> call, Throwable t) {
                DataResult<List<Reward>> result = new DataResult<>();
                result.setRetCd(-1);
                // A failure replaces any earlier reward list in rewards with this -1 result.
                rewards.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<List<Reward>>> call, Response<DataResult<List<Reward>>> response) {
                if (response.isSuccessful()) {
                    rewards.setValue(response.body());
                } else {
                    DataResult<List<Reward>> result = new DataResult<>();
                    result.setRetCd(-1);
                    rewards.setValue(result);
                }
            }
        });
    }

    /**
     * authorBlogs, tagBlogs and friendBlogs share the same PageResult<List<Blog>> type but are
     * separate fields. Observing the wrong one shows no data and raises no error.
     */
    public void loadAuthorBlogs(long id, int index) {
        // The three blog-list loaders call different API methods with the same (id, index) pair.
        // Only the endpoint and the field written differ.
        ApiClient.getInstance().getApi().getAuthorBlogs(id, index).enqueue(new Callback<DataResult<PageResult<List<Blog>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<Blog>>>> call, Throwable t) {
                DataResult<PageResult<List<Blog>>> result = new DataResult<>();
                result.setRetCd(-1);
                // A failed page replaces the previous good page in authorBlogs, so an observer
                // loses the earlier page unless it kept a copy.
                authorBlogs.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<Blog>>>> call, Response<DataResult<PageResult<List<Blog>>>> response) {
                if (response.isSuccessful()) {
                    authorBlogs.setValue(response.body());
                } else {
                    DataResult<PageResult<List<Blog>>> result = new DataResult<>();
                    result.setRetCd(-1);
                    authorBlogs.setValue(result);
                }
            }
        });
    }

    /**
     * The id is sent as a long and index as the page value. The reply goes only to tagBlogs.
     */
    public void loadTagBlogs(long id, int index) {
        ApiClient.getInstance().getApi().getTagBlogs(id, index).enqueue(new Callback<DataResult<PageResult<List<Blog>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<Blog>>>> call, Throwable t) {
                DataResult<PageResult<List<Blog>>> result = new DataResult<>();
                result.setRetCd(-1);
                tagBlogs.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<Blog>>>> call, Response<DataResult<PageResult<List<Blog>>>> response) {
                if (response.isSuccessful()) {
                    // tagBlogs is written only here, so its observers see nothing from the author
                    // or friend loaders.
                    tagBlogs.setValue(response.body());
                } else {
                    DataResult<PageResult<List<Blog>>> result = new DataResult<>();
                    result.setRetCd(-1);
                    tagBlogs.setValue(result);
                }
            }
        });
    }

    /**
     * Replies, including -1 failures, land only in friendBlogs, so author or tag loads never
     * change what friendBlogs holds.
     */
    public void loadFriendBlogs(long id, int index) {
        ApiClient.getInstance().getApi().getFriendBlogs(id, index).enqueue(new Callback<DataResult<PageResult<List<Blog>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<Blog>>>> call, Throwable t) {
                DataResult<PageResult<List<Blog>>> result = new DataResult<>();
                result.setRetCd(-1);
                friendBlogs.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<Blog>>>> call, Response<DataResult<PageResult<List<Blog>>>> response) {
                if (response.isSuccessful()) {
                    friendBlogs.setValue(response.body());
                } else {
                    DataResult<PageResult<List<Blog>>> result = new DataResult<>();
                    result.setRetCd(-1);
                    friendBlogs.setValue(result);
                }
            }
        });
    }

    /**
     * Reads entity.getAuthor().getId() before the request is built. A blog with a null author
     * throws here, synchronously, so no LiveData is set. The result goes to blogDetail, not to
     * blogUpdate.
     */
    public void loadBlog(Blog entity) {
        // For example, a blog with author id 5 and id 12 requests getBlog(5, 12). The entity
        // passed in is not updated by the reply.
        ApiClient.getInstance().getApi().getBlog(entity.getAuthor().getId(), entity.getId()).enqueue(new Callback<DataResult<Blog>>() {
            @Override
            public void onFailure(Call<DataResult<Blog>> call, Throwable t) {
                DataResult<Blog> result = new DataResult<>();
                result.setRetCd(-1);
                blogDetail.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<Blog>> call, Response<DataResult<Blog>> response) {
                if (response.isSuccessful()) {
                    blogDetail.setValue(response.body());
                } else {
                    DataResult<Blog> result = new DataResult<>();
                    result.setRetCd(-1);
                    blogDetail.setValue(result);
                }
            }
        });
    }

    /**
     * Deletes by blog id. The payload-free result goes to deleteResult, with -1 on any failure.
     */
    public void deleteBlog(long id) {
        // Nothing here removes the deleted blog from values already held in blogPage, authorBlogs,
        // tagBlogs or friendBlogs. Any of those that listed it still does until it is reloaded.
        ApiClient.getInstance().getApi().deleteBlog(id).enqueue(new Callback<DataResult>() {
            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                // A -1 here also covers a request that reached the server but lost its reply, so
                // the blog may already be gone when -1 arrives.
                deleteResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply whose body carries a server-side error code reaches deleteResult
                    // unchanged, so a refused delete still arrives as a non-null value.
                    deleteResult.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    deleteResult.setValue(result);
                }
            }
        });
    }

    /**
     * The delete call needs both the blog id and the comment id from the entity. The outcome goes
     * to commentDeleteResult, which is kept separate from deleteResult so blog and comment
     * deletions don't overwrite each other.
     */
    public void deleteComment(BlogComment entity) {
        // A null entity throws here before any request is built, so commentDeleteResult is not
        // set. commentPage also keeps the deleted comment until the next loadBlogComments.
        ApiClient.getInstance().getApi().deleteComment(entity.getBlogId(), entity.getId()).enqueue(new Callback<DataResult>() {
            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                commentDeleteResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                if (response.isSuccessful()) {
                    commentDeleteResult.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    commentDeleteResult.setValue(result);
                }
            }
        });
    }

    public MutableLiveData<DataResult<List<Fitting>>> getFittings() {
        return this.fittings;
    }
}
