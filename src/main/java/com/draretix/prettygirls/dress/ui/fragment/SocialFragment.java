/*
 * Builds the message tab as one RecyclerView in which a ConcatAdapter puts the group rows above
 * the conversation rows. onActivityCreated sets up both adapters and shows any cached groups.
 * onResume then reloads the groups through the view model, whose LiveData lands in onGroupsResult.
 * It also fetches conversations from the IM SDK straight into the shared conversations list. Both
 * adapters are refreshed only with notifyDataSetChanged.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.draretix.prettygirls.dress.databinding.SocialFragmentBinding;
import com.draretix.prettygirls.dress.entity.MessageGroup;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.UserSearchActivity;
import com.draretix.prettygirls.dress.ui.adapter.ConversationItemAdapter;
import com.draretix.prettygirls.dress.ui.adapter.MessageGroupItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.SocialViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Message tab (tab code 6): the message groups with their unread counts, then the IM
 * conversations, in one list. Groups show from the cache until the server answers. Opening a
 * group marks it read; the search box opens the user search.
 */
public class SocialFragment extends BaseFragment {

    public SocialFragmentBinding binding;
    public SocialViewModel viewModel;
    public MessageGroupItemAdapter groupAdapter;
    public ConversationItemAdapter conversationAdapter;
    /**
     * Shared by reference with conversationAdapter, so it is only ever cleared and refilled in
     * place; replacing the list object would leave the adapter showing the old one.
     */
    public List<V2TIMConversation> conversations = new ArrayList<>();

    public static SocialFragment newInstance() {
        return new SocialFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SocialFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = getFragmentViewModel(SocialViewModel.class);

        groupAdapter = new MessageGroupItemAdapter(activity);
        groupAdapter.setOnGroupOpenListener(this::onGroupOpen);
        // ConversationItemAdapter has no constructor or setters; its fields are public.
        conversationAdapter = new ConversationItemAdapter();
        conversationAdapter.context = activity;
        conversationAdapter.conversations = conversations;
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
        // The group adapter comes first, so group rows always sit above the conversations.
        binding.recyclerView2.setAdapter(new ConcatAdapter(groupAdapter, conversationAdapter));

        // The search box is only an entry to the search screen, so it takes no focus.
        binding.searhInput.setFocusable(false);
        binding.searhInput.setOnClickListener(v -> UserSearchActivity.start(activity));

        // Shown before observing so the tab is not empty while the first request runs; null means
        // nothing has been cached yet.
        List<MessageGroup> cached = viewModel.getCachedMessageGroups();
        if (cached != null) {
            groupAdapter.setGroups(cached);
            groupAdapter.notifyDataSetChanged();
        }
        viewModel.getMessageGroupsResult().observe(getViewLifecycleOwner(), this::onGroupsResult);
    }

    /**
     * Counts change while other screens are open, so both lists reload whenever the tab shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A fragment's onActivityCreated runs before its onResume, so both adapters exist by the
        // time these answers arrive.
        viewModel.loadMessageGroups();
        loadConversations();
    }

    /**
     * A failed load keeps what is shown.
     */
    private void onGroupsResult(DataResult<List<MessageGroup>> result) {
        if (result.isSuccess()) {
            // The fresh list replaces the cache, so the next time the tab is built it starts from
            // this answer.
            viewModel.cacheMessageGroups(result.getData());
            groupAdapter.setGroups(result.getData());
            groupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called before the adapter opens the group's url; the group is marked read on the server and
     * its badge cleared here.
     */
    private void onGroupOpen(MessageGroup group) {
        viewModel.sendMessage(group.getGroupName());
        // The badge is cleared locally without waiting for the server; the reload in the next
        // onResume brings back the server's count.
        group.setUnreadCount(0);
        groupAdapter.notifyDataSetChanged();
    }

    public final void loadConversations() {
        // Asks for the first page, nextSeq 0 and at most 100 conversations, so any beyond the
        // first 100 are not shown.
        V2TIMManager.getConversationManager().getConversationList(0, 100,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        // Cleared and refilled rather than appended, so each resume shows exactly
                        // the latest page.
                        conversations.clear();
                        conversations.addAll(result.getConversationList());
                        conversationAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
    }
}
