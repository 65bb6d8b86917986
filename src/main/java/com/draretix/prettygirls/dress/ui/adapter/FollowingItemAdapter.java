/*
 * Lists followed users with a round avatar and a nickname; tapping a row opens that user's page
 * through UserActivity. The avatar is loaded by Glide into a BitmapImageViewTarget bound to the
 * row's image view, and the callback replaces the bitmap with a circular drawable unless the
 * activity has been destroyed. context must be an Activity because of the cast in that callback,
 * and setItems only stores the list reference.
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
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.FollowingItemBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;

import java.util.List;

public class FollowingItemAdapter extends RecyclerView.Adapter<FollowingItemAdapter.ViewHolder> {

    public Context context;
    public List<Author> items;


    public FollowingItemAdapter(Context context){
        this.context = context;
    }


    public void setItems(List<Author> items) {
        this.items = items;
    }


    @Override
    public int getItemCount() {

        if (items == null) return 0;
        return items.size();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Author item = items.get(position);

        // Glide tracks requests per view for view targets, so a new load into a recycled row
        // cancels the earlier request for that view.
        Glide.with(context).asBitmap().load(item.getAvatar())
                .placeholder(R.drawable.ic_feed_avatar).fitCenter()
                .into(new BitmapImageViewTarget(holder.binding.imageView) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Stops before touching the view once the activity is gone; the cast needs
                        // context to be an Activity.
                        if (((Activity) context).isDestroyed()) {
                            return;
                        }

                        // The override replaces the default bitmap set with a circle-clipped
                        // drawable of the same bitmap.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.binding.imageView.setImageDrawable(circularBitmapDrawable);

                    }
                });


        holder.binding.textView.setText(item.getNickname());

        holder.binding.button.setOnClickListener(v -> {

        });

        // The whole row opens the user's page, using the Author id captured at bind time.
        holder.itemView.setOnClickListener(v -> onUserClick(item, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FollowingItemBinding binding = FollowingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public FollowingItemBinding binding;

        public ViewHolder(@NonNull FollowingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private void onUserClick(Author item, View view){
        UserActivity.launch(context, item.getId());
    }

}
