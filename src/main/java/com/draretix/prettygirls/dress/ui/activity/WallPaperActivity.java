/*
 * Hosts a WallPaperFragment, handing it the wallpaper path, avatar path and extra map that start
 * puts into the intent.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.R;
import com.draretix.prettygirls.dress.databinding.WallPaperActivityBinding;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.WallPaperFragment;

import java.util.HashMap;

/**
 * 壁纸页面
 */
public class WallPaperActivity extends BaseActivity {
    public WallPaperActivityBinding binding;

    public String wallPath;
    public String avatarPath;

    public HashMap extraData;

    /**
     * The map travels as a Serializable extra under "data"; NEW_TASK covers non-Activity contexts
     * and launch failures are swallowed.
     */
    public static void start(Context context, String wallPaper, String avatarPath, HashMap data) {
        try {
            Intent intent = new Intent(context, WallPaperActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("wallPath", wallPaper);
            intent.putExtra("avatarPath", avatarPath);
            intent.putExtra("data", data);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WallPaperActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            wallPath = intent.getStringExtra("wallPath");
            avatarPath = intent.getStringExtra("avatarPath");
            extraData = (HashMap) intent.getSerializableExtra("data");
        }
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, WallPaperFragment.newInstance(wallPath, avatarPath, extraData))
                    .commitNow();
        }
    }
}
