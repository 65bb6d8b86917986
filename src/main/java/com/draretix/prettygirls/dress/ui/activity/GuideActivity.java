/*
 * Step-by-step tutorial screen driven by taps on its images, with one analytics event per tap.
 * showFirstStep sets step 1 and reveals the second page. Each tap on guideImageFive then moves the
 * step on up to 4, swapping a fixed set of images each time. Every way of finishing goes through
 * finishGuide, which writes showGuide=true to MMKV. The back key and guideImageOne open an exit
 * confirmation instead of closing.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.GuideActivityBinding;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;

import app.tool.AnalyticsHelper;
import app.dialog.ShareMeta;

public class GuideActivity extends BaseActivity implements View.OnClickListener {

    public GuideActivityBinding binding;
    public ScaleAnimation scaleAnimation;
    /**
     * 0 until showFirstStep runs. guideImageFive taps do nothing at 0. At 4 the step stays 4, so
     * later taps repeat the final reveal.
     */
    public int step;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GuideActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    public final void initViews() {
        binding.guideImageThree.setOnClickListener(this);
        binding.dotsLayout.setOnClickListener(this);
        binding.guideImageFive.setOnClickListener(this);
        binding.skipButton.setOnClickListener(this);
        binding.guideImageOne.setOnClickListener(this);
        // A single animation object is started on each highlighted view in turn, and
        // clearAnimation stops it on the view that is left behind.
        scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(this, 2130772029);
        binding.guideImageThree.startAnimation(scaleAnimation);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guide_image_one:
                showExitConfirm();
                break;
            case R.id.icon_image_three:
                showFirstStep();
                AnalyticsHelper.onEvent("ttzb_guide_1_cli");
                break;
            case R.id.guide_image_five:
                // Step 1 moves to 2, 2 to 3, and 3 to 4. Step 4 shows the final page and moves the
                // pulse to the skip button without changing step.
                switch (step) {
                    case 1:
                        AnalyticsHelper.onEvent("ttzb_guide_2_cli");
                        this.step = 2;
                        binding.guideImageFour.setImageResource(2131165811);
                        binding.guideImageFive.setImageResource(2131165828);
                        binding.guideImageSeven.setImageResource(2131165816);
                        binding.guideImageEight.setImageResource(2131165819);
                        binding.guideImageSix.setImageResource(2131165814);
                        binding.guideImageNine.setImageResource(2131165820);
                        break;
                    case 2:
                        AnalyticsHelper.onEvent("ttzb_guide_3_cli");
                        this.step = 3;
                        binding.guideImageTen.setImageResource(2131165822);
                        binding.guideImageFive.setImageResource(2131165826);
                        binding.guideImageSeven.setImageResource(2131165816);
                        binding.guideImageEight.setImageResource(2131165818);
                        binding.guideImageSix.setImageResource(2131165815);
                        binding.guideImageNine.setImageResource(2131165820);
                        break;
                    case 3:
                        AnalyticsHelper.onEvent("ttzb_guide_4_cli");
                        this.step = 4;
                        binding.guideImageTwo.setImageResource(2131165810);
                        binding.guideImageFive.setImageResource(2131165829);
                        binding.guideImageSeven.setImageResource(2131165816);
                        binding.guideImageEight.setImageResource(2131165818);
                        binding.guideImageSix.setImageResource(2131165814);
                        binding.guideImageNine.setImageResource(2131165821);
                        break;
                    case 4:
                        AnalyticsHelper.onEvent("ttzb_guide_5_cli");
                        binding.guideImageEleven.setImageResource(2131165830);
                        binding.pageLayoutOne.setVisibility(View.VISIBLE);
                        binding.guideImageFive.clearAnimation();
                        binding.skipButton.startAnimation(scaleAnimation);
                        break;
                }
                break;
            case R.id.SkipButton:
                finishGuide();
                break;
            case R.id.dots_layout:
                AnalyticsHelper.onEvent("ttzb_guide_6_cli");
                // Only this exit reports RESULT_OK to the caller. Other exits finish without a
                // result, which the platform delivers as RESULT_CANCELED.
                setResult(RESULT_OK);
                finishGuide();
                break;
            default:
        }
    }

    /**
     * Every exit path calls this, so the shown flag is written however the guide ends.
     */
    public final void finishGuide() {
        MMKV.defaultMMKV().encode("showGuide", true);
        this.finish();
    }

    public final void showFirstStep() {
        this.step = 1;
        binding.guideImageThree.clearAnimation();
        binding.pageLayoutTwo.setVisibility(View.VISIBLE);
        binding.frameContainer.setVisibility(View.VISIBLE);
        binding.guideImageFive.startAnimation(scaleAnimation);
    }

    /**
     * The second button leaves through finishGuide, so leaving still marks the guide as shown. The
     * first button only dismisses the dialog.
     */
    public final void showExitConfirm() {
        TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
        Bundle bundle = new Bundle();
        ShareMeta meta = new ShareMeta("还没学完，小可爱确定要退出吗？", "继续学习", "学会并退出");
        bundle.putSerializable("data", meta);
        twoBtnDialog.setArguments(bundle);
        twoBtnDialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
            @Override
            public void onSecondButtonClick() {
                twoBtnDialog.dismiss();
                finishGuide();
            }

            @Override
            public void close() {
            }

            @Override
            public void onFirstButtonClick() {
                twoBtnDialog.dismiss();
            }
        });
        twoBtnDialog.showIfNotAdded(this);
    }

    /**
     * Back does not close the screen directly. It goes through the same confirmation as
     * guideImageOne.
     */
    @Override
    public void onBackPressed() {
        showExitConfirm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared animation so it does not keep running after the views are gone.
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
    }

}
