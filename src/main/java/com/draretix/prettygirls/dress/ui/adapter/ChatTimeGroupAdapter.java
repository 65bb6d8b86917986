/*
 * Splits chat messages into time buckets and shows each bucket as a row with a formatted header
 * and a nested list of its messages. groupMessagesByTime fills the shared groups map and must run
 * before rows are bound. onBindViewHolder reads that map in reverse insertion order and builds a
 * fresh ChatItemAdapter for each row. Gift button taps inside a nested list reach
 * OnGroupClickListener with no position.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.draretix.prettygirls.dress.databinding.ChatTimeGroupBinding;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class ChatTimeGroupAdapter extends RecyclerView.Adapter<ChatTimeGroupAdapter.ViewHolder> {

  public Context context;
  /**
   * The map is insertion-ordered, so the keys keep the walk order of groupMessagesByTime. Each key
   * is the millisecond time of the message that opened its group.
   */
  public LinkedHashMap<Long, List<V2TIMMessage>> groups = new LinkedHashMap<>();
  public OnGroupClickListener listener;

  public interface OnGroupClickListener {
    void onClick();
  }

  public ChatTimeGroupAdapter(Context context) {
    this.context = context;
  }

  public void groupMessagesByTime(List<V2TIMMessage> messageList) {
    // 说明：倒序处理
    List<V2TIMMessage> newMessageList = new ArrayList<>(messageList);
    Collections.reverse(newMessageList);
    // Earlier groups are discarded here, and no notify call is made, so the caller refreshes the
    // adapter.
    groups.clear();
    // 与上一条消息间隔大于五分钟时开始新的一组
    long prevTimestamp = 0;
    long groupTimestamp = 0;
    for (V2TIMMessage message : newMessageList) {
      // getTimestamp is multiplied by 1000 to get milliseconds for both the gap test and the
      // header format.
      long timestamp = message.getTimestamp() * 1000;
      // The gap is measured from the previous message, not from the start of the group, so a
      // steady run of messages can keep one group going past five minutes. For example, 1000 s,
      // 1100 s and 1500 s become 1,000,000, 1,100,000 and 1,500,000 ms. The 100,000 ms gap stays
      // in the first group, while the 400,000 ms gap exceeds 300,000 and opens a group keyed
      // 1,500,000.
      if (timestamp - prevTimestamp > 5 * 60 * 1000) {
        groupTimestamp = timestamp;
      }
      prevTimestamp = timestamp;
      if (groups.containsKey(groupTimestamp)) {
        groups.get(groupTimestamp).add(message);
      } else {
        List<V2TIMMessage> group = new ArrayList<>();
        group.add(message);
        groups.put(groupTimestamp, group);
      }
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ChatTimeGroupBinding binding = ChatTimeGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new ViewHolder(binding);
  }

  public void setOnGroupClickListener(OnGroupClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Position 0 maps to the last key inserted, so with three groups, positions 0, 1 and 2 read
    // the keys at indexes 2, 1 and 0. The key set is copied to an array on every bind.
    long timestamp = (long) groups.keySet().toArray()[groups.size() - position - 1];
    List<V2TIMMessage> messages = groups.get(timestamp);

    holder.binding.timeText.setText(TimeUtils.millis2String(timestamp, "yyyy-MM-dd HH:mm"));

    // A new inner adapter and layout manager are attached on each bind, so a recycled row never
    // keeps the previous group's list.
    ChatItemAdapter adapter = new ChatItemAdapter(context);
    adapter.setMessages(messages);

    LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    holder.binding.timeList.setLayoutManager(layoutManager);
    holder.binding.timeList.setAdapter(adapter);
    adapter.setOnItemClickListener(position1 -> onGroupClick(position1));
  }

  /**
   * The inner item position is dropped; the listener learns only that some gift button was tapped.
   */
  private void onGroupClick(int position) {
    if (listener != null) {
      listener.onClick();
    }
  }

  @Override
  public int getItemCount() {
    return groups == null ? 0 : groups.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public ChatTimeGroupBinding binding;

    public ViewHolder(@NonNull ChatTimeGroupBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

}
