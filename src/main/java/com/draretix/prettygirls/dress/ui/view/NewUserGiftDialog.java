/*
 * Claims a new-user gift through GiftViewModel and lists the returned gifts in a three-column grid
 * inside a bottom dialog. initView builds the grid, shows a loading dialog and starts the claim.
 * The observed result closes the loading dialog, fills the adapter and keeps the dress items for
 * later. The confirm button passes those dress items on to DressActivity. Callers hear about a
 * loaded list and about confirmation through NewUserGiftListener.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.NewUserGiftDialogBinding;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.response.BlogDressInfoResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.NewUserGiftResponse;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.adapter.GiftAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.GiftViewModel;

import java.util.List;

public class NewUserGiftDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String tag = NewUserGiftDialog.class.getSimpleName();

    public NewUserGiftDialogBinding binding;
    public GiftAdapter adapter;
    public LoadingNoBgDialog loadingDialog;
    public GiftViewModel viewModel;
    /**
     * Dress items from the last successful result; null until one arrives, so a confirm before
     * then forwards null to DressActivity.
     */
    public List<Fitting> dressItems;

    public void setListener(NewUserGiftListener listener) {
        this.listener = listener;
    }

    public NewUserGiftListener listener;

    /**
     * A null result returns with no feedback. A retCd of 0 counts as success: it replaces the
     * adapter's items with the response gifts and stores the dress items. Any other code only
     * shows the list-failure toast and leaves the list and dressItems as they were.
     */
    public final void onGiftsLoaded(DataResult<NewUserGiftResponse> result) {
        if (result == null) {
            return;
        }
        if (result.getRetCd() == 0) {
            adapter.setItems(result.getData().getGifts());
            dressItems = result.getData().getDressItems();
            adapter.notifyDataSetChanged();
            // success fires only after notifyDataSetChanged, so the listener runs against an
            // already refreshed list.
            if (listener != null) {
                listener.success();
            }
        } else {
            showToast(getResources().getString(R.string.request_list_failed));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_image) {
            dismiss();
        } else if (id == R.id.confirm_button) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
            BlogDressInfoResponse blogDressInfoResponse = new BlogDressInfoResponse();
            blogDressInfoResponse.setGotSingleItems(dressItems);
            DressActivity.startWithData(getActivity(), 100, blogDressInfoResponse);
        }
    }

    @Override
    public String getTagName() {
        return tag;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.BottomDialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.new_user_gift_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding = NewUserGiftDialogBinding.bind(view);
        binding.imageView.setOnClickListener(this);

        adapter = new GiftAdapter(getContext());
        adapter.setLayoutMode(2);
        adapter.setBottomMargin(10);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        binding.recyclerView.setLayoutManager(gridLayoutManager);

        binding.recyclerView.setAdapter(adapter);

        readArguments();

        // The view model is scoped to this dialog. The loading dialog is shown before claimGift,
        // so it covers the whole request.
        viewModel = new ViewModelProvider(this).get(GiftViewModel.class);
        loadingDialog = new LoadingNoBgDialog();
        loadingDialog.showIfNotAdded(getContext());
        viewModel.claimGift();
        // Observed with this dialog as lifecycle owner, so the observer is removed when the
        // dialog is destroyed.
        viewModel.getGiftResult().observe(this, result -> onLoadResult(result));

    }

    /**
     * Closes the loading dialog first, with state loss allowed. It therefore closes even when the
     * result arrives after state is saved, and even for a null result that onGiftsLoaded ignores.
     */
    private void onLoadResult(DataResult result) {
        loadingDialog.dismissAllowingStateLoss();
        onGiftsLoaded(result);
    }

    public final void readArguments() {
        getArguments();
    }

    /**
     * success follows an applied gift list; onConfirm fires just before the dialog closes from the
     * confirm button.
     */
    public interface NewUserGiftListener {
        void success();

        void onConfirm();
    }
}
