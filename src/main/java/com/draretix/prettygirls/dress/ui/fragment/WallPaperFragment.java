/*
 * Shows a finished wallpaper and an optional round avatar, both passed in as file paths, and lets
 * the user save the avatar to the album, set the wallpaper, close the activity, or run fitting
 * work in the background. newInstance packs the two paths and a serializable map into the
 * arguments Bundle. onActivityCreated copies them into fields, then binds the images and click
 * listeners, and finally shows the wallpaper panel. itemFive and itemOne act as two alternative
 * panels, and the show methods always switch exactly one of them on.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.WallPaperFragmentBinding;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.WallPaperViewModel;

import app.tool.AnalyticsHelper;
import app.tool.WallpaperUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

public class WallPaperFragment extends BaseFragment {
    public WallPaperFragmentBinding binding;

    public String wallPath;
    public String avatarPath;
    public HashMap extraData;


    /**
     * The keys "wallPath", "avatarPath" and "data" must match the ones readArguments reads back;
     * the map goes through putSerializable, so its contents must be serializable for the Bundle to
     * be saved.
     */
    public static WallPaperFragment newInstance(String wallPaFh, String avatarPath, HashMap data) {
        WallPaperFragment fragment = new WallPaperFragment();
        Bundle args = new Bundle();
        args.putString("wallPath", wallPaFh);
        args.putString("avatarPath", avatarPath);
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Decodes the image file at avatarPath and writes it to the album as JPEG, logs the event,
     * then switches to the avatar panel.
     */
    private void saveAvatar(View view) {
        ImageUtils.save2Album(ImageUtils.getBitmap(avatarPath), Bitmap.CompressFormat.JPEG);
        AnalyticsHelper.onEvent("ttzb_down_page_save_avatar");
        showAvatarView();
    }

    private void openWallpaperSetting(View view) {
        AnalyticsHelper.onEvent("ttzb_down_page_wallpaper_setting_cli");
        setAsWallpaper();
    }

    private void closePage(View view) {
        activity.finish();
    }

    /**
     * Shows progress, then runs handleFittings on a cached thread pool with the three values cast
     * out of extraData. Success and failure both dismiss the indicator, so it cannot stay on
     * screen; any exception thrown in the background step, such as from a cast, ends in onFail.
     */
    private void applyFittings(View view) {
        showProgress();
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                handleFittings((List<Fitting>)extraData.get("defaultFittings"),
                        (List<Fitting>)extraData.get("selectedFittings"),
                        (List<Integer>)extraData.get("dressPositions"));
                return null;
            }

            @Override
            public void onFail(Throwable throwable) {
                dismissLoading();
            }

            @Override
            public void onSuccess(Object o) {
                dismissLoading();
            }
        });
    }

    public final void handleFittings(List<Fitting> defaultFittings, List<Fitting> selectedFittings,
                                List<Integer> dressPositions) {
    }

    /**
     * Applies the file at wallPath as the system wallpaper, then shows a toast with a string
     * resource.
     */
    public final void setAsWallpaper(){
        WallpaperUtils.setWallpaper(wallPath);
        showToast(getString(2131821348));
    }
    public final void showAvatarView(){
        binding.itemFive.setVisibility(View.GONE);
        binding.itemOne.setVisibility(View.VISIBLE);
    }
    public final void showWallpaperView(){
        binding.itemFive.setVisibility(View.VISIBLE);
        binding.itemOne.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WallPaperViewModel viewModel = getFragmentViewModel(WallPaperViewModel.class);
        readArguments();
        setupViews();
        showWallpaperView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passes false for attach because the fragment manager adds the returned root to the
        // container itself.
        binding = WallPaperFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onEvent("ttzb_down_page_show");
        // The bars are set up again on every resume, so returning from another screen restores
        // this page's bar styling.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(true);
        bar.navigationBarColor(R.color.white);
        bar.init();
    }

    public final void readArguments() {
        // Assumes the fragment was built through newInstance; without arguments getArguments
        // returns null and these reads throw.
        wallPath = getArguments().getString("wallPath");
        avatarPath = getArguments().getString("avatarPath");
        extraData = (HashMap)getArguments().getSerializable("data");

    }

    public final void setupViews() {
        Glide.with(activity).load(wallPath).into(binding.thirdImage);
        // The avatar is optional: with a null path firstImage keeps its layout image, while the
        // wallpaper is loaded asynchronously by Glide.
        if (avatarPath != null) {
            binding.firstImage.setImageBitmap(ImageUtils.toRound(ImageUtils.getBitmap(avatarPath)));
        }
        binding.itemTwo.setOnClickListener(this::saveAvatar);
        binding.itemFour.setOnClickListener(this::openWallpaperSetting);
        binding.secondImage.setOnClickListener(this::closePage);
        binding.itemThree.setOnClickListener(this::applyFittings);
    }

}
