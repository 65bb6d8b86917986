/*
 * Binds blogs into grid cards showing the author's circular avatar and nickname, a text preview,
 * the first attached image and a ranked counter. The counter depends on the type field: comment
 * count for RANK_COMMENT, fitting-copy count for RANK_COPY, and praise count otherwise, each with
 * its own icon and color. Images load asynchronously through Glide. Each callback checks the
 * view's tag, so a result arriving after the holder was rebound to another blog is ignored.
 * Tapping a card opens BlogDetailActivity for that blog.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BlogGridItemBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.ui.activity.BlogDetailActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ArrayUtils;

import java.util.List;

public class BlogGridItemAdapter extends RecyclerView.Adapter<BlogGridItemAdapter.ViewHolder> {
    public Context context;
    public List<Blog> blogs;
    /**
     * Chooses which counter each card shows; it is compared with BlogGroupType values during
     * binding, and any unmatched value shows praises.
     */
    public int type;
    public BlogGridItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor the Glide callbacks use to reach the adapter's context.
     */
    public static Context getContext(BlogGridItemAdapter adapter) {
        return adapter.context;
    }

    public void setBlogs(List<Blog> blogs) {
        this.blogs = blogs;
    }

    @NonNull
    @Override
    public BlogGridItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BlogGridItemBinding binding = BlogGridItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BlogGridItemAdapter.ViewHolder holder, int position) {
        // The frame and info layout are reset before the bounds check, so even a skipped position
        // gets the default layout.
        holder.binding.imageFrame.setVisibility(View.GONE);
        holder.binding.infoLayout.setVisibility(View.VISIBLE);
        // A position past the end of the list leaves the card without content instead of throwing.
        if (position >= blogs.size()) {
            return;
        }
        Blog blog = blogs.get(position);
        Author author = blog.getAuthor();
        // Resets AdaptScreenUtils screen adaptation on the context's resources.
        AdaptScreenUtils.closeAdapt(context.getResources());
        // A load that ends after this card was bound to another blog is dropped.
        holder.binding.thumbnailImage.setTag(blog);
        holder.binding.photoImage.setTag(blog);
        if (author != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(author.getAvatar())
                    .placeholder(R.drawable.morentouxiang)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Skipped when the activity is destroyed or the avatar now belongs to
                            // another blog. The context must be an Activity for this cast.
                            if (((Activity) getContext(BlogGridItemAdapter.this)).isDestroyed()
                                    || holder.binding.thumbnailImage.getTag() != blog) {
                                return;
                            }
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getContext(BlogGridItemAdapter.this).getResources(), resource);
                            drawable.setCircular(true);
                            holder.binding.thumbnailImage.setImageDrawable(drawable);
                        }
                    });
            holder.binding.subtitleText.setText(author.getNickname());
        } else {
            // Without an author, the placeholder and an empty name are set explicitly so a
            // recycled card shows nothing from its previous blog.
            holder.binding.thumbnailImage.setImageResource(R.drawable.morentouxiang);
            holder.binding.subtitleText.setText("");
        }
        // The preview hides when the content is empty. Otherwise it gets 4 lines when the blog has
        // no images and 2 when an image takes space below.
        if (StringUtils.isEmpty(blog.getContent())) {
            holder.binding.priceText.setVisibility(View.GONE);
        } else {
            holder.binding.priceText.setText(blog.getContent());
            holder.binding.priceText.setVisibility(View.VISIBLE);
            if (ArrayUtils.isEmpty(blog.getImages())) {
                holder.binding.priceText.setMaxLines(4);
            } else {
                holder.binding.priceText.setMaxLines(2);
            }
        }
        if (!ArrayUtils.isEmpty(blog.getImages())) {
            holder.binding.photoImage.setVisibility(View.VISIBLE);
            // Only the first image is shown.
            String image = blog.getImages()[0];
            Glide.with(context)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(image)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (((Activity) getContext(BlogGridItemAdapter.this)).isDestroyed()
                                    || holder.binding.photoImage.getTag() != blog) {
                                return;
                            }
                            // Wrapped without setCircular or a corner radius, so this image is not
                            // rounded.
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getContext(BlogGridItemAdapter.this).getResources(), resource);
                            holder.binding.photoImage.setImageDrawable(drawable);
                        }
                    });

        } else {
            // Hidden when there are no images, so a previous blog's photo is never shown.
            holder.binding.photoImage.setVisibility(View.GONE);
        }
        if (type == BlogGroup.BlogGroupType.RANK_COMMENT.type) {
            holder.binding.badgeImage.setImageResource(R.drawable.ic_comment_white);
            holder.binding.titleText.setText(String.valueOf(blog.getCountComment()));
            holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.colorRankComment));
        } else if (type == BlogGroup.BlogGroupType.RANK_COPY.type) {
            holder.binding.badgeImage.setImageResource(R.drawable.ic_copy_white);
            holder.binding.titleText.setText(String.valueOf(blog.getCountFittingCopy()));
            holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.colorRankFitting));
        } else {
            holder.binding.badgeImage.setImageResource(R.drawable.ic_liked);
            holder.binding.titleText.setText(String.valueOf(blog.getCountPraise()));
            holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }

        holder.itemView.setOnClickListener(view -> this.openBlogDetail(blog, view));
    }

    private void openBlogDetail(Blog blog, View view) {
        BlogDetailActivity.start(context, blog);
    }

    @Override
    public int getItemCount() {
        return blogs == null ? 0 : blogs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public BlogGridItemBinding binding;

        public ViewHolder(@NonNull BlogGridItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
