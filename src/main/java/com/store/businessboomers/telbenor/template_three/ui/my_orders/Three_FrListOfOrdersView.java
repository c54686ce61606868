/*
 * Loads the signed-in customer's orders through GeneralPresenter and shows them in a list. When
 * there are none it shows an empty message, and when the request fails it shows a tappable retry
 * layout. A successful load also saves the order tracking states as JSON in preferences. If the
 * host activity was started with an order id, it then asks the activity by broadcast to open that
 * order's details. An Espresso idling counter is raised before each request and lowered in both
 * callbacks, so tests wait for the result.
 */
package com.store.businessboomers.telbenor.template_three.ui.my_orders;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.FragmentFrListOfOrdersViewBinding;
import com.store.businessboomers.telbenor.template_three.adapters.Three_MyOrdersAdapter;

import java.util.List;
import java.util.Objects;

import zvendo.businessboomers.cpanel.helper.EspressoIdlingResource;

public class Three_FrListOfOrdersView extends Fragment {


    private GeneralPresenter presenter;
    private Three_FrListOfOrdersView fragment;
    private FragmentFrListOfOrdersViewBinding binding;
    /**
     * Last loaded orders; cleared in onDestroyView so a recreated view fetches again instead of
     * reusing them.
     */
    private CustomerOrdersV2 customerOrdersObject;
    private PreferenceHelper mySharedPreference;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_fr_list_of_orders_view, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, since the preference helper and adapter are built
        // from getActivity().
        initViews();
    }


    private void initViews() {
        //--pass presenter object to it
        presenter = new GeneralPresenter(getContext());
        //----------initialize sharedPreference object---------
        fragment=this;
        mySharedPreference=new PreferenceHelper(getActivity());
        int customer_id =mySharedPreference.getcustomer_id();
        // The retry layout refetches with the customer id read again from preferences at tap time.
        binding.noItemsLayout.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());
        });

        // A cached result is shown directly without a request.
        if (customerOrdersObject==null)
            getListOfOrderForCustomer(customer_id);
        else
        {
            showListOfOrders();

            Three_MyOrdersAdapter myOrdersAdapter = new Three_MyOrdersAdapter(getActivity(), fragment,
                    customerOrdersObject);
            binding.rvMyOrders.setAdapter(myOrdersAdapter);
            myOrdersAdapter.notifyDataSetChanged();

        }
    }

    private void getListOfOrderForCustomer(final int customer_id){
        // Balanced by the decrement in dataResponse or onResponseFailed.
        EspressoIdlingResource.INSTANCE.increment();
        presenter.getMyOrderList(customer_id, true, new GeneralCallBack() {

            @Override
            public void dataResponse(Object obj, int responseCode) {
                // Decrements only while the resource is busy, so the counter never drops below
                // zero.
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                // The success object must be a CustomerOrdersV2; any other type throws
                // ClassCastException here.
                customerOrdersObject= (CustomerOrdersV2) obj;
                AlertDialog.Companion.cancelDialog();
                // One or more orders show the list; zero orders show the no-orders view rather
                // than the retry layout.
                if (customerOrdersObject.getItems().size()>=1){
                    showListOfOrders();

                    Three_MyOrdersAdapter myOrdersAdapter = new Three_MyOrdersAdapter(getActivity(), fragment,
                            customerOrdersObject);
                    binding.rvMyOrders.setAdapter(myOrdersAdapter);
                    myOrdersAdapter.notifyDataSetChanged();


                    if (customerOrdersObject.getTrackingStates() != null && customerOrdersObject.getTrackingStates().size() > 0) {
                        Gson gson = new Gson();
                        // Stored as a JSON array under orderTrackingStatus; the host activity
                        // deletes this key in its onDestroy.
                        mySharedPreference.addData("orderTrackingStatus",
                            gson.toJson(customerOrdersObject.getTrackingStates(), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
                            }.getType()));
                    }
                    checkNotification(customerOrdersObject.getItems());

                }
                else {
                    binding.noOrderFound.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noItemsLayout.setVisibility(View.GONE);
                }



            }

            @Override
            public void onResponseFailed(boolean res, Object obj) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                // A failure shows the retry layout, whose click listener repeats the request.
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvMyOrders.setVisibility(View.GONE);
                binding.noOrderFound.setVisibility(View.GONE);
            }
        });
    }

    private void checkNotification(List<CustomerOrdersV2.ItemsBean> orders_list) {
        // The callback can arrive after the fragment is detached, when there is no activity to
        // read extras from.
        if (getActivity() == null) {
            return;
        }
        Bundle extras =  getActivity().getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so only an explicit -1 skips the search.
            // Example: with id 42 and orders 40 and 42, only order 42 is broadcast.
            if (extras.getInt("id") != -1) {
                for (int i=0;i< orders_list.size(); i++){
                    if (orders_list.get(i).getId() == extras.getInt("id")) {
                        getOrderInformation(orders_list.get(i));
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

    public void getOrderInformation(CustomerOrdersV2.ItemsBean obj) {
        Gson gson = new Gson();
        // The whole order item is sent as JSON; the host activity's receiver turns it into a
        // detail fragment.
        String orderJson = gson.toJson(obj);

        BroadcastHelper.sendInform(getActivity(), "get_my_order_details", orderJson);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared toolbar title each time the list resumes.
        setTittle( getResources().getString(R.string.my_orders));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        customerOrdersObject =null;
    }

    /**
     * Requires the host to be Three_AcMyOrderView; requireNonNull throws when the fragment is
     * detached, and the cast fails under any other activity.
     */
    private void setTittle(String tittle) {
        ((Three_AcMyOrderView) Objects.requireNonNull(getActivity())).setTittle(tittle);

    }



}
