/*
 * Shows one challenge result read from the "data" argument: a star image chosen by the rate score,
 * the score, its change against the previous best, any collected rewards, and a pass or fail state
 * that decides which buttons appear. Taps either close the dialog or go to ChallengeResultListener
 * for the next challenge or a retry.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.R;
import com.draretix.prettygirls.dress.databinding.ChallengeResultDialogBinding;
import com.draretix.prettygirls.dress.entity.ChallengeResult;
import com.draretix.prettygirls.dress.ui.adapter.ChapterRewardAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;

public class ChallengeResultDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = ChallengeResultDialog.class.getSimpleName();

    public ChallengeResultDialogBinding binding;

    public ChallengeResult result;

    public ChallengeResultListener listener;

    @Override
    public int getLayoutResId() {
        return 2131427511;
    }

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    public void setListener(ChallengeResultListener listener) {
        this.listener = listener;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        binding = ChallengeResultDialogBinding.bind(rootView);
        binding.image1.setOnClickListener(this);
        // Requires arguments holding a ChallengeResult under "data"; every later line reads this
        // result.
        result = (ChallengeResult) getArguments().getSerializable("data");
        int score = result.getScore();
        // Star image is looked up by name from the rate score in package AppUtils.getAppPackageName(); an unknown score
        // yields resource id 0.
        int id = getResources().getIdentifier("ic_chapter_star" + result.getRateScore(), "drawable", AppUtils.getAppPackageName());
        binding.image2.setImageResource(id);
        binding.text2.setText(String.valueOf(result.getScore()));
        // The difference is signed; a score of 850 against a best of 900 shows "-50", while 900
        // against 850 shows "+50", and equal scores show "+0".
        int diff = score - result.getBeforeMaxScore();
        if (diff >= 0) {
            binding.text3.setText("+" + diff);
            binding.text3.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        } else {
            binding.text3.setText(String.valueOf(diff));
            binding.text3.setTextColor(getResources().getColor(2131034907));
        }
        // A previous best of 0 hides the comparison layout.
        if (result.getBeforeMaxScore() == 0) {
            binding.layout2.setVisibility(View.GONE);
        } else {
            binding.layout2.setVisibility(View.VISIBLE);
        }
        // Reward strip is shown only when CollectionUtils.isNotEmpty accepts the reward list.
        if (CollectionUtils.isNotEmpty(result.getCollectedReward())) {
            binding.layout1.setVisibility(View.VISIBLE);
            ChapterRewardAdapter chapterRewardAdapter = new ChapterRewardAdapter(getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            chapterRewardAdapter.setRewards(result.getCollectedReward());
            binding.recyclerView.setAdapter(chapterRewardAdapter);
        } else {
            binding.layout1.setVisibility(View.GONE);
        }
        // A rate score of 0 is the fail state, with a message and no next button; otherwise the
        // button reads as next level when isHasNext is true, or as new chapter when it is false.
        if (result.getRateScore() == 0) {
            binding.image3.setImageResource(2131165743);
            binding.text1.setVisibility(View.VISIBLE);
            binding.text1.setText("好遗憾，离成功就差一点点了\n再次挑战试试看吧~");
            binding.button1.setVisibility(View.GONE);
        } else {
            binding.image3.setImageResource(2131165744);
            binding.text1.setVisibility(View.GONE);
            binding.button1.setVisibility(View.VISIBLE);
            if (result.isHasNext()) {
                binding.button1.setText("下一关");
            } else {
                binding.button1.setText("挑战新章节");
            }
        }
        binding.button1.setOnClickListener(this);
        binding.button2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three ids each map to one action: the first closes the dialog, the second calls next
        // and the third calls onRetry; with no listener the last two do nothing.
        switch (v.getId()) {
            case 2131231496:
                dismiss();
                break;
            case 2131231117:
                if (listener != null) {
                    listener.next();
                }
                break;
            case 2131231120:
                if (listener != null) {
                    listener.onRetry();
                }
                break;
            default:
        }
    }

    /**
     * Implemented by the host to start the next challenge or retry the current one.
     */
    public interface ChallengeResultListener {
        void onRetry();

        void next();
    }
}
