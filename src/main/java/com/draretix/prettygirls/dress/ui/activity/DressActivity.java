/*
 * Hosts a DressFragment and offers static launchers that pass intent extras to pick which fragment
 * variant it shows. Each launcher first checks x.i(), and when that returns true it shows the
 * exchange dialog instead of starting the activity. onCreate picks the variant from the extras and
 * adds the fragment only on a fresh start. It keeps a reference to the fragment so onBackPressed
 * can hand the back key to it.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.R;
import com.draretix.prettygirls.dress.databinding.DressActivityBinding;
import com.draretix.prettygirls.dress.entity.response.BlogDressInfoResponse;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.DressFragment;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;

import e.c.a.b.x;
import app.dialog.ShareMeta;
import app.login.LoginManager;

public class DressActivity extends BaseActivity {

    public DressActivityBinding binding;

    /**
     * Fragment placed in R.id.container; set in onCreate, and onBackPressed delegates to it
     * whenever it is non-null.
     */
    public DressFragment fragment;

    /**
     * Starts with no extras, so onCreate falls through to newInstanceForTarget(-1, -1); exceptions
     * during start are swallowed.
     */
    public static void start(Context context) {
        if (x.i()) {
            showExchangeDialog(context);
            return;
        }
        try {
            Intent intent = new Intent(context, DressActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    /**
     * Same as start but for a result; with no extras, the target variant with -1 ids is shown.
     */
    public static void startForResult(Activity activity, int requestCode) {
        if (x.i()) {
            showExchangeDialog(activity);
            return;
        }
        try {
            activity.startActivityForResult(new Intent(activity, DressActivity.class), requestCode);
        } catch (Exception e) {
        }

    }

    /**
     * The response goes under "data", and onCreate uses it only when no roleId extra is present.
     */
    public static void startWithData(Activity activity, int requestCode, BlogDressInfoResponse blogDressInfoResponse) {
        if (x.i()) {
            showExchangeDialog(activity);
            return;
        }
        try {
            Intent intent = new Intent(activity, DressActivity.class);
            intent.putExtra("data", blogDressInfoResponse);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }

    }

    /**
     * The ids go under "targetGroupId" and "targetId" and are read only when neither a roleId nor
     * blog data is present.
     */
    public static void startWithTarget(Activity activity, int requestCode, long id, long targetId) {
        if (x.i()) {
            showExchangeDialog(activity);
            return;
        }
        try {
            Intent intent = new Intent(activity, DressActivity.class);
            intent.putExtra("targetGroupId", id);
            intent.putExtra("targetId", targetId);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }

    }

    /**
     * In onCreate, any roleId of 0 or more takes precedence over every other extra; a negative id
     * counts as absent.
     */
    public static void startWithRole(Activity activity, int requestCode, long roleId) {
        if (x.i()) {
            showExchangeDialog(activity);
            return;
        }
        try {
            Intent intent = new Intent(activity, DressActivity.class);
            intent.putExtra("roleId", roleId);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a two-button dialog from a ShareMeta holding a title, a message and two button
     * labels. The second button dismisses the dialog and calls LoginManager.openRecharge, the
     * first only dismisses it, and close does nothing.
     */
    public static void showExchangeDialog(Context context) {
        TwoBtnDialog dialog = new TwoBtnDialog();
        Bundle bundle = new Bundle();
        ShareMeta shareMeta = new ShareMeta(
                "装扮",
                "根据相关规定，装扮次元手帐暂时无法提供换装功能，可以试试其它换装应用。打开请点击->确认",
                "取消",
                "确认"
        );
        bundle.putSerializable("data", shareMeta);
        dialog.setArguments(bundle);
        dialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
            @Override
            public void onSecondButtonClick() {
                dialog.dismiss();
                LoginManager.getInstance().openRecharge();
            }

            @Override
            public void onFirstButtonClick() {
                dialog.dismiss();
            }

            @Override
            public void close() {
            }
        });
        dialog.showIfNotAdded(context);
    }

    @Override
    public void onBackPressed() {
        // While a fragment exists, the back key only asks it to show its exit confirmation; the
        // activity does not finish here.
        if (fragment != null) {
            fragment.showExitConfirm();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DressActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        long groupId = intent.getLongExtra("targetGroupId", -1);
        long targetId = intent.getLongExtra("targetId", -1);
        long roleId = intent.getLongExtra("roleId", -1);
        BlogDressInfoResponse blogDressInfo = (BlogDressInfoResponse) getIntent().getSerializableExtra("data");
        // The variant is chosen in this order: roleId, then blog data, then group and target ids.
        // Example: startWithRole(a, 1, 7) yields newInstance(7), while startWithTarget(a, 1, 3, 9)
        // has roleId -1 and no blog data, so it yields newInstanceForTarget(3, 9).
        if (roleId > -1) {
            fragment = DressFragment.newInstance(roleId);
        } else {
            if (blogDressInfo == null) {
                fragment = DressFragment.newInstanceForTarget(groupId, targetId);
            } else {
                fragment = DressFragment.newInstanceForBlog(blogDressInfo);
            }
        }
        // On recreation the fragment manager restores the old fragment, so the new one built above
        // is not added and the field is pointed at the restored one instead.
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, so it is attached by the time onCreate
            // returns.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow();
        } else {
            fragment = (DressFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        // userViewModel comes from BaseActivity; the current user is loaded after the fragment is
        // in place.
        userViewModel.loadCurrentUser();
    }
}
