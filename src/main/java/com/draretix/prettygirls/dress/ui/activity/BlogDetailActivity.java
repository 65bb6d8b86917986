/*
 * Shows one blog post with its author, first image, text, praise avatars and a paged comment list,
 * and lets the viewer praise, comment, reply, follow, send flowers, report or delete it. onCreate
 * reads the Blog from the intent, or builds a stub from an id pair and passes it to the view
 * model, then wires clicks, binds the post and subscribes to the view model's LiveData streams.
 * Network results come back through those observers (onCommentsLoaded, onCommentSent,
 * onDeleteResult, onFollowResult, onBlogLoaded, onFittingsLoaded), which update fields and views.
 * The blog, the comments list, cursorId and the two reply-target fields are shared state, read by
 * both click handlers and result handlers.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BlogDetailActivityBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogComment;
import com.draretix.prettygirls.dress.entity.BlogPraise;
import com.draretix.prettygirls.dress.entity.Feedback;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.adapter.BlogCommentDetailAdapter;
import com.draretix.prettygirls.dress.ui.adapter.BlogPraiseAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.DressPlayFragment;
import com.draretix.prettygirls.dress.ui.view.AuthorDialog;
import com.draretix.prettygirls.dress.ui.view.CommentFlowerDialog;
import com.draretix.prettygirls.dress.ui.view.IDCardDialog;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.dialog.ShareCard;
import app.dialog.ShareMeta;
import app.boot.UserSession;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import e.c.a.b.x;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlogDetailActivity extends BaseActivity implements View.OnClickListener, AndroidFragmentApplication.Callbacks {

    /**
     * Paging cursor for comments. 0 marks the first page, which makes onCommentsLoaded clear the
     * list before appending; each successful page stores the server's next cursor here.
     */
    public int cursorId = 0;
    public Blog blog;
    /**
     * Reply targets work as a pair. For a reply inside a thread, replyComment holds the thread's
     * top-level comment and rootComment holds the clicked comment. For a reply to a top-level
     * comment, only rootComment is set. When both are null, the next comment goes to the blog
     * itself.
     */
    public BlogComment replyComment;
    /**
     * onCommentsLoaded hands this same list instance to the adapter, so clearing or appending here
     * changes what the adapter shows once it is notified.
     */
    public List<BlogComment> comments = new ArrayList<>();
    public boolean lastPage = false;
    public BlogViewModel viewModel;
    public BlogCommentDetailAdapter commentAdapter;
    public String commentText;
    public BlogDetailActivityBinding binding;
    public BlogComment rootComment;
    /**
     * Time of the last sent comment or flower message, in milliseconds. Both sendComment and the
     * flower button refuse to act within 60 seconds of it; the starting value of 0 lets the first
     * action through.
     */
    public long lastCommentTime = 0;
    public DressPlayFragment dressPlayFragment;
    public SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Asks for the next page using the cursor saved by the previous onCommentsLoaded.
            viewModel.fetchBlogComments(blog.getId(), cursorId);
        }
    };

    // 拦截编辑框的焦点变化，以显示编辑面板
    private void onEditFocusChanged(View v, boolean focus) {
        // Hiding the footer on focus loss is how resetCommentInput's clearFocus closes the panel.
        if (focus) {
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    private void onNavigationBack(View v) {
        finish();
    }

    /**
     * 显示 送花留言
     */
    private void showFlowerMessage(String comment) {
        // Shows the banner with the viewer's own avatar and the message, then hides it again 3000
        // ms later.
        binding.topFrame.setVisibility(View.VISIBLE);

        // Recording the time here puts the flower button and sendComment under the same 60-second
        // cooldown.
        lastCommentTime = System.currentTimeMillis();
        Glide.with(this).asBitmap().thumbnail(0.7f).load(UserSession.getInstance().getUser().getAvatar()).fitCenter().into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap can arrive after the activity is destroyed; returning early
                        // avoids touching the views of a finished screen.
                        if (isDestroyed()) return;
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        binding.moreImage.setImageDrawable(circularBitmapDrawable);
                    }
                });

        binding.timeText.setText(comment);
        // The delayed task checks isDestroyed first, so it does nothing once the screen is gone.
        ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (isDestroyed()) return null;
                binding.topFrame.setVisibility(View.GONE);
                return null;
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onSuccess(Object res) {

            }
        }, 3000L, TimeUnit.MILLISECONDS);

    }

    private void openPraiseList(View v) {
        BlogPraiseActivity.start(this, blog);
    }

    /**
     * Passes the Blog as the serializable "data" extra that onCreate reads. Android requires
     * FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity context. Any
     * exception during launch is swallowed, so a failed start is silent.
     */
    public static void start(Context context, Blog blog) {
        try {
            Intent intent = new Intent(context, BlogDetailActivity.class);
            intent.putExtra("data", blog);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * Only the second button deletes: it shows progress and asks the view model to delete by id.
     * The outcome arrives in onDeleteResult through the status LiveData; the first button just
     * closes the dialog.
     */
    public final void showDeleteConfirm() {
        TwoBtnDialog dialog = new TwoBtnDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", new ShareMeta("确定删除该条动态？\n删除后无法恢复",
                "再想想", "确定"));
        dialog.setArguments(args);
        dialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
            @Override
            public void onSecondButtonClick() {
                dialog.dismiss();
                showProgress();
                viewModel.deleteBlog(blog.getId());
            }

            @Override
            public void close() {
            }

            @Override
            public void onFirstButtonClick() {
                dialog.dismiss();
            }
        });
        dialog.showIfNotAdded(this);
    }

    public final void onDeleteResult(DataResult result) {
        dismissProgress();
        // retCd 0 counts as success, and the screen then closes because the post is gone. Any
        // other code keeps the screen open and shows a retry toast.
        if (result.getRetCd() == 0) {
            showToast("动态删除成功");
            finish();
        } else {
            showToast("动态删除失败，请稍后重试");
        }
    }

    /**
     * 初始化 UI 结点的点击事件
     */
    public final void bindClickListeners() {
        // Every view here shares onClick, which dispatches by view id.
        binding.secondaryButton.setOnClickListener(this);
        binding.tagLayout.setOnClickListener(this);
        binding.appBar.setOnClickListener(this);
        binding.backImage.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        binding.contentInput.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.commentLayout.setOnClickListener(this);

        // Focus changes on the comment input drive the footer panel through onEditFocusChanged.
        binding.titleInput.setOnFocusChangeListener(this::onEditFocusChanged);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationBack);

        // 若是自己发的动态，允许删除动态

        if (blog != null && blog.getAuthor() != null && blog.getAuthor().getId() == UserSession.getInstance().getUid()) {
            // For the viewer's own post, backImage is shown and avatarImage is hidden. A null blog
            // or author falls to the else branch, the same as someone else's post.
            binding.backImage.setVisibility(View.VISIBLE);
            binding.avatarImage.setVisibility(View.GONE);
        } else {
            binding.backImage.setVisibility(View.GONE);
            binding.avatarImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in this order: login, ID verification, non-blank text, then the 60-second
     * cooldown. The first check that fails shows its dialog or toast and stops the send. The
     * comment goes out as a BlogPraise carrying content through viewModel.addPraise, and
     * onCommentSent handles the result.
     */
    public final void sendComment() {
        if (!UserSession.getInstance().isLoggedIn()) {
            showLoginDialog();
            return;
        }
        if (!UserSession.getInstance().getUser().isValidID()) {
            showIdCardDialog();
            return;
        }
        commentText = binding.titleInput.getText().toString();
        if (StringUtils.isEmpty(commentText.trim())) {
            showToast("请填写评论内容");
            return;
        }
        // Elapsed time since lastCommentTime, in whole seconds. For example, 45,000 ms elapsed
        // gives 45, which is at most 60, so the comment is refused; 61,000 ms gives 61 and passes.
        long coolMinutes = (System.currentTimeMillis() - lastCommentTime) / 1000;

        if (coolMinutes <= 60) {
            showToast("你评论太快了，请稍后再试哟~");
            return;
        }
        // Progress stays visible until onCommentSent dismisses it.
        showProgress();
        BlogPraise praise = new BlogPraise();
        praise.setBlogId(blog.getId());

        // 点赞对象是文章
        if (rootComment == null) {
            praise.setTargetId(blog.getId());
            praise.setTargetType(1);
            praise.setTargetUid(blog.getAuthor().getId());
        } else {
            // Target type 2 is used for comments. With only rootComment set, the target is that
            // comment. With replyComment also set, the target id becomes replyComment's id (the
            // top-level comment), while targetUid still comes from rootComment's author, the
            // person being replied to.
            praise.setTargetType(2);
            if(replyComment == null) {
                praise.setTargetId(rootComment.getId());
            } else {
                praise.setTargetId(replyComment.getId());
            }
            praise.setTargetUid(rootComment.getAuthor().getId());
        }

        // The text saved to commentText above becomes the content, untrimmed.
        praise.setContent(commentText);

        viewModel.addPraise(praise);
    }

    /**
     * On success, merges the new comment into a fresh list locally instead of reloading pages,
     * then resets the input.
     */
    public final void onCommentSent(DataResult<BlogComment> result) {
        dismissProgress();
        if (result.getRetCd() == 0) {
            lastCommentTime = System.currentTimeMillis();
            List<BlogComment> newList = new ArrayList<>();
            // Reply inside a thread: the new comment is appended to the children of the top-level
            // comment whose id matches replyComment. Every other comment is copied across in its
            // existing order.
            if (rootComment != null && replyComment != null) {
                for (BlogComment blogComment : comments) {
                    if (blogComment.getId() == replyComment.getId()) {
                        blogComment.getChildren().add(result.getData());
                    }
                    newList.add(blogComment);
                }
            } else if (rootComment != null && replyComment == null) {
                // Reply to a top-level comment: the new comment is appended to that comment's
                // children.
                for (BlogComment blogComment : comments) {
                    if (blogComment.getId() == rootComment.getId()) {
                        blogComment.getChildren().add(result.getData());
                    }
                    newList.add(blogComment);
                }
            } else {
                // A comment on the blog itself goes at the front, ahead of all loaded comments.
                newList.add(result.getData());
                newList.addAll(comments);
            }

            commentAdapter.setComments(newList);
            commentAdapter.notifyDataSetChanged();

            // The list just handed to the adapter becomes the field, so both keep using the same
            // instance when later pages are appended.
            comments = newList;

            // At least one comment now exists, so the list replaces the empty-state view.
            binding.swipeList.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);

            // Clearing both reply targets here makes the next comment default to the blog.
            resetCommentInput();
        } else {
            // Shows the server's error message when there is one, and a generic toast when it is
            // empty.
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                showToast("评论失败，请稍后重试");
            } else {
                showToast(result.getErrorMessage());
            }
        }
    }

    public final void startReply(BlogComment target) {
        // The author is required because the hint shows their nickname. Without one, a toast
        // appears and no reply state changes. Callers set replyComment first; this method sets
        // rootComment to the clicked comment, focuses the input and opens the keyboard.
        if(target.getAuthor() == null) {
            showToast("评论异常，请稍后重试");
            return;
        }
        binding.actionLayout.setVisibility(View.VISIBLE);
        binding.titleInput.setFocusable(true);
        binding.titleInput.setFocusableInTouchMode(true);
        binding.titleInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Opening the keyboard with showSoftInput requires the input to be focused first, which is
        // why focus is requested before this point.
        rootComment = target;

        imm.showSoftInput(binding.titleInput, 0);

        binding.titleInput.setHint("回复@" + target.getAuthor().getNickname());
    }

    public final void showIdCardDialog() {
        IDCardDialog dialog = new IDCardDialog();

        dialog.setSuccessListener(new IDCardDialog.IdCardListener() {
            @Override
            public void success() {
                dialog.dismiss();
            }
        });
        dialog.showIfNotAdded(this);
    }

    public final void showLoginDialog() {
        // Confirming closes the prompt and opens the login screen with source "profile"; closing
        // does nothing else.
        OneBtnDialog dialog = new OneBtnDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", new ShareCard("登录提示",
                "用户登录后才能发表评论哦~", "立即登录"));
        dialog.setArguments(args);
        dialog.setListener(new OneBtnDialog.OneBtnListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();

                LoginActivity.startWithSource(BlogDetailActivity.this, "profile");
            }

            @Override
            public void close() {
            }
        });
        dialog.showIfNotAdded(this);
    }

    public final void onCommentsLoaded(DataResult<PageResult<List<BlogComment>>> result) {
        // The adapter, layout manager and load-more hookup are created only once, on the first
        // page result, and are reused for later pages.
        if (commentAdapter == null) {
            commentAdapter = new BlogCommentDetailAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.swipeList.setLayoutManager(manager);

            commentAdapter.setBlog(blog);

            binding.swipeList.useDefaultLoadMore();
            binding.swipeList.setLoadMoreListener(loadMoreListener);

            binding.swipeList.setAdapter(commentAdapter);

            commentAdapter.setListener(new BlogCommentDetailAdapter.OnCommentActionListener() {
                @Override
                public void onCommentClick(int pos, BlogComment comment) {
                    // Clicking a comment replies to it directly, so any thread target is cleared.
                    replyComment = null;
                    startReply(comment);
                }

                @Override
                public void onReplyClick(int pos, BlogComment rootComment, BlogComment comment) {
                    // Replying inside a thread: the thread's top-level comment goes into
                    // replyComment, and startReply makes the clicked comment rootComment.
                    replyComment = rootComment;
                    startReply(comment);
                }

                @Override
                public void onPraiseChanged(int pos, BlogComment comment, boolean add) {
                    // A comment praise toggle is sent to viewModel.removePraise, with the add flag
                    // carrying the direction and type 2 marking a comment target.
                    BlogPraise praise = new BlogPraise();
                    praise.setBlogId(blog.getId());
                    praise.setTargetId(comment.getId());
                    praise.setTargetType(2);
                    praise.setPraise(add);
                    praise.setTargetUid(comment.getAuthor().getId());
                    viewModel.removePraise(praise);
                }
            });
        }

        // A zero cursor means a fresh first page, so earlier comments are dropped before
        // appending.
        if (cursorId == 0) {
            comments.clear();
        }

        // A success code with a null result list is handled the same way as a failure.
        if (result.getRetCd() == 0 && result.getData().getResult() != null) {
            comments.addAll(result.getData().getResult());
            lastPage = result.getData().isLast();
            cursorId = result.getData().getCursorId();
            commentAdapter.setComments(comments);
            commentAdapter.notifyDataSetChanged();
            // Tells the list whether the data is empty and whether more pages remain. This stops
            // the load-more footer and decides whether it can trigger again.
            binding.swipeList.loadMoreFinish(comments.size() == 0, !(lastPage));

            // With no comments, the empty-state scrollView is shown in place of the list.
            if (comments.size() == 0) {
                binding.swipeList.setVisibility(View.GONE);

                binding.scrollView.setVisibility(View.VISIBLE);
            } else {

                binding.swipeList.setVisibility(View.VISIBLE);
                binding.scrollView.setVisibility(View.GONE);
            }


        } else {
            showToast("评论拉取失败~");
            // Load-more is finished on failure too, so the footer does not stay stuck in its
            // loading state; the previous lastPage decides whether more pages may be requested.
            binding.swipeList.loadMoreFinish(comments.size() == 0, !lastPage);
        }
    }

    public final void onBlogLoaded(DataResult<Blog> result) {
        dismissProgress();
        // A successful result replaces the stub blog built in onCreate. Rebinding refreshes every
        // view and fetches comments again with the current cursor.
        if (result.isSuccess()) {
            this.blog = result.getData();
            bindBlog();
        } else {
            showToast("动态请求失败，请稍后重试");
        }
    }

    public final void resetCommentInput() {
        // Clearing focus also hides the footer through onEditFocusChanged. The keyboard is closed
        // through the decor view's window token, the hint and text are reset, and both reply
        // targets are dropped.
        binding.titleInput.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        binding.titleInput.setHint("说点什么");
        binding.titleInput.setText(null);
        replyComment = null;
        rootComment = null;
    }

    public final void togglePraise() {
        // Sends the opposite of the current praise state first, then updates the local blog
        // without waiting for a result. Example: a praised blog with count 5 sends praise=false,
        // its count becomes 4, the viewer's avatar is removed and the flag flips to false.
        BlogPraise praise = new BlogPraise();
        praise.setBlogId(this.blog.getId());
        praise.setTargetId(this.blog.getId());
        praise.setTargetType(1);
        praise.setPraise(!this.blog.isMyPraised());
        praise.setTargetUid(this.blog.getAuthor().getId());
        viewModel.removePraise(praise);

        if (this.blog.isMyPraised()) {
            binding.favoriteImage.setImageResource(2131165739);
            blog.setCountPraise(blog.getCountPraise() - 1);

            List<Author> newList = new ArrayList<>();
            // Filtering by the viewer's uid removes every matching avatar entry, not just the
            // first one.
            for (Author author : blog.getPraiseAvatars()) {
                if (author.getId() != UserSession.getInstance().getUid()) {
                    newList.add(author);
                }
            }

            blog.setPraiseAvatars(newList);
        } else {
            binding.favoriteImage.setImageResource(2131165740);
            blog.setCountPraise(blog.getCountPraise() + 1);

            // The viewer is added as a minimal Author with only an id and an avatar.
            Author myAuthor = new Author();

            myAuthor.setId(UserSession.getInstance().getUid());
            myAuthor.setAvatar(UserSession.getInstance().getUser().getAvatar());

            blog.getPraiseAvatars().add(myAuthor);
        }

        // The flag flips last, so both branches above read the state from before the toggle;
        // refreshPraiseView then redraws from the new state.
        blog.setMyPraised(!blog.isMyPraised());
        refreshPraiseView();
    }

    public final void refreshPraiseView() {
        // Picks the praise icon from isMyPraised. With no avatars, it shows a first-praise prompt
        // and hides the row; otherwise it shows the count text and a horizontal avatar list whose
        // items open the praise list.
        if (blog.isMyPraised()) {
            binding.favoriteImage.setImageResource(2131165740);
        } else {
            binding.favoriteImage.setImageResource(2131165739);
        }

        if(CollectionUtils.isEmpty(blog.getPraiseAvatars())) {
            binding.contentText.setText("快来抢小可爱的首赞吧！");
            binding.commentList.setVisibility(View.GONE);
        } else {
            binding.contentText.setText("等" + blog.getCountPraise() + "人觉得很赞");
            binding.commentList.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.commentList.getLayoutParams();

            // A new adapter is built on each call, so the row always reflects the current avatar
            // list.
            BlogPraiseAdapter praiseAdapter = new BlogPraiseAdapter(this);

            praiseAdapter.setAuthors(blog.getPraiseAvatars());
            praiseAdapter.setOnItemClickListener(this::openPraiseList);

            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            // The list width grows with the number of avatars: 12 per avatar plus 12. For example,
            // 3 avatars give 48, converted by AdaptScreenUtils.pt2Px.
            lp.width = AdaptScreenUtils.pt2Px(blog.getPraiseAvatars().size() * 12 + 12);
            binding.commentList.setLayoutParams(lp);
            binding.commentList.setLayoutManager(manager);
            binding.commentList.setAdapter(praiseAdapter);
        }
    }

    public final void onFollowResult(DataResult<Author> result) {
        // The null check matters because the reset at the end of this method sets the LiveData to
        // null, which calls this observer again with null.
        if (result == null) {
            return;
        }

        // On success, the follow button is hidden and the author's following flag is copied from
        // the response.
        if (result.isSuccess()) {
            showToast("关注成功");
            binding.primaryButton.setVisibility(View.GONE);
            Author author = blog.getAuthor();
            author.setFollowing(result.getData().isFollowing());
            blog.setAuthor(author);
        } else {
            showToast(result.getErrorMessage());
        }

        // Clearing the value stops the same result from being delivered again to a later observer.
        viewModel.getAuthorLiveData().setValue(null);
    }

    public final void onFittingsLoaded(DataResult<List<Fitting>> result) {
        // Only a successful, non-empty list replaces what the dress fragment wears. It clears the
        // fittings and sets the session's dress ids, puts on the current session dress's fittings,
        // then the loaded ones, so the loaded ones go on last. bottomFrame is then made fully
        // opaque.
        if (result.isSuccess() && CollectionUtils.isNotEmpty(result.getData())) {
            dressPlayFragment.clearFittings();

            dressPlayFragment.setDressIds(UserSession.getInstance().getDressIds());

            // 若已经有打开的模特，则也可显示
            if (UserSession.getInstance().getDress() != null) {
                for (Fitting dressFitting : UserSession.getInstance().getDress().getFittingItems()) {
                    dressPlayFragment.wearFitting(dressFitting);
                }
            }

            for (Fitting fitting : result.getData()) {
                dressPlayFragment.wearFitting(fitting);
            }
            binding.bottomFrame.setAlpha(1f);
        }
    }

    public final void bindBlog() {
        // Fills the views from this.blog and starts the first comment fetch. It runs from onCreate
        // and again from onBlogLoaded, and with a null author it skips the avatar, the name and
        // the follow button.
        Author author = this.blog.getAuthor();
        if (author != null) {
            Glide.with(this).asBitmap().load(author.getAvatar()).placeholder(2131165732).fitCenter().into(
                    new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (isDestroyed()) return;
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            binding.coverImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });

            binding.commentCountText.setText(blog.getAuthor().getNickname());

            // The follow button stays hidden when the viewer already follows the author or wrote
            // the post.
            if (author.isFollowing() || author.getId() == UserSession.getInstance().getUid()) {
                binding.primaryButton.setVisibility(View.GONE);
            } else {
                binding.primaryButton.setVisibility(View.VISIBLE);
            }
        }
        // Only the first image is shown.
        if (!ArrayUtils.isEmpty(this.blog.getImages())) {
            Glide.with(this).load(this.blog.getImages()[0]).into(binding.photoImage);
        }
        if (StringUtils.isEmpty(this.blog.getContent())) {
            binding.authorText.setVisibility(View.GONE);
        } else {
            binding.authorText.setVisibility(View.VISIBLE);
            binding.authorText.setText(this.blog.getContent());
        }
        // With a positive count the empty state is hidden, and the list becomes visible once
        // comments load. With zero, the list is hidden and the empty state is shown.
        if (blog.getCountComment() > 0) {
            binding.scrollView.setVisibility(View.GONE);
            binding.titleText.setText("共" + blog.getCountComment() + "条评论");
        } else {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.swipeList.setVisibility(View.GONE);
        }
        // The creation time is shown as a year-month-day date.
        binding.likeCountText.setText(TimeUtils.millis2String(this.blog.getTimeCreate(), "yyyy-MM-dd"));

        refreshPraiseView();

        viewModel.fetchBlogComments(this.blog.getId(), cursorId);

        if (blog != null && blog.getAuthor() != null) {
            if (this.blog.getType() == 0) {
                ArrayUtils.isEmpty(blog.getImages());
            }
        }

        // headerLayout is shown only when the blog has dress info and x.i() returns false. With
        // dress info and x.i() true, its visibility is left as it was.
        if(this.blog.isHasDressInfo()) {
            if(!x.i()) {
                binding.headerLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }

        // commentLayout, whose click opens the painting list or a web page, appears only for types
        // 1 and 2.
        if(this.blog.getType() == 1 || this.blog.getType() == 2) {
            binding.commentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.commentLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the app bar dismisses the comment input and drops any reply target.
            case R.id.app_bar: {
                resetCommentInput();
            }
            break;
            case R.id.btn_save_draft: {

                // Sends a follow request for the post's author; the result arrives in
                // onFollowResult.
                viewModel.updateAuthor(blog.getAuthor());
            }
            break;
            case R.id.btn_submit: {
                sendComment();
            }
            break;
            case R.id.et_content: {
                // Opens the footer panel and keyboard without changing the reply targets, so a
                // pending reply stays active.
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.titleInput.setFocusable(true);
                binding.titleInput.setFocusableInTouchMode(true);
                binding.titleInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.showSoftInput(binding.titleInput, 0);
            } break;
            case R.id.iv_avatar: {
                // The unfollow, blacklist and unblacklist callbacks replace the blog's author with
                // the returned author. onClose builds a feedback report with source type 3, the
                // first image as its icon, the content, the blog id and the author uid, and opens
                // the feedback screen.
                AuthorDialog dialog = new AuthorDialog();
                Bundle args = new Bundle();
                args.putSerializable("data", blog.getAuthor());
                dialog.setArguments(args);
                dialog.setListener(new AuthorDialog.AuthorDialogListener() {
                    @Override
                    public void onUnfollow(DataResult<Author> result) {
                        blog.setAuthor(result.getData());
                    }

                    @Override
                    public void onBlacklist(DataResult<Author> result) {
                        blog.setAuthor(result.getData());
                    }

                    @Override
                    public void onUnblacklist(DataResult<Author> result) {
                        blog.setAuthor(result.getData());
                    }

                    @Override
                    public void onClose() {
                        Feedback feedback = new Feedback();

                        Feedback.Attachment attachment = new Feedback.Attachment();
                        attachment.setSourceType(3L);
                        if (!ArrayUtils.isEmpty(blog.getImages())) {
                            attachment.setIcon(blog.getImages()[0]);
                        }
                        attachment.setSourceContent(blog.getContent());
                        attachment.setSourceId(blog.getId());
                        attachment.setTargetUid(blog.getAuthor().getId());

                        feedback.setAttachment(attachment);

                        FeedbackActivity.start(BlogDetailActivity.this, feedback);
                    }
                });
                dialog.showIfNotAdded(this);
            }
            break;
            case R.id.cover_image: {
                // Opens the author's profile by user id.
                UserActivity.launch(this, blog.getAuthor().getId());
            }
            break;
            case R.id.close_image: {
                showDeleteConfirm();
            }
            break;
            case R.id.error_image: {
                // Same 60-second check on lastCommentTime as sendComment; a sent flower message
                // resets it through showFlowerMessage.
                long coolMinutes = (System.currentTimeMillis() - lastCommentTime) / 1000;

                if (coolMinutes <= 60) {
                    showToast("送花太快，也需要休息一下哦~");
                    return;
                }
                CommentFlowerDialog dialog = new CommentFlowerDialog();
                Bundle args = new Bundle();
                args.putSerializable("data", blog);
                dialog.setArguments(args);
                // The comment chosen in the dialog is shown in the top banner.
                dialog.setListener(comment -> showFlowerMessage(comment));
                dialog.showIfNotAdded(this);
            }
            break;
            case R.id.header: {
                BlogDressActivity.start(this, blog);
            }
            break;
            case R.id.llComment: {
                // Type 2 opens the painting list; any other type opens the web page without the
                // back option.
                if (blog.getType() == 2) {
                    PaintingListActivity.start(BlogDetailActivity.this);
                } else {
                    WebViewActivity.startWithBackOption(BlogDetailActivity.this, "https://static.journal.example/dress/journal/index.html#/", false);
                }
            }
            break;
            case R.id.tagLayout: {
                // Toggles the blog's own praise, both locally and through the view model.
                togglePraise();
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lays the screen out inside the system windows, adjusts for the keyboard, and uses dark
        // status text with a white navigation bar and dark icons.
        ImmersionBar immersionBar = ImmersionBar.with(this);

        immersionBar.fitsSystemWindows(true);
        immersionBar.keyboardEnable(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.init();

        binding = BlogDetailActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        viewModel = getViewModel(BlogViewModel.class);

        // Reads the Blog from the "data" extra, as set by start.
        this.blog = (Blog) getIntent().getSerializableExtra("data");

        // The default of -1 marks an id that is absent from the intent.
        long blogId = getIntent().getLongExtra("blogId", -1);

        long blogUserId = getIntent().getLongExtra("blogUserId", -1);

        // Without a Blog but with an id, a stub with the blog id and author id is built, so
        // bindBlog and the click handlers have an object to read. It is handed to
        // viewModel.saveBlog with progress showing, and onBlogLoaded later dismisses the progress
        // and replaces the stub.
        if (blog == null && blogId > -1) {
            blog = new Blog();
            blog.setId(blogId);
            Author author = new Author();
            author.setId(blogUserId);
            blog.setAuthor(author);
            showProgress();
            viewModel.saveBlog(blog);
        }

        // Click binding runs after blog is set, because the own-post check reads it.
        bindClickListeners();

        // bindBlog requests comments before the observers below are attached. A LiveData observer
        // still receives the latest value once it becomes active, so a result posted earlier is
        // delivered.
        bindBlog();

        // Each stream feeds one result handler: sent comment, comment pages, delete status, follow
        // result, loaded blog and fittings.
        viewModel.getCommentLiveData().observe(this, this::onCommentSent);
        viewModel.getCommentPageLiveData().observe(this, this::onCommentsLoaded);
        viewModel.getStatusLiveData().observe(this, this::onDeleteResult);

        viewModel.getAuthorLiveData().observe(this, this::onFollowResult);
        viewModel.getBlogDetailLiveData().observe(this, this::onBlogLoaded);

        viewModel.getFittingLiveData().observe(this, this::onFittingsLoaded);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
