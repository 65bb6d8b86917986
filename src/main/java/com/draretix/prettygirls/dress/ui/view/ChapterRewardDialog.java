/*
 * Shows the rewards attached to a chapter in a horizontally scrolling list, titled with the
 * chapter name. initView binds the layout and then calls initData, which reads the Chapter from
 * the "data" argument and wires the close image. updateView then fills the title and
 * ChapterRewardAdapter. updateView reads chapter directly, so it must run after initData, and
 * callers must supply the argument.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.ChapterRewardDialogBinding;
import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.ui.adapter.ChapterRewardAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

public class ChapterRewardDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = DressNameDialog.class.getSimpleName();

    public ChapterRewardDialogBinding binding;
    public Chapter chapter;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The image_view id closes the dialog; it is the one view that initData gives this
            // listener.
            case R.id.image_view:
                dismiss();
                break;
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        binding = ChapterRewardDialogBinding.bind(contentView);

        initData();
        updateView();
    }

    public final void initData() {
        Bundle args = getArguments();
        // Without arguments, chapter is left unchanged, so the "data" argument is what gives
        // updateView a chapter to read.
        if (null != args) {
            chapter = (Chapter) args.getSerializable("data");
        }
        binding.imageView.setOnClickListener(this);
    }

    public final void updateView() {
        // The title is the chapter name with a fixed suffix appended.
        binding.titleView.setText(chapter.getName() + "通关奖励");
        ChapterRewardAdapter adapter = new ChapterRewardAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setRewards(chapter.getRewards());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chapter_reward_dialog;
    }
}
