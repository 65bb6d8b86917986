/*
 * Binds ActiveMsg notices to rows, drawing the actor's avatar as a circle and the blog's first
 * image as a thumbnail. The list is handed in by setMessages, and the caller must notify the
 * adapter. Clicks go two ways: the avatar always opens the actor, while the row opens the blog or,
 * failing that, the actor. The context is cast to Activity when an image arrives, so it must be an
 * Activity.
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
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.ActiveMsgItemBinding;
import com.draretix.prettygirls.dress.entity.ActiveMsg;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.ui.activity.BlogDetailActivity;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;

import app.tool.DateUtils;

import java.util.List;

/**
 * Interaction notices: who acted (avatar, nickname), the notice line, the comment text, the time
 * and the first image of the blog acted on. A row opens that blog; the avatar opens the user.
 */
public class ActiveMsgItemAdapter extends RecyclerView.Adapter<ActiveMsgItemAdapter.ViewHolder> {

    public Context context;
    public List<ActiveMsg> messages;

    public ActiveMsgItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is only stored; the caller must notify the adapter for the rows to change.
     */
    public void setMessages(List<ActiveMsg> messages) {
        this.messages = messages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActiveMsgItemBinding binding = ActiveMsgItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActiveMsg message = messages.get(position);
        Author author = message.getAuthor();
        if (author != null) {
            // The avatar is loaded as a Bitmap so it can be wrapped in a circular
            // RoundedBitmapDrawable instead of being shown square.
            Glide.with(context).asBitmap().load(author.getAvatar())
                    .placeholder(R.drawable.ic_feed_avatar).fitCenter()
                    .into(new BitmapImageViewTarget(holder.binding.firstImage) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Needs an Activity context; skipped once the screen is gone.
                            if (((Activity) context).isDestroyed()) {
                                return;
                            }
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            drawable.setCircular(true);
                            holder.binding.firstImage.setImageDrawable(drawable);
                        }
                    });
            holder.binding.firstText.setText(author.getNickname());
            holder.binding.firstImage.setOnClickListener(v -> UserActivity.launch(context, author.getId()));
        } else {
            // Holders are reused, so a row with no author cancels any pending avatar load and
            // resets the image, name and click listener left by a previous message.
            Glide.with(context).clear(holder.binding.firstImage);
            holder.binding.firstImage.setImageResource(R.drawable.ic_feed_avatar);
            holder.binding.firstText.setText(null);
            holder.binding.firstImage.setOnClickListener(null);
        }
        holder.binding.secondText.setText(message.getTitle());
        holder.binding.thirdText.setText(message.getContent());
        // timeCreate goes through DateUtils.formatChatTime, the chat-style formatter, rather than
        // a fixed date pattern.
        holder.binding.fourthText.setText(DateUtils.formatChatTime(message.getTimeCreate()));

        Blog blog = message.getBlog();
        // The thumbnail shows only when the blog has at least one image; a missing blog, a null
        // array or an empty array all hide it.
        if (blog != null && blog.getImages() != null && blog.getImages().length > 0) {
            holder.binding.secondImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(blog.getImages()[0]).into(holder.binding.secondImage);
        } else {
            holder.binding.secondImage.setVisibility(View.GONE);
        }
        // The listener captures this row's message, so a tap acts on the notice bound here.
        holder.binding.getRoot().setOnClickListener(v -> openMessage(message, v));
    }

    /**
     * A notice on a blog opens the blog; a follow notice opens the follower.
     */
    private void openMessage(ActiveMsg message, View view) {
        // The blog check comes first, so a notice that has both a blog and an author opens the
        // blog.
        if (message.getBlog() != null) {
            BlogDetailActivity.start(context, message.getBlog());
        } else if (message.getAuthor() != null) {
            UserActivity.launch(context, message.getAuthor().getId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setMessages is called, shows no rows instead of throwing.
        return messages == null ? 0 : messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ActiveMsgItemBinding binding;

        public ViewHolder(@NonNull ActiveMsgItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
