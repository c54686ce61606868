/*
 * Shows the shopping cart screen and wires its buttons to MyCartGeneric, which loads the cart,
 * clears it and adds or removes coupons. onCreateView inflates the binding, applies the b84
 * styling and creates the presenter, view model and preferences helper. Each onResume runs
 * initialize to reset the lists and recreate myCartGeneric, then reloads the cart, registers a
 * broadcast receiver once and clears the back stack. Cart results come back through callbacks that
 * store the items, addons and adjustments in fields and rebuild the adapters of the item and
 * adjustment lists.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.checkout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.store.businessboomers.telbenor.R
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter
import com.store.businessboomers.telbenor.comman.components.genericPackage.MyCart.MyCartGeneric
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper
import com.store.businessboomers.telbenor.comman.helpers.ConnectivityReceiver
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum
import com.store.businessboomers.telbenor.comman.helpers.MyApplication
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper
import com.store.businessboomers.telbenor.comman.helpers.Utility
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model
import com.store.businessboomers.telbenor.databinding.FragmentMyCartViewBinding
import com.store.businessboomers.telbenor.default_layout.viewModels.Coupon
import com.store.businessboomers.telbenor.default_layout.views.adapters.AdjustmentsAdapter
import com.store.businessboomers.telbenor.default_layout.views.adapters.Fragment_MyCart_Adapter

import java.util.ArrayList

import telbenor.Constant

class FrMyCartView : Fragment(), View.OnClickListener {
    /**
     * Reset to empty lists in initialize on every resume, then replaced by the lists handed back
     * from the load and remove-coupon callbacks.
     */
    private lateinit var online_myCart_models: ArrayList<Online_MyCart_Model.ItemsBean>
    private lateinit var adjustmentsBeanXES: ArrayList<Online_MyCart_Model.AdjustmentsBeanX>
    private var isOutOfStockFound = false
    /**
     * Set from the cart callbacks together with isOutOfStockFound and IsDisablePurchase.
     */
    private var promotionTotal = 0
    private var IsDisablePurchase = false
    private lateinit var addonList: ArrayList<Online_MyCart_Model.AddonsBean>
    /**
     * Created and registered only on the first resume, because onResume checks for null;
     * isReciverRegistered lets onDestroy unregister it only when that happened.
     */
    private var receiver: Receiver? = null
    private var isReciverRegistered = false

    /**
     * Shared by all three click targets, so a click on any of them within 500 ms of a previous
     * accepted click on any other is ignored.
     */
    private var mLastClickTime = 0L


    private lateinit var fragment_cart_recycler: RecyclerView
    private lateinit var fragment_my_adjustments: RecyclerView
    lateinit var viewModel: Coupon
    lateinit var myCartGeneric: MyCartGeneric
    lateinit var binding: FragmentMyCartViewBinding
    lateinit var presenter: GeneralPresenter
    lateinit var helper: PreferenceHelper



    override  fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The local binding is copied into the field so the other methods and callbacks can reach
        // the views.
        val binding: FragmentMyCartViewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment__my_cart__view,
                container,
                false
            )
        this.binding  = binding;
        presenter = GeneralPresenter(context)

        // Only the b84 type gets the boxed styling below; other types keep the layout's own
        // appearance.
        if (Constant.type== ConstantEnum.Type.b84){

            this.binding.main.setBackground(resources.getDrawable(R.drawable.body_background))

            var layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            // setMargins takes pixels, so these margins are not scaled by screen density.
            layoutParams.setMargins(30, 0, 30, 30)
            this.binding.belowBoxJava.setLayoutParams(layoutParams)
            this.binding.belowBoxJava.setBackgroundColor(resources.getColor(R.color.white))



            // The cast requires addCop's parent to be a RelativeLayout; any other parent would
            // throw ClassCastException here.
            var addcopparams = this.binding.addCop.getLayoutParams() as RelativeLayout.LayoutParams;
            addcopparams.setMargins(30, 30, 30, 0)
            this.binding.addCop.setVisibility(View.VISIBLE)
            this.binding.addCop.setBackgroundColor(resources.getColor(R.color.white))
            this.binding.addCop.setLayoutParams(addcopparams)
            this.binding.checkoutLayout.setBackgroundColor(resources.getColor(R.color.white))

            // This single LayoutParams object is given to both checkout and clearCart, so both
            // buttons end up with the same 30 pixel margins.
            var checkobuttonparams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            checkobuttonparams.setMargins(30, 30, 30, 30)
            this.binding.checkout.setLayoutParams(checkobuttonparams)
            this.binding.checkout.setPadding(70,0,70,0)
            this.binding.checkout.setBackgroundColor(resources.getColor(R.color.black))
            this.binding.checkout.setTextColor(resources.getColor(R.color.white))

            this.binding.clearCart.setLayoutParams(checkobuttonparams)
            this.binding.clearCart.setPadding(70,0,70,0)
            this.binding.clearCart.setBackgroundColor(resources.getColor(R.color.black))
            this.binding.clearCart.setTextColor(resources.getColor(R.color.white))

            this.binding.noitemsincart.setTextColor(resources.getColor(R.color.white))



            this.binding.cartLight.setBackground(resources.getDrawable(R.drawable.dynamic_cart_b84))
            this.binding.cartDark.setBackground(resources.getDrawable(R.drawable.dynamic_cart_b84))

        }



        viewModel = ViewModelProvider(this)[Coupon::class.java]
        helper   = PreferenceHelper(activity);

        // Applied for every type, after the b84 branch.
        this.binding.checkoutPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary))




        return this.binding.root
    }

    /**
     * Called from every onResume, so listeners, layout managers and myCartGeneric are set up again
     * each time the fragment returns to the foreground.
     */
    private fun initialize() {
        this.binding.checkoutPrice.setText("")
        online_myCart_models = ArrayList()
        adjustmentsBeanXES = ArrayList()
        addonList = ArrayList()


        binding!!.checkout.setOnClickListener(this)
        binding!!.clearCart.setOnClickListener(this)
        binding!!.endtext.setOnClickListener(this)


        fragment_cart_recycler = binding!!.fragmentMyCartRecycler
        fragment_cart_recycler.setHasFixedSize(true)
        fragment_cart_recycler.layoutManager = LinearLayoutManager(activity)



        fragment_my_adjustments = binding!!.fragmentMyAdjustments
        fragment_my_adjustments.setHasFixedSize(true)
        fragment_my_adjustments.layoutManager = LinearLayoutManager(activity)


        binding!!.checkoutEgp.setText(helper.getchannelCurrency())

        // Theme "0", null or empty shows the light cart icon and "1" shows the dark one; any other
        // value matches no branch and leaves both views as the layout set them.
        if (helper.getTheme() != null && helper.getTheme() != "" && helper.getTheme()=="0"){
            lightTheme()
        }
        else if (helper.getTheme() != null && helper.getTheme() != ""&& helper.getTheme()=="1"){
            binding!!.cartDark.setVisibility(View.VISIBLE)
            binding!!.cartLight.setVisibility(View.GONE)
        }else if (helper.getTheme() == null || helper.getTheme() == ""){
            lightTheme()
        }

        // Recreated on each call, so every later call in this fragment goes to the instance built
        // on the latest resume.
        myCartGeneric = MyCartGeneric(activity, presenter)


    }

    private fun lightTheme() {
        binding!!.cartDark.setVisibility(View.GONE)
        binding!!.cartLight.setVisibility(View.VISIBLE)
    }

    private fun openPayment() {
        val intent  = Intent(activity, AcMainPaymentView::class.java)
        requireActivity().startActivity(intent)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.checkout -> {


                // Example: an accepted click at 1000 ms sets mLastClickTime, and a click at 1300
                // ms returns because 300 is below 500.
                if ((SystemClock.elapsedRealtime() - mLastClickTime < 500)) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()


                // openPayment runs only when sendCartItems invokes the callback.
                myCartGeneric.sendCartItems(
                    binding.noItemsLayout,
                    v
                ) {
                    openPayment()
                }


            }
            R.id.clearCart -> {

                if ((SystemClock.elapsedRealtime() - mLastClickTime < 500)) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                // The dialog reports a position, and only position 1 clears the cart.
                Utility.ClearCart(activity, R.style.DialogAnimation)
                { position ->
                    if (position == 1) {
                        myCartGeneric.ClearCart(binding.addCop,binding.noItemsLayout,fragment_cart_recycler,fragment_my_adjustments,binding.clearCart,binding.checkoutPrice,null,false)
                    }
                }


            }
            R.id.endtext -> {
                if ((SystemClock.elapsedRealtime() - mLastClickTime < 500)) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                // A null or "0" coupon value is treated as no coupon, so the dialog to add one
                // opens; any other value takes the removal path.
                if (helper.getCoupon() == null || helper.getCoupon() == "0") {
                    DialogCoupon(activity).Show_coupon_dialog { PaymentTypes ->


                        if (PaymentTypes) {
                            // After a coupon is accepted, loadMethodsOnline runs here and may run
                            // again through Cart_Items when connected with a cart ID.
                            checkCoupon()
                            loadMethodsOnline()
                            Cart_Items()
                        }
                    }
                } else {//remove coupon

                    myCartGeneric.removeCoupon(
                        this,
                        binding.endtext,
                        binding.starttext,
                        binding.addCop,
                        binding.checkoutPrice,
                        binding.clearCart,
                        fragment_cart_recycler,
                        fragment_my_adjustments,
                        binding.loader,
                        binding.noItemsLayout
                    ){
                            // The lambda parameters shadow the fields of the same names, hence the
                            // this. prefixes when storing them.
                            isOutOfStockFound, promotionTotal, IsDisablePurchase, online_myCart_models, addonList, adjustmentsBeanXES->
                        this.isOutOfStockFound = isOutOfStockFound
                        this.promotionTotal = promotionTotal
                        this.IsDisablePurchase = IsDisablePurchase
                        this.online_myCart_models = online_myCart_models
                        this.addonList = addonList
                        this.adjustmentsBeanXES = adjustmentsBeanXES

                        // The adapter constructor that takes addons is used only when the callback
                        // returned any.
                        if (!addonList.isEmpty()) {
                            val myCartAdapter =
                                Fragment_MyCart_Adapter(activity, this.online_myCart_models, addonList, true)
                            fragment_cart_recycler.adapter = myCartAdapter
                        } else {
                            val myCartAdapter = Fragment_MyCart_Adapter(activity, this.online_myCart_models, true)
                            fragment_cart_recycler.adapter = myCartAdapter

                        }

                        // With no adjustments the previous adjustments adapter stays attached, so
                        // earlier rows are not cleared here.
                        if (!this.adjustmentsBeanXES.isEmpty()) {
                            val adjustmentsAdapter = AdjustmentsAdapter(this.adjustmentsBeanXES, activity)
                            fragment_my_adjustments.adapter = adjustmentsAdapter
                        }

                    }
                }
            }
        }
    }




    private fun checkCoupon() {
        myCartGeneric.CheckCoupon(binding.endtext, binding!!.starttext, binding.addCop)

    }

    /**
     * Does nothing beyond the coupon check while offline; online, a missing or empty cart ID shows
     * the empty cart state instead of loading.
     */
    private fun Cart_Items() {


        checkCoupon()


        if (ConnectivityReceiver.isConnected) {
            if (helper.getCart_ID() != null && helper.getCart_ID() != "") {

                loadMethodsOnline()

            } else {
                hideList()
            }
        }


    }

    /**
     * Only visibility changes here; the adapters and stored lists are left as they are.
     */
    private fun hideList() {
        binding!!.noItemsLayout.visibility = View.VISIBLE
        binding!!.fragmentMyCartRecycler.visibility = View.GONE
        binding!!.fragmentMyAdjustments.visibility = View.GONE
    }

    override fun onDestroy() {
        // Unregisters only if onResume registered the receiver, since unregistering a receiver
        // that was never registered throws.
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver)
        }
        super.onDestroy()
    }

    override fun onResume() {

        super.onResume()
        // Runs before the view check, so the lists and listeners are rebuilt on every resume.
        initialize();
        if (view == null) {
            return
        }

        myCartGeneric.check_list(
            binding.noItemsLayout,
            fragment_cart_recycler,
            fragment_my_adjustments,
            null,
            binding.addCop,
            binding.clearCart,
            false
        )

        // Cart_Items may start a network load while update refreshes the price text right after
        // it.
        Cart_Items()
        myCartGeneric.update(binding.checkoutPrice)

        //handle the back key and inform the host
        requireView().isFocusableInTouchMode = true
        // The view must be focusable and hold focus to receive the back key events.
        requireView().requestFocus()
        // Consumes only the key-up of Back and sends the broadcast instead of letting the back key
        // act; every other key and the key-down return false.
        requireView().setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(activity, "cartPressedBacktamaralebanesebistro");

                return@setOnKeyListener true
            }
            false
        }



        //register broadcast
        if (receiver == null) {
            // Registered against the activity, so delivery continues until onDestroy unregisters
            // it.
            receiver = Receiver()
            val filter = IntentFilter("@string/bc")
            requireActivity().registerReceiver(receiver, filter)
            isReciverRegistered = true
        }


        //clear back stack
        val fm = requireActivity().supportFragmentManager
        // Pops one entry per counted entry, then pops everything inclusive of the root;
        // popBackStack is asynchronous, so these pops are queued and run later.
        val count = fm.backStackEntryCount
        for (i in 0 until count) {
            fm.popBackStack()
        }

        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)




    }

    /*Update using reciever*/
    inner class Receiver : BroadcastReceiver() {
        /**
         * Reloads the cart only when the extra equals this exact string; a null or empty extra is
         * ignored, while a null intent throws at the !!.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val mn = intent!!.getStringExtra("@string/mn")
            if (mn != null) {
                if (mn.length > 0) {
                    if (mn == "check_list_carttamaralebanesebistro") {
                        loadMethodsOnline()

                    }
                }
            }
        }
    }


    /**
     * Passes null, "default" and a lambda that ignores its argument, then uses the same result
     * handling as the remove-coupon path, replacing the stored lists and rebuilding the adapters.
     */
    private fun loadMethodsOnline() {
        myCartGeneric.LoadCartOnline(
            this,
            binding.checkoutPrice,
            binding.clearCart,
            binding.endtext,
            binding.starttext,
            fragment_cart_recycler,
            fragment_my_adjustments,
            binding.addCop,
            binding.loader,
            binding.noItemsLayout,

            null,
            "default",
            { any -> },
            { isOutOfStockFound, promotionTotal, IsDisablePurchase, online_myCart_models, addonList, adjustmentsBeanXES->
                this.isOutOfStockFound = isOutOfStockFound
                this.promotionTotal = promotionTotal
                this.IsDisablePurchase = IsDisablePurchase
                this.online_myCart_models = online_myCart_models
                this.addonList = addonList
                this.adjustmentsBeanXES = adjustmentsBeanXES

                // Here addonList is the callback parameter, just stored into the field, so both
                // name the same list.
                if (!addonList.isEmpty() ) {
                    val myCartAdapter =
                        Fragment_MyCart_Adapter(activity, this.online_myCart_models, addonList, true)
                    fragment_cart_recycler.adapter = myCartAdapter
                } else {
                    val myCartAdapter = Fragment_MyCart_Adapter(activity, this.online_myCart_models, true)
                    fragment_cart_recycler.adapter = myCartAdapter
                }

                // As in the remove-coupon path, an empty adjustments list keeps whatever adapter
                // was attached before.
                if (!this.adjustmentsBeanXES.isEmpty() ) {
                    val adjustmentsAdapter = AdjustmentsAdapter(this.adjustmentsBeanXES, activity)
                    fragment_my_adjustments.adapter = adjustmentsAdapter
                }

            }
        )

    }
}
