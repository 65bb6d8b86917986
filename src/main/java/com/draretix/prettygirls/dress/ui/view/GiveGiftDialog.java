/*
 * Lets the user send one gift to an author and tells the author over Tencent IM. initView reads a
 * BuyItem under "data" and an Author under "author" and fills the avatar, price and currency hint.
 * It then creates the loading dialog and a PresentViewModel whose present result is observed by
 * handlePresentResult. Tapping info_layout shows the loading dialog and asks the view model to
 * send a RequestPresent; the observed result hides it again. On success the session balance is
 * reduced by the consume cost, a custom message carrying the present is sent to the author and the
 * dialog closes; on failure a toast explains and the dialog stays open.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.GiveGiftDialogBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.CustomIMMessage;
import com.draretix.prettygirls.dress.entity.Present;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.request.RequestPresent;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.PresentViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.boot.UserSession;

public class GiveGiftDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = GiveGiftDialog.class.getSimpleName();

    /**
     * Optional; notified only when the onBack view is clicked.
     */
    public OneBtnDialog.OneBtnListener closeListener;
    public PresentViewModel viewModel;

    public GiveGiftDialogBinding binding;
    public BuyItem gift;
    public Author author;

    public final void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            gift = (BuyItem) bundle.getSerializable("data");
            author = (Author) bundle.getSerializable("author");
        }

    }

    public GiveGiftDialog() {
    }

    /**
     * Created in initView; handlePresentResult and onClick rely on it being set before any click
     * or result arrives.
     */
    public LoadingNoBgDialog loadingDialog;

    public final void handlePresentResult(DataResult<Present> result) {
        // Hidden first so the spinner goes away on both success and failure.
        loadingDialog.dismiss();
        if (result.isSuccess()) {
            User user = UserSession.getInstance().getUser();
            Present present = result.getData();
            // No deduction happens without consume info or without a session user. Type 1 takes
            // from diamonds, type 2 from coins, and any other type leaves the balance unchanged;
            // for example, consume type 2 with count 10 calls deductCoins(10).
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
            CustomIMMessage customIMMessage = new CustomIMMessage(result.getData());
            Gson gson = new Gson();
            // The payload is the Gson JSON of a CustomIMMessage wrapping the present, encoded with
            // the platform default charset.
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(gson.toJson(customIMMessage).getBytes());
            // One-to-one send to the author's user name with no group ID. The callbacks are empty,
            // so the toast and dismiss below run without waiting for delivery and a failed send is
            // not reported.
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, author.getUserName(), null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {

                }

                @Override
                public void onProgress(int i) {

                }
            });
            showToast("礼物赠送成功");
            dismiss();
        } else {
            // When StringUtils.isEmpty returns true for the server message, a generic hint is shown instead of
            // it.
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                showToast("送礼失败，请检查金币或钻石是否足够以及网络是否畅通");
            } else {
                showToast(result.getErrorMessage());
            }
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.onBack) {
            if (closeListener != null) {
                closeListener.close();
            }
            dismiss();
        } else if (id == R.id.info_layout) {
            // The loading dialog stays up until handlePresentResult receives the view model's
            // result.
            loadingDialog.showIfNotAdded(getContext());
            RequestPresent requestPresent = new RequestPresent();
            // Each tap sends exactly one of the gift, addressed to the author's id rather than the
            // user name used for IM.
            requestPresent.setCount(1);
            requestPresent.setGiftId(gift.getId());
            requestPresent.setGiftPosition(2);
            requestPresent.setReceiveUid(author.getId());
            viewModel.sendPresent(requestPresent);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        binding = GiveGiftDialogBinding.bind(contentView);
        binding.imageView3.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        // Must run before updateView, which dereferences author and gift without null checks.
        loadArguments();
        updateView();
        loadingDialog = new LoadingNoBgDialog();
        // Scoped to this dialog, and the observer is tied to its lifecycle, so results stop
        // arriving once it is destroyed.
        viewModel = new ViewModelProvider(this).get(PresentViewModel.class);
        viewModel.getPresentResult().observe(this, presentDataResult -> {
            handlePresentResult(presentDataResult);
        });
    }

    public final void updateView() {
        Glide.with(getContext()).asBitmap().load(author.getAvatar())
                .placeholder(R.drawable.placeholder_bg)
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The image can arrive after the host activity is gone or the fragment is
                        // detached, and then nothing is drawn.
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        }
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);

                        //设置图片为圆形
                        circularBitmapDrawable.setCircular(true);
                        binding.imageView.setImageDrawable(circularBitmapDrawable);

                    }
                });
        // Price type 3 picks the coin wording; any other value picks the diamond wording.
        if (gift.getPriceType() == 3) {
            binding.subtitleText.setText("购买该礼物需花费金币哦~");
        } else {
            binding.subtitleText.setText("购买该礼物需花费钻石哦~");
        }

        binding.valueText.setText(author.getNickname());
        // Type 2 shows the gem icon and type 3 the coin icon; other values leave whatever
        // imageView2 already shows.
        switch (gift.getPriceType()) {
            case 2:
                binding.imageView2.setImageResource(R.drawable.gem_icon);
                break;
            case 3:
                binding.imageView2.setImageResource(R.drawable.coin_icon);
                break;
        }
        binding.titleText.setText(String.valueOf(gift.getPrice()));
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.centerDialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.give_gift_dialog;
    }
}
