package com.draretix.prettygirls.dress.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.ConversationItemBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.CustomIMMessage;
import com.draretix.prettygirls.dress.entity.Present;
import com.draretix.prettygirls.dress.ui.activity.ChatActivity;

import app.boot.UserSession;
import app.tool.AnalyticsHelper;
import app.tool.DateUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Lists IM conversations with an avatar, the preview of the last message, its time and an unread
 * badge.
 */
public class ConversationItemAdapter extends RecyclerView.Adapter<ConversationItemAdapter.ViewHolder> {

  public Context context;
  public List<V2TIMConversation> conversations;

  public class ViewHolder extends RecyclerView.ViewHolder {

    public ConversationItemBinding binding;

    public ViewHolder(@NonNull ConversationItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ConversationItemBinding binding = ConversationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    V2TIMConversation conversation = conversations.get(position);
    // The last message may be null; then the preview and time views are not set and keep any text
    // from a recycled row.
    V2TIMMessage lastMessage = conversation.getLastMessage();
    int unreadCount = conversation.getUnreadCount();
    holder.binding.avatarImage.setTag(conversation);
    Glide.with(context).asBitmap()
      .load(conversation.getFaceUrl())
      .placeholder(R.drawable.ic_launcher)
      .fitCenter().into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          // Needs an Activity context, as in the chat adapter, and drops the avatar once the
          // screen is destroyed or the row shows another conversation.
          if (((Activity) context).isDestroyed() || holder.binding.avatarImage.getTag() != conversation) {
            return;
          }
          RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
          drawable.setCircular(true);
          holder.binding.avatarImage.setImageDrawable(drawable);
        }
      });
    holder.binding.contentText.setText(conversation.getShowName());
    if (lastMessage != null) {
      if (lastMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) { // 说明：文本
        holder.binding.titleText.setText(lastMessage.getTextElem().getText());
      } else if (lastMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) { // 说明：自定义
        byte[] data = lastMessage.getCustomElem().getData();
        CustomIMMessage result = CustomIMMessage.getInstance(new String(data, StandardCharsets.UTF_8));
        if (result != null && (result.getResult() instanceof Present)) {
          Present present = (Present) result.getResult();
          // A gift preview uses the sender's notice title when the sender id after three
          // characters equals the session uid, otherwise the receiver's; a missing notice leaves
          // the previous text in place.
          if (Long.valueOf(lastMessage.getSender().substring(3)) == UserSession.getInstance().getUid()) {
            if (present.getSendNotice() != null) {
              holder.binding.titleText.setText(present.getSendNotice().getTitle());
            }
          } else {
            if (present.getReceiveNotice() != null) {
              holder.binding.titleText.setText(present.getReceiveNotice().getTitle());
            }
          }
        } else {
          holder.binding.titleText.setText(context.getString(R.string.text_no_support_message_type));
        }
      } else {
        holder.binding.titleText.setText(context.getString(R.string.text_no_support_message_type));
      }
      // Message time is in seconds and is scaled to milliseconds before formatting.
      holder.binding.timeText.setText(DateUtils.formatChatTime(lastMessage.getTimestamp() * 1000));
    }
    if (unreadCount > 0) {
      holder.binding.countText.setVisibility(View.VISIBLE);
      // Counts over 99 show "99+", so 150 unread shows "99+" and 7 shows "7".
      holder.binding.countText.setText(String.valueOf(unreadCount > 99 ? "99+" : unreadCount));
    } else {
      holder.binding.countText.setVisibility(View.GONE);
    }
    holder.binding.getRoot().setOnClickListener(view -> onConversationClick(conversation, view));
  }

  private void onConversationClick(V2TIMConversation conversation, View view) {
    // Only one-to-one conversations open a chat. A user id starting with "ttd" is parsed after
    // that prefix, otherwise as a whole; either way a non-numeric id throws.
    if (V2TIMConversation.V2TIM_C2C == conversation.getType()) {
      Author author = new Author();
      if (conversation.getUserID().startsWith("ttd")) {
        author.setId(Long.valueOf(conversation.getUserID().substring(3)));
      } else {
        author.setId(Long.valueOf(conversation.getUserID()));
      }
      author.setNickname(conversation.getShowName());
      AnalyticsHelper.onEvent("ttzb_msg_user_cli");
      ChatActivity.startChat(context, author);
    }
  }

  @Override
  public int getItemCount() {
    return conversations == null ? 0 : conversations.size();
  }
}
