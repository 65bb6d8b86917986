/*
 * Binds BlogComment entries to rows showing the commenter's nickname and the text, and reports
 * taps by position. It holds only the list it is given and an optional listener.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.BlogCommentItemBinding;
import com.draretix.prettygirls.dress.entity.BlogComment;

import java.util.List;

/**
 * The comments shown under a blog in a feed: the commenter's nickname and the comment text. A
 * tap reports the row's position.
 */
public class BlogCommentAdapter extends RecyclerView.Adapter<BlogCommentAdapter.ViewHolder> {

    public Context context;
    public List<BlogComment> comments;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public BlogCommentAdapter(Context context) {
        this.context = context;
    }

    public void setComments(List<BlogComment> comments) {
        this.comments = comments;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BlogCommentItemBinding binding = BlogCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BlogComment comment = comments.get(position);
        // The view named avatar takes the nickname text and blogName takes the comment, as the
        // layout ids stand. Without an author the nickname is not set.
        if (comment.getAuthor() != null) {
            holder.binding.avatar.setText(comment.getAuthor().getNickname());
        }
        holder.binding.blogName.setText(comment.getContent());
        // The listener gets only the position captured at bind time; the receiver looks the
        // comment up in its own list.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setComments is called, shows no rows.
        return comments == null ? 0 : comments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public BlogCommentItemBinding binding;

        public ViewHolder(@NonNull BlogCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
