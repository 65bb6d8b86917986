/*
 * Binds the web_view_fragment layout, a FrameLayout holding one web view, to final fields. inflate
 * builds the tree and hands its root to bind, which finds the web view by id. bind throws a
 * NullPointerException with that id's resource name when the web view is absent.
 */
package com.draretix.prettygirls.dress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.draretix.prettygirls.dress.R;

public final class WebViewFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * This field is typed as the WebView class imported from com.tencent.smtt.sdk, so the layout's
     * webView element must be of that class for the lookup in bind to succeed.
     */
    @NonNull
    public final WebView webView;

    public WebViewFragmentBinding(@NonNull FrameLayout root, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewFragmentBinding bind(@NonNull View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        missingId: {
            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new WebViewFragmentBinding((FrameLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
