/*
 * Hosts LuckyWheelFragment in a container layout, with custom enter and exit animations. The
 * launcher swallows any exception, so a failed start is silent to the caller.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.R;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.LuckyWheelFragment;

public class LuckyWheelActivity extends BaseActivity {
    public static void start(Context context) {
        // Any exception from startActivity is caught and dropped, so the caller cannot tell
        // whether the screen opened.
        try {
            Intent starter = new Intent(context, LuckyWheelActivity.class);
            if (!(context instanceof Activity)) {
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(starter);
        } catch (Exception e) {
        }
    }

    public LuckyWheelActivity() {
    }

    public void finish() {
        super.finish();
        this.overridePendingTransition(2130772041, 2130772045);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427820);
        // Set right after the layout, so the enter animation applies to this activity's arrival.
        this.overridePendingTransition(2130772046, 2130772041);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction().replace(R.id.container, LuckyWheelFragment.newInstance()).commitNow();
        }

    }
}
