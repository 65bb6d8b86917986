/*
 * Shows a grid of Production items. Each cell has a main image, a badge image and a title view
 * whose visibility follows the item's stick-top flag. Images are loaded through ImageLoaderHelper,
 * and item taps are forwarded to OnItemClickListener with the bound position.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.DressGridItemBinding;
import com.draretix.prettygirls.dress.entity.Production;

import com.blankj.utilcode.util.StringUtils;
import app.tool.ImageLoaderHelper;

import java.util.List;

public class DressGridAdapter extends RecyclerView.Adapter<DressGridAdapter.ViewHolder> {

  public Context context;
  public List<Production> productions;
  public OnItemClickListener listener;

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public DressGridItemBinding binding;

    public ViewHolder(@NonNull DressGridItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public DressGridAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return productions == null ? 0 : productions.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    DressGridItemBinding binding = DressGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Production construction = productions.get(position);
    // Type 2 uses img as the main picture and clears the badge. Every other type uses bgImg as the
    // main picture and img as the badge; the main picture is cleared when bgImg is null or empty,
    // so a recycled cell does not keep an old image.
    if (construction.getProductionType() == 2) {
      ImageLoaderHelper.loadImage(context, holder.binding.itemImage, construction.getImg());
      holder.binding.badgeImage.setImageDrawable(null);
    } else {
      String bgImg = construction.getBgImg();
      if (StringUtils.isEmpty(bgImg)) {
        holder.binding.itemImage.setImageDrawable(null);
      } else {
        ImageLoaderHelper.loadImage(context, holder.binding.itemImage, bgImg);
      }
      ImageLoaderHelper.loadImage(context, holder.binding.badgeImage, construction.getImg());
    }
    // Visibility is set in both branches because holders are recycled between items.
    if (construction.isStickTop()) {
      holder.binding.itemTitle.setVisibility(View.VISIBLE);
    } else {
      holder.binding.itemTitle.setVisibility(View.GONE);
    }
    // The listener receives the position captured at bind time; with no listener set, the tap is
    // ignored.
    holder.itemView.setOnClickListener(view -> onItemClick(position, view));
  }

  private void onItemClick(int position, View view) {
    if (listener != null) {
      listener.onItemClick(position);
    }
  }

  /**
   * This stores the list reference only, so the caller must notify the adapter for the grid to
   * update; a null list shows no cells.
   */
  public void setProductions(List<Production> productions) {
    this.productions = productions;
  }
}
