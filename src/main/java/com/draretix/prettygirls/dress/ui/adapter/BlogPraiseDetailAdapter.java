/*
 * Lists praise records, each with the praising user's circular avatar, their nickname and the
 * praise time, and opens that user's page on tap. Records come from setResponses. On bind, the
 * record object is stored as the avatar view's tag. The Glide callback compares that tag by
 * identity, so a late bitmap lands only in the row it was requested for. A record with no praise
 * user gets no avatar load and no nickname, and tapping it does nothing.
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
import com.draretix.prettygirls.dress.databinding.BlogPraiseDetailItemBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.response.BlogPraiseResponse;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class BlogPraiseDetailAdapter extends RecyclerView.Adapter<BlogPraiseDetailAdapter.ViewHolder> {
	/**
	 * May be null until setResponses is called; getItemCount then reports zero rows.
	 */
	public List<BlogPraiseResponse> responses;
	public Context context;

	public BlogPraiseDetailAdapter(Context context) {
		this.context = context;
	}

	/**
	 * The view is not used; the user id comes from the record, and a record without a user opens
	 * nothing.
	 */
	private void onPraiseClick(BlogPraiseResponse response, View view) {
		Author author = response.getPraiseUser();
		if (author != null) {
			UserActivity.launch(context, response.getPraiseUser().getId());
		}
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		AdaptScreenUtils.closeAdapt(context.getResources());
		BlogPraiseResponse response = responses.get(position);
		Author author = response.getPraiseUser();
		// Set on every bind, before the load starts, so the tag always names the record this row
		// currently shows.
		holder.binding.image.setTag(response);
		if (author != null) {
			// The placeholder shows while loading, and fitCenter scales the bitmap before it is
			// made circular.
			Glide.with(context).asBitmap()
					.load(author.getAvatar())
					.placeholder(2131165732)
					.fitCenter().into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
					// The context must be an Activity for this cast; late results for a destroyed
					// Activity, or for a row now showing another user, are ignored.
					if (((Activity) context).isDestroyed() || holder.binding.image.getTag() != response) {
						return;
					}
					RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
					drawable.setCircular(true);
					holder.binding.image.setImageDrawable(drawable);
				}
			});

			holder.binding.firstText.setText(author.getNickname());
		}

		// The praise time is taken as epoch milliseconds and formatted with the given pattern in
		// the device's time zone, so a time of 0 shows as 1970-01-01 08:00 on a device set to
		// UTC+8.
		holder.binding.secondText.setText("赞了你 " + TimeUtils.millis2String(response.getPraiseTime(), "yyyy-MM-dd HH:mm"));
		// The lambda captures this bind's record, so a recycled row always opens the user it
		// currently shows.
		holder.binding.getRoot().setOnClickListener(view -> onPraiseClick(response, view));
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		BlogPraiseDetailItemBinding binding = BlogPraiseDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	public void setResponses(List<BlogPraiseResponse> responses) {
		this.responses = responses;
	}

	@Override
	public int getItemCount() {
		return responses == null ? 0 : responses.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public BlogPraiseDetailItemBinding binding;

		public ViewHolder(@NonNull BlogPraiseDetailItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
