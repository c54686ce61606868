/*
 * Fetches the signed-in customer's orders through GeneralPresenter and shows them in a
 * RecyclerView through MyOrdersAdapter. It switches between three layouts: the order list, a "no
 * orders" view, and a tappable retry view. A successful fetch caches the tracking states as JSON
 * under the "orderTrackingStatus" preference, which FrOrderDetailsView reads back. If the host
 * activity's intent names an order id, that order's JSON is broadcast. A 401 response clears the
 * session and restarts the app at Splash_View.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.my_orders;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.Splash_View;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.FragmentFrListOfOrdersViewBinding;
import com.store.businessboomers.telbenor.default_layout.views.adapters.MyOrdersAdapter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

import zvendo.businessboomers.cpanel.helper.EspressoIdlingResource;

public class FrListOfOrdersView extends Fragment {

    private FragmentFrListOfOrdersViewBinding binding;

    private CustomerOrdersV2 customerOrdersObject;
    /**
     * Timestamp of the last accepted retry tap, used to ignore taps within 500 ms. For example, a
     * tap at 1000 ms is accepted, and a tap at 1300 ms is dropped because 300 < 500.
     */
    private long mLastClickTime = 0;
    private FrListOfOrdersView fragment;
    private GeneralPresenter presenter;
    private PreferenceHelper mySharedPreference;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @NonNull ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_list_of_orders_view,
                container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        presenter = new GeneralPresenter(getContext());
        fragment = this;
        mySharedPreference = new PreferenceHelper(getActivity());
        int customer_id = mySharedPreference.getcustomer_id();
        // The retry layout is shown only after a failed fetch. Tapping it fetches again and
        // rereads the customer id from preferences, so a changed id is picked up.
        binding.noItemsLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());
        });


        // A response already held in customerOrdersObject is rebound without a network call.
        // Otherwise the list is fetched.
        if (customerOrdersObject == null) {
            getListOfOrderForCustomer(customer_id);
        } else {
            showListOfOrders();
            MyOrdersAdapter adapter = new MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
            binding.rvMyOrders.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }


    private void getListOfOrderForCustomer(int customerId) {

        // Raises the Espresso idling counter so UI tests wait for the callback. Each callback
        // lowers it only while it is not idle, so the counter never goes below zero.
        EspressoIdlingResource.INSTANCE.increment();
        presenter.getMyOrderList(customerId, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int requestCode) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                customerOrdersObject = (CustomerOrdersV2) response;
                AlertDialog.Companion.cancelDialog();
                // Any non-empty item list is shown. An empty one shows the "no orders" view and
                // hides both the list and the retry layout.
                if (customerOrdersObject.getItems().size() >= 1) {
                    showListOfOrders();
                    MyOrdersAdapter adapter = new MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
                    binding.rvMyOrders.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // Stored as a JSON list of TrackingStatesBean. When the response has no
                    // states, the previously stored value is left as it was.
                    if (customerOrdersObject.getTrackingStates() != null && customerOrdersObject.getTrackingStates().size() > 0) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
                        }.getType();
                        mySharedPreference.addData("orderTrackingStatus", gson.toJson(customerOrdersObject.getTrackingStates(), type));
                    }

                    // Runs only after the adapter is bound, so a notification-opened order is
                    // dispatched against the fresh list.
                    checkNotification(customerOrdersObject.getItems());
                } else {
                    binding.noOrderFound.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noItemsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean failure, Object response) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                // Both failure kinds show the retry layout. Only the non-failure branch inspects
                // the Retrofit Response, and it requires the object to be one.
                if (failure) {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noOrderFound.setVisibility(View.GONE);

                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noOrderFound.setVisibility(View.GONE);

                    // An HTTP 401 clears the user id, the email and the stored profile. It then
                    // starts Splash_View with CLEAR_TOP and NEW_TASK, and finishAffinity closes
                    // the activities of this task.
                    if (response != null && ((Response) response).code() == 401) {
                        mySharedPreference.setUser_ID(null);
                        mySharedPreference.setEmail(null);
                        mySharedPreference.addData("userProfile", "");
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), Splash_View.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            requireActivity().finishAffinity();
                            Toast.makeText(getActivity(), getString(R.string.sessionExpired), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Matches the host intent's "id" extra against the loaded orders. Bundle.getInt returns 0 when
     * the key is absent, and -1 means no order. The loop does not stop early, so every order with
     * that id is dispatched.
     */
    private void checkNotification(List<CustomerOrdersV2.ItemsBean> orderList) {
        if (getActivity() == null) {
            return;
        }
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            int id = extras.getInt("id");
            if (id != -1) {
                for (int i = 0; i < orderList.size(); i++) {
                    if (orderList.get(i).getId() == extras.getInt("id")) {
                        getOrderInformation(orderList.get(i));
                    }
                }
            }
        }
    }


    private void showListOfOrders() {
        binding.rvMyOrders.setVisibility(View.VISIBLE);
        binding.noOrderFound.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.GONE);
    }

    /**
     * Serializes the whole order item to JSON and sends it as the "get_my_order_details"
     * broadcast.
     */
    public void getOrderInformation(CustomerOrdersV2.ItemsBean orderDetails) {
        Gson gson = new Gson();
        String orderDetailsString = gson.toJson(orderDetails);
        BroadcastHelper.sendInform(getActivity(), "get_my_order_details", orderDetailsString);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTittle(getResources().getString(R.string.my_orders));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached response with the view, so the next view creation fetches again.
        customerOrdersObject = null;
    }

    private void setTittle(String txt) {
        // Throws NullPointerException when the fragment is detached. The cast throws
        // ClassCastException if the host is not AcMyOrderView.
        Objects.requireNonNull((AcMyOrderView) getActivity()).setTittle(txt);
    }

}
