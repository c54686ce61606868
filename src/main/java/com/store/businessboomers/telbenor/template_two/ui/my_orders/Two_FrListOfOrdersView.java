/*
 * Loads the signed-in customer's orders into a RecyclerView and lets the user open one. initViews
 * requests the list through GeneralPresenter, and the callback picks one of three layouts: the
 * list, a no-order message for an empty result, or a retry layout after a failure. On success it
 * stores the tracking states as JSON in preferences. If the host activity was launched with an
 * "id" extra that matches an order, it broadcasts that order so the activity opens its detail
 * screen. Each request raises the Espresso idling counter, and its callback lowers it again.
 */
package com.store.businessboomers.telbenor.template_two.ui.my_orders;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.TwoFragmentFrListOfOrdersViewBinding;
import com.store.businessboomers.telbenor.template_two.adapters.Two_MyOrdersAdapter;

import java.util.List;
import java.util.Objects;

import zvendo.businessboomers.cpanel.helper.EspressoIdlingResource;

public class Two_FrListOfOrdersView extends Fragment {
    private GeneralPresenter presenter;
    /**
     * Self reference handed to the adapter as the owning fragment.
     */
    private Two_FrListOfOrdersView fragment;
    /**
     * Last successful response; onDestroyView clears it, so a rebuilt view fetches again.
     */
    private CustomerOrdersV2 customerOrdersObject;
    private PreferenceHelper mySharedPreference;
    private TwoFragmentFrListOfOrdersViewBinding binding;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_fr_list_of_orders_view, container, false);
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
        int customerId = mySharedPreference.getcustomer_id();

        // The retry layout reloads with the customer id read fresh from preferences; taps within
        // 500 ms of the last accepted one are ignored.
        binding.noItemsLayout.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;

            mLastClickTime = SystemClock.elapsedRealtime();
            getListOfOrderForCustomer(mySharedPreference.getcustomer_id());
        });

        if (customerOrdersObject == null) {
            getListOfOrderForCustomer(customerId);
        } else {
            // Reuses the cached response without a network call.
            showListOfOrders();
            Two_MyOrdersAdapter myOrders = new Two_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
            binding.rvMyOrders.setAdapter(myOrders);
            myOrders.notifyDataSetChanged();
        }
    }

    private void getListOfOrderForCustomer(int customerId) {
        // Marks the app busy for Espresso until a callback runs; each callback decrements only if
        // the resource is not already idle.
        EspressoIdlingResource.INSTANCE.increment();
        presenter.getMyOrderList(customerId, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int resCode) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                customerOrdersObject = (CustomerOrdersV2) response;
                AlertDialog.Companion.cancelDialog();
                if (customerOrdersObject.getItems().size() >= 1) {
                    showListOfOrders();
                    Two_MyOrdersAdapter myOrders = new Two_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
                    // Item ids are taken as stable, which lets the RecyclerView keep item views
                    // matched to their ids across updates.
                    myOrders.setHasStableIds(true);
                    binding.rvMyOrders.setAdapter(myOrders);
                    // Saved only when tracking states are present and non-empty; otherwise any
                    // earlier value stays until the activity clears it.
                    if (customerOrdersObject.getTrackingStates() != null && customerOrdersObject.getTrackingStates().size() > 0) {
                        Gson gson = new Gson();
                        mySharedPreference.addData("orderTrackingStatus",
                                gson.toJson(customerOrdersObject.getTrackingStates(),
                                        new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
                                        }.getType()));
                    }

                    checkNotification(customerOrdersObject.getItems());
                } else {
                    // Empty result: shows the no-order message and hides the retry layout, since
                    // retrying is pointless.
                    binding.noOrderFound.setVisibility(View.VISIBLE);
                    binding.rvMyOrders.setVisibility(View.GONE);
                    binding.noItemsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean internetError, Object message) {
                if (!EspressoIdlingResource.INSTANCE.getIdlingResource().isIdleNow()) {
                    EspressoIdlingResource.INSTANCE.decrement();
                }
                // Failure of either kind, network or server, shows the retry layout instead of the
                // no-order message.
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvMyOrders.setVisibility(View.GONE);
                binding.noOrderFound.setVisibility(View.GONE);
            }

        });
    }

    private void checkNotification(List<CustomerOrdersV2.ItemsBean> itemsBeans) {
        // Runs on its own: the token is only printed, and the id matching below does not wait for
        // it.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful())
                            return;
                        String token = task.getResult();

                        Utility.printJson("Dasdasd", token);
                    }
                });
        if (getActivity() == null) {
            return;
        }
        // Bundle.getInt returns 0 for a missing "id", and -1 means no order was asked for. Every
        // matching order is broadcast; with an id of 42 and orders 40 and 42, only the second is
        // sent.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            if (bundle != null && bundle.getInt("id") != -1) {
                for (int i = 0; i < itemsBeans.size(); i++) {
                    if (itemsBeans.get(i).getId() == bundle.getInt("id")) {
                        getOrderInformation(itemsBeans.get(i));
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
     * Sends the order as JSON with action get_my_order_details; the activity's receiver opens the
     * detail fragment only while it is started.
     */
    public void getOrderInformation(CustomerOrdersV2.ItemsBean mOrder) {
        Gson gson = new Gson();
        String orderJson = gson.toJson(mOrder);
        BroadcastHelper.sendInform(getActivity(), "get_my_order_details", orderJson);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the list title when the list becomes visible again.
        setTittle(getResources().getString(R.string.my_orders));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        customerOrdersObject = null;

    }

    /**
     * requireNonNull throws if the fragment is detached, and the cast requires the host to be
     * Two_AcMyOrderView.
     */
    private void setTittle(String title) {
        ((Two_AcMyOrderView) Objects.requireNonNull(getActivity())).setTittle(title);
    }

}
