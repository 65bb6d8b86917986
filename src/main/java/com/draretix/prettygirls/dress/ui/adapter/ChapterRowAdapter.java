/*
 * Lays out chapters as a vertical list of rows, each row holding a horizontal RecyclerView with up
 * to three chapters. setChapters splits the flat list into the rows field. Each bind hands one
 * row's chapters to a new ChapterItemAdapter.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.ChapterRowBinding;
import com.draretix.prettygirls.dress.entity.Chapter;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ChapterRowAdapter extends RecyclerView.Adapter<ChapterRowAdapter.ViewHolder> {
	/**
	 * Each inner list holds one to three chapters in input order.
	 */
	public List<List<Chapter>> rows = new ArrayList<>();
	public Context context;

	public ChapterRowAdapter(Context context) {
		this.context = context;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		AdaptScreenUtils.closeAdapt(context.getResources());
		List<Chapter> chapters = rows.get(position);
		// A fresh nested adapter and layout manager on each bind keep a recycled row from showing
		// the chapters of the row it held before.
		ChapterItemAdapter adapter = new ChapterItemAdapter(context);
		adapter.setChapters(chapters);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		holder.binding.recyclerView.setLayoutManager(layoutManager);
		holder.binding.recyclerView.setAdapter(adapter);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ChapterRowBinding binding = ChapterRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	// Groups the chapters into rows of three.
	public void setChapters(List<Chapter> chapters) {
		// Clearing first makes repeated calls replace the rows rather than add to them. An empty
		// list yields no rows, and a null list throws on size().
		rows.clear();
		List<Chapter> tempChapters = new ArrayList<>();
		for (int i = 0, len = chapters.size(); i < len; i++) {
			// A row closes when the index reaches a multiple of three; for example, 7 chapters
			// close [0,1,2] at i=3 and [3,4,5] at i=6.
			if (i != 0 && i % 3 == 0) {
				rows.add(tempChapters);
				tempChapters = new ArrayList<>();
			}
			tempChapters.add(chapters.get(i));
			// The last chapter closes the final row, which may be short: with 7 chapters that row
			// is [6], giving three rows in all.
			if (i == len - 1) {
				rows.add(tempChapters);
				tempChapters = new ArrayList<>();
			}
		}
	}

	@Override
	public int getItemCount() {
		return rows == null ? 0 : rows.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ChapterRowBinding binding;

		public ViewHolder(@NonNull ChapterRowBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
