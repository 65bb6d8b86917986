/*
 * Shows one production's image and optional background and, when the viewing user owns it, offers
 * two actions: toggling its pinned state and setting it as the user's poster. Each click shows
 * progress and sends a request through DressViewModel or the inherited userViewModel. The result
 * comes back through one of the LiveData observers registered in onCreate, which dismisses that
 * progress. For production type 1, setting the poster takes a longer path: a token request, an
 * off-screen render of a poster layout, an upload, and then the same user update that other types
 * send directly.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.BlogPosterBinding;
import com.draretix.prettygirls.dress.databinding.ProductionActivityBinding;
import com.draretix.prettygirls.dress.entity.Production;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.DressViewModel;

import app.boot.ImageConfigHolder;
import app.boot.UserSession;
import app.tool.ImageLoaderHelper;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.util.HashMap;
import java.util.concurrent.Future;

public class ProductionActivity extends BaseActivity {
    public ProductionActivityBinding binding;
    public DressViewModel dressViewModel;
    /**
     * Read from the "data" extra; onStickTopResult flips its stick-top flag locally, so later
     * clicks and the label follow the last successful request.
     */
    public Production production;
    /**
     * Owner id from the "userId" extra, -1 when the extra is absent; compared with the session uid
     * to decide whether the action rows are shown.
     */
    public long userId;

    @Override
    public void finish() {
        super.finish();
        // Exit animation pair, used together with the entry pair set in onCreate.
        overridePendingTransition(2130772041, 2130772027);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductionActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(2130772026, 2130772041);

        production = (Production) getIntent().getSerializableExtra("data");
        userId = getIntent().getLongExtra("userId", -1);

        dressViewModel = getViewModel(DressViewModel.class);
        // Three result streams: pin toggles, user updates (the poster saved) and upload tokens;
        // each handler below ends one click path.
        dressViewModel.getGenericResult().observe(this, this::onStickTopResult);
        userViewModel.getRefreshUserResult().observe(this, this::onBackgroundSaved);
        dressViewModel.getQiNiuTokenResult().observe(this, this::onQiniuTokenResult);

        // Without a production there is nothing to show, so the activity closes before any view is
        // filled.
        if (production == null) {
            finish();
            return;
        }
        String bgImg = production.getBgImg();
        // An empty background url clears thirdImage instead of loading; otherwise the url is
        // loaded into it.
        if (StringUtils.isEmpty(bgImg)) {
            binding.thirdImage.setImageDrawable(null);
        } else {
            ImageLoaderHelper.loadImage(this, binding.thirdImage, bgImg);
        }
        ImageLoaderHelper.loadImage(this, binding.firstImage, production.getImg());
        // The label names the action a click will perform: unpin when pinned, pin otherwise.
        if (production.isStickTop()) {
            binding.titleText.setText("取消置顶");
        } else {
            binding.titleText.setText("置顶");
        }

        binding.secondLayout.setOnClickListener(this::onStickTopClick);
        binding.firstLayout.setOnClickListener(this::onSharePosterClick);

        // Only the owner of the production may pin it or use it as a poster
        if (userId == UserSession.getInstance().getUid()) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.VISIBLE);
        } else {
            binding.firstLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.GONE);
        }
        binding.secondImage.setOnClickListener(this::onBackClick);
    }

    /**
     * Handles the result of onStickTopClick, which asked for the opposite of the current flag. On
     * success the toast and label are chosen from the old value before it is flipped: a production
     * with stickTop false shows the pinned toast, the label switches to unpin, and stickTop
     * becomes true. On failure the flag and label stay unchanged.
     */
    public final void onStickTopResult(DataResult dataResult) {
        dismissProgress();
        if (dataResult.isSuccess()) {
            if (production.isStickTop()) {
                showToast("取消置顶成功");
                binding.titleText.setText("置顶");
            } else {
                showToast("置顶成功");
                binding.titleText.setText("取消置顶");
            }
            // The flip comes after the branch because the branch must read the old value.
            production.setStickTop(!production.isStickTop());
        } else {
            showToast("网络请求失败，请稍后重试");
        }
    }

    /**
     * Progress stays up until onBackgroundSaved or an upload failure dismisses it. Type 1
     * productions get a rendered poster uploaded under a new key; other types use the production
     * image url directly as the poster.
     */
    private void onSharePosterClick(View view) {
        showProgress();
        if (production.getProductionType() == 1) {
            // The key is uid, "/profile/", the current millis and ".png"; for example uid 42 at
            // millis 123 gives "42/profile/123.png", so each request gets a fresh key.
            QiNiuToken param = new QiNiuToken(UserSession.getInstance().getUid() + "/profile/" + System.currentTimeMillis() + ".png", "dress");
            dressViewModel.requestQiNiuToken(param);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("poster", production.getImg());
            userViewModel.updateUser(params);
        }
    }

    /**
     * Sends a Production holding only id, type and the wanted flag; the local production changes
     * only when onStickTopResult sees success.
     */
    private void onStickTopClick(View view) {
        showProgress();
        Production param = new Production();
        param.setProductionId(production.getProductionId());
        param.setProductionType(production.getProductionType());
        param.setStickTop(!production.isStickTop());
        dressViewModel.submitProduction(param);
    }

    /**
     * Null is skipped because the stream is reset to null at the end of this method. With retCd 0
     * the poster work runs on an IO thread; any other code dismisses progress and shows the
     * generic failure toast.
     */
    public final void onQiniuTokenResult(DataResult<QiNiuTokenResponse> iDataResult) {
        if (iDataResult == null) {
            return;
        }
        if (iDataResult.getRetCd() == 0) {
            // Render the poster layout off screen, upload it and save its url as the user's poster
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    try {
                        // The main image load is submitted first and not awaited yet, so it can
                        // proceed while the background image is fetched with a blocking get.
                        Future<Bitmap> imageFuture = Glide.with(ProductionActivity.this).asBitmap().load(production.getImg()).submit();
                        Bitmap posterBgBitmap = null;
                        if (!StringUtils.isEmpty(production.getBgImg())) {
                            posterBgBitmap = Glide.with(ProductionActivity.this).asBitmap().load(production.getBgImg()).submit().get();
                        }
                        // Blocks until the main image is ready; a failed load throws and lands in
                        // the catch below.
                        Bitmap imageBitmap = imageFuture.get();
                        // Inflated with the root only for layout params and not attached; ImageUtils.view2Bitmap
                        // turns the detached view into the bitmap.
                        BlogPosterBinding blogPoster = BlogPosterBinding.inflate(
                                LayoutInflater.from(ProductionActivity.this),
                                binding.getRoot(),
                                false
                        );
                        // With no background url, posterImage keeps whatever the layout itself
                        // defines.
                        if (posterBgBitmap != null) {
                            blogPoster.posterImage.setImageBitmap(posterBgBitmap);
                        }
                        blogPoster.qrImage.setImageBitmap(imageBitmap);
                        Bitmap posterBitmap = ImageUtils.view2Bitmap(blogPoster.getRoot());
                        // The token payload supplies the upload key, the token and the public url
                        // that is later saved as the poster.
                        QiNiuTokenResponse payload = iDataResult.getData();
                        // The poster is compressed at quality 70 and uploaded. Only an OK result
                        // sends the url through updateUser, whose result reaches onBackgroundSaved
                        // and dismisses progress there.
                        ImageConfigHolder.getInstance()
                                .createUploadManager()
                                .put(ImageUtils.compressByQuality(posterBitmap, 70),
                                        payload.getKey(), payload.getCdnToken(), (s, result1, success) -> {
                                            if (result1.isOK()) {
                                                HashMap<String, Object> params = new HashMap<>();
                                                params.put("poster", payload.getUrl());
                                                userViewModel.updateUser(params);
                                            } else {
                                                dismissProgress();
                                                showToast(getString(2131821208));
                                            }
                                        }, null);

                    } catch (Exception loadException) {
                        // Any load or render error ends the flow with the generic failure toast.
                        dismissProgress();
                        showToast(getString(2131821208));
                    }
                    return null;
                }

                // Nothing to do here, because the upload callback drives the rest of the flow.
                @Override
                public void onSuccess(Object result) {
                }

                // Reached for throwables that escape doInBackground; the flow ends like the other
                // failure branches.
                @Override
                public void onFail(Throwable throwable) {
                    dismissProgress();
                    showToast(getString(2131821208));
                }
            });
        } else {
            dismissProgress();
            showToast(getString(2131821208));
        }
        // Runs right after the task is queued, not after it finishes; the task keeps its own
        // reference to iDataResult, so clearing only stops the same token from being replayed to a
        // new observer.
        dressViewModel.getQiNiuTokenResult().setValue(null);
    }

    /**
     * Receives updateUser results from both poster paths. Null is skipped because the stream is
     * reset below; otherwise progress closes and a success or failure toast is shown.
     */
    public final void onBackgroundSaved(DataResult<User> iDataResult) {
        if (iDataResult == null) {
            return;
        }
        dismissProgress();
        if (iDataResult.isSuccess()) {
            showToast("个人中心背景设置成功");
        } else {
            showToast(getString(2131821208));
        }
        userViewModel.getRefreshUserResult().setValue(null);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Puts the production and owner id in the intent. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity, and any launch exception is swallowed.
     */
    public static void start(Context context, Production item, long userId) {
        try {
            Intent intent = new Intent(context, ProductionActivity.class);
            intent.putExtra("data", item);
            intent.putExtra("userId", userId);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
