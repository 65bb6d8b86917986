/*
 * Provides a base DialogFragment whose subclasses supply the theme, layout, tag, outside-touch
 * rule, back-key handling and view setup through abstract hooks. onCreateDialog builds the Dialog
 * and inflates the layout into dialogView first. onActivityCreated later installs the back-key
 * listener and hands that same view to initView, so initView can rely on it being inflated.
 * onStart resizes the window to widthRatio of the display width unless a subclass opts out, and
 * onPause may dismiss it. showIfNotAdded attaches the fragment under its tag, and isShowing checks
 * for that same tag.
 */
package com.draretix.prettygirls.dress.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.R;

import com.blankj.utilcode.util.LogUtils;

public abstract class AbsDialogFragment extends DialogFragment {

    public View dialogView;
    public Dialog dialog;
    public DismissListener dismissListener;
    /**
     * Fraction of the display width used by updateDialogWidth; a subclass must change it before
     * onStart for the change to apply when the dialog is shown.
     */
    public float widthRatio = 0.9f;

    /**
     * Sets the window width to widthRatio times the default display width and lets the height wrap
     * its content. For example, a 1080-pixel-wide display with the default 0.9 gives 972 pixels.
     * It does nothing once the activity is gone or finishing, or before a dialog exists.
     */
    public void updateDialogWidth() {
        if (getActivity() == null || getActivity().isFinishing() || getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (((WindowManager) (getActivity().getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getWidth()
                * widthRatio);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The listener's return value decides whether a key event is consumed. Only a back
        // ACTION_DOWN is passed to handleBackKey; other keys and actions return false and go to
        // the dialog's own handling.
        getDialog().setOnKeyListener(this::onKey);
        initView(bundle, dialogView);
    }

    private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return handleBackKey();
        }
        return false;
    }

    /**
     * Return true to consume the back press, which keeps the dialog unless the subclass closes it;
     * return false to let the dialog handle it.
     */
    public abstract boolean handleBackKey();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dialogView is inflated here with no parent, so it exists before onActivityCreated passes
        // it to initView.
        dialog = new Dialog(getActivity(), getThemeResId());
        dialogView = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        // Every dismissal of this dialog reaches dismissListener through notifyDismiss.
        dialog.setOnDismissListener(this::notifyDismiss);
        return dialog;
    }

    public abstract int getThemeResId();

    @Override
    public void onDestroy() {
        LogUtils.dTag("DialogFragment", "onDestroy");
        // The listener is also called here, so a dialog that is dismissed and then destroyed
        // notifies it once on each path.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDestroy();
    }

    private void notifyDismiss(DialogInterface dialogInterface) {
        LogUtils.dTag("DialogFragment","dialog onDismiss");
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This only happens when a subclass opts in, and only when the dialog exists and is
        // showing.
        if (shouldDismissOnPause() && getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (shouldUpdateWidthOnStart()) {
            updateDialogWidth();
        }
    }

    public boolean shouldUpdateWidthOnStart() {
        return true;
    }

    public boolean shouldDismissOnPause() {
        return false;
    }

    public abstract boolean isCancelableOnTouchOutside();

    public abstract void initView(Bundle bundle, View dialogView);

    public abstract int getLayoutResId();

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Does nothing if this instance is already added or if context is not a FragmentActivity.
     * Otherwise, any fragment already registered under getTagName is removed in the same
     * transaction before this one is added. commitAllowingStateLoss lets the commit run after
     * state is saved, and any exception is printed and swallowed.
     */
    public void showIfNotAdded(Context context) {
        if (isAdded()){
            return;
        }
        if (context instanceof FragmentActivity) {
            try {
                String tagName = getTagName();
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment dialogFragment = fragmentManager.findFragmentByTag(tagName);
                if (dialogFragment != null) {
                    transaction.remove(dialogFragment);
                }
                transaction.add(this, tagName);
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public abstract String getTagName();

    @Override
    public void dismiss() {
        try{
            super.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * Reports only whether some fragment with this tag is in the activity's manager. It does not
     * check whether the window is visible, and the fragment found need not be this instance.
     */
    public boolean isShowing(){
        if (getActivity()==null){
            return false;
        }
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(getTagName());
        return fragment!=null;
    }

    /**
     * The toast is skipped when there is no context or the activity is destroyed. Any error while
     * styling or showing it is ignored.
     */
    public void showToast(String msg) {
        if (getContext()==null||getActivity().isDestroyed()){
            return;
        }
        try {
            ToastUtils toastUtils = ToastUtils.make();
            toastUtils.setBgColor(getResources().getColor(2131034193));
            toastUtils.setTextColor(getResources().getColor(R.color.white));
            toastUtils.setTextSize(14);
            toastUtils.setGravity(Gravity.CENTER,0,0);
            toastUtils.show(msg);
        }catch (Exception ignore){}
    }
}
