/*
 * Shows the store inside a bare container and passes any "author" extra through to StoreFragment.
 * On first creation it builds and commits the fragment; after recreation it picks up the one the
 * fragment manager restored.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.StoreFragment;

/**
 * Full-screen store (route /store). With an "author" extra the store opens in gifting mode for
 * that user, as from the gift dialog.
 */
public class StoreActivity extends BaseActivity {

    public StoreFragment fragment;

    public static void launch(Context context) {
        // This is the same as start(context): it passes a null author, so the store opens in its
        // normal mode.
        start(context, null);
    }

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, Author author) {
        Intent intent = new Intent(context, StoreActivity.class);
        // A null author is still put as an extra; it reads back as null in onCreate and selects
        // the plain store.
        intent.putExtra("author", author);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout of its own: a single container holds the store fragment.
        FrameLayout container = new FrameLayout(this);
        // A fixed id lets the fragment manager match the restored fragment to this container after
        // recreation.
        container.setId(R.id.container);
        setContentView(container);

        // On recreation the fragment manager has already restored the fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            Author author = (Author) getIntent().getSerializableExtra("author");
            fragment = author == null ? StoreFragment.newInstance() : StoreFragment.newInstanceWithAuthor(author);
            // commitNow attaches the fragment before onCreate returns, so the fragment field
            // refers to a live fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        } else {
            fragment = (StoreFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }
}
