/*
 * Binds Author entries to rows with a circular avatar and nickname, and reports taps to an
 * optional listener. The avatar goes into a SimpleTarget that is not tied to the view, so the
 * row's tag stands in for Glide's usual check on a reused view. The context is cast to Activity
 * when a bitmap arrives, so it must be an Activity.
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.AuthorItemBinding;
import com.draretix.prettygirls.dress.entity.Author;

import java.util.List;

/**
 * Users to pick from (avatar and nickname); a tap reports the user to the listener.
 */
public class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.ViewHolder> {

    public Context context;
    public List<Author> authors;
    public OnAuthorClickListener listener;

    public interface OnAuthorClickListener {
        void onAuthorClick(int position, Author author);
    }

    public AuthorAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is only stored; the caller must notify the adapter.
     */
    public void setAuthors(List<Author> authors) {
        this.authors = authors;
    }

    public void setListener(OnAuthorClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AuthorItemBinding binding = AuthorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Author author = authors.get(position);
        // The tag records which author this row now shows, so a bitmap that arrives late can be
        // matched to its row.
        holder.binding.icon.setTag(author);
        // A SimpleTarget is not bound to the ImageView, so Glide does not cancel it when the row
        // is reused; the tag comparison below drops results for an author the row no longer shows.
        Glide.with(context).asBitmap().load(author.getAvatar())
                .placeholder(R.drawable.ic_feed_avatar).fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Needs an Activity context; skipped once the screen is gone or the row
                        // shows another user.
                        if (((Activity) context).isDestroyed() || holder.binding.icon.getTag() != author) {
                            return;
                        }
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        drawable.setCircular(true);
                        holder.binding.icon.setImageDrawable(drawable);
                    }
                });
        holder.binding.name.setText(author.getNickname());
        // The position is captured at bind time, so it is only right as long as the list is not
        // changed without a rebind.
        holder.itemView.setOnClickListener(v -> onAuthorClick(position, author, v));
    }

    private void onAuthorClick(int position, Author author, View view) {
        if (listener != null) {
            listener.onAuthorClick(position, author);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setAuthors is called, shows no rows.
        return authors == null ? 0 : authors.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AuthorItemBinding binding;

        public ViewHolder(@NonNull AuthorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
