/*
 * Shows a bottom dialog in which the current user sends a gift to the Author passed in the
 * arguments under "data". initView sizes the window, reads the author and shows the avatar and the
 * session's coin and diamond balances. It then asks PresentViewModel for the gift groups and
 * observes both the group list and the send result. Tapping a grid item checks the price against
 * the session balance and opens a confirm dialog; confirming shows the loading dialog and calls
 * sendPresent. onGiveGiftResult then hides the loading dialog, deducts the cost locally and sends
 * a custom IM message describing the gift to the author's user name. onConfirm and
 * onGiveGiftResult read author directly, so the dialog expects an Author argument.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.draretix.prettygirls.dress.databinding.SelectGiftDialogBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Consume;
import com.draretix.prettygirls.dress.entity.CustomIMMessage;
import com.draretix.prettygirls.dress.entity.Present;
import com.draretix.prettygirls.dress.entity.PresentGroup;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.request.RequestPresent;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.activity.StoreActivity;
import com.draretix.prettygirls.dress.ui.activity.UserGiftActivity;
import com.draretix.prettygirls.dress.ui.adapter.SelectGiftAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.PresentViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.boot.UserSession;
import app.dialog.ShareCard;
import app.tool.ScreenUtils;

import java.util.List;

public class SelectGiftDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = SelectGiftDialog.class.getSimpleName();
    /**
     * Created on the first successful gift-list result and reused for every later result.
     */
    public SelectGiftAdapter giftAdapter;
    public SelectGiftDialogBinding binding;
    /**
     * The gift receiver, read from the "data" argument in initView; its id goes into the send
     * request and its user name becomes the IM receiver.
     */
    public Author author;
    public PresentViewModel presentViewModel;
    /**
     * Shown when a send request starts in onConfirm and dismissed in onGiveGiftResult on success
     * and on failure alike.
     */
    public LoadingNoBgDialog loadingDialog;
    /**
     * Told about the IM message only after the SDK reports it sent; when null, nobody is told.
     */
    public OnMessageSentListener messageListener;

    public void setMessageListener(OnMessageSentListener listener) {
        this.messageListener = listener;
    }

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return 2131427936;
    }

    @Override
    public boolean shouldUpdateWidthOnStart() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    /**
     * Loads the author's avatar as a circular drawable into closeButton. It writes the session's
     * coin count to priceText and the diamond count to confirmText; the balance part runs even
     * when author is null. The labels are filled only here, and only initView calls this, so later
     * deductions do not refresh them.
     */
    public final void loadAvatarAndBalance() {
        if (author != null) {
            Glide.with(this).asBitmap().load(author.getAvatar()).placeholder(2131165732).fitCenter()
                  .into(new SimpleTarget<Bitmap>() {
                      @Override
                      public void onResourceReady(@NonNull Bitmap resource,
                                                  @Nullable Transition<? super Bitmap> transition) {
                          // The bitmap can arrive after the host activity is gone, and building
                          // the drawable needs that activity's Resources, so the callback stops
                          // there.
                          if (getActivity().isDestroyed()) {
                              return;
                          }
                          RoundedBitmapDrawable roundedDrawable =
                                RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                          roundedDrawable.setCircular(true);
                          binding.closeButton.setImageDrawable(roundedDrawable);
                      }
                  });
        }
        User user = UserSession.getInstance().getUser();
        binding.priceText.setText(String.valueOf(user.getCoinCount()));
        binding.confirmText.setText(String.valueOf(user.getDiamondCount()));
    }

    /**
     * A failed result is ignored and leaves any earlier grid as it was. Only the first
     * PresentGroup is shown, and later groups are dropped. A null or empty data list leaves the
     * adapter's contents untouched.
     */
    public final void onGiftListLoaded(DataResult<List<PresentGroup>> appResult) {
        if (appResult.isSuccess()) {
            if (giftAdapter == null) {
                giftAdapter = new SelectGiftAdapter(getContext());
                // Four gifts per row.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                binding.giftRecycler.setLayoutManager(layoutManager);
                binding.giftRecycler.setAdapter(giftAdapter);
                giftAdapter.setOnGiftSelectListener((i, item) -> onGiftItemClick(i, item));
            }
            if (CollectionUtils.isNotEmpty(appResult.getData())) {
                PresentGroup presentGroup = appResult.getData().get(0);
                giftAdapter.setGifts(presentGroup.getGifts());
                giftAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Per the inline comments, consume type 2 is paid in coins and type 1 in diamonds; any other
     * type does nothing. Only a strictly greater price is refused. Example: a 50-coin gift with 30
     * coins in the session shows the coin toast, while with exactly 50 coins the detail dialog
     * opens.
     */
    private void onGiftItemClick(int position, Present present) {
        Consume consume = present.getConsume();
        if (consume.getType() == 2) {//金币
            if (consume.getCount() > UserSession.getInstance().getCoinCount()) {
                showToast("金币不足，请获取足够金币再来哟");
            } else {
                showGiftDetail(present);
            }
        } else if (consume.getType() == 1) {//钻石
            if (consume.getCount() > UserSession.getInstance().getDiamondCount()) {
                showToast("钻石不足，请获取足够钻石再来哟");
            } else {
                showGiftDetail(present);
            }
        }
    }

    /**
     * 显示礼物详情对话框
     */
    public final void showGiftDetail(Present present) {
        // The Present goes to the detail dialog under "data"; nothing is sent until its onConfirm
        // runs.
        GiveGiftDetailDialog detailDialog = new GiveGiftDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", present);
        detailDialog.setArguments(bundle);
        detailDialog.setListener(new GiveGiftDetailDialog.DetailListener() {
            @Override
            public void onConfirm() {
                // The detail dialog closes first so that the loading dialog appears alone while
                // the request runs.
                detailDialog.dismiss();
                loadingDialog.showIfNotAdded(getContext());
                // Every request is for a count of 1 at gift position 1 to the author's id; the
                // reply arrives through getPresentResult, which initView routes to
                // onGiveGiftResult.
                RequestPresent requestPresent = new RequestPresent();
                requestPresent.setCount(1);
                requestPresent.setGiftId(present.getId());
                requestPresent.setGiftPosition(1);
                requestPresent.setReceiveUid(author.getId());
                presentViewModel.sendPresent(requestPresent);
            }

            @Override
            public void close() {

            }
        });
        detailDialog.showIfNotAdded(getContext());
    }

    /**
     * Runs for each value posted to the send result. The loading dialog is dismissed before the
     * outcome is checked, so it also closes on failure.
     */
    public final void onGiveGiftResult(DataResult<Present> dataResult) {
        loadingDialog.dismiss();
        if (dataResult.isSuccess()) {
            User user = UserSession.getInstance().getUser();
            Present present = dataResult.getData();
            // Deduction mirrors the price check: type 1 takes diamonds and type 2 takes coins. It
            // is skipped when the reply has no consume data or no user is in session, but the IM
            // message and success toast still go out.
            if (present.getConsume() != null && user != null) {
                switch (present.getConsume().getType()) {
                    case 1:
                        UserSession.getInstance().deductDiamonds(present.getConsume().getCount());
                        break;
                    case 2:
                        UserSession.getInstance().deductCoins(present.getConsume().getCount());
                        break;
                }
            }
            // The returned Present is wrapped in CustomIMMessage and serialized with Gson, and its
            // JSON bytes become the custom message payload.
            CustomIMMessage customIMMessage = new CustomIMMessage(dataResult.getData());
            Gson gson = new Gson();
            V2TIMMessage giftMessage =
                  V2TIMManager.getMessageManager().createCustomMessage(gson.toJson(customIMMessage).getBytes());
            // Sent one-to-one to the author's user name with no group ID, priority argument 2, not
            // limited to online users and with no offline-push info.
            V2TIMManager.getMessageManager().sendMessage(giftMessage, author.getUserName(), null,
                  2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                      @Override
                      public void onProgress(int progress) {

                      }

                      @Override
                      public void onSuccess(V2TIMMessage v2TIMMessage) {
                          if (messageListener != null) {
                              messageListener.onMessageSent(v2TIMMessage);
                          }
                      }

                      @Override
                      public void onError(int code, String desc) {

                      }
                  });
            // The toast does not wait for the IM callback, so it reports the server-side gift
            // only.
            showToast("礼物赠送成功");
        } else {
            // Falls back to a generic hint about balance or network when the server gives no
            // message.
            if (StringUtils.isEmpty(dataResult.getErrorMessage())) {
                showToast("送礼失败，请检查金币或钻石是否足够以及网络是否畅通");
            } else {
                showToast(dataResult.getErrorMessage());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Cases compare raw view ids of the views registered in initView. A tap dismisses the
        // dialog, opens the author's received-gifts screen, shows the gifting-rules dialog, opens
        // the store for the author, or opens the lucky wheel.
        switch (view.getId()) {
            case 2131231314:
                dismiss();
                break;
            case 2131232321:
                UserGiftActivity.start(getContext(), author.getId());
                break;
            case 2131231532:
                OneBtnDialog oneBtnDialog = new OneBtnDialog();
                Bundle bundle = new Bundle();
                // The gifting rules are shown in a one-button dialog whose confirm only dismisses
                // it.
                ShareCard shareCard =
                      new ShareCard("赠礼说明", "1、 服饰礼物只支持原价赠送； \n" + "2、非付费的服饰" +
                            "（例如需要看视频获 得、分享获得和邀请获得的）不参与赠送；" + " \n" +
                            "3、若收到礼物的用户已拥有该服饰，则该服饰不可赠送；" + " \n" + "4、赠送商品的用户可获得送礼值，收到商品的用户可获等量人气值。",
                            getString(2131821032));
                bundle.putSerializable("data", shareCard);
                oneBtnDialog.setArguments(bundle);
                oneBtnDialog.setListener(new OneBtnDialog.OneBtnListener() {
                    @Override
                    public void onConfirm() {
                        oneBtnDialog.dismiss();
                    }

                    @Override
                    public void close() {

                    }
                });
                oneBtnDialog.showIfNotAdded(getContext());
                break;
            case 2131232756:
                StoreActivity.start(getContext(), author);
                break;
            case 2131232251:
                GoodsActivity.startLuckyWheel(getContext());
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding = SelectGiftDialogBinding.bind(view);
        binding.dialogFrame.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.giftImage.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        // The window spans the screen width, sits at the bottom and is 460dp tall, plus the
        // navigation bar's height when that bar is visible. Example: if 460dp is 1380px and the
        // bar is 126px, the height is 1506px.
        ScreenUtils.adaptScreen(getResources());
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.gravity = Gravity.BOTTOM;
        if (BarUtils.isNavBarVisible(getActivity())) {
            layoutParams.height = ScreenUtils.dp2px(460) + BarUtils.getNavBarHeight();
        } else {
            layoutParams.height = ScreenUtils.dp2px(460);
        }
        getDialog().getWindow().setAttributes(layoutParams);
        // Created before the observers are attached, because onGiveGiftResult dismisses it.
        loadingDialog = new LoadingNoBgDialog();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(com.kwad.sdk.R.color.white);
        immersionBar.init();
        // Read before loadAvatarAndBalance, which needs it for the avatar.
        if (getArguments() != null) {
            author = (Author) getArguments().getSerializable("data");
        }
        loadAvatarAndBalance();
        // The ViewModel is scoped to this dialog. Loading starts before the observers attach, and
        // LiveData hands its latest value to an observer once it becomes active.
        presentViewModel = new ViewModelProvider(this).get(PresentViewModel.class);
        presentViewModel.loadPresentGroups();
        presentViewModel.getPresentGroupsResult().observe(this, dataResult -> onGiftListLoaded(dataResult));
        presentViewModel.getPresentResult().observe(this, dataResult -> onGiveGiftResult(dataResult));
    }

    public interface OnMessageSentListener {
        void onMessageSent(V2TIMMessage message);
    }
}
