package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.R;
import com.draretix.prettygirls.dress.databinding.GoodsItemBinding;
import com.draretix.prettygirls.dress.entity.Goods;
import com.draretix.prettygirls.dress.entity.GoodsCard;

import app.tool.ImageLoaderHelper;

import java.util.List;

/**
 * Binds a list of Goods into rows. Each row shows a badge and a thumbnail loaded through
 * ImageLoaderHelper, a price label, an optional gift label and an action button. The row and
 * button styling depends on the item's GoodsCard and type. A type 2 item whose card is got shows a
 * count-formatted button text and the icon. A type 2 item that is not got hides the icon. Other
 * types use the default row and button styles. Both the row and its button report to the same
 * listener method. setGoods only swaps the list reference, so callers refresh the widget
 * themselves.
 */
public class GoodsAdapter extends BaseAdapter {

    /**
     * When null, getCount reports zero rows. getItem and getView index the list directly, so they
     * depend on the widget asking only for positions below getCount.
     */
    public List<Goods> goods;

    public Context context;
    public OnGoodsClickListener listener;

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public void setOnGoodsClickListener(GoodsAdapter.OnGoodsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int i) {
        return goods.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The item is read first because every bind, new or recycled, takes its data from the
        // current list.
        final Goods item = goods.get(position);

        ViewHolder holder;
        if (convertView == null) {
            GoodsItemBinding binding = GoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // badge icon
        holder.binding.badgeImage.setImageDrawable(null);
        // The line above clears the badge first, so a recycled row does not keep the previous
        // item's badge while this load runs or if it sets none.
        ImageLoaderHelper.loadImage(context, holder.binding.badgeImage, item.getTagIcon());

        // icon
        ImageLoaderHelper.loadImage(context, holder.binding.thumbnailImage, item.getIcon());

        holder.binding.priceText.setText(item.getMediumLabel());

        // Visibility is set in both branches because a recycled row may still have the info layout
        // shown or hidden from its previous item; an empty or null gift label hides the whole
        // layout.
        if (StringUtils.isEmpty(item.getGiftLabel())) {
            holder.binding.infoLayout.setVisibility(View.GONE);
        } else  {
            holder.binding.titleText.setText(item.getGiftLabel());
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
        }

        // money label
        holder.binding.actionButton.setText(item.getMoneyLabel());

        // got text, background, button color
        GoodsCard goodsCard = item.getGoodsCard();
        // With a null card none of the styling below runs, so a recycled row keeps the background,
        // button style and icon visibility set for its previous item.
        if (goodsCard != null) {
            if (item.getType() == 2 && goodsCard.isGot()) {
                holder.binding.getRoot().setBackgroundResource(2131165622);
                // Overrides the money label set above: the string resource is formatted with the
                // card's let count, so a count of 3 is substituted into the resource's
                // placeholder.
                holder.binding.actionButton.setText(String.format(context.getString(2131821068), goodsCard.getLetCount()));
                holder.binding.actionButton.setBackgroundResource(2131165533);
                holder.binding.actionButton.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                holder.binding.iconImage.setVisibility(View.VISIBLE);
            } else if (item.getType() == 2 && !goodsCard.isGot()) {
                holder.binding.getRoot().setBackgroundResource(2131165503);
                holder.binding.actionButton.setBackgroundResource(2131165554);
                holder.binding.actionButton.setTextColor(context.getResources().getColor(com.kwad.sdk.R.color.white));
                holder.binding.iconImage.setVisibility(View.GONE);
            } else {
                // Covers every type other than 2, whether or not the card is got.
                holder.binding.getRoot().setBackgroundResource(2131165622);
                holder.binding.actionButton.setBackgroundResource(2131165554);
                holder.binding.actionButton.setTextColor(context.getResources().getColor(com.kwad.sdk.R.color.white));
                holder.binding.iconImage.setVisibility(View.VISIBLE);
            }
        }
        holder.binding.getRoot().setOnClickListener(v -> onGoodsClick(position, item, v));
        // Because the button has its own click listener it handles its own taps, so the row
        // listener above does not fire for them; both paths still end in onGoodsClick.
        holder.binding.actionButton.setOnClickListener(v -> onMoneyClick(position, item, v));
        return convertView;
    }

    private void onGoodsClick(int position, Goods goods, View view) {
        if (listener != null) {
            listener.onGoodsClick(position, goods);
        }
    }

    /**
     * Forwards to the same listener method as a row tap, so the listener cannot tell a button tap
     * from a row tap.
     */
    private void onMoneyClick(int position, Goods goods, View view) {
        if (listener != null) {
            listener.onGoodsClick(position, goods);
        }
    }

    public class ViewHolder {
        public GoodsItemBinding binding;

        public ViewHolder(GoodsItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(int position, Goods goods);
    }
}
