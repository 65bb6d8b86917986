/*
 * Two downloads run side by side through the SvgCache singleton: the strokes file (cacheJson) and
 * the SVG (cacheSvg, then parseSvg). Their listeners hop to the main thread and set strokesReady
 * or svgPicture. startFillIfReady starts colouring only once both are set, whichever arrives last.
 * Saving is a single upload followed by updatePainting, with both results coming back through the
 * view model's LiveData.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draretix.prettygirls.dress.databinding.PaintingFillActivityBinding;
import com.draretix.prettygirls.dress.entity.Painting;
import com.draretix.prettygirls.dress.entity.PaintingWork;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;
import com.draretix.prettygirls.dress.ui.adapter.PaintingFillColorAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.PaintingViewModel;

import app.boot.UserSession;
import app.fill.svg.FigurePath;
import app.fill.svg.SvgCache;
import app.fill.svg.SvgPicture;
import app.fill.svg.TraceView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Colouring of a traced draft: the template's regions are filled by tapping (TraceView in fill
 * mode) with the colour picked from the template's palette, over the user's strokes, which come
 * from the painting's json url (the draft's productionUrl). Saving uploads a picture of the
 * canvas through qiniu, posts the work (type 2) and opens the work screen.
 */
public class PaintingFillActivity extends BaseActivity {

    public PaintingFillActivityBinding binding;
    public PaintingViewModel viewModel;
    public Painting painting;
    public TraceView traceView;
    public PaintingFillColorAdapter colorAdapter;
    /**
     * Parsed template; null until the parse listener delivers it on the main thread.
     */
    public SvgPicture svgPicture;
    /**
     * True once the strokes file is in the cache, or at once when the painting has no strokes url.
     */
    public boolean strokesReady;

    public static void start(Context context, Painting painting) {
        Intent intent = new Intent(context, PaintingFillActivity.class);
        intent.putExtra("data", painting);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaintingFillActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        painting = (Painting) getIntent().getSerializableExtra("data");
        viewModel = getViewModel(PaintingViewModel.class);
        viewModel.getQiNiuTokenResult().observe(this, this::onUploadResult);
        viewModel.getPaintingWorkResult().observe(this, this::onSaveResult);

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.textView.setText(painting.getName());
        Glide.with(this).load(painting.getIcon()).into(binding.rcImageView);

        traceView = new TraceView(this);
        binding.firstFrameLayout.addView(traceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        colorAdapter = new PaintingFillColorAdapter(this);
        // A palette tap changes only the colour used for the next fills.
        colorAdapter.setListener((index, color) -> traceView.setFillColor(color));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(colorAdapter);
        binding.firstLayout.setOnClickListener(this::onSaveClick);

        load();
    }

    /**
     * Fetches the strokes and the SVG (or takes the cached files) and parses the SVG; the
     * listeners may be called off the main thread. Filling starts when both are there.
     */
    public final void load() {
        binding.progressBar.setVisibility(View.VISIBLE);
        SvgCache cache = SvgCache.getInstance();
        cache.setCacheListener(new SvgCache.CacheListener() {
            @Override
            public void failure() {
                runOnUiThread(() -> onLoadFailed());
            }

            @Override
            public void success() {
                // Set on the main thread, as svgPicture is, so the two checks in startFillIfReady
                // always see a settled pair.
                runOnUiThread(() -> {
                    strokesReady = true;
                    startFillIfReady();
                });
            }
        });
        cache.setSvgListener(new SvgCache.SvgListener() {
            @Override
            public void failure() {
                runOnUiThread(() -> onLoadFailed());
            }

            @Override
            public void success() {
                // Parsing begins as soon as the SVG file is there, without waiting for the
                // strokes.
                cache.parseSvg(painting);
            }
        });
        cache.setParseListener(new SvgCache.ParseListener() {
            @Override
            public void failure() {
                runOnUiThread(() -> onLoadFailed());
            }

            @Override
            public void onParsed(SvgPicture picture) {
                runOnUiThread(() -> {
                    svgPicture = picture;
                    startFillIfReady();
                });
            }
        });
        // Set before cacheJson and cacheSvg run, so a listener that answers at once on the main
        // thread still sees this value. Example: an empty json url gives true here, and only the
        // SVG is awaited.
        strokesReady = StringUtils.isEmpty(painting.getJson());
        cache.cacheJson(painting);
        cache.cacheSvg(painting);
    }

    private void onLoadFailed() {
        binding.progressBar.setVisibility(View.GONE);
        showToast("网络请求异常，请稍后重试");
    }

    /**
     * The palette is the template's own colours; the first one is picked to start with.
     */
    public final void startFillIfReady() {
        // Called once per arrival; the first arrival returns here and the second one passes.
        if (svgPicture == null || !strokesReady) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        traceView.setSvgPath(svgPicture);
        // The strokes are read back from the cache file rather than handed over by the listener.
        // When there is no file, the list is empty and only the template is shown.
        traceView.setStartFill(readStrokes());
        List<Integer> colors = svgPicture.getColors();
        colorAdapter.setColors(colors);
        colorAdapter.setSelectedIndex(0);
        colorAdapter.notifyDataSetChanged();
        // colors.get(0) needs a non-empty palette; a template with no colours throws here.
        traceView.setFillColor(colors.get(0));
    }

    /**
     * The cached strokes file holds one list of points per stroke, as SvgCache.saveJson writes
     * it.
     */
    public final List<FigurePath> readStrokes() {
        List<FigurePath> figures = new ArrayList<>();
        // Keyed by painting id, the same key PaintingActivity passes to saveJson.
        String json = SvgCache.getInstance().readJsonText(painting.getId());
        if (StringUtils.isEmpty(json)) {
            return figures;
        }
        // The TypeToken keeps the nested generic type for Gson. A JSON literal null yields a null
        // list, which the check below handles.
        List<List<PointF>> strokes = new Gson().fromJson(json, new TypeToken<List<List<PointF>>>() {}.getType());
        if (strokes != null) {
            for (List<PointF> points : strokes) {
                // Each point list becomes one FigurePath, in file order: two arrays give two
                // figures.
                figures.add(FigurePath.fromPoints(points));
            }
        }
        return figures;
    }

    private void onSaveClick(View view) {
        showProgress();
        // The picture is taken from the canvas at tap time. The current millisecond keeps each
        // save's key distinct.
        byte[] image = ImageUtils.bitmap2Bytes(ImageUtils.view2Bitmap(traceView));
        viewModel.uploadPainting(new QiNiuToken(UserSession.getInstance().getUid() + "/painting/" + System.currentTimeMillis() + ".png", "dress"), image);
    }

    /**
     * The work keeps the strokes url it was coloured from, so it can be opened again.
     */
    private void onUploadResult(DataResult<QiNiuTokenResponse> result) {
        if (!result.isSuccess()) {
            dismissProgress();
            showToast("网络请求异常，请稍后重试");
            return;
        }
        PaintingWork work = new PaintingWork();
        work.setDressItemId(painting.getId());
        work.setPainting(painting);
        work.setName(painting.getName());
        work.setSvg(painting.getSvg());
        work.setProductionUrl(painting.getJson());
        work.setIcon(result.getData().getUrl());
        // Coloured work is posted as TYPE_FILL, where the tracing screen uses TYPE_PAINTING.
        viewModel.updatePainting(PaintingWork.TYPE_FILL, work);
    }

    private void onSaveResult(DataResult<PaintingWork> result) {
        // Same handling as the tracing screen: progress off, success opens the work and closes
        // this screen, otherwise the server message or the generic toast.
        dismissProgress();
        if (result.isSuccess()) {
            PaintingWorkActivity.start(this, result.getData());
            finish();
        } else if (StringUtils.isEmpty(result.getErrorMessage())) {
            showToast("网络请求异常，请稍后重试");
        } else {
            showToast(result.getErrorMessage());
        }
    }
}
