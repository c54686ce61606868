/*
 * Shows the shopping cart and drives checkout, cart clearing and coupon handling, with
 * MyCartGeneric doing the server work and view updates. Layout inflation happens in onCreateView.
 * Every onResume then rebuilds listeners and recyclers through initialize and reloads the cart
 * through Cart_Items. Each cart reload passes LoadCartOnline two callbacks: one clears the stored
 * order and local cart database on failure, the other stores the returned items, promotion total
 * and flags and binds the item and adjustment adapters. A broadcast receiver registered in
 * onResume triggers the same reload on a named message and is unregistered in onDestroy.
 */
package com.store.businessboomers.telbenor.template_two.ui.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.MyCart.MyCartGeneric;
import com.store.businessboomers.telbenor.comman.components.genericPackage.MyCart.MyCartInterface;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.TwoFragmentMyCartViewBinding;
import com.store.businessboomers.telbenor.template_two.adapters.Two_AdjustmentsAdapter;
import com.store.businessboomers.telbenor.template_two.adapters.Two_Fragment_MyCart_Adapter;

import java.util.ArrayList;

/**
 * The fragment is its own click listener for the checkout, clear-cart, coupon-text and go-shopping
 * views, and onClick dispatches on the view id.
 */
public class Two_FrMyCartView extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every other method, so nothing here may run before the view
     * is inflated.
     */
    private TwoFragmentMyCartViewBinding binding;
    /**
     * Taken from the binding in initialize and passed to MyCartGeneric, which fills and hides it
     * while loading or clearing the cart.
     */
    private RecyclerView fragment_cart_recycler;
    /**
     * Receives a Two_AdjustmentsAdapter only when a load returns at least one adjustment.
     */
    private RecyclerView fragment_my_adjustments;
    /**
     * Built once per view in onCreateView and handed to each new MyCartGeneric created by
     * initialize.
     */
    private GeneralPresenter presenter;
    private MyCartGeneric myCartGeneric;
    /**
     * Source of the theme, currency, cart id, cart status and coupon values read throughout; its
     * clearOrder is called whenever a cart load reports failure.
     */
    private PreferenceHelper helper;
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Overwritten by each returnedData callback with the purchase-disabled flag from the latest
     * cart load.
     */
    boolean IsDisablePurchase;
    /**
     * Stays null until the first onResume; that null check is what keeps later resumes from
     * registering a second receiver.
     */
    private Receiver receiver;
    /**
     * Set only after a successful registration, so onDestroy never unregisters a receiver that was
     * never registered.
     */
    private boolean isReciverRegistered = false;

    /**
     * Holds the promotion value from the most recent cart load, replaced on every returnedData
     * callback.
     */
    private int promotionTotal = 0;
    /**
     * One timestamp shared by the checkout, clear-cart and coupon buttons, so a tap on any of them
     * blocks all three for 500 ms. Example: checkout at 1000 ms sets it to 1000; clear cart at
     * 1300 gives 300 < 500 and is ignored; a tap at 1600 gives 600 and is accepted.
     */
    private long mLastClickTime = 0;
    /**
     * Reset to an empty list by initialize, then replaced with the list handed back by each cart
     * load.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    /**
     * Like the item list, emptied on every resume and then replaced with the adjustments list from
     * the latest load.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;

    /**
     * Records whether the latest cart load reported an out-of-stock item.
     */
    private boolean isOutOfStockFound = false;


    /**
     * Only inflates the data-binding layout and creates the presenter and preference helper;
     * listeners, recyclers and the cart load are left to onResume, so the view shows nothing
     * useful until the fragment resumes.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {


        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment__my_cart__view, container, false);
        presenter = new GeneralPresenter(getContext());
        helper = new PreferenceHelper(getActivity());

        return binding.getRoot();

    }

    /**
     * Called on every resume, so each call creates a fresh MyCartGeneric and fresh empty lists,
     * clears the price text and rebinds listeners and layout managers on the same recycler views.
     */
    private void initialize() {
        // Clearing the price first means a stale total never shows while the new load is running.
        binding.checkoutPrice.setText("");

        myCartGeneric = new MyCartGeneric(getActivity(), presenter);
        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();


        // All four targets route to this fragment's onClick, which tells them apart by view id.
        binding.checkout.setOnClickListener(this);
        binding.clearCart.setOnClickListener(this);
        binding.endtext.setOnClickListener(this);
        binding.gotoShoppingButton.setOnClickListener(this);

        fragment_cart_recycler = binding.fragmentMyCartRecycler;
        // setHasFixedSize tells RecyclerView that content changes will not resize the list view
        // itself, so it can skip a relayout on item updates.
        fragment_cart_recycler.setHasFixedSize(true);
        fragment_cart_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        fragment_my_adjustments = binding.fragmentMyAdjustments;
        fragment_my_adjustments.setHasFixedSize(true);
        fragment_my_adjustments.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The currency label comes from preferences and is refreshed on every resume.
        binding.checkoutEgp.setText(helper.getchannelCurrency());

        // Theme "1" shows the dark cart image; "0", an empty string or null show the light one.
        // Any other value changes neither view, so they keep whatever visibility they already had.
        if (helper.getTheme() != null) {

            if (!helper.getTheme().equals("")) {
                if (helper.getTheme().equals("0")) {

                    binding.cartDark.setVisibility(View.GONE);
                    binding.cartLight.setVisibility(View.VISIBLE);
                } else if (helper.getTheme().equals("1")) {

                    binding.cartDark.setVisibility(View.VISIBLE);
                    binding.cartLight.setVisibility(View.GONE);
                }

            } else {

                binding.cartDark.setVisibility(View.GONE);
                binding.cartLight.setVisibility(View.VISIBLE);
            }
        } else {

            binding.cartDark.setVisibility(View.GONE);
            binding.cartLight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes the coupon texts, then reloads the cart from the server only when the device is
     * online and a cart id is stored. Offline, nothing past the coupon refresh happens and the
     * views keep their current state.
     */
    private void Cart_Items() {
        // Runs before the connectivity check, so the coupon text and button reflect stored state
        // even offline.
        myCartGeneric.CheckCouponTempTwo(binding.endtext, binding.starttext, binding.addCop);
        if (ConnectivityReceiver.isConnected()) {
            // A null or empty cart id means there is no server cart, so the empty-cart layout is
            // shown and both lists are hidden instead of loading.
            if (helper.getCart_ID() != null) {
                if (!helper.getCart_ID().equals("")) {
                    // LoadCartOnline receives every view it may update plus the template name
                    // "two"; its first callback reports success, its second hands back the loaded
                    // data.
                    myCartGeneric.LoadCartOnline(this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, binding.belowBox, "two", new MethodSuccessSM() {
                        @Override
                        public void InterfaceMethod(boolean success) {
                            // On a failed load the confirmation's static from and to values, the
                            // stored order and the local cart table are all cleared. The adapter
                            // must be opened before clear and closed afterwards.
                            if (!success) {
                                //inCase of clear some methods needs to be clear
                                Two_FrConfirmation.from = "";
                                Two_FrConfirmation.to = "";
                                helper.clearOrder();
                                DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
                                adapter.open();
                                adapter.clear();
                                adapter.close();

                            }
                        }

                    }, new MyCartInterface() {
                        @Override
                        public void returnedData(boolean isOutOfStock, int promo, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXS) {
                            // Copies the load results into fields so later handlers see the latest
                            // cart state.
                            isOutOfStockFound = isOutOfStock;
                            promotionTotal = promo;
                            Two_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                            Two_FrMyCartView.this.online_myCart_models = online_myCart_models;
                            adjustmentsBeanXES = adjustmentsBeanXS;
                            // With a non-empty add-on list the adapter is built with it; otherwise
                            // the constructor without add-ons is used. Both pass true as the last
                            // argument.
                            if (!addonsBeans.isEmpty()) {
                                Two_Fragment_MyCart_Adapter myCart_adapter = new Two_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                fragment_cart_recycler.setAdapter(myCart_adapter);
                            } else {
                                Two_Fragment_MyCart_Adapter myCart_adapter = new Two_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                fragment_cart_recycler.setAdapter(myCart_adapter);
                            }

                            // An empty adjustments list leaves the recycler's adapter as it was.
                            if (!adjustmentsBeanXS.isEmpty()) {
                                Two_AdjustmentsAdapter adjustmentsAdapter = new Two_AdjustmentsAdapter(adjustmentsBeanXS, getActivity());
                                fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                            }
                        }
                    });

                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.fragmentMyCartRecycler.setVisibility(View.GONE);
                    binding.fragmentMyAdjustments.setVisibility(View.GONE);
                }
            } else {
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.fragmentMyCartRecycler.setVisibility(View.GONE);
                binding.fragmentMyAdjustments.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checkout, clear cart and the coupon text share one 500 ms debounce through mLastClickTime;
     * the go-shopping button is not debounced.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.checkout:
                // elapsedRealtime is used because it counts from boot and is not changed when the
                // user sets the wall clock.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // sendCartItems gets the empty-cart layout and the tapped view; its callback
                // decides what happens after the cart is sent.
                myCartGeneric.sendCartItems(binding.noItemsLayout, view, new MethodSuccessSM() {
                    @Override
                    public void InterfaceMethod(boolean success) {
                        if (success) {
                            // Every case below, including failure, starts Two_AcMainPaymentView;
                            // on success the stored cart status is still read and switched on.
                            String cartStatus = helper.getCart_Status();

                            switch (cartStatus) {
                                case "payment": {
                                    Intent intent = new Intent(getActivity(), Two_AcMainPaymentView.class);
                                    getActivity().startActivity(intent);
                                    break;
                                }
                                default: {
                                    Intent intent = new Intent(getActivity(), Two_AcMainPaymentView.class);
                                    getActivity().startActivity(intent);
                                }
                            }
                        } else {

                            // This branch starts the activity through the fragment, while the
                            // success branches start it through the host activity.
                            Intent intent = new Intent(getActivity(), Two_AcMainPaymentView.class);
                            startActivity(intent);

                        }


                    }
                });
                break;
            // Clearing is confirmed through a dialog styled with DialogAnimation before anything
            // is removed.
            case R.id.clearCart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Utility.ClearCart(getActivity(), R.style.DialogAnimation, ClickedButton -> {
                    // Only a result of 1 clears; any other button result leaves the cart
                    // untouched. The trailing false is passed straight to MyCartGeneric.ClearCart.
                    if (ClickedButton == 1) {
                        myCartGeneric.ClearCart(binding.addCop, binding.noItemsLayout, binding.fragmentMyCartRecycler, fragment_my_adjustments, binding.clearCart, binding.checkoutPrice, binding.belowBox, false);
                    }
                });

                break;
            // The coupon text acts as a toggle: with a coupon stored it removes it, otherwise it
            // opens the coupon dialog pre-filled with the typed code.
            case R.id.endtext:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Read once before branching, so the dialog opens with what the field held at tap
                // time.
                String Couponcode = binding.couponCode.getText().toString().trim();

                // A null coupon value and the value "0" both mean no coupon is applied and lead to
                // the dialog; anything else leads to removal.
                if (helper.getCoupon() != null) {
                    if (!helper.getCoupon().equals("0")) {
                        // a coupon is applied, so this click removes it
                        myCartGeneric.Remove_Coupon(getActivity(), helper.getCouponCode(), (success, min, couponCode) -> {
                                    // After a successful removal the coupon texts are refreshed
                                    // and the cart is reloaded so the totals drop the discount.
                                    if (success) {
                                        myCartGeneric.CheckCouponTempTwo(binding.endtext, binding.starttext, binding.addCop);
                                        myCartGeneric.LoadCartOnline(Two_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, binding.belowBox, "two", new MethodSuccessSM() {
                                            @Override
                                            public void InterfaceMethod(boolean success) {
                                                if (!success) {
                                                    //inCase of clear some methods needs to be clear
                                                    Two_FrConfirmation.from = "";
                                                    Two_FrConfirmation.to = "";
                                                    helper.clearOrder();
                                                    DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
                                                    adapter.open();
                                                    adapter.clear();
                                                    adapter.close();


                                                }
                                            }

                                        }, new MyCartInterface() {
                                            @Override
                                            public void returnedData(boolean isOutOfStock, int promo, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXS) {
                                                isOutOfStockFound = isOutOfStock;
                                                promotionTotal = promo;
                                                Two_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                                Two_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                                adjustmentsBeanXES = adjustmentsBeanXS;
                                                if (!addonsBeans.isEmpty()) {
                                                    Two_Fragment_MyCart_Adapter myCart_adapter = new Two_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                                    fragment_cart_recycler.setAdapter(myCart_adapter);
                                                } else {
                                                    Two_Fragment_MyCart_Adapter myCart_adapter = new Two_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                                    fragment_cart_recycler.setAdapter(myCart_adapter);
                                                }

                                                if (!adjustmentsBeanXS.isEmpty()) {
                                                    Two_AdjustmentsAdapter adjustmentsAdapter = new Two_AdjustmentsAdapter(adjustmentsBeanXS, getActivity());
                                                    fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                                                }
                                            }
                                        });

                                    } else {
                                        // A failed removal only shows a toast; the coupon stays
                                        // stored and the cart is not reloaded.
                                        Toast.makeText(getActivity(), getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
                                    }
                                }
                        );
                    } else {

                        // The dialog applies the coupon itself; only on success are the coupon
                        // texts refreshed and the cart reloaded.
                        new Two_DialogCoupon(getActivity()).Show_coupon_dialog(Couponcode, success -> {
                            if (success) {
                                myCartGeneric.CheckCouponTempTwo(binding.endtext, binding.starttext, binding.addCop);
                                myCartGeneric.LoadCartOnline(Two_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, binding.belowBox, "two", new MethodSuccessSM() {
                                    @Override
                                    public void InterfaceMethod(boolean success) {
                                        // Same failure handling as in Cart_Items: confirmation
                                        // values, stored order and local cart rows are cleared.
                                        if (!success) {
                                            //inCase of clear some methods needs to be clear
                                            Two_FrConfirmation.from = "";
                                            Two_FrConfirmation.to = "";
                                            helper.clearOrder();
                                            DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
                                            adapter.open();
                                            adapter.clear();
                                            adapter.close();

                                        }
                                    }

                                }, new MyCartInterface() {
                                    @Override
                                    public void returnedData(boolean isOutOfStock, int promo, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXS) {
                                        // Stores the reloaded cart state so the fields match the
                                        // totals after the coupon was applied.
                                        isOutOfStockFound = isOutOfStock;
                                        promotionTotal = promo;
                                        Two_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                        Two_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                        adjustmentsBeanXES = adjustmentsBeanXS;
                                        if (!addonsBeans.isEmpty()) {
                                            Two_Fragment_MyCart_Adapter myCart_adapter = new Two_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                            fragment_cart_recycler.setAdapter(myCart_adapter);
                                        } else {
                                            Two_Fragment_MyCart_Adapter myCart_adapter = new Two_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                            fragment_cart_recycler.setAdapter(myCart_adapter);
                                        }

                                        if (!adjustmentsBeanXS.isEmpty()) {
                                            Two_AdjustmentsAdapter adjustmentsAdapter = new Two_AdjustmentsAdapter(adjustmentsBeanXS, getActivity());
                                            fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                                        }
                                    }
                                });
                            }

                        });


                    }

                } else {


                    // Reached when no coupon value is stored at all; behaves like the "0" case but
                    // also calls Cart_Items after the reload.
                    new Two_DialogCoupon(getActivity()).Show_coupon_dialog(Couponcode, success -> {
                        if (success) {
                            myCartGeneric.CheckCouponTempTwo(binding.endtext, binding.starttext, binding.addCop);
                            myCartGeneric.LoadCartOnline(Two_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, binding.belowBox, "two", new MethodSuccessSM() {
                                @Override
                                public void InterfaceMethod(boolean success) {
                                    if (!success) {
                                        //inCase of clear some methods needs to be clear
                                        Two_FrConfirmation.from = "";
                                        Two_FrConfirmation.to = "";
                                        helper.clearOrder();
                                        DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
                                        adapter.open();
                                        adapter.clear();
                                        adapter.close();

                                    }
                                }

                            }, new MyCartInterface() {
                                @Override
                                public void returnedData(boolean isOutOfStock, int promo, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXS) {
                                    isOutOfStockFound = isOutOfStock;
                                    promotionTotal = promo;
                                    Two_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                    Two_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                    adjustmentsBeanXES = adjustmentsBeanXS;
                                    if (!addonsBeans.isEmpty()) {
                                        Two_Fragment_MyCart_Adapter myCart_adapter = new Two_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                        fragment_cart_recycler.setAdapter(myCart_adapter);
                                    } else {
                                        Two_Fragment_MyCart_Adapter myCart_adapter = new Two_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                        fragment_cart_recycler.setAdapter(myCart_adapter);
                                    }

                                    if (!adjustmentsBeanXS.isEmpty()) {
                                        Two_AdjustmentsAdapter adjustmentsAdapter = new Two_AdjustmentsAdapter(adjustmentsBeanXS, getActivity());
                                        fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                                    }
                                }
                            });
                            // Cart_Items checks connectivity and the cart id again and, when both
                            // pass, starts another LoadCartOnline after the one just issued.
                            Cart_Items();


                        }

                    });


                }

                break;

            // Sends the same inform message as the back key handler set up in onResume, so both
            // leave the cart the same way.
            case R.id.gotoShoppingButton:
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacktamaralebanesebistro");

                break;
        }
    }

    /**
     * Each resume rebuilds state through initialize, reloads the cart, installs the back-key
     * handler, registers the receiver once and empties the back stack.
     */
    @Override
    public void onResume() {

        super.onResume();
        // Runs before the getView check; it writes into the binding directly.
        initialize();
        if (getView() == null) {
            return;
        }
        // Sets the initial visibility of the cart views before the online load in Cart_Items
        // replaces them.
        myCartGeneric.check_list(binding.noItemsLayout, binding.fragmentMyCartRecycler, fragment_my_adjustments, binding.belowBox, binding.addCop, binding.clearCart, false);
        Cart_Items();
        // Refreshes the price view after the cart load has been started.
        myCartGeneric.update(binding.checkoutPrice);
        // The root view must be focusable in touch mode and hold focus, or its key listener never
        // receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the release of back is handled and consumed, after broadcasting the inform
            // message; the press event and all other keys return false and pass on.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    BroadcastHelper.sendInform(getActivity(), "cartPressedBacktamaralebanesebistro");
                    return true;
                }
            }
            return false;
        });

        // Registered on the activity, which keeps it across resumes; the null check stops a second
        // registration when the fragment resumes again.
        if (receiver == null) {
            receiver = new Two_FrMyCartView.Receiver();
            // The action is the literal text in the quotes, so a sender must use that exact
            // string.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
            ContextCompat.registerReceiver(requireActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }

        // Each popBackStack call is queued rather than run at once; popping count times and then
        // inclusively with a null name leaves the activity's fragment back stack empty once the
        // queue runs.
        FragmentManager lFragmentManager = requireActivity().getSupportFragmentManager();
        int count = lFragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            lFragmentManager.popBackStack();
        }
        lFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);


    }

    /**
     * Inner class so it can reach the fragment's binding, recyclers and helper; it reloads the
     * cart whenever the check-list message arrives.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The extra key is also a literal string; a null or empty message name is ignored.
            String msgName = intent.getStringExtra("@string/mn");
            if (msgName != null && msgName.length() > 0) {

                switch (msgName) {
                    // Only this message name reloads the cart; any other name reaches the default
                    // case and does nothing.
                    case "check_list_carttamaralebanesebistro":

                        // reload the cart; on failure the local cart and order are cleared
                        myCartGeneric.LoadCartOnline(Two_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, binding.belowBox, "two", new MethodSuccessSM() {
                            @Override
                            public void InterfaceMethod(boolean success) {
                                if (!success) {
                                    //inCase of clear some methods needs to be clear
                                    Two_FrConfirmation.from = "";
                                    Two_FrConfirmation.to = "";
                                    helper.clearOrder();
                                    DB_Cart_Adapter adapter = new DB_Cart_Adapter(getActivity());
                                    adapter.open();
                                    adapter.clear();
                                    adapter.close();


                                }
                            }

                        }, new MyCartInterface() {
                            @Override
                            public void returnedData(boolean isOutOfStock, int promo, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXS) {
                                // Updates the same fields as the other load callbacks so state
                                // matches the cart reloaded by the broadcast.
                                isOutOfStockFound = isOutOfStock;
                                promotionTotal = promo;
                                Two_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                Two_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                adjustmentsBeanXES = adjustmentsBeanXS;
                                if (!addonsBeans.isEmpty()) {
                                    Two_Fragment_MyCart_Adapter myCart_adapter = new Two_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                    fragment_cart_recycler.setAdapter(myCart_adapter);
                                } else {
                                    Two_Fragment_MyCart_Adapter myCart_adapter = new Two_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                    fragment_cart_recycler.setAdapter(myCart_adapter);
                                }

                                if (!adjustmentsBeanXS.isEmpty()) {
                                    Two_AdjustmentsAdapter adjustmentsAdapter = new Two_AdjustmentsAdapter(adjustmentsBeanXS, getActivity());
                                    fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                                }
                            }
                        });


                        break;

                    default:
                        break;
                }

            }
        }
    }

    /**
     * Unregisters before super.onDestroy, from the same activity used to register in onResume;
     * requireActivity throws if the fragment is no longer attached.
     */
    @Override
    public void onDestroy() {

        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();

    }

}
