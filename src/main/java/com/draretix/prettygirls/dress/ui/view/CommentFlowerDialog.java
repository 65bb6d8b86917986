/*
 * Lets the user send a praise on a blog post, choosing from phrases loaded by BlogViewModel and
 * picked at random. initView sizes the window as a full-width bottom sheet and reads the Blog from
 * "data", closing at once if it is absent. It then asks the view model for the phrase list and
 * observes two LiveData streams. The tags stream fills contents and shows a random phrase; the
 * comment stream is treated as the result of a send. Tapping first_button builds a BlogPraise from
 * the current phrase and the blog and submits it. A successful result hands the phrase to
 * CommentSendListener and closes the dialog.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.CommentFlowerDialogBinding;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogComment;
import com.draretix.prettygirls.dress.entity.BlogPraise;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.tool.ScreenUtils;

import java.util.List;
import java.util.Random;

public class CommentFlowerDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = CommentFlowerDialog.class.getSimpleName();

    public CommentFlowerDialogBinding binding;
    public CommentSendListener listener;
    public Blog blog;
    public BlogViewModel viewModel;
    /**
     * Null until the tags request succeeds; refreshRandomContent does nothing while it is null or
     * empty.
     */
    public List<String> contents;
    /**
     * Stays null until a phrase has been picked, so a tap on first_button before the list loads
     * sends a praise with null content.
     */
    public String selectedContent;

    public void setListener(CommentSendListener listener) {
        this.listener = listener;
    }

    public final void refreshRandomContent() {
        if (CollectionUtils.isNotEmpty(contents)) {
            // A new Random is made on each call. nextInt(size) yields an index from 0 to size-1,
            // for example 0 to 4 for five phrases, and the same phrase can come up twice in a row.
            Random random = new Random();
            int index = random.nextInt(contents.size());
            selectedContent = contents.get(index);
            binding.textView.setText(selectedContent);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.image_view:
                dismiss();
                break;
            case R.id.first_button:
                // Both blogId and targetId take the blog's id and targetType is 1, so the blog is
                // both the container and the target; the target uid is the author's id.
                BlogPraise praise = new BlogPraise();
                praise.setContent(selectedContent);
                praise.setBlogId(blog.getId());
                praise.setTargetId(blog.getId());
                praise.setTargetType(1);
                praise.setTargetUid(blog.getAuthor().getId());
                // The dialog stays open here; closing happens in onSendResult once the comment
                // LiveData reports success.
                viewModel.addPraise(praise);
                break;
            case R.id.second_button:
                // Rerolls the shown phrase from the list that is already loaded.
                refreshRandomContent();
                break;
        }
    }

    /**
     * onStart and onStop only defer to the base class.
     */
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
    public void initView(Bundle savedInstanceState, View contentView) {
        binding = CommentFlowerDialogBinding.bind(contentView);

        binding.imageView.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);

        AdaptScreenUtils.closeAdapt(getResources());
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // ScreenUtils.getScreenWidth() supplies the full width for a bottom-anchored sheet.
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);

        // Colors the navigation bar with a white color resource while the sheet is shown.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        mImmersionBar.init();

        if (getArguments() != null) {
            blog = (Blog) getArguments().getSerializable("data");
        }
        // Without a blog there is nothing to praise, so the dialog closes before any view model is
        // created or observed.
        if (blog == null) {
            dismiss();
            return;
        }

        // The view model is scoped to this fragment, and both observers use its lifecycle, so
        // updates stop with the dialog.
        viewModel = new ViewModelProvider(this).get(BlogViewModel.class);
        viewModel.fetchTags();
        viewModel.getTagsLiveData().observe(this, result -> loadContents(result));
        viewModel.getCommentLiveData().observe(this, result -> onSendResult(result));
    }

    private void loadContents(DataResult result) {
        if (result.isSuccess()) {
            // A raw cast: the result's data is taken to be a list of strings.
            contents = (List) result.getData();
            refreshRandomContent();
        }
    }

    public final void onSendResult(DataResult<BlogComment> response) {
        // On failure a toast is shown and the dialog stays open, so the user can tap send again.
        if (response.isSuccess()) {
            if (listener != null) {
                listener.send(selectedContent);
            }
            dismiss();
        } else {
            showToast("发送失败");
        }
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
        return R.layout.comment_flower_dialog;
    }

    @Override
    public boolean shouldUpdateWidthOnStart() {
        return false;
    }

    public interface CommentSendListener {
        void send(String content);
    }
}
