/*
 * Gives fragments access to the ViewModels and helpers of their hosting BaseActivity. onAttach
 * stores the host, and the cast throws if the host is not a BaseActivity. Activity- and
 * application-scoped models are fetched through the host, while fragment-scoped models use a
 * lazily created provider on the fragment itself. onDestroy closes both the loading dialog and the
 * shared progress dialog.
 */
package com.draretix.prettygirls.dress.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.ui.view.CommonProgressDialog;
import com.draretix.prettygirls.dress.ui.view.LoadingDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.UserViewModel;

public abstract class BaseFragment extends Fragment {
    public ViewModelProvider fragmentViewModelProvider;
    public LoadingDialog loadingDialog;
    public UserViewModel userViewModel;

    public BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Every other method here that goes through activity depends on this cast having
        // succeeded.
        activity = (BaseActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike BaseActivity, this fetches UserViewModel without checking the privacy flag.
        userViewModel = getAppViewModel(UserViewModel.class);
        loadingDialog = new LoadingDialog();
    }

    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        return activity.getViewModel(modelClass);
    }

    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        return activity.getAppViewModel(modelClass);
    }

    /**
     * The provider is cached on first use, so models here live as long as this fragment's store.
     */
    public <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = new ViewModelProvider(this);
        }
        return fragmentViewModelProvider.get(modelClass);
    }

    public void showProgress() {
        CommonProgressDialog.showProgress(activity);
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Dismisses the LoadingDialog only if it was created, and always asks CommonProgressDialog to
     * dismiss its progress.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        CommonProgressDialog.dismissProgress();
    }

    /**
     * Fragment.getResources requires an attached context, so calling this after detach throws.
     */
    public void showToast(String msg) {
        ToastUtils toastUtils = ToastUtils.make();
        toastUtils.setBgColor(getResources().getColor(2131034193));
        toastUtils.setTextColor(getResources().getColor(R.color.white));
        toastUtils.setTextSize(14);
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.show(msg);
    }
}
