/*
 * Presents a bottom sheet of actions on one BlogComment, passed as the serializable "data"
 * argument: report it through FeedbackActivity, copy its text, send it to the BlogViewModel, or
 * close. The second row shows only when the comment's author is the signed-in user. Results return
 * through the activity-scoped view model's operation LiveData to onDeleteResult, which hides the
 * LoadingDialog, notifies the BlogCommentListener and dismisses the sheet.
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
import com.draretix.prettygirls.dress.databinding.BlogCommentDialogBinding;
import com.draretix.prettygirls.dress.entity.BlogComment;
import com.draretix.prettygirls.dress.entity.Feedback;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.FeedbackActivity;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;

import app.boot.UserSession;
import app.tool.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;

public class BlogCommentDialog extends AbsDialogFragment implements View.OnClickListener {
	
	public static final String TAG = BlogCommentDialog.class.getSimpleName();
	
	public interface BlogCommentListener {
		
		void onDelete(DataResult dataResult);
		
	}
	
	public BlogCommentDialogBinding binding;
	
	public BlogComment comment;
	
	public BlogCommentListener listener;
	
	public BlogViewModel viewModel;
	
	public LoadingDialog loadingDialog;
	
	public void setListener(BlogCommentListener listener) {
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
	public void onClick(View v) {
		switch (v.getId()) {
			// Shows the spinner until onDeleteResult runs, and passes the comment to addComment on
			// the view model.
			case 2131232248:
				loadingDialog.showIfNotAdded(getActivity());
				viewModel.addComment(comment);
				break;
			case R.id.third_layout:
				// Builds a feedback report whose attachment identifies this comment by ID and
				// content, then hands it to FeedbackActivity; the sheet stays open.
				Feedback feedback = new Feedback();
				Feedback.Attachment attachment = new Feedback.Attachment();
				attachment.setSourceType(3L);
				attachment.setSourceContent(comment.getContent());
				attachment.setSourceId(comment.getId());
				// The target is set only when the comment has an author, as updateView accepts a
				// null author.
				if (comment.getAuthor() != null) {
					attachment.setTargetUid(comment.getAuthor().getId());
				}
				feedback.setAttachment(attachment);
				FeedbackActivity.start(getActivity(), feedback);
				break;
			case 2131232246:
				copyContent();
				break;
			case R.id.close_image:
				dismiss();
				break;
		}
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
		binding = BlogCommentDialogBinding.bind(view);
		binding.closeImage.setOnClickListener(this);
		binding.firstLayout.setOnClickListener(this);
		binding.secondLayout.setOnClickListener(this);
		binding.thirdLayout.setOnClickListener(this);
		// Left padding is half the screen width left over after 146 dp; for example, (1080 - 438)
		// / 2 = 321 px on a 1080 px screen at density 3.
		int wpadding = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(146.0F)) / 2;
		binding.firstLayout.setPadding(wpadding, 0, 0, 0);
		binding.secondLayout.setPadding(wpadding, 0, 0, 0);
		binding.thirdLayout.setPadding(wpadding, 0, 0, 0);
		
		// The comment must be read before updateView, which dereferences it; missing arguments
		// would throw here.
		comment = (BlogComment) getArguments().getSerializable("data");
		updateView();
		
		loadingDialog = new LoadingDialog();
		viewModel = new ViewModelProvider(getActivity()).get(BlogViewModel.class);
		viewModel.getOperationLiveData().observe(this,
			dataResult -> onDeleteResult(dataResult));
		BarUtils.getStatusBarHeight();
		// 设置宽度为全屏
		WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
		// Only width and bottom gravity are set, so the sheet's height comes from the layout.
		lp.width = ScreenUtils.getScreenWidth(); // 设置宽度
		lp.gravity = Gravity.BOTTOM;
		getDialog().getWindow().setAttributes(lp);
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
		immersionBar.init();
	}
	
	public final void updateView() {
		// A comment without an author never shows the second row.
		if (comment.getAuthor() != null &&
			comment.getAuthor().getId() == UserSession.getInstance().getUid()) {
			binding.secondLayout.setVisibility(View.VISIBLE);
		} else {
			binding.secondLayout.setVisibility(View.GONE);
		}
	}
	
	public final void onDeleteResult(DataResult dataResult) {
		// The spinner is hidden before the null check, so even the null emitted by the reset below
		// clears it.
		loadingDialog.dismiss();
		if (dataResult == null) return;
		if (listener != null) listener.onDelete(dataResult);
		if (dataResult.isSuccess()) {
			showToast("评论删除成功");
		}
		// Resetting to null stops the activity-scoped LiveData from replaying this result to a
		// later observer; the sheet closes whether or not the call succeeded.
		viewModel.getOperationLiveData().setValue(null);
		dismiss();
	}
	
	/**
	 * Puts the comment text on the clipboard as plain text, confirms with a toast, then closes the
	 * sheet.
	 */
	public final void copyContent() {
		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("Label", comment.getContent());
		clipboard.setPrimaryClip(clipData);
		showToast("评论已复制到剪切板");
		dismiss();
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
	public int getThemeResId() {
		return 2131886368;
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.blog_comment_dialog;
	}
}
