/*
 * Presents a bottom sheet of actions on one Author, passed as the serializable "data" argument:
 * block, unfollow, copy the ID, a confirmed unblock, and a close callback. Block, unfollow and the
 * confirmed unblock each show a LoadingDialog and call the activity-scoped SocialViewModel. Its
 * three result LiveData feed the result handlers, which hide the spinner, notify the
 * AuthorDialogListener, update the Author's flags and rows, and dismiss the sheet on success. Row
 * visibility comes from the Author's following and blacking flags through updateView.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.AuthorDialogBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.SocialViewModel;

import app.dialog.ShareMeta;
import app.tool.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;

public class AuthorDialog extends AbsDialogFragment implements View.OnClickListener {
	
	public static final String TAG = ShareDialog.class.getSimpleName();
	
	public interface AuthorDialogListener {
		
		void onUnfollow(DataResult<Author> dataResult);
		
		void onBlacklist(DataResult<Author> dataResult);
		
		void onUnblacklist(DataResult<Author> dataResult);
		
		void onClose();
		
	}
	
	public AuthorDialogBinding binding;
	
	/**
	 * Read from the arguments in initView, then updated in place by the result handlers so that
	 * updateView reflects the server outcome.
	 */
	public Author author;
	
	public AuthorDialogListener listener;
	public LoadingDialog loadingDialog;
	public SocialViewModel viewModel;
	
	public void setListener(AuthorDialogListener listener) {
		this.listener = listener;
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
	public String getTagName() {
		return TAG;
	}
	
	@Override
	public boolean shouldUpdateWidthOnStart() {
		return false;
	}
	
	@Override
	public void initView(Bundle savedInstanceState, View view) {
		binding = AuthorDialogBinding.bind(view);
		binding.avatarImage.setOnClickListener(this);
		binding.firstLayout.setOnClickListener(this);
		binding.secondLayout.setOnClickListener(this);
		binding.fourthLayout.setOnClickListener(this);
		binding.fifthLayout.setOnClickListener(this);
		binding.sixthLayout.setOnClickListener(this);
		binding.thirdLayout.setOnClickListener(this);
		loadingDialog = new LoadingDialog();
		// The view model is scoped to the activity, so results are shared with other screens using
		// it; the observers live as long as this dialog, so a closed sheet takes no later result.
		viewModel = new ViewModelProvider(getActivity()).get(SocialViewModel.class);
		// Each handler below sets the LiveData it observes back to null after use and ignores
		// null. This stops a stored result from being replayed to an observer that attaches later,
		// such as the next sheet opened in the same activity.
		viewModel.getUnblockResult().observe(
			this, dataResult -> onBlacklistResult(dataResult));
		viewModel.getUnfollowResult().observe(
			this, dataResult -> onUnblacklistResult(dataResult));
		viewModel.getBlockResult().observe(
			this, dataResult -> onUnfollowResult(dataResult));
		// Left padding for every row is half the screen width left over after 146 dp; for example,
		// a 1080 px wide screen at density 3 gives (1080 - 438) / 2 = 321 px.
		int wpadding = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(146.0F)) / 2;
		binding.firstLayout.setPadding(wpadding, 0, 0, 0);
		binding.secondLayout.setPadding(wpadding, 0, 0, 0);
		binding.fourthLayout.setPadding(wpadding, 0, 0, 0);
		binding.fifthLayout.setPadding(wpadding, 0, 0, 0);
		binding.sixthLayout.setPadding(wpadding, 0, 0, 0);
		binding.thirdLayout.setPadding(wpadding, 0, 0, 0);
		// Requires arguments holding an Author under "data"; the title shows its nickname and the
		// subtitle its numeric ID.
		author = (Author) getArguments().getSerializable("data");
		binding.titleText.setText(author.getNickname());
		binding.subtitleText.setText(String.valueOf(author.getId()));
		updateView();
		BarUtils.getStatusBarHeight();
		
		// 设置宽度为全屏
		WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
		lp.width = ScreenUtils.getScreenWidth(); // 设置宽度
		// The sheet is 340 dp tall, plus the navigation bar height when that bar is visible, so
		// the rows are not hidden behind the bar; for example, 1020 px + 126 px = 1146 px at
		// density 3.
		if (BarUtils.isNavBarVisible(getActivity())) {
			lp.height = ScreenUtils.dp2px(340.0F) + BarUtils.getNavBarHeight();
		} else {
			lp.height = ScreenUtils.dp2px(340.0F);
		}
		lp.gravity = Gravity.BOTTOM;
		getDialog().getWindow().setAttributes(lp);
		// Colours the navigation bar white while this dialog is shown.
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
		immersionBar.init();
	}
	
	/**
	 * The second row appears only while following; exactly one of firstLayout and thirdLayout is
	 * shown, with thirdLayout when the blacking flag is set and firstLayout otherwise.
	 */
	public final void updateView() {
		if (author.isFollowing()) {
			binding.secondLayout.setVisibility(View.VISIBLE);
		} else {
			binding.secondLayout.setVisibility(View.GONE);
		}
		if (author.isBlacking()) {
			binding.firstLayout.setVisibility(View.GONE);
			binding.thirdLayout.setVisibility(View.VISIBLE);
		} else {
			binding.firstLayout.setVisibility(View.VISIBLE);
			binding.thirdLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.first_layout:
				// The spinner stays up until a result handler dismisses it.
				loadingDialog.showIfNotAdded(getActivity());
				viewModel.block(author);
				break;
			case R.id.second_layout:
				loadingDialog.showIfNotAdded(getActivity());
				viewModel.unfollow(author);
				break;
			case R.id.fourth_layout:
				copyId();
				break;
			case R.id.sixth_layout:
				// Unblocking asks for confirmation first: the second button dismisses the prompt
				// and sends the request, while the first button only dismisses it.
				TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
				Bundle oneBundle=new Bundle();
				oneBundle.putSerializable("data",new ShareMeta("拉黑TA",
					"确定要拉黑TA吗，拉黑后 \n\n1、解除关注关系并禁止他关注我\n2、禁止互发私信和互评\n3、不能查看TA的空间，也不允许 TA看我\n4、动态里不推荐彼此动态","确定","我再想想"));
				twoBtnDialog.setArguments(oneBundle);
				twoBtnDialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
					@Override
					public void onFirstButtonClick() {
						twoBtnDialog.dismiss();
					}
					
					@Override
					public void onSecondButtonClick() {
						twoBtnDialog.dismiss();
						loadingDialog.showIfNotAdded(getActivity());
						viewModel.unblock(author);
					}
					
					@Override
					public void close() {
						
					}
				});

				twoBtnDialog.showIfNotAdded(getActivity());
				break;
			case R.id.third_layout:
				// Only notifies the listener; the sheet stays open unless the listener closes it.
				if (listener != null) listener.onClose();
				break;
			case R.id.close_image:
				dismiss();
				break;
		}
	}
	
	/**
	 * The listener hears of every non-null result, success or failure, before the Author is
	 * changed; on failure the error message is shown and the sheet stays open.
	 */
	public final void onUnfollowResult(DataResult<Author> dataResult) {
		if (dataResult == null) return;
		loadingDialog.dismiss();
		if (listener != null) listener.onUnfollow(dataResult);
		if (dataResult.isSuccess()) {
			author.setFollowing(false);
			updateView();
			showToast(String.format("已取消对[%s]的关注", author.getNickname()));
			dismiss();
		} else {
			showToast(dataResult.getErrorMessage());
		}
		// Clearing runs this handler again with null, which returns at the first line.
		viewModel.getBlockResult().setValue(null);
	}
	
	public final void onUnblacklistResult(DataResult<Author> dataResult) {
		if (dataResult == null) return;
		loadingDialog.dismiss();
		if (listener != null) listener.onUnblacklist(dataResult);
		if (dataResult.isSuccess()) {
			author.setBlacking(false);
			updateView();
			showToast(String.format("将[%s]成功移出黑名单", author.getNickname()));
			dismiss();
		} else {
			showToast(dataResult.getErrorMessage());
		}
		viewModel.getUnfollowResult().setValue(null);
	}
	
	public final void onBlacklistResult(DataResult<Author> dataResult) {
		if (dataResult == null) return;
		loadingDialog.dismiss();
		if (listener != null) listener.onBlacklist(dataResult);
		if (dataResult.isSuccess()) {
			author.setBlacking(true);
			updateView();
			showToast(String.format("将[%s]成功加入黑名单", author.getNickname()));
			dismiss();
		} else {
			showToast(dataResult.getErrorMessage());
		}
		viewModel.getUnblockResult().setValue(null);
	}
	
	public final void copyId() {
		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("Label", String.valueOf(author.getId()));
		clipboard.setPrimaryClip(clipData);
		showToast("ID已复制到剪切板");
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
		return R.layout.author_dialog;
	}
}
