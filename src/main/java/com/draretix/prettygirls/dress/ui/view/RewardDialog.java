/*
 * Lists rewards passed in the arguments as a two-column grid of gift cells, with an optional
 * tappable header. readArguments pulls the Reward list and the double flag. updateView turns each
 * reward into a Gift for GiftAdapter. Both taps go to RewardListener, and neither closes the
 * dialog here.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.RewardDialogBinding;
import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.ui.adapter.GiftAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class RewardDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String tag = GiftDialog.class.getSimpleName();

    public RewardDialogBinding binding;
    public ArrayList<Reward> rewards;
    /**
     * Read from the "double" argument and false when it is absent; decides whether the tappable
     * header shows.
     */
    public boolean doubled;

    public void setListener(RewardListener listener) {
        this.listener = listener;
    }

    public RewardListener listener;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_button) {
            if (listener != null) {
                listener.onClose();
            }
        } else if (id == R.id.header_layout) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public String getTagName() {
        return tag;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.BottomDialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.reward_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding = RewardDialogBinding.bind(view);
        binding.headerLayout.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        readArguments();
        updateView();
    }

    public final void updateView() {
        if (rewards == null) {
            return;
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // With three rewards, size - 1 is 2 and 3 is odd, so positions 0 and 1 take one column
        // each and position 2 takes both. With four rewards every item takes one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // an odd last item spans the full row
                return rewards.size() - 1 == position && rewards.size() % 2 == 1 ? 2 : 1;
            }
        });
        binding.rewardList.setLayoutManager(gridLayoutManager);

        GiftAdapter adapter = new GiftAdapter(getContext());

        List<Gift> gifts = new ArrayList<>();
        // Only the icon and count carry over; each Reward becomes a new Gift, in the same order.
        for (Reward reward : rewards) {
            Gift gift = new Gift();
            gift.setUrl(reward.getIcon());
            gift.setNum(reward.getCount());
            gifts.add(gift);
        }
        adapter.setItems(gifts);

        binding.rewardList.setAdapter(adapter);

        if (doubled) {
            binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The list is read under "data" through an unchecked cast. Without arguments, rewards stays
     * null and updateView returns before building the grid.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            rewards = (ArrayList<Reward>) arguments.getSerializable("data");
            doubled = arguments.getBoolean("double", false);
        }
    }

    public interface RewardListener {
        void onClose();

        void onConfirm();
    }
}
