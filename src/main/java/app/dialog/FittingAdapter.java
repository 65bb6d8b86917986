/*
 * Turns a list of Fitting entries into rows for an adapter-backed list widget. Each row's inflated
 * binding is kept in a view holder stored in the row's tag, so recycled rows skip inflation.
 * getView loads the item's icon and picks the row background by comparing the row index with
 * selectedPosition. It also shows or hides the second image according to isMatch. A tap stores the
 * index, calls notifyDataSetChanged so visible rows are rebound with the new highlight, then hands
 * the index and item to the listener. setItems only swaps the list reference, so callers must
 * refresh the widget themselves.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draretix.prettygirls.dress.databinding.WardrobeFittingItemBinding;
import com.draretix.prettygirls.dress.entity.Fitting;

import app.tool.ImageLoaderHelper;

import java.util.List;

/**
 * Single-select list of fittings; selectedPosition is -1 until a row is tapped.
 */
public class FittingAdapter extends BaseAdapter {

    public Context context;
    public List<Fitting> items;
    public int selectedPosition = -1;
    /**
     * Public field with no setter in this class; callers assign it directly, and while it is null
     * a tap only moves the highlight.
     */
    public OnItemClickListener listener;

    public FittingAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Fitting> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the widget can be attached before setItems is
        // called.
        return items == null ? 0 : items.size();
    }

    @Override
    public Fitting getItem(int position) {
        // Positions at or past the end give null rather than throwing, and getView then skips the
        // icon load.
        if (items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when the list contents shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the list widget attaches the returned row itself.
            WardrobeFittingItemBinding binding = WardrobeFittingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag set when it was first inflated.
            holder = (ViewHolder)convertView.getTag();
        }

        final Fitting tmpItem = getItem(position);
        if (tmpItem != null) {
             ImageLoaderHelper.loadImage(context, holder.binding.firstImage, tmpItem.getIcon());
        }

        // Both branches set a background because a recycled row may still show another position's
        // highlight; if row 3 is selected and its view is reused for row 7, this resets it to the
        // unselected drawable.
        if (selectedPosition == position) {
            holder.binding.getRoot().setBackgroundResource(2131165547);
        } else {
            holder.binding.getRoot().setBackgroundResource(2131165545);
        }
        if (tmpItem.isMatch()) {
            holder.binding.secondImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.secondImage.setVisibility(View.GONE);
        }

        // The listener is set again on every bind so the lambda captures this row's current
        // position and item, not the ones from the view's earlier use.
        holder.binding.getRoot().setOnClickListener(v -> onItemClick(position, tmpItem, v));
        return convertView;
    }

    /**
     * Selects the tapped row, redraws the highlight and reports the row's index.
     */
    private void onItemClick(int position, Fitting tmpItem, View view) {
        selectedPosition = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(selectedPosition, tmpItem);
        }
    }

    public class ViewHolder {
        public WardrobeFittingItemBinding binding;

        public ViewHolder(WardrobeFittingItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Fitting fitting);
    }
}
