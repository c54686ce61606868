/*
 * Shows the order number and then resets the checkout state: it clears the stored order, resets
 * Fr_EG_FrConfirmation's static from and to fields, broadcasts a cart-menu update and empties the
 * local cart database. The order number is saved with the instance state and restored before
 * initViews, where it serves as the fallback when no cart id is stored. The back-to-store button
 * only sends a broadcast, so the next screen is up to that broadcast's receiver.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrMerchantBinding;

public class Fr_EG_FrMarchentError extends Fragment implements View.OnClickListener {
    private PreferenceHelper Helper;
    private long mLastClickTime = 0;
    private FrEgFragmentFrMerchantBinding binding;
    private String orderNumber;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_fr_merchant, container, false);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // hide the navigation bar
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE);

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored before initViews runs, because initViews uses this value when the stored cart
        // id is missing or empty.
        if (savedInstanceState != null)
            orderNumber = savedInstanceState.getString("order_number", orderNumber);
        initToolbar();
        initViews();
    }


    private void initToolbar() {
    }

    private void initViews() {
        binding.btnBackToStore.setOnClickListener(this);

        Helper = new PreferenceHelper(getActivity());

        // The cart id is read before the order is cleared below. An empty or missing id keeps the
        // order number shown before, or the layout default.
        if (Helper.getCart_ID() != null && !Helper.getCart_ID().equals(""))
            orderNumber = Helper.getCart_ID();
        if (orderNumber != null)
            binding.tvOrderNumber.setText(orderNumber);

        // These static fields are cleared so a later checkout does not start with the previous
        // values.
        Fr_EG_FrConfirmation.from = "";
        Fr_EG_FrConfirmation.to = "";

        Helper.clearOrder();

        // Broadcast so that listeners on this action string can refresh the cart menu after the
        // order was cleared.
        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdateexamplestore");

        // empty the local cart database
        DB_Cart_Adapter db = new DB_Cart_Adapter(getActivity());
        // The adapter has to be opened before clear and closed afterwards; this follows that
        // order.
        db.open();
        db.clear();
        db.close();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when it is null; getString with orderNumber as default then keeps the current
        // value on restore.
        outState.putString("order_number", orderNumber);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBackToStore:
                // Taps within 500 ms of the last accepted tap are dropped, so one press sends the
                // broadcast once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();


                BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdftamaralebanesebistro");

                break;

        }
    }

}
