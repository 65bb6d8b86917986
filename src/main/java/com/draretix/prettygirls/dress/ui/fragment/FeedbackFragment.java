/*
 * Shows a list of feedback topics, an optional text field and a submit button, and sends the
 * chosen entry through an activity-scoped FeedbackViewModel. onActivityCreated runs initViews
 * first, because initViews sets settingActivity, the adapter and the click listeners that later
 * steps rely on; it then observes the submit result. Tapping a list item records it in
 * selectedItem, and submitFeedback builds a Feedback from that item, the text field and the view
 * model's type. When the fragment was created with data 1, the content layout is hidden, the
 * toolbar title is changed and the view model type is set to 1.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.FeedbackFragmentBinding;
import com.draretix.prettygirls.dress.entity.Feedback;
import com.draretix.prettygirls.dress.entity.FeedbackItem;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.adapter.FeedbackItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.FeedbackViewModel;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {
    public FeedbackViewModel feedbackViewModel;
    public FeedbackFragmentBinding binding;
    public FeedbackItemAdapter adapter;
    public SettingActivity settingActivity;
    /**
     * Null until an item is tapped; submitFeedback refuses to send while it is null.
     */
    public FeedbackItem selectedItem;

    public static FeedbackFragment newInstance() {

        return new FeedbackFragment();
    }

    /**
     * The int stored under "data" is read in onActivityCreated; only the value 1 changes
     * behaviour, and a missing argument reads as 0.
     */
    public static Fragment newInstanceWithData(int data) {
        Bundle bundle = new Bundle();
        bundle.putInt("data", data);
        Fragment fragment = new FeedbackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void updateSelection(int position, FeedbackItem feedbackItem) {
        selectedItem = feedbackItem;
        // Only type 1 items show the text field; any other type hides it, though submitFeedback
        // still reads whatever text it holds.
        if (feedbackItem.getType() == 1) {
            binding.inputEditText.setVisibility(View.VISIBLE);
        } else {
            binding.inputEditText.setVisibility(View.GONE);
        }
    }

    private void onSubmitResult(DataResult result) {
        handleSubmitResult(result);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        feedbackViewModel = getActivityViewModel(FeedbackViewModel.class);
        initViews();
        feedbackViewModel.getFeedbackResult().observe(getViewLifecycleOwner(),
                new Observer<DataResult>() {
                    @Override
                    public void onChanged(DataResult dataResult) {
                        onSubmitResult(dataResult);
                    }
                });
        // Depends on initViews having assigned settingActivity, which casts the host activity to
        // SettingActivity.
        if (getArguments() != null && getArguments().getInt("data") == 1) {
            binding.contentLayout.setVisibility(View.GONE);
            settingActivity.setToolbarTitle(getString(R.string.app_feedback));
            feedbackViewModel.setFeedbackType(1);
        }
    }

    public final void submitFeedback() {
        // Shows a toast asking the user to pick a topic and sends nothing.
        if (selectedItem == null) {
            showToast("请选择投诉建议选项");
            return;
        }
        showProgress();
        Feedback feedback = new Feedback();
        feedback.setContent(binding.inputEditText.getText().toString());
        feedback.setTitle(selectedItem.getTitle());
        // The type comes from the view model, so it is 1 after the data 1 setup and otherwise
        // whatever the view model holds.
        feedback.setType(feedbackViewModel.getFeedbackType());
        feedbackViewModel.submitFeedback(feedback);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_button:
                submitFeedback();
                break;
            case R.id.content_layout:
                // Opens SettingActivity with the tag FEEDBACK2 instead of submitting anything
                // here.
                SettingActivity.startWithData(activity, "FEEDBACK2");
                break;

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FeedbackFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    public final void handleSubmitResult(DataResult dataResult) {
        // dismissLoading runs for both outcomes; a retCd of 0 counts as success and closes the
        // host activity, while any other code only shows the failure toast.
        dismissLoading();
        if (dataResult.getRetCd() == 0) {
            showToast(getString(R.string.submit_success));
            activity.finish();
        } else {
            showToast(getString(R.string.submit_failed));
        }
    }

    public final void initViews() {
        settingActivity = (SettingActivity) getActivity();
        binding.contentLayout.setOnClickListener(this);
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString();

            }
        });
        binding.actionButton.setOnClickListener(this);
        // The adapter outlives the view, so a recreated view gets it back and reloads the item list.
        if (adapter == null) {
            adapter = new FeedbackItemAdapter(activity);
            // The listener is attached once, together with the adapter, so a recreated view keeps
            // sending taps to updateSelection.
            adapter.setOnItemClickListener((position, feedbackItem) -> {
                updateSelection(position, feedbackItem);
            });
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Items are replaced with FeedbackItem.allApp() each time the views are set up;
        // selectedItem is not cleared here.
        adapter.setItems(FeedbackItem.allApp());
        adapter.notifyDataSetChanged();
    }

}
