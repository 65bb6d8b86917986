/*
 * Shows chapters as cards with name, title and child count, and opens the chapter detail screen
 * for the tapped chapter. The list starts empty and can be replaced through setChapters, which
 * ChapterRowAdapter uses to give each row its own group of chapters.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.ChapterItemBinding;
import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.ui.activity.ChapterDetailActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ChapterItemAdapter extends RecyclerView.Adapter<ChapterItemAdapter.ViewHolder> {
	/**
	 * Starts empty, so a new adapter shows no rows; setChapters may still replace it with null,
	 * which getItemCount treats as empty.
	 */
	public List<Chapter> chapters = new ArrayList<>();
	public Context context;

	public ChapterItemAdapter(Context context) {
		this.context = context;
	}

	private void onChapterClick(Chapter item, View view) {
		ChapterDetailActivity.launch(context, item);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		AdaptScreenUtils.closeAdapt(context.getResources());
		Chapter chapter = chapters.get(position);
		holder.binding.subtitleView.setText(chapter.getName());
		holder.binding.countView.setText(chapter.getTitle());
		// titleView shows the child count while countView shows the title; for example, 5 children
		// gives "共5节".
		holder.binding.titleView.setText("共" + chapter.getChildrenCount() + "节");
		// Captures this bind's chapter, so the tap opens the chapter the row currently shows.
		holder.itemView.setOnClickListener(v -> onChapterClick(chapter, v));
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ChapterItemBinding binding = ChapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	public void setChapters(List<Chapter> chapters) {
		this.chapters = chapters;
	}

	@Override
	public int getItemCount() {
		return chapters == null ? 0 : chapters.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ChapterItemBinding binding;

		public ViewHolder(@NonNull ChapterItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
