/*
 * One container swaps pages with fragment transactions while a single toolbar title follows them.
 * createFirstPage picks the opening page from the "data" code and may set the title, and onCreate
 * then records that title in firstTitle. Later pages go through showFragment, which names each
 * back-stack entry with the current title. restoreTitle reads the top entry's name on every stack
 * change.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.SettingActivityBinding;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.FeedbackFragment;
import com.draretix.prettygirls.dress.ui.fragment.NicknameFragment;
import com.draretix.prettygirls.dress.ui.fragment.OrderFragment;
import com.draretix.prettygirls.dress.ui.fragment.SettingFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenyCloseFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenyClosePwdFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenyOpenFragment;
import com.draretix.prettygirls.dress.ui.fragment.TeenySetPwdFragment;
import com.draretix.prettygirls.dress.ui.fragment.UserDetailFragment;
import com.draretix.prettygirls.dress.ui.fragment.UserIntroFragment;

/**
 * Settings host. The "data" extra names the first page (FEEDBACK, ORDER, TEENY_CLOSE, ...); without
 * it the settings list is shown. Sub-pages opened with showFragment go on the back stack, each
 * entry named by the toolbar title it was shown with, so back restores the earlier title.
 */
public class SettingActivity extends BaseActivity {

    public SettingActivityBinding binding;
    /**
     * Title of the first page, shown again once the back stack is empty.
     */
    public String firstTitle;

    public static void start(Context context) {
        // No code means the settings list opens.
        startWithData(context, null);
    }

    public static void startWithData(Context context, String data) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("data", data);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Fires after every push and pop, so the title follows both showFragment and back presses.
        getSupportFragmentManager().addOnBackStackChangedListener(this::restoreTitle);

        // On recreation the FragmentManager restores the page itself, so none is added here.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, createFirstPage(getIntent().getStringExtra("data")))
                    .commitNow();
        }
        // commitNow has already run the transaction, so this holds whatever title createFirstPage
        // set. For FEEDBACK that is the feedback title; for a null code it is the layout's own
        // title.
        firstTitle = binding.tvTitle.getText().toString();
    }

    /**
     * Codes without a title resource keep the layout's title.
     */
    public final Fragment createFirstPage(String data) {
        if (data == null) {
            return SettingFragment.newInstance();
        }
        // An unknown code falls through to the settings list, the same as null.
        switch (data) {
            case "FEEDBACK":
                setToolbarTitle(getString(R.string.feedback));
                return FeedbackFragment.newInstance();
            case "FEEDBACK2":
                // This fragment sets its own title.
                return FeedbackFragment.newInstanceWithData(1);
            case "ORDER":
                setToolbarTitle(getString(R.string.my_order));
                return OrderFragment.newInstance();
            case "NICKNAME":
                setToolbarTitle(getString(R.string.nickname_setting));
                return NicknameFragment.newInstance();
            case "USER_DETAIL":
                setToolbarTitle(getString(R.string.user_defail));
                return UserDetailFragment.newInstance();
            case "USER_INTRO":
                setToolbarTitle(getString(R.string.user_intro));
                return UserIntroFragment.newInstance();
            case "TEENY_OPEN":
                setToolbarTitle(getString(R.string.teeny));
                return TeenyOpenFragment.newInstance();
            case "TEENY_SET_PWD":
                setToolbarTitle(getString(R.string.teeny));
                return TeenySetPwdFragment.newInstance();
            case "TEENY_CLOSE":
                setToolbarTitle(getString(R.string.teeny_close));
                return TeenyCloseFragment.newInstance();
            case "TEENY_CLOSE_PWD":
                setToolbarTitle(getString(R.string.teeny_close));
                return TeenyClosePwdFragment.newInstance();
            default:
                return SettingFragment.newInstance();
        }
    }

    public void setToolbarTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Callers set the new title first, so the entry keeps the title this page is shown with.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(binding.tvTitle.getText().toString())
                .commit();
    }

    private void restoreTitle() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        // A count of 0 means the first page is showing again; its title lives in firstTitle, not
        // in any entry.
        setToolbarTitle(count > 0 ? fm.getBackStackEntryAt(count - 1).getName() : firstTitle);
    }

    /**
     * Teen mode is switched off from here (TeenyActivity opens "TEENY_CLOSE"), so this screen must
     * not send the user back to the teen-mode lock screen or dialog.
     */
    @Override
    public void showTeenyIfNeeded() {

    }
}
