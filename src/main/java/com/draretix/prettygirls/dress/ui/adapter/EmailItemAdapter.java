/*
 * Lists Email entries, each showing the email's title and its creation time formatted by
 * DateUtils.formatChatTime. The status value decides the look: status 1 gives full opacity, a
 * visible divider and one icon, and any other value dims the row to half opacity, hides the
 * divider and shows another icon. Taps are forwarded to the OnEmailClickListener when one is set.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.EmailItemBinding;
import com.draretix.prettygirls.dress.entity.Email;

import app.tool.DateUtils;

import java.util.List;

/**
 * 邮件列表 适配器
 *
 */
public class EmailItemAdapter extends RecyclerView.Adapter<EmailItemAdapter.ViewHolder> {

    public interface OnEmailClickListener {
        void onEmailClick(int position, Email email);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public EmailItemBinding binding;

        public ViewHolder(@NonNull EmailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The context argument is not stored; nothing else here uses it.
     */
    public EmailItemAdapter(Context context){
    }

    /**
     * Held by reference from setEmails; getItemCount treats null as zero rows.
     */
    public List<Email> emails;
    public OnEmailClickListener listener;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EmailItemBinding binding =
                EmailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding only runs for positions below getItemCount, so emails is non-null here.
        Email email = emails.get(position);
        // Example: status 0 takes the else branch and gets alpha 0.5. Both branches set alpha,
        // divider and icon, so a recycled row never keeps the previous row's look.
        if (email.getStatus() == 1) {
            holder.binding.getRoot().setAlpha(1.0f);
            holder.binding.divider.setVisibility(View.VISIBLE);
            holder.binding.iconImage.setImageResource(2131165799);
        } else {
            holder.binding.getRoot().setAlpha(0.5f);
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.iconImage.setImageResource(2131165800);
        }
        // The email title goes into subtitleText and the formatted time into titleText, the
        // reverse of what the view names suggest.
        holder.binding.subtitleText.setText(email.getTitle());
        holder.binding.titleText.setText(DateUtils.formatChatTime(email.getTimeCreate()));
        // The handler captures the position and email from this bind; the listener is read at tap
        // time.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, email, view);
        });

    }

    @Override
    public int getItemCount() {
        return emails == null ? 0 : emails.size();
    }

    public void setEmails(List<Email> emails) {
        this.emails = emails;
    }

    public void setOnEmailClickListener(OnEmailClickListener listener) {
        this.listener = listener;
    }

    private void onItemClick(int position, Email email, View view) {
        // Taps are ignored while no listener is set.
        if (listener != null) {
            listener.onEmailClick(position, email);
        }
    }
}
