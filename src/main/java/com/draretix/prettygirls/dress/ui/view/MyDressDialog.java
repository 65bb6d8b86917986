/*
 * Lets the user pick a dress from a two-column grid built from the List<Dress> serialized under
 * "data", with the first dress preselected. selectedDress is the shared state: item taps and
 * purchases update it, and both buttons report it to the listener. Tapping a type 1 dress selects
 * and highlights it. Tapping a type 2 dress that has a buy item opens a BuyDialog. A purchase with
 * status 1 sets that dress to type 1, selects it and stores the returned user target id. The image
 * view closes the dialog.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.MyDrsssDialogBinding;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.ui.adapter.DressItemBigAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BuyItemViewModel;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class MyDressDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = MyDressDialog.class.getSimpleName();

    public MyDrsssDialogBinding binding;

    public MyDressSelectListener listener;

    public List<Dress> dressList;

    public DressItemBigAdapter adapter;

    public Dress selectedDress;

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    /**
     * The dismiss flag only tells the listener which button was pressed. This class does not
     * dismiss itself on either button.
     */
    public static interface MyDressSelectListener {
        void onSelect(Dress dress, boolean dismiss);
    }

    @Override
    public int getLayoutResId() {
        return 2131427879;
    }


    public void setListener(MyDressSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The two numeric view ids are compared directly: the first sends dismiss true, the second
        // false. Both pass selectedDress, which is null when the argument list was missing or
        // empty and no item has been picked.
        if(id == 2131231140) {
            if(listener != null) {
                listener.onSelect(selectedDress, true);
            }
        } else if(id == 2131231131) {
            if(listener != null) {
                listener.onSelect(selectedDress, false);
            }
        } else if(id == R.id.image_view) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {
        binding = MyDrsssDialogBinding.bind(root);
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);

        // Example with 3 dresses: positions 0 and 1 share the first row, and position 2 spans the
        // full second row. The lookup reads dressList when laying out, and by then loadArguments
        // below has set the list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // The last item spans both columns when the count is odd
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(dressList.size() - 1 == position
                        && dressList.size() % 2 == 1) {
                    return 2;
                }
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new DressItemBigAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

        BuyItemViewModel buyItemViewModel
                = new ViewModelProvider(getActivity()).get(BuyItemViewModel.class);


        // Taps from the adapter reach onItemClick with the tapped position and dress.
        adapter.setOnBigItemClickListener((position, dress) -> {
            onItemClick(position, dress);
        });

        loadArguments();
        updateView();
    }

    private void onItemClick(int position, Dress dress) {
        // Only type 1 changes the selection. Type 2 without a buy item does nothing, and any other
        // type is ignored.
        if(dress.getType() == 1) {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            selectedDress = dress;
        } else {
            if(dress.getType() == 2) {
                if(dress.getBuyItem() != null) {
                    showBuyDialog(position, dress);
                }
            }
        }
    }

    public final void showBuyDialog(int position, Dress targetDress) {
        // showBuyDialog is public, so it repeats the null check instead of relying on
        // onItemClick's.
        if(targetDress.getBuyItem() == null) {
            return;
        }

        final BuyDialog buyDialog = new BuyDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", targetDress.getBuyItem());
        buyDialog.setArguments(args);
        buyDialog.setCallback(new BuyDialog.Callback() {
            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(BuyResponse resp) {
                // Any status other than 1 closes the buy dialog and shows an error toast, leaving
                // the list and selection unchanged.
                if(resp.getStatus() == 1) {
                    buyDialog.dismissAllowingStateLoss();
                    // Mark the bought dress as owned and select it
                    for(Dress dres : dressList) {
                        // The entry is matched by id, not by reference, and only the first list
                        // entry with that id is retyped. The search has to run before
                        // targetDress's id is replaced below.
                        if(dres.getId() == targetDress.getId()) {
                            dres.setType(1);
                            break;
                        }
                    }
                    // The adapter gets the position that was tapped and the updated list, then
                    // redraws so the highlight and the new type both show.
                    adapter.setSelectedPosition(position);
                    adapter.setDresses(dressList);
                    adapter.notifyDataSetChanged();
                    // targetDress takes the server's user target id, so the selection reported to
                    // the listener carries that id, not the catalogue id.
                    targetDress.setId(resp.getUserTargetId());
                    selectedDress = targetDress;
                } else {
                    buyDialog.dismissAllowingStateLoss();
                    showToast(getString(2131821072));
                }

            }
        });
        buyDialog.showIfNotAdded(getActivity());
    }

    public final void loadArguments() {
        Bundle args = getArguments();
        if(args != null) {
            // This is an unchecked cast of the serialized argument. A null list leaves
            // selectedDress null and makes updateView do nothing.
            dressList = (List<Dress>) args.getSerializable("data");
            // Preselects the first dress only when the list is non-empty per CollectionUtils.isEmpty.
            if(!CollectionUtils.isEmpty(dressList)) {
                selectedDress = dressList.get(0);
            }
        }
    }

    public final void updateView() {
        // Without a list the adapter keeps its initial contents.
        if(dressList == null) {
            return;
        }

        adapter.setDresses(dressList);
        adapter.notifyDataSetChanged();
    }
}
