/*
 * Shows one order's details from JSON passed in the fragment arguments: number, checkout date, a
 * cancel or return link and a tracking timeline. The timeline comes from a state list cached in
 * preferences under "orderTrackingStatus", filtered by the order's shipping state before it
 * reaches OrderTrackingAdapter. Tapping the link opens a confirmation dialog, sends the cancel
 * request through GeneralPresenter, and replaces the link text with the returned state. The
 * fragment also offers product navigation and add-to-cart helpers, which sync with the server
 * before writing the local cart database. Back presses restore the toolbar title and pop this
 * fragment.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.my_orders;



import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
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
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.MyCartHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.CancelOrderRequest;
import com.store.businessboomers.telbenor.comman.services.models.CancelOrderResponse;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrOrderDetailsViewBinding;
import com.store.businessboomers.telbenor.default_layout.views.adapters.OrderTrackingAdapter;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.PaymentCheckOut;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Fr_EG_FrOrderDetailsView extends Fragment {
    private FrEgFragmentFrOrderDetailsViewBinding binding;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    private boolean product_found = false;
    /**
     * Starts empty, then is replaced by the cached list when one exists; Gson may yield null for
     * it.
     */
    private ArrayList<CustomerOrdersV2.TrackingStatesBean> orderTrackingLog;
    private OrderTrackingAdapter orderTrackingAdapter;
    /**
     * Elapsed-realtime stamp of the last accepted cancel tap, used to ignore repeat taps within
     * 500 ms.
     */
    private long mLastClickTime = 0;

    /**
     * Cancellation state label shown on the link; the click handler reads it and a successful
     * cancel response replaces it.
     */
    private String status;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_fr_order_details_view,
                container, false);
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new GeneralPresenter(getActivity());
        helper = new PreferenceHelper(getActivity());
        // Both branches apply the same color resource; they differ only in which Resources object
        // resolves it.
        if (GlobalClass.isOnline) {
            binding.txt.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.txt1.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.txt2.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            binding.txt3.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
        }
        else {
            binding.txt.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.txt1.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.txt2.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
            binding.txt3.setTextColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
        Bundle args = getArguments();
        Gson gson = new Gson();
        // The arguments must hold an "orderDetails" JSON string for an ItemsBean; the cancellation
        // object read below and the shipping value read later must both be non-null.
        CustomerOrdersV2.ItemsBean myOrderItem = gson.fromJson(args.getString("orderDetails"), CustomerOrdersV2.ItemsBean.class);
        setTittle(myOrderItem.getNumber());
        if (myOrderItem.getCheckoutCompletedAt() == null) {
            binding.tvOrderDate.setText("");
        } else {
            binding.tvOrderDate.setText(myOrderItem.getCheckoutCompletedAt());
        }
        binding.orderCancel.setPaintFlags(binding.orderCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        status = myOrderItem.getCancellation().getState();
        if (myOrderItem.getCancellation().getEnabled()) {
            binding.orderCancel.setVisibility(View.VISIBLE);
            // A null or empty state keeps whatever text the layout already gives the link.
            if (status != null && !status.equals("")) {
                binding.orderCancel.setText(status);
            }
        } else {
            binding.orderCancel.setVisibility(View.GONE);
        }

        binding.orderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these four request labels start a cancel; any other state, including one
                // returned after a cancel, makes the tap do nothing.
                if ("Request Cancellation".equals(status) || "Request Return".equals(status) || "طلب إلغاء".equals(status) || "طلب استرجاع".equals(status)) {
                    // Example: a tap at 1000 ms and another at 1300 ms elapsed time; the second
                    // returns here, because 300 is below 500.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }

                    mLastClickTime = SystemClock.elapsedRealtime();

                    // A result of 1 from the dialog means confirm; the reason it sends is read
                    // back from preferences, not passed by the dialog.
                    Utility.cancelOrder(getActivity(), status, R.style.DialogAnimation, result -> {
                        if (result == 1) {
                            CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                            cancelOrderRequest.setNote(helper.getCancelReason());
                            cancel(cancelOrderRequest, String.valueOf(myOrderItem.getId()));
                        }
                    });
                }
            }
        });

        binding.tvOrderNum.setText(myOrderItem.getNumber());

        binding.rvOrderTracking.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        orderTrackingLog = new ArrayList<>();

        // Without cached data the list stays empty, so no adapter is built and the RecyclerView is
        // given null.
        if (helper.getData("orderTrackingStatus") != null) {
            Type type = new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
            }.getType();
            orderTrackingLog = gson.fromJson(helper.getData("orderTrackingStatus"), type);
        }
        // Drop the tracking states that cannot apply to this order's shipping state
        if (orderTrackingLog != null && orderTrackingLog.size() > 0) {
            // Each loop steps i back after a removal so the item that shifts into slot i is still
            // checked. Example, shipping "cancelled" with [placed, delivered, undelivered,
            // shipped]: removing at 1 leaves [placed, undelivered, shipped], i returns to 1 and
            // undelivered is removed next.
            if (myOrderItem.getShipping().equals("cancelled")) {
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (orderTrackingLog.get(i).getCode().equals("delivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    } else if (orderTrackingLog.get(i).getCode().equals("undelivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            } else if (myOrderItem.getShipping().equals("undelivered")) {
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (orderTrackingLog.get(i).getCode().equals("cancelled")) {
                        orderTrackingLog.remove(i);
                        i--;
                    } else if (orderTrackingLog.get(i).getCode().equals("delivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            } else {
                for (int i = 0; i < orderTrackingLog.size(); i++) {
                    if (orderTrackingLog.get(i).getCode().equals("cancelled")) {
                        orderTrackingLog.remove(i);
                        i--;
                    } else if (orderTrackingLog.get(i).getCode().equals("undelivered")) {
                        orderTrackingLog.remove(i);
                        i--;
                    }
                }
            }
            // The adapter also receives the order itself, not only the filtered states.
            orderTrackingAdapter = new OrderTrackingAdapter(orderTrackingLog, myOrderItem, getActivity());
        }
        binding.rvOrderTracking.setAdapter(orderTrackingAdapter);
    }

    private void cancel(CancelOrderRequest cancelOrderRequest, String orderId) {
        // Sends the order id and current language; the true flag is passed through as given.
        presenter.orderCancel(cancelOrderRequest, orderId, helper.getlanguage(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int requestCode) {
                CancelOrderResponse cancelOrderResponse = (CancelOrderResponse) response;
                // On success the returned state becomes both the shown text and the label the
                // click handler checks next time.
                if (cancelOrderResponse.getStatus().equals("success")) {
                    status = cancelOrderResponse.getCancellationState();
                    binding.orderCancel.setText(cancelOrderResponse.getCancellationState());
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailed(boolean failure, Object response) {
                // Network or parse failures show the same generic internal-error toast as a
                // non-success status.
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The host must be an Fr_EG_AcMyOrderView, or the cast throws.
     */
    private void setTittle(String txt) {
        // Uses the host's toolbarTittle view when present, otherwise falls back to the activity's
        // own title.
        TextView title = requireActivity().findViewById(R.id.toolbarTittle);
        if (title != null) title.setText(txt);
        else requireActivity().setTitle(txt);
    }

    /**
     * Opens the category activity in product-details mode for the given product code, then
     * finishes the host, so Back does not return to this order.
     */
    public void getProductInformation(String id) {
        Intent intent = new Intent(getActivity(), Fr_EG_MainCategoryActivity.class);
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("tittle", "productDetails");
        intent.putExtra("product_code", id);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * The server-side add must succeed first; only then is the item written locally, the cart
     * count broadcast sent and the success toast shown.
     */
    public void addToCart(String product_code, String product_id, String product_name, String high_price, int _qty, View view) {
        // A null code becomes empty so later string comparisons and the local insert get a
        // non-null value.
        if (null==product_code){
            product_code="";
        }
        // Lambdas need an effectively final variable, so the possibly reassigned code is copied
        // here.
        String finalProduct_code = product_code;
        PaymentCheckOut.SendCartItemsFirstTime(getActivity(), product_code, product_id, false, result -> {
            if (result){
                AddLocal(finalProduct_code, product_name, product_id, high_price, _qty);
                BroadcastHelper.sendInform(getActivity(), "CountUpdatetamaralebanesebistro");
                Toast.makeText(getActivity(), getString(R.string.item_added), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Scans the local cart for a row whose third column equals the product code and records the
     * outcome in product_found before inserting.
     */
    private void AddLocal(String product_code, String product_name, String product_id, String high_price, int _qty) {
        if (null==product_code){
            product_code="";
        }
        DB_Cart_Adapter myDB = new DB_Cart_Adapter(getActivity());
        myDB.openDB();
        Cursor res = null;
        // The finally block closes the cursor and database even if reading throws.
        try {
            res = myDB.getAllData();
            // On an empty cart the loop body never runs, so product_found keeps its value from an
            // earlier call.
            while (res.moveToNext()) {
                if (product_code.equals(res.getString(2))) {
                    product_found = true;
                    break;
                } else {
                    product_found = false;
                }
            }
        } finally {
            if (res != null) {
                res.close();
            }
            myDB.close();
        }
        if (product_found) {
            // product_id must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException.
            MyCartHelper.Add_Item_DB(getActivity(), "0", product_code, high_price, _qty, _qty, product_name, "", "", "ffffff", _qty, Integer.parseInt(product_id), "", "");
        } else {
            MyCartHelper.Add_Item_DB(getActivity(), "0", product_code, high_price, _qty, _qty, product_name, "", "", "ffffff", _qty, Integer.parseInt(product_id), "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events through this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Back is handled, so the down event passes through unconsumed;
            // returning true stops the activity's default back handling.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Restores the list screen's title before this fragment leaves the back stack.
                setTittle(getResources().getString(R.string.my_orders));
                getActivity().getSupportFragmentManager().popBackStack();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the "orderTrackingPosition" preference when this fragment is destroyed; the
        // "orderTrackingStatus" list read earlier is left in place.
        helper.clearSpecificSharedPreferences("orderTrackingPosition");
    }

}
