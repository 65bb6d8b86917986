/*
 * Shows orders grouped into one row per creation day, each row holding a date label and a nested
 * vertical list backed by OrderDetailItemAdapter. groupByDay must fill dayGroups before the list
 * is shown or refreshed, and rows are read from that map in insertion order. A click on an order's
 * button in a nested list passes through the nested adapter's listener up to this adapter's
 * OnOrderClickListener.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.OrderDetailDayBinding;
import com.draretix.prettygirls.dress.entity.OrderDetail;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OrderDetailDayBinding binding;

        public ViewHolder(@NonNull OrderDetailDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Keys are yyyy-MM-dd strings in the order each day first appears in the input. LinkedHashMap
     * keeps that order, so row i maps to the same day on every bind.
     */
    public LinkedHashMap<String, List<OrderDetail>> dayGroups = new LinkedHashMap<>();

    public Context context;
    public OnOrderClickListener listener;

    public OrderDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        OrderDetailDayBinding binding = OrderDetailDayBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    private void notifyItemClick(int index, OrderDetail order) {
        if (listener!=null) {
            listener.onOrderClick(index, order);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Maps position i to the i-th key by copying the key set into an array on each bind.
        String date = (String) dayGroups.keySet().toArray()[i];
        List<OrderDetail> orders = dayGroups.get(date);
        holder.binding.textView.setText(date);

        // Each bind builds a new nested adapter and layout manager for the row's RecyclerView.
        OrderDetailItemAdapter adapter = new OrderDetailItemAdapter(context);
        adapter.setOrders(orders);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.binding.recyclerView.setLayoutManager(manager);
        holder.binding.recyclerView.setAdapter(adapter);
        // The index passed up is the order's position within its own day, not across all days. For
        // example, the second order of the second day arrives as 1.
        adapter.setListener((idx, order) -> notifyItemClick(idx, order));
    }

    public void setListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Groups the orders by creation day, skipping orders with status 0.
     */
    public void groupByDay(List<OrderDetail> orders) {
        // Clearing first makes each call replace the previous grouping. The method does not notify
        // the adapter, so callers must do so.
        dayGroups.clear();
        for (OrderDetail order : orders) {
            if (order.getStatus()==0) {
                continue;
            }
            // Orders created on the same calendar day in the default time zone share a key. For
            // example, two timestamps an hour apart on one day land in the same list.
            String date = TimeUtils.millis2String(order.getTimeCreate(), "yyyy-MM-dd");
            if (dayGroups.containsKey(date)) {
                dayGroups.get(date).add(order);
            } else {
                List<OrderDetail> o = new ArrayList<>();
                o.add(order);
                dayGroups.put(date, o);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per distinct day kept by groupByDay.
        return dayGroups==null ? 0 : dayGroups.size();
    }

    public interface OnOrderClickListener {
        void onOrderClick(int index, OrderDetail order);
    }

}
