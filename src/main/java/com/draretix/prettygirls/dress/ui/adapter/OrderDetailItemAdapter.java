/*
 * Lists the orders of one day, showing each order's medium info, its id in a formatted line and
 * its money info, plus an action button whose text, color and background follow the order status.
 * Only the button is clickable, and its clicks go to the OnOrderItemClickListener with the
 * position in this list and the order. OrderDetailAdapter creates one instance per day row and
 * passes the clicks upward.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.draretix.prettygirls.dress.databinding.OrderDetailItemBinding;
import com.draretix.prettygirls.dress.entity.OrderDetail;

import java.util.List;

public class OrderDetailItemAdapter extends RecyclerView.Adapter<OrderDetailItemAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OrderDetailItemBinding binding;

        public ViewHolder(@NonNull OrderDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnOrderItemClickListener {
        void onOrderClick(int index, OrderDetail order);
    }

    public Context context;
    public List<OrderDetail> orders;
    public OnOrderItemClickListener listener;

    public OrderDetailItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        OrderDetailItemBinding binding = OrderDetailItemBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    private void notifyItemClick(int index, OrderDetail order, View view) {
        if (listener!=null) {
            listener.onOrderClick(index, order);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        OrderDetail order = orders.get(i);
        holder.binding.thirdTextView.setText(order.getMediumInfo());
        // String.format puts the order id into the %s slot of a fixed label, and a null id prints
        // as null.
        holder.binding.firstTextView.setText(String.format("订单编号：%s", order.getOrderId()));
        holder.binding.secondTextView.setText(order.getMoneyInfo());

        // The action button's text and look depend on the order status
        switch (order.getStatus()) {
            // Statuses outside 1 to 5 leave the button unchanged, so a recycled row keeps the
            // previous order's text and look.
            default:
                break;
            // Statuses 1 and 2 share one look.
            case 1:
            case 2:
                holder.binding.button.setText(context.getString(2131820782));
                holder.binding.button.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                holder.binding.button.setBackgroundResource(2131165532);
                break;
            case 3:
                holder.binding.button.setText(context.getString(2131821346));
                holder.binding.button.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                // Statuses 3 and 5 clear the background, so the button shows only its text.
                holder.binding.button.setBackground(null);
                break;
            case 4:
                holder.binding.button.setText(context.getString(2131821193));
                holder.binding.button.setTextColor(context.getResources().getColor(2131034911));
                holder.binding.button.setBackgroundResource(2131165447);
                break;
            case 5:
                holder.binding.button.setText(context.getString(2131821196));
                holder.binding.button.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                holder.binding.button.setBackground(null);
                break;
        }

        // The lambda captures position i as bound, and that index is reported until the row is
        // bound again.
        holder.binding.button.setOnClickListener(v -> notifyItemClick(i, order, v));
    }

    public void setListener(OnOrderItemClickListener listener) {
        this.listener = listener;
    }

    public void setOrders(List<OrderDetail> orders) {
        // Kept as given. OrderDetailAdapter passes in the list it holds for one day.
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return orders==null ? 0 : orders.size();
    }
}
