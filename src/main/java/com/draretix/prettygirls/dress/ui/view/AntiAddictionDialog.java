/*
 * Shows a modal prompt with two buttons and a close icon, and passes each tap to an
 * AntiAddictionListener set through setListener before the dialog is shown. It cannot be cancelled
 * by touching outside, and it never dismisses itself, so the listener is responsible for closing
 * it.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.AntiAddictioDialogBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

public class AntiAddictionDialog extends AbsDialogFragment implements View.OnClickListener {
	
	public static final String TAG = TwoBtnDialog.class.getSimpleName();
	
	public interface AntiAddictionListener {
		
		void onConfirm();
		
		void onCancel();
		
		void close();
		
	}
	
	public AntiAddictioDialogBinding binding;
	public AntiAddictionListener listener;
	
	public void setListener(AntiAddictionListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.first_button:
				if (listener != null) listener.onCancel();
				break;
			case R.id.second_button:
				if (listener != null) listener.onConfirm();
				break;
			case R.id.close_image:
				if (listener != null) listener.close();
				break;
		}
	}
	
	@Override
	public String getTagName() {
		return TAG;
	}
	
	@Override
	public void initView(Bundle savedInstanceState, View view) {
		binding = AntiAddictioDialogBinding.bind(view);
		binding.closeImage.setOnClickListener(this);
		binding.firstButton.setOnClickListener(this);
		binding.secondButton.setOnClickListener(this);
	}
	
	@Override
	public boolean handleBackKey() {
		return true;
	}
	
	@Override
	public boolean isCancelableOnTouchOutside() {
		return false;
	}
	
	@Override
	public int getThemeResId() {
		return 2131886368;
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.anti_addictio_dialog;
	}
}
