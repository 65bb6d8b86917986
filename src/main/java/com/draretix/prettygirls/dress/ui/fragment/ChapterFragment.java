/*
 * Shows one chapter's name and title, its section count, intro, poster and a horizontal list of
 * rewards. Tapping the start button opens the chapter detail. The chapter is read from the "data"
 * argument in onCreate, and bindData fills the views once the activity is created. If no chapter
 * was passed, bindData does nothing.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.ChapterFragmentBinding;
import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.ui.activity.ChapterDetailActivity;
import com.draretix.prettygirls.dress.ui.adapter.ChapterRewardAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.ChapterViewModel;

import app.tool.AnalyticsHelper;
import app.tool.ImageLoaderHelper;

public class ChapterFragment extends BaseFragment {
    public Chapter chapter;
    public ChapterFragmentBinding binding;
    public ChapterRewardAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChapterFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public static ChapterFragment newInstance(Chapter chapter) {
        ChapterFragment f = new ChapterFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", chapter);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, chapter stays null and bindData returns early.
        if (getArguments() != null) {
            this.chapter = (Chapter) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindData();
        ChapterViewModel chapterViewModel = getActivityViewModel(ChapterViewModel.class);

    }

    public final void bindData() {
        if (chapter == null) {
            return;
        }
        // Name and title are joined by a single space.
        binding.textView2.setText(this.chapter.getName() + " " + this.chapter.getTitle());
        // For example, a children count of 5 gives "共5节".
        binding.textView3.setText("共" + this.chapter.getChildrenCount() + "节");
        binding.textView1.setText(this.chapter.getIntro());
        // The poster is loaded into imageView with the activity as the context.
        ImageLoaderHelper.loadImage(activity, binding.imageView, this.chapter.getPoster());
        // The layout manager and adapter are set once per view; later calls only replace the rewards.
        if (adapter == null) {
            adapter = new ChapterRewardAdapter(activity);
        }
        // The check against the current adapter stops the layout manager from being replaced on
        // repeat calls within the same view.
        if (binding.recyclerView.getAdapter() != adapter) {
            LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);
        }
        // The rewards list is replaced, and the whole list is redrawn instead of being diffed.
        adapter.setRewards(chapter.getRewards());
        adapter.notifyDataSetChanged();
        // The listener is set on every call, replacing any listener set earlier.
        binding.button.setOnClickListener((v) -> onStartClick(v));
    }

    private void onStartClick(View view) {
        AnalyticsHelper.onEvent("ttzb_risk_chapters_start_cli");
        // The detail screen gets the chapter as held at the time of the tap.
        ChapterDetailActivity.launch(activity, chapter);
    }
}
