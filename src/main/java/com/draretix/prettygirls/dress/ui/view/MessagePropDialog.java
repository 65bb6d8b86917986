/*
 * Shows a titled two-column grid of Gift props from the MessageDialogPropData serialized under
 * "data", plus a claim button and a layout that opens a web page. Claiming shows a LoadingDialog
 * and calls BlogViewModel.fetchBlogDetail with the data id, and the view model's reward LiveData
 * then drives handleResult. On success, each reward adds coins (type 2) or diamonds (type 1) to
 * the UserSession singleton. The listener's finish then runs, both dialogs close and a success
 * toast appears. On failure only the loading dialog closes, and a toast asks the user to retry
 * later.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.MessagePropDialogBinding;
import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.MessageDialogPropData;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.adapter.GiftAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;

import app.boot.UserSession;

import java.util.ArrayList;
import java.util.List;

public class MessagePropDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = MessagePropDialog.class.getSimpleName();

    public MessagePropDialogBinding binding;

    public MessageDialogPropData dialogData;

    public LoadingDialog loadingDialog;

    public BlogViewModel blogViewModel;

    public MessagePropFinishListener listener;

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return 2131427846;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.first_button) {
            // Each tap issues a new fetch, and every result that comes back goes through
            // handleResult.
            loadingDialog.showIfNotAdded(getActivity());
            blogViewModel.fetchBlogDetail(dialogData.getId());
        } else if(id == R.id.list_layout) {
            // This opens a fixed web page in WebViewActivity, using the host activity as context.
            WebViewActivity.start(getActivity(), "https://static.apphost.example/dress/app/index.html#/topic/rank");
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
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {
        binding = MessagePropDialogBinding.bind(root);
        binding.firstButton.setOnClickListener(this);
        binding.listLayout.setOnClickListener(this);

        loadArguments();
        updateView();

        // The view model and loading dialog are created after updateView, which needs neither of
        // them. Clicks use them, so the listeners only work correctly once initView has returned.
        blogViewModel = new ViewModelProvider(this).get(BlogViewModel.class);

        loadingDialog = new LoadingDialog();

        blogViewModel.getRewardLiveData().observe(this, result -> handleResult(result));
    }



    public void setListener(MessagePropFinishListener listener) {
        this.listener = listener;
    }

    public final void loadArguments() {
        Bundle args = getArguments();
        if(args != null) {
            dialogData = (MessageDialogPropData)args.getSerializable("data");
        }
    }

    public final void updateView() {
        if(dialogData == null) {
            return;
        }


        // Example with 5 props: positions 0 to 3 take one column each, and position 4 takes both,
        // so the rows are 2, 2 and then one full-width item. With 4 props every item spans one
        // column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // The last item spans both columns when the count is odd
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads dialogData's props at layout time, not a snapshot, so the spans
                // follow whatever that list holds then.
                if(dialogData.getProps().size() - 1 == position
                    && dialogData.getProps().size() % 2 == 1) {
                    return 2;
                }
                return 1;
            }
        });
        binding.propList.setLayoutManager(layoutManager);

        GiftAdapter adapter = new GiftAdapter(getContext());
        adapter.setLayoutMode(1);
        List<Gift> props = new ArrayList<>();
        // Each gift's type is set to 0 on the same objects dialogData holds, because the new list
        // only copies references. The adapter is put into layout mode 1 before it receives the
        // items.
        for(Gift gift : dialogData.getProps()) {
            gift.setType(0);
            props.add(gift);
        }
        adapter.setItems(props);
        binding.propList.setAdapter(adapter);

        binding.firstButton.setText(dialogData.getTab());
        binding.titleText.setText(dialogData.getTitle());
    }

    public interface MessagePropFinishListener {
        public void finish();
    }


    private void handleResult(DataResult<List<Reward>> result) {

        // Reward types other than 1 and 2 are skipped. Example: rewards of (type 2, count 50) and
        // (type 1, count 3) add 50 coins and 3 diamonds.
        if(result.isSuccess()) {
            for(Reward reward : result.getData()) {
                if(reward.getType() == 2) {
                    UserSession.getInstance().addCoins(reward.getCount());
                } else if(reward.getType() == 1) {
                    UserSession.getInstance().addDiamonds(reward.getCount());
                }
            }

            // finish runs once, after every reward from the claim has been added to the session.
            if(listener != null) {
                listener.finish();
            }

            loadingDialog.dismiss();
            dismiss();
            showToast("奖励领取成功");
        } else {
            // The claim dialog stays open on failure, so the button can be pressed again.
            if(loadingDialog.isShowing()) {
                loadingDialog.dismissAllowingStateLoss();
            }
            showToast("领取失败，请稍后重试");
        }
    }
}
