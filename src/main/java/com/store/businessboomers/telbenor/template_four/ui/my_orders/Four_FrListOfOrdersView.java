/*
 * Loads the signed-in customer's orders through the presenter and shows one of three exclusive
 * states: the order list, a "no orders" message, or a retry layout that fetches again when tapped.
 * A successful response is kept in customerOrdersObject until the view is destroyed. When the
 * response is not empty, it may save tracking states to preferences as JSON. It also checks
 * whether the host activity was launched for one order id; each order with that id is sent as JSON
 * in a broadcast that the host activity turns into a details screen. A 401 response clears the
 * stored session and restarts at the splash screen.
 */
package com.store.businessboomers.telbenor.template_four.ui.my_orders;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.Splash_View;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.FourFragmentListOfOrdersViewBinding;
import com.store.businessboomers.telbenor.template_four.adapters.Four_MyOrdersAdapter;

import java.util.List;

import retrofit2.Response;

import zvendo.businessboomers.cpanel.helper.EspressoIdlingResource;

public class Four_FrListOfOrdersView extends Fragment {

    private FourFragmentListOfOrdersViewBinding binding;
    /**
     * Holds the fetched response. A null value makes initViews fetch again, and onDestroyView
     * resets it to null, so each newly created view starts a new request.
     */
    private CustomerOrdersV2 customerOrdersObject;
    /**
     * A reference to this fragment that is handed to the adapter.
     */
    private Four_FrListOfOrdersView fragment;
    private PreferenceHelper mySharedPreference;
    private GeneralPresenter presenter;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.four_fragment_list_of_orders_view,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {

        presenter = new GeneralPresenter(getContext());
        fragment = this;
        mySharedPreference = new PreferenceHelper(getActivity());
        int customerId = mySharedPreference.getcustomer_id();

        // The retry layout reads the customer id from preferences again on each tap instead of
        // reusing the captured value.
        binding.noItemsLayout.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());
        });
        /*Get order from backend*/
        if (customerOrdersObject == null)
            getListOfOrderForCustomer(customerId);
        else {
            showListOfOrders();
            Four_MyOrdersAdapter adapter = new Four_MyOrdersAdapter(
                    getActivity(), fragment, customerOrdersObject);
            binding.rvMyOrders.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    private void getListOfOrderForCustomer(int customerId) {
        // Set the Idling Resource to busy
        EspressoIdlingResource.INSTANCE.increment();
        presenter.getMyOrderList(customerId, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object body, int code) {
                // The decrement happens only when the resource is busy, which keeps the counter
                // from going below idle if more than one callback arrives.
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                // The success body is cast to CustomerOrdersV2, and its item list is read without
                // a null check.
                customerOrdersObject = (CustomerOrdersV2) body;
                AlertDialog.Companion.cancelDialog();
                // One or more items shows the list; zero items shows "no orders" and hides the
                // retry layout.
                if (customerOrdersObject.getItems().size() >= 1) {
                    showListOfOrders();
                    Four_MyOrdersAdapter adapter = new Four_MyOrdersAdapter(
                            getActivity(), fragment, customerOrdersObject);
                    binding.rvMyOrders.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Saves the tracking states under "orderTrackingStatus" as a JSON list, but
                    // only when at least one state exists. The host activity clears this key in
                    // onDestroy.
                    if (customerOrdersObject.getTrackingStates() != null &&
                            customerOrdersObject.getTrackingStates().size() > 0) {
                        Gson gson = new Gson();
                        mySharedPreference.addData("orderTrackingStatus", gson.toJson(
                                customerOrdersObject.getTrackingStates(),
                                new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {}.getType()
                        ));
                    }
                    // Runs after the list is shown, so a notification-targeted order opens on top
                    // of the loaded list.
                    checkNotification(customerOrdersObject.getItems());
                } else {
                    binding.noOrderFound.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noItemsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean isFailure, Object body) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                // Both branches show the retry layout. Only the non-failure branch treats the body
                // as a Retrofit Response and inspects its status code.
                if (isFailure) {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noOrderFound.setVisibility(View.GONE);                    }
                else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noOrderFound.setVisibility(View.GONE);
                    // On a 401, the user id, email and profile are cleared. The splash screen is
                    // then started as a new task with the top cleared, and finishAffinity closes
                    // the current task's activities.
                    if (body != null && ((Response<?>)body).code() == 401) {
                        mySharedPreference.setUser_ID(null);
                        mySharedPreference.setEmail(null);
                        mySharedPreference.addData("userProfile", "");
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), Splash_View.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
     * Reads the launching intent of the host activity; an "id" of -1 means no order was targeted.
     * The loop does not stop at the first match, so every order whose id equals the extra is
     * broadcast; with id=42, order 42 is sent.
     */
    private void checkNotification(List<CustomerOrdersV2.ItemsBean> orderList) {
        if (getActivity() == null) {
            return;
        }
        Bundle bundle = this.getActivity().getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getInt("id")!=-1) {
                for(int i=0; i<orderList.size();i++){
                    if(orderList.get(i).getId() == bundle.getInt("id")){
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
     * Serializes the order to JSON and broadcasts it under the action "get_my_order_details",
     * which the host activity's receiver handles by pushing the details fragment.
     */
    public void getOrderInformation(CustomerOrdersV2.ItemsBean customerOrders) {
        Gson gson = new Gson();
        String json = gson.toJson(customerOrders);
        BroadcastHelper.sendInform(getActivity(),
                "get_my_order_details", json);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        customerOrdersObject = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView is null until the view exists, so the key listener is attached only once there
        // is a view.
        if (getView() == null) {
            return;
        }
        // The view needs focus to receive key events. A back key-up is then passed to the
        // activity's onBackPressed, which finishes the activity when only this list is on the back
        // stack.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().onBackPressed();
                return true;
            }
            return false;
        });
    }
}
