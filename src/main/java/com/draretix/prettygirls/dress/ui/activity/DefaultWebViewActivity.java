/*
 * A single-page browser. start passes the url as the "data" extra and onCreate loads it. Back,
 * from either the toolbar image or the system, walks the WebView's history before it closes the
 * screen.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.draretix.prettygirls.dress.databinding.ActivityDefaultWebViewBinding;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;

/**
 * Plain system WebView for the policy pages the privacy dialog links to. It runs before consent,
 * so it uses neither the X5 engine nor the user session.
 */
public class DefaultWebViewActivity extends BaseActivity {

    public ActivityDefaultWebViewBinding binding;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, DefaultWebViewActivity.class);
        intent.putExtra("data", url);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDefaultWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The image acts as the back arrow. It goes through onBackPressed, so it shares the
        // history walk below.
        binding.image.setOnClickListener(v -> onBackPressed());
        // Links open inside this view instead of an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("data"));
    }

    @Override
    public void onBackPressed() {
        // Example: start on A, follow links to B and then C. Two presses return to B and then A,
        // and the third closes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
