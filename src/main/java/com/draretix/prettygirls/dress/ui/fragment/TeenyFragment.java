/*
 * Shows the teeny-mode screen with one button that opens SettingActivity carrying "TEENY_CLOSE",
 * which leads on to the password step for turning the mode off.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.draretix.prettygirls.dress.databinding.TeenyFragmentBinding;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

public class TeenyFragment extends BaseFragment {

    public TeenyFragmentBinding binding;

    /**
     * An empty Bundle is attached so getArguments() returns a non-null value, although no
     * arguments are put in it.
     */
    public static TeenyFragment newInstance() {
        TeenyFragment fragment = new TeenyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TeenyFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The click listener is set here because the binding exists only after onCreateView.
        binding.button.setOnClickListener(this::onCloseClicked);
    }

    /**
     * This opens a new SettingActivity rather than swapping fragments in the current host.
     */
    private void onCloseClicked(View view) {
        SettingActivity.startWithData(activity, "TEENY_CLOSE");
    }
}
