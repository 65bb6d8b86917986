/*
 * Collects the LiveData streams for the blog screens in one view model. The constructor creates a
 * BlogRepository, an AuthorRelationViewModel and an UploadTokenModel, and stores their result
 * streams in public fields. Request methods return nothing and only pass the call on to one of
 * those three objects. A screen therefore observes a stream through its getter first and then
 * calls a request method, reading the outcome from the stream later.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogComment;
import com.draretix.prettygirls.dress.entity.BlogPraise;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.response.BlogDressInfoResponse;
import com.draretix.prettygirls.dress.entity.response.BlogPraiseResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;
import com.draretix.prettygirls.dress.entity.response.ReceivePraiseResponse;

import app.viewmodel.AuthorRelationViewModel;
import app.source.repository.BlogRepository;
import app.viewmodel.UploadTokenModel;

import java.util.HashMap;
import java.util.List;

public class BlogViewModel extends ViewModel {
    public MutableLiveData<DataResult<Author>> authorLiveData;
    public MutableLiveData<DataResult<Blog>> blogDetailLiveData;
    public MutableLiveData<DataResult<PageResult<List<Blog>>>> blogFeedLiveData;
    public MutableLiveData<DataResult<PageResult<List<Blog>>>> blogListLiveData;
    public MutableLiveData<DataResult<PageResult<List<Blog>>>> blogSearchLiveData;
    public MutableLiveData<DataResult<List<Fitting>>> fittingLiveData;
    public MutableLiveData<DataResult<PageResult<List<ReceivePraiseResponse>>>> receivePraisePageLiveData;
    public MutableLiveData<DataResult<BlogDressInfoResponse>> dressInfoLiveData;
    public MutableLiveData<DataResult> operationLiveData;
    public MutableLiveData<DataResult<List<String>>> tagsLiveData;
    public MutableLiveData<DataResult<List<Reward>>> rewardLiveData;
    public MutableLiveData<DataResult<PageResult<List<BlogPraiseResponse>>>> praisePageLiveData;
    public MutableLiveData<DataResult> statusLiveData;
    public MutableLiveData<DataResult<Blog>> blogLiveData;
    public MutableLiveData<DataResult<PageResult<List<BlogComment>>>> commentPageLiveData;
    public MutableLiveData<DataResult<BlogComment>> commentLiveData;
    public MutableLiveData<DataResult<QiNiuTokenResponse>> qiniuTokenLiveData;
    /**
     * The three helpers are public and assigned once in the constructor; every stream field below
     * comes from one of them.
     */
    public BlogRepository blogRepository;
    public AuthorRelationViewModel authorRepository;
    public UploadTokenModel qiniuRepository;
    /**
     * Each helper is built before its streams are read. The fields hold whatever objects the
     * helpers' getters return, so anything a helper later posts to those objects reaches observers
     * of these fields.
     */
    public BlogViewModel() {
        qiniuRepository = new UploadTokenModel();
        qiniuTokenLiveData = qiniuRepository.getTokenResult();
        blogRepository = new BlogRepository();

        blogLiveData = blogRepository.getBlogUpdate();
        blogRepository.getPraise();
        commentPageLiveData = blogRepository.getCommentPage();
        commentLiveData = blogRepository.getComment();
        praisePageLiveData = blogRepository.getPraisePage();
        receivePraisePageLiveData = blogRepository.getReceivedPraisePage();
        blogListLiveData = blogRepository.getAuthorBlogs();
        blogSearchLiveData = blogRepository.getTagBlogs();
        statusLiveData = blogRepository.getDeleteResult();
        dressInfoLiveData = blogRepository.getDressInfo();
        blogRepository.getBlogGroups();
        blogRepository.getBlogsMap();
        rewardLiveData = blogRepository.getRewards();
        blogDetailLiveData = blogRepository.getBlogDetail();
        operationLiveData = blogRepository.getCommentDeleteResult();
        blogRepository.getMapUpdateResult();
        blogFeedLiveData = blogRepository.getFriendBlogs();
        tagsLiveData = blogRepository.getTags();
        fittingLiveData = blogRepository.getFittings();

        // The follow stream comes from authorRepository rather than blogRepository, so follow
        // results for updateAuthor never appear on the blog streams.
        authorRepository = new AuthorRelationViewModel();
        authorLiveData = authorRepository.getFollowResult();
    }

    /**
     * The caller's map is passed on as it is to updateBlogsMap; no keys are added or checked here.
     */
    public void submitReport(HashMap report) {
        blogRepository.updateBlogsMap(report);
    }

    /**
     * Returns nothing, so callers observe getQiniuTokenLiveData to get the token response.
     */
    public void requestQiNiuToken(QiNiuToken token) {
        qiniuRepository.requestToken(token);
    }

    /**
     * Each getter returns the field set in the constructor. Because the fields are also public,
     * assigning one elsewhere changes what later getter calls return and leaves earlier observers
     * on the old stream.
     */
    public MutableLiveData<DataResult<QiNiuTokenResponse>> getQiniuTokenLiveData() {
        return qiniuTokenLiveData;
    }

    public MutableLiveData<DataResult<List<String>>> getTagsLiveData() {
        return tagsLiveData;
    }

    public MutableLiveData<DataResult<PageResult<List<BlogComment>>>> getCommentPageLiveData() {
        return commentPageLiveData;
    }

    public MutableLiveData<DataResult<BlogComment>> getCommentLiveData() {
        return commentLiveData;
    }

    public MutableLiveData<DataResult<Blog>> getBlogDetailLiveData() {
        return blogDetailLiveData;
    }

    public MutableLiveData<DataResult<BlogDressInfoResponse>> getDressInfoLiveData() {
        return dressInfoLiveData;
    }

    public MutableLiveData<DataResult<List<Fitting>>> getFittingLiveData() {
        return fittingLiveData;
    }

    public MutableLiveData<DataResult<Blog>> getBlogLiveData() {
        return blogLiveData;
    }

    public MutableLiveData<DataResult<PageResult<List<BlogPraiseResponse>>>> getPraisePageLiveData() {
        return praisePageLiveData;
    }

    public MutableLiveData<DataResult<List<Reward>>> getRewardLiveData() {
        return rewardLiveData;
    }

    public MutableLiveData<DataResult> getStatusLiveData() {
        return statusLiveData;
    }

    public MutableLiveData<DataResult> getOperationLiveData() {
        return operationLiveData;
    }

    public MutableLiveData<DataResult<Author>> getAuthorLiveData() {
        return authorLiveData;
    }

    public MutableLiveData<DataResult<PageResult<List<ReceivePraiseResponse>>>> getReceivePraisePageLiveData() {
        return receivePraisePageLiveData;
    }

    public MutableLiveData<DataResult<PageResult<List<Blog>>>> getBlogListLiveData() {
        return blogListLiveData;
    }

    public MutableLiveData<DataResult<PageResult<List<Blog>>>> getBlogFeedLiveData() {
        return blogFeedLiveData;
    }

    public MutableLiveData<DataResult<PageResult<List<Blog>>>> getBlogSearchLiveData() {
        return blogSearchLiveData;
    }

    public void addComment(BlogComment comment) {
        blogRepository.deleteComment(comment);
    }

    /**
     * Follow requests go to authorRepository, the same object whose follow stream was stored in
     * authorLiveData.
     */
    public void updateAuthor(Author author) {
        authorRepository.followAuthor(author);
    }

    public void removeBlog(Blog blog) {
        blogRepository.saveBlog(blog);
    }

    /**
     * Takes only the blog id, while removeBlog passes the whole Blog object to the repository.
     */
    public void deleteBlog(long blogId) {
        blogRepository.deleteBlog(blogId);
    }

    public void addPraise(BlogPraise praise) {
        blogRepository.submitPraiseComment(praise);
    }

    public void removePraise(BlogPraise praise) {
        blogRepository.updatePraise(praise);
    }

    public void saveBlog(Blog blog) {
        blogRepository.loadBlog(blog);
    }

    /**
     * Goes to loadTagBlogs (the blogs the user praised), so results come through
     * blogSearchLiveData, not dressInfoLiveData.
     */
    public void fetchBlogDressInfo(long blogId, int page) {
        blogRepository.loadTagBlogs(blogId, page);
    }

    /**
     * Goes to loadFriendBlogs (the blogs the user collected), so results come through
     * blogFeedLiveData.
     */
    public void fetchBlogFittings(long blogId, int page) {
        blogRepository.loadFriendBlogs(blogId, page);
    }

    /**
     * Goes to loadAuthorBlogs, so results come through the author blog stream
     * (blogListLiveData).
     */
    public void fetchBlogRewards(long userId, int size) {
        blogRepository.loadAuthorBlogs(userId, size);
    }

    public void fetchBlogDetail(long blogId) {
        blogRepository.loadRewards(blogId);
    }

    public void fetchReceivedPraises(long userId, int praiseId) {
        blogRepository.loadReceivedPraises(userId, praiseId);
    }

    public void fetchTags() {
        blogRepository.loadTags();
    }

    public void fetchCommentReplies(long blogId, long commentId) {
        blogRepository.loadDressInfo(blogId, commentId);
    }

    public void fetchBlogPraises(long blogId, int userId) {
        blogRepository.loadPraises(blogId, userId);
    }

    public void fetchBlogComments(long blogId, int size) {
        blogRepository.loadBlogComments(blogId, size);
    }
}
