/*
 * Draws one fitting, either as a flat image or as an animated skeleton, on top of the actor
 * behaviour from FittingActor. The constructor fixes the drawing box: the full size reported by
 * h_2.b for a background, or a centered 330pt square otherwise. It then builds the skeleton and
 * animation state from a local .atlas and .json when the atlas is found. Otherwise it falls back
 * to loadFitting for a static image and starts downloadAnimation. Each frame, i(delta) advances
 * the animation and o(batch, parentAlpha) draws the region and the skeleton, skipping whichever is
 * still null.
 */
package app.fitting;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.entity.Fitting;

import app.tool.ImageLoaderHelper;
import app.tool.ScreenUtils;

import e.b.a.h_2;
import e.b.a.r.a;
import e.b.a.s.j_2;
import e.b.a.s.l_2;
import e.b.a.s.r.m;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import e.h.a.n;
import e.h.a.o;
import e.h.a.p;
import e.h.a.r;

public class FittingRenderer extends FittingActor {

    public n skeleton;
    public o skeletonData;

    public e.h.a.c stateData;
    public e.h.a.b animationState;

    public e.b.a.s.r.l_2 atlas;
    public l_2 texture;
    public m region;
    public r renderer;

    //贴图宽
    public int width;
    //贴图高
    public int height;
    //偏移位置x
    public int offsetX;
    //偏移位置y
    public int offsetY;

    public FittingRenderer(r renderer, Fitting fitting) {
        this.fitting = fitting;
        this.renderer = renderer;
        // Screen adaptation is closed on the app resources before the pt2Px conversions below.
        AdaptScreenUtils.closeAdapt(Utils.getApp().getResources());
        if (fitting.isBg()) {
            //背景不支持动画
            width = h_2.b.getWidth();
            height = h_2.b.getHeight();
            offsetX = 0;
            offsetY = 0;
        } else {
            //动画和贴图居中
            width = AdaptScreenUtils.pt2Px(330.0F);
            height = AdaptScreenUtils.pt2Px(330.0F);
            // 165pt is half of the 330pt box, so the box is centered. For example, with a width of
            // 1080 and a pt2Px(165) of 300, offsetX is 540 - 300 = 240.
            offsetX = h_2.b.getWidth() / 2 -
                    AdaptScreenUtils.pt2Px(165.0F);
            offsetY = h_2.b.getHeight() / 2 -
                    AdaptScreenUtils.pt2Px(165.0F);
        }
        // Backgrounds and fittings without an animate config go straight to a static image, so for
        // them skeleton and animationState stay null.
        if (fitting.getAnimateConfig() == null || fitting.isBg()) {
            loadFitting();
            return;
        }
        a atlasFile = h_2.e
                .g("fittings/" + fitting.getId() + "/" + fitting.getAnimateConfig().getName() + ".atlas");
        if (atlasFile.c()) {
            atlas = new e.b.a.s.r.l_2(atlasFile);
            p loader = new p(atlas);
            // The value passed is half the screen density, the 330/660 ratio: a density of 3.0
            // gives 1.5.
            loader.a(ScreenUtils.getScreenDensity() * 330.0F / 660.0F);
            // The .json is read from the same fittings/<id> folder and with the same base name as
            // the atlas.
            skeletonData = loader.e(h_2.e
                    .g("fittings/" + fitting.getId() + "/" + fitting.getAnimateConfig().getName() + ".json"));
            stateData = new e.h.a.c(skeletonData);
            animationState = new e.h.a.b(stateData);
            // Starts the first animation looping, only when the skeleton data holds at least one.
            if (skeletonData.i() != null && skeletonData.i().o > 0) {
                animationState.k(0, skeletonData.i().g().b(), true);
            }
            // skeleton is set in the same branch as animationState, so i(delta) can use skeleton
            // whenever animationState is non-null.
            skeleton = new n(skeletonData);
            //居中显示
            skeleton.f(h_2.b.getWidth() / 2,
                    h_2.b.getHeight() / 2 - AdaptScreenUtils.pt2Px(165.0F));
        } else {
            // Without a local atlas, the static image is shown now and the animation download is
            // started. This class has no step that rebuilds the skeleton once the download
            // finishes.
            loadFitting();
            try {
                FittingDownloader.downloadAnimation(fitting);
            } catch (Exception exception) {

            }
        }

    }

    /**
     * Turns a URL path into a flat file name: slashes are removed and the last extension is
     * dropped, so "/a/b.png" gives "ab". A path with no dot is kept whole.
     */
    public static String fileNameOf(String url) {
        return ImageLoaderHelper.getBaseName(url);
    }

    /**
     * Frees the texture and atlas this renderer created; call it once when the renderer is dropped.
     */
    public void release() {
        if (texture != null) {
            texture.dispose();
        }
        if (atlas != null) {
            atlas.dispose();
        }
    }

    /**
     * Sets texture and region for the static image. They are set at once from a local .png when
     * file.c() returns true, or later from Glide. An empty source leaves both null, so o draws no
     * region.
     */
    public final void loadFitting() {
        if (StringUtils.isEmpty(fitting.getSource())) {
            return;
        }
        final a file = h_2.e
                .g("fittings/" + fileNameOf(fitting.getSource()) + ".png");
        if (file.c()) {
            texture = new l_2(file);
            region = new m(texture);
        } else {
            // Glide decodes the source at a 330pt square and keeps it in its disk cache; until
            // onResourceReady runs, region stays null.
            Glide.with(Utils.getApp())
                    .asBitmap()
                    .override(AdaptScreenUtils.pt2Px(330.0F), AdaptScreenUtils.pt2Px(330.0F))
                    .load(fitting.getSource())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // texture and region are assigned inside the runnable given to
                            // h_2.a.g, not directly in the Glide callback.
                            h_2.a.g(() -> {
                                byte[] bytes = ImageUtils.bitmap2Bytes(resource);
                                j_2 pixmap = new j_2(bytes, 0, bytes.length);
                                texture = new l_2(pixmap);
                                // The pixmap is disposed once texture has been built from it. The
                                // bytes are then written to the file checked above, and any write
                                // failure is ignored.
                                pixmap.dispose();
                                region = new m(texture);
                                try {
                                    file.w(bytes, false);
                                } catch (Exception exception) {

                                }
                            });
                        }
                    });
        }
    }

    @Override
    public void i(float delta) {
        // Advances the animation by delta, applies it to the skeleton and calls skeleton.o()
        // before the base actor's own step; static fittings skip this.
        if (animationState != null) {
            animationState.update(delta);
            animationState.b(skeleton);
            skeleton.o();
        }
        super.i(delta);
    }

    @Override
    public void o(e.b.a.s.r.a batch, float parentAlpha) {
        super.o(batch, parentAlpha);
        // For a background the height is recomputed from h_2.b on every draw, and otherwise
        // offsetY is, so a change in that height is followed. width and offsetX keep their
        // constructor values.
        if (fitting.isBg()) {
            height = h_2.b.getHeight();
        } else {
            offsetY = h_2.b.getHeight() / 2 - AdaptScreenUtils.pt2Px(165.0F);
        }
        if (region != null) {
            // The region is tinted with the color from s(), with its fourth component multiplied
            // by parentAlpha.
            e.b.a.s.b color = s();
            batch.E(color.a, color.b, color.c, color.d * parentAlpha);
            batch.i(region, offsetX, offsetY, width, height);
        }
        if (skeleton != null) {
            //居中显示
            skeleton.f(h_2.b.getWidth() / 2,
                    h_2.b.getHeight() / 2 - AdaptScreenUtils.pt2Px(165.0F));
            // The skeleton is re-centered each frame and parentAlpha is copied into skeleton.e().d
            // before renderer.b draws it.
            skeleton.e().d = parentAlpha;
            renderer.b(batch, skeleton);
        }
    }
}
