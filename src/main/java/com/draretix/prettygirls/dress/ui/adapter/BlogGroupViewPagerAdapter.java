/*
 * Supplies top-level ViewPager2 pages for blog groups and builds their tab views. Groups of type
 * HOT_RANK get a BlogGroupChildFragment, and every other group gets a BlogFragment, each built
 * from the group. Normal tabs show only a title at size 15, while selected tabs show a title at
 * size 20 plus the divider and icon. Groups must be set before any page or tab is requested.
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
import com.draretix.prettygirls.dress.databinding.BlogGroupTabItemBinding;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.ui.fragment.BlogFragment;
import com.draretix.prettygirls.dress.ui.fragment.BlogGroupChildFragment;

import java.util.List;

public class BlogGroupViewPagerAdapter extends FragmentStateAdapter {
    public Context context;
    public List<BlogGroup> groups;
    public BlogGroupViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Context context) {
       super(fragmentManager, lifecycle);
       this.context = context;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        BlogGroup group = groups.get(position);
        // Only HOT_RANK groups open the nested fragment: a list with one HOT_RANK group among
        // three gives one BlogGroupChildFragment and two BlogFragments.
        if (group.getType() == BlogGroup.BlogGroupType.HOT_RANK.type) {
            return BlogGroupChildFragment.newInstance(group);
        }
        return BlogFragment.newInstance(group);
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

    public View createNormalTab(int position) {
        BlogGroup group = groups.get(position);
        // Inflated with no parent, so the caller attaches the returned root.
        BlogGroupTabItemBinding binding = BlogGroupTabItemBinding.inflate(LayoutInflater.from(context),
                null,
                false);
        binding.title.setText(group.getTitle());
        binding.title.setTextSize(15);
        // Divider and icon are hidden here and shown only in the selected variant, so changing a
        // tab's style means building a fresh view with the other method.
        binding.divider.setVisibility(View.GONE);
        binding.icon.setVisibility(View.GONE);
        binding.title.setTextColor(context.getResources().getColor(R.color.colorTextColor));
        return binding.getRoot();
    }

    public View createSelectedTab(int position) {
        BlogGroup group = groups.get(position);
        BlogGroupTabItemBinding binding = BlogGroupTabItemBinding.inflate(LayoutInflater.from(context),
                null,
                false);
        binding.title.setText(group.getTitle());
        // Larger text and colorText mark the selected tab.
        binding.title.setTextSize(20);
        binding.title.setTextColor(context.getResources().getColor(R.color.colorText));
        binding.divider.setVisibility(View.VISIBLE);
        binding.icon.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }
}
