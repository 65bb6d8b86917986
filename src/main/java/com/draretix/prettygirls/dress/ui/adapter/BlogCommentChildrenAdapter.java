/*
 * Binds the replies under a comment to rows. For each reply it draws a circular avatar, the
 * nickname, the text and a minute-precision time, and shows the author mark when the reply's
 * author has the same id as the blog's author. The blog is kept only for that comparison, so
 * setBlog should come before the rows bind. Taps on the avatar open the user, and taps on the row
 * pass the reply to the listener. The context is cast to Activity when an avatar loads, so it must
 * be an Activity.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BlogComemntChildrenItemBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogComment;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

/**
 * The replies under one comment: avatar, nickname, reply text and time, with the blog author's
 * mark shown on replies written by the author of the blog. A tap on a reply reports it, so the
 * user can answer it.
 */
public class BlogCommentChildrenAdapter extends RecyclerView.Adapter<BlogCommentChildrenAdapter.ViewHolder> {

    public Context context;
    public List<BlogComment> comments;
    /**
     * This is read only to decide the author mark; when it is null, no reply is marked.
     */
    public Blog blog;
    public OnChildReplyListener listener;

    public interface OnChildReplyListener {
        void onChildReply(int position, BlogComment comment);
    }

    public BlogCommentChildrenAdapter(Context context) {
        this.context = context;
    }

    public void setBlog(Blog blog) {
        this.blog = blog;
    }

    public void setComments(List<BlogComment> comments) {
        this.comments = comments;
    }

    public void setOnChildReplyListener(OnChildReplyListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BlogComemntChildrenItemBinding binding = BlogComemntChildrenItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BlogComment comment = comments.get(position);
        Author author = comment.getAuthor();
        // It starts false, so a reply with no author never shows the mark, and a reused row loses
        // a mark from its previous reply.
        boolean byBlogAuthor = false;
        if (author != null) {
            Glide.with(context).asBitmap().load(author.getAvatar())
                    .placeholder(R.drawable.morentouxiang).fitCenter()
                    .into(new BitmapImageViewTarget(holder.binding.userImage) {
                        @Override
                        protected void setResource(@Nullable Bitmap resource) {
                            // Needs an Activity context; skipped once the screen is gone.
                            if (((Activity) context).isDestroyed()) {
                                return;
                            }
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            drawable.setCircular(true);
                            // view is the target's ImageView, here userImage.
                            view.setImageDrawable(drawable);
                        }
                    });
            holder.binding.userName.setText(author.getNickname());
            holder.binding.userImage.setOnClickListener(v -> UserActivity.launch(context, author.getId()));
            // The author mark needs both authors present and equal ids from getId(); for example,
            // a blog author id 7 and a reply author id 7 show the mark, while 7 and 9 hide it.
            byBlogAuthor = blog != null && blog.getAuthor() != null && blog.getAuthor().getId() == author.getId();
        } else {
            // Clearing cancels any load still pending from the row's previous reply.
            Glide.with(context).clear(holder.binding.userImage);
        }
        holder.binding.authorName.setVisibility(byBlogAuthor ? View.VISIBLE : View.GONE);
        holder.binding.commentName.setText(comment.getContent());
        // timeCreate is epoch milliseconds, formatted with the "yyyy-MM-dd HH:mm" pattern on a
        // 24-hour clock, with no seconds.
        holder.binding.timestampText.setText(TimeUtils.millis2String(comment.getTimeCreate(), "yyyy-MM-dd HH:mm"));
        // The reply itself is passed on so the listener can address an answer to it.
        holder.itemView.setOnClickListener(v -> onReplyClick(position, comment, v));
    }

    private void onReplyClick(int position, BlogComment comment, View view) {
        if (listener != null) {
            listener.onChildReply(position, comment);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setComments is called, shows no rows.
        return comments == null ? 0 : comments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public BlogComemntChildrenItemBinding binding;

        public ViewHolder(@NonNull BlogComemntChildrenItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
