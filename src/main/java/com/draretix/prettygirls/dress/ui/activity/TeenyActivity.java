/*
 * Shows a blocking page whose only exits are its two controls: tapping the layout opens
 * SettingActivity with "TEENY_CLOSE", and the button closes every activity through ActivityUtils.
 * Back presses are ignored, and the inherited showTeenyIfNeeded hook is emptied on this screen.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.databinding.TeenyActivityBinding;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;

import com.blankj.utilcode.util.ActivityUtils;

public class TeenyActivity extends BaseActivity {

    public TeenyActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeenyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.layout.setOnClickListener(this::onCloseClick);
        // The button's action lives in the helper ActivityUtils.finishAllActivities().
        binding.button.setOnClickListener(v -> ActivityUtils.finishAllActivities());
    }

    /**
     * Hands "TEENY_CLOSE" to SettingActivity.startWithData without finishing, so this screen stays
     * beneath the new one.
     */
    private void onCloseClick(View view) {
        SettingActivity.startWithData(this, "TEENY_CLOSE");
    }

    @Override
    public void onBackPressed() {
        // Back navigation is blocked on this screen.
    }

    /**
     * Empty override, so whatever the base class does in this hook is not done here.
     */
    @Override
    public void showTeenyIfNeeded() {

    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for non-Activity contexts, and catches any failure to
     * start.
     */
    public static void launch(Context context) {
        try {
            Intent intent = new Intent(context, TeenyActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
