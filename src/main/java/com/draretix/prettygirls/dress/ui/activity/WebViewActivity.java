/*
 * Wraps WebViewFragment in a screen with an optional back image. The URL and the back-image flag
 * travel as intent extras. Both the hardware back key and the image go through onBackPressed,
 * which hands control to the fragment instead of closing the screen directly.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.ActivityWebViewBinding;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.WebViewFragment;

/**
 * Hosts WebViewFragment for the URL in the "data" extra (also the route /web). The back image is
 * shown unless the page was opened with startWithBackOption(..., false); back and the image both
 * go back in the page history first.
 */
public class WebViewActivity extends BaseActivity {

    public ActivityWebViewBinding binding;
    public WebViewFragment fragment;

    public static void start(Context context, String url) {
        startWithBackOption(context, url, true);
    }

    public static void startWithBackOption(Context context, String url, boolean showBack) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("data", url);
        // getBooleanExtra falls back to true below, so intents without this extra, such as the
        // /web route, show the back image.
        intent.putExtra("showBack", showBack);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.image.setVisibility(getIntent().getBooleanExtra("showBack", true) ? View.VISIBLE : View.GONE);
        binding.image.setOnClickListener(v -> onBackPressed());

        // After recreation the restored fragment keeps its page, so only a first creation builds
        // one from the "data" URL.
        if (savedInstanceState == null) {
            fragment = WebViewFragment.newInstance(getIntent().getStringExtra("data"));
            // commitNow makes the fragment available at once, which onBackPressed relies on.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        } else {
            fragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; the fragment either steps back in its web history or finishes the
        // screen itself.
        fragment.goBackOrFinish();
    }
}
