/*
 * Shows the number of an order just placed and, when a stored setting allows it, a button that
 * opens the invoice screen for the current cart. Once the activity exists, initViews reads the
 * order number, cart ID and show-invoice flag from PreferenceHelper and sets up the button. A tap
 * starts InvoiceWebView with the cart ID. While resumed, the root view keeps focus and consumes
 * the back key. On destroy the fragment sends a broadcast that marks the order as complete.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.checkout;



import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.InvoiceWebView;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrPrintInvoiceBinding;

public class Fr_EG_FrPrintInvoice extends Fragment implements View.OnClickListener {
    FrEgFragmentFrPrintInvoiceBinding binding;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    String orderNumber;
    private PreferenceHelper Helper;
    /**
     * Elapsed-realtime time of the last accepted tap. It is used to drop taps that arrive less
     * than 500 ms after the previous one.
     */
    private long mLastClickTime = 0;
    /**
     * Stays empty until initViews copies the stored cart ID here. This is the value handed to the
     * invoice screen.
     */
    String cartid = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_fr_print_invoice, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbar();
        initViews();
    }

    private void initToolbar() {
        mFragmentManager = getActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }

    private void initViews() {
        Helper = new PreferenceHelper(getActivity());

        binding.btnPrintInvoice.setOnClickListener(this);


        cartid = Helper.getCart_ID();

        // The button text and visibility change only when a non-empty order number is stored.
        // Otherwise the layout's own defaults stay in place.
        if (Helper.getData("orderNumber") != null && !Helper.getData("orderNumber").equals("")) {
            orderNumber = Helper.getData("orderNumber");
            binding.tvOrderNumber.setText(orderNumber);
            binding.btnPrintInvoice.setText(getResources().getString(R.string.invoice_open));
            // Only the exact string "true" shows the button. A null value or any other string
            // hides it.
            if (Helper.getShowInvoiceAfterBuy()!= null &&
                    Helper.getShowInvoiceAfterBuy().equals("true")){
                binding.btnPrintInvoice.setVisibility(View.VISIBLE);
            }else{
                binding.btnPrintInvoice.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPrintInvoice:
                // Example: if a tap was accepted at 10,000 ms, a second tap at 10,300 ms is
                // ignored because 300 < 500. A tap at 10,600 ms opens the invoice again.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(getActivity(), InvoiceWebView.class);
                intent.putExtra("cartID", cartid);
                startActivity(intent);
                break;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The broadcast goes out on every destroy, whether or not the invoice was ever opened.
        BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdftamaralebanesebistro");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without focus in touch mode, the root view would not receive key events, and the
        // listener below would never see the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Consume the back key so the user cannot leave this screen with it
        getView().setOnKeyListener((v, keyCode, event) -> {

            // Only the key-up of back is consumed. The key-down returns false, and so does any
            // other key, so those pass on to the usual handling.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }

            return false;
        });
    }
}
