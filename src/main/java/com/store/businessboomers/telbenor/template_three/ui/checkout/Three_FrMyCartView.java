/*
 * Shows the shopping cart screen: onCreateView styles the views and creates the coupon view
 * models, and each onResume rebuilds the controls, loads the cart from the server through
 * MyCartGeneric when a cart id is stored, and sets up back-key, broadcast and button handling.
 * Cart data comes back through MyCartInterface.returnedData, which copies the reported flags and
 * lists into fields and installs new adapters on the item and adjustment RecyclerViews. The same
 * handling appears for the first load, coupon removal, coupon entry and the reload broadcast.
 * PreferenceHelper supplies the cart id, coupon, theme, currency and cart status that decide which
 * branch runs.
 */
package com.store.businessboomers.telbenor.template_three.ui.checkout;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.databinding.FragmentMyCartViewBinding;
import com.store.businessboomers.telbenor.default_layout.viewModels.Coupon;
import com.store.businessboomers.telbenor.default_layout.viewModels.RemoveCouponVM;
import com.store.businessboomers.telbenor.template_three.adapters.Three_AdjustmentsAdapter;
import com.store.businessboomers.telbenor.template_three.adapters.Three_Fragment_MyCart_Adapter;

import java.util.ArrayList;

/**
 * Call order matters: onCreateView sets binding and presenter, onResume calls initialize before
 * anything uses myCartGeneric or the RecyclerViews, and onDestroy unregisters the receiver that
 * onResume registered.
 */
public class Three_FrMyCartView extends Fragment implements View.OnClickListener {
    /**
     * viewModel and removeCouponVM are static, so every new instance's onCreateView replaces them
     * for all instances of this class.
     */
    public static Coupon viewModel;
    /**
     * Created once in onCreateView and passed to every MyCartGeneric that initialize builds.
     */
    private GeneralPresenter presenter;
    private static RemoveCouponVM removeCouponVM;
    /**
     * Set in onCreateView; every other method reaches its views through it, so none of them may
     * run before onCreateView.
     */
    private FragmentMyCartViewBinding binding;
    /**
     * Aliases for the binding's two RecyclerViews, assigned in initialize and passed to
     * MyCartGeneric calls and the returnedData callbacks.
     */
    private RecyclerView fragment_cart_recycler, fragment_my_adjustments;
    private PreferenceHelper helper;
    /**
     * Replaced with a new instance on every onResume, so clicks and broadcasts always use the one
     * built by the latest resume.
     */
    private MyCartGeneric myCartGeneric;
    /**
     * Reset to empty lists in initialize, then replaced by the list objects passed to
     * returnedData; the cart adapter is given that same object.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;
    /**
     * Created at most once per fragment instance; the null check in onResume keeps later resumes
     * from registering it again.
     */
    private Receiver receiver;
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Set only after a successful registration call, so onDestroy unregisters only a receiver that
     * was registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * promotionTotal, isOutOfStockFound and IsDisablePurchase hold the values from the most recent
     * returnedData callback, overwritten on every cart load or coupon change.
     */
    private int promotionTotal = 0;

    /**
     * One timestamp shared by the checkout, clear-cart and coupon handlers: a checkout tap at 1000
     * ms followed by a clear-cart tap at 1300 ms is dropped, because 300 is under the 500 ms
     * window.
     */
    private long mLastClickTime = 0;

    private boolean isOutOfStockFound = false;
    boolean IsDisablePurchase;

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment__my_cart__view, container, false);
        presenter = new GeneralPresenter(getContext());

        binding.main.setBackground(getResources().getDrawable(R.drawable.body_background));

        // LayoutParams margins are in raw pixels, so these 30-pixel gaps stay the same size in
        // pixels on every screen density.
        LinearLayout.LayoutParams paramsBelowBox = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Left, right and bottom margins only; the top is 0 so the box sits directly under the
        // view above it.
        paramsBelowBox.setMargins(30, 0, 30, 30);
        binding.belowBoxJava.setLayoutParams(paramsBelowBox);
        binding.belowBoxJava.setBackgroundColor(getResources().getColor(R.color.white));

        // Reuses the params from the inflated layout, so the cast holds only while addCop's parent
        // in the layout is a RelativeLayout; any other parent type throws ClassCastException here.
        RelativeLayout.LayoutParams paramsAddCoupon = (RelativeLayout.LayoutParams) binding.addCop.getLayoutParams();
        paramsAddCoupon.setMargins(30, 30, 30, 0);
        binding.addCop.setVisibility(View.VISIBLE);
        binding.addCop.setBackgroundColor(getResources().getColor(R.color.white));
        binding.addCop.setLayoutParams(paramsAddCoupon);

        binding.checkoutLayout.setBackgroundColor(getResources().getColor(R.color.white));

        // A single params object is given to both the checkout and clear-cart buttons, so changing
        // its margins later changes both buttons.
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        buttonsParams.setMargins(30, 30, 30, 30);

        binding.checkout.setLayoutParams(buttonsParams);
        // Horizontal padding of 70 pixels widens the button around its text while leaving its
        // height to the content.
        binding.checkout.setPadding(70, 0, 70, 0);
        binding.checkout.setBackgroundColor(getResources().getColor(R.color.black));
        binding.checkout.setTextColor(getResources().getColor(R.color.white));

        binding.clearCart.setLayoutParams(buttonsParams);
        binding.clearCart.setPadding(70, 0, 70, 0);
        binding.clearCart.setBackgroundColor(getResources().getColor(R.color.black));
        binding.clearCart.setTextColor(getResources().getColor(R.color.white));
        binding.noitemsincart.setTextColor(getResources().getColor(R.color.white));

        // Both cart images get the same background; initialize then chooses which one is visible
        // from the stored theme.
        binding.cartLight.setBackground(getResources().getDrawable(R.drawable.dynamic_cart_b84));
        binding.cartDark.setBackground(getResources().getDrawable(R.drawable.dynamic_cart_b84));


        // The providers are scoped to this fragment, so a new fragment instance gets new view
        // model instances, which then go into the static fields.
        viewModel = ViewModelProviders.of(this).get(Coupon.class);
        removeCouponVM = ViewModelProviders.of(this).get(RemoveCouponVM.class);
        // Built from the activity and used for the cart id, coupon, theme, currency and cart
        // status read in the other methods.
        helper = new PreferenceHelper(getActivity());

        // The price color is read through MyApplication.res and not through this fragment's own
        // resources.
        binding.checkoutPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    private void initialize() {
        // The price starts blank until MyCartGeneric.update or a cart load writes the total.
        binding.checkoutPrice.setText("");
        // A new MyCartGeneric on each resume, built with the presenter from onCreateView; earlier
        // instances are dropped.
        myCartGeneric = new MyCartGeneric(getActivity(), presenter);
        // Both lists start empty so that a resume without a completed load shows no stale items.
        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();
        // All three views send clicks to onClick, which picks the action by view id.
        binding.checkout.setOnClickListener(this);
        binding.clearCart.setOnClickListener(this);
        binding.endtext.setOnClickListener(this);

        fragment_cart_recycler = binding.fragmentMyCartRecycler;
        // Fixed size tells the RecyclerView that adapter changes do not change its own size, so it
        // can skip a layout pass when items change.
        fragment_cart_recycler.setHasFixedSize(true);
        fragment_cart_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        fragment_my_adjustments = binding.fragmentMyAdjustments;
        fragment_my_adjustments.setHasFixedSize(true);
        fragment_my_adjustments.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The currency label next to the total comes from the stored channel currency.
        binding.checkoutEgp.setText(helper.getchannelCurrency());

        // Theme "0", an empty string and a null value show the light image; "1" shows the dark
        // image; any other value changes neither, leaving the visibility set in the layout.
        if (helper.getTheme() != null) {
            if (!helper.getTheme().equals("")) {
                if (helper.getTheme().equals("0")) {
                    // light
                    binding.cartDark.setVisibility(View.GONE);
                    binding.cartLight.setVisibility(View.VISIBLE);
                } else if (helper.getTheme().equals("1")) {
                    // dark
                    binding.cartDark.setVisibility(View.VISIBLE);
                    binding.cartLight.setVisibility(View.GONE);
                }
            } else {
                // light
                binding.cartDark.setVisibility(View.GONE);
                binding.cartLight.setVisibility(View.VISIBLE);
            }

        } else {
            // light
            binding.cartDark.setVisibility(View.GONE);
            binding.cartLight.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void Cart_Items() {

        // Runs before the connectivity check, so the coupon views are brought up to date even when
        // offline.
        myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);

        // Offline, nothing else changes: the list state left by check_list in onResume stays on
        // screen.
        if (ConnectivityReceiver.isConnected()) {

            // A null or empty cart id means no server cart exists, and both branches show the
            // empty-cart layout.
            if (helper.getCart_ID() != null) {
                if (!helper.getCart_ID().equals("")) {

                    // Passes "three" as the layout tag, null for one view argument and an empty
                    // success callback; results arrive through returnedData below.
                    myCartGeneric.LoadCartOnline(this, binding.checkoutPrice, binding.clearCart
                            , binding.endtext, binding.starttext, fragment_cart_recycler
                            , fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null
                            , "three", new MethodSuccessSM() {
                                @Override
                                public void InterfaceMethod(boolean isSuccess) {

                                }
                            }, new MyCartInterface() {
                                @Override
                                public void returnedData(boolean isOutOfStock, int promotionTotal1, boolean isDisablePurchase
                                        , ArrayList<Online_MyCart_Model.ItemsBean> items,
                                                         ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans,
                                                         ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsList) {


                                    // Keeps the latest flags and lists so later handlers use the
                                    // state of the last server response.
                                    isOutOfStockFound = isOutOfStock;
                                    promotionTotal = promotionTotal1;
                                    IsDisablePurchase = isDisablePurchase;
                                    online_myCart_models = items;
                                    adjustmentsBeanXES = adjustmentsList;

                                    // Builds the cart adapter with the addons list only when there
                                    // are addons; otherwise uses the constructor without addons.
                                    if (!addonsBeans.isEmpty()) {
                                        Three_Fragment_MyCart_Adapter cartAdapter = new Three_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                        fragment_cart_recycler.setAdapter(cartAdapter);
                                    } else {
                                        Three_Fragment_MyCart_Adapter cartAdapter = new Three_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                        fragment_cart_recycler.setAdapter(cartAdapter);
                                    }

                                    // An empty adjustments list leaves whatever adapter the
                                    // adjustments RecyclerView already had in place.
                                    if (!adjustmentsBeanXES.isEmpty()) {
                                        Three_AdjustmentsAdapter three_adjustmentsAdapter = new Three_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                        fragment_my_adjustments.setAdapter(three_adjustmentsAdapter);
                                    }


                                }

                            });
                } else {

                    // Empty-cart state: shows the empty layout and hides both lists.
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


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each case first applies the shared 500 ms debounce, then runs its action.
        switch (v.getId()) {
            case R.id.checkout:
                // elapsedRealtime counts from boot and does not jump when the wall clock changes,
                // which keeps the interval check steady.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // sendCartItems reports through InterfaceMethod; the payment screen opens from
                // that callback, not straight from the tap.
                myCartGeneric.sendCartItems(binding.noItemsLayout, v, new MethodSuccessSM() {
                    @Override
                    public void InterfaceMethod(boolean isSuccess) {
                        Intent intent;
                        if (isSuccess) {

                            // The "payment" case and the default case start the same activity, so
                            // the screen opened does not depend on the stored cart status.
                            switch (helper.getCart_Status()) {
                                default: {
                                    intent = new Intent(getActivity(), Three_AcMainPaymentView.class);
                                    startActivity(intent);
                                    break;
                                }
                                case "payment": {


                                    intent = new Intent(getActivity(), Three_AcMainPaymentView.class);
                                    startActivity(intent);
                                    break;
                                }
                            }


                        } else {
                            // An unsuccessful send also opens the payment screen.
                            intent = new Intent(getActivity(), Three_AcMainPaymentView.class);
                            startActivity(intent);
                        }
                    }
                });

                break;
            case R.id.clearCart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Asks for confirmation first; only a result of 1 clears the cart.
                Utility.ClearCart(getActivity(), R.style.DialogAnimation, result -> {
                    if (result == 1) {
                        // ClearCart receives the views it updates, including the lists, the clear
                        // button and the price, with null for one view and false for the last
                        // flag.
                        myCartGeneric.ClearCart(binding.addCop, binding.noItemsLayout, fragment_cart_recycler, fragment_my_adjustments
                                , binding.clearCart, binding.checkoutPrice, null, false);
                    }
                });
                break;
            case R.id.endtext:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // A stored coupon other than "0" is removed; "0" opens the coupon dialog; a null
                // coupon opens the dialog and then also calls Cart_Items.
                if (helper.getCoupon() != null) {

                    if (!helper.getCoupon().equals("0")) {
                        // removeCoupon reloads the cart and hands the new data to returnedData,
                        // which refreshes the adapters like the first load.
                        myCartGeneric.removeCoupon(this, binding.endtext, binding.starttext, binding.addCop
                                , binding.checkoutPrice, binding.clearCart, fragment_cart_recycler,fragment_my_adjustments,
                                binding.loader, binding.noItemsLayout, new MyCartInterface() {
                                    @Override
                                    public void returnedData(boolean isOutOfStock, int promotionTotal1, boolean isDisablePurchase
                                            , ArrayList<Online_MyCart_Model.ItemsBean> items,
                                                             ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans,
                                                             ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsList) {


                                        isOutOfStockFound = isOutOfStock;
                                        promotionTotal = promotionTotal1;
                                        IsDisablePurchase = isDisablePurchase;
                                        online_myCart_models = items;
                                        adjustmentsBeanXES = adjustmentsList;

                                        if (!addonsBeans.isEmpty()) {
                                            Three_Fragment_MyCart_Adapter cartAdapter = new Three_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                            fragment_cart_recycler.setAdapter(cartAdapter);
                                        } else {
                                            Three_Fragment_MyCart_Adapter cartAdapter = new Three_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                            fragment_cart_recycler.setAdapter(cartAdapter);
                                        }

                                        if (!adjustmentsBeanXES.isEmpty()) {
                                            Three_AdjustmentsAdapter three_adjustmentsAdapter = new Three_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                            fragment_my_adjustments.setAdapter(three_adjustmentsAdapter);
                                        }

                                    }
                                });
                    } else {
                        // The dialog reports a boolean result; only true leads to refreshing the
                        // coupon views and reloading the cart.
                        Three_DialogCoupon dialogCoupon = new Three_DialogCoupon(getActivity());
                        dialogCoupon.Show_coupon_dialog(result -> {
                            if (result) {
                                // Coupon views are updated before the reload so they reflect the
                                // coupon just entered while the cart loads.
                                myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);


                                myCartGeneric.LoadCartOnline(this, binding.checkoutPrice, binding.clearCart
                                        , binding.endtext, binding.starttext, fragment_cart_recycler
                                        , fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null
                                        , "three", new MethodSuccessSM() {
                                            @Override
                                            public void InterfaceMethod(boolean isSuccess) {

                                            }
                                        }, new MyCartInterface() {
                                            @Override
                                            public void returnedData(boolean isOutOfStock, int promotionTotal1, boolean isDisablePurchase
                                                    , ArrayList<Online_MyCart_Model.ItemsBean> items,
                                                                     ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans,
                                                                     ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsList) {


                                                isOutOfStockFound = isOutOfStock;
                                                promotionTotal = promotionTotal1;
                                                IsDisablePurchase = isDisablePurchase;
                                                online_myCart_models = items;
                                                adjustmentsBeanXES = adjustmentsList;


                                                if (!addonsBeans.isEmpty()) {
                                                    Three_Fragment_MyCart_Adapter cartAdapter = new Three_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                                    fragment_cart_recycler.setAdapter(cartAdapter);
                                                } else {
                                                    Three_Fragment_MyCart_Adapter cartAdapter = new Three_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                                    fragment_cart_recycler.setAdapter(cartAdapter);
                                                }

                                                if (!adjustmentsBeanXES.isEmpty()) {
                                                    Three_AdjustmentsAdapter three_adjustmentsAdapter = new Three_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                                    fragment_my_adjustments.setAdapter(three_adjustmentsAdapter);
                                                }

                                            }

                                        });

                            }
                        });
                    }


                } else {

                    // Same dialog flow as for coupon "0", with an extra Cart_Items call after the
                    // reload is started.
                    Three_DialogCoupon dialogCoupon = new Three_DialogCoupon(getActivity());
                    dialogCoupon.Show_coupon_dialog(result -> {
                        if (result) {
                            myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);


                            myCartGeneric.LoadCartOnline(this, binding.checkoutPrice, binding.clearCart
                                    , binding.endtext, binding.starttext, fragment_cart_recycler
                                    , fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null
                                    , "three", new MethodSuccessSM() {
                                        @Override
                                        public void InterfaceMethod(boolean isSuccess) {

                                        }
                                    }, new MyCartInterface() {
                                        @Override
                                        public void returnedData(boolean isOutOfStock, int promotionTotal1, boolean isDisablePurchase
                                                , ArrayList<Online_MyCart_Model.ItemsBean> items,
                                                                 ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans,
                                                                 ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsList) {

                                            isOutOfStockFound = isOutOfStock;
                                            promotionTotal = promotionTotal1;
                                            IsDisablePurchase = isDisablePurchase;
                                            online_myCart_models = items;
                                            adjustmentsBeanXES = adjustmentsList;


                                            if (!addonsBeans.isEmpty()) {
                                                Three_Fragment_MyCart_Adapter cartAdapter = new Three_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                                fragment_cart_recycler.setAdapter(cartAdapter);
                                            } else {
                                                Three_Fragment_MyCart_Adapter cartAdapter = new Three_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                                fragment_cart_recycler.setAdapter(cartAdapter);
                                            }

                                            if (!adjustmentsBeanXES.isEmpty()) {
                                                Three_AdjustmentsAdapter three_adjustmentsAdapter = new Three_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                                fragment_my_adjustments.setAdapter(three_adjustmentsAdapter);
                                            }

                                        }

                                    });

                            // Cart_Items checks the coupon again and, when online with a cart id,
                            // starts another LoadCartOnline through the same callback handling.
                            Cart_Items();

                        }
                    });

                }
                break;
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        // Every resume rebuilds the controls, reloads the cart, hooks the back key, registers the
        // receiver once and clears the back stack.
        super.onResume();

        // initialize runs before the getView check because it uses only binding, and check_list
        // below needs the recyclers it assigns.
        initialize();
        if (getView() == null) {
            return;
        }

        // check_list receives the list, coupon and clear-cart views, null for one view and false
        // for the last flag, before the online load starts.
        myCartGeneric.check_list(binding.noItemsLayout, fragment_cart_recycler
                , fragment_my_adjustments, null, binding.addCop
                , binding.clearCart, false);

        Cart_Items();

        // Writes the total into checkoutPrice, which initialize left blank.
        myCartGeneric.update(binding.checkoutPrice);

        // The root view has to be focusable and hold focus to get key events, so the back-key
        // listener below needs these two calls.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the ACTION_UP of the back key is handled, so one press sends one broadcast; the
            // key-down event returns false and passes on.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                // Returning true after this broadcast marks the back key as handled by this
                // listener.
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacktamaralebanesebistro");

                return true;
            } else {
                return false;
            }
        });


        // Registration happens only when no receiver exists yet; onDestroy is where it is removed.
        if (receiver == null) {
            receiver = new Receiver();
            // The action is matched exactly as this string is written, so a sender must use the
            // same literal for the receiver to fire.
            IntentFilter filter = new IntentFilter("@string/bc");
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
            ContextCompat.registerReceiver(requireActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }

        // popBackStack is asynchronous: the loop queues one pop per entry, and the inclusive pop
        // of null then clears any remaining entries.
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);


    }
    /**
     * A non-static inner class, so onReceive can use the fragment's binding, helper, recyclers and
     * current myCartGeneric.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is read under this exact key; a missing or empty message does nothing.
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    // The only message handled here; it reloads the cart the same way Cart_Items
                    // does, and other messages are ignored.
                    case "check_list_carttamaralebanesebistro":
                        myCartGeneric.LoadCartOnline(Three_FrMyCartView.this, binding.checkoutPrice, binding.clearCart
                                , binding.endtext, binding.starttext, fragment_cart_recycler
                                , fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null
                                , "three", new MethodSuccessSM() {
                                    @Override
                                    public void InterfaceMethod(boolean MyCartExist) {

                                        // When the callback reports no cart, the confirmation
                                        // from/to values, the stored order and the local database
                                        // cart are all cleared.
                                        if (!MyCartExist) {
                                            Three_FrConfirmation.from = "";
                                            Three_FrConfirmation.to = "";
                                            helper.clearOrder();

                                            // The local cart table must be opened before clear and
                                            // is closed right after, in this order.
                                            DB_Cart_Adapter dbcartAdapter = new DB_Cart_Adapter(getActivity());
                                            dbcartAdapter.open();
                                            dbcartAdapter.clear();
                                            dbcartAdapter.close();

                                        }
                                    }
                                }, new MyCartInterface() {
                                    @Override
                                    public void returnedData(boolean isOutOfStock, int promotionTotal1, boolean isDisablePurchase
                                            , ArrayList<Online_MyCart_Model.ItemsBean> items,
                                                             ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans,
                                                             ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsList) {


                                        isOutOfStockFound = isOutOfStock;
                                        promotionTotal = promotionTotal1;
                                        IsDisablePurchase = isDisablePurchase;
                                        online_myCart_models = items;
                                        adjustmentsBeanXES = adjustmentsList;

                                        if (!addonsBeans.isEmpty()) {
                                            Three_Fragment_MyCart_Adapter cartAdapter = new Three_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                            fragment_cart_recycler.setAdapter(cartAdapter);
                                        } else {
                                            Three_Fragment_MyCart_Adapter cartAdapter = new Three_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                            fragment_cart_recycler.setAdapter(cartAdapter);
                                        }

                                        if (!adjustmentsBeanXES.isEmpty()) {
                                            Three_AdjustmentsAdapter three_adjustmentsAdapter = new Three_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                            fragment_my_adjustments.setAdapter(three_adjustmentsAdapter);
                                        }

                                    }

                                });
                        break;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters from the activity the receiver was registered on, and only when the flag and
        // the instance are both set.
        if (isReciverRegistered && receiver != null)
            requireActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }
}
