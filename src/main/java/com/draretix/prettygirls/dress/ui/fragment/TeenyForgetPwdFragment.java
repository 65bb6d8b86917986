/*
 * Inflates teeny_forget_pwd_fragment into a hand-built binding and returns its root, with no
 * listeners or view model attached.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.TeenyForgetPwdFragmentBinding;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

/**
 * "Forgot password" page of teen mode, shown inside SettingActivity; it only shows its layout.
 */
public class TeenyForgetPwdFragment extends BaseFragment {

    public TeenyForgetPwdFragmentBinding binding;

    public static TeenyForgetPwdFragment newInstance() {
        return new TeenyForgetPwdFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has no inflate(); its root is set from the layout here.
        binding = new TeenyForgetPwdFragmentBinding();
        // The cast requires the layout's root to be a FrameLayout; attachToRoot is false because
        // the fragment manager adds the returned view to the container itself.
        binding.rootView = (FrameLayout) inflater.inflate(R.layout.teeny_forget_pwd_fragment, container, false);
        return binding.getRoot();
    }
}
