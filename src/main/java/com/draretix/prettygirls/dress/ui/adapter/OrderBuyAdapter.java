/*
 * Lists purchase records one row per BuyRecord, showing the ware name, the medium count, the
 * creation day and an icon picked by medium type. Records are set with setRecords and kept as
 * given, and the rows have no click handling.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.OrderBuyBinding;
import com.draretix.prettygirls.dress.entity.BuyRecord;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class OrderBuyAdapter extends RecyclerView.Adapter<OrderBuyAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OrderBuyBinding binding;

        public ViewHolder(@NonNull OrderBuyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public Context context;
    public List<BuyRecord> records;

    public OrderBuyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        OrderBuyBinding binding = OrderBuyBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        BuyRecord record = records.get(i);

        holder.binding.thirdTextView.setText(record.getWareName());
        // String.valueOf passes the count as text, because setText with an int argument would
        // treat it as a string resource id.
        holder.binding.firstTextView.setText(String.valueOf(record.getMediumCount()));
        // getTimeCreate is read as epoch milliseconds and formatted as year/month/day in the
        // device's default time zone.
        holder.binding.secondTextView.setText(TimeUtils.millis2String(record.getTimeCreate(), "yyyy/MM/dd"));

        switch (record.getMediumType()) {
            // Medium types other than 1 and 2 load no icon, so a recycled row keeps the icon it
            // showed before.
            default:
                break;
            case 1:
                Glide.with(context).load(2131165787).into(holder.binding.imageView);
                break;
            case 2:
                Glide.with(context).load(2131165773).into(holder.binding.imageView);
                break;
        }

    }

    public void setRecords(List<BuyRecord> records) {
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return records==null ? 0 : records.size();
    }
}
