/*
 * Hosts the painting-list fragment under a toolbar whose navigation button closes the screen.
 * start() opens it from any Context.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.R;
import com.draretix.prettygirls.dress.databinding.PaintingListActivityBinding;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.PaintingListFragment;

public class PaintingListActivity extends BaseActivity {


    public PaintingListActivityBinding binding;

    private void onBackClick(View view){
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PaintingListActivity.class);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaintingListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is added only on a fresh creation. After recreation the fragment manager
        // restores the existing one, and replacing it here would throw that restored instance
        // away. commitNow applies the change before onCreate continues.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PaintingListFragment.newInstance())
                    .commitNow();
        }
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
