/*
 * Shows the shopping cart screen, passes its views to MyCartGeneric for loading, coupon handling,
 * clearing and checkout, and keeps the cart state that MyCartGeneric reports back. onCreateView
 * inflates the binding and builds the presenter and the Coupon view model. onResume then runs
 * initialize, which creates the lists, listeners, recycler layouts and MyCartGeneric, and only
 * after that loads the cart, so every path that touches myCartGeneric relies on onResume having
 * run first. Each cart reload, whether from onResume, the coupon button or the broadcast receiver,
 * ends in the same kind of MyCartInterface callback, which stores the reported flags and lists and
 * rebuilds the item and adjustment adapters. All four buttons share one 500 millisecond click
 * guard.
 */
package com.store.businessboomers.telbenor.template_four.ui.checkout;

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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.MyCart.MyCartGeneric;
import com.store.businessboomers.telbenor.comman.components.genericPackage.MyCart.MyCartInterface;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.FourFragmentMyCartViewBinding;
import com.store.businessboomers.telbenor.default_layout.viewModels.Coupon;
import com.store.businessboomers.telbenor.template_four.adapters.Four_AdjustmentsAdapter;
import com.store.businessboomers.telbenor.template_four.adapters.Four_Fragment_MyCart_Adapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Fragment that acts as its own click listener for the checkout, clear cart, coupon and go
 * shopping buttons, routing them through a single switch on the view id.
 */
public class Four_FrMyCartView extends Fragment implements View.OnClickListener {
    private PreferenceHelper helper;
    private FourFragmentMyCartViewBinding binding;
    private RecyclerView fragment_cart_recycler, fragment_my_adjustments;
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    private ArrayList<Online_MyCart_Model.AddonsBean> addonList;
    /**
     * Static, so it is replaced each time a view is created and is reachable from outside the
     * fragment without an instance.
     */
    public static Coupon viewModel;
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;
    /**
     * Set only from MyCartInterface callbacks, which copy the purchase-disabled flag that
     * MyCartGeneric reports for the loaded cart.
     */
    boolean IsDisablePurchase;
    /**
     * Static and reassigned in every onCreateView, and it is the presenter handed to MyCartGeneric
     * in initialize.
     */
    private static GeneralPresenter presenter;
    /**
     * Guards onDestroy so it unregisters only a receiver that onResume actually registered.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    /**
     * Holds the promotion amount from the latest cart callback, and stays 0 until a load reports
     * back.
     */
    private int promotionTotal = 0;
    private MyCartGeneric myCartGeneric;
    /**
     * Timestamp in elapsedRealtime milliseconds of the last accepted click, shared by all buttons
     * in onClick.
     */
    private long mLastClickTime = 0;
    /**
     * Copied from the isOutOfStock value in each cart callback.
     */
    private boolean isOutOfStockFound = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_my_cart_view, container, false);
        // The host context is cast to Four_MainActivityView here and in the checkout callback, so
        // this fragment only works inside that activity; any other host throws ClassCastException.
        presenter = new GeneralPresenter(getContext());
        ((Four_MainActivityView) getContext()).updatePageId(Constants.Four_MY_CART_FRAGMENT_PAGE);
        // The view model is scoped to this fragment, so it is kept across configuration changes
        // but not shared with the activity.
        viewModel = ViewModelProviders.of(this).get(Coupon.class);
        helper = new PreferenceHelper(getActivity());
        // The price colour is set once per view creation, while the price text is cleared on every
        // resume in initialize.
        binding.checkoutPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));


        // The lists, listeners and adapters are not set up here; that happens in initialize, which
        // onResume calls.
        return binding.getRoot();
    }

    //initialize controls
    private void initialize() {
        // Runs on every resume, so the price is blanked before each reload and all lists,
        // listeners and MyCartGeneric are rebuilt fresh.
        binding.checkoutPrice.setText("");
        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();
        addonList = new ArrayList<>();

        binding.checkout.setOnClickListener(this);
        binding.clearCart.setOnClickListener(this);
        binding.endtext.setOnClickListener(this);
        binding.goShopping.setOnClickListener(this);

        fragment_cart_recycler = binding.fragmentMyCartRecycler;
        // Both recyclers use fixed size and vertical linear layouts; their adapters are attached
        // later by the cart callbacks.
        fragment_cart_recycler.setHasFixedSize(true);
        fragment_cart_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        fragment_my_adjustments = binding.fragmentMyAdjustments;
        fragment_my_adjustments.setHasFixedSize(true);
        fragment_my_adjustments.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The currency label comes from preferences rather than from the loaded cart.
        binding.checkoutEgp.setText(helper.getchannelCurrency());


        // Chooses which of the two cart panels to show from the stored theme: "1" shows cartDark,
        // while "0", an empty string or null show cartLight. Any other non-empty value, such as
        // "2", matches no branch and leaves both panels as the layout defines them.
        if (helper.getTheme()!=null){
            if (!helper.getTheme().equals("")){
                if (helper.getTheme().equals("0")){
                    binding.cartDark.setVisibility(View.GONE);
                    binding.cartLight.setVisibility(View.VISIBLE);
                }else if (helper.getTheme().equals("1")){
                    binding.cartDark.setVisibility(View.VISIBLE);
                    binding.cartLight.setVisibility(View.GONE);
                }
            }else {
                binding.cartDark.setVisibility(View.GONE);
                binding.cartLight.setVisibility(View.VISIBLE);
            }
        }else {
            binding.cartDark.setVisibility(View.GONE);
            binding.cartLight.setVisibility(View.VISIBLE);
        }




        // Built after the views are configured and rebuilt on every resume with the static
        // presenter; every other method calls into this instance.
        myCartGeneric = new MyCartGeneric(getActivity(), presenter);
    }


    //get cart items from api
    private void Cart_Items() {
        // The coupon views are refreshed before the connectivity check, so they update even when
        // offline.
        myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);

        // When offline, nothing below runs, and the recyclers and empty-state layout keep whatever
        // state check_list in onResume gave them.
        if (ConnectivityReceiver.isConnected()) {
            // A null or empty cart id means no cart exists yet, so the empty layout is shown and
            // no network load is made.
            if (helper.getCart_ID() != null) {
                if (!helper.getCart_ID().equals("")) {
                    // The MethodSuccessSM passed here has an empty body; the loaded data arrives
                    // only through the MyCartInterface callback.
                    myCartGeneric.LoadCartOnline(Four_FrMyCartView.this, binding.checkoutPrice,
                            binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler,
                            fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout,
                            null, "default", new MethodSuccessSM() {
                                @Override
                                public void InterfaceMethod(boolean isSuccess) {
                                }
                            }, new MyCartInterface() {
                                @Override
                                public void returnedData(boolean isOutOfStock, int promoPrice, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonList, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                                    // Copies every value reported by MyCartGeneric into the
                                    // fragment's fields before the adapters are built from them.
                                    isOutOfStockFound = isOutOfStock;
                                    promotionTotal = promoPrice;
                                    Four_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                    Four_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                    Four_FrMyCartView.this.addonList = addonList;
                                    Four_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;
                                    // The adapter constructor depends on addons: with addons the
                                    // list is passed to the adapter, otherwise the three-argument
                                    // constructor without addons is used.
                                    if (!addonList.isEmpty()) {
                                        Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), Four_FrMyCartView.this.online_myCart_models, addonList, true);
                                        fragment_cart_recycler.setAdapter(adapter);
                                    } else {
                                        Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), Four_FrMyCartView.this.online_myCart_models, true);
                                        fragment_cart_recycler.setAdapter(adapter);
                                    }
                                    // An empty adjustments list attaches no new adapter, so the
                                    // adjustments recycler keeps any adapter set by an earlier
                                    // load.
                                    if (!Four_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {
                                        Four_AdjustmentsAdapter adapter = new Four_AdjustmentsAdapter(Four_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                        fragment_my_adjustments.setAdapter(adapter);
                                    }
                                }
                            });
                } else {
                    // Same empty-state handling as the null id branch below.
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


    //onclick controls
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.checkout:
                // Drops a click that comes within 500 ms of the last accepted one. For example, if
                // the last stamp is 10000 and the click arrives at 10300, the gap is 300 and the
                // click is ignored; at 10600 the gap is 600, so it runs and the stamp moves to
                // 10600. The stamp is shared, so a clear cart tap 300 ms after checkout is dropped
                // too.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Navigation to the deliver-to page runs inside the callback, and it does not read
                // isSuccess, so whether checkout advances depends only on when sendCartItems calls
                // back.
                myCartGeneric.sendCartItems(binding.noItemsLayout, v, new MethodSuccessSM() {
                    @Override
                    public void InterfaceMethod(boolean isSuccess) {
                        ((Four_MainActivityView) getContext()).displayView(Constants.FOUR_DELIVER_TO_PAGE, false);
                    }
                });
                break;
            case R.id.clearCart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens a confirm dialog; only button type 1 clears the cart, and any other button
                // type leaves it unchanged.
                Utility.ClearCart(getActivity(), R.style.DialogAnimation, new Utility.DialogCallBack() {
                    @Override
                    public void Method_Callback(int btntype) {
                        if (btntype == 1) {
                            // The final null and false arguments match those this fragment passes
                            // to check_list in onResume.
                            myCartGeneric.ClearCart(binding.addCop, binding.noItemsLayout, fragment_cart_recycler, fragment_my_adjustments, binding.clearCart, binding.checkoutPrice, null, false);
                        }
                    }
                });
                break;

            // The endtext button works as a toggle: with no coupon, or a stored coupon of "0", it
            // opens the add-coupon dialog, and otherwise it removes the current coupon.
            case R.id.endtext:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // with no coupon stored at all, the cart is reloaded once more after a coupon is added
                boolean couponMissing = helper.getCoupon() == null;
                // couponMissing is evaluated first, so getCoupon().equals is only reached when a
                // coupon value exists.
                if (couponMissing || (helper.getCoupon().equals("0"))) {
                    new Four_DialogCoupon(getActivity()).Show_coupon_dialog(new Four_DialogCoupon.OnCouponAdded() {
                        @Override
                        public void getResultCoupon(boolean res) {
                            // A false result from the dialog leaves the cart and coupon views
                            // unchanged.
                            if (res) {
                                // Refreshes the coupon views first, then reloads the cart so the
                                // prices reflect the new coupon.
                                myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);
                                myCartGeneric.LoadCartOnline(Four_FrMyCartView.this, binding.checkoutPrice,
                                        binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler,
                                        fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null,
                                        "default", new MethodSuccessSM() {
                                            @Override
                                            public void InterfaceMethod(boolean isSuccess) {

                                            }
                                        }, new MyCartInterface() {
                                            @Override
                                            public void returnedData(boolean isOutOfStock, int promoPrice, boolean IsDisablePurchase,
                                                                     ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models,
                                                                     ArrayList<Online_MyCart_Model.AddonsBean> addonList,
                                                                     ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                                                // Same state copy and adapter rebuild as in
                                                // Cart_Items.
                                                isOutOfStockFound = isOutOfStock;
                                                promotionTotal = promoPrice;
                                                Four_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                                Four_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                                Four_FrMyCartView.this.addonList = addonList;
                                                Four_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;
                                                if (!addonList.isEmpty()) {
                                                    Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), Four_FrMyCartView.this.online_myCart_models, addonList, true);
                                                    fragment_cart_recycler.setAdapter(adapter);
                                                } else {
                                                    Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), Four_FrMyCartView.this.online_myCart_models, true);
                                                    fragment_cart_recycler.setAdapter(adapter);
                                                }
                                                if (!Four_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {
                                                    Four_AdjustmentsAdapter adapter = new Four_AdjustmentsAdapter(Four_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                                    fragment_my_adjustments.setAdapter(adapter);
                                                }
                                            }
                                        });
                                // When this is true, Cart_Items runs CheckCoupon and, if online
                                // with a cart id, a second LoadCartOnline after the one just
                                // started.
                                if (couponMissing) {
                                    Cart_Items();
                                }
                            }
                        }
                    });
                } else {
                    // Removing the coupon hands MyCartGeneric the same views as a load and returns
                    // the refreshed cart through the same callback shape.
                    myCartGeneric.removeCoupon(Four_FrMyCartView.this, binding.endtext, binding.starttext,
                            binding.addCop, binding.checkoutPrice, binding.clearCart,
                            fragment_cart_recycler, fragment_my_adjustments, binding.loader,
                            binding.noItemsLayout, new MyCartInterface() {
                                @Override
                                public void returnedData(boolean isOutOfStock, int promoPrice,
                                                         boolean IsDisablePurchase,
                                                         ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models,
                                                         ArrayList<Online_MyCart_Model.AddonsBean> addonList,
                                                         ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                                    // Stores the post-removal cart state the same way the load
                                    // callbacks do.
                                    isOutOfStockFound = isOutOfStock;
                                    promotionTotal = promoPrice;
                                    Four_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                    Four_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                    Four_FrMyCartView.this.addonList = addonList;
                                    Four_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;
                                    // Chooses the item adapter the same way, with or without the
                                    // addon list.
                                    if (!addonList.isEmpty()) {
                                        Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), Four_FrMyCartView.this.online_myCart_models, addonList, true);
                                        fragment_cart_recycler.setAdapter(adapter);
                                    } else {
                                        Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), Four_FrMyCartView.this.online_myCart_models, true);
                                        fragment_cart_recycler.setAdapter(adapter);
                                    }

                                    // As in the other callbacks, an empty adjustments list does
                                    // not replace the current adapter.
                                    if (!Four_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {
                                        Four_AdjustmentsAdapter adapter = new Four_AdjustmentsAdapter(Four_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                        fragment_my_adjustments.setAdapter(adapter);
                                    }
                                }
                            });
                }
                break;
            case R.id.goShopping:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Asks the host, through a broadcast, to go to the home page rather than
                // navigating directly.
                BroadcastHelper.sendInform(getActivity(), "goToHome");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initialize must come before the getView check because the code after it uses
        // myCartGeneric and the fields it sets up.
        initialize();

        // With no view, the cart load, key handling and receiver registration are all skipped for
        // this resume.
        if (getView() == null) {
            return;
        }
        // Runs before Cart_Items so the list views hold a state before the network load finishes
        // or when it is skipped offline.
        myCartGeneric.check_list(binding.noItemsLayout, fragment_cart_recycler, fragment_my_adjustments,
                null, binding.addCop, binding.clearCart, false);
        Cart_Items();

        // Called after Cart_Items has started its load, and given only the checkout price view.
        myCartGeneric.update(binding.checkoutPrice);
        // The root view must be focusable and focused to receive key events through the listener
        // set below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the release of the back key is consumed, and it is turned into a broadcast to
            // the host; other keys, and the key press itself, return false and pass on.
            if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK)) {
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacktamaralebanesebistro");
                return true;
            }
            return false;
        });

        // The receiver is created and registered only once, on the first resume with a view,
        // because the field stays non-null on later resumes.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            // Registered as not exported, so only broadcasts from this app reach it;
            // requireNonNull throws if the fragment has no activity at this point.
            ContextCompat.registerReceiver(Objects.requireNonNull(getActivity()), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    //unregister receiver in onDestroy


    @Override
    public void onDestroy() {
        // Unregisters only when registration happened, so a fragment whose view was never present
        // on resume skips this call.
        if (isReciverRegistered && receiver != null) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * Inner class, so it reads the fragment's binding, recyclers and myCartGeneric directly.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The method name arrives as a string extra under this key; a missing extra ends
            // handling here.
            String method = intent.getStringExtra("@string/mn");
            if (method == null) {
                return;
            }
            // An empty name is ignored, and any name other than the single case below falls
            // through the switch with no effect.
            if (method.length() > 0) {
                switch (method) {
                    case "check_list_carttamaralebanesebistro":
                        // Reloads the cart with the same arguments as Cart_Items, but skips its
                        // connectivity and cart id checks and the coupon view refresh.
                        myCartGeneric.LoadCartOnline(Four_FrMyCartView.this, binding.checkoutPrice,
                                binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler,
                                fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout,
                                null, "default", new MethodSuccessSM() {
                                    @Override
                                    public void InterfaceMethod(boolean isSuccess) {

                                    }
                                }, new MyCartInterface() {
                                    @Override
                                    public void returnedData(boolean isOutOfStock, int promoPrice,
                                                             boolean IsDisablePurchase,
                                                             ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models,
                                                             ArrayList<Online_MyCart_Model.AddonsBean> addonList,
                                                             ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                                        isOutOfStockFound = isOutOfStock;
                                        promotionTotal = promoPrice;
                                        Four_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                        Four_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                        Four_FrMyCartView.this.addonList = addonList;
                                        Four_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;
                                        // Chooses the item adapter with or without addons, as in
                                        // every other cart callback.
                                        if (!addonList.isEmpty()) {
                                            Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), Four_FrMyCartView.this.online_myCart_models, addonList, true);
                                            fragment_cart_recycler.setAdapter(adapter);
                                        } else {
                                            Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), Four_FrMyCartView.this.online_myCart_models, true);
                                            fragment_cart_recycler.setAdapter(adapter);
                                        }

                                        // Replaces the adjustments adapter only when the reloaded
                                        // cart reports adjustments.
                                        if (!Four_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {
                                            Four_AdjustmentsAdapter adapter = new Four_AdjustmentsAdapter(Four_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                            fragment_my_adjustments.setAdapter(adapter);
                                        }
                                    }
                                });
                        break;

                }
            }
        }
    }
}
