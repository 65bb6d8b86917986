/*
 * Fills the rows of an episode list with each episode's name and title, a star image chosen by the
 * player's rating, a horizontal strip of style tags, and either the best score or a locked state.
 * Holders are recycled, and a row may switch between enabled and locked, so each branch sets the
 * listener, the colors and the visibility of both images. Taps reach the listener only for
 * episodes whose challenge is enabled. The position and episode passed are those captured at bind
 * time.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.ChapterEpisodeItemBinding;
import com.draretix.prettygirls.dress.entity.ChapterEpisode;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;

import java.util.List;

public class ChapterEpisodeAdapter extends RecyclerView.Adapter<ChapterEpisodeAdapter.ViewHolder> {

	public interface OnEpisodeClickListener {
		void onEpisodeClick(int position, ChapterEpisode episode);
	}

	public Context context;
	public OnEpisodeClickListener listener;
	/**
	 * Read by position on bind; a null list gives an empty list view.
	 */
	public List<ChapterEpisode> episodes;

	public ChapterEpisodeAdapter(Context context) {
		this.context = context;
	}

	public void setEpisodes(List<ChapterEpisode> episodes) {
		this.episodes = episodes;
	}

	/**
	 * The view argument is not forwarded, and a tap with no listener set is dropped.
	 */
	private void dispatchClick(int position, ChapterEpisode episode, View view) {
		if (listener != null) {
			listener.onEpisodeClick(position, episode);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		AdaptScreenUtils.closeAdapt(context.getResources());
		ChapterEpisode episode = episodes.get(position);
		holder.binding.textView2.setText(episode.getName() + " " + episode.getTitle());
		// Looks the drawable up by name at run time; for example, a rate score of 3 gives
		// "ic_chapter_star_v2_3". getIdentifier returns 0 when no drawable has that name.
		int resId = context.getResources().getIdentifier("ic_chapter_star_v2_" + episode.getMyRateScore(), "drawable", AppUtils.getAppPackageName());
		holder.binding.imageView1.setImageResource(resId);

		// A new tag adapter and layout manager are made on every bind, so the nested list always
		// shows this episode's tags.
		StyleTagAdapter adapter = new StyleTagAdapter(context);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		holder.binding.recyclerView.setLayoutManager(layoutManager);
		adapter.setTags(episode.getDressStyleTags());
		holder.binding.recyclerView.setAdapter(adapter);
		// The click listener is only set on enabled episodes and is cleared for locked ones.
		if (episode.isChallengeEnable()) {
			holder.itemView.setOnClickListener(v -> dispatchClick(position, episode, v));
			holder.binding.textView1.setTextColor(context.getResources().getColor(2131034912));
			holder.binding.textView2.setTextColor(context.getResources().getColor(2131034912));
			holder.binding.imageView2.setVisibility(View.INVISIBLE);
			// A best score of 0 is treated as no result: a fixed placeholder text is shown and the
			// star image is hidden.
			if (episode.getMyMaxScore() == 0) {
				holder.binding.textView1.setText("暂无成绩");
				holder.binding.imageView1.setVisibility(View.GONE);
			} else {
				holder.binding.imageView1.setVisibility(View.VISIBLE);
				holder.binding.textView1.setText("最好成绩: " + episode.getMyMaxScore() + "分");
			}
		} else {
			// Clearing the listener stops a recycled row from keeping the handler of an enabled
			// episode it showed before.
			holder.itemView.setOnClickListener(null);
			holder.binding.imageView2.setVisibility(View.VISIBLE);
			// The star is hidden for locked episodes even though the rating image was set above.
			holder.binding.imageView1.setVisibility(View.GONE);
			holder.binding.textView1.setText("完成上一关才可解锁哦~");
			holder.binding.textView1.setTextColor(context.getResources().getColor(2131034904));
			holder.binding.textView2.setTextColor(context.getResources().getColor(2131034904));
		}
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ChapterEpisodeItemBinding binding = ChapterEpisodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	public void setOnEpisodeClickListener(OnEpisodeClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return episodes == null ? 0 : episodes.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ChapterEpisodeItemBinding binding;

		public ViewHolder(@NonNull ChapterEpisodeItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
