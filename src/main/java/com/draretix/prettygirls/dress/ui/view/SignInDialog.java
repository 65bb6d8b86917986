/*
 * Shows a daily sign-in dialog. On open it shows the loading dialog and calls signIn on
 * SignViewModel, and two observers tied to the host activity handle the day list and the gift
 * result. showSignInDays picks the header image by whether any day has prizeType 2; when none
 * does, it records today's date under "signInDate" in the default MMKV store. A header tap while a
 * prize is pending notifies signInListener, shows the loading dialog and calls loadSignInDays. A
 * gift result credits coins or diamonds to the session, stores the date, opens GiftDialog and
 * calls signIn again.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.SignInDialogBinding;
import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.SignInDay;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.SignInAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.SignViewModel;

import com.blankj.utilcode.util.TimeUtils;
import app.boot.UserSession;

import java.util.Date;
import java.util.List;

public class SignInDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = SignInDialog.class.getSimpleName();
    public SignInDialogBinding binding;
    public SignInAdapter signInAdapter;
    public SignViewModel signViewModel;
    public LoadingNoBgDialog loadingDialog;
    /**
     * True while any listed day has prizeType 2; it decides whether a header tap claims a prize or
     * closes the dialog.
     */
    public boolean hasPrizeGift = false;
    /**
     * Notified on a header tap when a prize is pending; when null, nothing is notified.
     */
    public OnSignInClickListener signInListener;

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return 2131427945;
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
    public String getTagName() {
        return TAG;
    }

    public final void initArguments() {
        getArguments();
    }

    /**
     * A null result or a non-zero retCd returns early and keeps the current list. The adapter is
     * created once, with a three-column vertical staggered layout.
     */
    public final void showSignInDays(DataResult<List<SignInDay>> dataResult) {
        if (dataResult == null || dataResult.getRetCd() != 0) {
            return;
        }
        if (signInAdapter == null) {
            signInAdapter = new SignInAdapter(getContext());
            ExpandStaggeredManager layoutManager = new ExpandStaggeredManager(3, StaggeredGridLayoutManager.VERTICAL);
            binding.itemList.setLayoutManager(layoutManager);
            binding.itemList.setAdapter(signInAdapter);
        }
        signInAdapter.setDays(dataResult.getData());
        signInAdapter.notifyDataSetChanged();
        // Reset before the scan so that a refreshed list with no prize day clears the earlier
        // state.
        hasPrizeGift = false;
        for (SignInDay day : dataResult.getData()) {
            if (day.getPrizeType() == 2) {
                hasPrizeGift = true;
                break;
            }
        }
        if (hasPrizeGift) {
            binding.headerImage.setImageResource(2131165917);
        } else {
            MMKV mmkv = MMKV.defaultMMKV();
            // Stores the date in yyyyMMdd form, marking that no prize is left to claim today.
            mmkv.encode("signInDate", TimeUtils.date2String(new Date(), "yyyyMMdd"));
            binding.headerImage.setImageResource(2131165924);
        }
    }

    /**
     * 处理签到返回结果
     */
    private void onSignInResponse(DataResult<List<SignInDay>> dataResult) {
        // The loading dialog closes even when the result is rejected by showSignInDays.
        loadingDialog.dismissAllowingStateLoss();
        showSignInDays(dataResult);
    }

    /**
     * 处理签到礼物
     */
    private void onSignInGiftsReceived(DataResult<List<Gift>> dataResult) {
        // signIn runs again whatever the outcome, so the day list is refetched. Gifts with
        // mediumType 2 add coins and those with mediumType 1 add diamonds; other types are
        // ignored. Example: a 20-coin gift and a 5-diamond gift raise coins by 20 and diamonds by
        // 5.
        loadingDialog.dismissAllowingStateLoss();
        signViewModel.signIn();
        if (dataResult.getRetCd() == 0) {
            for (Gift gift : dataResult.getData()) {
                if (gift.getMediumType() == 2) {
                    UserSession.getInstance().addCoins(gift.getNum());
                } else if (gift.getMediumType() == 1) {
                    UserSession.getInstance().addDiamonds(gift.getNum());
                }
            }
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("signInDate", TimeUtils.date2String(new Date(), "yyyyMMdd"));
            GiftDialog goodsDialog = new GiftDialog();
            Bundle bundle = new Bundle();
            // The whole result is passed to GiftDialog under "data".
            bundle.putSerializable("data", dataResult);
            goodsDialog.setArguments(bundle);
            goodsDialog.showIfNotAdded(getContext());
        } else if (isAdded()) {
            // Reading resources needs an attached fragment, so the failure toast is skipped once
            // the dialog is detached.
            showToast(getResources().getString(2131821160));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_button:
                dismissAllowingStateLoss();
                break;
            case R.id.headerImage:
                if (hasPrizeGift) {//如果有奖励，则点击按钮进行领取
                    if (signInListener != null) {
                        signInListener.onSignIn();
                    }
                    loadingDialog.showIfNotAdded(getContext());
                    //进行领取用户签到的奖励
                    signViewModel.loadSignInDays();
                } else {
                    //如果没有奖励，则点击关闭对话框
                    dismissAllowingStateLoss();
                }
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding = SignInDialogBinding.bind(view);
        binding.headerImage.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        initArguments();
        signViewModel = new ViewModelProvider(this).get(SignViewModel.class);
        loadingDialog = new LoadingNoBgDialog();
        // Shown before the first request so that it covers it; both result handlers dismiss it.
        loadingDialog.showIfNotAdded(getContext());
        signViewModel.signIn();//加载签到信息
        // The observers use the host activity as lifecycle owner, so they stay registered as long
        // as that activity lives.
        signViewModel.getSignInDaysResult().observe(getActivity(), dataResult -> onSignInResponse(dataResult));
        signViewModel.getGiftsResult().observe(getActivity(), dataResult -> onSignInGiftsReceived(dataResult));
    }

    public interface OnSignInClickListener {

        void onSignIn();
    }
}
