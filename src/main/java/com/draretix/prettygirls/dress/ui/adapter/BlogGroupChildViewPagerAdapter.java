/*
 * Supplies ViewPager2 pages for a list of blog groups, one BlogGridFragment per group, and builds
 * the custom tab views for the same groups. Groups must be set before pages or tabs are requested:
 * the count is zero while the list is null, and every other method indexes into it. The caller
 * chooses between createNormalTab and createSelectedTab to style each tab.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BlogGroupChildItemBinding;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.ui.fragment.BlogGridFragment;

import java.util.List;

public class BlogGroupChildViewPagerAdapter extends FragmentStateAdapter {
    public Context context;
    public List<BlogGroup> groups;

    public BlogGroupChildViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Context context) {
        super(fragmentManager, lifecycle);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each page gets a new fragment built from its group, and FragmentStateAdapter keeps and
        // restores fragment state itself.
        BlogGroup group = groups.get(position);
        return BlogGridFragment.newInstance(group);
    }

    public View createNormalTab(int position) {
        BlogGroup group = groups.get(position);
        // Inflated with no parent, so the caller must attach the returned root.
        BlogGroupChildItemBinding binding = BlogGroupChildItemBinding.inflate(LayoutInflater.from(context),
                null,
                false);
        binding.title.setText(group.getTitle());
        binding.title.setTextSize(15);
        binding.title.setTextColor(context.getResources().getColor(R.color.colorTextColor));
        return binding.getRoot();
    }

    /**
     * Selected tabs use the primary dark color on a white rounded background. Their text size is
     * left to the layout instead of being set to 15 as in normal tabs.
     */
    public View createSelectedTab(int position) {
        BlogGroup group = groups.get(position);
        BlogGroupChildItemBinding binding = BlogGroupChildItemBinding.inflate(LayoutInflater.from(context),
                null,
                false);
        binding.title.setText(group.getTitle());
        binding.title.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        binding.getRoot().setBackgroundResource(R.drawable.white_solid_radius8_bg);
        return binding.getRoot();
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public void onPageSelected(int position) {

    }

    public void setGroups(List<BlogGroup> groups) {
        this.groups = groups;
    }
}
