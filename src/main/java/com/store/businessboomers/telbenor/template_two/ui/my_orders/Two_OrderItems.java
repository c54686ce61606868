/*
 * Shows one order that arrives as JSON in the "orderDetails" argument. onActivityCreated parses it
 * with Gson and fills the number and date. It then sets the cancel or return link from the order's
 * cancellation block and filters the tracking states kept in preferences before handing them to
 * the tracking adapter. Tapping a request label opens Utility.cancelOrder's dialog, and a
 * confirmed dialog sends the request through cancel(). The shared status field is both the label's
 * text and the gate for the next tap, and cancel() rewrites it from the response. Title and back
 * handling only run when the host is Two_AcMyOrderView.
 */
package com.store.businessboomers.telbenor.template_two.ui.my_orders;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.CancelOrderRequest;
import com.store.businessboomers.telbenor.comman.services.models.CancelOrderResponse;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.TwoFragmentOrderItemsViewBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_OrderTrackingAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One order of template four: number, date, the tracking states that fit its shipping state, and
 * the cancellation or return request. Argument "orderDetails": the order (ItemsBean) as JSON.
 */
public class Two_OrderItems extends Fragment {

    /**
     * Set in onCreateView and only read from onActivityCreated on, so the inflate must run first.
     */
    private TwoFragmentOrderItemsViewBinding binding;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    /**
     * Cancellation state text, null when the order has no cancellation block. The click listener
     * reads it, and cancel() replaces it after a successful request, so later taps are judged by
     * the new state.
     */
    private String status;
    /**
     * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds, for the 500 ms
     * guard.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_order_items_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenter and preferences are built here, once the activity exists, and the listeners
        // set up below use them later.
        presenter = new GeneralPresenter(getActivity());
        helper = new PreferenceHelper(getActivity());
        // With GlobalClass.isOnline the color comes from MyApplication.res, otherwise from this
        // app's own resources; the same color goes to all four labels.
        int color = GlobalClass.isOnline ? MyApplication.res.getColor(R.color.DefaultPrimaryDark) : getResources().getColor(R.color.DefaultPrimaryDark);
        binding.txt.setTextColor(color);
        binding.txt1.setTextColor(color);
        binding.txt2.setTextColor(color);
        binding.txt3.setTextColor(color);
        Gson gson = new Gson();
        // Opened without an order (the home's "track order" entry), the screen stays empty.
        String json = getArguments() != null ? getArguments().getString("orderDetails") : null;
        CustomerOrdersV2.ItemsBean order = json != null ? gson.fromJson(json, CustomerOrdersV2.ItemsBean.class) : null;
        if (order == null) {
            binding.orderCancel.setVisibility(View.GONE);
            return;
        }
        // Has an effect only inside Two_AcMyOrderView; see setTittle.
        setTittle(order.getNumber());
        binding.tvOrderNum.setText(order.getNumber());
        binding.tvOrderDate.setText(order.getCheckoutCompletedAt() == null ? "" : order.getCheckoutCompletedAt());
        // ORs the underline bit into the current flags so the other paint flags are kept.
        binding.orderCancel.setPaintFlags(binding.orderCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        status = order.getCancellation() != null ? order.getCancellation().getState() : null;
        // The link shows only when a cancellation block exists and is enabled; an empty or null
        // state keeps the label text from the layout.
        if (order.getCancellation() != null && order.getCancellation().getEnabled()) {
            binding.orderCancel.setVisibility(View.VISIBLE);
            if (status != null && !status.equals("")) {
                binding.orderCancel.setText(status);
            }
        } else {
            binding.orderCancel.setVisibility(View.GONE);
        }
        binding.orderCancel.setOnClickListener(v -> {
            // Only a request label opens the dialog; any other state is just shown.
            if (!("Request Cancellation".equals(status) || "Request Return".equals(status) || "طلب إلغاء".equals(status) || "طلب استرجاع".equals(status))) {
                return;
            }
            // The label check runs first, so taps on a non-request state never move the timer.
            // Example: taps accepted at 1000 ms, the one at 1300 ms is dropped, the one at 1600 ms
            // is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Only result 1 goes on to a request; any other result sends nothing. The note is read
            // from preferences after the dialog has answered.
            Utility.cancelOrder(getActivity(), status, R.style.DialogAnimation, result -> {
                if (result == 1) {
                    CancelOrderRequest request = new CancelOrderRequest();
                    request.setNote(helper.getCancelReason());
                    cancel(request, String.valueOf(order.getId()));
                }
            });
        });
        binding.rvOrderTracking.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        List<CustomerOrdersV2.TrackingStatesBean> states = new ArrayList<>();
        // An absent or empty preference leaves the list empty, and then no adapter is set at all.
        if (helper.getData("orderTrackingStatus") != null && !helper.getData("orderTrackingStatus").equals("")) {
            states = gson.fromJson(helper.getData("orderTrackingStatus"), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
            }.getType());
        }
        // Gson yields null for the JSON text "null", hence the null check next to the empty check.
        if (states != null && !states.isEmpty()) {
            // Keep only the end states that fit this order: cancelled, undelivered or delivered.
            String shipping = order.getShipping() == null ? "" : order.getShipping();
            // Any shipping value other than "cancelled" or "undelivered", including null and "",
            // keeps "delivered". Example: shipping "shipped" and codes [ordered, shipped,
            // cancelled, undelivered, delivered] leave [ordered, shipped, delivered].
            String keep = shipping.equals("cancelled") ? "cancelled" : shipping.equals("undelivered") ? "undelivered" : "delivered";
            // Removing through the iterator is what allows deleting while looping; list.remove
            // inside a for-each would throw ConcurrentModificationException. Codes that are not
            // end states are always kept.
            for (Iterator<CustomerOrdersV2.TrackingStatesBean> it = states.iterator(); it.hasNext(); ) {
                String code = it.next().getCode();
                if (("cancelled".equals(code) || "undelivered".equals(code) || "delivered".equals(code)) && !keep.equals(code)) {
                    it.remove();
                }
            }
            binding.rvOrderTracking.setAdapter(new Four_OrderTrackingAdapter(states, order, getActivity()));
        }
    }

    private void cancel(CancelOrderRequest request, String orderId) {
        // The order id goes in as a string and the language comes from preferences. A non-success
        // status and a failed call show the same toast.
        presenter.orderCancel(request, orderId, helper.getlanguage(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int requestCode) {
                CancelOrderResponse result = (CancelOrderResponse) response;
                if ("success".equals(result.getStatus())) {
                    // The new state becomes both the label and the value the click gate checks.
                    status = result.getCancellationState();
                    binding.orderCancel.setText(status);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailed(boolean failure, Object response) {
                Toast.makeText(getActivity(), getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The title goes to the orders screen or, inside the home, to its toolbar. */
    private void setTittle(String title) {
        // A null activity (fragment detached) also fails the instanceof test, so nothing happens
        // then.
        if (getActivity() instanceof Two_AcMyOrderView) {
            ((Two_AcMyOrderView) getActivity()).setTittle(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!(getActivity() instanceof Two_AcMyOrderView) || getView() == null) {
            return;
        }
        // Back returns to the order list with its title.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is handled, so one press acts once. Returning true consumes it, so
            // the activity does not also handle back. The title is reset before the pop.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                setTittle(getString(R.string.my_orders));
                requireActivity().getSupportFragmentManager().popBackStack();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // helper is null if onActivityCreated never ran. The "orderTrackingPosition" preference is
        // cleared each time this fragment is destroyed.
        if (helper != null) {
            helper.clearSpecificSharedPreferences("orderTrackingPosition");
        }
    }
}
