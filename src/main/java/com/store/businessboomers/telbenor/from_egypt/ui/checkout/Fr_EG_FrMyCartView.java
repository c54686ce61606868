/*
 * Shows the shopping cart with its item list, adjustment lines, total price and coupon controls,
 * and lets the user clear the cart or go on to payment. onCreateView inflates the layout and, for
 * one build type, restyles it. Each onResume first rebuilds the helper objects and empties both
 * lists in initialize, then loads the cart through MyCartGeneric and registers a broadcast
 * receiver. Every cart load and every coupon removal reports back through a MyCartInterface
 * callback, which stores the returned flags and lists and attaches new adapters. initialize must
 * run before Cart_Items, update or any click, because it creates myCartGeneric and both lists.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.FrEgFragmentMyCartViewBinding;
import com.store.businessboomers.telbenor.default_layout.viewModels.Coupon;
import com.store.businessboomers.telbenor.default_layout.viewModels.RemoveCouponVM;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_AdjustmentsAdapter;
import com.store.businessboomers.telbenor.from_egypt.adapters.Fr_EG_Fragment_MyCart_Adapter;

import java.util.ArrayList;
import java.util.Objects;

import telbenor.Constant;

/**
 * One onClick handles the checkout button, the clear-cart button and the coupon text, picking the
 * case by view id; the listeners are attached in initialize, so none of them work before the first
 * onResume.
 */
public class Fr_EG_FrMyCartView extends Fragment implements View.OnClickListener {

    /**
     * Static, so every instance of this fragment shares it; each onCreateView replaces it with a
     * presenter bound to the current context, and initialize passes it to the MyCartGeneric it
     * creates.
     */
    private static GeneralPresenter presenter;
    private FrEgFragmentMyCartViewBinding binding;
    private RecyclerView fragment_my_adjustments;
    private PreferenceHelper helper;
    /**
     * Performs the cart loading, coupon checks, clearing and checkout calls, and toggles the views
     * it is given; it is null until initialize runs in onResume.
     */
    private MyCartGeneric myCartGeneric;
    private RecyclerView fragment_cart_recycler;
    /**
     * Holds the non-leveled items from the latest load; every MyCartInterface callback replaces
     * the whole list, while update and check_list only read it.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    /**
     * Adjustment lines from the latest load; a new adjustments adapter is attached only when this
     * list is non-empty.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Set once the receiver is registered; onDestroy unregisters only when both this flag and
     * receiver are set.
     */
    private boolean isReciverRegistered = false;
    /**
     * Created at most once per fragment instance; the null check in onResume stops a second
     * registration on later resumes.
     */
    private Receiver receiver;
    /**
     * Static and shared across instances; each onCreateView replaces it with a ViewModel scoped to
     * the current fragment.
     */
    private static RemoveCouponVM removeCouponVM;

    /**
     * Last purchase-disabled flag reported by a MyCartInterface callback; it is overwritten on
     * every load.
     */
    boolean IsDisablePurchase;

    /**
     * Public and static, so any code can reach the coupon ViewModel of the most recently created
     * instance of this fragment.
     */
    public static Coupon viewModel;
    /**
     * Promotion total from the latest callback; it is replaced, never summed, on each load.
     */
    private int promotionTotal = 0;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds, shared by all three
     * buttons, so one debounce window covers all of them.
     */
    private long mLastClickTime = 0;
    /**
     * Sum of the item totals, recomputed from zero by update.
     */
    private int total = 0;
    /**
     * Stock flag from the latest callback, stored exactly as reported.
     */
    private boolean isOutOfStockFound = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment__my_cart__view, container, false);
        presenter = new GeneralPresenter(getContext());
        // Restyles the screen for the b84 build type only: white boxes with margins, a visible
        // coupon row and black buttons with white text; setMargins and setPadding take raw pixels,
        // so these gaps do not scale with screen density.
        if (Constant.type == ConstantEnum.Type.b84) {
            binding.main.setBackground(getResources().getDrawable(R.drawable.body_background));
            LinearLayout.LayoutParams paramsBelowBox = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsBelowBox.setMargins(30, 0, 30, 30);
            binding.belowBoxJava.setLayoutParams(paramsBelowBox);
            binding.belowBoxJava.setBackgroundColor(getResources().getColor(R.color.white));
            // Reuses the RelativeLayout parameters already set in the layout, keeping its
            // alignment rules, and changes only the margins before reassigning them.
            RelativeLayout.LayoutParams paramsAddCoupon = (RelativeLayout.LayoutParams) binding.addCop.getLayoutParams();
            paramsAddCoupon.setMargins(30, 30, 30, 0);
            binding.addCop.setVisibility(View.VISIBLE);
            binding.addCop.setBackgroundColor(getResources().getColor(R.color.white));
            binding.addCop.setLayoutParams(paramsAddCoupon);
            // One parameter object is shared by both buttons, so any change to it affects both
            // checkout and clear cart.
            LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonsParams.setMargins(30, 30, 30, 30);
            binding.checkout.setLayoutParams(buttonsParams);
            binding.checkout.setPadding(70, 0, 70, 0);
            binding.checkout.setBackgroundColor(getResources().getColor(R.color.black));
            binding.checkout.setTextColor(getResources().getColor(R.color.white));
            binding.clearCart.setLayoutParams(buttonsParams);
            binding.clearCart.setPadding(70, 0, 70, 0);
            binding.clearCart.setBackgroundColor(getResources().getColor(R.color.black));
            binding.clearCart.setTextColor(getResources().getColor(R.color.white));
            binding.noitemsincart.setTextColor(getResources().getColor(R.color.white));
            binding.cartLight.setBackground(getResources().getDrawable(R.drawable.dynamic_cart_b84));
            binding.cartDark.setBackground(getResources().getDrawable(R.drawable.dynamic_cart_b84));
        }

        // ViewModelProviders.of(this) scopes both ViewModels to this fragment, so they survive
        // configuration changes while it lives, but they are assigned to static fields.
        viewModel = ViewModelProviders.of(this).get(Coupon.class);
        removeCouponVM = ViewModelProviders.of(this).get(RemoveCouponVM.class);
        helper = new PreferenceHelper(getActivity());

        // Re-apply the immersive window mode whenever the user touches the content
        binding.layoutData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // Returning false leaves the touch unconsumed, so scrolling and child clicks still
                // happen after the window flags are applied again.
                return false;            }
        });

        // A touch is delivered to the view under the finger, so each container that can fill the
        // screen gets its own copy of the same immersive-mode listener.
        binding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                return false;            }
        });

        // Same listener for the empty-cart layout, which is the visible area when the cart has no
        // items.
        binding.noItemsLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                return false;            }
        });

        // Same listener for the offline view, so immersive mode returns there too.
        binding.offlineShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                return false;            }
        });

        return binding.getRoot();
    }

    /**
     * Runs on every onResume, so each resume creates a fresh MyCartGeneric, empties both lists and
     * clears the price text; any earlier data is dropped until the next load callback arrives.
     */
    private void initialize() {
        binding.checkoutPrice.setText("");
        myCartGeneric = new MyCartGeneric(getActivity(), presenter);
        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();
        binding.checkout.setOnClickListener(this);
        binding.clearCart.setOnClickListener(this);
        binding.endtext.setOnClickListener(this);
        fragment_cart_recycler = binding.fragmentMyCartRecycler;
        // Both lists are declared fixed in size, so adapter changes do not trigger a re-measure of
        // the RecyclerView itself.
        fragment_cart_recycler.setHasFixedSize(true);
        fragment_cart_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragment_my_adjustments = binding.fragmentMyAdjustments;
        fragment_my_adjustments.setHasFixedSize(true);
        fragment_my_adjustments.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The currency label comes from the stored channel currency, not from the cart response.
        binding.checkoutEgp.setText(helper.getchannelCurrency());
        // A theme of "0" shows the light cart image and "1" the dark one; null or empty falls back
        // to light, and any other value leaves both visibilities as the layout defines them.
        if (helper.getTheme() != null)
        {
            if (!helper.getTheme().equals(""))
            {
                if (helper.getTheme().equals("0"))
                {
                    binding.cartDark.setVisibility(View.GONE);
                    binding.cartLight.setVisibility(View.VISIBLE);
                }
                else if (helper.getTheme().equals("1"))
                {
                    binding.cartDark.setVisibility(View.VISIBLE);
                    binding.cartLight.setVisibility(View.GONE);
                }
            }
            else
            {
                binding.cartDark.setVisibility(View.GONE);
                binding.cartLight.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            binding.cartDark.setVisibility(View.GONE);
            binding.cartLight.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Checks the coupon state first, then loads the cart only when online and a non-empty cart ID
     * is stored; offline, nothing beyond the coupon check happens.
     */
    private void Cart_Items() {
        myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);
        if (ConnectivityReceiver.isConnected()) {
            if (helper.getCart_ID() != null) {
                if (!helper.getCart_ID().equals("")) {
                    // The null argument and the "fromEgypt" tag are passed to MyCartGeneric as
                    // they stand; the success callback is empty, so all results arrive through the
                    // MyCartInterface callback.
                    myCartGeneric.LoadCartOnline(this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "fromEgypt", new MethodSuccessSM() {
                        @Override
                        public void InterfaceMethod(boolean success) {
                        }
                    }, new MyCartInterface() {
                        // Stores every flag and list from the load, then rebuilds the item
                        // adapter; this same body is repeated for coupon removal, the coupon
                        // dialog paths and the receiver.
                        @Override
                        public void returnedData(boolean isStockFound, int promotionTotal, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> nonLeveledItems, ArrayList<Online_MyCart_Model.AddonsBean> leveledItems, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsList) {
                            isOutOfStockFound = isStockFound;
                            Fr_EG_FrMyCartView.this.promotionTotal = promotionTotal;
                            Fr_EG_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                            Fr_EG_FrMyCartView.this.online_myCart_models = nonLeveledItems;
                            adjustmentsBeanXES = adjustmentsList;
                            // Chooses the adapter constructor: with leveled add-on items they go
                            // to the adapter next to the plain items, otherwise only the plain
                            // items are given.
                            if (!leveledItems.isEmpty()) {
                                Fr_EG_Fragment_MyCart_Adapter adapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, leveledItems, true);
                                fragment_cart_recycler.setAdapter(adapter);

                            } else {
                                Fr_EG_Fragment_MyCart_Adapter adapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                fragment_cart_recycler.setAdapter(adapter);
                            }
                            // With an empty adjustments list no new adapter is set, so the
                            // previously attached adapter, if any, stays on screen.
                            if (!adjustmentsBeanXES.isEmpty()) {
                                Fr_EG_AdjustmentsAdapter adjustmentsAdapter = new Fr_EG_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                            }
                        }
                    });
                } else {
                    // No stored cart ID means there is nothing to load, so the empty-cart layout
                    // is shown and both lists are hidden.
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

    @Override
    public void onClick(View v) {
        // Each case begins with the same 500 ms debounce on the shared mLastClickTime.
        switch (v.getId()) {
            case R.id.checkout: {

                // Example: with a checkout accepted at 10000 ms, a clear-cart tap at 10300 ms is
                // ignored (300 < 500), while one at 10600 ms is accepted and resets the time.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // MyCartGeneric submits the cart and reports through the callback whether the
                // server should be called; the payment screen opens in every outcome, and only the
                // extra passed to it differs.
                myCartGeneric.sendCartItems(binding.noItemsLayout,v, new MethodSuccessSM() {
                    @Override
                    public void InterfaceMethod(boolean shouldCallServer) {
                        if(shouldCallServer)
                        {
                            // A stored cart status of "payment" opens the payment screen with
                            // status "addressing"; any other status opens it with no extra.
                            switch (helper.getCart_Status())
                            {
                                case "payment":
                                {
                                    Intent i = new Intent(getActivity(), Fr_EG_AcMainPaymentView.class);
                                    i.putExtra("status", "addressing");
                                    getActivity().startActivity(i);
                                    break;
                                }
                                default:
                                {
                                    Intent i = new Intent(getActivity(), Fr_EG_AcMainPaymentView.class);
                                    getActivity().startActivity(i);
                                    break;
                                }

                            }
                        }
                        else
                        {
                            // When no server call is needed, the payment screen opens without
                            // extras through the fragment's own startActivity.
                            Intent i = new Intent(getActivity(), Fr_EG_AcMainPaymentView.class);
                            startActivity(i);
                        }
                    }
                });
                break;
            }
            // Clearing needs confirmation: Utility.ClearCart shows a dialog, and only a result of
            // 1 clears the cart and resets the given views.
            case R.id.clearCart: {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Utility.ClearCart(getActivity(), R.style.DialogAnimation, result -> {
                    if (result == 1) {
                        myCartGeneric.ClearCart(binding.addCop, binding.noItemsLayout, fragment_cart_recycler, fragment_my_adjustments, binding.clearCart, binding.checkoutPrice, null, true);

                    }
                });
            }
            break;
            // The coupon text acts as a toggle: with a stored coupon other than "0" the coupon is
            // removed, while null or "0" opens the coupon-entry dialog.
            case R.id.endtext:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (helper.getCoupon() != null) {
                    if (!helper.getCoupon().equals("0")) {
                        // Removing the coupon reloads the cart, and the result goes through the
                        // same store-and-rebuild callback as a normal load.
                        myCartGeneric.removeCoupon(this, binding.endtext, binding.starttext, binding.addCop, binding.checkoutPrice, binding.clearCart, fragment_cart_recycler, fragment_my_adjustments, binding.loader, binding.noItemsLayout, new MyCartInterface() {
                            @Override
                            public void returnedData(boolean isStockFound, int promotionTotal, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> nonLeveledItems, ArrayList<Online_MyCart_Model.AddonsBean> leveledItems, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsList) {
                                isOutOfStockFound = isStockFound;
                                Fr_EG_FrMyCartView.this.promotionTotal = promotionTotal;
                                Fr_EG_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                Fr_EG_FrMyCartView.this.online_myCart_models = nonLeveledItems;
                                adjustmentsBeanXES = adjustmentsList;
                                if (!leveledItems.isEmpty()) {
                                    Fr_EG_Fragment_MyCart_Adapter adapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, leveledItems, true);
                                    fragment_cart_recycler.setAdapter(adapter);

                                } else {
                                    Fr_EG_Fragment_MyCart_Adapter adapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                    fragment_cart_recycler.setAdapter(adapter);
                                }
                                if (!adjustmentsBeanXES.isEmpty()) {
                                    Fr_EG_AdjustmentsAdapter adjustmentsAdapter = new Fr_EG_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                    fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                                }
                            }
                        });
                    } else {
                        // After a coupon is entered successfully, the coupon state is checked
                        // again and the cart is reloaded so that prices and adjustments reflect
                        // it.
                        new Fr_EG_DialogCoupon(getActivity()).Show_coupon_dialog(new MethodSuccessSM() {
                            @Override
                            public void InterfaceMethod(boolean success) {
                                if (success) {

                                    myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);
                                    myCartGeneric.LoadCartOnline(Fr_EG_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "fromEgypt", new MethodSuccessSM() {
                                        @Override
                                        public void InterfaceMethod(boolean success) {
                                        }
                                    }, new MyCartInterface() {
                                        @Override
                                        public void returnedData(boolean isStockFound, int promotionTotal, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> nonLeveledItems, ArrayList<Online_MyCart_Model.AddonsBean> leveledItems, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsList) {
                                            isOutOfStockFound = isStockFound;
                                            Fr_EG_FrMyCartView.this.promotionTotal = promotionTotal;
                                            Fr_EG_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                            Fr_EG_FrMyCartView.this.online_myCart_models = nonLeveledItems;
                                            adjustmentsBeanXES = adjustmentsList;
                                            if (!leveledItems.isEmpty()) {
                                                Fr_EG_Fragment_MyCart_Adapter adapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, leveledItems, true);
                                                fragment_cart_recycler.setAdapter(adapter);

                                            } else {
                                                Fr_EG_Fragment_MyCart_Adapter adapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                                fragment_cart_recycler.setAdapter(adapter);
                                            }
                                            if (!adjustmentsBeanXES.isEmpty()) {
                                                Fr_EG_AdjustmentsAdapter adjustmentsAdapter = new Fr_EG_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                                fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                                            }
                                        }
                                    });
                                }
                            }
                        }::InterfaceMethod);
                    }
                } else {
                    // Same dialog for a null stored coupon; here a successful entry also calls
                    // Cart_Items afterwards.
                    new Fr_EG_DialogCoupon(getActivity()).Show_coupon_dialog(new MethodSuccessSM() {
                        @Override
                        public void InterfaceMethod(boolean success) {
                            if (success) {
                                myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);
                                myCartGeneric.LoadCartOnline(Fr_EG_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "fromEgypt", new MethodSuccessSM() {
                                    @Override
                                    public void InterfaceMethod(boolean success) {
                                    }
                                }, new MyCartInterface() {
                                    @Override
                                    public void returnedData(boolean isStockFound, int promotionTotal, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> nonLeveledItems, ArrayList<Online_MyCart_Model.AddonsBean> leveledItems, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsList) {
                                        isOutOfStockFound = isStockFound;
                                        Fr_EG_FrMyCartView.this.promotionTotal = promotionTotal;
                                        Fr_EG_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                        Fr_EG_FrMyCartView.this.online_myCart_models = nonLeveledItems;
                                        adjustmentsBeanXES = adjustmentsList;
                                        if (!leveledItems.isEmpty()) {
                                            Fr_EG_Fragment_MyCart_Adapter adapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, leveledItems, true);
                                            fragment_cart_recycler.setAdapter(adapter);

                                        } else {
                                            Fr_EG_Fragment_MyCart_Adapter adapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                            fragment_cart_recycler.setAdapter(adapter);
                                        }
                                        if (!adjustmentsBeanXES.isEmpty()) {
                                            Fr_EG_AdjustmentsAdapter adjustmentsAdapter = new Fr_EG_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                            fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                                        }
                                    }
                                });
                                // Cart_Items repeats the coupon check and, when online with a
                                // stored cart ID, starts another load, so this path requests the
                                // cart twice.
                                Cart_Items();
                            }
                        }
                    }::InterfaceMethod);
                }

                break;
        }
    }


    /**
     * Brings the action bar back when the fragment stops being visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }


    /**
     * Makes the action bar transparent and the window immersive each time the fragment comes to
     * the front; onStop shows the action bar again.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // initialize runs before the getView check, so the helpers and lists are rebuilt even when
        // there is no view.
        initialize();
        // Without a view there is nothing to fill or key listener to attach, so the rest of the
        // setup is skipped.
        if (getView() == null) {
            return;
        }
        // check_list and update run on the lists that initialize has just emptied, so they show
        // the empty layout and a price of "0" before Cart_Items sets the loaded data.
        check_list();
        Cart_Items();
        update();

        // The root view must be focusable and hold focus, otherwise it receives no key events and
        // the back-key listener never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            // Only the key-up of BACK is consumed: it is turned into a broadcast, and the key-down
            // passes through unhandled.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "cartPressedBackexamplestore");
                return true;
            } else {
                return false;
            }
        });
        // Registers with the host activity, not the fragment, which is why onDestroy unregisters
        // through getActivity.
        if (receiver == null) {
            receiver = new Receiver();
            // The action is the literal text given here, so only broadcasts sent with exactly this
            // action string reach the receiver.
            final IntentFilter intentFilter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(Objects.requireNonNull(getActivity()), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
        // Pops every back-stack entry of the activity's fragment manager, so this cart screen
        // leaves nothing behind it to go back to.
        FragmentManager fm = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        // The inclusive pop with a null name removes all remaining entries as well; popBackStack
        // calls are queued, not run at once.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Unregisters before super.onDestroy, while the activity reference is still available.
     */
    @Override
    public void onDestroy() {
        if (isReciverRegistered) {
            if (receiver != null) {
                Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
            }
        }
        super.onDestroy();
    }

    /**
     * Reloads the cart when the matching message arrives and stores the result through the same
     * MyCartInterface body used elsewhere.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The message is read from an extra whose key is this literal text; null or empty
            // messages are ignored.
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    // This is the only message handled; every other message falls through the
                    // switch and does nothing.
                    case "check_list_carttamaralebanesebistro": {
                        myCartGeneric.LoadCartOnline(Fr_EG_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "fromEgypt", new MethodSuccessSM() {
                            @Override
                            public void InterfaceMethod(boolean success) {
                            }
                        }, new MyCartInterface() {
                            @Override
                            public void returnedData(boolean isStockFound, int promotionTotal, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> nonLeveledItems, ArrayList<Online_MyCart_Model.AddonsBean> leveledItems, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsList) {
                                isOutOfStockFound = isStockFound;
                                Fr_EG_FrMyCartView.this.promotionTotal = promotionTotal;
                                Fr_EG_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                Fr_EG_FrMyCartView.this.online_myCart_models = nonLeveledItems;
                                adjustmentsBeanXES = adjustmentsList;
                                if (!leveledItems.isEmpty()) {
                                    Fr_EG_Fragment_MyCart_Adapter adapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, leveledItems, true);
                                    fragment_cart_recycler.setAdapter(adapter);

                                } else {
                                    Fr_EG_Fragment_MyCart_Adapter adapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                    fragment_cart_recycler.setAdapter(adapter);
                                }
                                if (!adjustmentsBeanXES.isEmpty()) {
                                    Fr_EG_AdjustmentsAdapter adjustmentsAdapter = new Fr_EG_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                    fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                                }
                            }
                        });
                        break;
                    }
                }
            }
        }
    }

    /**
     * Announces a menu cart update, then sums getTotal of every item and shows the formatted sum.
     * For example, item totals 120 and 35 give total 155, which goes to Utils.PriceFormat; an
     * empty list shows the plain text "0".
     */
    private void update() {
        BroadcastHelper.sendInform(getActivity(), "MenuCartUpdateexamplestore");
        // Reset first, so calling update again recomputes the sum and never adds to the previous
        // one.
        total = 0;
        if (online_myCart_models.size() != 0) {
            for (int i = 0; i < online_myCart_models.size(); i++) {
                total = total + online_myCart_models.get(i).getTotal();
            }
            binding.checkoutPrice.setText(Utils.PriceFormat(total));
        } else
            binding.checkoutPrice.setText("0");
    }

    /**
     * Toggles between the empty-cart layout and the two lists with the clear button, based only on
     * whether the current item list is null or empty.
     */
    private void check_list() {
        if (online_myCart_models == null || online_myCart_models.isEmpty()) {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.fragmentMyCartRecycler.setVisibility(View.GONE);
            binding.fragmentMyAdjustments.setVisibility(View.GONE);
            binding.clearCart.setVisibility(View.GONE);
        } else {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.fragmentMyCartRecycler.setVisibility(View.VISIBLE);
            binding.fragmentMyAdjustments.setVisibility(View.VISIBLE);
            binding.clearCart.setVisibility(View.VISIBLE);

        }
    }
}
