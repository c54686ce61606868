/*
 * Shows a checkout error screen with the saved cart ID as the order number, then wipes the pending
 * order. It resets Two_FrConfirmation's static from/to values, clears the order via
 * PreferenceHelper, empties the local cart database and broadcasts a cart-menu update. Both the
 * toolbar back button and the back-to-store button send the same completion broadcast, and they
 * share one 500 ms tap guard.
 */
package com.store.businessboomers.telbenor.template_two.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrMerchantBinding;

public class Two_FrMarchentError extends Fragment implements View.OnClickListener
{
    private TwoFragmentFrMerchantBinding binding;
    private PreferenceHelper Helper;
    /**
     * Shared by both click handlers, so a tap on either button within 500 ms of an accepted tap on
     * the other is also ignored.
     */
    private long mLastClickTime = 0;
    public Two_FrMarchentError() {}

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_fr_merchant,container,false);
        return binding.getRoot();
    }

    /**
     * Runs after onCreateView, so binding is already set when the views are wired.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        initViews();
    }

    private void initToolbar()
    {
        View btnBack= binding.appBar.findViewById(R.id.btnBack);

        btnBack.setOnClickListener(view -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdftamaralebanesebistro");

        });
    }

    private void initViews()
    {
        binding.btnBackToStore.setOnClickListener(this);

        Helper = new PreferenceHelper(getActivity());

        // The ID is read before clearOrder runs below; when it is null or empty the layout's own
        // text for tvOrderNumber is kept.
        if (Helper.getCart_ID() != null && !Helper.getCart_ID().equals(""))
        {
            binding.tvOrderNumber.setText(Helper.getCart_ID());
        }

        Two_FrConfirmation.from = "";

        Two_FrConfirmation.to = "";

        Helper.clearOrder();
        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatetamaralebanesebistro");

        DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
        // The adapter is opened before clear and closed right after, so the cart table is emptied
        // without leaving the database connection open.
        adapter.open();
        adapter.clear();
        adapter.close();


    }
    @Override public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btnBackToStore :
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdftamaralebanesebistro");
                break;
        }
    }
}
