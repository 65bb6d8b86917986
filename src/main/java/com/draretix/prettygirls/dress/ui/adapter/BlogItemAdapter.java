/*
 * Binds a list of Blog posts into a RecyclerView feed, choosing a text-only row or an image row by
 * how many images each post carries. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills in the author header, time, content, counts, a nested comment list and
 * the action icons, wiring each view to a private click handler. Praise, collect and follow clicks
 * change the Blog object in place before the OnBlogActionListener is told. Flower sending is
 * throttled per blog id through lastFlowerTimes, which the bubble methods stamp once the flower
 * dialog reports text. Glide callbacks cast the context to Activity, so the adapter must be built
 * with an Activity.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BlogItemImgRvBinding;
import com.draretix.prettygirls.dress.databinding.BlogItemRvBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.ui.activity.BlogDetailActivity;
import com.draretix.prettygirls.dress.ui.activity.BlogDressActivity;
import com.draretix.prettygirls.dress.ui.activity.PaintingListActivity;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.view.CommentFlowerDialog;

import e.c.a.b.x;
import com.blankj.utilcode.util.CollectionUtils;
import app.tool.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import app.tool.TaskRunner;
import com.blankj.utilcode.util.TimeUtils;
import app.boot.UserSession;

import java.util.HashMap;
import java.util.List;

/**
 * Two row layouts share one adapter; each bound row is handled through one of the inner holder
 * classes, and each handler has an overload or twin per holder type.
 */
public class BlogItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and read directly on every bind; callers who change it must notify the
     * adapter themselves, since setBlogs does not.
     */
    public List<Blog> blogs;
    /**
     * May be null; every handler checks it before calling, so clicks then only update the local
     * Blog and icons.
     */
    public OnBlogActionListener listener;
    /**
     * Also cast to Activity inside the Glide and delayed-task callbacks, so a non-Activity context
     * fails there with a ClassCastException.
     */
    public Context context;
    /**
     * Read on each bind, so a change takes effect for rows as they are next bound.
     */
    public boolean showAuthor = true;
    // 缓存最后一次送花时间
    public HashMap<Long, Long> lastFlowerTimes = new HashMap<>();

    /**
     * Only swaps the reference; no notify call is made here.
     */
    public void setBlogs(List<Blog> blogs) {
        this.blogs = blogs;
    }

    public void setListener(OnBlogActionListener listener) {
        this.listener = listener;
    }

    /**
     * The context is kept for inflating images, starting activities and the Activity casts in
     * callbacks.
     */
    public BlogItemAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty so the RecyclerView can be attached before data arrives.
        if (blogs == null) {
            return 0;
        }
        return blogs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the image count: a null array gives 0 and the text row, three images
        // give 3 and the image row.
        Blog blog = blogs.get(position);
        String[] images = blog.getImages();
        // An empty array also gives 0, so a post with zero images uses the text layout and never
        // reaches the images[0] read in the image branch.
        return images == null? 0 : images.length;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The author may be null; the header fields and listeners below are only set when it is
        // present.
        Blog blog = blogs.get(position);
        Author author = blog.getAuthor();
        ScreenUtils.adaptScreen(context.getResources());

        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;

            // The tag marks which blog this row currently shows, so a late avatar load can tell it
            // the row was rebound.
            itemHolder.binding.headBinding.avatarView.setTag(blog);
            if (author != null) {
                Glide.with(context)
                        .asBitmap()
                        .load(author.getAvatar())
                        .placeholder(R.mipmap.default_avatar)
                        .fitCenter()
                        .into(new SimpleTarget<Bitmap>() {
                            // Runs when Glide delivers the bitmap, possibly after the row has been
                            // recycled or the screen closed.
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // 页面已经销毁，不执行
                                if (((Activity)context).isDestroyed() || itemHolder.binding.headBinding.avatarView.getTag() != blog) {
                                    return;
                                }

                                // Wraps the bitmap so it can be clipped to a circle for the
                                // avatar.
                                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                drawable.setCircular(true);
                                itemHolder.binding.headBinding.avatarView.setImageDrawable(drawable);
                            }
                        });
                itemHolder.binding.headBinding.nicknameText.setText(author.getNickname());

                // Tapping the avatar opens the author's profile by id.
                itemHolder.binding.headBinding.avatarView.setOnClickListener(v -> onAuthorClick(author, v));

                // follow
                if (author.isFollowing()) {
                    itemHolder.binding.headBinding.followButton.setVisibility(View.GONE);
                } else {
                    itemHolder.binding.headBinding.followButton.setVisibility(View.VISIBLE);
                }
                // For text rows the follow click only notifies the listener; the author's flag and
                // the button are left for the listener side to update.
                itemHolder.binding.headBinding.followButton.setOnClickListener(v -> onFollowClick(position, blog, v));
            }

            // show author
            if (showAuthor) {
                itemHolder.binding.headBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                itemHolder.binding.headBinding.getRoot().setVisibility(View.GONE);
            }

            // Creation time is in milliseconds and formatted by TimeUtils' default pattern.
            itemHolder.binding.headBinding.timeText.setText(TimeUtils.millis2String(blog.getTimeCreate()));

            // 没有图片的只显示文字
            itemHolder.binding.content.setText(blog.getContent());

            // Counts are built from the current Blog values, so after a praise click they change
            // only on the next bind, not in this text.
            itemHolder.binding.commentBinding.praiseCountText.setText(blog.getCountPraise() + "个赞 · " + blog.getCountComment() + "条评论");

            // A new comment adapter and layout manager are created per bind; a null or empty
            // comment list hides the nested list.
            if (CollectionUtils.isNotEmpty(blog.getComments())) {
                itemHolder.binding.commentBinding.commentList.setVisibility(View.VISIBLE);
                BlogCommentAdapter commentAdapter = new BlogCommentAdapter(context);
                commentAdapter.setComments(blog.getComments());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                itemHolder.binding.commentBinding.commentList.setLayoutManager(linearLayoutManager);
                itemHolder.binding.commentBinding.commentList.setAdapter(commentAdapter);
                // Tapping any nested comment opens the blog's detail screen; the comment index is
                // passed along but the detail is started from the blog alone.
                commentAdapter.setOnItemClickListener(position1 -> openBlogDetail(blog, position1));
            } else {
                itemHolder.binding.commentBinding.commentList.setVisibility(View.GONE);
            }

            // Icons reflect the current flags and are reset on each bind for the same reuse reason
            // as the follow button.
            if (blog.isMyPraised()) {
                itemHolder.binding.commentBinding.praiseIcon.setImageResource(R.mipmap.icon_praise);
            } else {
                itemHolder.binding.commentBinding.praiseIcon.setImageResource(R.mipmap.icon_un_praise);
            }

            if (blog.isCollect()) {
                itemHolder.binding.commentBinding.collectIcon.setImageResource(R.mipmap.icon_collected);
            } else {
                itemHolder.binding.commentBinding.collectIcon.setImageResource(R.mipmap.icon_un_collected);
            }
            // Overload resolution picks the ViewHolder variants of the click handlers because
            // itemHolder is a ViewHolder here.
            itemHolder.binding.commentBinding.praiseIcon.setOnClickListener(v -> onPraiseClick(blog, itemHolder, position, v));
            itemHolder.binding.commentBinding.collectIcon.setOnClickListener(v -> onCollectClick(blog, itemHolder, position, v));

            // 穿搭信息
            if (blog.isHasDressInfo()) {
                // The button is shown only when x.i() returns false; when it returns true, the
                // visibility is not changed here.
                if (!x.i()) {
                    itemHolder.binding.commentBinding.dressButton.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.binding.commentBinding.dressButton.setVisibility(View.GONE);
            }

            // journal content
            if (blog.getType() == 1 || blog.getType() == 2) {
                itemHolder.binding.commentBinding.journalButton.setVisibility(View.VISIBLE);
            } else {
                itemHolder.binding.commentBinding.journalButton.setVisibility(View.GONE);
            }
            itemHolder.binding.commentBinding.journalButton.setOnClickListener(v -> onOpenContent(blog, v));
            itemHolder.binding.commentBinding.dressButton.setOnClickListener(v -> onDressClick(blog, v));
            // Comment button, row root and content text all report to the listener with the bound
            // position and blog.
            itemHolder.binding.commentBinding.commentButton.setOnClickListener(v -> onCommentClick2(position, blog, v));
            itemHolder.binding.commentBinding.getRoot().setOnClickListener(v -> onViewRootClick(position, blog, v));
            itemHolder.binding.content.setOnClickListener(v -> onContentClick(position, blog, v));

            // 送花
            itemHolder.binding.commentBinding.flowerButton.setOnClickListener(v -> onSendFlower(blog, itemHolder, v));

        } else if (holder instanceof ImgViewHolder) {
            // Image rows: the view type was non-zero, so getImages() is non-null with at least one
            // entry.
            ImgViewHolder itemHolder = (ImgViewHolder) holder;
            // A load that ends after the row was bound to another blog is dropped.
            itemHolder.binding.headBinding.avatarView.setTag(blog);
            // The main image gets its own tag so its load is checked independently of the avatar
            // load.
            itemHolder.binding.image.setTag(blog);
            // Same avatar flow as the text row: placeholder while loading, circular crop when the
            // tag still matches.
            if (author != null) {
                Glide.with(context)
                        .asBitmap()
                        .load(author.getAvatar())
                        .placeholder(R.mipmap.default_avatar)
                        .fitCenter()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // 页面已经销毁，不执行
                                if (((Activity)context).isDestroyed() || itemHolder.binding.headBinding.avatarView.getTag() != blog) {
                                    return;
                                }
                                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                drawable.setCircular(true);
                                itemHolder.binding.headBinding.avatarView.setImageDrawable(drawable);
                            }
                        });
                itemHolder.binding.headBinding.nicknameText.setText(author.getNickname());

                // Same profile launch as onAuthorClick.
                itemHolder.binding.headBinding.avatarView.setOnClickListener(v -> onAuthorClick2(author, v));

                // follow
                if (author.isFollowing()) {
                    itemHolder.binding.headBinding.followButton.setVisibility(View.GONE);
                } else {
                    itemHolder.binding.headBinding.followButton.setVisibility(View.VISIBLE);
                }
                // The image-row follow handler also marks the author as following and hides the
                // button before notifying.
                itemHolder.binding.headBinding.followButton.setOnClickListener(v -> onFollowClick(blog, itemHolder, position, v));
            }
            // show author
            if (showAuthor) {
                itemHolder.binding.headBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                itemHolder.binding.headBinding.getRoot().setVisibility(View.GONE);
            }
            itemHolder.binding.headBinding.timeText.setText(TimeUtils.millis2String(blog.getTimeCreate()));

            // Empty or null content hides the text view, so image-only posts show no blank line.
            if (StringUtils.isEmpty(blog.getContent())) {
                itemHolder.binding.contentText.setVisibility(View.GONE);
            } else {
                itemHolder.binding.contentText.setText(blog.getContent());
                itemHolder.binding.contentText.setVisibility(View.VISIBLE);
            }

            // Only the first image is shown in the feed.
            String img = blog.getImages()[0];
            // 图片高度按 330:450 的宽高比计算
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemHolder.binding.image.getLayoutParams();
            // Height keeps a 330:450 width-to-height ratio on the screen width minus 30dp; for
            // example 1080px width with 30dp as 90px gives 990 * 450 / 330 = 1350px, with integer
            // division rounding down.
            layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(30.0F)) * 450 / 330;
            itemHolder.binding.image.setLayoutParams(layoutParams);
            // Loads a 0.3-size thumbnail first and caches both source and result on disk, so
            // scrolling back does not refetch.
            Glide.with(context)
                    .asBitmap()
                    .thumbnail(0.3f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(img)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 页面已经销毁，不执行
                            if (((Activity)context).isDestroyed() || itemHolder.binding.image.getTag() != blog) {
                                return;
                            }
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            itemHolder.binding.image.setImageDrawable(drawable);
                        }
                    });


            if (blog.isMyPraised()) {
                itemHolder.binding.commentBinding.praiseIcon.setImageResource(R.mipmap.icon_praise);
            } else {
                itemHolder.binding.commentBinding.praiseIcon.setImageResource(R.mipmap.icon_un_praise);
            }

            if (blog.isCollect()) {
                itemHolder.binding.commentBinding.collectIcon.setImageResource(R.mipmap.icon_collected);
            } else {
                itemHolder.binding.commentBinding.collectIcon.setImageResource(R.mipmap.icon_un_collected);
            }
            // Same count text as the text row, built from the current Blog values.
            itemHolder.binding.commentBinding.praiseCountText.setText(blog.getCountPraise() + "个赞 · " + blog.getCountComment() + "条评论");

            if (CollectionUtils.isNotEmpty(blog.getComments())) {
                itemHolder.binding.commentBinding.commentList.setVisibility(View.VISIBLE);
                BlogCommentAdapter commentAdapter = new BlogCommentAdapter(context);
                commentAdapter.setComments(blog.getComments());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                itemHolder.binding.commentBinding.commentList.setLayoutManager(linearLayoutManager);
                itemHolder.binding.commentBinding.commentList.setAdapter(commentAdapter);
                commentAdapter.setOnItemClickListener(position1 -> openBlogDetail(blog, position1));
            } else {
                itemHolder.binding.commentBinding.commentList.setVisibility(View.GONE);
            }
            // Here itemHolder is an ImgViewHolder, so the ImgViewHolder overloads are chosen.
            itemHolder.binding.commentBinding.praiseIcon.setOnClickListener(v -> onPraiseClick(blog, itemHolder, position, v));
            itemHolder.binding.commentBinding.collectIcon.setOnClickListener(v -> onCollectClick(blog, itemHolder, position, v));

            // 穿搭信息
            if (blog.isHasDressInfo()) {
                if (!x.i()) {
                    itemHolder.binding.commentBinding.dressButton.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.binding.commentBinding.dressButton.setVisibility(View.GONE);
            }

            // journal content
            if (blog.getType() == 1 || blog.getType() == 2) {
                itemHolder.binding.commentBinding.journalButton.setVisibility(View.VISIBLE);
            } else {
                itemHolder.binding.commentBinding.journalButton.setVisibility(View.GONE);
            }
            // The "2"-suffixed handlers behave the same as the text-row ones.
            itemHolder.binding.commentBinding.journalButton.setOnClickListener(v -> onOpenContent2(blog, v));
            itemHolder.binding.commentBinding.dressButton.setOnClickListener(v -> onDressClick2(blog, v));
            itemHolder.binding.commentBinding.commentButton.setOnClickListener(v -> onCommentClick(position, blog, v));

            // In image rows the whole root, not the comment area, reports an item click.
            itemHolder.binding.getRoot().setOnClickListener(v -> onImgRootClick(position, blog, v));
            itemHolder.binding.contentText.setOnClickListener(v -> onImgContentClick(position, blog, v));

            // 送花
            itemHolder.binding.commentBinding.flowerButton.setOnClickListener(v -> onSendFlower(blog, itemHolder, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 means no images; any other count, 1 or 10, gets the same image layout.
        if (viewType == 0) {
            BlogItemRvBinding itemBinding = BlogItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(itemBinding);
        }

        BlogItemImgRvBinding itemBinding = BlogItemImgRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImgViewHolder(itemBinding);
    }


    /**
     * Callbacks fired after the adapter has already updated the Blog and its icons; position is
     * the adapter position captured at bind time.
     */
    public interface OnBlogActionListener {
        // state: 新状态，true:已赞，false:未赞
        void onPraise(int position, Blog blog, boolean state);
        // 关注
        void onFollow(int position, Blog blog);
        // 收藏
        void onCollect(int position, Blog blog, boolean collect);
        // 评论
        void onComment(int position, Blog blog);
        // 查看
        void onItemClick(int position, Blog blog);
    }

    /**
     * Opens the detail screen for the blog whichever comment was tapped.
     */
    private void openBlogDetail(Blog blog, int position) {
        BlogDetailActivity.start(context, blog);
    }

    /**
     * Flips the praise flag and adjusts the count by one before notifying, e.g. 5 likes unpraised
     * becomes 6 and myPraised true.
     */
    private void onPraiseClick(Blog blog, ViewHolder itemHolder, int position, View view) {
        // 乐观更新
        if (blog.isMyPraised()) {
            itemHolder.binding.commentBinding.praiseIcon.setImageResource(R.mipmap.icon_un_praise);
            blog.setCountPraise(blog.getCountPraise() - 1);
        } else {
            itemHolder.binding.commentBinding.praiseIcon.setImageResource(R.mipmap.icon_praise);
            blog.setCountPraise(blog.getCountPraise() + 1);
        }
        // The flag is toggled after the icon and count, which were chosen from the old value.
        blog.setMyPraised(!blog.isMyPraised());
        if (listener != null) {
            // The state argument is the new flag, read after the toggle.
            listener.onPraise(position, blog, blog.isMyPraised());
        }
    }

    /**
     * Flips the collect flag and its icon locally, then notifies.
     */
    private void onCollectClick(Blog blog, ViewHolder itemHolder, int position, View view) {
        // 乐观更新
        if (blog.isCollect()) {
            itemHolder.binding.commentBinding.collectIcon.setImageResource(R.mipmap.icon_un_collected);
        } else {
            itemHolder.binding.commentBinding.collectIcon.setImageResource(R.mipmap.icon_collected);
        }
        blog.setCollect(!blog.isCollect());
        if (listener != null) {
            // Negates the flag again after the toggle, so the value passed equals the state before
            // the click.
            listener.onCollect(position, blog, !blog.isCollect());
        }
    }

    /**
     * Same praise flow as the ViewHolder overload, acting on the image row's icon.
     */
    private void onPraiseClick(Blog blog, ImgViewHolder itemHolder, int position, View view) {
        // 乐观更新
        if (blog.isMyPraised()) {
            itemHolder.binding.commentBinding.praiseIcon.setImageResource(R.mipmap.icon_un_praise);
            blog.setCountPraise(blog.getCountPraise() - 1);
        } else {
            itemHolder.binding.commentBinding.praiseIcon.setImageResource(R.mipmap.icon_praise);
            blog.setCountPraise(blog.getCountPraise() + 1);
        }
        blog.setMyPraised(!blog.isMyPraised());
        if (listener != null) {
            listener.onPraise(position, blog, blog.isMyPraised());
        }
    }

    /**
     * Same collect flow as the ViewHolder overload, including the argument computed after the
     * toggle.
     */
    private void onCollectClick(Blog blog, ImgViewHolder itemHolder, int position, View view) {
        // 乐观更新
        if (blog.isCollect()) {
            itemHolder.binding.commentBinding.collectIcon.setImageResource(R.mipmap.icon_un_collected);
        } else {
            itemHolder.binding.commentBinding.collectIcon.setImageResource(R.mipmap.icon_collected);
        }
        blog.setCollect(!blog.isCollect());
        if (listener != null) {
            listener.onCollect(position, blog, !blog.isCollect());
        }
    }

    /**
     * getAuthor() is read without a null check; this handler is only set when the author was
     * non-null at bind time.
     */
    private void onFollowClick(Blog blog, ImgViewHolder itemHolder, int position, View view) {
        blog.getAuthor().setFollowing(true);
        itemHolder.binding.headBinding.followButton.setVisibility(View.GONE);
        if (listener != null) {
            listener.onFollow(position, blog);
        }
    }

    /**
     * Type 2 opens the painting list; any other type, including 1, opens the journal web page.
     */
    private void onOpenContent(Blog blog, View view) {
        if (blog.getType() == 2) {
            PaintingListActivity.start(context);
            return;
        }
        String url = "https://static.journal-host.example/dress/journal/index.html#/";
        WebViewActivity.startWithBackOption(context, url, false);
    }

    /**
     * Opens the dress details for this blog.
     */
    private void onDressClick(Blog blog, View view) {
        BlogDressActivity.start(context, blog);
    }

    private void onOpenContent2(Blog blog, View view) {
        if (blog.getType() == 2) {
            PaintingListActivity.start(context);
            return;
        }
        String url = "https://static.journal-host.example/dress/journal/index.html#/";
        WebViewActivity.startWithBackOption(context, url, false);
    }

    private void onDressClick2(Blog blog, View view) {
        BlogDressActivity.start(context, blog);
    }

    /**
     * Called from the flower dialog's listener once text is sent; it stamps the cooldown time,
     * then shows the sender's avatar and text in the bubble.
     */
    private void showCommentBubble(Blog blog, ViewHolder itemHolder, String text) {
        // The cooldown starts here, when the dialog reports text, not when it was opened.
        lastFlowerTimes.put(blog.getId(), System.currentTimeMillis());

        itemHolder.binding.commentBinding.commentBubble.setVisibility(View.VISIBLE);
        // Loads the signed-in user's avatar from UserSession; this callback checks only that the
        // Activity is alive, not the row's tag.
        Glide.with(context)
                .asBitmap()
                .thumbnail(0.7f)
                .load(UserSession.getInstance().getUser().getAvatar())
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (((Activity)context).isDestroyed()) {
                            return;
                        }
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        drawable.setCircular(true);
                        itemHolder.binding.commentBinding.avatar.setImageDrawable(drawable);
                    }
                });
        // Text is set at once while the avatar may arrive later.
        itemHolder.binding.commentBinding.bubbleText.setText(text);

        // 3 秒后隐藏气泡
        TaskRunner.runDelayed(new TaskRunner.DelayedTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (!((Activity)context).isDestroyed()) {
                    ((Activity)context).runOnUiThread(() -> itemHolder.binding.commentBinding.commentBubble.setVisibility(View.GONE));
                }
                return null;
            }

            @Override
            public void onFail(Throwable th) {

            }

            @Override
            public void onSuccess(Object o) {

            }
        }, 3000L);

    }

    /**
     * Opens the flower dialog unless this blog had a flower sent within the cooldown window.
     */
    private void onSendFlower(Blog blog, ViewHolder itemHolder, View v) {
        // A blog never sent a flower has no entry and falls back to 0, so the elapsed time is huge
        // and the dialog opens.
        Long lastTime = lastFlowerTimes.get(blog.getId());
        if (lastTime == null) {
            lastTime = 0L;
        }
        long duration = System.currentTimeMillis() - lastTime;
        // 60秒内不能送
        long durationSecond = duration / 1000;
        if (durationSecond <= 60L) {
            ToastUtils.showShort("送花太快，也需要休息一下哦~");
            return;
        }
        CommentFlowerDialog commentFlowerDialog = new CommentFlowerDialog();
        Bundle bundle = new Bundle();
        // The blog goes to the dialog as a Serializable argument under the key "data".
        bundle.putSerializable("data", blog);
        commentFlowerDialog.setArguments(bundle);
        // The bubble, and with it the cooldown stamp, only appear if the dialog calls back with
        // text.
        commentFlowerDialog.setListener(text ->
            showCommentBubble(blog, itemHolder, text)
        );
        // showIfNotAdded keeps repeated taps from stacking a second dialog, as its name implies
        // from the call here.
        commentFlowerDialog.showIfNotAdded(context);
    }

    /**
     * Image-row twin of showCommentBubble with the parameters in the opposite order; it shows the
     * bubble before stamping the time.
     */
    private void showCommentBubble(ImgViewHolder itemHolder, Blog blog, String text) {
        itemHolder.binding.commentBinding.commentBubble.setVisibility(View.VISIBLE);
        // Keyed by blog id, so the cooldown is shared by every row showing the same blog.
        lastFlowerTimes.put(blog.getId(), System.currentTimeMillis());

        Glide.with(context)
                .asBitmap()
                .thumbnail(0.7f)
                .load(UserSession.getInstance().getUser().getAvatar())
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (((Activity)context).isDestroyed()) {
                            return;
                        }
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        drawable.setCircular(true);
                        itemHolder.binding.commentBinding.avatar.setImageDrawable(drawable);
                    }
                });
        itemHolder.binding.commentBinding.bubbleText.setText(text);

        // 3 秒后隐藏气泡
        TaskRunner.runDelayed(new TaskRunner.DelayedTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (!((Activity)context).isDestroyed()) {
                    ((Activity)context).runOnUiThread(() -> itemHolder.binding.commentBinding.commentBubble.setVisibility(View.GONE));
                }
                return null;
            }

            @Override
            public void onFail(Throwable th) {

            }

            @Override
            public void onSuccess(Object o) {

            }
        }, 3000L);
    }

    /**
     * Same cooldown and dialog flow as the ViewHolder overload, ending in the image-row bubble.
     */
    private void onSendFlower(Blog blog, ImgViewHolder itemHolder, View v) {
        // 60秒内不能送
        Long lastTime = lastFlowerTimes.get(blog.getId());
        if (lastTime == null) {
            lastTime = 0L;
        }
        long duration = System.currentTimeMillis() - lastTime;

        long durationSecond = duration / 1000;
        // Same 60-second threshold on whole seconds as the text-row version.
        if (durationSecond <= 60L) {
            ToastUtils.showShort("送花太快，也需要休息一下哦~");
            return;
        }

        CommentFlowerDialog commentFlowerDialog = new CommentFlowerDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", blog);
        commentFlowerDialog.setArguments(bundle);
        commentFlowerDialog.setListener(text ->
                showCommentBubble(itemHolder, blog, text)
        );
        commentFlowerDialog.showIfNotAdded(context);
    }

    /**
     * Only stores the flag; rows already bound keep their header until rebound.
     */
    public void setShowAuthor(boolean showAuthor) {
        this.showAuthor = showAuthor;
    }

    /**
     * Text-row comment button handler; identical to onCommentClick.
     */
    private void onCommentClick2(int position, Blog blog, View view) {
        if (listener != null) {
            listener.onComment(position, blog);
        }
    }

    private void onCommentClick(int position, Blog blog, View view) {
        if (listener != null) {
            listener.onComment(position, blog);
        }
    }

    /**
     * Root, content and image-row handlers below all map to onItemClick with the bind-time
     * position.
     */
    private void onViewRootClick(int position, Blog blog, View view) {
        if (listener != null) {
            listener.onItemClick(position, blog);
        }
    }

    private void onImgRootClick(int position, Blog blog, View view) {
        if (listener != null) {
            listener.onItemClick(position, blog);
        }
    }

    private void onContentClick(int position, Blog blog, View view) {
        if (listener != null) {
            listener.onItemClick(position, blog);
        }
    }

    private void onImgContentClick(int position, Blog blog, View view) {
        if (listener != null) {
            listener.onItemClick(position, blog);
        }
    }

    /**
     * Holds the text-row binding; non-static so it belongs to this adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public BlogItemRvBinding binding;

        public ViewHolder(@NonNull BlogItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the image-row binding, whose image and contentText views the text row lacks.
     */
    public class ImgViewHolder extends RecyclerView.ViewHolder {
        public BlogItemImgRvBinding binding;

        public ImgViewHolder(@NonNull BlogItemImgRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Starts the user's profile screen by author id.
     */
    private void onAuthorClick(Author author, View view) {
        UserActivity.launch(context, author.getId());
    }

    /**
     * Text-row follow handler; unlike the image-row variant it leaves the flag and button
     * unchanged.
     */
    private void onFollowClick(int position, Blog blog, View view) {
        if (listener != null) {
            listener.onFollow(position, blog);
        }
    }

    /**
     * Image-row twin of onAuthorClick.
     */
    private void onAuthorClick2(Author author, View view) {
        UserActivity.launch(context, author.getId());
    }

}
