/*
 * Lists gift records with the sender's circular avatar, name and gift info. Tapping a row opens
 * the sender's profile, and the action button opens a gift dialog addressed to that sender.
 * Avatars load asynchronously, and the record stored as the image view's tag is checked when the
 * bitmap arrives. The context must be an Activity, because the load callback casts it to check
 * whether the screen is destroyed.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.draretix.prettygirls.dress.databinding.PresentRecordItemBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.PresentRecord;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;
import com.draretix.prettygirls.dress.ui.view.SelectGiftDialog;

import java.util.List;

public class PresentRecordAdapter extends RecyclerView.Adapter<PresentRecordAdapter.ViewHolder> {

    public List<PresentRecord> records;

    public Context context;

    public PresentRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PresentRecord record = records.get(position);

        // The tag records which record this holder shows now, and the avatar callback compares
        // against it by reference.
        holder.binding.iconImage.setTag(record);

        // SimpleTarget is not tied to the view, so a later bind does not cancel this load; the tag
        // check in the callback covers that case.
        Glide.with(context)
                .asBitmap()
                .load(record.getSenderAvatar())
                .placeholder(2131165732)
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // 界面销毁了就不能设置头像了
                        if (((Activity) PresentRecordAdapter.this.context).isDestroyed()) {
                            return;
                        }

                        // 创建一个RoundedBitmapDrawable对象
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(PresentRecordAdapter.this.context.getResources(), resource);
                        roundedBitmapDrawable.setCircular(true);


                        // The holder may already show another record after recycling; skip the stale result.
                        if (holder.binding.iconImage.getTag() != record) {
                            return;
                        }
                        holder.binding.iconImage.setImageDrawable(roundedBitmapDrawable);
                    }
                });

        holder.binding.detailText.setText(record.getSenderName());

        holder.binding.titleText.setText(record.getGiftInfo());

        // Both listeners are replaced on each bind so they act on the record at this position.
        holder.binding.actionButton.setOnClickListener(view -> showGiftDialog(record, view));

        holder.itemView.setOnClickListener(view -> openSenderProfile(record, view));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PresentRecordItemBinding binding = PresentRecordItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return this.records == null ? 0 : this.records.size();
    }

    public void setRecords(List<PresentRecord> records) {
        this.records = records;
    }

    private void openSenderProfile(PresentRecord presentRecord, View view) {

        UserActivity.launch(context, presentRecord.getSenderUid());
    }

    private void showGiftDialog(PresentRecord presentRecord, View view) {

        // Builds an Author from the record's sender avatar, uid and name, and passes it to the
        // dialog as a Serializable under the key data.
        SelectGiftDialog dialog = new SelectGiftDialog();
        Bundle args = new Bundle();
        Author author = new Author();
        author.setAvatar(presentRecord.getSenderAvatar());
        author.setId(presentRecord.getSenderUid());
        author.setNickname(presentRecord.getSenderName());
        args.putSerializable("data", author);
        dialog.setArguments(args);
        // showIfNotAdded receives the adapter's context, so the dialog is shown from whatever
        // context built this adapter.
        dialog.showIfNotAdded(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public PresentRecordItemBinding binding;

        public ViewHolder(@NonNull PresentRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
