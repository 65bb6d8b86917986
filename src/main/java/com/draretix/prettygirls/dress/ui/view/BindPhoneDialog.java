/*
 * Prompts the user to bind a phone number. The confirm button notifies the listener field, opens
 * LoginActivity with source "bind" and dismisses; the close icon notifies the listener and
 * dismisses.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BindPhoneDialogBinding;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

public class BindPhoneDialog extends AbsDialogFragment implements View.OnClickListener {
	
	public static final String TAG = OneBtnDialog.class.getSimpleName();
	
	public interface BindPhoneListener {
		
		void onBind();
		
		void close();
		
	}
	
	public BindPhoneDialogBinding binding;
	
	/**
	 * There is no setter, so callers assign this field directly; a null value only skips the
	 * callbacks.
	 */
	public BindPhoneListener listener;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.confirm_button:
				if (listener != null) listener.onBind();
				LoginActivity.startWithSource(getActivity(), "bind");
				dismiss();
				break;
			case R.id.close_image:
				if (listener != null) listener.close();
				// Dismissing while allowing state loss lets the close work even after the host
				// activity has saved its state, where a plain dismiss would throw.
				dismissAllowingStateLoss();
				break;
		}
	}
	
	@Override
	public String getTagName() {
		return TAG;
	}
	
	@Override
	public void initView(Bundle savedInstanceState, View view) {
		binding = BindPhoneDialogBinding.bind(view);
		binding.phoneImage.setOnClickListener(this);
		binding.confirmButton.setOnClickListener(this);
		initData();
		updateView();
	}
	
	public final void initData() {
	}
	
	public final void updateView() {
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
		return 2131886368;
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.bind_phone_dialog;
	}
}
