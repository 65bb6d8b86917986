/*
 * Shows chapter names and titles as a selectable list. The row at selectedPosition gets a
 * highlighted background and white text, and the others get the plain background and the dark
 * primary color. A tap passes the bound position and chapter to the listener. The adapter never
 * changes the selection itself, so a caller that wants the highlight to follow taps must set it
 * through setSelectedPosition.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.ChapterTitleItemBinding;
import com.draretix.prettygirls.dress.entity.Chapter;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

public class ChapterTitleAdapter extends RecyclerView.Adapter<ChapterTitleAdapter.ViewHolder> {
	public interface OnChapterClickListener {
		void onChapterClick(int position, Chapter chapter);
	}

	public Context context;
	public List<Chapter> chapters;
	/**
	 * -1 matches no position, so no row is highlighted until a selection is set.
	 */
	public int selectedPosition = -1;
	public OnChapterClickListener listener;

	public ChapterTitleAdapter(Context context) {
		this.context = context;
	}

	/**
	 * The view is not forwarded, and taps made while no listener is set are dropped.
	 */
	private void dispatchClick(int position, Chapter chapter, View view) {
		if (listener != null) {
			listener.onChapterClick(position, chapter);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		AdaptScreenUtils.closeAdapt(context.getResources());
		Chapter chapter = chapters.get(position);
		holder.binding.titleView.setText(chapter.getName());
		holder.binding.subtitleView.setText(chapter.getTitle());
		// Both branches set the background and both text colors, so a recycled holder never keeps
		// the highlight of the row it showed before.
		if (selectedPosition == position) {
			holder.binding.getRoot().setBackgroundResource(2131165456);
			holder.binding.titleView.setTextColor(context.getResources().getColor(R.color.white));
			holder.binding.subtitleView.setTextColor(context.getResources().getColor(R.color.white));
		} else {
			holder.binding.getRoot().setBackgroundResource(2131165622);
			holder.binding.titleView.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.colorPrimaryDark));
			holder.binding.subtitleView.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.colorPrimaryDark));
		}
		// Position and chapter are captured at bind time and passed as they were then.
		holder.itemView.setOnClickListener(v -> dispatchClick(position, chapter, v));
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ChapterTitleItemBinding binding = ChapterTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	public void setChapters(List<Chapter> chapters) {
		this.chapters = chapters;
	}

	public void setOnChapterClickListener(OnChapterClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Only stores the index; rows show the change when they are next bound.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public int getItemCount() {
		return chapters == null ? 0 : chapters.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ChapterTitleItemBinding binding;

		public ViewHolder(@NonNull ChapterTitleItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
