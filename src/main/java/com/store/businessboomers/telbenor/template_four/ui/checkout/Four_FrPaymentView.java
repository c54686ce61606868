/*
 * Shows the payment step of checkout: it colours the step indicator and toolbar, lists payment
 * methods in a recycler, fills the subtotal, shipping, coupon and total views, and passes the next
 * button on to the shared payment helper. PaymentViewGeneric does the loading and the totals work.
 * This fragment creates it once per view, hands it the views to fill, and attaches a new adapter
 * in the callback passed to load_payment. The isVisibleToUser flag is cleared in onPause and set
 * in onResume, and it decides whether totals are refreshed on resume. The toolbar back button
 * clears the back stack and replaces the content with the combined shipping and payment fragment.
 */
package com.store.businessboomers.telbenor.template_four.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.Online;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.ui.ColorCircleDrawable;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.telbenor.databinding.FragmentPaymentViewBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_FrPaymentAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements Online only through an empty getCallBack, so that callback does nothing in this
 * fragment.
 */
public class Four_FrPaymentView extends Fragment implements View.OnClickListener, Online {
    private FragmentPaymentViewBinding binding;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private PreferenceHelper helper;
    private Boolean isVisibleToUser = true;
    /**
     * initialize creates a list here, then replaces it with the list that load_payment returns,
     * and the adapter attached to the recycler is built from that returned list.
     */
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList;
    private Four_FrPaymentAdapter adapter;
    private GeneralPresenter presenter;
    private PaymentViewGeneric paymentViewGeneric;
    private PaymentMethodModel items;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_view, container, false);
        helper = new PreferenceHelper(MyApplication.context);
        presenter = new GeneralPresenter(getContext());
        // The first three step circles use the dark primary colour and the last one uses grey, so
        // this screen shows three of the four steps as reached.
        binding.layoutLocation.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutShipping.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutPayment .setBackground(new ColorCircleDrawable(getResources().getColor(R.color.DefaultPrimaryDark)));
        binding.layoutComplete.setBackground(new ColorCircleDrawable(getResources().getColor(R.color.grey_300)));
        // initialize reads binding, helper and presenter, so it must stay after these three
        // assignments.
        initialize();
        Animation slide_from_bottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(slide_from_bottom);
        return binding.getRoot();
    }

    private void initialize() {
        // When GlobalClass.isOnline is set, colours come from MyApplication.res instead of the
        // fragment's own resources; both branches paint the same five views with DefaultPrimary.
        if (GlobalClass.isOnline) {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.view1.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            binding.appBar.findViewById(R.id.toolbarlin).setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.view1.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.header.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            binding.next.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        arrayList = new ArrayList<>();
        adapter = new Four_FrPaymentAdapter(arrayList, getActivity());
        RecyclerView recyclerView = binding.paymentMethodRecycler;
        // setHasFixedSize tells RecyclerView that changes to the items do not change its own size,
        // so it can skip a full relayout when the adapter changes.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The same channel currency label goes beside each of the shipping, subtotal, total and
        // coupon amounts.
        binding.egpShip.setText(helper.getchannelCurrency());
        binding.egpSub.setText(helper.getchannelCurrency());
        binding.egpTotal.setText(helper.getchannelCurrency());
        binding.egpCoupon.setText(helper.getchannelCurrency());
        paymentViewGeneric = new PaymentViewGeneric(getActivity(), getActivity(), helper, presenter);
        // The callback reads the arrayList field, which by then holds the list load_payment
        // returned, and only then puts a fresh adapter on the recycler.
        arrayList = paymentViewGeneric.load_payment(() -> {
            adapter = new Four_FrPaymentAdapter(arrayList, getActivity());
            binding.paymentMethodRecycler.setAdapter(adapter);
        });

        binding.next.setOnClickListener(this);
        // isVisibleToUser starts true, so the first run from onCreateView fills the totals. It is
        // false only between onPause and the next onResume, which fills them then.
        if(isVisibleToUser)
        paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment, binding.coupon, binding.couponNumb, null, null);
        // The fragment manager is kept in a field for the back handler, which begins its own
        // transaction on each press.
        mFragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        TextView mTitle = binding.appBar.findViewById(R.id.toolbarTittle);
        mTitle.setText(getResources().getString(R.string.payment));
        // A back press queues pops for every back-stack entry, then pops inclusively from the
        // bottom, and finally replaces contentFragment with a new Four_FrShippingAndPayment.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so getBackStackEntryCount does not drop while this
            // loop runs, and one pop is queued for each entry present when the loop starts.
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                fm.popBackStack();
            }
            // A null name with POP_BACK_STACK_INCLUSIVE pops every state on the back stack.
            fm.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Four_FrShippingAndPayment shipping = new Four_FrShippingAndPayment();
            // A new transaction is begun because a FragmentTransaction can be committed only once.
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, shipping);
            mFragmentTransaction.commit();
        });
    }

    /**
     * Elapsed time of the last accepted next press; the next and back handlers both compare
     * against it for a 500 ms guard.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // Example: an accepted press at 1000 ms elapsed and another at 1300 ms leave a gap
                // of 300, under 500, so the second is ignored; a press at 1600 passes and becomes
                // the new reference.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                paymentViewGeneric.goToConfirm();
                break;
        }
    }

    @Override
    public void getCallBack() {

    }

    /**
     * Empty override, so nothing is added to outState here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onResume() {
        // Utils.RestartIntent runs with the activity on every resume, before super.onResume.
        Utils.RestartIntent(getActivity());
        super.onResume();
        // Refreshes the totals only after a pause, because initialize does the first fill; the
        // null checks keep Update_UI from running without a binding or a helper.
        if (!isVisibleToUser && binding != null && paymentViewGeneric != null)
        paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment, binding.coupon, binding.couponNumb, null, null);
        isVisibleToUser=true;
    }

    @Override
    public void onPause() {

        super.onPause();
        // Marks the fragment as paused, so the next onResume refreshes the totals.
        isVisibleToUser=false;
    }
}
