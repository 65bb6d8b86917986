/*
 * Gives a ViewPager2 one ChapterFragment per chapter, built from the chapter at that page's
 * position. The chapters field is assigned directly by the caller, and while it is null there are
 * no pages.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.ui.fragment.ChapterFragment;

import java.util.List;

public class ChapterViewPageAdapter extends FragmentStateAdapter {
	public List<Chapter> chapters;

	@NonNull
	@Override
	public Fragment createFragment(int position) {
		return ChapterFragment.newInstance(chapters.get(position));
	}

	@Override
	public int getItemCount() {
		return chapters == null ? 0 : chapters.size();
	}

	protected ChapterViewPageAdapter(@NonNull Fragment fragment) {
		super(fragment);
	}
}
