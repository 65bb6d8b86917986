/*
 * Hosts ProfileFragment in the container. It is added only on first creation, because after
 * recreation the fragment manager restores the existing fragment, and commitNow makes it present
 * before onCreate returns.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.os.Bundle;

import com.google.android.material.R;
import com.draretix.prettygirls.dress.databinding.ProfileActivityBinding;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.ProfileFragment;

public class ProfileActivity extends BaseActivity {
    public ProfileActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ProfileFragment.newInstance())
                    .commitNow();
        }
    }
}
