/*
 * Lets the signed-in user pick a new avatar from two grids, preview it as a circle and save it.
 * firstGrid is filled from userViewModel's tag result, and secondGrid from the avatars of the
 * user's dresses loaded through DressViewModel; the two tab layouts switch which grid is visible.
 * selectedAvatar is the shared state: initView seeds it from the session user, a tap in either
 * grid replaces it and redraws the preview, and onSaveClick sends it as the "avatar" field. The
 * save result comes back through getRefreshUserResult, and the page closes on success.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.databinding.UserAvatarActivityBinding;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.UserAvatarAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.DressViewModel;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import app.boot.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserAvatarActivity extends BaseActivity {
    public DressViewModel viewModel;

    public UserAvatarActivityBinding binding;

    public UserAvatarAdapter avatarAdapter;
    public UserAvatarAdapter dressAvatarAdapter;

    public String selectedAvatar;

    /**
     * A non-Activity context such as the application context needs FLAG_ACTIVITY_NEW_TASK or
     * startActivity throws; any launch exception is swallowed, so a failed start leaves the caller
     * where it was.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, UserAvatarActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = UserAvatarActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The loads start before the observers are attached, but LiveData delivers only once the
        // activity is started, so results arrive after initView has set selectedAvatar and bound
        // the listeners.
        viewModel = getViewModel(DressViewModel.class);
        viewModel.refreshDressList();
        viewModel.getDressWithFittings().observe(this, this::refreshDressAvatars);

        userViewModel.loadTags();
        userViewModel.getTagsResult().observe(this, this::onAvatarListResult);
        userViewModel.getRefreshUserResult().observe(this, this::onUpdateResult);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * With no session user, no preview is loaded and selectedAvatar stays null until a grid item
     * is tapped.
     */
    public final void initView() {
        if (UserSession.getInstance().getUser() != null) {
            selectedAvatar = UserSession.getInstance().getUser().getAvatar();
            loadAvatar(selectedAvatar);
        }


        binding.firstImage.setOnClickListener(this::onBackClick);
        binding.button.setOnClickListener(this::onSaveClick);


        binding.firstLayout.setOnClickListener(this::showDressTab);
        binding.secondLayout.setOnClickListener(this::showAvatarTab);
    }

    /**
     * Highlights the first label and indicator, shows the dress-avatar grid and hides the tag
     * grid; showAvatarTab does the mirror image, swapping the same two colour resources and the
     * indicator background.
     */
    private void showDressTab(View view) {
        binding.firstText.setTextColor(getResources().getColor(2131034898));
        binding.firstView.setBackgroundResource(2131165533);

        binding.secondGrid.setVisibility(View.VISIBLE);
        binding.secondText.setTextColor(getResources().getColor(2131034907));
        binding.secondView.setBackground(null);

        binding.firstGrid.setVisibility(View.GONE);
    }

    private void showAvatarTab(View view) {
        binding.firstText.setTextColor(getResources().getColor(2131034907));
        binding.firstView.setBackground(null);

        binding.secondGrid.setVisibility(View.GONE);
        binding.secondText.setTextColor(getResources().getColor(2131034898));
        binding.secondView.setBackgroundResource(2131165533);

        binding.firstGrid.setVisibility(View.VISIBLE);

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The progress shown here is dismissed in onUpdateResult.
     */
    private void onSaveClick(View view) {
        showProgress();
        HashMap map = new HashMap();
        map.put("avatar", selectedAvatar);
        userViewModel.updateUser(map);

    }

    private void refreshDressAvatars(List<DressWithFittings> list) {
        setupDressAvatars(list);

    }

    /**
     * Glide decodes the URL to a bitmap, showing the placeholder meanwhile, and the bitmap is
     * wrapped in a circular RoundedBitmapDrawable for the preview.
     */
    public final void loadAvatar(String url) {
        Glide.with(this).asBitmap()
                .load(url).placeholder(2131165732).fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The callback can fire after the activity is gone; returning here keeps
                        // it from touching a destroyed screen's binding.
                        if (isDestroyed()) {
                            return;
                        }
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        binding.secondImage.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }

    /**
     * Null is the reset this method posts at its end, so it is skipped. Return code 0 counts as
     * success and closes the page; any other code only shows the failure toast and keeps the
     * picker open.
     */
    public final void onUpdateResult(DataResult<User> result) {
        if (result == null) {
            return;
        }

        dismissProgress();
        if (result.getRetCd() == 0) {
            showToast("头像更新成功，快去告诉其他小可爱吧~");
            finish();
        } else {
            showToast("头像更新失败，请稍后重试");
        }

        // Clears the result so a later observer doesn't handle the same update again; the null
        // this triggers is caught at the top.
        userViewModel.getRefreshUserResult().setValue(null);
    }

    /**
     * Only return code 0 updates the grid. Adapter, grid height, selection and click listener are
     * set up on the first such result; later results only swap the data.
     */
    public final void onAvatarListResult(DataResult<List<String>> result) {

        if (result.getRetCd() == 0) {
            if (avatarAdapter == null) {
                avatarAdapter = new UserAvatarAdapter(this);

                // grid of three avatars per row, each row 88dp high
                ViewGroup.LayoutParams params = binding.firstGrid.getLayoutParams();
                // Rows round up in threes: 7 avatars give (7 - 1) / 3 + 1 = 3 rows of pt2Px(88);
                // an empty list gives (-1) / 3 + 1 = 1 row, since Java division truncates toward
                // zero.
                params.height = ((result.getData().size() - 1) / 3 + 1) * AdaptScreenUtils.pt2Px(88.0F);
                binding.firstGrid.setLayoutParams(params);

                binding.firstGrid.setAdapter(avatarAdapter);
                avatarAdapter.setSelectedAvatar(selectedAvatar);
                avatarAdapter.setListener((view, avatar, position) -> onAvatarClick(view, avatar, position));
            }

            avatarAdapter.setAvatars(result.getData());
            avatarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dresses with an empty avatar are skipped, so the grid can hold fewer items than the dress
     * list.
     */
    public final void setupDressAvatars(List<DressWithFittings> data) {
        List<String> avatars = new ArrayList<>();
        for (DressWithFittings item : data) {
            if (!StringUtils.isEmpty(item.dress.getAvatar())) {
                avatars.add(item.dress.getAvatar());
            }
        }

        if (dressAvatarAdapter == null) {
            dressAvatarAdapter = new UserAvatarAdapter(this);

            // grid of three avatars per row, each row 88dp high
            ViewGroup.LayoutParams params = binding.secondGrid.getLayoutParams();
            // Same three-per-row rule as the tag grid, counted on the filtered list and only when
            // the adapter is first created.
            params.height = ((avatars.size() - 1) / 3 + 1) * AdaptScreenUtils.pt2Px(88.0F);
            binding.secondGrid.setLayoutParams(params);

            binding.secondGrid.setAdapter(dressAvatarAdapter);
            dressAvatarAdapter.setSelectedAvatar(selectedAvatar);
            dressAvatarAdapter.setListener((view, avatar, position) -> onDressAvatarClick(view, avatar, position));
        }

        dressAvatarAdapter.setAvatars(avatars);
        dressAvatarAdapter.notifyDataSetChanged();
    }

    /**
     * Only this grid's adapter learns the new selection; the dress grid keeps the selection it
     * last had.
     */
    private void onAvatarClick(View view, String avatar, int position) {
        selectedAvatar = avatar;
        loadAvatar(selectedAvatar);
        avatarAdapter.setSelectedAvatar(selectedAvatar);
        avatarAdapter.notifyDataSetChanged();

    }

    /**
     * Mirror of onAvatarClick for the dress grid; the tag grid's highlight is left as it was.
     */
    private void onDressAvatarClick(View view, String avatar, int position) {
        selectedAvatar = avatar;
        loadAvatar(selectedAvatar);
        dressAvatarAdapter.setSelectedAvatar(selectedAvatar);
        dressAvatarAdapter.notifyDataSetChanged();

    }

}
