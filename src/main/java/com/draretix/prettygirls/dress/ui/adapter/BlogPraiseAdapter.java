/*
 * Shows a list of authors as circular avatars in a RecyclerView and reports row taps to one
 * listener. The list comes from setAuthors and is read by position on each bind.
 * onCreateViewHolder inflates the item layout. onBindViewHolder loads the avatar with Glide, makes
 * it circular and writes it into the holder only if that holder still holds the same author. The
 * context is shared by every row and is cast to Activity when an avatar arrives, so it must be an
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.databinding.BlogPraiseItemBinding;
import com.draretix.prettygirls.dress.entity.Author;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

public class BlogPraiseAdapter extends RecyclerView.Adapter<BlogPraiseAdapter.ViewHolder> {
	/**
	 * Read by position on each bind; while it is null the list shows no rows.
	 */
	public List<Author> authors;

	/**
	 * Receives the tapped row's root view only; no position or author is passed, so a caller that
	 * needs the item must find it from the view.
	 */
	public interface OnItemClickListener {
		void onClick(View view);
	}

	public Context context;
	public OnItemClickListener listener;

	public BlogPraiseAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Taps made while no listener is set are dropped.
	 */
	private void dispatchClick(View view) {
		if (listener != null) {
			listener.onClick(view);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		// Turns off the screen-size adaptation on the shared resources before the row is filled.
		AdaptScreenUtils.closeAdapt(context.getResources());
		Author author = authors.get(position);
		// Recorded before the async load starts, so the callback can check whether this holder was
		// rebound in the meantime.
		holder.boundAuthor = author;
		Glide.with(context).asBitmap()
				.load(author.getAvatar())
				.placeholder(2131165732)
				.fitCenter().into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				// Skips the result once the Activity is gone, before any drawable is built from
				// its resources.
				if (((Activity) context).isDestroyed()) {
					return;
				}
				RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
				drawable.setCircular(true);
				// The holder may have been rebound to another row by the time the load finishes,
				// so a result for an author no longer bound is dropped.
				if (holder.boundAuthor != author) {
					return;
				}
				holder.binding.image.setImageDrawable(drawable);
			}
		});

		// Only the first row has its margins set to zero; other rows keep the margins from the
		// item layout.
		if (position == 0) {
			setViewMargins(holder.binding.getRoot(), 0, 0, 0, 0);
		}
		holder.binding.getRoot().setOnClickListener(v -> dispatchClick(v));
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		BlogPraiseItemBinding binding = BlogPraiseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	public void setAuthors(List<Author> authors) {
		this.authors = authors;
	}

	/**
	 * Does nothing when the view's layout params carry no margins; otherwise requestLayout makes
	 * the new margins take effect.
	 */
	public void setViewMargins(View view, int left, int top, int right, int bottom) {
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
			view.requestLayout();
		}
	}

	@Override
	public int getItemCount() {
		return authors == null ? 0 : authors.size();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public BlogPraiseItemBinding binding;
		/**
		 * Identity marker, compared with != in the avatar callback rather than with equals.
		 */
		Author boundAuthor;

		public ViewHolder(@NonNull BlogPraiseItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
