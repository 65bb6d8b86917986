/*
 * Shows a two-column grid of gifts taken from a serialized DataResult<List<Gift>> stored under the
 * "data" argument, with one button that notifies an optional ConfirmListener and closes the
 * dialog. initView binds the layout and wires the button, then loadArguments fills result, then
 * updateView builds the grid from it. That order matters because updateView returns without
 * building anything while result is null.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.GiftDialogBinding;
import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.GiftAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import java.util.List;

public class GiftDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = GiftDialog.class.getSimpleName();

    public GiftDialogBinding binding;

    public DataResult<List<Gift>> result;

    @Override
    public String getTagName() {
        return TAG;
    }

    @SuppressWarnings("unchecked")
    public final void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast of whatever was stored under "data". With no arguments, result stays
            // null and the grid is never set up.
            result = (DataResult<List<Gift>>) bundle.getSerializable("data");
        }

    }

    public GiftDialog() {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        binding = GiftDialogBinding.bind(contentView);
        binding.button.setOnClickListener(this);
        loadArguments();
        updateView();
    }

    public final void updateView() {
        if (result == null) {
            return;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Odd item counts make the last cell span both columns. With 5 gifts, position 4 gets span
        // 2 and positions 0 to 3 get 1; with 4 gifts every position gets 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // An odd last item takes the whole row
                if (result.getData().size() - 1 == position && result.getData().size() % 2 == 1) {
                    return 2;
                }
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        GiftAdapter adapter = new GiftAdapter(getContext());
        adapter.setLayoutMode(1);
        adapter.setItems(result.getData());
        binding.recyclerView.setAdapter(adapter);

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
    public int getThemeResId() {
        return R.style.centerDialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.gift_dialog;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Optional; onClick skips the callback when it is null but still dismisses.
     */
    public ConfirmListener listener;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button) {
            if (listener != null) {
                listener.onConfirm();
            }
            // Dismisses even if the host state was already saved, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss();
        }
    }
}
