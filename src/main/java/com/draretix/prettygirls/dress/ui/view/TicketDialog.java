/*
 * Offers tickets for purchase. Setup asks the activity-scoped ChapterViewModel to load challenges,
 * observes the ticket price, and fills in the texts when the price arrives. The buy button passes
 * the last loaded price to the listener, which carries out the purchase, and the close image
 * dismisses the dialog. Analytics events are logged when the dialog shows and when buy is tapped.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.TicketDialogBinding;
import com.draretix.prettygirls.dress.entity.TicketPrice;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.ChapterViewModel;

import app.tool.AnalyticsHelper;

public class TicketDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = TeenyDialog.class.getSimpleName();
    public TicketDialogBinding binding;

    public TicketDialog.OnTicketBuyListener listener;
    /**
     * Null until a successful price result arrives. A buy tap before then passes null to the
     * listener.
     */
    public TicketPrice ticketPrice;

    @Override
    public int getLayoutResId() {
        return R.layout.ticket_dialog;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.Theme_DiaFragment;
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    public ChapterViewModel viewModel;

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        binding = TicketDialogBinding.bind(rootView);
        binding.firstImage.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        // The view model is scoped to the activity, so the price is shared with it,
        // while the observer lasts only as long as this dialog.
        viewModel = new ViewModelProvider(getActivity()).get(ChapterViewModel.class);
        viewModel.loadChallenges();
        // LiveData gives a new observer its latest value. A price the activity-scoped model
        // already holds is therefore shown at once, before the new load finishes.
        viewModel.getTicketPriceLiveData().observe(this, this::onPriceLoaded);
        AnalyticsHelper.onEvent("ttzb_risk_ticket_buy_show");
    }

    /**
     * The ticket count appears twice, once as "+count" and once inside the message. The consume
     * amount is shown only when present; otherwise firstText keeps its layout text. On failure,
     * ticketPrice keeps its previous value.
     */
    public final void onPriceLoaded(DataResult<TicketPrice> ticketPriceDataResult) {
        if (ticketPriceDataResult.isSuccess()) {
            this.ticketPrice = ticketPriceDataResult.getData();
            binding.thirdText.setText("+" + ticketPrice.getCount());
            binding.secondText.setText("购买门票需花费钻石\n可一次性购买" + ticketPrice.getCount() + "张门票哦~");
            if (ticketPrice.getConsume() != null) {
                binding.firstText.setText(String.valueOf(ticketPrice.getConsume().getCount()));
            }
        } else {
            this.showToast("哦噢，网络出现错误~");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.first_image:
                this.dismiss();
                break;
            case R.id.buy_btn:
                AnalyticsHelper.onEvent("ttzb_risk_ticket_buy_cli");
                // The dialog stays open after a buy tap; the listener decides what happens next.
                if (listener != null) {
                    listener.onBuy(ticketPrice);
                }
                break;
        }
    }

    public void setListener(TicketDialog.OnTicketBuyListener listener) {
        this.listener = listener;
    }

    public interface OnTicketBuyListener {
        void onBuy(TicketPrice ticketPrice);
    }
}
