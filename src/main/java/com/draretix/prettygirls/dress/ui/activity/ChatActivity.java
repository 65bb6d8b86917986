/*
 * Loads up to 100 past messages with the author once, in onCreate, and keeps them newest-first in
 * messages. Every change to that list goes through showMessages, which rebuilds the grouping and
 * redraws. Text sends and gift sends both end in onMessageSent, which places the confirmed message
 * at index 0. SDK results are applied straight to views and fields from their callbacks.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.draretix.prettygirls.dress.databinding.ChatActivityBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.ui.adapter.ChatTimeGroupAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.SelectGiftDialog;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one IM chat with an author: the history grouped by time, a text box with a send button
 * and a gift button. Gifts are sent by SelectGiftDialog as custom IM messages (CustomIMMessage);
 * tapping a gift in the chat opens the dialog again to give one back.
 */
public class ChatActivity extends BaseActivity {

    public ChatActivityBinding binding;
    public Author author;
    public ChatTimeGroupAdapter adapter;
    /**
     * Newest first, the order the history arrives in and the order ChatTimeGroupAdapter expects.
     */
    public List<V2TIMMessage> messages = new ArrayList<>();

    /**
     * The author travels as a Serializable extra under "data". NEW_TASK is added when the caller
     * is not an Activity, which Android requires for starting an activity from such a context.
     */
    public static void startChat(Context context, Author author) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("data", author);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The "data" extra is a precondition: without it author is null and the title line below
        // throws.
        author = (Author) getIntent().getSerializableExtra("data");
        binding.titleText.setText(author.getNickname());
        binding.timeText.setNavigationOnClickListener(v -> finish());

        adapter = new ChatTimeGroupAdapter(this);
        // The group listener takes no arguments, so a tap on any group opens the same dialog for
        // this author.
        adapter.setOnGroupClickListener(this::showGiftDialog);
        // Reversed, so the newest group (position 0) sits at the bottom above the input.
        binding.panelView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        binding.panelView.setAdapter(adapter);

        binding.sendButton.setOnClickListener(this::onSendClick);
        binding.insButton.setOnClickListener(v -> showGiftDialog());
        loadHistory();
    }

    public final void loadHistory() {
        // Asks for up to 100 one-to-one messages with the author's user name as the peer; the null
        // last-message argument starts from the newest. Results replace the list rather than
        // append to it, so calling this again reloads from scratch.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(author.getUserName(), 100, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        messages.clear();
                        messages.addAll(v2TIMMessages);
                        showMessages();
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
    }

    /**
     * groupMessagesByTime rebuilds the adapter's groups from the whole list, which is why a full
     * notifyDataSetChanged follows. Scrolling to 0 brings the newest group into view.
     */
    public final void showMessages() {
        adapter.groupMessagesByTime(messages);
        adapter.notifyDataSetChanged();
        binding.panelView.scrollToPosition(0);
    }

    /**
     * Blank text is not sent. A sent message joins the list, and the box is cleared, when the SDK
     * confirms it; a failure keeps the text and shows the SDK's reason.
     */
    private void onSendClick(View view) {
        String text = binding.inputView.getText().toString();
        // The trim is only for the check; the untrimmed text is what gets sent. For example "   "
        // is rejected, while "  hi " goes out with its spaces.
        if (StringUtils.isEmpty(text.trim())) {
            showToast("请输入消息内容");
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        // Arguments in order: the author's user name as receiver, no group id, normal priority,
        // not limited to online users, no offline push info.
        V2TIMManager.getMessageManager().sendMessage(message, author.getUserName(), null,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        binding.inputView.setText(null);
                        onMessageSent(v2TIMMessage);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showToast(desc);
                    }
                });
    }

    public final void onMessageSent(V2TIMMessage message) {
        // A send or gift callback can arrive after the screen has closed; in that case the message
        // is dropped instead of touching released views.
        if (isDestroyed()) {
            return;
        }
        // Inserting at index 0 keeps the list newest-first: [m3, m2, m1] becomes [m4, m3, m2, m1]
        // before regrouping.
        messages.add(0, message);
        showMessages();
    }

    public final void showGiftDialog() {
        // A new dialog is built on each call and given the author under "data", the same key
        // startChat uses. Gifts it sends come back through onMessageSent, the same path text
        // messages take.
        SelectGiftDialog dialog = new SelectGiftDialog();
        Bundle data = new Bundle();
        data.putSerializable("data", author);
        dialog.setArguments(data);
        dialog.setMessageListener(this::onMessageSent);
        dialog.showIfNotAdded(this);
    }
}
