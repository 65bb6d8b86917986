/*
 * Displays one episode's description and its style tags in a small window anchored near the
 * top-left corner, and closes when its linear_layout container is tapped. initView positions and
 * sizes the window first. It then reads the serialized ChapterEpisode from the "data" argument and
 * feeds its tags to a horizontal StyleTagAdapter. The "data" argument must hold a ChapterEpisode
 * before the dialog is shown, since its fields are read unconditionally.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.ChapterEpisodeDialogBinding;
import com.draretix.prettygirls.dress.entity.ChapterEpisode;
import com.draretix.prettygirls.dress.ui.adapter.StyleTagAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.AdaptScreenUtils;

public class ChapterEpisodeDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = ChapterEpisodeDialog.class.getSimpleName();

    public ChapterEpisodeDialogBinding binding;

    public ChapterEpisode episode;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the container id is handled; a click from any other view has no effect.
        switch (id) {
            case R.id.linear_layout:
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
        binding = ChapterEpisodeDialogBinding.bind(contentView);
        AdaptScreenUtils.closeAdapt(getContext().getResources());
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With START|TOP gravity, x and y are offsets from the start and top edges, giving an
        // inset of 15 by 59 units, each converted by pt2Px.
        window.setGravity(Gravity.START | Gravity.TOP);
        layoutParams.x = AdaptScreenUtils.pt2Px(15);
        layoutParams.y = AdaptScreenUtils.pt2Px(59);
        layoutParams.width = AdaptScreenUtils.pt2Px(246);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);

        episode = (ChapterEpisode) getArguments().getSerializable("data");
        binding.textView.setText(episode.getDescription());
        StyleTagAdapter adapter = new StyleTagAdapter(getContext());
        // A horizontal, non-reversed layout makes the tags scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Tags are handed over before setAdapter, so the first layout pass already has them.
        adapter.setTags(episode.getDressStyleTags());
        binding.recyclerView.setAdapter(adapter);

        binding.linearLayout.setOnClickListener(this);
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 2131886373;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chapter_episode_dialog;
    }

    @Override
    public boolean shouldUpdateWidthOnStart() {
        return false;
    }
}
