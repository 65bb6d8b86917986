/*
 * Shows a chapter list as a two-column grid in a window pinned near the top of the screen, and
 * reports taps through ChapterSelectListener. initView sizes the window first. It then reads the
 * serialized chapter list and the current index from the arguments "data" and "position" and hands
 * both to ChapterTitleAdapter. The adapter's click callback goes through notifyChapterSelected, so
 * a listener assigned any time before a tap receives it. The dialog itself stays open after a
 * selection.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.ChapterDialogBinding;
import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.ui.adapter.ChapterTitleAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.ArrayList;

public class ChapterDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = ChapterDialog.class.getSimpleName();
    public ChapterDialogBinding binding;
    public ArrayList<Chapter> chapters;
    public ChapterTitleAdapter adapter;
    /**
     * Starts at -1 until initView overwrites it with the "position" argument. Bundle.getInt
     * returns 0 for an absent key, so a missing argument selects the first chapter rather than
     * keeping -1.
     */
    public int position = -1;

    public interface ChapterSelectListener {
        void onChapterSelected(int position, Chapter chapter);
    }

    public ChapterSelectListener listener;

    /**
     * Drops the event silently when no listener has been assigned.
     */
    private void notifyChapterSelected(int position, Chapter chapter) {
        if (listener!= null) {
            listener.onChapterSelected(position, chapter);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        binding = ChapterDialogBinding.bind(contentView);

        // AdaptScreenUtils.closeAdapt is fed the resources before the AdaptScreenUtils.pt2Px calls below, so the sizes are converted against
        // this context.
        AdaptScreenUtils.closeAdapt(getContext().getResources());
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With top gravity, layoutParams.y is an offset down from the top edge, so the window sits
        // 55 converted units below it and is centered horizontally.
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        layoutParams.width = AdaptScreenUtils.pt2Px(294);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.y = AdaptScreenUtils.pt2Px(55);
        getDialog().getWindow().setAttributes(layoutParams);

        chapters = (ArrayList<Chapter>) getArguments().getSerializable("data");
        position = getArguments().getInt("position");
        adapter = new ChapterTitleAdapter(getContext());
        adapter.setChapters(chapters);
        adapter.setSelectedPosition(position);
        // The lambda parameter shadows the position field: the tapped index is forwarded as is,
        // and the field keeps the initial selection.
        adapter.setOnChapterClickListener((position, chapter) -> {
            notifyChapterSelected(position, chapter);
        });
        // A span count of 2 lays chapters out two per row, so chapter index 3 lands in row 2,
        // right column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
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
    public boolean shouldUpdateWidthOnStart() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chapter_dialog;
    }
}
