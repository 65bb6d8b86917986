/*
 * Embeds a DressRenderer in an AndroidFragmentApplication and lets the hosting screen change which
 * fittings it draws. onCreateView only inflates the binding; onActivityCreated then builds the
 * renderer, gives it the stored dress id order and adds the view made for it to the binding root.
 * Each fitting change is wrapped in a Runnable handed to h_2.a.g rather than calling the renderer
 * directly. The dress id order can be set before or after the renderer exists.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.draretix.prettygirls.dress.databinding.DressPlayFragmentBinding;
import com.draretix.prettygirls.dress.entity.Fitting;

import e.b.a.d_2;
import e.b.a.h_2;
import e.b.a.q.a.b;
import app.fitting.DressRenderer;

import java.util.List;

public class DressPlayFragment extends AndroidFragmentApplication {
    public DressPlayFragmentBinding binding;
    public View playerView;
    public List<Integer> dressIds;
    /**
     * Reads the presenter field at call time, so the Runnables below use whatever renderer exists
     * when they run, not when they are created.
     */
    public static DressRenderer getPresenter(DressPlayFragment dressPlayFragment) {
        return dressPlayFragment.presenter;
    }
    public void wearFitting(final Fitting fitting) {
        h_2.a.g(new Runnable() {
            @Override
            public void run() {
                // Needs onActivityCreated to have set presenter before this Runnable runs.
                DressPlayFragment.getPresenter(DressPlayFragment.this).addFitting(fitting);
            }
        });
    }

    public void clearFittings() {
        h_2.a.g(new Runnable() {
            @Override
            public void run() {
                DressPlayFragment.getPresenter(DressPlayFragment.this).clearFittings();
            }
        });
    }
    public DressRenderer presenter;

    @Override public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DressPlayFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    /**
     * Returns whatever y yields for the listener and a fresh b config, or null if anything throws;
     * onActivityCreated then skips adding a view.
     */
    public final View createPlayerView(d_2 gameListener) {
        try {
            b playerConfig = new b();
            View view = y(gameListener, playerConfig);
            if (view instanceof SurfaceView) {
            }

            return view;
        } catch (Exception e) {
            return null;
        }
    }
    public void removeFitting(final Fitting fitting) {
        h_2.a.g(new Runnable() {
            @Override
            public void run() {
                DressPlayFragment.getPresenter(DressPlayFragment.this).removeFitting(fitting);
            }
        });
    }

    public void setDressIds(List<Integer> dressIds) {
        this.dressIds = dressIds;
        // Before onActivityCreated there is no presenter, so the list is only stored and applied
        // when the renderer is created; afterwards it is applied at once.
        if(presenter!=null){
            presenter.setFittingOrder(dressIds);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new renderer is made on each call, and the dress order is set on it before
        // createPlayerView receives it.
        presenter = new DressRenderer();
        presenter.setFittingOrder(dressIds);
        playerView = createPlayerView(presenter);
        if (playerView != null) {
            binding.getRoot().addView(playerView);
        }
    }
}
