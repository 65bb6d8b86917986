/*
 * onCreate wires the view-model results, builds the TraceView in code and starts loadSvg through
 * the shared SvgCache singleton. Saving is a chain driven by LiveData: onSaveClick uploads the
 * strokes, onUploadResult uploads the picture and then calls updatePainting, and onSaveResult
 * opens the finished work. saveTime and jsonUrl carry state between these steps. The progress
 * dialog stays up from the click until a failure or the final result.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.draretix.prettygirls.dress.databinding.PaintingActivityBinding;
import com.draretix.prettygirls.dress.entity.Painting;
import com.draretix.prettygirls.dress.entity.PaintingWork;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.PaintingViewModel;

import app.boot.UserSession;
import app.fill.svg.FigurePath;
import app.fill.svg.SvgCache;
import app.fill.svg.SvgPicture;
import app.fill.svg.TraceView;

import com.blankj.utilcode.util.StringUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 简笔画: the template's outline is shown one line at a time for the user to trace (TraceView).
 * Saving keeps the strokes as the draft (线稿, type 1): the strokes JSON and a picture of the
 * canvas are uploaded through qiniu, the work is posted, and the work screen opens.
 */
public class PaintingActivity extends BaseActivity implements TraceView.Callbacks {

    public PaintingActivityBinding binding;
    public PaintingViewModel viewModel;
    public Painting painting;
    public TraceView traceView;
    /**
     * Millisecond stamp shared by both upload keys of one save, so its .json and .png names differ
     * only in extension.
     */
    public long saveTime;
    /**
     * Url of the uploaded strokes; null until the first of the two uploads of a save is done.
     */
    public String jsonUrl;

    public static void start(Context context, Painting painting) {
        Intent intent = new Intent(context, PaintingActivity.class);
        intent.putExtra("data", painting);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaintingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        painting = (Painting) getIntent().getSerializableExtra("data");
        viewModel = getViewModel(PaintingViewModel.class);
        // Both uploads report through this same LiveData, which is why onUploadResult has to tell
        // the two steps apart by jsonUrl.
        viewModel.getQiNiuTokenResult().observe(this, this::onUploadResult);
        viewModel.getPaintingWorkResult().observe(this, this::onSaveResult);

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.textView.setText(painting.getName());
        Glide.with(this).load(painting.getIcon()).into(binding.rcImageView);

        // Built in code and stretched over firstFrameLayout. It reports button availability back
        // through the Callbacks this activity implements.
        traceView = new TraceView(this);
        traceView.setCallbacks(this);
        binding.firstFrameLayout.addView(traceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        binding.firstImageView.setOnClickListener(v -> traceView.undo());
        binding.secondImageView.setOnClickListener(v -> traceView.redo());
        binding.button.setOnClickListener(this::onSaveClick);

        loadSvg();
    }

    /**
     * Downloads the template's SVG (or takes the cached file) and parses it; both listeners may be
     * called off the main thread.
     */
    public final void loadSvg() {
        binding.progressBar.setVisibility(View.VISIBLE);
        SvgCache cache = SvgCache.getInstance();
        cache.setSvgListener(new SvgCache.SvgListener() {
            @Override
            public void failure() {
                // Failures are posted to the main thread because they touch views.
                runOnUiThread(() -> onLoadFailed());
            }

            @Override
            public void success() {
                // Parsing starts from whatever thread reported the download. Only its outcome
                // comes back, through the parse listener.
                cache.parseSvg(painting);
            }
        });
        cache.setParseListener(new SvgCache.ParseListener() {
            @Override
            public void failure() {
                runOnUiThread(() -> onLoadFailed());
            }

            @Override
            public void onParsed(SvgPicture svgPicture) {
                runOnUiThread(() -> onSvgParsed(svgPicture));
            }
        });
        // Starts the chain: download or cache, then svgListener.success, then parseSvg, then
        // onParsed, and finally onSvgParsed on the main thread.
        cache.cacheSvg(painting);
    }

    private void onLoadFailed() {
        binding.progressBar.setVisibility(View.GONE);
        showToast("网络请求异常，请稍后重试");
    }

    /**
     * Starts the tracing with the first line.
     */
    private void onSvgParsed(SvgPicture svgPicture) {
        binding.progressBar.setVisibility(View.GONE);
        // The picture has to be set before nextPath, which picks the first line from it.
        traceView.setSvgPath(svgPicture);
        traceView.nextPath();
    }

    /**
     * TraceView reports whether its undone strokes list is non-empty, which is when redo can act.
     */
    @Override
    public void setUndoAvailable(boolean b) {
        binding.secondImageView.setEnabled(b);
    }

    /**
     * TraceView reports whether its drawn strokes list is non-empty, which is when undo can act.
     */
    @Override
    public void setRedoAvailable(boolean b) {
        binding.firstImageView.setEnabled(b);
    }

    /**
     * This screen shows no fill count.
     */
    @Override
    public void setFilledCount(int size) {

    }

    /**
     * This screen shows no line index.
     */
    @Override
    public void setPathIndex(int i) {

    }

    /**
     * The strokes are also written to the local cache under the painting id, where the fill screen
     * looks for them first.
     */
    private void onSaveClick(View view) {
        showProgress();
        List<FigurePath> figures = traceView.getAllFigurePaths();
        // Written before any upload, so the local copy stays even if both uploads fail.
        SvgCache.getInstance().saveJson(painting.getId(), figures);
        List<Object> points = new ArrayList<>();
        for (FigurePath figure : figures) {
            // Only each figure's points are kept, giving a JSON array of point lists, one per
            // stroke. PaintingFillActivity.readStrokes parses that shape back into figures.
            points.add(figure.getPoints());
        }
        byte[] json = new Gson().toJson(points).getBytes(StandardCharsets.UTF_8);
        saveTime = System.currentTimeMillis();
        // Reset so the first upload result of this save is taken as the strokes step, even if an
        // earlier save stopped halfway.
        jsonUrl = null;
        // Key is uid/painting/saveTime.json; with saveTime 1000 that is
        // "<uid>/painting/1000.json". "dress" is passed as the second argument.
        viewModel.uploadPainting(new QiNiuToken(UserSession.getInstance().getUid() + "/painting/" + saveTime + ".json", "dress"), json);
    }

    /**
     * First result: the strokes are up, the canvas picture goes next. Second result: the work is
     * posted with both urls.
     */
    private void onUploadResult(DataResult<QiNiuTokenResponse> result) {
        if (!result.isSuccess()) {
            dismissProgress();
            showToast("网络请求异常，请稍后重试");
            return;
        }
        // A null jsonUrl means this result belongs to the strokes upload.
        if (jsonUrl == null) {
            jsonUrl = result.getData().getUrl();
            // The canvas picture is taken from the TraceView at this point, after the strokes have
            // gone up.
            byte[] image = ImageUtils.bitmap2Bytes(ImageUtils.view2Bitmap(traceView));
            viewModel.uploadPainting(new QiNiuToken(UserSession.getInstance().getUid() + "/painting/" + saveTime + ".png", "dress"), image);
        } else {
            PaintingWork work = new PaintingWork();
            work.setDressItemId(painting.getId());
            work.setPainting(painting);
            work.setName(painting.getName());
            work.setSvg(painting.getSvg());
            // productionUrl holds the strokes url and icon holds the picture url.
            work.setProductionUrl(jsonUrl);
            work.setIcon(result.getData().getUrl());
            // The draft type; PaintingFillActivity posts its work with TYPE_FILL instead.
            viewModel.updatePainting(PaintingWork.TYPE_PAINTING, work);
        }
    }

    private void onSaveResult(DataResult<PaintingWork> result) {
        // Every result ends the progress. The server's message is preferred over the generic toast
        // when one is present.
        dismissProgress();
        if (result.isSuccess()) {
            PaintingWorkActivity.start(this, result.getData());
            // Finishing here means back from the work screen does not return to the editor.
            finish();
        } else if (StringUtils.isEmpty(result.getErrorMessage())) {
            showToast("网络请求异常，请稍后重试");
        } else {
            showToast(result.getErrorMessage());
        }
    }
}
