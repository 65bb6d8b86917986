/*
 * Lets the user type an invite code, sends it through userViewModel and reports the outcome.
 * onCreateView inflates the binding first, and onActivityCreated then wires the result observer,
 * the button-dimming text watcher, the clear-icon touch handler and the submit click. A submit
 * shows progress and calls requestCode. onInviteResult dismisses loading and either finishes the
 * hosting activity on success or shows an error toast.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.InviteFragmentBinding;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.InviteResponse;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

import com.blankj.utilcode.util.StringUtils;

public class InviteFragment extends BaseFragment {

  public InviteFragmentBinding binding;

  /**
   * Empty input only shows a toast and sends no request.
   */
  private void onSubmitClicked(View view) {
    String text = binding.inputText.getText().toString();
    if (!StringUtils.isEmpty(text)) {
      // codes may arrive wrapped in "TTD" on both ends
      if (text.length() >= 6 && text.startsWith("TTD") && text.endsWith("TTD")) {
        // Example: "TTDab12TTD" (length 10) becomes "ab12". The length of at least 6 keeps the two
        // markers from overlapping. "TTDTTD" becomes "", which is still submitted because the
        // emptiness check ran before the stripping.
        text = text.substring(3, text.length() - 3);
      }
      // The progress shown here is closed by dismissLoading in onInviteResult, whatever the
      // outcome.
      showProgress();
      userViewModel.requestCode(text);
    } else {
      showToast(getString(R.string.invite_code_empty));
    }
  }

  public static InviteFragment newInstance() {
    return new InviteFragment();
  }

  /**
   * Success needs both retCd 0 and a data status of 0. A non-zero retCd always gives the generic
   * error. A non-zero status uses the server's message when it has one, and the generic error
   * otherwise.
   */
  private void onInviteResult(DataResult<InviteResponse> data) {
    dismissLoading();
    if (data.getRetCd() == 0) {
      if (data.getData().getStatus() == 0) {
        showToast(getString(R.string.invite_success));
        activity.finish();
      } else {
        if (StringUtils.isEmpty(data.getData().getMessage())) {
          showToast(getString(R.string.invite_code_error));
        } else {
          showToast(data.getData().getMessage());
        }
      }
    } else {
      showToast(getString(R.string.invite_code_error));
    }
  }

  // a tap on the right-hand drawable clears the input
  private boolean onClearIconTouch(View view, MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      // Index 2 of getCompoundDrawables is the right-hand drawable. The tap counts when its raw X
      // lies within that drawable's width of the field's right edge.
      if (motionEvent.getRawX() >= (binding.inputText.getRight() - binding.inputText
            .getCompoundDrawables()[2]
            .getBounds().width()
      )) {
        binding.inputText.setText(null);
        // Returning true consumes the release. Returning false lets the EditText handle the touch
        // normally for focus and cursor placement.
        return true;
      }
    }
    return false;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Tied to the view lifecycle, so results stop reaching this fragment once its view is
    // destroyed.
    userViewModel.getInviteResult().observe(getViewLifecycleOwner(), data -> {
      onInviteResult(data);
    });

    binding.inputText.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The alpha change is only visual: the button stays clickable, and empty input is handled
        // in onSubmitClicked.
        if (StringUtils.isEmpty(s.toString())) {
          binding.button.setAlpha(0.5f);
        } else {
          binding.button.setAlpha(1f);
        }
      }
    });

    binding.inputText.setOnTouchListener((view, motionEvent) -> {
      return onClearIconTouch(view, motionEvent);
    });

    binding.button.setOnClickListener(view -> {
      onSubmitClicked(view);
    });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    // attachToParent is false because the fragment manager attaches the returned root itself.
    binding = InviteFragmentBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }
}
