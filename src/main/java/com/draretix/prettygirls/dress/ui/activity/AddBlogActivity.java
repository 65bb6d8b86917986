/*
 * Builds and publishes a blog post that can combine typed text with an outfit poster image. Launch
 * helpers put the poster, background and fitting ids into the Intent; readIntentExtras, the
 * horizontal dress list and the pick screen's result all write the same fields: poster, posterBg,
 * fittingIds and blogType. submitBlog checks the input and either hands a text-only Blog straight
 * to the blog view model or first requests an upload token. onUploadTokenResult then renders the
 * poster off screen, uploads the bytes and builds the Blog with the uploaded URL. The publishing
 * flag is set when a submission starts and cleared on every failure path and in onPublishResult.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.R;
import com.draretix.prettygirls.dress.databinding.AddBlogActivityBinding;
import com.draretix.prettygirls.dress.databinding.BlogPosterBinding;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;
import com.draretix.prettygirls.dress.ui.adapter.BlogDressAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.IDCardDialog;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.DressViewModel;

import app.boot.ImageConfigHolder;
import app.boot.UserSession;
import app.dialog.ShareCard;
import app.dialog.ShareMeta;
import app.tool.AnalyticsHelper;
import app.tool.ImageLoaderHelper;

import app.tool.BitmapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import app.tool.TaskRunner;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.concurrent.Future;

public class AddBlogActivity extends BaseActivity implements View.OnClickListener {
    public AddBlogActivityBinding binding;

    /**
     * Starts true; only the image path in onUploadTokenResult copies it onto the Blog, and each
     * click on either of the two share views in onClick flips it.
     */
    public boolean share = true;

    public String poster;

    public String posterBg;

    public long[] fittingIds;

    public String content;

    public BlogViewModel blogViewModel;

    public DressViewModel dressViewModel;

    public BlogDressAdapter dressAdapter;

    /**
     * Guards submitBlog so that a second tap while an upload or publish is in flight does nothing.
     */
    public boolean publishing = false;

    /**
     * Read from the "type" extra, defaulting to 0; the value 2 makes onUploadTokenResult snapshot
     * only the image view instead of the whole poster layout.
     */
    public int blogType;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, such as an application
     * context, because starting an activity from there requires a new task; any launch exception
     * is swallowed.
     */
    public static void start(Context context) {
        try {
            Intent starter = new Intent(context, AddBlogActivity.class);
            if (!(context instanceof Activity)) {
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(starter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies every fitting id in list order, and the background is the source of the last fitting
     * whose isBg is true. For example, fittings [A(bg), B, C(bg)] give three ids and C's source.
     * If the fitting list is null, no "fittingIds" extra is written, so readIntentExtras later
     * reads null.
     */
    public static void startWithDress(Context context, Dress dress) {
        try {
            Intent starter = new Intent(context, AddBlogActivity.class);
            if (!(context instanceof Activity)) {
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            String posterBg = null;
            if (dress.getFittingItems() != null) {
                long[] ids = new long[dress.getFittingItems().size()];
                for (int i = 0; i < dress.getFittingItems().size(); i++) {
                    ids[i] = ((Fitting) dress.getFittingItems().get(i)).getId();
                    if (((Fitting) dress.getFittingItems().get(i)).isBg()) {
                        posterBg = ((Fitting) dress.getFittingItems().get(i)).getSource();
                    }
                }
                starter.putExtra("fittingIds", ids);
            }
            starter.putExtra("poster", dress.getPoster());
            starter.putExtra("posterBg", posterBg);
            context.startActivity(starter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Passes no fitting ids, so a post started here carries null dress info unless a dress is
     * picked later.
     */
    public static void startWithPoster(Context context, String poster, String posterBg, int type) {
        try {
            Intent starter = new Intent(context, AddBlogActivity.class);
            if (!(context instanceof Activity)) {
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            starter.putExtra("poster", poster);
            starter.putExtra("posterBg", posterBg);
            starter.putExtra("type", type);
            context.startActivity(starter);
        } catch (Exception ignored) {
        }
    }

    /**
     * The content field is kept up to date by the TextWatcher, so clearing the text makes it empty
     * again and the screen closes without asking. Otherwise a two-button dialog opens, where only
     * the second button finishes the activity.
     */
    public final void confirmExit() {
        if (StringUtils.isEmpty(this.poster) && StringUtils.isEmpty(this.content)) {
            finish();
        } else {
            final TwoBtnDialog dialog = new TwoBtnDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", new ShareMeta("退出后无法保留本次的动态哦~", "再想想", "退出"));
            dialog.setArguments(bundle);
            dialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                @Override
                public void onSecondButtonClick() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onFirstButtonClick() {
                    dialog.dismiss();
                }

                @Override
                public void close() {

                }
            });
            dialog.showIfNotAdded(this);
        }
    }

    /**
     * Confirming clears both preview images, hides the delete icon and nulls poster, so the next
     * submit takes the text-only path. posterBg and fittingIds are left unchanged.
     */
    public final void confirmDeleteImage() {
        final TwoBtnDialog dialog = new TwoBtnDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", new ShareMeta("确定要删除改图片吗？", "再想想", "确定"));
        dialog.setArguments(bundle);
        dialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
            @Override
            public void onSecondButtonClick() {
                binding.thirdImage.setImageDrawable(null);
                binding.firstImage.setImageDrawable(null);
                binding.secondImage.setVisibility(View.GONE);
                poster = null;
                dialog.dismiss();
            }

            @Override
            public void onFirstButtonClick() {
                dialog.dismiss();
            }

            @Override
            public void close() {

            }
        });
        dialog.showIfNotAdded(this);
    }

    /**
     * Adapter selections go to onDressSelected, which overwrites whatever poster the Intent or a
     * previous selection set.
     */
    public final void setupDressList() {
        this.dressAdapter = new BlogDressAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.binding.recyclerView.setLayoutManager(manager);
        this.binding.recyclerView.setAdapter(this.dressAdapter);
        this.dressAdapter.setListener(this::onDressSelected);

        // Runs after setupListeners, so this navigation handler must also be the confirming one
        binding.toolbar.setNavigationOnClickListener(this::onCloseClick);
    }

    /**
     * All clickable views share this activity's onClick, which tells them apart by view id.
     */
    public final void setupListeners() {
        this.binding.containerLayout.setOnClickListener(this);
        this.binding.submitButton.setOnClickListener(this);
        this.binding.secondImage.setOnClickListener(this);
        this.binding.fifthImage.setOnClickListener(this);
        this.binding.countText.setOnClickListener(this);
        this.binding.fourthImage.setOnClickListener(this);
        this.binding.contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only raises the submit button's alpha; clearing the text does not lower it
                // again.
                if (!StringUtils.isEmpty(s.toString())) {
                    binding.submitButton.setAlpha(1f);
                }
                // Stored on every edit so that confirmExit can tell whether there is unsaved text.
                content = s.toString();
            }
        });
        this.binding.contentEditText.setOnClickListener(this);

        binding.toolbar.setNavigationOnClickListener(this::onCloseClick);
    }

    /**
     * Used both for the launch Intent and for the data returned by the pick screen, so a result
     * overwrites all four fields and can set fittingIds back to null. The binding must already be
     * inflated, which onCreate ensures by calling this last.
     */
    public final void readIntentExtras(Intent intent) {
        this.poster = intent.getStringExtra("poster");
        this.posterBg = intent.getStringExtra("posterBg");
        this.fittingIds = intent.getLongArrayExtra("fittingIds");
        blogType = intent.getIntExtra("type", 0);

        // An empty poster clears the preview; a present one loads it, makes the submit button
        // fully opaque and shows the delete icon.
        if (StringUtils.isEmpty(this.poster)) {
            this.binding.thirdImage.setImageDrawable(null);
        } else {
            ImageLoaderHelper.loadImage(this, this.binding.thirdImage, this.poster);
            this.binding.submitButton.setAlpha(1f);
            this.binding.secondImage.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(this.posterBg)) {
            this.binding.firstImage.setImageDrawable(null);
        } else {
            ImageLoaderHelper.loadImage(this, this.binding.firstImage, this.posterBg);
        }
    }

    private void onDressListChanged(List<DressWithFittings> dresses) {
        updateDressList(dresses);
    }

    private void onCloseClick(View view) {
        confirmExit();
    }

    private void onNavigationBack(View view) {
        this.finish();
    }

    /**
     * Poster and background are replaced outright, but fittingIds is replaced only when the chosen
     * dress has fittings; otherwise the earlier ids stay in place.
     */
    private void onDressSelected(int position, DressWithFittings dressWithFittings, String poster, String posterBg) {
        this.poster = poster;
        this.posterBg = posterBg;

        if (CollectionUtils.isNotEmpty(dressWithFittings.fittingList)) {
            long[] ids = new long[dressWithFittings.fittingList.size()];
            for (int i = 0; i < dressWithFittings.fittingList.size(); i++) {
                ids[i] = dressWithFittings.fittingList.get(i).getId();
            }
            fittingIds = ids;
        }

        if (StringUtils.isEmpty(this.poster)) {
            this.binding.thirdImage.setImageDrawable(null);
        } else {
            ImageLoaderHelper.loadImage(this, this.binding.thirdImage, this.poster);
            this.binding.submitButton.setAlpha(1f);
            this.binding.secondImage.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(this.posterBg)) {
            this.binding.firstImage.setImageDrawable(null);
        } else {
            ImageLoaderHelper.loadImage(this, this.binding.firstImage, this.posterBg);
        }

        AnalyticsHelper.onEvent("ttzb_dy_add_role_selected");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView and before any setup method, because every
        // later step reads views through it.
        this.binding = AddBlogActivityBinding.inflate(getLayoutInflater());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(com.kwad.sdk.R.color.white);
        immersionBar.autoStatusBarDarkModeEnable(true);
        immersionBar.init();
        setContentView(this.binding.getRoot());
        // setupListeners must run before setupDressList because both set the toolbar navigation
        // handler, and the later call wins.
        setupListeners();
        setupDressList();
        this.blogViewModel = getViewModel(BlogViewModel.class);
        // Token results drive the upload in onUploadTokenResult, and blog results end the flow in
        // onPublishResult.
        this.blogViewModel.getQiniuTokenLiveData().observe(this, this::onUploadTokenResult);
        this.blogViewModel.getBlogLiveData().observe(this, this::onPublishResult);

        this.dressViewModel = getViewModel(DressViewModel.class);
        // The refresh starts before the observer is attached; LiveData still delivers the held
        // value once the activity becomes active.
        this.dressViewModel.refreshDressList();
        this.dressViewModel.getDressWithFittings().observe(this, this::onDressListChanged);

        readIntentExtras(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is applied, whatever its request code; cancelled picks leave the
        // current selection as it is.
        if (resultCode == RESULT_OK) {
            readIntentExtras(data);
        }
    }

    @Override
    public void onClick(View v) {
        // Cases are matched against the raw view ids of this layout.
        switch (v.getId()) {
            case 2131231142:
                AnalyticsHelper.onEvent("ttzb_dy_add_publish");
                // Logs the publish event before validating, so rejected attempts are counted too.
                submitBlog();
                break;
            case 2131231563:
                OneBtnDialog dialog = new OneBtnDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", new ShareCard(
                        "装扮达人 引领时尚", "允许别人模仿你的作品，模仿你作品的人越多，你可以获得钻石奖励哦！", "我知道了"
                ));
                dialog.setArguments(bundle);
                dialog.setListener(new OneBtnDialog.OneBtnListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }

                    @Override
                    public void close() {

                    }
                });
                dialog.showIfNotAdded(this);
                break;
            case 2131231564:
            // Two different views toggle the same share flag; the icon and text colour are set
            // from the old value before it is flipped.
            case 2131232814:
                if (this.share) {
                    this.binding.fifthImage.setImageResource(2131165897);
                    this.binding.countText.setTextColor(getResources().getColor(2131034911));
                } else {
                    this.binding.fifthImage.setImageResource(2131165896);
                    this.binding.countText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }
                this.share = !this.share;
                break;
            case 2131231506:
                confirmDeleteImage();
                break;
            case 2131231278:
                AnalyticsHelper.onEvent("ttzb_dy_add_input_cli");
                break;
            case 2131231323:
                // The picked outfit comes back through onActivityResult.
                startActivityForResult(new Intent(this, SelectDressActivity.class), 1);
                break;
            default:
        }
    }

    public final void submitBlog() {
        this.content = this.binding.contentEditText.getText().toString();
        // Checks run in order. Nothing to post gives a toast. Text with an invalid ID opens the ID
        // dialog. Text without a login gives a toast and opens the login screen. A poster-only
        // post skips both the ID and login checks because they require non-empty content.
        if (StringUtils.isEmpty(this.content.trim()) && StringUtils.isEmpty(this.poster)) {
            showToast("请选择需发表的图片或者填写内容");
        } else if (!UserSession.getInstance().getUser().isValidID() && !StringUtils.isEmpty(this.content.trim())) {
            showIdCardDialog();
        } else if (!UserSession.getInstance().isLoggedIn() && !StringUtils.isEmpty(this.content.trim())) {
            showToast("小可爱，只有登录用户才能发布动态哦");
            LoginActivity.startWithSource(this, "splash");
        } else if (!this.publishing) {
            showProgress();
            this.publishing = true;
            // Without a poster the Blog is built right away with text, fittings and type, but no
            // image or share flag.
            if (this.poster == null) {
                Blog blog = new Blog();
                blog.setContent(this.content);
                blog.setDressInfo(this.fittingIds);
                blog.setType(blogType);
                blogViewModel.removeBlog(blog);
            } else {
                // The upload key is the uid, "/blog/", the current milliseconds and ".png". For
                // example, uid 42 at 1000 ms gives "42/blog/1000.png"; "dress" is the second
                // argument of the token request.
                QiNiuToken token = new QiNiuToken(UserSession.getInstance().getUid() + "/blog/"
                        + System.currentTimeMillis() + ".png", "dress");
                this.blogViewModel.requestQiNiuToken(token);
            }
        }
    }

    public final void showIdCardDialog() {
        final IDCardDialog dialog = new IDCardDialog();
        dialog.setSuccessListener(new IDCardDialog.IdCardListener() {
            @Override
            public void success() {
                dialog.dismiss();
            }
        });
        dialog.showIfNotAdded(this);
    }

    /**
     * Replaces the adapter's whole list and redraws every row, because no diff is computed.
     */
    public final void updateDressList(List<DressWithFittings> dresses) {
        this.dressAdapter.setDresses(dresses);
        this.dressAdapter.notifyDataSetChanged();
    }

    public final void onUploadTokenResult(DataResult<QiNiuTokenResponse> response) {
        // A retCd of 0 means the token request succeeded; any other value ends the attempt at once
        // and re-enables publishing.
        if (response.getRetCd() == 0) {
            // Renders the poster off screen, uploads it, then publishes the blog with its URL
            TaskRunner.execute(new TaskRunner.DelayedTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    try {
                        // Both Glide loads are started before either is awaited, so they can run
                        // in parallel; the background is awaited first, then the poster.
                        Future<Bitmap> target = Glide.with(AddBlogActivity.this)
                                .asBitmap()
                                .load(poster)
                                .submit();
                        Bitmap backgroundBitmap = null;
                        if (posterBg != null) {
                            Future<Bitmap> targetBg = Glide.with(AddBlogActivity.this)
                                    .asBitmap()
                                    .load(posterBg)
                                    .submit();
                            backgroundBitmap = targetBg.get();
                        }
                        Bitmap qrBitmap = target.get();

                        // The poster layout is inflated with the activity root as parent only for
                        // layout parameters and is never attached, so it exists only to be drawn
                        // into a bitmap.
                        BlogPosterBinding blogBinding = BlogPosterBinding.inflate(LayoutInflater.from(AddBlogActivity.this),
                                binding.getRoot(), false);
                        if (backgroundBitmap != null) {
                            blogBinding.posterImage.setImageBitmap(backgroundBitmap);
                        }
                        blogBinding.qrImage.setImageBitmap(qrBitmap);

                        Bitmap viewBitmap;

                        // Type 2 snapshots only the view holding the poster bitmap; other types
                        // include the background layout as well.
                        if (blogType == 2) {
                            viewBitmap = BitmapUtils.getViewBitmap(blogBinding.qrImage);
                        } else {
                            viewBitmap = BitmapUtils.getViewBitmap(blogBinding.getRoot());
                        }
                        // Compressed with quality 80; the resulting bytes are what gets uploaded
                        // under the key from the token response.
                        byte[] bytes = BitmapUtils.compressBitmap(viewBitmap, 80);

                        // The callback's key and object are unused; only the success flag decides
                        // whether the Blog is built. The Blog's single image is the URL returned
                        // with the token, not anything read from the upload result.
                        ImageConfigHolder.getInstance().createUploadManager().put(bytes, response.getData().getKey(), response.getData()
                                .getCdnToken(), (key, result, object) -> {
                                    if (result.isOK()) {
                                        Blog blog = new Blog();
                                        blog.setContent(content);
                                        blog.setImages(new String[]{
                                                response.getData().getUrl()
                                        });
                                        blog.setShare(share);
                                        blog.setDressInfo(fittingIds);
                                        blog.setType(blogType);
                                        // The share flag and fittings are read when the upload
                                        // completes, so changes made during the upload are
                                        // included.
                                        blogViewModel.removeBlog(blog);
                                    } else {
                                        dismissProgress();
                                        publishing = false;
                                        showToast(getString(2131821207));
                                    }
                                }, null);
                    } catch (Exception e) {
                        dismissProgress();
                        publishing = false;
                        showToast(getString(2131821207));
                    }
                    return null;
                }

                @Override
                public void onFail(Throwable throwable) {
                    dismissProgress();
                    publishing = false;
                    showToast(getString(2131821207));
                }

                @Override
                public void onSuccess(Object result) {

                }
            });

        } else {
            dismissProgress();
            this.publishing = false;
            showToast(getString(2131821207));
        }
    }

    public final void onPublishResult(DataResult<Blog> response) {
        // Cleared first so that both the success and the error branch allow a new submission.
        this.publishing = false;
        if (response.getRetCd() == 0) {
            showToast("动态发表成功~");
            AnalyticsHelper.onEvent("ttzb_dy_add_pub_succ");
            // On success the progress is not dismissed, because the activity finishes straight
            // away.
            finish();
        } else {
            dismissProgress();
            // Falls back to the generic failure string when the server sends no error message.
            if (StringUtils.isEmpty(response.getErrorMessage())) {
                showToast(getString(2131821207));
            } else {
                showToast(response.getErrorMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        this.confirmExit();
    }
}
