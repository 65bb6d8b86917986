/*
 * Tab page that creates one child content fragment when outside code calls loadContentFragment.
 * The child is chosen by the fragment code of the TabDetail taken from the "data" argument. If the
 * TabDetail is not there yet, one delayed retry runs after 1500 ms on a background thread. Later
 * calls skip creation and only ask a ProfileFragment child to reload its data.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.R;
import com.draretix.prettygirls.dress.databinding.FragmentMainLazyBinding;
import com.draretix.prettygirls.dress.entity.TabDetail;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.TimeUnit;

public class MainLazyFragment extends Fragment {


    public FragmentMainLazyBinding binding;
    public TabDetail tabDetail;
    public Fragment contentFragment;
    /**
     * Set inside the delayed task, so only one retry is ever scheduled, even if the arguments are
     * still missing afterwards.
     */
    public boolean isDelayElapsed;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Read again by the delayed retry, because loadContentFragment may be called before
            // this runs.
            tabDetail = (TabDetail) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMainLazyBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    public void loadContentFragment() {
        // Logs whether tabDetail and contentFragment are still null.
        LogUtils.dTag("FWFW", tabDetail == null, contentFragment == null);

        if (tabDetail == null) {
            // Arguments may not be available yet; retry once after a short delay
            if (!isDelayElapsed) {
                // The task body runs on ThreadUtils' cached thread pool. Both the recursive call
                // and any resulting transaction therefore start off the main thread.
                ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public void onFail(Throwable throwable) {

                    }

                    @Override
                    public Object doInBackground() throws Throwable {
                        isDelayElapsed = true;
                        if (getArguments() != null) {
                            tabDetail = (TabDetail) getArguments().getSerializable("data");
                        }

                        loadContentFragment();

                        return null;
                    }

                    @Override
                    public void onSuccess(Object o) {

                    }
                }, 1500, TimeUnit.MILLISECONDS);
            }
        } else {
            // A fragment code not listed leaves contentFragment null, and no content is added.
            if (contentFragment == null) {
                // Codes map as follows: 2 to store, 3 to profile, 4 to a web view of the tab's
                // URL, 5 to blog group and 6 to social.
                switch (tabDetail.getFragment()) {
                    case 2:
                        contentFragment = StoreFragment.newInstance();
                        break;
                    case 3:
                        contentFragment = ProfileFragment.newInstance();
                        break;
                    case 5:
                        contentFragment = BlogGroupFragment.newInstance();
                        break;
                    case 4:
                        contentFragment = WebViewFragment.newInstance(tabDetail.getUrl());
                        break;
                    case 6:
                        contentFragment = SocialFragment.newInstance();
                        break;
                }

                if (contentFragment == null) {
                    return;
                }
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // The container id comes from the Material library's R class imported above.
                transaction.replace(R.id.container, contentFragment);
                // Commits even after the state has been saved. The transaction may then be lost if
                // the fragment is restored.
                transaction.commitAllowingStateLoss();
            } else {
                // Repeat calls do not recreate the child. Only a profile child is refreshed.
                if (contentFragment instanceof ProfileFragment) {
                    ((ProfileFragment) contentFragment).loadData();
                }
            }
        }
    }

}
