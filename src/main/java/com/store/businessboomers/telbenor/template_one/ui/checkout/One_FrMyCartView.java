/*
 * Shows the shopping cart. Each resume rebuilds its helpers and, when a cart id is stored and the
 * device is online, asks MyCartGeneric to load the cart from the server. The data handed back
 * fills two RecyclerViews, one for item rows and one for price adjustments, and is also kept in
 * fields. Clear-cart and checkout taps are debounced, and checkout opens One_AcMainPaymentView
 * once sendCartItems reports back. A broadcast receiver, registered on the first resume and
 * unregistered in onDestroy, refreshes the list state and total when the matching message arrives.
 */
package com.store.businessboomers.telbenor.template_one.ui.checkout;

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
import com.store.businessboomers.telbenor.databinding.OneFragmentMyCartViewBinding;
import com.store.businessboomers.telbenor.template_one.adapters.One_AdjustmentsAdapter;
import com.store.businessboomers.telbenor.template_one.adapters.One_Fragment_MyCart_Adapter;

import java.util.ArrayList;
import java.util.Objects;

public class One_FrMyCartView extends Fragment implements View.OnClickListener {
    private OneFragmentMyCartViewBinding binding;
    private PreferenceHelper helper;
    private  RecyclerView fragment_cart_recycler,fragment_my_adjustments;
    private boolean doubleBackToExitPressedOnce=false;
    private GeneralPresenter presenter;
    private MyCartGeneric myCartGeneric;
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;
    /**
     * Set once the receiver is registered, so onDestroy only unregisters a receiver this fragment
     * actually registered.
     */
    private boolean isReciverRegistered = false;
    /**
     * One timestamp is shared by both buttons, so a tap on clear cart also blocks a checkout tap
     * within the next 500 ms, and the reverse.
     */
    private long mLastClickTime = 0;
    /**
     * These three values are only written by the MyCartInterface callback in Cart_Items; until it
     * fires they keep these defaults.
     */
    private int promotionTotal=0;
    private boolean isOutOfStockFound=false;
    boolean IsDisablePurchase;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only the binding and helpers are created here; view wiring is left to initialize, which
        // onResume calls on every resume.
        binding= DataBindingUtil.inflate(inflater, R.layout.one_fragment__my_cart__view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());

        return binding.getRoot();
    }

    /**
     * Called from every onResume, so each resume replaces MyCartGeneric and both lists with new
     * instances and re-attaches listeners and layout managers. The price text is blanked here and
     * refilled later by myCartGeneric.update in onResume.
     */
    private void initialize(){

        binding.checkoutPrice.setText("");

        myCartGeneric= new MyCartGeneric(getActivity(),presenter);

        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();
        binding.checkoutLayout.setOnClickListener(this);
        binding.clearCart.setOnClickListener(this);

        fragment_cart_recycler = binding.fragmentMyCartRecycler;
        fragment_cart_recycler.setHasFixedSize(true);
        fragment_cart_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

         fragment_my_adjustments = binding.fragmentMyAdjustments;
        fragment_my_adjustments.setHasFixedSize(true);
        fragment_my_adjustments.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The currency label comes from the stored channel currency, not from the cart response.
        binding.checkoutEgp.setText(helper.getchannelCurrency());

        // Theme "1" shows the dark cart image; "0", an empty string or null shows the light one.
        // Any other value leaves both views as the layout declares them.
        if (helper.getTheme()!=null){
            if (!helper.getTheme().equals("")){
                if (helper.getTheme().equals("0")){
                    binding.cartDark.setVisibility(View.GONE);
                    binding.cartLight.setVisibility(View.VISIBLE);


                } else if (helper.getTheme().equals("1")){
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
    }

    /**
     * Reads the stored cart id. If the device is offline nothing is changed, and the views keep
     * whatever check_list set in onResume.
     */
    public void Cart_Items(){

        if (ConnectivityReceiver.isConnected()) {
            if (helper.getCart_ID()!=null){
                if (!helper.getCart_ID().equals("")) {
                    // MyCartGeneric draws the price, clear button, recyclers, loader and
                    // empty-state layout itself; the null arguments are slots this template does
                    // not use, and "one" is passed as a fixed template tag.
                    myCartGeneric.LoadCartOnline(this, binding.checkoutPrice,
                            binding.clearCart, null, null, binding.fragmentMyCartRecycler,binding.fragmentMyAdjustments, null,
                            binding.loader, binding.noItemsLayout,null, "one", new MethodSuccessSM() {
                                @Override
                                public void InterfaceMethod(boolean success) {
                                    // A failed load is treated as a cart that no longer exists:
                                    // the static route fields on One_FrConfirmation are emptied,
                                    // the stored order is cleared and the local cart table is
                                    // wiped.
                                    if (!success) {

                                        One_FrConfirmation.from="";
                                        One_FrConfirmation.to="";
                                        helper.clearOrder();
                                        // The adapter is opened, cleared and closed within this
                                        // block, so no database handle outlives the callback.
                                        DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(getActivity());
                                        dbAdapter.open();
                                        dbAdapter.clear();
                                        dbAdapter.close();
                                    }
                                }
                            }, new MyCartInterface() {
                                @Override
                                public void returnedData(boolean isOutOfStockFound, int promotionTotal, boolean isDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> data, ArrayList<Online_MyCart_Model.AddonsBean> addonsBean, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                                    // The flags and lists are copied into the fragment's fields so
                                    // they outlive this callback.
                                    One_FrMyCartView.this.isOutOfStockFound=isOutOfStockFound;
                                    One_FrMyCartView.this.promotionTotal=promotionTotal;
                                    IsDisablePurchase=isDisablePurchase;
                                    online_myCart_models=data;
                                    One_FrMyCartView.this.adjustmentsBeanXES=adjustmentsBeanXES;
                                    // The four-argument adapter is used only when addons came
                                    // back. An empty addon list picks the three-argument form,
                                    // which takes no addon data.
                                    if (!addonsBean.isEmpty()) {
                                          One_Fragment_MyCart_Adapter online_fragment_myCart_adapter = new One_Fragment_MyCart_Adapter(getActivity(),
                                                online_myCart_models,addonsBean,true);
                                        fragment_cart_recycler.setAdapter(online_fragment_myCart_adapter);
                                    } else {
                                        One_Fragment_MyCart_Adapter      online_fragment_myCart_adapter = new One_Fragment_MyCart_Adapter(getActivity(),
                                                online_myCart_models, true);
                                        fragment_cart_recycler.setAdapter(online_fragment_myCart_adapter);

                                    }
                                    // Adjustments get an adapter only when the list is non-empty;
                                    // an empty list leaves that recycler's current adapter in
                                    // place.
                                    if (!adjustmentsBeanXES.isEmpty()){
                                        One_AdjustmentsAdapter adjustmentsAdapter=new One_AdjustmentsAdapter(One_FrMyCartView.this.adjustmentsBeanXES,getActivity());
                                        fragment_my_adjustments.setAdapter(adjustmentsAdapter);
                                    }
                                }
                            });


                } else {
                    // A stored but empty cart id is handled the same way as a missing one: the
                    // empty-state layout is shown and both lists are hidden.
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.fragmentMyCartRecycler.setVisibility(View.GONE);
                    binding.fragmentMyAdjustments.setVisibility(View.GONE);
                }
            }else {
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.fragmentMyCartRecycler.setVisibility(View.GONE);
                binding.fragmentMyAdjustments.setVisibility(View.GONE);


            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clearCart:
                // Debounce example: a tap at 1000 ms sets the time, a tap at 1300 ms gives 300 <
                // 500 and is dropped, and a tap at 1600 ms gives 600 and goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The confirmation dialog reports its choice as an int, and only 1 clears the
                // cart. ClearCart then updates the empty-state view, both recyclers, the clear
                // button and the price.
                Utility.ClearCart(getActivity(), R.style.DialogAnimation, (result) -> {
                    if (result == 1) {
                        myCartGeneric.ClearCart(null,binding.noItemsLayout,binding.fragmentMyCartRecycler,binding.fragmentMyAdjustments,binding.clearCart, binding.checkoutPrice,null,false);
                    }

                });
                break;

            case R.id.checkout_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                myCartGeneric.sendCartItems(binding.noItemsLayout,v, new MethodSuccessSM() {
                    @Override
                    public void InterfaceMethod(boolean success) {
                        if (success) {
                            // The status is read from preferences after sendCartItems succeeds.
                            // "addressing", "payment" and "shipping" all start the payment
                            // activity with status "addressing"; any other value starts it with no
                            // extra.
                            switch (helper.getCart_Status()) {
                                case "addressing":
                                    Intent intent = new Intent(getActivity(), One_AcMainPaymentView.class);
                                    intent.putExtra("status", "addressing");
                                    getActivity().startActivity(intent);

                                    break;
                                case "payment":
                                    Intent intent3 = new Intent(getActivity(), One_AcMainPaymentView.class);
                                    intent3.putExtra("status", "addressing");
                                    getActivity().startActivity(intent3);
                                    break;
                                case "shipping":
                                    Intent intent2 = new Intent(getActivity(), One_AcMainPaymentView.class);
                                    intent2.putExtra("status", "addressing");
                                    getActivity().startActivity(intent2);

                                    break;
                                default:
                                    Intent intent4 = new Intent(getActivity(), One_AcMainPaymentView.class);
                                    getActivity().startActivity(intent4);
                                    break;
                            }
                        } else {
                            // The payment screen is also opened when sending the items fails, in
                            // this branch through the fragment's own startActivity.
                            Intent intent = new Intent(getActivity(), One_AcMainPaymentView.class);
                            startActivity(intent);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initialize();
        // initialize has already run on the binding; this return only skips the list refresh, key
        // handling, receiver and back-stack steps when the fragment has no view.
        if (getView() == null){
            return;
        }
        // check_list sets up the empty or filled state first, then Cart_Items loads from the
        // server, and update fills in the price that initialize blanked.
        myCartGeneric.check_list(binding.noItemsLayout,binding.fragmentMyCartRecycler,binding.fragmentMyAdjustments,null,null,binding.clearCart,true);
        Cart_Items();
        myCartGeneric.update(binding.checkoutPrice);
        // The root view must be focusable and focused to receive key events, or the back-key
        // listener below would never fire.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of BACK is consumed and turned into a broadcast, so the activity's
            // default back handling does not run for it. Key-down and other keys return false and
            // pass through.
            if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
            {
                BroadcastHelper.sendInform(getActivity(),"cartPressedBacktamaralebanesebistro");

                return true;
            }
            return false;
        } );
        // Because receiver stays non-null after the first resume, registration happens once per
        // fragment instance, not on every resume.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            Objects.requireNonNull(getActivity()).registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }


        // popBackStack is asynchronous, so the count does not drop while this loop runs, and it
        // queues one pop per entry. The inclusive pop with a null name then empties the whole
        // stack.
        FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }





    private Receiver receiver;

    @Override
    public void onDestroy() {
        // The receiver is released here rather than in onPause, so it keeps receiving while the
        // fragment is paused but not yet destroyed.
        if (isReciverRegistered && receiver != null) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String mn = intent.getStringExtra("@string/mn");
            // A null or empty message key is ignored; only the check_list message triggers work,
            // and any other value falls through to default.
            if (mn == null || mn.length() <= 0) return;
            switch (mn) {
                case "check_list_carttamaralebanesebistro":

                    // Repeats the list-state check and price update from onResume without
                    // reloading the cart from the server.
                    myCartGeneric.check_list(binding.noItemsLayout,binding.fragmentMyCartRecycler,binding.fragmentMyAdjustments,null,null,binding.clearCart,true);
                    myCartGeneric.update(binding.checkoutPrice);
                    break;
                default:
                    break;
            }
        }
    }







}
