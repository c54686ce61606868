/*
 * Loads the signed-in customer's orders through GeneralPresenter and lists them in a RecyclerView.
 * An empty result shows noOrderFound, and a failed request shows the tappable noItemsLayout, which
 * retries. On success it caches the tracking states as JSON in preferences and opens any order
 * whose id matches the host intent's "id" extra. An order is opened by broadcasting its JSON,
 * which One_AcMyOrderView's receiver turns into a details fragment. The host can be
 * One_AcMyOrderView or One_AcProfileView, and the title is set on whichever it is.
 */
package com.store.businessboomers.telbenor.template_one.ui.my_orders;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.databinding.FragmentFrListOfOrdersViewBinding;
import com.store.businessboomers.telbenor.template_one.adapters.One_MyOrdersAdapter;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcProfileView;

import java.util.List;

public class One_FrListOfOrdersView extends Fragment {
  /**
   * Holds the last server result and is nulled in onDestroyView.
   */
  private CustomerOrdersV2 customerOrdersObject;
  private FragmentFrListOfOrdersViewBinding binding;
  private PreferenceHelper mySharedPreference;
  private GeneralPresenter presenter;
  /**
   * Keeps a reference to this fragment for the adapter created inside the presenter callback.
   */
  private One_FrListOfOrdersView fragment;
  private long mLastClickTime = 0;

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.fragment_fr_list_of_orders_view, container, false);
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


    // A retry tap reloads with the customer id read fresh from preferences, behind the same 500 ms
    // double-tap guard.
    binding.noItemsLayout.setOnClickListener(v -> {
      if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
        return;
      }
      mLastClickTime = SystemClock.elapsedRealtime();
      getListOfOrderForCustomer(mySharedPreference.getcustomer_id());
    });
    if (customerOrdersObject == null) {
      getListOfOrderForCustomer(customerId);
    } else {
      showListOfOrders();
      One_MyOrdersAdapter adapter = new One_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
      binding.rvMyOrders.setAdapter(adapter);
      adapter.notifyDataSetChanged();
    }
  }

  private void checkNotification(List<CustomerOrdersV2.ItemsBean> orderList) {
    if (getActivity() == null) {
      return;
    }
    Bundle data = getActivity().getIntent().getExtras();
    // getInt returns 0 when "id" is absent, which passes the -1 check and matches only an order
    // with id 0. The loop does not stop at a match, so each matching order is broadcast.
    if (data != null && data.getInt("id") != -1) {
      for (int j = 0; j < orderList.size(); j++) {
        if (orderList.get(j).getId() == data.getInt("id")) {
          getOrderInformation(orderList.get(j));

        }
      }
    }
  }

  private void getListOfOrderForCustomer(int id) {
    presenter.getMyOrderList(
        id,
        true,
        new GeneralCallBack() {
          @Override
          public void dataResponse(Object data, int requsetType) {
            customerOrdersObject = (CustomerOrdersV2) data;
            // Only a non-empty item list fills the adapter; an empty one shows noOrderFound and
            // hides both the list and the retry layout.
            if (customerOrdersObject.getItems().size() >= 1) {
              showListOfOrders();
              One_MyOrdersAdapter adapter = new One_MyOrdersAdapter(getActivity(), fragment, customerOrdersObject);
              binding.rvMyOrders.setAdapter(adapter);
              adapter.notifyDataSetChanged();
              // Stores the states as a JSON list under "orderTrackingStatus", which
              // One_AcMyOrderView clears in onDestroy.
              if (customerOrdersObject.getTrackingStates() != null
                  && customerOrdersObject.getTrackingStates().size() > 0) {
                Gson gson = new Gson();
                mySharedPreference.addData(
                    "orderTrackingStatus",
                    gson.toJson(
                        customerOrdersObject.getTrackingStates(),
                        new TypeToken<List<CustomerOrdersV2.TrackingStatesBean>>() {
                        }.getType()));
              }
              // Runs after the adapter is set, so an order named in a notification opens on top of
              // the filled list.
              checkNotification(customerOrdersObject.getItems());
            } else {
              binding.noOrderFound.setVisibility(View.VISIBLE);
              binding.rvMyOrders.setVisibility(View.GONE);
              binding.noItemsLayout.setVisibility(View.GONE);
            }
          }

          @Override
          public void onResponseFailed(boolean isFailed, Object data) {
            // A failed load shows the retry layout, whose click listener calls this method again.
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvMyOrders.setVisibility(View.GONE);
            binding.noOrderFound.setVisibility(View.GONE);
          }
        });
  }

  private void showListOfOrders() {
    binding.rvMyOrders.setVisibility(View.VISIBLE);
    binding.noOrderFound.setVisibility(View.GONE);
    binding.noItemsLayout.setVisibility(View.GONE);
  }

  /**
   * The host acts on this broadcast only while its active flag is set, that is, between onStart
   * and onStop.
   */
  public void getOrderInformation(CustomerOrdersV2.ItemsBean order) {
    Gson gson = new Gson();
    String orderJson = gson.toJson(order);
    BroadcastHelper.sendInform(getActivity(), "get_my_order_details", orderJson);
  }

  @Override
  public void onResume() {
    super.onResume();
    // When the host is One_AcProfileView, that activity's view with id container is hidden.
    if (getActivity() instanceof One_AcProfileView) getActivity().findViewById(R.id.container).setVisibility(View.GONE);
    setTittle(getResources().getString(R.string.my_orders));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    customerOrdersObject = null;
  }
  private void setTittle(String tittle) {
    // Assumes the host is one of the two activities: anything other than One_AcMyOrderView is cast
    // to One_AcProfileView.
    if (getActivity() instanceof One_AcMyOrderView) ((One_AcMyOrderView) getActivity()).setTittle(tittle); else ((One_AcProfileView) getActivity()).setTittle(tittle);
  }
}
