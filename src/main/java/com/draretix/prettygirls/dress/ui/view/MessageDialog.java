/*
 * Shows one message built from a MessageDialogData that arrives serialized under the "data"
 * argument. The dialog displays a Glide-loaded icon, a count label, an info title and a button
 * label. A tap on the button notifies the optional listener and then branches on the data's type.
 * Type 1 shows a LoadingDialog and calls readMessage with the data id, and type 2 just dismisses.
 * The view model's LiveData feeds handleResult, which closes the loading dialog and then either
 * closes this dialog with a success toast or leaves it open with a failure toast.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.MessageDialogBinding;
import com.draretix.prettygirls.dress.entity.MessageDialogData;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.MessageDialogViewModel;

public class MessageDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = MessageDialog.class.getSimpleName();

    public MessageDialogBinding binding;

    public MessageDialogData dialogData;

    public LoadingDialog loadingDialog;

    public MessageDialogViewModel viewModel;

    public MessageDialogListener listener;

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return 2131427843;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Types other than 1 and 2 only notify the listener and leave the dialog as it is.
        if(id == R.id.first_button) {
            if(listener != null) {
                listener.onAction();
            }
            int type = dialogData.getType();
            if(type == 1) {
                loadingDialog.showIfNotAdded(getContext());
                viewModel.readMessage(dialogData.getId());
            } else if(type == 2) {
                dismiss();
            }
        }
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {
        binding = MessageDialogBinding.bind(root);
        binding.firstButton.setOnClickListener(this);

        loadingDialog = new LoadingDialog();

        // The view model is scoped to this fragment, and the observer uses this fragment as
        // lifecycle owner, so results only arrive while this dialog is alive.
        viewModel = new ViewModelProvider(this).get(MessageDialogViewModel.class);
        viewModel.getMessageDialogResult().observe(this, result -> handleResult(result));

        // Arguments are read before updateView. updateView returns early when no data was
        // supplied, leaving the inflated layout unchanged.
        loadArguments();
        updateView();
    }

    public final void loadArguments() {
        Bundle args = getArguments();
        if(args != null) {
            dialogData = (MessageDialogData)args.getSerializable("data");
        }
    }

    public final void updateView() {
        if(dialogData == null) {
            return;
        }

        Glide.with(getContext()).load(dialogData.getIcon()).into(binding.iconImage);
        binding.messageText.setText(dialogData.getCountLabel());
        binding.titleText.setText(dialogData.getInfo());
        binding.firstButton.setText(dialogData.getTab());
    }


    private void handleResult(DataResult<Object> result) {
        // The isShowing check comes first because a result can arrive while the loading dialog is
        // not on screen. Dismissing with state loss allowed keeps this from failing after state
        // was saved.
        if(loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
        }

        // On failure this dialog stays open, so the button can be tapped again to retry.
        if(result.isSuccess()) {
            dismiss();
            showToast(getString(2131820824));
        } else {
            showToast(getString(2131820823));
        }
    }

    /**
     * onAction runs on every tap of the first button, before the type-specific action.
     */
    public interface MessageDialogListener {
        public void onAction();
    }
}
