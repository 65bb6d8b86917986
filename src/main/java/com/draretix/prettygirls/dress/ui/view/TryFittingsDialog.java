/*
 * Shows, in a two-column grid, the fittings from the arguments that can still be bought, and buys
 * each one through BuyFittingDialog. Each purchased buy-item id goes into ownedIds, and updateView
 * rebuilds the grid without it. Once nothing is left, the dialog reports the bought fitting ids
 * and closes itself. The close and cancel taps report the same ids through getSelectedIds.
 * readArguments must run before updateView because it fills fittings.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.TryFittingsDialogBinding;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.StoreItem;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.ui.adapter.StoreFittingAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TryFittingsDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = OneBtnDialog.class.getSimpleName();

    public TryFittingsDialogBinding binding;
    public OnFittingsActionListener listener;
    public StoreFittingAdapter adapter;
    public ArrayList<Fitting> fittings;
    /**
     * Holds buy-item ids, not fitting ids, of the purchases made in this dialog. getSelectedIds
     * maps them back to fitting ids.
     */
    public List<Long> ownedIds = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.try_fittings_dialog;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public int getThemeResId() {
        return R.style.Theme_DiaFragment;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        binding = TryFittingsDialogBinding.bind(rootView);
        binding.image.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        this.readArguments();
        this.updateView();
    }

    public final void readArguments() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Expects an ArrayList of Fitting under "data"; any other type there throws
            // ClassCastException. Without arguments, fittings stays null and updateView does
            // nothing.
            this.fittings = (ArrayList<Fitting>) bundle.getSerializable("data");
        }
    }

    public void setListener(OnFittingsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Cancel reports the ids but leaves the dialog open. Close reports them and then
                // dismisses.
                if (listener != null) {
                    listener.onCancel(getSelectedIds());
                }
                break;
            case R.id.first_image:
                if (listener != null) {
                    listener.onClose(getSelectedIds());
                }
                this.dismissAllowingStateLoss();
                break;
        }
    }

    public final void updateView() {
        if (fittings == null) {
            return;
        }
        // The adapter and its listener are created only once. Later calls only replace the items.
        if (adapter == null) {
            adapter = new StoreFittingAdapter(getActivity());
            final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            adapter.setListener(new StoreFittingAdapter.OnItemActionListener() {
                @Override
                public void onItemClick(int position, StoreItem item) {
                    // Ignores items already owned, items with no buy item, and items still cooling
                    // down.
                    if (item.isGot()) {
                        return;
                    }
                    if (item.getBuyItem() == null) {
                        return;
                    }
                    // Cool-down ends at updateAt plus coolTimeLeft, compared with
                    // System.currentTimeMillis, so both are taken as milliseconds. For example,
                    // updateAt 1000, coolTimeLeft 500 and now 1200 give 300, which is above 0, so
                    // the tap is ignored.
                    final long countDown = item.getBuyItem().getUpdateAt() + item.getBuyItem().getCoolTimeLeft() - System.currentTimeMillis();
                    if (countDown > 0) {
                        return;
                    }
                    // Only item type 3 can be bought here. Other types show the cannot-buy
                    // message.
                    if (item.getBuyItem() != null && item.getBuyItem().getItemType() == 3) {
                        final BuyFittingDialog buyDialog = new BuyFittingDialog();
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("data", item.getBuyItem());
                        buyDialog.setArguments(bundle);
                        buyDialog.setBuyResultListener(new BuyFittingDialog.BuyResultListener() {
                            @Override
                            public void onSuccess(BuyResponse buyResponse) {
                                // Recording the id and rebuilding removes the item, or closes this
                                // dialog if it was the last one.
                                ownedIds.add(item.getBuyItem().getId());
                                updateView();
                                buyDialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onError(String msg) {
                                // On error the buy dialog stays open and only a toast is shown.
                                TryFittingsDialog.this.showToast(msg);
                            }
                        });
                        buyDialog.showIfNotAdded(TryFittingsDialog.this.getActivity());
                    } else {
                        showToast(getString(R.string.store_cannot_buy));
                    }
                }

                @Override
                public void onBuyClick(int position, StoreItem item) {
                    // Follows exactly the same checks and purchase flow as onItemClick, for taps
                    // on the item's buy button.
                    if (item.isGot()) {
                        return;
                    }
                    if (item.getBuyItem() == null) {
                        return;
                    }
                    final long countDown = item.getBuyItem().getUpdateAt() + item.getBuyItem().getCoolTimeLeft() - System.currentTimeMillis();
                    if (countDown > 0) {
                        return;
                    }
                    if (item.getBuyItem() != null && item.getBuyItem().getItemType() == 3) {
                        final BuyFittingDialog buyDialog = new BuyFittingDialog();
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("data", item.getBuyItem());
                        buyDialog.setArguments(bundle);
                        buyDialog.setBuyResultListener(new BuyFittingDialog.BuyResultListener() {
                            @Override
                            public void onSuccess(BuyResponse buyResponse) {
                                ownedIds.add(item.getBuyItem().getId());
                                updateView();
                                buyDialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onError(String msg) {
                                TryFittingsDialog.this.showToast(msg);
                            }
                        });
                        buyDialog.showIfNotAdded(TryFittingsDialog.this.getActivity());
                    } else {
                        showToast(getString(R.string.store_cannot_buy));
                    }
                }
            });
        }
        final List<StoreItem> storeItems = new ArrayList<>();
        for (Fitting fitting : fittings) {
            if (fitting.getBuyItem() != null) {
                // Fittings without a buy item are never listed, and the list is rebuilt from
                // scratch on every call.
                if (ownedIds.indexOf(fitting.getBuyItem().getId()) < 0) {
                    final StoreItem storeItem = new StoreItem();
                    storeItem.setBuyItem(fitting.getBuyItem());
                    storeItem.setPoster(fitting.getIcon());
                    storeItems.add(storeItem);
                }
            }
        }
        // This also fires on the first call from initView if no fitting is buyable, so the dialog
        // can close as soon as it opens.
        if (storeItems.size() == 0) {
            showToast("您已获得所有素材，赶快去保存吧");
            if (listener != null) {
                listener.onClose(getSelectedIds());
            }
            this.dismiss();
            return;
        }
        adapter.setItems(storeItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns, in the order of fittings, the id of each fitting whose buy-item id is in ownedIds.
     * For example, if fitting 7 has buy item 42 and 42 was bought, the result is [7]. Each fitting
     * appears at most once, even if ownedIds repeats an id.
     */
    public List<Long> getSelectedIds() {
        final List<Long> ids = new ArrayList<>();
        for (Fitting fitting : fittings) {
            if (fitting.getBuyItem() == null) {
                continue;
            }
            if (ownedIds.indexOf(fitting.getBuyItem().getId()) > -1) {
                ids.add(fitting.getId());
            }
        }
        return ids;
    }

    public interface OnFittingsActionListener {
        void onClose(List<Long> selectedIds);
        void onCancel(List<Long> selectedIds);
    }
}
