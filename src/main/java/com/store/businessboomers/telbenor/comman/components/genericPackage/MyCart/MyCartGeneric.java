/*
 * Drives a shopping-cart screen. It fetches the online cart through the presenter, mirrors each
 * item into the local cart database, sums promotion adjustments, and switches the caller's views
 * between the list and empty states. Results go back through MyCartInterface. The last fetch is
 * also kept in fields (items, adjustments, addons, stock and purchase flags, total,
 * promotionTotal), and sendCartItems reads those fields, so LoadCartOnline must run before it for
 * checkout to see current data. The coupon methods apply or remove a promotion code and store the
 * discount and code in PreferenceHelper, which CheckCoupon and CheckCouponTempTwo read to label
 * the coupon row.
 */
package com.store.businessboomers.telbenor.comman.components.genericPackage.MyCart;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.MyCartHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.CouponPost;
import com.store.businessboomers.telbenor.comman.services.models.CouponResponse;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.default_layout.viewModels.Coupon;
import com.store.businessboomers.telbenor.default_layout.viewModels.RemoveCouponVM;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.PaymentCheckOut;
import com.store.businessboomers.telbenor.template_two.callBack.Two_GetCallBack;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCartGeneric {
    /**
     * Used for resources, toasts and dialogs, and cast to Activity in the failure path of
     * ClearCart when _fromEgypt is set, so it must be an Activity there.
     */
    Context context;
    GeneralPresenter presenter;
    PreferenceHelper helper;
    /**
     * Items from the most recent successful fetch. It is cleared and refilled on each load and
     * emptied by ClearCart; check_list, update and sendCartItems decide everything from whether it
     * is empty.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    /**
     * Sum of item totals, written only by update. sendCartItems compares it with the minimum order
     * and adds the absolute promotionTotal to it to build the stored subtotal.
     */
    private int total = 0;
    /**
     * Cart adjustments of every type except "shipping", rebuilt on each successful load.
     */
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;
    /**
     * Reset to false at the start of every LoadCartOnline and set true when any tracked variant's
     * chosen channel stock is 0. Once set, it stays true for the rest of that load and blocks
     * checkout.
     */
    private boolean isOutOfStockFound;
    private boolean IsDisablePurchase;
    private ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans;
    /**
     * Sum of the units' adjustmentsTotal values from the last load. It is usually negative for a
     * discount, which is why sendCartItems takes its absolute value.
     */
    private int promotionTotal;

    /**
     * The three lists start empty, so update and check_list work before any fetch has completed.
     */
    public MyCartGeneric(Context context, GeneralPresenter presenter) {

        this.context = context;
        this.presenter = presenter;
        helper = new PreferenceHelper(context);
        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();
        addonsBeans = new ArrayList<>();
    }

    /**
     * The coupon row is shown only when a non-empty cart id is stored. A stored coupon other than
     * the exact string "0" is parsed as a double and shown as a formatted amount plus the channel
     * currency, with the remove label. "0" or null shows the voucher prompt with the apply label.
     * A stored coupon must be numeric for the parse to succeed.
     */
    public void CheckCoupon(TextView couponbutton, TextView coponname, View couponlayout) {
        if (helper.getCart_ID() != null) {
            // An empty cart id is treated the same as a missing one: there is no cart yet, so the
            // coupon row is hidden.
            if (!helper.getCart_ID().equals("")) {
                if (helper.getCoupon() != null) {
                    if (!helper.getCoupon().equals("0")) {
                        couponbutton.setText(context.getResources().getString(R.string.removecoupon));
                        coponname.setText(Utils.PriceFormat(Double.parseDouble(helper.getCoupon())) + " " + helper.getchannelCurrency());
                    } else {
                        coponname.setText(context.getResources().getString(R.string.entervoucher));
                        couponbutton.setText(context.getResources().getString(R.string.apply));

                    }
                } else {
                    coponname.setText(context.getResources().getString(R.string.entervoucher));
                    couponbutton.setText(context.getResources().getString(R.string.apply));


                }
                couponlayout.setVisibility(View.VISIBLE);
            } else {
                couponlayout.setVisibility(View.GONE);
            }
        } else {
            couponlayout.setVisibility(View.GONE);
        }
    }

    /**
     * templateName picks the layout variant. "default", "three" and "fromEgypt" redraw the coupon row
     * with CheckCoupon and "two" with CheckCouponTempTwo. "one" makes check_list leave groupcart
     * untouched. mycartcardlayout may be null.
     */
    public void LoadCartOnline(Fragment fragment, TextView total, View groupcart,
                               TextView totalitem_txt, TextView textviewsubtotal,
                               RecyclerView fragment_cart_recycler,
                               RecyclerView fragment_my_adjustments, View add_coupon,
                               View loader, View noItems, View mycartcardlayout, String templateName,
                               MethodSuccessSM successSM,
                               MyCartInterface myCartInterface) {
        // add_coupon may be null. INVISIBLE hides the row during loading but keeps its space in
        // the layout.
        if (add_coupon != null){
            add_coupon.setVisibility(View.INVISIBLE);
        }
        loader.setVisibility(View.VISIBLE);
        fragment_cart_recycler.setVisibility(View.GONE);
        fragment_my_adjustments.setVisibility(View.GONE);
        noItems.setVisibility(View.GONE);
        // Cleared before the request, so a failed request leaves the flag false instead of holding
        // a value from an earlier load.
        isOutOfStockFound = false;
        presenter.getCartItem(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                // A response that arrives after the fragment stops being visible is dropped, and
                // no views are touched. In that case the fields keep their previous data.
                if (fragment.isVisible()) {
                    loader.setVisibility(View.GONE);
                    // Both lists stay hidden here; check_list at the end of this callback decides
                    // whether to show them.
                    fragment_cart_recycler.setVisibility(View.GONE);
                    fragment_my_adjustments.setVisibility(View.GONE);
                    Online_MyCart_Model model = (Online_MyCart_Model) data;
                    IsDisablePurchase = model.isDisablePurchase();
                    // The coupon preference is overwritten with the server's promotionTotal before
                    // the row is redrawn, so the row reflects the server's state rather than
                    // whatever was stored locally.
                    helper.setCoupon(String.valueOf(Objects.requireNonNull(model).getPromotionTotal()));
                    // totalitem_txt and textviewsubtotal are passed into the coupon button and
                    // coupon-name slots of the row helpers.
                    if (templateName.equals("default") || templateName.equals("three") || templateName.equals("fromEgypt")) {
                        CheckCoupon(totalitem_txt, textviewsubtotal, add_coupon);
                    }
                    if (templateName.equals("two")) {
                        CheckCouponTempTwo(totalitem_txt, textviewsubtotal, add_coupon);
                    }
                    // The lists are cleared before refilling, so repeated loads do not duplicate
                    // entries.
                    online_myCart_models.clear();
                    adjustmentsBeanXES.clear();
                    addonsBeans.clear();

                    if (!(model == null || model.getItems().isEmpty())) {
                        online_myCart_models.addAll(model.getItems());
                    }
                    // The local cart table is wiped and every item is re-added in the loop below,
                    // so the table mirrors the server cart after each load.
                    DB_Cart_Adapter cart_adapter = new DB_Cart_Adapter(MyApplication.context);
                    cart_adapter.openDB();
                    cart_adapter.clear();
                    cart_adapter.close();
                    // Both variables are declared outside the item loop, so an item that does not
                    // reassign them inherits the previous item's values. For example, a tracked
                    // variant with neither APP_STORE nor WEB stock keeps the prior item's
                    // max_stock, or 0 for the first item.
                    String item_name = "";
                    int max_stock = 0;
                    promotionTotal = 0; // summed afresh from the units' adjustments, which carry the cart's promotionTotal
                    for (int i = 0; i < Objects.requireNonNull(model).getItems().size(); i++) {
                        if (!Objects.requireNonNull(model).getItems().get(i).getUnits().isEmpty()) {
                            // Example: two units with adjustmentsTotal -100 and -50 add -150 to
                            // promotionTotal.
                            for (int j = 0; j < model.getItems().get(i).getUnits().size(); j++) {
                                promotionTotal = promotionTotal + model.getItems().get(i).getUnits().get(j).getAdjustmentsTotal();
                            }
                        }
                        // Untracked variants get a fixed max stock of 100.
                        if (!model.getItems().get(i).getVariant().isTracked()) {
                            max_stock = 100;
                        } else {

                            // The stocks bean is turned into JSON only to test which channel keys
                            // exist. Gson leaves out null fields by default, so a channel missing
                            // from the bean has no key.
                            String channelStocksJson = new Gson().toJson(model.getItems().get(i).getVariant().getChannelStocks());
                            try {
                                JSONObject channelStocks = new JSONObject(channelStocksJson);

                                // APP_STORE stock takes precedence, WEB stock is the fallback
                                if (hasKey(channelStocks, "APP_STORE")) {
                                    // A zero stock marks the cart as out of stock, but max_stock
                                    // is still set to 0 for this item.
                                    if (model.getItems().get(i).getVariant().getChannelStocks().getAPP_STORE().getStock() == 0) {
                                        isOutOfStockFound = true;
                                    }
                                    max_stock = model.getItems().get(i).getVariant().getChannelStocks().getAPP_STORE().getStock();
                                } else if (hasKey(channelStocks, "WEB")) {
                                    if (model.getItems().get(i).getVariant().getChannelStocks().getWEB().getStock() == 0) {
                                        isOutOfStockFound = true;
                                    }
                                    max_stock = model.getItems().get(i).getVariant().getChannelStocks().getWEB().getStock();
                                }
                            } catch (JSONException e) {
                                // On a parse error the item keeps the max_stock it already had.
                                e.printStackTrace();
                            }
                        }
                        String variantTranslations = new Gson().toJson(model.getItems().get(i).getVariant().getTranslations());

                        // When the translation lookup reports the default, the variant code is
                        // used as the name if it is present; otherwise the translated name is
                        // used.
                        if (Utility.getTranslations(variantTranslations, context).isSetDefault()) {
                            if (model.getItems().get(i).getVariant().getCode() != null) {
                                item_name = model.getItems().get(i).getVariant().getCode();
                            }
                        } else {
                            item_name = Utility.getTranslations(variantTranslations, context).getName();
                        }

                        String options = "";
                        // Option names are joined with the platform line separator, with none
                        // after the last. For example, Red and Large give "Red", a line break,
                        // then "Large". In the default branch each option's own code is added, but
                        // only if the variant code is non-null.
                        if (!model.getItems().get(i).getVariant().getOptionValues().isEmpty()) {
                            for (int j = 0; j < model.getItems().get(i).getVariant().getOptionValues().size(); j++) {
                                String optiontrans = new Gson().toJson(model.getItems().get(i).getVariant().getOptionValues().get(j).getTranslations());
                                if (Utility.getTranslations(optiontrans, context).isSetDefault()) {
                                    if (model.getItems().get(i).getVariant().getCode() != null) {
                                        options = options + model.getItems().get(i).getVariant().getOptionValues().get(j).getCode()
                                                + (j == model.getItems().get(i).getVariant().getOptionValues().size() - 1 ? "" : System.getProperty("line.separator"));
                                    }
                                } else if (j == model.getItems().get(i).getVariant().getOptionValues().size() - 1) {

                                    options = options + Utility.getTranslations(optiontrans, context).getName();
                                } else {
                                    options = options + Utility.getTranslations(optiontrans, context).getName() + System.getProperty("line.separator");
                                }

                            }

                        } else {
                            // A variant with no option values gets the localized "no option" text
                            // instead.
                            options = context.getResources().getString(R.string.no_item_option);
                        }

                        // price_product is the server's line total. sub_total is recomputed as
                        // unit price times quantity; for example, 1500 × 2 gives 3000. Both are
                        // ints.
                        int price_product = model.getItems().get(i).getTotal();
                        int sub_total = model.getItems().get(i).getUnitPrice() * model.getItems().get(i).getQuantity();
                        // The thumbnail path is preferred, then the first product image. The path
                        // stays empty when there are neither.
                        String imageurl = "";
                        if (model.getItems().get(i).getVariant().getProduct().getThumbnailImage() != null) {
                            imageurl = model.getItems().get(i).getVariant().getProduct().getThumbnailImage().getPath();
                        } else if (!model.getItems().get(i).getVariant().getProduct().getImages().isEmpty()) {
                            imageurl = model.getItems().get(i).getVariant().getProduct().getImages().get(0).getPath();
                        }
                        // Without addons, the variant option text is stored. With addons, the
                        // addon text built below replaces it.
                        if (model.getAddons().isEmpty()) {
                            // item_name and price_product are each passed in two argument
                            // positions, and max_stock is passed as a string.
                            MyCartHelper.Add_Item_DB(context, "0",
                                    model.getItems().get(i).getVariant().getCode(),
                                    item_name,
                                    price_product, sub_total, imageurl,
                                    item_name,
                                    options, "ffffff",
                                    price_product, model.getItems().get(i).getQuantity(),
                                    String.valueOf(max_stock), model.getCurrencyCode());
                        } else {
                            String addonOptions = "";
                            // Addons are matched to items by position: addon j is used only for
                            // item i when i equals j. Items beyond the addon count keep an empty
                            // addonOptions.
                            for (int j = 0; j < model.getAddons().size(); j++) {
                                if (i == j) {
                                    if (!model.getAddons().get(j).getVariant().isEmpty()) {
                                        for (int k = 0; k < model.getAddons().get(j).getVariant().size(); k++) {
                                            // Each addon variant name gets a "- " prefix, with
                                            // line breaks between names. For example, Cheese and
                                            // Sauce give "- Cheese", a line break, then "- Sauce".
                                            if (k == model.getAddons().get(j).getVariant().size() - 1) {

                                                addonOptions = addonOptions + "- " + model.getAddons().get(j).getVariant().get(k).getName();
                                            } else {
                                                addonOptions = addonOptions + "- " + model.getAddons().get(j).getVariant().get(k).getName() + "\n";
                                            }
                                        }
                                    } else {
                                        // A matching addon with no variants falls back to the
                                        // item's option text.
                                        addonOptions = options;
                                    }
                                }

                            }
                            MyCartHelper.Add_Item_DB(context, "0",
                                    model.getItems().get(i).getVariant().getCode(), item_name,
                                    price_product, sub_total, imageurl,
                                    item_name, addonOptions,
                                    "ffffff", price_product,
                                    model.getItems().get(i).getQuantity(),
                                    String.valueOf(max_stock), model.getCurrencyCode());
                        }
                    }

                    if (!model.getAdjustments().isEmpty()) {
                        for (int i = 0; i < model.getAdjustments().size(); i++) {
                            // Shipping adjustments are left out; every other type is collected for
                            // the adjustments list.
                            if (!model.getAdjustments().get(i).getType().equals("shipping")) {
                                adjustmentsBeanXES.add(model.getAdjustments().get(i));
                            }

                        }

                    }
                    if (!model.getAddons().isEmpty()) {
                        addonsBeans.addAll(model.getAddons());
                    }
                    // An empty cart also hides the coupon row, since there is nothing to discount.
                    if (!online_myCart_models.isEmpty()) {
                        noItems.setVisibility(View.GONE);
                    } else {
                        noItems.setVisibility(View.VISIBLE);
                        if (add_coupon != null) {
                            add_coupon.setVisibility(View.GONE);
                        }
                    }
                    // The callback receives the field lists themselves, so a later load or
                    // ClearCart that clears these fields also empties what the caller holds.
                    myCartInterface.returnedData(isOutOfStockFound, promotionTotal,
                            IsDisablePurchase, online_myCart_models,
                            addonsBeans, adjustmentsBeanXES);
                    // Template "one" passes tempOne as true, so check_list leaves groupcart as it
                    // is.
                    if (templateName.equals("one")) {
                        check_list(noItems, fragment_cart_recycler, fragment_my_adjustments, mycartcardlayout, add_coupon, groupcart, true);

                    } else {
                        check_list(noItems, fragment_cart_recycler, fragment_my_adjustments, mycartcardlayout, add_coupon, groupcart, false);
                    }
                    // update sends the cart-update broadcast itself, so a successful load sends it
                    // twice.
                    update(total);
                    BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");

                }
            }

            @Override
            public void onResponseFailed(boolean isOnline, Object data) {
                // successSM is called only on failure. The success path reports through
                // myCartInterface instead.
                successSM.InterfaceMethod(false);

                // Both branches run check_list against whatever items remain from an earlier load.
                // The online branch then hides the two lists again after check_list. The offline
                // branch leaves them as check_list set them, so old items may stay visible.
                if (isOnline) {
                    if (templateName.equals("one")) {
                        check_list(noItems, fragment_cart_recycler, fragment_my_adjustments, mycartcardlayout, add_coupon, groupcart, true);

                    } else {
                        check_list(noItems, fragment_cart_recycler, fragment_my_adjustments, mycartcardlayout, add_coupon, groupcart, false);
                    }
                    update(total);
                    BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
                    fragment_cart_recycler.setVisibility(View.GONE);
                    loader.setVisibility(View.GONE);
                    fragment_my_adjustments.setVisibility(View.GONE);
                } else {
                    loader.setVisibility(View.GONE);
                    if (templateName.equals("one")) {
                        check_list(noItems, fragment_cart_recycler, fragment_my_adjustments, mycartcardlayout, add_coupon, groupcart, true);

                    } else {
                        check_list(noItems, fragment_cart_recycler, fragment_my_adjustments, mycartcardlayout, add_coupon, groupcart, false);
                    }
                    update(total);

                    BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");

                }
            }
        });
    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Switches between the empty state and the list state based only on online_myCart_models.
     * add_coupon and mycartcardlayout may be null. groupcart is used only when tempOne is false,
     * so it may be null when tempOne is true.
     */
    public void check_list(View noItems, RecyclerView fragment_cart_recycler,
                           RecyclerView fragment_my_adjustments, View mycartcardlayout, View add_coupon,
                           View groupcart, boolean tempOne) {

        if (online_myCart_models == null || online_myCart_models.isEmpty()) {
            noItems.setVisibility(View.VISIBLE);
            fragment_cart_recycler.setVisibility(View.GONE);
            fragment_my_adjustments.setVisibility(View.GONE);
            if (add_coupon != null){
                add_coupon.setVisibility(View.GONE);
            }
            if (mycartcardlayout != null){
                mycartcardlayout.setVisibility(View.GONE);
            }
            if (!tempOne){
                groupcart.setVisibility(View.GONE);

            }
        } else {

            noItems.setVisibility(View.GONE);
            fragment_cart_recycler.setVisibility(View.VISIBLE);
            fragment_my_adjustments.setVisibility(View.VISIBLE);
            if (add_coupon != null){
                add_coupon.setVisibility(View.VISIBLE);
            }

            if (mycartcardlayout != null){
                mycartcardlayout.setVisibility(View.VISIBLE);
            }
            if (!tempOne){
                groupcart.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Sums getTotal over the held items, shows the formatted sum and stores it in total. For
     * example, totals of 3000 and 1200 give 4200. An empty list shows the literal "0" without
     * price formatting and returns 0.
     */
    public int update(TextView tittle) {
        int price_product = 0;
        BroadcastHelper.sendInform(context, "MenuCartUpdatetamaralebanesebistro");
        // total is reset before summing, so an empty cart leaves it at 0 for the minimum-order
        // check in sendCartItems.
        total = 0;
        if (online_myCart_models.size() != 0) {
            for (int i = 0; i < online_myCart_models.size(); i++) {
                price_product = price_product + online_myCart_models.get(i).getTotal();
            }
            tittle.setText(Utils.PriceFormat(price_product));
            total = price_product;
        } else {
            tittle.setText("0");

        }
        return price_product;
    }

    public void ClearCart(View couponitemlayout, View mycart_empty_layout, RecyclerView
            fragment_cart_recycler, RecyclerView
                                  fragment_my_adjustments, View groupcart, TextView total_txt, View mycartcardlayout, boolean _fromEgypt) {
        // Success and failure both clear the local order preferences, the cart table and the item
        // and adjustment lists in the same way. The local cart is therefore emptied even if the
        // server call fails.
        presenter.sendClearCart(helper.getCart_ID(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                helper.clearOrder();
                DB_Cart_Adapter cart_adapter = new DB_Cart_Adapter(MyApplication.context);
                cart_adapter.open();
                cart_adapter.clear();
                cart_adapter.close();
                online_myCart_models.clear();
                adjustmentsBeanXES.clear();
                // tempOne is false here, so groupcart is hidden. update then writes "0" to the
                // total view.
                check_list(mycart_empty_layout, fragment_cart_recycler, fragment_my_adjustments, mycartcardlayout, couponitemlayout, groupcart, false);
                update(total_txt);
                // check_list has just set the coupon row to GONE. This changes it to INVISIBLE, so
                // the row keeps its space.
                if (couponitemlayout != null){
                    couponitemlayout.setVisibility(View.INVISIBLE);
                }


            }

            @Override
            public void onResponseFailed(boolean isOnline, Object data) {
                helper.clearOrder();
                DB_Cart_Adapter cart_adapter = new DB_Cart_Adapter(MyApplication.context);
                cart_adapter.open();
                cart_adapter.clear();
                cart_adapter.close();

                online_myCart_models.clear();
                adjustmentsBeanXES.clear();
                check_list(mycart_empty_layout, fragment_cart_recycler, fragment_my_adjustments, mycartcardlayout, couponitemlayout, groupcart, false);

                update(total_txt);
                if (couponitemlayout != null){
                    couponitemlayout.setVisibility(View.INVISIBLE);
                }

                // Only on failure with _fromEgypt, the window is switched to layout-no-limits with
                // immersive, hidden navigation.
                if (_fromEgypt){
                    ((Activity)context).getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    ((Activity)context).getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }



            }
        });
    }

    /**
     * The checks run in priority order, and the first match wins: out of stock, purchase disabled,
     * inactive account (exact string "False"), login required while no user id is stored, then a
     * non-empty cart goes to checkout. An empty cart gets the shake error and the snackbar.
     */
    public void sendCartItems(View shakeError, View container, MethodSuccessSM successSM) {

        if (isOutOfStockFound) {
            Toast.makeText(context, context.getResources().getString(R.string.outofStockProduct), Toast.LENGTH_LONG).show();
        } else if (IsDisablePurchase) {
            Utils.ErrorMsgDialog(context, context.getResources().getString(R.string.storeclosed), R.style.DialogAnimation, dialogInterface -> {
            });
        } else if (helper.getIsActive() != null && helper.getIsActive().equals("False")) {
            Toast.makeText(context, context.getResources().getString(R.string.not_active), Toast.LENGTH_LONG).show();
        } else if (helper.getisCheckLoggedUserToCart() && helper.getUser_ID() == null) {
            Toast.makeText(context, context.getResources().getString(R.string.log_in_first), Toast.LENGTH_LONG).show();
        } else if ((online_myCart_models != null && !online_myCart_models.isEmpty())) {
            // Runs only after PaymentCheckOut reports that the cart items were sent. A false
            // result shows the generic failure toast.
            PaymentCheckOut.SendCartItems(context, false, aBoolean -> {
                if (aBoolean) {
                    // If no minimum-order list is stored, or it is empty, nothing follows and
                    // successSM is never called.
                    if (helper.getMinOrderModel() != null && helper.getMinOrderModel().size() > 0) {
                        for (int i = 0; i < helper.getMinOrderModel().size(); i++) {
                            // Only entries whose currency equals the channel currency code are
                            // checked. Each matching entry acts on its own, so several matches
                            // would each report.
                            if (helper.getMinOrderModel().get(i).getCurrency().equals(helper.getchannelCurrencyCODE())) {
                                // Example: total 4200 against a minimum of 5000 shows the
                                // minimum-order toast and stops.
                                if (Double.valueOf(total) < helper.getMinOrderModel().get(i).getMin_order()) {
                                    Toast.makeText(context, context.getResources().getString(R.string.minOrder) + " (" + helper.getMinOrderModel().get(i).getMin_order() + ") " + helper.getchannelCurrency(), Toast.LENGTH_LONG).show();
                                } else {
                                    if (helper.getCart_Status() != null) {
                                        if (!helper.getCart_Status().equals("")) {
                                            // The subtotal is built by adding the absolute
                                            // discount back onto total. For example,
                                            // promotionTotal -150 with total 4200 stores 4350 and
                                            // stores -150 as the coupon. successSM gets true only
                                            // when a non-empty cart status is stored; a null or
                                            // empty status gives false.
                                            int total_total = Math.abs(promotionTotal) + total;
                                            helper.setSubTotal(String.valueOf(total_total));
                                            int total_coupon = promotionTotal;
                                            helper.setCoupon(String.valueOf(total_coupon));
                                            successSM.InterfaceMethod(true);
                                        } else {
                                            int total_total = Math.abs(promotionTotal) + total;
                                            helper.setSubTotal(String.valueOf(total_total));
                                            int total_coupon = promotionTotal;
                                            helper.setCoupon(String.valueOf(total_coupon));
                                            successSM.InterfaceMethod(false);
                                        }
                                    } else {
                                        int total_total = Math.abs(promotionTotal) + total;
                                        helper.setSubTotal(String.valueOf(total_total));
                                        int total_coupon = promotionTotal;
                                        helper.setCoupon(String.valueOf(total_coupon));
                                        successSM.InterfaceMethod(false);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(context, context.getResources()
                            .getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // The shake and the snackbar both use the caller's views. The snackbar's close action
            // does nothing beyond dismissing it.
            Utils.showShakeError(context, shakeError);
            Snackbar.make(container, context.getResources().getString(R.string.add_item_to_cart_first), Snackbar.LENGTH_LONG)
                    .setAction(context.getResources().getString(R.string.close), view -> {
                    })
                    .setActionTextColor(context.getResources().getColor(android.R.color.white))
                    .show();
        }
    }

    /**
     * On success, the coupon row is redrawn from preferences, and then the cart is reloaded with
     * the "default" template and no card layout. The reload overwrites the coupon preference from
     * the server's promotionTotal and redraws the row again, so the first redraw shows the state
     * before the reload.
     */
    public void removeCoupon(Fragment fragment, TextView couponoffer, TextView
            coponname, RelativeLayout couponitemlayout,
                             TextView total_txt, View groupcart, RecyclerView
                                     fragment_cart_recycler, RecyclerView fragment_my_adjustments,
                             View loader, View noItems, MyCartInterface myCartInterface) {
        presenter.remove_Coupon(context, helper.getCouponCode(), (flag, code, data) -> {
            if (flag) {
                CheckCoupon(couponoffer, coponname, couponitemlayout);
                // couponoffer and coponname fill the slots that LoadCartOnline passes to
                // CheckCoupon. successSM is a no-op, and returned data is forwarded unchanged to
                // the caller's interface.
                LoadCartOnline(fragment, total_txt, groupcart, couponoffer, coponname, fragment_cart_recycler, fragment_my_adjustments, couponitemlayout, loader, noItems, null, "default", new MethodSuccessSM() {
                    @Override
                    public void InterfaceMethod(boolean aBoolean) {

                    }
                }, new MyCartInterface() {
                    @Override
                    public void returnedData(boolean is_outOfStock, int promotion_total, boolean isDisablePurcase, ArrayList<Online_MyCart_Model.ItemsBean> object, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                        myCartInterface.returnedData(is_outOfStock, promotion_total, isDisablePurcase, object, addonsBeans, adjustmentsBeanXES);
                    }
                });

            } else {

                // On failure the cart is not reloaded and the coupon row stays as it was.
                Toast.makeText(context, context.getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a blocking loading dialog, then posts the code for the APP_STORE channel with the
     * channel currency code and the stored cart id. The dialog is closed before either branch
     * runs.
     */
    public static void Send_Coupon(Context context, String couponCode, Two_GetCallBack callBack) {
        AlertDialog.Companion.loading(context, context.getResources().getString(R.string.loading), context.getResources().getString(R.string.pleasewait), false);

        PreferenceHelper helper = new PreferenceHelper(context);
        CouponPost couponPost = new CouponPost();
        couponPost.setChannelCode("APP_STORE");
        couponPost.setPromCode(couponCode);
        Coupon.Get_Coupon(helper.getchannelCurrencyCODE(), couponPost, helper.getCart_ID(), (success, code, data) -> {
            AlertDialog.Companion.cancelDialog();
            if (success) {


                PreferenceHelper helper1 = new PreferenceHelper(context);
                CouponResponse coupon = (CouponResponse) data;

                // On success, the discount and the code are stored. The code is what removeCoupon
                // later sends to the presenter.
                helper1.setCoupon(String.valueOf(coupon.getDiscount()));// coupon amount
                helper1.setCouponCode(couponCode);
                callBack.getCallBack(true, code, data);

            } else {
                // The failure path always reports code 0, whatever the request returned.
                callBack.getCallBack(false, 0, data);
            }
        });
    }

    /**
     * Uses its own PreferenceHelper built from the context passed in rather than the field. The
     * lambda parameter is named code1 because a Java lambda may not reuse the name of the
     * enclosing parameter code.
     */
    public void Remove_Coupon(Context context, String code, Two_GetCallBack callBack) {
        AlertDialog.Companion.loading(context, context.getResources().getString(R.string.loading), context.getResources().getString(R.string.pleasewait), false);

        PreferenceHelper helper = new PreferenceHelper(context);

        CouponPost couponPost = new CouponPost();
        couponPost.setChannelCode("APP_STORE");
        couponPost.setPromCode(code);

        RemoveCouponVM.Remove_Coupon(helper.getchannelCurrencyCODE(), couponPost, helper.getCart_ID(), (success, code1, data) -> {
            AlertDialog.Companion.cancelDialog();

            if (success) {
                PreferenceHelper helper1 = new PreferenceHelper(context);
                CouponResponse coupon = (CouponResponse) data;
                // The discount returned by the removal is stored, and the coupon code is cleared
                // to an empty string.
                helper1.setCoupon(String.valueOf(coupon.getDiscount()));// coupon amount
                helper1.setCouponCode("");
                callBack.getCallBack(true, code1, data);


            } else {
                callBack.getCallBack(false, 0, data);

            }
        });
    }

    /**
     * Works the same as CheckCoupon, except that the prompt uses the useVoutcher text instead of
     * entervoucher.
     */
    public void CheckCouponTempTwo(TextView couponbutton, TextView coponname, View couponlayout) {
        if (helper.getCart_ID() != null) {
            if (!helper.getCart_ID().equals("")) {
                if (helper.getCoupon() != null) {
                    if (!helper.getCoupon().equals("0")) {
                        couponbutton.setText(context.getResources().getString(R.string.removecoupon));
                        coponname.setText(Utils.PriceFormat(Double.parseDouble(helper.getCoupon())) + " " + helper.getchannelCurrency());
                    } else {
                        coponname.setText(context.getResources().getString(R.string.useVoutcher));
                        couponbutton.setText(context.getResources().getString(R.string.apply));

                    }
                } else {
                    coponname.setText(context.getResources().getString(R.string.useVoutcher));
                    couponbutton.setText(context.getResources().getString(R.string.apply));


                }
                couponlayout.setVisibility(View.VISIBLE);
            } else {
                couponlayout.setVisibility(View.GONE);
            }
        } else {
            couponlayout.setVisibility(View.GONE);
        }
    }

}
