/*
 * Binds a list of received-praise records to rows. Each row shows the praising user's round avatar
 * and nickname, what was praised with the praise time, a thumbnail of the first blog image, and
 * the user's own comment when there is one. The list comes in through setPraises and is read by
 * position during binding. Tapping a row opens BlogDetailActivity for the record's blog. Avatars
 * load asynchronously into a custom target, so each row tags its avatar view with the bound record
 * and the callback checks that tag before drawing.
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
import com.draretix.prettygirls.dress.databinding.ReceivePraiseItemBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.response.ReceivePraiseResponse;
import com.draretix.prettygirls.dress.ui.activity.BlogDetailActivity;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.TimeUtils;
import app.tool.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 *  收到赞的列表
 */
public class ReceivePraiseAdapter extends RecyclerView.Adapter<ReceivePraiseAdapter.ViewHolder> {

    /**
     * Used for Glide requests, resources and starting the detail screen; the avatar callback casts
     * it to Activity, so it must be an Activity.
     */
    public Context context;
    /**
     * Read directly by position during binding; a null list counts as empty in getItemCount.
     */
    public List<ReceivePraiseResponse> praises;

    public ReceivePraiseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor so the anonymous Glide target can reach the adapter's context through
     * ReceivePraiseAdapter.this.
     */
    public static Context getContext(ReceivePraiseAdapter adapter) {
        return adapter.context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReceivePraiseItemBinding binding = ReceivePraiseItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScreenUtils.adaptScreen(context.getResources());

        final ReceivePraiseResponse praise = praises.get(position);
        Author user = praise.getPraiseUser();
        // The tag is the identity the avatar callback compares against, so it must be set before
        // the load starts.
        holder.binding.avatarImage.setTag(praise);
        if (user != null) {
            Glide.with(context).asBitmap().load(user.getAvatar())
                    .placeholder(R.mipmap.default_avatar)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Drops the bitmap once the hosting activity is destroyed, since the
                            // load can finish after the screen has closed.
                            if (((Activity)getContext(ReceivePraiseAdapter.this)).isDestroyed()){
                                return;
                            }
                            // The holder is captured, so skip the bitmap if the row was recycled
                            // for another item before the load finished.
                            if (holder.binding.avatarImage.getTag() != praise) {
                                return;
                            }
                            // The bitmap is wrapped in a circular drawable here instead of being
                            // set by Glide directly, which is why a custom target is used.
                            RoundedBitmapDrawable rd = RoundedBitmapDrawableFactory.create(getContext(ReceivePraiseAdapter.this).getResources(), resource);
                            rd.setCircular(true);
                            holder.binding.avatarImage.setImageDrawable(rd);
                        }

                    });
            // The nickname goes into timeText; like the avatar, it is skipped when the record has
            // no user.
            holder.binding.timeText.setText(user.getNickname());
        }
        // Target type 1 uses the post wording and every other value uses the comment wording; both
        // append the praise time formatted to the minute with the pattern yyyy-MM-dd HH:mm.
        if (praise.getTargetType() == 1) {
            holder.binding.contentText.setText("赞了你的动态 " + TimeUtils.millis2String(praise.getPraiseTime(), "yyyy-MM-dd HH:mm"));
        } else {
            holder.binding.contentText.setText("赞了你的评论 " + TimeUtils.millis2String(praise.getPraiseTime(), "yyyy-MM-dd HH:mm"));
        }
        if (praise.getBlog() != null) {
            // Only the first image becomes the thumbnail; a blog with a null or empty image array
            // leaves badgeImage untouched.
            if (!ArrayUtils.isEmpty(praise.getBlog().getImages())) {
                Glide.with(context).load(praise.getBlog().getImages()[0]).into(holder.binding.badgeImage);
            }
        }
        // A null or empty comment hides the line, so rows without a comment take no space for it.
        if (StringUtils.isEmpty(praise.getCommentContent())) {
            holder.binding.nameText.setVisibility(View.GONE);
        } else {
            holder.binding.nameText.setVisibility(View.VISIBLE);
            holder.binding.nameText.setText("我的评论：" + praise.getCommentContent());
        }
        // Set on every bind so the listener captures this row's current record rather than one
        // from a recycled row.
        holder.itemView.setOnClickListener(v -> openBlogDetail(praise, v));
    }

    private void openBlogDetail(ReceivePraiseResponse praise, View v) {
        BlogDetailActivity.start(context, praise.getBlog());
    }

    @Override
    public int getItemCount() {
        return praises == null ? 0 : praises.size();
    }

    /**
     * Replaces the reference only; the caller must notify the adapter for the rows to redraw.
     */
    public void setPraises(List<ReceivePraiseResponse> praises) {
        this.praises = praises;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ReceivePraiseItemBinding binding;

        public ViewHolder(@NonNull ReceivePraiseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
