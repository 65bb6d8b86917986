/*
 * Shows one finished painting passed in through the intent, and lets the user open the painting
 * list, go back or share it. Sharing opens a ShareDialog. Picking a target builds an off-screen
 * card from a snapshot of the painting plus the user's circular avatar and nickname, renders it to
 * a bitmap and hands it to the channel chosen by the Share id. The dialog's "more" action opens
 * the blog editor with the painting's icon instead. `work` is set in onCreate, and the click
 * handlers rely on it.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.tauth.DefaultUiListener;
import com.draretix.prettygirls.dress.databinding.PaintingWorkActivityBinding;
import com.draretix.prettygirls.dress.databinding.SharePaingingFillImgBinding;
import com.draretix.prettygirls.dress.entity.PaintingWork;
import com.draretix.prettygirls.dress.entity.Share;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.ShareDialog;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ImageUtils;
import app.share.AwemeShareHelper;
import app.boot.UserSession;
import app.share.TencentHolder;
import app.tool.ScreenUtils;
import app.login.LoginManager;

import java.io.File;

public class PaintingWorkActivity extends BaseActivity {

    public PaintingWorkActivityBinding binding;
    public PaintingWork work;

    /**
     * The work travels as a Serializable extra under "data", which onCreate reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, PaintingWork work) {
        Intent intent = new Intent(context, PaintingWorkActivity.class);
        intent.putExtra("data", work);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void openPaintingList(View view){
        PaintingListActivity.start(this);
    }

    private void onBackClick(View view){
        finish();
    }

    private void shareWork(ShareDialog dialog, Share share){
        // The card is inflated with the root only for layout params and is not attached, so it is
        // never shown on screen. It exists only to be drawn into bitmaps.
        SharePaingingFillImgBinding targetView = SharePaingingFillImgBinding.inflate(LayoutInflater.from(this), binding.getRoot(),false);
        Bitmap bitmap = ImageUtils.view2Bitmap(binding.firstImage);
        targetView.firstImage.setImageBitmap(bitmap);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The card is sized to the full screen, so the shared image has screen dimensions. The
        // same params are reused for the inner image and container in the callback.
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenHeight();
        targetView.getRoot().setLayoutParams(layoutParams);
        User user = UserSession.getInstance().getUser();
        // With no user in the session the share stops here with a toast. The dismiss at the end is
        // skipped, so the dialog stays open.
        if (user == null) {
            showToast("分享失败");
            return;
        }
        // The avatar load is asynchronous, and the actual share happens in this callback. By then
        // dismiss() below has already run.
        Glide.with(this).asBitmap().load(user.getAvatar()).placeholder(2131165732).fitCenter().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The callback can arrive after the activity is gone, so it returns early rather
                // than touching its views and resources.
                if (isDestroyed()) {
                    return;
                }
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                drawable.setCircular(true);
                targetView.secondImage.setImageDrawable(drawable);
                targetView.captionText.setText(user.getNickname());
                targetView.thirdImage.setLayoutParams(layoutParams);
                targetView.containerLayout.setLayoutParams(layoutParams);
                View view = targetView.getRoot();
                // Ids 1 and 2 go to LoginManager.shareBitmap with 0 and 1. Ids 3 and 4 save a PNG
                // to the cache dir and share to QQ with req_type 5, where id 4 sends cflag 1 and
                // id 3 sends cflag 2. Id 5 saves to external files and shares through the Douyin
                // helper. Any other id shares nothing.
                switch(share.getId()) {
                    case 1:{
                        LoginManager.getInstance().shareBitmap(ImageUtils.view2Bitmap(view), 0);
                        break;
                    }
                    case 2: {
                        LoginManager.getInstance().shareBitmap(ImageUtils.view2Bitmap(view), 1);
                        break;
                    }
                    case 3:
                    case 4: {
                        File cacheDir = getCacheDir();
                        // The name is the current time in milliseconds with no extension, under
                        // <cacheDir>/<package>/share/.
                        File file = new File(cacheDir, Utils.getApp().getPackageName() + "/share/" + System.currentTimeMillis());
                        ImageUtils.save(ImageUtils.view2Bitmap(view), file, Bitmap.CompressFormat.PNG);
                        Bundle bundle = new Bundle();
                        bundle.putString("imageLocalUrl", file.getAbsolutePath());
                        bundle.putInt("req_type", 5);
                        if (share.getId() == 4) {
                            bundle.putInt("cflag", 1);
                        } else {
                            bundle.putInt("cflag", 2);
                        }
                        TencentHolder.getTencent().shareToQQ(PaintingWorkActivity.this, bundle, new DefaultUiListener());
                        break;
                    }
                    case 5: {
                        File externalFilesDir = getExternalFilesDir(null);
                        File file = new File(externalFilesDir, "/shareData/" + System.currentTimeMillis() + ".png");
                        ImageUtils.save(ImageUtils.view2Bitmap(view), file, Bitmap.CompressFormat.PNG);
                        // The authority must match the FileProvider declared for package name +
                        // ".fileProvider", and the file must sit under a path that provider
                        // exposes, or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(PaintingWorkActivity.this, Utils.getApp().getPackageName() + ".fileProvider", file);
                        // Let the Douyin app read the shared image
                        PaintingWorkActivity.this.grantUriPermission("com.ss.android.ugc.aweme", uri, 1);
                        // The helper receives the content URI as a string, not a file path.
                        AwemeShareHelper.getInstance(PaintingWorkActivity.this).shareImage(uri.toString());
                        break;
                    }
                }
            }


        });
        // The dialog closes immediately, before the asynchronous share finishes.
        dialog.dismiss();
    }

    private void publishToBlog(ShareDialog dialog){
        // The painting's icon is passed as the poster; null and 2 are forwarded to AddBlogActivity
        // unchanged.
        AddBlogActivity.startWithPoster(this, work.getIcon(), null, 2);
        dialog.dismiss();
    }

    private void showShareDialog(View view){
        ShareDialog dialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("data", true);
        dialog.setArguments(bundle);
        // Both listeners capture this dialog instance so the handlers can dismiss it once they
        // act.
        dialog.setShareListener(share -> {
            shareWork(dialog, share);
        });
        dialog.setMoreClickListener(() -> {
            publishToBlog(dialog);
        });
        dialog.showIfNotAdded(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaintingWorkActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This needs the extra that start() puts in, because the next line dereferences it
        // straight away.
        work = (PaintingWork) getIntent().getSerializableExtra("data");
        Glide.with(this).load(work.getIcon()).into(binding.firstImage);

        binding.firstButton.setOnClickListener(v -> openPaintingList(v));
        // secondImage serves as the back control and simply finishes the activity.
        binding.secondImage.setOnClickListener(v -> onBackClick(v));
        binding.secondButton.setOnClickListener(v -> showShareDialog(v));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
