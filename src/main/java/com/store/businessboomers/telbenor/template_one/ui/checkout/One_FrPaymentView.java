/*
 * Shows the payment step. PaymentViewGeneric loads the payment methods into a RecyclerView and
 * shows the subtotal, shipping, coupon and total. A coupon can be applied by typing a code or
 * through One_DialogCoupon, and next calls goToConfirm. Coupon requests go through the static
 * Send_Coupon, which uses a GeneralPresenter kept in a static field that onCreateView sets, so a
 * fragment must have been created before it is called. After a coupon succeeds the totals are
 * redrawn only while the fragment counts as visible, which onResume and onPause track in
 * isVisibleToUser.
 */
package com.store.businessboomers.telbenor.template_one.ui.checkout;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.MethodCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.PaymentViewGeneric;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.services.models.CouponResponse;
import com.store.businessboomers.telbenor.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.telbenor.databinding.OneFragmentPaymentViewBinding;
import com.store.businessboomers.telbenor.template_one.adapters.One_FrPaymentAdapter;
import com.store.businessboomers.telbenor.template_one.callBack.One_GetCallBack;
import com.store.businessboomers.telbenor.template_one.callBack.One_Online;
import com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery.One_FrDeliverToView;

import java.util.ArrayList;

public class One_FrPaymentView extends Fragment implements View.OnClickListener, One_Online {
    private OneFragmentPaymentViewBinding binding;
    private One_FrPaymentAdapter adapter;
    private ArrayList<PaymentMethodModel.PaymentsBean.MethodsBean> arrayList;
    private PaymentMethodModel items;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private PreferenceHelper helper;
    /**
     * Starts true so initialize draws the totals on first creation. onPause sets it false and
     * onResume sets it back to true.
     */
    private Boolean isVisibleToUser = true;
    private PaymentViewGeneric paymentViewGeneric;
    private long mLastClickTime = 0;
    /**
     * Static so Send_Coupon can reach it without an instance; every onCreateView replaces it, so
     * the most recently created fragment's presenter is used.
     */
    private static GeneralPresenter presenter;




    /**
     * On success the discount is stored as a string and the code is saved in preferences before
     * callBack gets true and the HTTP status. On failure callBack gets false, status 0 and the
     * failure data.
     */
    public static void Send_Coupon(Context context, String couponCode, One_GetCallBack callBack) {
        presenter.getCoupon(couponCode, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int statusCode) {
                PreferenceHelper helper=new PreferenceHelper(context);
                // The response object is cast straight to CouponResponse, so the presenter is
                // expected to hand back that type for coupon requests.
                CouponResponse couponResponse=(CouponResponse) data;
                helper.setCoupon(String.valueOf(couponResponse.getDiscount()));
                helper.setCouponCode(couponCode);
                callBack.getCallBack(true,statusCode,couponResponse);
            }

            @Override
            public void onResponseFailed(boolean error, Object data) {
                callBack.getCallBack(false,0,data);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater, R.layout.one_fragment_payment_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());

        // Runs once per view creation, unlike the cart screen, so the payment list and listeners
        // are built when the view is made, not on each resume.
        initialize();
        Animation slide_from_bottom = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(slide_from_bottom);
        return binding.getRoot();
    }

    private void initialize() {

        arrayList = new ArrayList<>();

        // The layout manager is set here, but an adapter is attached only inside the load_payment
        // callback below.
        adapter = new One_FrPaymentAdapter(arrayList, getActivity());
        RecyclerView paymentMethodRecycler = binding.paymentMethodRecycler;
        paymentMethodRecycler.setHasFixedSize(true);
        paymentMethodRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.egpShip.setText(helper.getchannelCurrency());
        binding.egpSub.setText(helper.getchannelCurrency());
        binding.egpTotal.setText(helper.getchannelCurrency());
        binding.egpCoupon.setText(helper.getchannelCurrency());

        paymentViewGeneric = new PaymentViewGeneric(getActivity(), getActivity(), helper, presenter);
        // load_payment returns the list that becomes arrayList. The Trigger callback rebuilds the
        // adapter from whatever arrayList holds when it fires and attaches it to the recycler.
        arrayList = paymentViewGeneric.load_payment(new CallProcess() {
            @Override
            public void Trigger() {
                adapter = new One_FrPaymentAdapter(arrayList, getActivity());
                binding.paymentMethodRecycler.setAdapter(adapter);
            }
        });

        if (isVisibleToUser) {
            paymentViewGeneric.Update_UI(binding.subPayment,  binding.shippingPayment,  binding.totalPayment,  binding.coupon, binding.couponNumb, binding.starttext, binding.endtext);
        }

        binding.next.setOnClickListener(this);
        binding.endtext.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        // This transaction is only begun here; the back button starts a fresh one before
        // committing, since a transaction can be committed once.
        mFragmentManager = requireActivity().getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        TextView textView = binding.appBar.findViewById(R.id.toolbarTittle);
        textView.setText(getResources().getString(R.string.payment));
        // The back button empties the back stack the same way the cart screen does, then replaces
        // contentFragment with a new One_FrDeliverToView. Taps within 500 ms of the last handled
        // tap are dropped.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            for(int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                fragmentManager.popBackStack();
            }
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            One_FrDeliverToView frDeliverToView=new One_FrDeliverToView();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment,frDeliverToView);
            mFragmentTransaction.commit();

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The check view is shown right after goToConfirm is called, not after any result
                // from it.
                paymentViewGeneric.goToConfirm();
                binding.checkPayment.setVisibility(View.VISIBLE);
                break;

            case R.id.endtext:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The dialog reports success as a boolean; totals are redrawn only on success and
                // only while the fragment is resumed.
                new One_DialogCoupon(getActivity()).Show_coupon_dialog(success -> {
                    if (success) {
                        if (isVisibleToUser){
                            paymentViewGeneric.Update_UI(binding.subPayment,  binding.shippingPayment,  binding.totalPayment,  binding.coupon, binding.couponNumb, binding.starttext, binding.endtext);
                        }
                    }
                });
                break;

            case R.id.submit:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Same redraw rule as the dialog path: a false status leaves the totals untouched.
                handleCoupon((status) -> {
                    if (status) {
                        if (isVisibleToUser) {
                            paymentViewGeneric.Update_UI(binding.subPayment, binding.shippingPayment, binding.totalPayment, binding.coupon, binding.couponNumb, binding.starttext, binding.endtext);
                        }
                    }
                });
                break;
        }
    }


    /**
     * Sends the trimmed text from the coupon field. An all-space entry trims to length 0 and takes
     * the empty branch. callBack gets true only when the server accepts the code.
     */
    public void handleCoupon(MethodCallBack callBack) {
        String code = binding.etCoupon.getText().toString().trim();
        if (code.length() >= 1) {
            InputMethodManager systemService = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            Send_Coupon(getActivity(), code, (status, code1, data) -> {
                // If the fragment is detached before the reply arrives, the reply is dropped and
                // callBack is never called.
                if (getActivity() == null) {
                    return;
                }

                if (status){
                    PreferenceHelper preferenceHelper = new PreferenceHelper(getActivity());
                    // The discount shown is the value Send_Coupon just stored. For example, a
                    // stored discount of 50 appears as 50 followed by the channel currency inside
                    // the success text.
                    Toast.makeText(getActivity(), (getActivity().getString(R.string.couponsuccessful) + getActivity().getString(R.string.youhave) + " " + preferenceHelper.getCoupon() + " " + preferenceHelper.getchannelCurrency() + getActivity().getResources().getString(R.string.discount)), Toast.LENGTH_SHORT).show();
                    callBack.getCallBack(true);
                }else {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.couldntusecoupon), Toast.LENGTH_SHORT).show();
                    callBack.getCallBack(false);
                }



            });

        } else {
            // For an empty code, callBack hears false before the empty-coupon toast is shown.
            callBack.getCallBack(false);
            Toast.makeText(getActivity(), requireActivity().getString(R.string.empty_coupon), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void getCallBack() {
    }

    @Override
    public void onResume() {
        Utils.RestartIntent(getActivity());
        super.onResume();
        // After a pause, isVisibleToUser is false, so resuming redraws the totals once to pick up
        // changes made elsewhere. On the first resume it is still true and initialize has already
        // drawn them.
        if (!isVisibleToUser && binding != null && paymentViewGeneric != null) {
            paymentViewGeneric.Update_UI(binding.subPayment,  binding.shippingPayment,  binding.totalPayment,  binding.coupon, binding.couponNumb, binding.starttext, binding.endtext);
        }
        isVisibleToUser = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here makes coupon callbacks that arrive while paused skip the redraw,
        // leaving it to the next onResume.
        isVisibleToUser = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    /**
     * Inflates the custom toast layout with the activity's custom_toast_container as its parent
     * and puts the two strings into text1 and text2. The toast is shown at the bottom, offset 10
     * px up, for the long duration.
     */
    public void showAToast(String text, String text2) {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.one_custom_toast,
                getActivity().findViewById(R.id.custom_toast_container));

        TextView text1View = layout.findViewById(R.id.text1);
        TextView text2View = layout.findViewById(R.id.text2);

        text1View.setText(text);
        text2View.setText(text2);

        Toast toast = new Toast(getActivity());
        toast.setGravity(Gravity.BOTTOM, 0, 10);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

}
