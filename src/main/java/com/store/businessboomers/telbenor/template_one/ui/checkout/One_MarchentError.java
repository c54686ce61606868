/*
 * Shows a checkout failure screen with the cart id as the order number. As soon as it is created,
 * it resets the checkout state: it blanks One_FrConfirmation's static from and to fields, clears
 * the stored order, broadcasts a cart-menu update and empties the local cart table. The toolbar
 * back button and the back-to-store button both send the same completion broadcast, behind one
 * shared 500 ms debounce.
 */
package com.store.businessboomers.telbenor.template_one.ui.checkout;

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
import com.store.businessboomers.telbenor.databinding.FragmentOneMarchentErrorBinding;

public class One_MarchentError extends Fragment implements View.OnClickListener {


    private FragmentOneMarchentErrorBinding binding;
    private PreferenceHelper Helper;
    /**
     * Shared by both buttons, so a tap on one also blocks a tap on the other for 500 ms.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one__marchent_error, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        View btnBack = binding.appBar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper
                    .sendInform(getActivity(), "Complete_order_after_print_pdftamaralebanesebistro");
        });
    }

    private void initViews() {

        // Both branches use the same color id; only the Resources object differs,
        // MyApplication.res when online and the fragment's own otherwise.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        binding.btnBackToStore.setOnClickListener(this);

        Helper = new PreferenceHelper(getActivity());

        // Read before clearOrder runs below; a null or empty cart id leaves the layout's default
        // text.
        if (Helper.getCart_ID() != null && !Helper.getCart_ID().equals("")) {
            binding.tvOrderNumber.setText(Helper.getCart_ID());
        }


        // These are static fields, so blanking them here affects the next checkout that uses
        // One_FrConfirmation.
        One_FrConfirmation.from = "";
        One_FrConfirmation.to = "";
        Helper.clearOrder();

        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdatetamaralebanesebistro");

        DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
        // The adapter must be opened before clear and closed afterwards.
        adapter.open();
        adapter.clear();
        adapter.close();


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBackToStore) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            BroadcastHelper
                    .sendInform(getActivity(), "Complete_order_after_print_pdftamaralebanesebistro");
        }
    }
}
