/*
 * Lists the signed-in customer's orders. Once the host activity exists, it requests orders for the
 * stored customer id through GeneralPresenter and fills the RecyclerView with
 * Fr_EG_MyOrdersAdapter. It shows an empty layout instead when the list is empty or the request
 * fails, and tapping that layout retries. An order is opened by sending it as JSON in a
 * "get_my_order_details" broadcast, which the host activity turns into a details fragment. This
 * happens when an order is chosen, or when the launching intent names the order's id. Tracking
 * states from the response are saved in preferences under "orderTrackingStatus".
 */
package com.store.businessboomers.telbenor.from_egypt.ui.my_orders;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentFrListOfOrdersViewBinding;
import com.store.businessboomers.telbenor.default_layout.viewModels.MyOrderViewModel;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_MyOrdersAdapter;

import java.util.List;

import zvendo.businessboomers.cpanel.helper.EspressoIdlingResource;

public class Fr_EG_FrListOfOrdersView extends Fragment {

    private FrEgFragmentFrListOfOrdersViewBinding binding;

    private MyOrderViewModel viewModel;
    private CustomerOrdersV2 customerOrdersObject;
    /**
     * Holds this fragment for the adapter built inside the presenter callback, where this would
     * refer to the anonymous callback.
     */
    private Fr_EG_FrListOfOrdersView fragment;
    private PreferenceHelper mySharedPreference;
    private GeneralPresenter presenter;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public Fr_EG_FrListOfOrdersView() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_fr_list_of_orders_view, container, false);
        return binding.getRoot();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here because setup needs both the binding from onCreateView and the activity's
        // window.
        initViews();

    }

    private void initViews() {

        presenter = new GeneralPresenter(getContext());
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        fragment = this;
        mySharedPreference = new PreferenceHelper(getActivity());
        viewModel = ViewModelProviders.of(this).get(MyOrderViewModel.class);
        if (GlobalClass.isOnline) {
            binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.next.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        int customerId = mySharedPreference.getcustomer_id();

        // Debounced retry with a 500 ms window. It rereads the customer id from preferences
        // instead of using the value captured above.
        binding.noItemsLayout.setOnClickListener((view) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {

                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());

        });
        // onDestroyView clears the cached response, so a recreated view fetches again. The else
        // branch reuses a response this instance still holds.
        if (customerOrdersObject == null) {
            getListOfOrderForCustomer(customerId);
        } else {
            showListOfOrders();

            Fr_EG_MyOrdersAdapter adapter = new Fr_EG_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
            binding.rvMyOrders.setAdapter(adapter);
            adapter.notifyDataSetChanged();


        }


        // Debounced like the retry. It broadcasts "to_cart" and then closes the host activity.
        binding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {

                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(getActivity(), "to_cart");
                getActivity().finish();            }
        });


    }


    private long mLastClickTime = 0;


    private void getListOfOrderForCustomer(int id) {
        // Marks the app busy for Espresso tests until the reply arrives. Both callbacks undo this.
        EspressoIdlingResource.INSTANCE.increment();

        presenter.getMyOrderList(id, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int state) {
                // Decrements only while the counter is above zero, so extra replies cannot push it
                // negative.
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                // The response is cast without checking, so the presenter must return
                // CustomerOrdersV2 for this request.
                customerOrdersObject = (CustomerOrdersV2) response;
                if (customerOrdersObject.getItems().size() >= 1) {
                    showListOfOrders();
                    Fr_EG_MyOrdersAdapter adapter = new Fr_EG_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
                    binding.rvMyOrders.setAdapter(adapter);
                    adapter.notifyDataSetChanged();


                    // States are saved only when present and non-empty. The TypeToken keeps the
                    // element type, so Gson writes a typed list of TrackingStatesBean.
                    if (customerOrdersObject.getTrackingStates() != null && customerOrdersObject.getTrackingStates().size() > 0) {
                        Gson gson = new Gson();
                        mySharedPreference.addData("orderTrackingStatus", gson.toJson(customerOrdersObject.getTrackingStates(), new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
                        }.getType()));
                    }


                    // Runs after the list is shown so that an order named in the launching intent
                    // opens on top of it.
                    checkNotification(customerOrdersObject.getItems());

                } else {
                    // A zero-item response shows the tappable empty layout and hides both the list
                    // and the no-order view.
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noOrderFound.setVisibility(View.GONE);


                }


            }

            @Override
            public void onResponseFailed(boolean state, Object response) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }

                // A failure shows the same empty layout as a zero-item result, so the user can tap
                // it to retry.
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvMyOrders.setVisibility(View.GONE);
                binding.noOrderFound.setVisibility(View.GONE);


            }
        });
    }

    /**
     * The reply can arrive after the fragment is detached, when there is no activity intent to
     * read.
     */
    private void checkNotification(List<CustomerOrdersV2.ItemsBean> orderList) {
        if (getActivity() == null) {
            return;
        }
        Bundle bundle = getActivity().getIntent().getExtras();
        // An id of -1 means no target order. A missing "id" key reads as 0 from Bundle.getInt.
        // Every item whose id matches is broadcast, one message each.
        if (bundle != null && bundle.getInt("id") != -1) {
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i).getId() == bundle.getInt("id")) {
                    getOrderInformation(orderList.get(i));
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
     * Serializes the whole order item to JSON and broadcasts it. The host activity's receiver
     * opens details only while that activity is started.
     */
    public void getOrderInformation(CustomerOrdersV2.ItemsBean orderObject) {
        Gson gson = new Gson();
        String json = gson.toJson(orderObject);
        BroadcastHelper.sendInform(getActivity(), "get_my_order_details", json);

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached response so the next view creation fetches fresh orders.
        customerOrdersObject = null;
    }


}
