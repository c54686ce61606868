/*
 * Shows the combined shipping and payment step. Shipping methods are loaded into one recycler at
 * start, and the shipping adapter gets this fragment as its PaymentCallProcess. Trigger saves the
 * shipping fee, sends the chosen method through the presenter, and only in the presenter's
 * completion callback loads payment methods into the second recycler. The selection is read from
 * static fields of ShippingGeneric and PaymentViewGeneric, not from the adapters. Next goes to
 * confirmation once a payment method name is set, and prev asks the main activity to show the
 * deliver-to page.
 */
package com.store.businessboomers.telbenor.template_four.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.telbenor.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.interfaces.PaymentCallProcess;
import com.store.businessboomers.telbenor.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.telbenor.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.telbenor.databinding.FourFrShippingandpaymentBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_FrPaymentAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_FrShippingAdapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;

public class Four_FrShippingAndPayment extends Fragment implements View.OnClickListener, PaymentCallProcess {
    private FourFrShippingandpaymentBinding binding;
    private PreferenceHelper helper;
    private RecyclerView shippingRecycler;
    private RecyclerView paymentRecycler;

    private Four_FrShippingAdapter shippingAdapter;
    private Four_FrPaymentAdapter paymentAdapter;

    private ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> shippingArrayList;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> paymentArraylist;
    private GeneralPresenter presenter;
    private ShippingGeneric shipping;
    private PaymentViewGeneric paymentViewGeneric;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fr_shippingandpayment, container, false);
        // helper and presenter are set before initialize, which passes both to ShippingGeneric and
        // PaymentViewGeneric.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        initialize();
        Animation slide_from_bottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(slide_from_bottom);

        return binding.getRoot();
    }


    private void initialize() {


        binding.next.setOnClickListener(this);
        shippingRecycler = binding.shippingMethodRecycler;
        shippingRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        shippingRecycler.setLayoutManager(layoutManager);
        paymentRecycler = binding.paymentMethodRecycler;
        paymentRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager paymentLayoutManager = new LinearLayoutManager(getActivity());
        paymentRecycler.setLayoutManager(paymentLayoutManager);
        shipping = new ShippingGeneric(getActivity(), helper, presenter);
        paymentViewGeneric = new PaymentViewGeneric(getActivity(), getActivity(), helper, presenter);
        // The callback builds the adapter from shippingArrayList, the list load_shipping returned,
        // and passes this fragment so the adapter can call Trigger.
        shippingArrayList = shipping.load_shipping(() -> {
            shippingAdapter = new Four_FrShippingAdapter(shippingArrayList, getActivity(), this);
            shippingRecycler.setAdapter(shippingAdapter);
        });
        // The cast needs the host activity to be a Four_MainActivityView; false is passed straight
        // through to displayView.
        binding.prev.setOnClickListener(v -> {
            ((Four_MainActivityView) getActivity()).displayView(Constants.FOUR_DELIVER_TO_PAGE, false);
        });
    }

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
    }

    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // A null static method_name means no payment method is set, and in that case the
                // selectshipping string is shown as a toast.
                if (PaymentViewGeneric.method_name != null) {
                    paymentViewGeneric.goToConfirm();
                } else Toast.makeText(getActivity(), getString(R.string.selectshipping), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void Trigger() {
        // Without a shipping price nothing happens, so the payment list stays empty until a priced
        // shipping method is chosen.
        if (ShippingGeneric.method_price != null) {
            helper.setShippingFee(ShippingGeneric.method_price);
            // Payment methods are loaded only in the completion callback of sendShipping, so the
            // list is fetched after the chosen shipping method has been sent.
            presenter.sendShipping(ShippingGeneric.method_code, ShippingGeneric.method_price, true, () ->
                    paymentArraylist = paymentViewGeneric.load_payment(() -> {
                        paymentAdapter = new Four_FrPaymentAdapter(paymentArraylist, getActivity());
                        binding.paymentMethodRecycler.setAdapter(paymentAdapter);
                    }));

        }
    }

    /**
     * Empty override, so this fragment writes nothing to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
