/*
 * Shows the checkout payment step: a list of payment methods, the subtotal, shipping, coupon and
 * total amounts, a Next button and a back button. PaymentViewGeneric loads the methods, fills the
 * totals and moves on to confirmation. load_payment returns the list it fills and calls back
 * through a CallProcess when the adapter should be rebuilt. The isVisibleToUser flag, cleared in
 * onPause, lets onResume recompute the totals after each return without computing them twice on
 * creation. Back empties the whole back stack and puts the shipping-methods screen into the
 * content area.
 */
package com.store.businessboomers.telbenor.template_two.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.telbenor.databinding.TwoFragmentPaymentViewBinding;
import com.store.businessboomers.telbenor.template_two.adapters.Two_FrPaymentAdapter;
import com.store.businessboomers.telbenor.comman.callBack.Online;

import java.util.ArrayList;
import java.util.Objects;

public class Two_FrPaymentView extends Fragment implements View.OnClickListener, Online {
    private PreferenceHelper helper;
    private PaymentMethodModel items;
    private GeneralPresenter presenter;

    /**
     * True until the first pause. onResume reads false as the sign that the totals must be
     * refreshed.
     */
    private Boolean isVisibleToUser = true;
    private TwoFragmentPaymentViewBinding binding;
    /**
     * Time of the last accepted Next tap, from SystemClock.elapsedRealtime. Both click handlers
     * compare against it for a 500 ms debounce.
     */
    private long mLastClickTime = 0;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList;
    private Two_FrPaymentAdapter adapter;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private PaymentViewGeneric paymentViewGeneric;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_payment_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        binding.layoutPayment.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        binding.accountInfo.setTextColor(getResources().getColor(R.color.DefaultPrimary));
        binding.shipping.setTextColor(getResources().getColor(R.color.DefaultPrimary));

        initialize();


        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation);

        // Lets the layout draw under the system bars. Together with the immersive flags below, the
        // navigation bar stays hidden until the user swipes it in.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // hide the navigation bar
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE);

        return binding.getRoot();

    }


    private void initialize() {
        binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        arrayList = new ArrayList<>();
        // This first adapter wraps the empty list and is never attached. The recycler gets an
        // adapter only when load_payment fires its trigger below.
        adapter = new Two_FrPaymentAdapter(arrayList, getActivity());
        RecyclerView recyclerView = binding.paymentMethodRecycler;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The channel currency is written as the label beside each of the four amounts.
        binding.egpShip.setText(helper.getchannelCurrency());
        binding.egpSub.setText(helper.getchannelCurrency());
        binding.egpTotal.setText(helper.getchannelCurrency());
        binding.egpCoupon.setText(helper.getchannelCurrency());


        paymentViewGeneric = new PaymentViewGeneric(getActivity(), getActivity(), helper, presenter);

        // load_payment returns the list it fills. Trigger then wraps that returned list in a fresh
        // adapter and attaches it, so rows appear only after Trigger runs.
        arrayList = paymentViewGeneric.load_payment(new CallProcess() {
            @Override
            public void Trigger() {
                adapter = new Two_FrPaymentAdapter(arrayList, getActivity());
                binding.paymentMethodRecycler.setAdapter(adapter);

            }
        });


        binding.next.setOnClickListener(this);


        // This starts true and is set false in onPause. If the view is rebuilt while paused, the
        // totals are filled in by onResume instead.
        if (isVisibleToUser) {
            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment,
                    binding.coupon, binding.couponNumb, null,
                    null);
        }


        // Keeps the activity's FragmentManager in mFragmentManager for the back handler below.
        mFragmentTransaction = (mFragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager()).beginTransaction();

        binding.back.setOnClickListener(view -> {

            // Reads the timestamp that only the Next handler sets. A back tap is therefore dropped
            // only when it comes within 500 ms of an accepted Next tap.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;

            FragmentManager fm = getActivity().getSupportFragmentManager();
            // popBackStack only schedules a pop, so the count does not change during this loop and
            // one pop is queued per entry. The inclusive pop with a null name then removes
            // everything from the stack.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }


            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // With the stack emptied, the shipping-methods screen replaces whatever is in
            // contentFragment. It is not added to the back stack.
            Fragment fragment = new Two_FrShippingMethods();

            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, fragment);
            mFragmentTransaction.commit();

        });


    }


    /**
     * Required by Online; nothing is done here.
     */
    @Override
    public void getCallBack() {
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.next:

                // A second Next tap within 500 ms of the last accepted one does nothing, so
                // goToConfirm runs once per burst of taps.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();


                paymentViewGeneric.goToConfirm();

                break;

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // no state is saved
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // hide the navigation bar
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE);
        // This branch runs only after a pause. On the first resume the flag is still true and
        // initialize has already filled the totals. The null checks cover a resume before the view
        // or the PaymentViewGeneric exists.
        if (!this.isVisibleToUser && binding != null && paymentViewGeneric != null) {
            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment,
                    binding.coupon, binding.couponNumb, null,
                    null);
        }
        this.isVisibleToUser = true;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Marks the totals as stale so the next onResume recomputes them.
        this.isVisibleToUser = false;
    }
}
