/*
 * Lists the owned items from DressViewModel in a WardrobeAdapter. The selection lives in
 * ProfileViewModel: the adapter's tap callback writes it, and the action button reads it to choose
 * how DressActivity opens. The result observer is attached before the first page is requested. A
 * failed load leaves the list as it was and shows a toast.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.WardrobeActivityBinding;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.MyDressFittingsResponse;
import com.draretix.prettygirls.dress.ui.adapter.WardrobeAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.DressViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.ProfileViewModel;

import java.util.List;

/**
 * The user's own items, grouped by title, from dressfitting/dto/userDressTarget (route
 * /wardrobe). Tapping an item selects it; the button opens the dressing screen on the selected
 * item, or on the current outfit when nothing is selected.
 */
public class WardrobeActivity extends BaseActivity {

    public WardrobeActivityBinding binding;
    public DressViewModel viewModel;
    public ProfileViewModel profileViewModel;
    public WardrobeAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, WardrobeActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WardrobeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Two view models are used: DressViewModel supplies the list, and ProfileViewModel holds
        // the current selection between taps and the button press.
        viewModel = getViewModel(DressViewModel.class);
        profileViewModel = getViewModel(ProfileViewModel.class);

        adapter = new WardrobeAdapter(this);
        adapter.setListener(this::onOutfitSelected);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.actionButton.setOnClickListener(this::onActionClick);

        // Observing before loadFittingPage() ensures the first result reaches showFittings.
        viewModel.getMyFittingsResult().observe(this, this::showFittings);
        viewModel.loadFittingPage();
    }

    /**
     * The grid reports -1 when the tapped item was already selected, which clears the selection.
     */
    private void onOutfitSelected(int position, int subPosition, MyDressFittingsResponse.Item item) {
        // For example, a first tap gives a subPosition of 0 or more and stores the item; a second
        // tap on it gives -1 and stores null, so the button falls back to the current outfit.
        profileViewModel.setSelectedItem(subPosition < 0 ? null : item);
    }

    private void onActionClick(View view) {
        MyDressFittingsResponse.Item item = profileViewModel.getSelectedItem();
        // No selection means DressActivity opens without a target, on the outfit currently worn.
        if (item == null) {
            DressActivity.start(this);
        } else {
            // 102 is the request code the other "open an owned item" paths use.
            DressActivity.startWithTarget(this, 102, item.getDressGroupId(), item.getDressItemId());
        }
    }

    public final void showFittings(DataResult<List<MyDressFittingsResponse>> result) {
        // A retCd of 0 is the only success; for any other code the adapter keeps its previous
        // items.
        if (result.getRetCd() == 0) {
            adapter.setItems(result.getData());
            // The whole list is rebound because the new data replaces the groups wholesale.
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.load_failed));
        }
    }
}
