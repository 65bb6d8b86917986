/*
 * Renders a chat message list in a RecyclerView using four row layouts: text rows and gift rows,
 * each on the left or right side. getItemViewType picks the side by comparing the sender with the
 * session user's name. It detects a gift by decoding a custom element's bytes as UTF-8 and
 * checking whether CustomIMMessage yields a Present. onCreateViewHolder inflates the matching
 * binding and onBindViewHolder fills it, loading a circular avatar through Glide and guarding each
 * async result with a view tag so recycled rows keep the right image. Avatar taps open a profile
 * screen, and gift button taps are forwarded to the registered OnItemClickListener with the row
 * position.
 */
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
import com.tencent.imsdk.v2.V2TIMMessage;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.ChatItemGiftLeftBinding;
import com.draretix.prettygirls.dress.databinding.ChatItemGiftRightBinding;
import com.draretix.prettygirls.dress.databinding.ChatItemLeftBinding;
import com.draretix.prettygirls.dress.databinding.ChatItemRightBinding;
import com.draretix.prettygirls.dress.entity.CustomIMMessage;
import com.draretix.prettygirls.dress.entity.Present;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;

import app.boot.UserSession;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The context must be an Activity, since every image callback casts it to one. The messages list
 * is read directly by position, so it has to stay in step with what RecyclerView has been told
 * about.
 */
public class ChatItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Context context;
  public List<V2TIMMessage> messages;

  /**
   * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder; a
   * code other than the right, left-gift or right-gift value falls through to the left text
   * layout.
   */
  private static final int MESSAGE_TYPE_LEFT = 0;
  private static final int MESSAGE_TYPE_RIGHT = 1;
  private static final int MESSAGE_TYPE_LEFT_GIFT = 2;
  private static final int MESSAGE_TYPE_RIGHT_GIFT = 3;
  public OnItemClickListener listener;

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

  public ChatItemAdapter(Context context) {
    this.context = context;
  }

  /**
   * This only stores the reference and makes no notify call, so the caller must refresh the
   * adapter after replacing the list; a null list reads as empty in getItemCount.
   */
  public void setMessages(List<V2TIMMessage> messages) {
    this.messages = messages;
  }

  @Override
  public int getItemCount() {
    return messages == null ? 0 : messages.size();
  }


  @Override
  public int getItemViewType(int position) {
    V2TIMMessage message = messages.get(position);
    // A message counts as outgoing when its sender equals the logged-in user's name; those rows go
    // on the right and all others on the left.
    if (message.getSender().equals(UserSession.getInstance().getUser().getUserName())) {
      if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
        // The custom payload is decoded as UTF-8 and handed to CustomIMMessage. Only a non-null
        // result wrapping a Present makes a gift row; any other custom payload falls back to the
        // text layout, which then shows the unsupported-type string.
        byte[] data = message.getCustomElem().getData();
        CustomIMMessage result = CustomIMMessage.getInstance(new String(data, StandardCharsets.UTF_8));
        if (result != null && (result.getResult() instanceof Present)) {
          return MESSAGE_TYPE_RIGHT_GIFT;
        }
      }
      return MESSAGE_TYPE_RIGHT;
    }
    if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
      byte[] data = message.getCustomElem().getData();
      CustomIMMessage result = CustomIMMessage.getInstance(new String(data, StandardCharsets.UTF_8));
      if (result != null && (result.getResult() instanceof Present)) {
        return MESSAGE_TYPE_LEFT_GIFT;
      }
    }
    return MESSAGE_TYPE_LEFT;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == MESSAGE_TYPE_RIGHT) {
      ChatItemRightBinding binding = ChatItemRightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new RightViewHolder(binding);
    }
    if (viewType == MESSAGE_TYPE_LEFT_GIFT) {
      ChatItemGiftLeftBinding binding = ChatItemGiftLeftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new LeftGiftViewHolder(binding);
    }
    if (viewType == MESSAGE_TYPE_RIGHT_GIFT) {
      ChatItemGiftRightBinding binding = ChatItemGiftRightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new RightGiftViewHolder(binding);
    }
    // MESSAGE_TYPE_LEFT and any unrecognised code end up here. Inflating with attachToParent false
    // leaves attaching the row to RecyclerView.
    ChatItemLeftBinding binding = ChatItemLeftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new LeftViewHolder(binding);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    V2TIMMessage message = messages.get(position);
    // The branch is chosen by holder class, which onCreateViewHolder ties one-to-one to the view
    // type code.
    if (holder instanceof LeftViewHolder) {
      LeftViewHolder leftHolder = (LeftViewHolder) holder;
      // The message is stored as the avatar's tag before the async load starts. The callback
      // compares that tag by reference and sets the image only if the view still holds the same
      // message, so a late bitmap for a row that has since been recycled is dropped.
      leftHolder.binding.avatarView.setTag(message);
      Glide.with(context).asBitmap()
        .load(message.getFaceUrl())
        .placeholder(R.drawable.ic_launcher)
        .fitCenter().into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // Once the Activity is destroyed, the bitmap is discarded rather than used to build a
            // drawable from its resources or update its views.
            if (((Activity) context).isDestroyed()) {
              return;
            }
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
            drawable.setCircular(true);
            if (leftHolder.binding.avatarView.getTag() == message) {
              leftHolder.binding.avatarView.setImageDrawable(drawable);
            }
          }
        });
      // Only text elements are shown as text; any other element type gets the fixed
      // unsupported-message string.
      if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
        leftHolder.binding.messageView.setText(message.getTextElem().getText());
      } else {
        leftHolder.binding.messageView.setText(context.getString(R.string.text_no_support_message_type));
      }
      // Left rows show the bubble icon only for failed sends and have no progress state.
      if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
        leftHolder.binding.bubbleIcon.setVisibility(View.VISIBLE);
      } else {
        leftHolder.binding.bubbleIcon.setVisibility(View.GONE);
      }
      // The lambda captures this bind's message, so the profile opened belongs to the user of the
      // message currently shown.
      leftHolder.binding.avatarView.setOnClickListener(view -> openSenderProfile(message, view));
    } else if (holder instanceof RightViewHolder) {
      RightViewHolder rightHolder = (RightViewHolder) holder;
      rightHolder.binding.avatarView.setTag(message);
      Glide.with(context).asBitmap()
        .load(message.getFaceUrl())
        .placeholder(R.drawable.ic_launcher)
        .fitCenter().into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (((Activity) context).isDestroyed()) {
              return;
            }
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
            drawable.setCircular(true);
            if (rightHolder.binding.avatarView.getTag() == message) {
              rightHolder.binding.avatarView.setImageDrawable(drawable);
            }
          }
        });
      if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
        rightHolder.binding.messageView.setText(message.getTextElem().getText());
      } else {
        rightHolder.binding.messageView.setText(context.getString(R.string.text_no_support_message_type));
      }
      // Message status has three cases: a failed send shows the bubble icon, a message still
      // sending shows the progress bar, and any other status hides both. Both visibilities are set
      // in every case because the holder may be recycled from a row in a different state.
      if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
        rightHolder.binding.bubbleIcon.setVisibility(View.VISIBLE);
        rightHolder.binding.progressBar.setVisibility(View.GONE);
      } else if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
        rightHolder.binding.bubbleIcon.setVisibility(View.GONE);
        rightHolder.binding.progressBar.setVisibility(View.VISIBLE);
      } else {
        rightHolder.binding.bubbleIcon.setVisibility(View.GONE);
        rightHolder.binding.progressBar.setVisibility(View.GONE);
      }
      // Right rows are the current user's, so the avatar opens the session uid's profile instead
      // of reading an ID from the message.
      rightHolder.binding.avatarView.setOnClickListener(view -> openSelfProfile(view));
    } else if (holder instanceof RightGiftViewHolder) {
      RightGiftViewHolder rightGiftHolder = (RightGiftViewHolder) holder;
      rightGiftHolder.binding.avatarView.setTag(message);
      Glide.with(context).asBitmap()
        .load(message.getFaceUrl())
        .placeholder(R.drawable.ic_launcher)
        .fitCenter().into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (((Activity) context).isDestroyed()) {
              return;
            }
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
            drawable.setCircular(true);
            if (rightGiftHolder.binding.avatarView.getTag() == message) {
              rightGiftHolder.binding.avatarView.setImageDrawable(drawable);
            }
          }
        });
      // The cast relies on getItemViewType having found a Present in this same payload, since that
      // is the only way this holder type is created. The payload is parsed a second time here.
      byte[] data = message.getCustomElem().getData();
      CustomIMMessage imMessage = CustomIMMessage.getInstance(new String(data, StandardCharsets.UTF_8));
      Present present = (Present) imMessage.getResult();
      Present.Notice notice;
      // The first three characters of the sender ID are dropped and the rest is parsed as a
      // number, then compared with the session uid. A match selects the sender-side notice,
      // otherwise the receiver-side notice. The sender ID must be three characters followed by
      // digits, or the substring or parse throws.
      if (Long.valueOf(message.getSender().substring(3)) == UserSession.getInstance().getUid()) {
        notice = present.getSendNotice();
      } else {
        notice = present.getReceiveNotice();
      }
      // With no matching notice, the text views, price and gift icon are cleared so a recycled row
      // shows nothing from an earlier message.
      rightGiftHolder.binding.giftIconView.setTag(notice);
      // The gift icon view carries the chosen notice as its tag. The icon callback sets the image
      // only if that tag is still the same notice object, which is the same recycling guard the
      // avatar uses.
      if (notice != null) {
        rightGiftHolder.binding.messageView.setText(notice.getTitle());
        rightGiftHolder.binding.timeView.setText(notice.getMessage());
        rightGiftHolder.binding.secondButton.setText(notice.getGiftPriceLabel());
        Glide.with(context).asBitmap().load(notice.getGiftIcon())
          .fitCenter().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
              if (((Activity) context).isDestroyed()) {
                return;
              }
              RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
              // Gift icons get a 12-pixel corner radius, not the circular crop used for avatars.
              drawable.setCornerRadius(12.0F);
              if (rightGiftHolder.binding.giftIconView.getTag() == notice) {
                rightGiftHolder.binding.giftIconView.setImageDrawable(drawable);
              }
            }
          });
      } else {
        rightGiftHolder.binding.messageView.setText(null);
        rightGiftHolder.binding.timeView.setText(null);
        rightGiftHolder.binding.secondButton.setText(null);
        rightGiftHolder.binding.giftIconView.setImageDrawable(null);
      }
      // 说明：点击自己的头像
      rightGiftHolder.binding.avatarView.setOnClickListener(view -> openSelfProfileFromGift(view));
      // 说明：点击后回调 listener
      rightGiftHolder.binding.firstButton.setOnClickListener(view -> onRightGiftClick(position, view));
    } else if (holder instanceof LeftGiftViewHolder) {
      // This branch mirrors the right gift branch. The difference is that the avatar opens the
      // profile of the user ID carried in the message.
      LeftGiftViewHolder leftGiftHolder = (LeftGiftViewHolder) holder;
      leftGiftHolder.binding.avatarView.setTag(message);
      Glide.with(context).asBitmap()
        .load(message.getFaceUrl())
        .placeholder(R.drawable.ic_launcher)
        .fitCenter().into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (((Activity) context).isDestroyed()) {
              return;
            }
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
            drawable.setCircular(true);
            if (leftGiftHolder.binding.avatarView.getTag() == message) {
              leftGiftHolder.binding.avatarView.setImageDrawable(drawable);
            }
          }
        });
      byte[] data = message.getCustomElem().getData();
      CustomIMMessage imMessage = CustomIMMessage.getInstance(new String(data, StandardCharsets.UTF_8));
      Present present = (Present) imMessage.getResult();
      Present.Notice notice;
      // This uses the same three-character strip and uid comparison as the right gift row to
      // choose between the sender and receiver notices.
      if (Long.valueOf(message.getSender().substring(3)) == UserSession.getInstance().getUid()) {
        notice = present.getSendNotice();
      } else {
        notice = present.getReceiveNotice();
      }
      leftGiftHolder.binding.giftIconView.setTag(notice);
      if (notice != null) {
        leftGiftHolder.binding.messageView.setText(notice.getTitle());
        leftGiftHolder.binding.timeView.setText(notice.getMessage());
        leftGiftHolder.binding.secondButton.setText(notice.getGiftPriceLabel());
        Glide.with(context).asBitmap().load(notice.getGiftIcon())
          .fitCenter().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
              if (((Activity) context).isDestroyed()) {
                return;
              }
              RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
              drawable.setCornerRadius(12.0F);
              if (leftGiftHolder.binding.giftIconView.getTag() == notice) {
                leftGiftHolder.binding.giftIconView.setImageDrawable(drawable);
              }
            }
          });
      } else {
        leftGiftHolder.binding.messageView.setText(null);
        leftGiftHolder.binding.timeView.setText(null);
        leftGiftHolder.binding.secondButton.setText(null);
        leftGiftHolder.binding.giftIconView.setImageDrawable(null);
      }
      // 说明：点击对方的头像
      leftGiftHolder.binding.avatarView.setOnClickListener(view -> openSenderProfileFromGift(message, view));
      // 说明：点击后回调 listener
      leftGiftHolder.binding.firstButton.setOnClickListener(view -> onLeftGiftClick(position, view));
    }
  }

  /**
   * This opens the profile for the session's own uid; the tapped view plays no part.
   */
  private void openSelfProfile(View view) {
    UserActivity.launch(context, UserSession.getInstance().getUid());
  }

  private void openSelfProfileFromGift(View view) {
    UserActivity.launch(context, UserSession.getInstance().getUid());
  }

  /**
   * This passes the position captured when the row was bound. With no listener set, the tap does
   * nothing.
   */
  private void onRightGiftClick(int position, View view) {
    if (listener != null) {
      listener.onItemClick(position);
    }
  }

  /**
   * The message's user ID has its first three characters dropped and the rest parsed as a long; an
   * ID not in that form makes the substring or parseLong throw.
   */
  private void openSenderProfile(V2TIMMessage message, View view) {
    UserActivity.launch(context, Long.parseLong(message.getUserID().substring(3)));
  }

  private void openSenderProfileFromGift(V2TIMMessage message, View view) {
    UserActivity.launch(context, Long.parseLong(message.getUserID().substring(3)));
  }

  private void onLeftGiftClick(int position, View view) {
    if (listener != null) {
      listener.onItemClick(position);
    }
  }

  /**
   * Each holder keeps only its view binding, and onBindViewHolder pushes in all the data.
   */
  public class LeftViewHolder extends RecyclerView.ViewHolder {
    public ChatItemLeftBinding binding;

    public LeftViewHolder(@NonNull ChatItemLeftBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public class RightViewHolder extends RecyclerView.ViewHolder {
    public ChatItemRightBinding binding;

    public RightViewHolder(@NonNull ChatItemRightBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public class LeftGiftViewHolder extends RecyclerView.ViewHolder {
    public ChatItemGiftLeftBinding binding;

    public LeftGiftViewHolder(@NonNull ChatItemGiftLeftBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public class RightGiftViewHolder extends RecyclerView.ViewHolder {
    public ChatItemGiftRightBinding binding;

    public RightGiftViewHolder(@NonNull ChatItemGiftRightBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
