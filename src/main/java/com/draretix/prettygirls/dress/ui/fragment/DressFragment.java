/*
 * Drives the dress-up screen. A character preview is built from stacked ImageViews in panel1, one
 * per dress position, with imageView2 holding backgrounds, and it is mirrored into a child
 * DressPlayFragment. Bottom lists show dresses, groups, fittings and suits. Shared state lives in
 * the activity-scoped DressViewModel, and this fragment redraws from its LiveData. The fitting
 * map, keyed by dress position, is read, changed in place and pushed back with setValue. Saving is
 * a chain: capture the preview, fetch an upload token, upload the poster and then the avatar, save
 * the dress, and optionally open the blog editor. Launch arguments can target a role, group,
 * fitting or suit; each is used once and then reset to -1.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.qiniu.android.http.ResponseInfo;
import com.tencent.connect.share.QQShare;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.DefaultUiListener;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.DressFragmentBinding;
import com.draretix.prettygirls.dress.databinding.ShareDressImgBinding;
import com.draretix.prettygirls.dress.databinding.WallpaperImageBinding;
import app.share.AwemeShareHelper;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressGroup;
import com.draretix.prettygirls.dress.entity.DressSuit;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.Share;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.response.BlogDressInfoResponse;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;
import app.event.ToggleResult;
import app.boot.ImageConfigHolder;
import app.boot.UserSession;
import app.share.TencentHolder;
import com.draretix.prettygirls.dress.ui.activity.AddBlogActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.StoreSuitItemActivity;
import com.draretix.prettygirls.dress.ui.activity.WallPaperActivity;
import com.draretix.prettygirls.dress.ui.adapter.DressGroupAdapter;
import com.draretix.prettygirls.dress.ui.adapter.DressItemAdapter;
import com.draretix.prettygirls.dress.ui.adapter.DressSuitAdapter;
import com.draretix.prettygirls.dress.ui.adapter.FittingItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import app.dialog.ShareCard;
import app.dialog.ShareMeta;
import com.draretix.prettygirls.dress.ui.view.BuyDialog;
import com.draretix.prettygirls.dress.ui.view.BuyFittingDialog;
import com.draretix.prettygirls.dress.ui.view.DressNameDialog;
import com.draretix.prettygirls.dress.ui.view.MyDressDialog;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.ShareDialog;
import com.draretix.prettygirls.dress.ui.view.TryFittingsDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.DressViewModel;
import app.tool.AnalyticsHelper;
import app.tool.ImageLoaderHelper;
import app.tool.ScreenUtils;
import app.login.LoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import permissions.dispatcher.PermissionRequest;

/**
 * Acts as the click listener for the buttons wired in initRecyclerViews and implements the libGDX
 * fragment host callbacks.
 */
public class DressFragment extends BaseFragment implements View.OnClickListener, AndroidFragmentApplication.Callbacks {

    public DressFragmentBinding binding;
    public DressItemAdapter itemAdapter;
    public DressGroupAdapter groupAdapter;
    public DressViewModel viewModel;
    /**
     * Tracks whether the bottom panel is open. Only expandPanel and collapsePanel change it; the
     * imageView6 toggle, group selection and the dress-list button read it.
     */
    public boolean isPanelExpanded = true;
    public DressPlayFragment playFragment;
    public FittingItemAdapter fittingAdapter;
    /**
     * Maps each dress position to its layer view inside panel1. It is null until
     * onFittingPositionsLoaded first runs, and many methods return early or skip drawing while it
     * is null.
     */
    public HashMap<Integer, ImageView> fittingImageViews;
    /**
     * Group to open once groups arrive. It is read from arguments with -1 meaning none, and
     * onGroupsLoaded resets it to -1 after its first pass.
     */
    public long targetGroupId;
    /**
     * One-shot target id. It is matched against suit ids in onSuitsLoaded and
     * onFittingPositionsLoaded, and against fitting ids in loadFittingsOfGroup. The suit paths
     * reset it even without a match; the fitting path resets it only on a match.
     */
    public long targetId;
    /**
     * Dress layout taken from a blog post. applyDress applies it through applyBlogFittings, which
     * then sets it to null so it is applied only once.
     */
    public BlogDressInfoResponse blogDressInfo;
    /**
     * Actor id whose dress is preselected. onDressListLoaded sets it to -1 once found, so later
     * list refreshes keep the user's own selection.
     */
    public long roleId;
    /**
     * Marks that the next dress result comes from a rename, so onDressSaved treats it as a rename
     * rather than the end of the save chain.
     */
    public boolean isRenaming;
    /**
     * Preview capture waiting to be uploaded. While it is non-null, onUploadTokenLoaded treats an
     * incoming token as the poster token.
     */
    public Bitmap wallpaperBitmap;
    /**
     * Avatar crop waiting to be uploaded. Once onPosterUploadResult has nulled wallpaperBitmap, a
     * non-null value here sends the next token to the avatar upload.
     */
    public Bitmap avatarBitmap;
    public MyDressDialog myDressDialog;
    /**
     * Cache file path written by saveWallpaperFiles; avatarPath below is set in the same place and
     * passed on with it.
     */
    public String wallpaperPath;
    public DressSuitAdapter suitAdapter;
    public String avatarPath;
    /**
     * Suit sent to the store page, worn when a ToggleResult with enabled arrives. It is not
     * cleared after wearing.
     */
    public DressSuit pendingSuit;
    /**
     * When true, a successful save ends by opening AddBlogActivity with the saved dress. The share
     * dialog's save option sets it, and the MyDressDialog choice can overwrite it.
     */
    public boolean pendingBlogPublish = false;

    /**
     * Type 2 dresses go through the purchase dialog, which applies the dress only after a
     * successful buy; other dresses are selected directly.
     */
    public DressItemAdapter.OnItemClickListener itemClickListener = new DressItemAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, Dress dress) {
            if (dress.getType() != 2) {
                selectDress(position, dress);
            } else {
                buyDress(position, dress);
            }
        }
    };

    public DressGroupAdapter.OnGroupClickListener groupClickListener = (i, dressGroup) -> onGroupSelected(i, dressGroup);
    public FittingItemAdapter.OnItemClickListener fittingClickListener = (i, fitting) -> onFittingClicked(i, fitting);
    /**
     * An owned suit is marked selected and worn at once. An unowned suit with a buy item opens the
     * store page and is kept in pendingSuit so onBuySuitEvent can wear it later; a suit without a
     * buy item only shows a toast.
     */
    public DressSuitAdapter.OnSuitClickListener suitClickListener = new DressSuitAdapter.OnSuitClickListener() {
        @Override
        public void onSuitClick(int position, DressSuit dressSuit) {
            if (dressSuit.isGot()) {
                suitAdapter.setSelectedPosition(position);
                suitAdapter.notifyDataSetChanged();
                wearSuit(dressSuit, false);
            } else if (dressSuit.getBuyItem() != null) {
                pendingSuit = dressSuit;
                StoreSuitItemActivity.start(activity, dressSuit.getBuyItem(), null);
            } else {
                showToast(getString(R.string.cannot_buy_now));
            }
        }
    };

    /**
     * Each factory stores only its own keys. onActivityCreated reads absent longs as -1 and an
     * absent blog entry as null, so unset targets stay inactive.
     */
    public static DressFragment newInstance(long roleId) {
        Bundle arguments = new Bundle();
        arguments.putLong("roleId", roleId);
        DressFragment fragment = new DressFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static DressFragment newInstanceForTarget(long targetGroupId, long targetId) {
        Bundle arguments = new Bundle();
        arguments.putLong("targetGroupId", targetGroupId);
        arguments.putLong("targetId", targetId);
        DressFragment fragment = new DressFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static DressFragment newInstanceForBlog(BlogDressInfoResponse response) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", response);
        DressFragment fragment = new DressFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Does nothing until onFittingPositionsLoaded has built the layer views. An owned fitting is
     * toggled at its slot; an unowned one goes to the purchase routes.
     */
    private void onFittingClicked(int position, Fitting fitting) {
        if (fittingImageViews == null) {
            return;
        }
        if (fitting.isGot()) {
            // 当前饰品已拥有
            refreshFittingSlot(position, fitting);
        } else {
            // 当前饰品未拥有
            buyFitting(position, fitting);
        }
    }

    /**
     * Keeps the adapter's current selection across list refreshes, or uses position 0 before the
     * adapter exists.
     */
    private void updateItemAdapter(List<Dress> list) {
        onDressListLoaded(itemAdapter == null ? 0 : itemAdapter.getSelectedPosition(), list);
    }

    /**
     * Ignores the map it receives and re-reads the selected group's fittings from the view model,
     * so the grid follows changes to the per-group data.
     */
    private void onFittingMapChanged(HashMap map) {
        loadFittingsOfGroup(viewModel.getSelectedGroup());
    }

    private void onFittingsBoughtResult(DataResult<List<Fitting>> listDataResult) {
        onFittingsBought(listDataResult);
    }

    private void onShareChosen(ShareDialog dialog, Share share) {
        shareDress(share);
        dialog.dismiss();
    }

    /**
     * Sets the publish flag before saveDress, so a successful save opens the blog editor. For a
     * type 0 dress, onSaveDressChosen later replaces the flag with the MyDressDialog choice.
     */
    private void onShareSaveRequested(ShareDialog dialog) {
        pendingBlogPublish = true;
        saveDress();
        dialog.dismiss();
    }

    private void prepareAvatarUpload() {
        // The capture stays in wallpaperBitmap until onPosterUploadResult recycles it. Errors in
        // the clip are swallowed and avatarBitmap is left as it was; when it is null, the poster
        // later doubles as the avatar.
        wallpaperBitmap = ImageUtils.view2Bitmap(binding.panel1);
        try {
            AdaptScreenUtils.closeAdapt(activity.getResources());
            // With 3 px per pt, 93 pt is 279 px and 144 pt is 432 px, 711 px together. A 1080 px
            // wide capture is clipped at x = 279; a 600 px wide one falls back to x = 0, so the
            // 432 px square still fits.
            if (AdaptScreenUtils.pt2Px(93) + AdaptScreenUtils.pt2Px(144) > wallpaperBitmap.getWidth()) {
                avatarBitmap = ImageUtils.clip(wallpaperBitmap, 0, 0, AdaptScreenUtils.pt2Px(144), AdaptScreenUtils.pt2Px(144));
            } else {
                avatarBitmap = ImageUtils.clip(wallpaperBitmap, AdaptScreenUtils.pt2Px(93), 0, AdaptScreenUtils.pt2Px(144), AdaptScreenUtils.pt2Px(144));
            }
        } catch (Exception e) {}
        // The poster key is the user id, a slash, and the current time in milliseconds plus .png.
        // The token comes back to onUploadTokenLoaded through the token LiveData observed in
        // onActivityCreated.
        QiNiuToken qiNiuToken = new QiNiuToken(UserSession.getInstance().getUid() + "/" + System.currentTimeMillis() + ".png", "dress");
        viewModel.requestQiNiuToken(qiNiuToken);
    }

    /**
     * Runs one second after a successful save, scheduled in onDressSaved. It closes MyDressDialog
     * if that dialog was used. When pendingBlogPublish is set, it clears the flag and hands the
     * saved dress, with the selected fittings attached, to AddBlogActivity.
     */
    private void onDressSaveSuccess(DataResult<Dress> dressDataResult) {
        if (myDressDialog != null) {
            myDressDialog.dismissAllowingStateLoss();
        }
        dismissLoading();
        showToast(activity.getResources().getString(R.string.save_success2));
        if (this.pendingBlogPublish) {
            this.pendingBlogPublish = false;
            Dress data = dressDataResult.getData();
            data.setFittingItems(viewModel.getSelectedFittings());
            AddBlogActivity.startWithDress(activity, data);
        }
    }

    /**
     * The needShowDialog value from MyDressDialog replaces any earlier publish flag, so the
     * dialog's choice decides whether the blog editor opens after saving.
     */
    private void onSaveDressChosen(Dress dress, boolean needShowDialog) {
        pendingBlogPublish = needShowDialog;
        startSaveDress(dress);
    }

    /**
     * Runs one second after applyDress for a blog dress. It resets the layers to the first dress's
     * owned fittings, lays the blog's owned single items over their positions, then stores the map
     * and dismisses the progress indicator.
     */
    private void applyBlogFittings() {
        clearFittingImages();
        // When the first dress has fitting items, the map read back below is the one
        // restoreGotFittings has just built.
        viewModel.getFittingMap().setValue(null);
        restoreGotFittings();
        HashMap<Integer, Fitting> hashMap = viewModel.getFittingMap().getValue();
        List<Fitting> gotSingleItems = blogDressInfo.getGotSingleItems();
        for (Fitting fitting : gotSingleItems) {
            if (fittingImageViews != null) {
                showFittingImage(fitting);
                updateChildFittingViews(fitting);
            }
            hashMap.put(fitting.getDressPosition(), fitting);
        }
        blogDressInfo = null;
        viewModel.getFittingMap().setValue(hashMap);
        dismissLoading();
    }

    /**
     * Saves the dress object captured by the dialog listener under its new name. isRenaming sends
     * the result to the rename branch of onDressSaved.
     */
    private void onNameConfirmed(DressNameDialog dialog, Dress dressLiveData, String name) {
        dialog.dismiss();
        showProgress();
        dressLiveData.setName(name);
        viewModel.saveDress(dressLiveData);
        isRenaming = true;
    }

    /**
     * Second step of the save chain, called by the upload manager with the poster upload's
     * outcome. The capture is recycled and nulled before anything else, and that null is what
     * sends the next token to the avatar branch.
     */
    private void onPosterUploadResult(DataResult<QiNiuTokenResponse> qiNiuToken, String key, ResponseInfo result, JSONObject response) {
        wallpaperBitmap.recycle();
        wallpaperBitmap = null;
        if (result.isOK()) {
            // No avatar crop is pending, so the poster URL also serves as the avatar and the dress
            // is saved straight away.
            if (avatarBitmap == null) {
                Dress dress = viewModel.getCurrentDress();
                dress.setAvatar(qiNiuToken.getData().getUrl());
                dress.setFittingItems(viewModel.getSelectedFittings());
                viewModel.saveDress(dress);
            } else {
                // Stores the poster URL and requests a second token, keyed uid/avatar/millis.png.
                // onUploadTokenLoaded takes the avatar branch because wallpaperBitmap is now null.
                viewModel.getCurrentDress().setPoster(qiNiuToken.getData().getUrl());
                QiNiuToken qiNiuToken1 = new QiNiuToken(UserSession.getInstance().getUid() + "/avatar/" + System.currentTimeMillis() + ".png", "avatar");
                viewModel.requestQiNiuToken(qiNiuToken1);
            }
        } else {
            dismissLoading();
            showToast(activity.getResources().getString(R.string.save_error));
        }
    }

    /**
     * Last upload step. It recycles the avatar crop, and on success stores the avatar URL,
     * attaches the selected fittings and saves the dress, whose result reaches onDressSaved. On
     * failure it dismisses the progress indicator and shows an error.
     */
    private void onAvatarUploadResult(DataResult<QiNiuTokenResponse> qiNiuToken, String key, ResponseInfo result, JSONObject response) {
        avatarBitmap.recycle();
        avatarBitmap = null;
        if (result.isOK()) {
            Dress dress = viewModel.getCurrentDress();
            dress.setAvatar(qiNiuToken.getData().getUrl());
            dress.setFittingItems(viewModel.getSelectedFittings());
            viewModel.saveDress(dress);
        } else {
            dismissLoading();
            showToast(activity.getResources().getString(R.string.save_error));
        }
    }

    /**
     * Shown by save, share and download while the view model still lists purchasable fittings. The
     * ids the user closes or cancels on are passed to addExcludedIds; only onCancel dismisses the
     * dialog here.
     */
    public final void showTryFittingsDialog() {
        TryFittingsDialog tryFittingsDialog = new TryFittingsDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", viewModel.getPurchasableFittings());
        tryFittingsDialog.setArguments(arguments);
        tryFittingsDialog.setListener(new TryFittingsDialog.OnFittingsActionListener() {
            @Override
            public void onClose(List<Long> list) {
                viewModel.addExcludedIds(list);
            }

            @Override
            public void onCancel(List<Long> list) {
                viewModel.addExcludedIds(list);
                tryFittingsDialog.dismiss();
            }
        });
        tryFittingsDialog.showIfNotAdded(activity);
    }

    /**
     * Ignores empty results. A pending targetGroupId selects and scrolls to the matching group,
     * then is reset to -1 whether or not a match was found, so later group refreshes do not
     * reselect it.
     */
    public final void onGroupsLoaded(List<DressGroup> groups) {
        if (CollectionUtils.isEmpty(groups)) {
            return;
        }
        groupAdapter.setGroups(groups);
        if (targetGroupId > -1) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getId() == targetGroupId) {
                    onGroupSelected(i, groups.get(i));
                    binding.recyclerView4.scrollToPosition(i);
                    break;
                }
            }
            targetGroupId = -1;
        }
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Filters out type 0 dresses, then picks the selection. position arrives as the previous
     * adapter selection; a dress whose actor equals roleId replaces it with its index in the
     * filtered list and clears roleId.
     */
    public final void onDressListLoaded(int position, List<Dress> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        List<Dress> dressList = new ArrayList<>();
        // targetPos counts only kept dresses, so it indexes dressList rather than list. For
        // example, list types [0, 1, 1] with the third dress matching roleId give position 1.
        int targetPos = 0;
        for (Dress dress : list) {
            // 我的装扮 type 为 0，不放入列表
            if (dress.getType() != 0) {
                dressList.add(dress);
                if (dress.getActorId() == roleId) {
                    roleId = -1;
                    position = targetPos;
                }
                targetPos++;
            }
        }
        itemAdapter.setDresses(dressList);
        itemAdapter.setSelectedPosition(position);
        // Three cases. A dress saved through setCurrentDress is reselected by id and the marker is
        // cleared. Otherwise a dress already on screen is swapped for the fresh copy with the same
        // actor, without reapplying it. Otherwise the chosen position is applied as a new
        // selection.
        if (viewModel.getCurrentDress() != null) {
            for (int i = 0; i < dressList.size(); i++) {
                if (viewModel.getCurrentDress().getId() == dressList.get(i).getId()) {
                    selectDress(position, dressList.get(i));
                    itemAdapter.setSelectedPosition(i);
                    viewModel.getDressLiveData().setValue(dressList.get(i));
                    break;
                }
            }
            viewModel.setCurrentDress(null);
        } else if (viewModel.getDressLiveData().getValue() != null) {
            for (int i = 0; i < dressList.size(); i++) {
                Dress dress = viewModel.getDressLiveData().getValue();
                if (dress.getActorId() == dressList.get(i).getActorId()) {
                    viewModel.getDressLiveData().setValue(dressList.get(i));
                    break;
                }
            }
        } else {
            selectDress(position, dressList.get(position));
        }
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one full-size ImageView per dress position in panel1, in list order, so later
     * positions draw above earlier ones. Old views are removed first, so the direct call in
     * onActivityCreated and later observer calls do not stack duplicates.
     */
    public final void onFittingPositionsLoaded(List<Integer> dressPosition) {
        if (dressPosition == null) {
            return;
        }
        // The play fragment receives the same position order before any fitting is worn on it.
        playFragment.setDressIds(dressPosition);
        if (fittingImageViews == null) {
            fittingImageViews = new HashMap<Integer, ImageView>();
        } else {
            for (ImageView imageView : fittingImageViews.values()) {
                binding.panel1.removeView(imageView);
            }
        }
        for (int i = 0; i < dressPosition.size(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            fittingImageViews.put(dressPosition.get(i), imageView);
            binding.panel1.addView(imageView);
        }

        // The new views start empty, so fittings already in the map are drawn again.
        HashMap<Integer, Fitting> fittingMap = viewModel.getFittingMap().getValue();
        if (fittingImageViews != null && fittingMap != null) {
            for (Fitting value : fittingMap.values()) {
                showFittingImage(value);
                updateChildFittingViews(value);
            }
        }

        // If suits are already loaded, a pending suit target is worn here on the delayed path. If
        // they are not, the early return leaves targetId for onSuitsLoaded.
        if (targetId > -1 && fittingImageViews != null && suitAdapter != null) {
            if (viewModel.getSuitsResult() == null || viewModel.getSuitsResult().getValue() == null || viewModel.getSuitsResult().getValue().getData() == null) {
                return;
            }
            for (int i = 0; i < viewModel.getSuitsResult().getValue().getData().size(); i++) {
                DressSuit dressSuit = viewModel.getSuitsResult().getValue().getData().get(i);
                if (dressSuit.getId() == targetId) {
                    suitAdapter.setSelectedPosition(i);
                    wearSuit(dressSuit, true);
                    break;
                }
            }
            targetId = -1;
            suitAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets panel2's bottom margin to the given amount plus 55 pt. expandPanel passes a pt2Px
     * result, so the value is in pixels.
     */
    public final void setBottomMargin(int dpMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.panel2.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, dpMargin + AdaptScreenUtils.pt2Px(55));
        binding.panel2.setLayoutParams(layoutParams);
    }

    /**
     * On retCd 0 it shows the suits with nothing selected, then wears a pending suit target and
     * resets targetId. The target applies only once the layer views exist; otherwise it waits for
     * onFittingPositionsLoaded. Other codes show a network error toast.
     */
    public final void onSuitsLoaded(DataResult<List<DressSuit>> result) {
        if (result.getRetCd() == 0) {
            suitAdapter.setSuits(result.getData());
            suitAdapter.setSelectedPosition(-1);
            if (targetId > -1 && fittingImageViews != null) {
                for (int i = 0; i < result.getData().size(); i++) {
                    DressSuit dressSuit = result.getData().get(i);
                    if (dressSuit.getId() == targetId) {
                        suitAdapter.setSelectedPosition(i);
                        wearSuit(dressSuit, true);
                        break;
                    }
                }
                targetId = -1;
            }
            suitAdapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.network_error));
        }
    }

    /**
     * Serves both uploads of the save chain; which bitmap is non-null decides the step. The poster
     * branch runs while wallpaperBitmap is set, and the avatar branch only after
     * onPosterUploadResult has nulled it.
     */
    public final void onUploadTokenLoaded(DataResult<QiNiuTokenResponse> result) {
        if (result == null) {
            return;
        }
        if (result.getRetCd() == 0) {
            if (wallpaperBitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                wallpaperBitmap.compress(Bitmap.CompressFormat.PNG, 75, baos);
                ImageConfigHolder.getInstance().getUploadManager().put(ImageUtils.bitmap2Bytes(wallpaperBitmap), result.getData().getKey(), result.getData().getCdnToken(), (key, info, response) -> onPosterUploadResult(result, key, info, response), null);
            }

            if (wallpaperBitmap == null && avatarBitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                avatarBitmap.compress(Bitmap.CompressFormat.PNG, 75, baos);
                // The avatar is scaled to 144 by 144 pt, in pixels, before upload.
                ImageConfigHolder.getInstance().getUploadManager().put(ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(avatarBitmap, AdaptScreenUtils.pt2Px(144), AdaptScreenUtils.pt2Px(144), true)), result.getData().getKey(), result.getData().getCdnToken(), (key, info, response) -> onAvatarUploadResult(result, key, info, response), null);
            }
        } else {
            // On a token error both pending bitmaps are recycled and nulled, so a later save
            // starts from a fresh capture.
            dismissLoading();
            showToast(activity.getResources().getString(R.string.save_error));
            if (wallpaperBitmap != null) {
                wallpaperBitmap.recycle();
                wallpaperBitmap = null;
            }
            if (avatarBitmap != null) {
                avatarBitmap.recycle();
                avatarBitmap = null;
            }
        }
    }

    /**
     * Opens the purchase dialog for the dress's buy item. Status 1 closes the dialog, applies the
     * dress at the clicked position and refreshes the list; any other status only shows the retry
     * toast.
     */
    public final void buyDress(int position, Dress dress) {
        BuyDialog fragment = new BuyDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dress.getBuyItem());
        fragment.setArguments(bundle);
        fragment.setCallback(new BuyDialog.Callback() {
            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onSuccess(BuyResponse response) {
                if (response.getStatus() == 1) {
                    fragment.dismissAllowingStateLoss();
                    selectDress(position, dress);
                    viewModel.refreshDressList();
                } else {
                    showToast(getString(R.string.timeout_try_again));
                }
            }
        });
        fragment.showIfNotAdded(activity);
    }

    /**
     * Bundles the default fittings, selected fittings and dress positions into one map for
     * WallPaperActivity, together with the two cached image paths.
     */
    public final void openWallpaperPage(String wallPath, String avatarPath, List<Fitting> fittings, List<Fitting> fittingList, List<Integer> positions) {
        HashMap params = new HashMap<>();
        params.put("defaultFittings", fittings);
        params.put("selectedFittings", fittingList);
        params.put("dressPositions", positions);
        WallPaperActivity.start(activity, wallPath, avatarPath, params);
    }

    /**
     * Chooses the purchase route from the buy item. No buy item does nothing, remaining cool time
     * opens BuyDialog, and item type 3 opens BuyFittingDialog with a try-on option. Item type 1
     * opens the store item page, and anything else shows the cannot-buy toast.
     */
    public final void buyFitting(int i, Fitting fitting) {
        if (fitting.getBuyItem() == null) {
            return;
        }
        if (fitting.getBuyItem().getCoolTimeLeft() > 0) {
            BuyDialog buyDialog = new BuyDialog();
            Bundle arguments = new Bundle();
            arguments.putSerializable("data", fitting.getBuyItem());
            buyDialog.setArguments(arguments);
            buyDialog.setCallback(new BuyDialog.Callback() {
                @Override
                public void onError(String message) {
                    showToast(message);
                }

                @Override
                public void onSuccess(BuyResponse response) {
                    // Any completed purchase call closes the dialog and reloads the group's
                    // fittings, but only status 1 puts the fitting on.
                    buyDialog.dismissAllowingStateLoss();
                    viewModel.loadGroupFittings(viewModel.getSelectedGroup());
                    if (response.getStatus() == 1) {
                        wearBoughtFitting(i, fitting);
                    }
                }
            });
            buyDialog.showIfNotAdded(activity);
        } else if (fitting.getBuyItem().getItemType() == 3) {
            BuyFittingDialog buyDialog = new BuyFittingDialog();
            Bundle arguments = new Bundle();
            arguments.putSerializable("data", fitting.getBuyItem());
            arguments.putBoolean("tryDress", true);
            buyDialog.setArguments(arguments);
            buyDialog.setShareListener(activity.getUiListener());
            buyDialog.setBuyResultListener(new BuyFittingDialog.BuyResultListener() {
                @Override
                public void onError(String message) {
                    showToast(message);
                }

                @Override
                public void onSuccess(BuyResponse response) {
                    buyDialog.dismissAllowingStateLoss();
                    viewModel.loadGroupFittings(viewModel.getSelectedGroup());
                    if (response.getStatus() == 1) {
                        wearBoughtFitting(i, fitting);
                    }
                }
            });
            // Try-on wears the fitting through refreshFittingSlot without buying it, then closes
            // the dialog.
            buyDialog.setFittingListener(new BuyFittingDialog.FittingListener() {
                @Override
                public void onTryOn() {
                    refreshFittingSlot(i, fitting);
                    buyDialog.dismissAllowingStateLoss();
                }
            });
            buyDialog.showIfNotAdded(activity);
        } else if (fitting.getBuyItem().getItemType() == 1) {
            StoreSuitItemActivity.start(activity, fitting.getBuyItem(), null);
        } else {
            showToast(getString(R.string.cannot_buy_now));
        }
    }

    /**
     * Fills the fitting grid for a type 0 group. It returns early for other group types, when the
     * fragment is detached, or when the view model has no fittings for the group. A pending
     * targetId that matches a fitting scrolls to it, wears it and is reset; otherwise targetId is
     * kept for the suit paths.
     */
    public final void loadFittingsOfGroup(DressGroup group) {
        if (group == null || group.getType() != 0) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        List<Fitting> fittingList = viewModel.getGroupFittings(group);
        if (fittingList == null) {
            return;
        }
        if (targetId > -1) {
            for (int i = 0; i < fittingList.size(); i++) {
                Fitting fitting = fittingList.get(i);
                if (fitting.getId() == targetId) {
                    binding.recyclerView2.scrollToPosition(i);
                    HashMap<Integer, Fitting> hashMap = viewModel.getFittingMap().getValue();
                    hashMap.put(fitting.getDressPosition(), fitting);
                    viewModel.getFittingMap().setValue(hashMap);
                    if (fittingImageViews != null) {
                        showFittingImage(fitting);
                        updateChildFittingViews(fitting);
                    }
                    targetId = -1;
                    break;
                }
            }
        }
        fittingAdapter.setItems(fittingList);
        fittingAdapter.setSelectedIds(viewModel.getFittingIdMap());
        fittingAdapter.notifyDataSetChanged();
    }

    /**
     * When the current dress is complete and not type 0, the user is asked first; only the second
     * button applies the new dress, and the first just closes. Otherwise the dress is applied
     * directly.
     */
    public final void selectDress(int position, Dress dress) {
        if (viewModel.isDressComplete() && viewModel.getDressLiveData().getValue().getType() != 0) {
            TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", new ShareMeta("保存装扮", getString(R.string.are_you_save_dress), getString(R.string.btn_OK), getString(R.string.save)));
            twoBtnDialog.setArguments(bundle);
            twoBtnDialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                @Override
                public void onFirstButtonClick() {
                    twoBtnDialog.dismissAllowingStateLoss();
                }

                @Override
                public void onSecondButtonClick() {
                    twoBtnDialog.dismissAllowingStateLoss();
                    applyDress(position, dress);
                }

                @Override
                public void close() {
                }
            });
            twoBtnDialog.showIfNotAdded(activity);
        } else {
            applyDress(position, dress);
        }

        // The title and round avatar are set at once, outside the dialog callbacks. The avatar
        // callback returns early if the activity was destroyed before Glide delivered the image.
        binding.titleText.setText(dress.getName());
        Glide.with(activity).asBitmap().load(dress.getAvatar()).placeholder(R.drawable.my_design_moren2).fitCenter().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (activity.isDestroyed()) {
                    return;
                }
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                //设置圆形
                roundedBitmapDrawable.setCircular(true);
                binding.imageView5.setImageDrawable(roundedBitmapDrawable);
            }
        });
    }

    /**
     * Used when a fitting comes off. For each child position it restores the first dress's fitting
     * there, marking it owned, or clears that layer.
     */
    public final void updateChildFittingImages(Fitting fitting) {
        if (fitting == null || !CollectionUtils.isNotEmpty(fitting.getChildren())) {
            return;
        }
        for (Fitting child : fitting.getChildren()) {
            Fitting firstChild = null;
            if (viewModel.getFirstDress() != null && viewModel.getFirstDress().getFittingItems() != null) {
                List<Fitting> fittingItems = viewModel.getFirstDress().getFittingItems();
                for (Fitting item : fittingItems) {
                    if (item.getDressPosition() == child.getDressPosition()) {
                        firstChild = item;
                        item.setGot(true);
                        break;
                    }
                }
            }
            if (firstChild != null) {
                ImageLoaderHelper.loadImage(activity, fittingImageViews.get(child.getDressPosition()), firstChild.getSource());
            } else {
                if (fitting.isBg()) {
                    binding.imageView2.setImageDrawable(null);
                } else if (fitting.canDress()) {
                    fittingImageViews.get(child.getDressPosition()).setImageDrawable(null);
                }
            }
        }
    }

    /**
     * In this dialog the left button, "yes", saves and the right button, "no", exits without saving.
     */
    public void showExitConfirm() {
        // Asks only when the view model reports a complete dress; otherwise, or before viewModel
        // is set, it exits at once.
        if ((viewModel != null && viewModel.isDressComplete())) {
            TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", new ShareMeta("保存装扮", getString(R.string.is_save_dress), getString(R.string.yes), getString(R.string.no)));
            twoBtnDialog.setArguments(bundle);
            twoBtnDialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                @Override
                public void onFirstButtonClick() {
                    twoBtnDialog.dismissAllowingStateLoss();
                    saveDress();
                }

                @Override
                public void onSecondButtonClick() {
                    exitPage();
                }

                @Override
                public void close() {

                }
            });
            twoBtnDialog.showIfNotAdded(activity);
        } else {
            exitPage();
        }
    }

    /**
     * Empties the background layer, each position layer and the play fragment's fittings; the
     * fitting map itself is not changed.
     */
    public final void clearFittingImages() {
        binding.imageView2.setImageDrawable(null);
        if (fittingImageViews != null) {
            for (ImageView imageView : fittingImageViews.values()) {
                imageView.setImageDrawable(null);
            }
        }
        playFragment.clearFittings();
    }

    public void showSaveTip() {
        showToast(getString(R.string.network_maybe_error));
    }

    /**
     * Hides the toolbar by setting its height to 0, drops panel2's margin to the 55 pt base, and
     * turns the arrow upside down.
     */
    public final void collapsePanel() {
        AdaptScreenUtils.closeAdapt(activity.getResources());
        ViewGroup.LayoutParams layoutParams = binding.toolbarLayout.getLayoutParams();
        layoutParams.height = 0;
        binding.toolbarLayout.requestLayout();

        setBottomMargin(0);

        binding.imageView6.setRotation(180);
        isPanelExpanded = false;
    }

    /**
     * Explains why storage access is needed and opens the app's system settings page on confirm;
     * closing the dialog only shows the network-may-fail toast.
     */
    public void showSaveExitDialog() {
        OneBtnDialog oneBtnDialog = new OneBtnDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", new ShareCard(getString(R.string.permission_tip), getString(R.string.save_dress_permission), getString(R.string.iknew)));
        oneBtnDialog.setArguments(bundle);
        oneBtnDialog.setListener(new OneBtnDialog.OneBtnListener() {
            @Override
            public void onConfirm() {
                PermissionUtils.launchAppDetailsSettings();
            }

            @Override
            public void close() {
                showToast(getString(R.string.network_maybe_error));
            }
        });
        oneBtnDialog.showIfNotAdded(activity);
    }

    /**
     * Composes the wallpaper on an IO thread from view captures and writes it and an avatar crop
     * to cache files. On success it opens the wallpaper page with those paths. The progress
     * indicator is dismissed on both success and failure.
     */
    public void saveWallpaper() {
        showProgress();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                Bitmap captureBitmap = ImageUtils.view2Bitmap(binding.panel1);
                WallpaperImageBinding wallpaperImageBinding = WallpaperImageBinding.inflate(LayoutInflater.from(activity), binding.getRoot(), false);
                wallpaperImageBinding.backImage.setImageBitmap(captureBitmap);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.width = ScreenUtils.getScreenWidth();
                layoutParams.height = ScreenUtils.getScreenHeight();
                List<Fitting> selectedFittings = viewModel.getSelectedFittings();
                // The background layer is captured into the front image only when a background
                // fitting is worn; the loop stops at the first one.
                for (Fitting fitting : selectedFittings) {
                    if (fitting.isBg()) {
                        wallpaperImageBinding.frontImage.setImageBitmap(ImageUtils.view2Bitmap(binding.imageView2));
                        break;
                    }
                }
                wallpaperImageBinding.frontImage.setLayoutParams(layoutParams);
                saveWallpaperFiles(captureBitmap, wallpaperImageBinding);
                return null;
            }

            @Override
            public void onFail(Throwable e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(Object result) {
                dismissLoading();
                openWallpaperPage(wallpaperPath, avatarPath, viewModel.getFirstDress().getFittingItems(), viewModel.getSelectedFittings(), viewModel.getSelectedIds().getValue());
            }
        });
    }

    /**
     * Reverses collapsePanel. With 3 px per pt, the toolbar becomes 456 px tall and panel2's
     * bottom margin 456 + 165 = 621 px.
     */
    public final void expandPanel() {
        AdaptScreenUtils.closeAdapt(activity.getResources());
        int dpToPx = AdaptScreenUtils.pt2Px(152);
        ViewGroup.LayoutParams layoutParams = binding.toolbarLayout.getLayoutParams();
        layoutParams.height = dpToPx;
        binding.toolbarLayout.requestLayout();

        setBottomMargin(dpToPx);

        binding.imageView6.setRotation(0);
        isPanelExpanded = true;
    }

    /**
     * Loads each child fitting's source into the layer at the child's own position, so one fitting
     * can draw on several positions.
     */
    public final void updateChildFittingViews(Fitting fitting) {
        if (fitting == null || !CollectionUtils.isNotEmpty(fitting.getChildren())) {
            return;
        }
        for (Fitting child : fitting.getChildren()) {
            ImageLoaderHelper.loadImage(activity, fittingImageViews.get(child.getDressPosition()), child.getSource());
        }
    }

    public void removeFittingPreview(Fitting fitting) {
        playFragment.removeFitting(fitting);
    }

    /**
     * Order matters here. The view model and arguments are read first, and the adapters and play
     * fragment are created before the first onFittingPositionsLoaded call, which uses
     * playFragment. All observers are bound to the view lifecycle.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = getActivityViewModel(DressViewModel.class);
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        targetGroupId = arguments.getLong("targetGroupId", -1);
        targetId = arguments.getLong("targetId", -1);
        blogDressInfo = (BlogDressInfoResponse) arguments.getSerializable("data");
        roleId = arguments.getLong("roleId", -1);
        initRecyclerViews();
        initPlayFragment();

        viewModel.getSelectedIds().observe(getViewLifecycleOwner(), (Observer<List<Integer>>) this::onFittingPositionsLoaded);
        // Builds the layers right away from the session's positions, before the view model's own
        // list arrives.
        onFittingPositionsLoaded(UserSession.getInstance().getDressIds());

        viewModel.getDresses().observe(getViewLifecycleOwner(), list -> updateItemAdapter(list));

        viewModel.refreshGroups();
        viewModel.getDressGroups().observe(getViewLifecycleOwner(), (Observer<List<DressGroup>>) this::onGroupsLoaded);

        viewModel.getFittingsByGroup().observe(getViewLifecycleOwner(), map -> onFittingMapChanged(map));

        viewModel.getQiNiuTokenResult().observe(getViewLifecycleOwner(), dataResult -> onUploadTokenLoaded(dataResult));
        viewModel.getDressResult().observe(getViewLifecycleOwner(), (Observer<DataResult<Dress>>) this::onDressSaved);
        viewModel.getSuitsResult().observe(getViewLifecycleOwner(), (Observer<DataResult<List<DressSuit>>>) this::onSuitsLoaded);
        viewModel.getGroupFittingsResult().observe(getViewLifecycleOwner(), dataResult -> onFittingsBoughtResult(dataResult));

        viewModel.getFittingsResult().observe(getViewLifecycleOwner(), (Observer<DataResult<List<Fitting>>>) this::onFittingsRefreshed);
        // One-time guide flag. When set, it is turned off and the owned dresses are loaded;
        // decodeBool without a default reads false for a missing key.
        boolean showGuide = MMKV.defaultMMKV().decodeBool("dressGuideFitting");
        if (showGuide) {
            MMKV.defaultMMKV().encode("dressGuideFitting", false);
            viewModel.loadOwnedDresses();
        }
        viewModel.getFittingListResult().observe(getViewLifecycleOwner(), (Observer<DataResult<List<Fitting>>>) this::onFittingsLoaded);
        refreshTipVisibility();
    }

    /**
     * Sticky and on the main thread, so an event posted before registration is delivered when the
     * fragment registers. With no pendingSuit it does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBuySuitEvent(ToggleResult toggleResult) {
        if (toggleResult.enabled) {
            if (pendingSuit != null) {
                wearSuit(pendingSuit, false);
            }
        }
    }

    /**
     * Handles each button registered in initRecyclerViews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView5:
                showExitConfirm();
                break;
            case R.id.imageView6:
                if (isPanelExpanded) {
                    collapsePanel();
                } else {
                    expandPanel();
                }
                break;
            case R.id.imageView1:
                // 保存
                if (viewModel.getPurchasableFittings().size() > 0) {
                    showTryFittingsDialog();
                    return;
                }
                // If storage permission is already granted the request goes ahead directly.
                // Otherwise an explanation is shown, and its left button, "确定", is the one that
                // continues.
                if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AnalyticsHelper.onEvent("ttzb_dress_save_menu_down_cli");
                    StoragePermissionHelper.requestStoragePermissions(this);
                } else {
                    TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", new ShareMeta("储存空间权限使用说明\n\n用于装扮次元（手帐）读取、修改、删除、保存、上传、下载文件等信息，以便于分享人物编辑，头像设置，编辑手帐等目的。不授权上述权限，不影响APP其它功能使用。", "确定", "取消"));
                    twoBtnDialog.setArguments(bundle);
                    twoBtnDialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                        @Override
                        public void onFirstButtonClick() {
                            twoBtnDialog.dismiss();
                            AnalyticsHelper.onEvent("ttzb_dress_save_menu_down_cli");
                            StoragePermissionHelper.requestStoragePermissions(DressFragment.this);
                        }

                        @Override
                        public void onSecondButtonClick() {
                            twoBtnDialog.dismiss();
                        }

                        @Override
                        public void close() {

                        }
                    });
                    twoBtnDialog.showIfNotAdded(getContext());
                }
                break;
            case R.id.imageView9:
                // Reset empties the map, then puts back only the first dress's owned fittings.
                // imageView2 is cleared last, after restoreGotFittings has drawn those fittings.
                OneBtnDialog oneBtnDialog = new OneBtnDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", new ShareCard(getString(R.string.reset_dress), getString(R.string.reset_dress_tip), getString(R.string.btn_OK)));
                oneBtnDialog.setArguments(bundle);
                oneBtnDialog.setListener(new OneBtnDialog.OneBtnListener() {
                    @Override
                    public void onConfirm() {
                        clearFittingImages();
                        viewModel.getFittingMap().setValue(new HashMap<>());
                        restoreGotFittings();
                        binding.imageView2.setImageDrawable(null);
                        oneBtnDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void close() {

                    }
                });
                oneBtnDialog.showIfNotAdded(activity);
                break;
            case R.id.imageView11:
                // The first tap on random retires the random tip for good, which lets
                // refreshTipVisibility move on to the save tip.
                MMKV.defaultMMKV().encode("dressShowRandTip", false);
                refreshTipVisibility();
                // 随机
                showProgress();
                viewModel.dressRepo.loadFittingOptions();
                break;
            case R.id.imageView7:
                // The first save tap turns the save tip off.
                boolean showSaveTip = MMKV.defaultMMKV().decodeBool("dressShowSaveTip", true);
                if (showSaveTip) {
                    MMKV.defaultMMKV().encode("dressShowSaveTip", false);
                }
                refreshTipVisibility();
                // 保存
                saveDress();
                break;
            case R.id.imageView3:
                // 分享
                if (viewModel.getPurchasableFittings().size() > 0) {
                    showTryFittingsDialog();
                    return;
                }
                AnalyticsHelper.onEvent("ttzb_dress_save_menu_share_cli");
                // The share dialog's "more" action saves the dress and then opens the blog editor;
                // choosing a share target renders and shares the preview.
                ShareDialog shareDialog = new ShareDialog();
                Bundle data = new Bundle();
                data.putBoolean("shareShowDy", true);
                data.putBoolean("data", true);
                shareDialog.setArguments(data);
                shareDialog.setShareListener(sh -> onShareChosen(shareDialog, sh));
                shareDialog.setMoreClickListener(() -> onShareSaveRequested(shareDialog));
                shareDialog.showIfNotAdded(activity);
                break;
            case R.id.titleText:
                showRenameDialog();
                break;
            case R.id.imageView4:
                // Switches back to the dress list, clears the group selection and empties the
                // fitting grid, and reopens the panel if it was collapsed.
                binding.recyclerView1.setVisibility(View.VISIBLE);
                binding.recyclerView2.setVisibility(View.GONE);
                binding.recyclerView3.setVisibility(View.GONE);
                groupAdapter.setSelectedPosition(-1);
                groupAdapter.notifyDataSetChanged();
                fittingAdapter.setItems(null);
                fittingAdapter.notifyDataSetChanged();
                if (!isPanelExpanded) {
                    expandPanel();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DressFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (playFragment != null) {
            // Calls the child play fragment's onDestroyView directly before this fragment's own
            // view goes.
            playFragment.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to StoragePermissionHelper after the default handling.
        StoragePermissionHelper.onStoragePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).titleBar(binding.contentLayout).statusBarColor(R.color.fontColor1).init();
        // Refreshes the dress list on each resume, so changes made while away, such as store
        // purchases, appear; updateItemAdapter keeps the current selection.
        viewModel.refreshDressList();
    }

    /**
     * Rebuilds the map from the first dress alone: each of its fittings is marked owned, drawn and
     * keyed by position. When there is no first dress, or it has no fittings, the map is left as
     * it was.
     */
    public final void restoreGotFittings() {
        Dress firstDress = viewModel.getFirstDress();
        if (firstDress != null && firstDress.getFittingItems() != null) {
            HashMap<Integer, Fitting> hashMap = new HashMap<Integer, Fitting>();
            for (Fitting fitting : firstDress.getFittingItems()) {
                fitting.setGot(true);
                showFittingImage(fitting);
                hashMap.put(fitting.getDressPosition(), fitting);
            }
            viewModel.getFittingMap().setValue(hashMap);
        }
    }

    /**
     * Remembers the dress to save, then stops at the try-fittings dialog if purchasable fittings
     * remain. Otherwise it shows progress and posts prepareAvatarUpload to run after the current
     * main-thread message.
     */
    public final void startSaveDress(Dress dress) {
        viewModel.setCurrentDress(dress);
        if (viewModel.getPurchasableFittings().size() > 0) {
            showTryFittingsDialog();
            return;
        }
        showProgress();
        new Handler().post(() -> prepareAvatarUpload());
    }

    /**
     * On retCd 0 the first dress's fittings are drawn first, then the result fittings are drawn
     * over their positions. The stored map holds only the result fittings and replaces the one
     * restoreGotFittings set.
     */
    public final void onFittingsRefreshed(DataResult<List<Fitting>> listDataResult) {
        if (listDataResult.getRetCd() == 0) {
            clearFittingImages();
            restoreGotFittings();
            List<Fitting> fittingList = listDataResult.getData();
            HashMap<Integer, Fitting> hashMap = new HashMap<Integer, Fitting>();
            for (Fitting fitting : fittingList) {
                hashMap.put(fitting.getDressPosition(), fitting);
                if (fittingImageViews != null) {
                    showFittingImage(fitting);
                    updateChildFittingViews(fitting);
                }
            }
            viewModel.getFittingMap().setValue(hashMap);
        }
    }

    /**
     * One result LiveData serves both renames and full saves. A rename dismisses progress and
     * updates the title. A full save refreshes the list and finishes one second later in
     * onDressSaveSuccess, which dismisses progress then.
     */
    public final void onDressSaved(DataResult<Dress> dataResult) {
        if (isRenaming) {
            dismissLoading();
            if (dataResult.getRetCd() == 0) {
                viewModel.refreshDressList();
                binding.titleText.setText(dataResult.getData().getName());
                showToast("装扮名称修改成功");
            } else {
                showToast("装扮名称修改失败");
            }
            isRenaming = false;
        } else if (dataResult.getRetCd() == 0) {
            viewModel.refreshDressList();
            new Handler().postDelayed(() -> onDressSaveSuccess(dataResult), 1000);
        } else {
            dismissLoading();
            showToast(activity.getResources().getString(R.string.save_error));
        }
    }

    /**
     * Same rebuild as onFittingsRefreshed, but it checks isSuccess, dismisses progress first in
     * every case, and shows a network error toast on failure.
     */
    public final void onFittingsLoaded(DataResult<List<Fitting>> result) {
        dismissLoading();
        if (result.isSuccess()) {
            clearFittingImages();
            restoreGotFittings();
            HashMap<Integer, Fitting> hashMap = new HashMap<Integer, Fitting>();
            for (Fitting fitting : result.getData()) {
                hashMap.put(fitting.getDressPosition(), fitting);
                if (fittingImageViews != null) {
                    showFittingImage(fitting);
                    updateChildFittingViews(fitting);
                }
            }
            viewModel.getFittingMap().setValue(hashMap);
        } else {
            showToast("网络请求错误，请稍后重试");
        }
    }

    /**
     * Before saving, any first-dress position missing from the map gets that default fitting,
     * which is also drawn, so the saved dress keeps the base layers. A type 0 current dress opens
     * MyDressDialog listing the other dresses as save targets; any other type is saved as itself.
     */
    public final void saveDress() {
        AnalyticsHelper.onEvent("ttzb_dress_save_menu_save_cli");
        if (viewModel.getDressLiveData().getValue() == null) {
            // 当前未选择装扮
            showToast(getString(R.string.save_error));
            return;
        }
        Dress dressLiveData = viewModel.getFirstDress();
        HashMap<Integer, Fitting> hashMap = viewModel.getFittingMap().getValue();
        if (dressLiveData != null && dressLiveData.getFittingItems() != null) {
            for (Fitting fitting : dressLiveData.getFittingItems()) {
                if (hashMap.get(fitting.getDressPosition()) == null) {
                    if (fittingImageViews != null) {
                        ImageView imageView = fittingImageViews.get(fitting.getDressPosition());
                        ImageLoaderHelper.loadImage(activity, imageView, fitting.getSource());
                    }
                    hashMap.put(fitting.getDressPosition(), fitting);
                }
            }
        }
        viewModel.getFittingMap().setValue(hashMap);
        if (viewModel.getDressLiveData().getValue().getType() == 0) {
            myDressDialog = new MyDressDialog();
            Bundle data = new Bundle();
            List<Dress> dresses = new ArrayList<>();
            for (Dress dress : viewModel.getDresses().getValue()) {
                if (dress.getType() != 0) {
                    dresses.add(dress);
                }
            }
            data.putSerializable("data", (ArrayList<Dress>) dresses);
            myDressDialog.setArguments(data);
            myDressDialog.setListener((dress, show) -> onSaveDressChosen(dress, show));
            myDressDialog.showIfNotAdded(activity);
        } else {
            startSaveDress(viewModel.getDressLiveData().getValue());
        }
    }

    /**
     * Shows progress and asks the view model for the suit's fittings. The delayed variant waits
     * 1000 ms on an IO thread and is used only by the target-id paths; clicks and purchase events
     * load at once.
     */
    public final void wearSuit(DressSuit ds, boolean isDelay) {
        showProgress();
        if (isDelay) {
            ThreadUtils.executeByIoWithDelay(new ThreadUtils.SimpleTask<Object>() {

                @Override
                public Object doInBackground() throws Throwable {
                    viewModel.loadFittingDetail(ds.getId());
                    return null;
                }

                @Override
                public void onFail(Throwable e) {

                }

                @Override
                public void onSuccess(Object result) {

                }
            }, 1000, TimeUnit.MILLISECONDS);

        } else {
            viewModel.loadFittingDetail(ds.getId());
        }
    }

    /**
     * Runs on the IO thread from saveWallpaper. It saves the composed wallpaper and a 144 pt
     * square avatar, cut at x = 93 pt from the capture, as PNGs, recycles the bitmaps, and records
     * both paths for onSuccess.
     */
    public final void saveWallpaperFiles(Bitmap captureBitmap, WallpaperImageBinding wallpaperImageBinding) {
        Bitmap wallBitmap = ImageUtils.view2Bitmap(wallpaperImageBinding.getRoot());
        ImageUtils.bitmap2Bytes(wallBitmap, Bitmap.CompressFormat.PNG, 70);
        File cacheDir = activity.getCacheDir();
        // Files go under cacheDir/<package>/wall/ and cacheDir/<package>/avatar/, named by the
        // current time in milliseconds without an extension.
        File file = new File(cacheDir, Utils.getApp().getPackageName() + "/" + "wall" + "/" + System.currentTimeMillis());
        ImageUtils.save(wallBitmap, file, Bitmap.CompressFormat.PNG);
        wallBitmap.recycle();
        // 裁剪头像后保存
        Bitmap avatar = ImageUtils.view2Bitmap(wallpaperImageBinding.backImage);
        Bitmap crop = ImageUtils.clip(avatar, AdaptScreenUtils.pt2Px(93), 0, AdaptScreenUtils.pt2Px(144), AdaptScreenUtils.pt2Px(144));
        File avatarFile = new File(cacheDir, Utils.getApp().getPackageName() + "/" + "avatar" + "/" + System.currentTimeMillis());
        ImageUtils.save(crop, avatarFile, Bitmap.CompressFormat.PNG);
        crop.recycle();
        captureBitmap.recycle();
        wallpaperPath = file.getPath();
        avatarPath = avatarFile.getPath();
    }

    /**
     * Handles the purchase result for a group's fittings and does nothing until the layer views
     * exist. On success each returned fitting is marked owned and worn. The first dress's actor
     * fittings are then put back, replacing any returned fitting at the same position.
     */
    public final void onFittingsBought(DataResult<List<Fitting>> listDataResult) {
        dismissLoading();
        if (fittingImageViews == null) {
            return;
        }
        if (listDataResult.getRetCd() == 0) {
            clearFittingImages();
            List<Fitting> fittingList = listDataResult.getData();
            HashMap<Integer, Fitting> hashMap = new HashMap<Integer, Fitting>();
            for (Fitting fitting : fittingList) {
                fitting.setGot(true);
                hashMap.put(fitting.getDressPosition(), fitting);
                showFittingImage(fitting);
                updateChildFittingViews(fitting);
            }
            Dress dressLiveData = viewModel.getFirstDress();
            if (dressLiveData != null && CollectionUtils.isNotEmpty(dressLiveData.getFittingItems())) {
                for (Fitting fitt : dressLiveData.getFittingItems()) {
                    if (fitt.isActor()) {
                        hashMap.put(fitt.getDressPosition(), fitt);
                        showFittingImage(fitt);
                    }
                }
            }
            viewModel.getFittingMap().setValue(hashMap);
            fittingAdapter.setSelectedIds(viewModel.getFittingIdMap());
            fittingAdapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.buy_result_tip));
        }
    }

    /**
     * Type 0 groups show the fitting grid; type 1 groups show the suit row, loading suits only
     * when none are cached. Other types change only the selection. The panel is expanded in every
     * case.
     */
    public final void onGroupSelected(int pos, DressGroup dressGroup) {
        groupAdapter.setSelectedPosition(pos);
        groupAdapter.notifyDataSetChanged();
        if (dressGroup.getType() == 0) {
            binding.recyclerView1.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
            binding.recyclerView3.setVisibility(View.GONE);
            loadFittingsOfGroup(dressGroup);
        } else if (dressGroup.getType() == 1) {
            binding.recyclerView1.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.GONE);
            binding.recyclerView3.setVisibility(View.VISIBLE);
            DataResult<List<DressSuit>> value = viewModel.getSuitsResult().getValue();
            if (value == null || CollectionUtils.isEmpty(value.getData())) {
                viewModel.loadDressSuits();
            } else {
                onSuitsLoaded(value);
            }
        }
        if (!isPanelExpanded) {
            expandPanel();
        }
    }

    /**
     * Finishes the host activity, or starts MainActivity when no activity is attached.
     */
    public final void exitPage() {
        if (activity == null) {
            MainActivity.start(getContext());
        } else {
            activity.finish();
        }
    }

    /**
     * Marks the dress selected, makes it current and redraws from scratch. If the dress has no
     * fittings or the layers are not built, only the first dress's owned fittings are shown.
     * Otherwise the dress's fittings are marked owned, mapped and drawn.
     */
    public final void applyDress(int position, Dress dress) {
        itemAdapter.setSelectedPosition(position);
        itemAdapter.notifyDataSetChanged();
        // The map is only reset when a dress was already chosen; on the first apply it is still the
        // empty map that getFittingMap starts with.
        if (viewModel.getDressLiveData().getValue() != null) {
            HashMap<Integer, Fitting> hashMap = new HashMap<Integer, Fitting>();
            viewModel.getFittingMap().setValue(hashMap);
        }
        viewModel.getDressLiveData().setValue(dress);
        // 背景等图层
        clearFittingImages();
        binding.imageView2.setImageDrawable(null);

        if (CollectionUtils.isEmpty(dress.getFittingItems()) || fittingImageViews == null) {
            restoreGotFittings();
        } else {
            HashMap<Integer, Fitting> hashMap = viewModel.getFittingMap().getValue();
            for (Fitting fitting : dress.getFittingItems()) {
                fitting.setGot(true);
                hashMap.put(fitting.getDressPosition(), fitting);
                showFittingImage(fitting);
                updateChildFittingViews(fitting);
            }
            viewModel.getFittingMap().setValue(hashMap);
            // A pending blog layout is applied one second later on the UI thread through
            // applyBlogFittings, behind a progress indicator that method dismisses.
            if (blogDressInfo != null && CollectionUtils.isNotEmpty(blogDressInfo.getGotSingleItems())) {
                showProgress();
                ThreadUtils.runOnUiThreadDelayed(() -> applyBlogFittings(), 1000);
            }
        }
    }

    /**
     * A bought fitting is owned, and so is the worn copy of it; it is put on unless it is worn already, since
     * refreshFittingSlot takes a worn fitting off.
     */
    private void wearBoughtFitting(int position, Fitting fitting) {
        fitting.setGot(true);
        Fitting worn = viewModel.getFittingMap().getValue().get(fitting.getDressPosition());
        if (worn != null && worn.getId() == fitting.getId()) {
            worn.setGot(true);
        } else {
            refreshFittingSlot(position, fitting);
        }
    }

    /**
     * Toggles a fitting at its position. Tapping the fitting already worn there takes it off: the
     * first dress's fitting for that position comes back if one exists; otherwise the layer is
     * cleared and the play fragment drops it. Tapping any other fitting replaces the worn one.
     */
    public final void refreshFittingSlot(int position, Fitting fitting) {
        if (fittingImageViews == null) {
            return;
        }
        ImageView imageView = fittingImageViews.get(fitting.getDressPosition());
        List<Fitting> needHideIds = new ArrayList<Fitting>();
        HashMap<Integer, Fitting> hashMap = viewModel.getFittingMap().getValue();
        if (hashMap.get(fitting.getDressPosition()) != null && hashMap.get(fitting.getDressPosition()).getId() == fitting.getId()) {
            // 当前位置上的饰品被取消选中
            Fitting firstChild = null;
            if (viewModel.getFirstDress() != null && viewModel.getFirstDress().getFittingItems() != null) {
                List<Fitting> fittingItems = viewModel.getFirstDress().getFittingItems();
                for (Fitting item : fittingItems) {
                    if (item.getDressPosition() == fitting.getDressPosition()) {
                        firstChild = item;
                        item.setGot(true);
                        break;
                    }
                }
            }
            if (firstChild != null) {
                hashMap.put(fitting.getDressPosition(), firstChild);
                showFittingImage(firstChild);
            } else {
                // 重置图层
                hashMap.remove(fitting.getDressPosition());
                if (fitting.isBg()) {
                    binding.imageView2.setImageDrawable(null);
                } else if (fitting.canDress()) {
                    imageView.setImageDrawable(null);
                }
                removeFittingPreview(fitting);
            }
            updateChildFittingImages(fitting);
            viewModel.getFittingMap().setValue(hashMap);
        } else {
            // Child positions of the fitting being replaced are reset before the new fitting
            // draws. With nothing worn there the call receives null and returns at once.
            updateChildFittingImages(hashMap.get(fitting.getDressPosition()));
            hashMap.put(fitting.getDressPosition(), fitting);
            viewModel.getFittingMap().setValue(hashMap);
            showFittingImage(fitting);
            updateChildFittingViews(fitting);
        }
        // The grid's selection marks are recomputed from the view model after either branch.
        fittingAdapter.setSelectedIds(viewModel.getFittingIdMap());
        fittingAdapter.notifyDataSetChanged();
    }

    /**
     * Renders a share image from the preview, the user's round avatar and nickname, and the
     * background layer, then dispatches by share id. Without a logged-in user it stops with a
     * failure toast; the rest runs only once Glide delivers the avatar.
     */
    public final void shareDress(Share share) {
        Bitmap bitmap = ImageUtils.view2Bitmap(binding.panel1);
        ShareDressImgBinding shareBinding = ShareDressImgBinding.inflate(LayoutInflater.from(activity), binding.getRoot(), false);
        shareBinding.thirdImage.setImageBitmap(bitmap);
        FrameLayout.LayoutParams laysoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        laysoutParams.width = ScreenUtils.getScreenWidth();
        laysoutParams.height = ScreenUtils.getScreenHeight();
        shareBinding.getRoot().setLayoutParams(laysoutParams);
        User user = UserSession.getInstance().getUser();
        if (user == null) {
            showToast("分享失败");
            return;
        }
        Glide.with(activity).asBitmap().load(user.getAvatar()).placeholder(R.drawable.my_design_moren2).fitCenter().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (activity.isDestroyed()) {
                    return;
                }
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                //设置圆形
                roundedBitmapDrawable.setCircular(true);
                shareBinding.firstImage.setImageDrawable(roundedBitmapDrawable);
                shareBinding.titleText.setText(user.getNickname());
                List<Fitting> selectedFittings = viewModel.getSelectedFittings();
                for (Fitting fitting : selectedFittings) {
                    if (fitting.isBg()) {
                        shareBinding.secondImage.setImageBitmap(ImageUtils.view2Bitmap(binding.imageView2));
                        break;
                    }
                }
                shareBinding.secondImage.setLayoutParams(laysoutParams);
                FrameLayout finalView = shareBinding.getRoot();
                // Ids 1 and 2 share the bitmap through LoginManager with modes 0 and 1. Ids 3 and
                // 4 go to QQ as a local image file, id 5 goes through AwemeShareHelper, and other
                // ids do nothing.
                switch (share.getId()) {
                    case 1:
                        LoginManager.getInstance().shareBitmap(ImageUtils.view2Bitmap(finalView), 0);
                        break;
                    case 2:
                        LoginManager.getInstance().shareBitmap(ImageUtils.view2Bitmap(finalView), 1);
                        break;
                    case 3:
                    case 4:
                        // QQ好友 QQ空间
                        File cacheDir = activity.getCacheDir();
                        File childFile = new File(cacheDir, Utils.getApp().getPackageName() + "/share" + "/" + System.currentTimeMillis());
                        ImageUtils.save(ImageUtils.view2Bitmap(finalView), childFile, Bitmap.CompressFormat.PNG);
                        Bundle params = new Bundle();
                        params.putString("imageLocalUrl", childFile.getAbsolutePath());
                        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
                        // Id 4 sets the QZone auto-open flag; id 3 sets the flag that hides the
                        // QZone item.
                        if (share.getId() == 4) {
                            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
                        } else {
                            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);
                        }
                        TencentHolder.getTencent().shareToQQ(activity, params, new DefaultUiListener());
                        break;
                    case 5:
                        File dir = activity.getExternalFilesDir(null);
                        // The file is exposed through the app's FileProvider authority, the
                        // package name plus ".fileProvider", and read access is granted to the
                        // receiving app's package before the URI is handed over.
                        File targetFile = new File(dir, "/shareData/" + System.currentTimeMillis() + ".png");
                        ImageUtils.save(ImageUtils.view2Bitmap(finalView), targetFile, Bitmap.CompressFormat.PNG);
                        Uri uri = FileProvider.getUriForFile(activity, Utils.getApp().getPackageName() + ".fileProvider", targetFile);
                        activity.grantUriPermission("com.ss.android.ugc.aweme", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        AwemeShareHelper.getInstance(activity).shareImage(uri.toString());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Replaces whatever sits in R.id.frameLayout with a new play fragment; commitAllowingStateLoss
     * lets this run even after state has been saved.
     */
    public final void initPlayFragment() {
        playFragment = new DressPlayFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, playFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Stops when there is no current dress. The listener keeps the dress object read here, so the
     * new name goes to that dress even if the selection changes while the dialog is open.
     */
    public final void showRenameDialog() {
        if (viewModel.getDressLiveData() == null) {
            return;
        }
        DressNameDialog dressNameDialog = new DressNameDialog();
        Bundle data = new Bundle();
        Dress dressLiveData = viewModel.getDressLiveData().getValue();
        if (dressLiveData == null) {
            return;
        }
        data.putString("data", dressLiveData.getName());
        dressNameDialog.setArguments(data);
        dressNameDialog.setListener((name) -> onNameConfirmed(dressNameDialog, dressLiveData, name));
        dressNameDialog.showIfNotAdded(activity);
    }

    /**
     * The dress, group and suit lists scroll horizontally; fittings use a five-column grid.
     */
    public final void initRecyclerViews() {
        itemAdapter = new DressItemAdapter(activity);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView1.setLayoutManager(layoutManager1);
        binding.recyclerView1.setAdapter(itemAdapter);

        groupAdapter = new DressGroupAdapter(activity);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView4.setLayoutManager(layoutManager4);
        binding.recyclerView4.setAdapter(groupAdapter);

        fittingAdapter = new FittingItemAdapter(activity);
        GridLayoutManager layoutManager2 = new GridLayoutManager(activity, 5);
        binding.recyclerView2.setLayoutManager(layoutManager2);
        binding.recyclerView2.setAdapter(fittingAdapter);

        suitAdapter = new DressSuitAdapter(activity);
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView3.setLayoutManager(layoutManager5);
        binding.recyclerView3.setAdapter(suitAdapter);

        binding.titleText.setOnClickListener(this);
        binding.imageView6.setOnClickListener(this);
        binding.imageView5.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);
        binding.imageView9.setOnClickListener(this);
        binding.imageView4.setOnClickListener(this);
        binding.imageView3.setOnClickListener(this);
        binding.imageView11.setOnClickListener(this);
        binding.imageView7.setOnClickListener(this);

        groupAdapter.setOnGroupClickListener(groupClickListener);
        fittingAdapter.setOnItemClickListener(fittingClickListener);
        itemAdapter.setOnItemClickListener(itemClickListener);
        suitAdapter.setOnSuitClickListener(suitClickListener);
    }

    /**
     * Background fittings draw into imageView2 and wearable ones into their position's layer; any
     * other fitting skips the 2D layers. Once the layer views exist, every fitting is also passed
     * to the play fragment.
     */
    public void showFittingImage(Fitting fitting) {
        if (fittingImageViews == null) {
            return;
        }
        ImageView imageView = fittingImageViews.get(fitting.getDressPosition());
        if (fitting.isBg()) {
            ImageLoaderHelper.loadImage(activity, binding.imageView2, fitting.getSource());
        } else if (fitting.canDress()) {
            ImageLoaderHelper.loadImage(activity, imageView, fitting.getSource());
        }
        playFragment.wearFitting(fitting);
    }

    /**
     * Proceeds with the permission request without showing a rationale.
     */
    public void showRationale(PermissionRequest request) {
        request.proceed();
    }

    /**
     * The random tip shows until the random button is first used. Only then can the save tip
     * appear, and it stays until the first save tap. Both keys read as true when unset.
     */
    public final void refreshTipVisibility() {
        boolean isRand = MMKV.defaultMMKV().decodeBool("dressShowRandTip", true);
        if (isRand) {
            binding.imageView10.setVisibility(View.GONE);
            binding.imageView8.setVisibility(View.VISIBLE);
        } else {
            binding.imageView8.setVisibility(View.GONE);
            boolean isSave = MMKV.defaultMMKV().decodeBool("dressShowSaveTip", true);
            if (isSave) {
                binding.imageView10.setVisibility(View.VISIBLE);
            } else {
                binding.imageView10.setVisibility(View.GONE);
            }
        }
    }
}
