package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draretix.prettygirls.dress.databinding.WardrobeFittingItemBinding;
import com.draretix.prettygirls.dress.entity.response.MyDressFittingsResponse;

import app.tool.ImageLoaderHelper;

import java.util.List;

/**
 * Shows the user's own fittings, using the same row layout as the fitting list, with each item's
 * dress icon and at most one highlighted row. A tap toggles the selection. Tapping the selected
 * row clears it to -1, and tapping any other row moves the selection there. Visible rows are then
 * rebound through notifyDataSetChanged, and the listener receives the new selectedPosition
 * together with the tapped item. setItems only swaps the list reference.
 */
public class MyFittingAdapter extends BaseAdapter {

    public Context context;
    public List<MyDressFittingsResponse.Item> items;
    /**
     * Holds -1 both before any tap and after the selected row is tapped again.
     */
    public int selectedPosition = -1;
    public OnItemClickListener listener;

    public MyFittingAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<MyDressFittingsResponse.Item> items) {
        this.items = items;
    }

    public void setOnItemClickListener(MyFittingAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public MyDressFittingsResponse.Item getItem(int position) {
        // Past the end this returns null, and the icon load below is then skipped.
        if (items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            WardrobeFittingItemBinding binding = WardrobeFittingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        MyDressFittingsResponse.Item item = getItem(position);
        if (item != null) {
             ImageLoaderHelper.loadImage(context, holder.binding.firstImage, item.getDressIcon());
        }

        // Both branches set a background so a recycled view cannot keep a highlight that belongs
        // to another position.
        if (selectedPosition == position) {
            holder.binding.getRoot().setBackgroundResource(2131165547);
        } else {
            holder.binding.getRoot().setBackgroundResource(2131165545);
        }
        // Captures the item fetched for this position, which is null if the position lay past the
        // end of the list.
        holder.binding.getRoot().setOnClickListener(v -> onItemClick(position, item, v));
        return convertView;
    }

    private void onItemClick(int position, MyDressFittingsResponse.Item entity, View view) {
        // Example: with row 2 selected, tapping row 2 sets -1 and tapping row 5 sets 5.
        if (selectedPosition == position) {
            selectedPosition = -1;
        } else {
            selectedPosition = position;
        }
        notifyDataSetChanged();
        if (listener != null) {
            // Passes selectedPosition rather than the tapped position, so a deselection reaches
            // the listener as -1 together with the tapped item.
            listener.onItemClick(selectedPosition, entity);
        }
    }

    public class ViewHolder {
        public WardrobeFittingItemBinding binding;

        public ViewHolder(WardrobeFittingItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MyDressFittingsResponse.Item dress);
    }
}
