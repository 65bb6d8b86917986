/*
 * Binds a list of top-level blog comments into cards. Each card shows the author avatar and
 * nickname, the text, the creation time, the praise count and state, and a nested vertical list of
 * replies driven by its own BlogCommentChildrenAdapter. The caller sets the blog, the comments and
 * optionally a listener; getItemCount reports zero until comments is set. Praise taps, author-text
 * taps and reply taps go to the OnCommentActionListener. Avatar taps open the author's profile,
 * and long presses open a BlogCommentDialog whose successful delete hides the card. Praise state
 * and count are changed on the comment object itself, then the whole list is rebound.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BlogCommentDetailItemBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogComment;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;
import com.draretix.prettygirls.dress.ui.view.BlogCommentDialog;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class BlogCommentDetailAdapter extends RecyclerView.Adapter<BlogCommentDetailAdapter.ViewHolder> {
    public Context context;
    /**
     * Held by reference, so praise taps change these same comment objects in place.
     */
    public List<BlogComment> comments;
    /**
     * Must be set before any long press, since its id is copied onto the comment there; it is also
     * handed to each reply adapter.
     */
    public Blog blog;
    public OnCommentActionListener listener;

    public BlogCommentDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor the Glide callbacks use to reach the adapter's context.
     */
    public static Context getContext(BlogCommentDetailAdapter adapter) {
        return adapter.context;
    }

    public void setBlog(Blog blog) {
        this.blog = blog;
    }

    public void setComments(List<BlogComment> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public BlogCommentDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BlogCommentDetailItemBinding binding = BlogCommentDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BlogCommentDetailAdapter.ViewHolder holder, int position) {
        // Resets AdaptScreenUtils screen adaptation on the context's resources before any view is
        // filled.
        AdaptScreenUtils.closeAdapt(context.getResources());
        // Makes the root visible again, because a holder hidden by a successful delete may be
        // recycled for another comment.
        holder.binding.getRoot().setVisibility(View.VISIBLE);
        BlogComment comment = comments.get(position);
        Author author = comment.getAuthor();
        // The comment is stored as the avatar's tag so the async load below can tell whether this
        // holder still shows the same comment.
        holder.binding.avatarImage.setTag(comment);
        if (author != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(author.getAvatar())
                    .placeholder(R.drawable.morentouxiang)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Drops the bitmap if the host activity is destroyed or the holder was
                            // rebound to another comment, checked by tag identity. The context
                            // must be an Activity for this cast to succeed.
                            if (((Activity) getContext(BlogCommentDetailAdapter.this)).isDestroyed()
                                    || holder.binding.avatarImage.getTag() != comment) {
                                return;
                            }
                            // Wraps the bitmap in a circular drawable so the avatar shows as a
                            // circle.
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getContext(BlogCommentDetailAdapter.this).getResources(), resource);
                            drawable.setCircular(true);
                            holder.binding.avatarImage.setImageDrawable(drawable);
                        }
                    });
            holder.binding.titleText.setText(author.getNickname());
            holder.binding.avatarImage.setOnClickListener(view -> openAuthor(author, view));
        }
        holder.binding.contentText.setText(comment.getContent());
        // getTimeCreate is read as epoch milliseconds and formatted as year-month-day hour:minute.
        holder.binding.timeText.setText(TimeUtils.millis2String(comment.getTimeCreate(), "yyyy-MM-dd HH:mm"));
        holder.binding.likeText.setText(String.valueOf(comment.getCountPraise()));
        // The icon reflects whether the current user has already praised this comment.
        if (comment.isMyPraised()) {
            holder.binding.coverImage.setImageResource(R.drawable.comment_praised);
        } else {
            holder.binding.coverImage.setImageResource(R.drawable.comment_praise_off);
        }

        // A new reply adapter is built on every bind, so the replies match comment.getChildren()
        // at the moment of binding.
        BlogCommentChildrenAdapter adapter = new BlogCommentChildrenAdapter(context);
        adapter.setComments(comment.getChildren());
        adapter.setBlog(blog);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.binding.repliesList.setLayoutManager(layoutManager);
        holder.binding.repliesList.setAdapter(adapter);
        // Reply taps report both the parent comment and the tapped reply; the reply's own index
        // position1 is not passed on.
        adapter.setOnChildReplyListener((position1, comment1) -> handleReplyClick(position, comment, position1, comment1));

        holder.binding.coverImage.setOnClickListener(view -> handlePraiseClick(position, comment, holder, view));
        holder.binding.authorText.setOnClickListener(view -> handleCommentClick(position, comment, view));
        holder.binding.getRoot().setOnLongClickListener(view -> this.handleLongClick(comment, holder, view));
    }

    private void openAuthor(Author author, View view) {
        UserActivity.launch(context, author.getId());
    }

    /**
     * Forwards only when a listener is set; otherwise reply taps do nothing.
     */
    private void handleReplyClick(int position, BlogComment comment, int position1, BlogComment comment1) {
        if (listener != null) {
            listener.onReplyClick(position, comment, comment1);
        }
    }

    /**
     * Stamps the blog id onto the comment before it is serialized under the key "data" for the
     * dialog. On a successful delete, the card's root becomes GONE, but the comment stays in the
     * list. Returning false leaves the long press unconsumed.
     */
    private boolean handleLongClick(BlogComment comment, ViewHolder holder, View view) {
        BlogCommentDialog dialog = new BlogCommentDialog();
        Bundle bundle = new Bundle();
        comment.setBlogId(blog.getId());
        bundle.putSerializable("data", comment);
        dialog.setArguments(bundle);
        dialog.setListener(new BlogCommentDialog.BlogCommentListener() {
            @Override
            public void onDelete(DataResult result) {
                if (result.isSuccess()) {
                    holder.binding.getRoot().setVisibility(View.GONE);
                }
            }
        });
        dialog.showIfNotAdded(context);
        return false;
    }

    private void handleCommentClick(int position, BlogComment comment, View view) {
        if (listener != null) {
            listener.onCommentClick(position, comment);
        }
    }

    /**
     * The listener gets the new state, computed before the toggle, so a comment not yet praised
     * reports true. The icon and count then flip locally: a count of 5, unpraised, becomes 6,
     * praised, and returns to 5 on the next tap. notifyDataSetChanged then rebinds every row,
     * which rebuilds each reply adapter.
     */
    private void handlePraiseClick(int position, BlogComment comment, ViewHolder holder, View view) {
        if (listener != null) {
            listener.onPraiseChanged(position, comment, !comment.isMyPraised());
        }
        if (comment.isMyPraised()) {
            holder.binding.coverImage.setImageResource(R.drawable.comment_praise_off);
            comment.setCountPraise(comment.getCountPraise() - 1);
        } else {
            holder.binding.coverImage.setImageResource(R.drawable.comment_praised);
            comment.setCountPraise(comment.getCountPraise() + 1);
        }
        // Toggled last, because both branches above read the old state.
        comment.setMyPraised(!comment.isMyPraised());
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public BlogCommentDetailItemBinding binding;

        public ViewHolder(@NonNull BlogCommentDetailItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public void setListener(OnCommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for actions the adapter does not handle itself; index is the adapter position
     * captured when the row was bound.
     */
    public interface OnCommentActionListener {
        void onPraiseChanged(int index, BlogComment comment, boolean myPraise);

        void onCommentClick(int index, BlogComment comment);

        void onReplyClick(int index, BlogComment parent, BlogComment child);
    }
}
