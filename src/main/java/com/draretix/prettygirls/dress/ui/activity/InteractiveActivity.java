/*
 * Lists the user's interaction messages, filtered by a type chosen from a picker list built from
 * ActiveMsgType.all(). The current type and cursor are sent to InteractiveViewModel on start, on
 * load-more and on type change. showMessages appends each successful page and stores its cursor
 * and last-page flag. Choosing a type resets the list and cursor and hides the picker before
 * loading.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.databinding.InteractiveActivityBinding;
import com.draretix.prettygirls.dress.entity.ActiveMsg;
import com.draretix.prettygirls.dress.entity.ActiveMsgType;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.adapter.ActiveMsgItemAdapter;
import com.draretix.prettygirls.dress.ui.adapter.ActiveMsgTypeAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.InteractiveViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InteractiveActivity extends BaseActivity {

    public InteractiveViewModel viewModel;
    public InteractiveActivityBinding binding;
    public ActiveMsgTypeAdapter typeAdapter;
    public ActiveMsgItemAdapter msgAdapter;

    /**
     * Type sent with every load. It stays 0 until a type is chosen.
     */
    public int msgType = 0;
    /**
     * Accumulates pages for the current type only, because a type change clears it.
     */
    public List<ActiveMsg> messages = new ArrayList<>();
    public boolean lastPage = false;
    public int cursorId = 0;
    public boolean typeBarHidden = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InteractiveActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = getViewModel(InteractiveViewModel.class);
        viewModel.getActiveMsgsResult().observe(this, this::showMessages);
        viewModel.loadActiveMessages(msgType, cursorId);
        initTypeMenu();
        viewModel.postActiveMessage("timeline_action");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initTypeMenu() {
        typeAdapter = new ActiveMsgTypeAdapter(this);
        typeAdapter.setTypes(ActiveMsgType.all());
        typeAdapter.setOnTypeClickListener((pos, data) -> onTypeSelected(pos, data));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(typeAdapter);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.subtitleText.setOnClickListener(this::toggleTypeBar);
    }

    /**
     * Switching type clears the shown messages and the cursor, so the new type is listed from its start.
     */
    private void onTypeSelected(int pos, ActiveMsgType data) {
        binding.subtitleText.setText(data.getTitle());
        msgType = data.getType();
        // Clearing before the reload keeps the new type's first page from being appended after the
        // old type's messages.
        messages.clear();
        if (msgAdapter != null) msgAdapter.notifyDataSetChanged();
        cursorId = 0;
        typeBarHidden = false;
        binding.container.setVisibility(View.GONE);
        // showMessages dismisses this progress on any result, whether success or failure.
        showProgress();
        viewModel.loadActiveMessages(msgType, cursorId);
    }

    /**
     * A tap shows the type list and the next one hides it; typeBarHidden says that the next tap hides it.
     */
    private void toggleTypeBar(View view) {
        if (typeBarHidden) {
            binding.container.setVisibility(View.GONE);
        } else {
            binding.container.setVisibility(View.VISIBLE);
        }
        typeBarHidden = !typeBarHidden;
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Dismisses progress first, so a failed load still ends the spinner. Unlike the social lists,
     * an empty result brings the empty-state text back, for example after switching to a type with
     * no messages.
     */
    public final void showMessages(DataResult<PageResult<List<ActiveMsg>>> msgPage) {
        dismissProgress();
        if (msgAdapter == null) {
            msgAdapter = new ActiveMsgItemAdapter(this);
            LinearLayoutManager l = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.swipeRecyclerView.setLayoutManager(l);
            binding.swipeRecyclerView.useDefaultLoadMore();
            binding.swipeRecyclerView.setLoadMoreListener(loadMoreListener);
            binding.swipeRecyclerView.setAdapter(msgAdapter);
        }
        // A failed page keeps the old cursorId and lastPage, so the next load-more retries the
        // same cursor.
        if (msgPage.getRetCd() == 0 && msgPage.getData().getResult() != null) {
            messages.addAll(msgPage.getData().getResult());
            lastPage = msgPage.getData().isLast();
            cursorId = msgPage.getData().getCursorId();
        } else {
            showToast("关注列表获取失败~");
        }
        if (messages.size() != 0) {
            binding.swipeRecyclerView.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
        }
        msgAdapter.setMessages(messages);
        msgAdapter.notifyDataSetChanged();
        // The second argument is the negation of lastPage, so the footer stops asking once a page
        // is marked last.
        binding.swipeRecyclerView.loadMoreFinish(false, !lastPage);
    }

    public SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Sends the type that is current when the scroll happens. After a type change cursorId
            // is back to 0, and it advances again with that type's pages.
            viewModel.loadActiveMessages(msgType, cursorId);
        }
    };

}
