package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.blankj.utilcode.util.AppUtils;
import com.draretix.prettygirls.dress.databinding.ShareItemBinding;
import com.draretix.prettygirls.dress.entity.Share;

import java.util.List;

/**
 * Lists share targets. Each row shows a drawable looked up by the name in the Share's icon string,
 * with the Share's name as its label. A tap passes that Share to the listener. Item ids come from
 * Share.getId, not from the row position.
 */
public class ShareAdapter extends BaseAdapter {

    public Context context;
    public List<Share> shares;
    public OnShareClickListener listener;

    public ShareAdapter(Context context) {
        this.context = context;
    }

    public void setOnShareClickListener(ShareAdapter.OnShareClickListener listener) {
        this.listener = listener;
    }

    public void setShares(List<Share> shares) {
        this.shares = shares;
    }

    @Override
    public int getCount() {
        return shares == null ? 0 : shares.size();
    }

    @Override
    public Object getItem(int i) {
        return shares.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Two shares with the same id report the same item id.
        return shares.get(i).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            ShareItemBinding binding = ShareItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        final Share share = shares.get(position);

        // getIdentifier resolves the icon string as a drawable name in this app's package at
        // runtime and returns 0 when no drawable has that name.
        int resId = context.getResources().getIdentifier(share.getIcon(), "drawable", AppUtils.getAppPackageName());
        holder.binding.icon.setImageResource(resId);

        holder.binding.label.setText(share.getName());

        // item click
        holder.binding.getRoot().setOnClickListener(v -> onShareClick(share, v));
        return convertView;
    }

    /**
     * With no listener set, a tap does nothing.
     */
    private void onShareClick(Share share, View view) {
        if (listener != null) {
            listener.onShare(share);
        }
    }

    public class ViewHolder {
        public ShareItemBinding binding;

        public ViewHolder(ShareItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnShareClickListener {
        void onShare(Share share);
    }
}
