/*
 * When a payment fails, this fragment fills in the order number and then clears all checkout state
 * in one pass, in this order: the confirmation route fields, the stored order, a cart-menu update
 * broadcast, and the local cart table. After that the fragment only waits for a tap. The back
 * arrow and the back-to-store button share one click handler, which sends the completion
 * broadcast.
 */
package com.store.businessboomers.telbenor.template_four.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.databinding.FragmentFrMerchantBinding;

/**
 * Payment failed: shows the cart number, resets the stored order, the local cart and the
 * confirmation slot, and both buttons send the completion broadcast that closes checkout.
 */
public class Four_FrMarchentError extends Fragment implements View.OnClickListener {

    private FragmentFrMerchantBinding binding;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap. It is compared in onClick to drop
     * double taps.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_merchant, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(this);
        // When the app is online the colour comes from MyApplication.res; otherwise it comes from
        // the fragment's own resources. Both paths read the same colour id.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        binding.btnBackToStore.setOnClickListener(this);
        PreferenceHelper helper = new PreferenceHelper(getActivity());
        // A null or empty cart id leaves the label with whatever text the layout gives it.
        if (helper.getCart_ID() != null && !helper.getCart_ID().equals("")) {
            binding.tvOrderNumber.setText(helper.getCart_ID());
        }
        Four_FrConfirmation.from = "";
        Four_FrConfirmation.to = "";
        // The cart id has already been read for the label above, before the stored order is
        // cleared here.
        helper.clearOrder();
        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatetamaralebanesebistro");
        DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
        // The cart table is opened, emptied and closed in one step, so no adapter stays open after
        // this method.
        adapter.open();
        adapter.clear();
        adapter.close();
    }

    @Override
    public void onClick(View v) {
        // Taps less than 500 ms apart are dropped. For example, a tap at 10,000 ms is accepted, a
        // tap at 10,300 ms is ignored, and a tap at 10,600 ms passes, because the ignored tap did
        // not move mLastClickTime.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdftamaralebanesebistro");
    }
}
