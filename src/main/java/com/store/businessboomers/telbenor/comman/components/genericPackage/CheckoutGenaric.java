/*
 * Runs the checkout step: it fills the address and price views from stored preferences, loads
 * delivery time slots and turns them into calendar dates, and on confirmation saves the chosen
 * slot and starts the payment flow that matches the stored payment code. The static slots value
 * written by getTime is read later by ConfirmButtonClick and PickerTimeSlots, so getTime must
 * finish first or confirmation goes ahead as if no slots exist. CalanderShow takes the same
 * status-and-schedule pair that PickerTimeSlots hands to its callback. Confirmation runs
 * ConfirmButtonClick, then ConfirmTimeHandler, optionally sendTime, then HandleAfterTimeAPI, which
 * ends in a payment SDK, a web view, a broadcast or presenter.confirmOrder.
 */
package com.store.businessboomers.telbenor.comman.components.genericPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.payment.paymentsdk.PaymentSdkActivity;
import com.payment.paymentsdk.PaymentSdkConfigBuilder;
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms;
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkError;
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode;
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenFormat;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType;
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_AcMainPaymentView;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_MezaWebViewActivity;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.comman.components.general_presenters.CalenderCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.DisplayDaysCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.payments.WebviewAAIB;
import com.store.businessboomers.telbenor.comman.payments.WebviewFawry;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.comman.services.models.OpayLocalModel;
import com.store.businessboomers.telbenor.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.telbenor.comman.services.models.TimeSlots;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_AcMainPaymentView;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.MezaWebViewActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.MpgsWebViewActivity;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_AcMainPaymentView;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_AcMainPaymentView;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_AcMainPaymentView;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_MezaWebViewActivity;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_MezaWebViewActivity;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_Meeza_Activity;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_mpgs_Activity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import team.opay.business.cashier.sdk.api.PayInput;
import team.opay.business.cashier.sdk.api.UserInfo;
import team.opay.business.cashier.sdk.pay.PaymentTask;

/**
 * Mixes two kinds of members: the static helpers work only from their arguments, the preferences
 * and the static fields, while the instance methods also need the context, presenter and host
 * activity given to the constructor.
 */
public class CheckoutGenaric {
    /**
     * The confirmation path casts this to Activity, and some payment branches cast it to a
     * specific checkout screen, so it must be the screen that runs checkout.
     */
    Context context;
    GeneralPresenter presenter;
    /**
     * Used only as the host for the PaymentTask that creates an order under the "opay" payment
     * code.
     */
    FragmentActivity fragmentActivity;
    /**
     * Every branch of getTime, including both callbacks, resets this to false; nothing here sets
     * it to true.
     */
    static boolean LoadingTime = false;
    /**
     * Holds the last response from getTime and is shared by all instances and static methods; it
     * stays null until a slots request succeeds, and a later response replaces it even when it has
     * no days.
     */
    static TimeSlots slots;
    /**
     * Scratch values for CalanderShow: startTime is the parsed delivery start clock time,
     * deliverytimes the end time of the slot being compared; a failed parse of the start time
     * leaves the earlier value in place.
     */
    static Date deliverytimes, startTime;
    /**
     * Set by CalanderShow when at least one slot on the delivery start weekday ends at or after
     * the start time; it shortens the list of selectable days by one.
     */
    static boolean IsTimeFound;
    /**
     * Refilled by each CalanderShow run that reaches the slot scan, with fresh DurationBean copies
     * that carry only the from and to values of the slots that qualify.
     */
    static ArrayList<TimeSlots.ResponseBean.DaysBean.DurationBean> slotsArrayList = new ArrayList<>();

    public CheckoutGenaric(Context context, GeneralPresenter presenter, FragmentActivity fragmentActivity) {
        this.context = context;
        this.presenter = presenter;
        this.fragmentActivity = fragmentActivity;
    }

    /**
     * Every view passed in must be a TextView, since each is cast before its text is set. Shipping
     * always comes from the stored customer data with per-field fallbacks; billing comes from the
     * separate billing preferences or mirrors shipping.
     */
    public static void SetAddressingInfoUI(Context context, View tvShippingName, View tvShippingAddress, View tvShippingProvince,
                                           View tvShippingPhoneNo, View tvBillingName, View tvBillingAddress, View tvBillingProvince, View tvBillingPhoneNo) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // The stored customer object must deserialize to a non-null object, because its getters
        // are called without a check.
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(preferenceHelper.getCustomerDataObject(), CustomerDataAddressing.class);
        String firstName, lastName, countryName, provincesName, cityName, streetName, phoneNumber;
        // Each field falls back to the matching single preference only when the customer object's
        // value is null; an empty string from the object is kept and shown as is.
        if (customerDataAddressing.getFirstName() != null) {
            firstName = customerDataAddressing.getFirstName();
        } else {
            firstName = preferenceHelper.getFirst_Name();
        }
        if (customerDataAddressing.getLastName() != null) {
            lastName = customerDataAddressing.getLastName();
        } else {
            lastName = preferenceHelper.getLast_Name();
        }
        if (customerDataAddressing.getCountryName() != null) {
            countryName = customerDataAddressing.getCountryName();
        } else {
            countryName = preferenceHelper.getCountry_Name();
        }
        if (customerDataAddressing.getProvincesName() != null) {
            provincesName = customerDataAddressing.getProvincesName();
        } else {
            provincesName = preferenceHelper.getProviancesName();
        }
        if (customerDataAddressing.getCityName() != null) {
            cityName = customerDataAddressing.getCityName();
        } else {
            cityName = preferenceHelper.getCity_Name();
        }
        if (customerDataAddressing.getStreet() != null) {
            streetName = customerDataAddressing.getStreet();
        } else {
            streetName = preferenceHelper.getAddress();
        }
        if (customerDataAddressing.getPhoneNumber() != null) {
            phoneNumber = customerDataAddressing.getPhoneNumber();
        } else {
            phoneNumber = preferenceHelper.getPhone();
        }
        // Only the exact string "true" selects the separate billing address; any other value
        // copies the shipping lines into billing. The billing province line joins with a comma and
        // space, the shipping one with a single space, and both phone lines are underlined.
        if (preferenceHelper.getCheckbox().equals("true")) {
            ((TextView) tvShippingName).setText(firstName + " " + lastName);
            ((TextView) tvShippingAddress).setText(countryName + " " + cityName);
            ((TextView) tvShippingProvince).setText(provincesName + " " + streetName);
            ((TextView) tvShippingPhoneNo).setText(context.getString(R.string.t) + " " + phoneNumber);

            ((TextView) tvBillingName).setText(preferenceHelper.getBilling_First_Name() + " " + preferenceHelper.getBilling_Last_Name());
            ((TextView) tvBillingAddress).setText(preferenceHelper.getBilling_Country_NameShow() + " " + preferenceHelper.getBilling_City_NameShow());
            ((TextView) tvBillingProvince).setText(preferenceHelper.getBilling_proviance_name() + ", " + preferenceHelper.getBilling_Address());
            ((TextView) tvBillingPhoneNo).setText(context.getString(R.string.t) + " " + preferenceHelper.getBilling_Phone());
            ((TextView) tvShippingPhoneNo).setPaintFlags(((TextView) tvShippingPhoneNo).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ((TextView) tvBillingPhoneNo).setPaintFlags(((TextView) tvBillingPhoneNo).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            ((TextView) tvShippingName).setText(firstName + " " + lastName);
            ((TextView) tvShippingAddress).setText(countryName + " " + cityName);
            ((TextView) tvShippingProvince).setText(provincesName + " " + streetName);
            ((TextView) tvShippingPhoneNo).setText(context.getString(R.string.t) + " " + phoneNumber);

            ((TextView) tvBillingName).setText(firstName + " " + lastName);
            ((TextView) tvBillingAddress).setText(countryName + " " + cityName);
            ((TextView) tvBillingProvince).setText(provincesName + " " + streetName);
            ((TextView) tvBillingPhoneNo).setText(context.getString(R.string.t) + " " + phoneNumber);
            ((TextView) tvShippingPhoneNo).setPaintFlags(((TextView) tvShippingPhoneNo).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ((TextView) tvBillingPhoneNo).setPaintFlags(((TextView) tvBillingPhoneNo).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Hides the soft keyboard for the whole window by using the root view's token, so it works
     * whichever view has focus. It throws NullPointerException if the input method service is
     * missing.
     */
    public static void hideKeyboardwithoutPopulate(Activity activity) {
        Objects.requireNonNull((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
    }

    /**
     * Reads subtotal, shipping, tax and coupon from preferences through the application context,
     * fills the price views with Utils.PriceFormat and the channel currency, toggles the tax and
     * discount rows, and returns the total that callers pass on as totalValue.
     */
    public static double setAdjustmentsInfo(Context context, View ll_tax_area, View tvTaxCurrency, View tvTax, View tvShippingFee, View tvShippingCurrency, View tvSubtotalPrice, View tvSubTotalcurrency,
                                            View tvTotalCheckoutAmount, View tvTotalcurrency, View llDiscountArea, View tvDiscount) {

        PreferenceHelper preferenceHelper = new PreferenceHelper(MyApplication.context);
        double total, shipping_fees, sub_total, tax, discountCoupon;
        // A missing value counts as 0, but a stored string that is not a number makes
        // Double.valueOf throw NumberFormatException.
        if (preferenceHelper.getSubTotal() != null) {
            sub_total = Double.valueOf(preferenceHelper.getSubTotal());
        } else {
            sub_total = 0;
        }
        if (preferenceHelper.getShippingFee() != null) {
            shipping_fees = Double.valueOf(preferenceHelper.getShippingFee());
        } else {
            shipping_fees = 0;
        }
        if (preferenceHelper.getTax() != null) {
            tax = Double.valueOf(preferenceHelper.getTax());
        } else {
            tax = 0;
        }
        if (preferenceHelper.getCoupon() != null) {
            discountCoupon = Double.valueOf(preferenceHelper.getCoupon());
        } else {
            discountCoupon = 0;
        }

        // The coupon value is added exactly as stored; for example subtotal "100", shipping "10",
        // tax "5" and coupon "0" give 115.0.
        total = sub_total + shipping_fees + tax + discountCoupon;


        // The tax row shows only when a tax string is stored and is not exactly "0"; a stored
        // "0.0" still shows it, with 0 as the amount.
        boolean isTaxShow = preferenceHelper.getTax() != null && !preferenceHelper.getTax().equals("0");
        if (isTaxShow) {
            ll_tax_area.setVisibility(View.VISIBLE);
        } else {
            ll_tax_area.setVisibility(View.GONE);
        }

        ((TextView) tvTax).setText(Utils.PriceFormat(tax));
        ((TextView) tvTaxCurrency).setText(preferenceHelper.getchannelCurrency());
        ((TextView) tvShippingFee).setText(Utils.PriceFormat(shipping_fees));
        ((TextView) tvShippingCurrency).setText(preferenceHelper.getchannelCurrency());
        ((TextView) tvSubtotalPrice).setText(Utils.PriceFormat(sub_total));
        ((TextView) tvSubTotalcurrency).setText(preferenceHelper.getchannelCurrency());
        ((TextView) tvTotalCheckoutAmount).setText(Utils.PriceFormat(total));
        ((TextView) tvTotalcurrency).setText(preferenceHelper.getchannelCurrency());

        // Same rule as the tax row: the discount row and its text are set only for a stored coupon
        // other than the exact string "0".
        if (preferenceHelper.getCoupon() != null) {
            if (!preferenceHelper.getCoupon().equals("0")) {
                llDiscountArea.setVisibility(View.VISIBLE);
                ((TextView) tvDiscount).setText(Utils.PriceFormat(Double.parseDouble(preferenceHelper.getCoupon())));
            } else {
                llDiscountArea.setVisibility(View.GONE);
            }
        } else {
            llDiscountArea.setVisibility(View.GONE);
        }
        return total;
    }

    /**
     * Time slots are enabled only when the stored flag is exactly "1". Disabled slots hide the
     * area and report onResponseFailed(false, null) without a request; a failed request reports
     * true, so callers can tell a switched-off feature from a network failure.
     */
    public static void getTime(Context context, GeneralPresenter presenter, View llTimeSlots, GeneralCallBack callBack) {
        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        if (preferenceHelper.getTIME_SLOTS() != null) {
            if (!preferenceHelper.getTIME_SLOTS().equals("")) {
                if (preferenceHelper.getTIME_SLOTS().equals("1")) {
                    llTimeSlots.setVisibility(View.GONE);
                    // The presenter is asked to show its loading state; the failure branch cancels
                    // the alert dialog itself before reporting.
                    presenter.getTime(true, new GeneralCallBack() {
                        @Override
                        public void dataResponse(Object object, int requestCode) {
                            LoadingTime = false;
                            // The result is stored in the static field before its content is
                            // checked, so a response without days still replaces earlier slots.
                            slots = (TimeSlots) object;
                            Gson gson = new Gson();
                            // Gson leaves out null fields when serializing by default, so a
                            // response whose days list is null has no "days" key in this JSON,
                            // which the check below relies on.
                            String jsonInString = gson.toJson(slots.getResponse());
                            try {
                                if (Utility.hasKey(new JSONObject(jsonInString), "days")) {
                                    // With a days key present but an empty list, the area keeps
                                    // its GONE state and neither callback method runs, so the
                                    // caller gets no answer.
                                    if (slots != null && !slots.getResponse().getDays().isEmpty()) {
                                        llTimeSlots.setVisibility(View.VISIBLE);
                                        callBack.dataResponse(slots, requestCode);
                                    }
                                } else {

                                    llTimeSlots.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                // A JSON error is only logged; the callback is not called.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponseFailed(boolean failed, Object object) {
                            LoadingTime = false;
                            llTimeSlots.setVisibility(View.GONE);
                            AlertDialog.Companion.cancelDialog();
                            callBack.onResponseFailed(true, null);
                        }
                    });
                } else {
                    // Any enabled value other than "1" counts as disabled and reports false, like
                    // a missing or empty flag.
                    llTimeSlots.setVisibility(View.GONE);
                    LoadingTime = false;
                    callBack.onResponseFailed(false, null);
                }
            } else {
                LoadingTime = false;
                llTimeSlots.setVisibility(View.GONE);
                callBack.onResponseFailed(false, null);
            }
        } else {
            LoadingTime = false;
            llTimeSlots.setVisibility(View.GONE);
            callBack.onResponseFailed(false, null);
        }
    }

    /**
     * Blocks confirmation in one case only: slots are enabled, the loaded response has a non-empty
     * days list, and from and to are both non-null but one of them is empty; that case shakes the
     * slot area and shows a toast. Every other path goes on to ConfirmTimeHandler.
     */
    public void ConfirmButtonClick(View llTimeSlots, String timeSlotId, String from, String to, String calenderString
            , View tvTotal, double totalValue) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        if (preferenceHelper.getTIME_SLOTS() != null) {
            if (!preferenceHelper.getTIME_SLOTS().equals("")) {
                if (preferenceHelper.getTIME_SLOTS().equals("1")) {
                    // Slots not yet loaded by getTime are treated like disabled slots and do not
                    // block payment.
                    if (slots != null) {
                        if (slots.getResponse() != null) {
                            String jsonInString = gson.toJson(slots.getResponse());
                            try {
                                if (Utility.hasKey(new JSONObject(jsonInString), "days")) {
                                    if (!slots.getResponse().getDays().isEmpty()) {
                                        // Null from or to means no range was picked and
                                        // confirmation goes ahead; only empty strings count as an
                                        // unfinished pick.
                                        if (from != null && to != null) {
                                            if (!from.equals("") && !to.equals("")) {
                                                ConfirmTimeHandler(timeSlotId, from, to, calenderString, tvTotal, totalValue);
                                            } else {
                                                //show the error shake for the time slots
                                                Utils.showShakeError(context, llTimeSlots);
                                                Toast.makeText(context, context.getText(R.string.selectdelvDay), Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            //if there is no time range selected
                                            ConfirmTimeHandler(timeSlotId, from, to, calenderString, tvTotal, totalValue);

                                        }
                                    } else {
                                        //if there is no time slot available
                                        ConfirmTimeHandler(timeSlotId, from, to, calenderString, tvTotal, totalValue);
                                    }
                                } else {
                                    //if there is no time slot available
                                    ConfirmTimeHandler(timeSlotId, from, to, calenderString, tvTotal, totalValue);
                                }
                            } catch (JSONException e) {
                                // If the response cannot be read back as JSON, nothing proceeds
                                // and the user sees no message.
                                e.printStackTrace();
                            }


                        } else {
                            //if there is no time slot available
                            ConfirmTimeHandler(timeSlotId, from, to, calenderString, tvTotal, totalValue);
                        }
                    } else {
                        //if no time slots were loaded
                        ConfirmTimeHandler(timeSlotId, from, to, calenderString, tvTotal, totalValue);
                    }
                } else {
                    //no time slots props available
                    ConfirmTimeHandler(timeSlotId, from, to, calenderString, tvTotal, totalValue);
                }
            } else {
                //no time slots props available
                ConfirmTimeHandler(timeSlotId, from, to, calenderString, tvTotal, totalValue);
            }
        } else {
            //no time slots props available
            ConfirmTimeHandler(timeSlotId, from, to, calenderString, tvTotal, totalValue);
        }
    }

    /**
     * Saves the slot only when the flag is exactly "1" and a non-empty timeSlotId was chosen; in
     * every other case it goes straight to the payment step.
     */
    private void ConfirmTimeHandler(String timeSlotId, String from, String to, String calenderString, View tvTotal, double totalValue) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        if (preferenceHelper.getTIME_SLOTS() != null) {
            if (!preferenceHelper.getTIME_SLOTS().equals("")) {//if there is time solts
                if (preferenceHelper.getTIME_SLOTS().equals("1")) {
                    if (timeSlotId != null && !timeSlotId.equals("")) {//there is time slots svailable
                        sendTime(preferenceHelper.getCart_ID(), timeSlotId, from, to, calenderString, tvTotal, totalValue);
                    } else {
                        //all is good go for payment availability
                        HandleAfterTimeAPI(tvTotal, totalValue);
                    }
                } else {
                    //all is good go for payment availability
                    HandleAfterTimeAPI(tvTotal, totalValue);
                }
            } else {
                //if there is no time slot safe process is to go for the payment continue
                HandleAfterTimeAPI(tvTotal, totalValue);
            }
        } else {
            //if there is no time slot exist safe process is to go for the payment continue
            HandleAfterTimeAPI(tvTotal, totalValue);
        }
    }

    /**
     * The context is cast to Activity to hide the keyboard first, so it must be one.
     */
    private void sendTime(String cartId, String timeSlotId, String from, String to, String calenderString, View tvTotal, double totalValue) {
        hideKeyboardwithoutPopulate((Activity) context);
        presenter.sendTime(cartId, timeSlotId, from, to, calenderString, true, new GeneralCallBack() {
            // Success and failure both continue to payment, so a slot that fails to save never
            // stops checkout.
            @Override
            public void dataResponse(Object object, int requestCode) {
                HandleAfterTimeAPI(tvTotal, totalValue);
            }

            @Override
            public void onResponseFailed(boolean failed, Object object) {
                HandleAfterTimeAPI(tvTotal, totalValue);
            }
        });
    }

    /**
     * Picks the payment flow by the stored payment code. The first three codes must match exactly,
     * the rest only need to be contained in the code, and the first matching branch wins; a null
     * or unmatched code confirms the order through the presenter with no online payment.
     */
    private void HandleAfterTimeAPI(View tvTotal, double totalValue) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Activity activity = (Activity) context;
        if (preferenceHelper.getPaymentCode() != null) {
            if (preferenceHelper.getPaymentCode().equals("we-accept")) {
                // Only a broadcast with this fixed action name is sent; nothing else happens in
                // this method for this code.
                BroadcastHelper.sendInform(activity, "open_payment_ontamaralebanesebistro");
            } else if (preferenceHelper.getPaymentCode().equals("payfort")) {
                PayfortLocalModel payfortLocal = new Gson().fromJson(preferenceHelper.getpayfortLocal(), PayfortLocalModel.class);
                if (payfortLocal != null) {
                    // These are static fields, so the loaded settings stay in place for every
                    // later payFortPayment call until the next load overwrites them.
                    PayFortPayment.MERCHANT_IDENTIFIER = payfortLocal.getConfigurations().getMerchant_identifier();
                    PayFortPayment.ACCESS_CODE = payfortLocal.getConfigurations().getAccess_code();
                    PayFortPayment.SHA_TYPE = payfortLocal.getConfigurations().getSHA_TYPE();
                    PayFortPayment.SHA_REQUEST_PHRASE = payfortLocal.getConfigurations().getSHA_REQUEST_PHRASE();
                    PayFortPayment.CURRENCY_TYPE = payfortLocal.getConfigurations().getCurrency();// define the currency
                    PayFortPayment.LANGUAGE_TYPE = payfortLocal.getConfigurations().getLanguage();
                    // Template 4 hosts checkout in Four_MainActivityView; every other template
                    // must host it in a subclass of AcMainPaymentView or the cast throws
                    // ClassCastException.
                    if (MyApplication.templateNumber == 4) {
                        Four_MainActivityView activity1 = ((Four_MainActivityView) activity);
                        if (!TextUtils.isEmpty(((TextView) tvTotal).getText().toString()) && totalValue != 0) {
                            // The amount is truncated, not rounded: a totalValue of 149.99 turns
                            // into "149.99", then 149.99f, then 149. With an empty total view or a
                            // zero total, nothing starts and no message is shown.
                            int actual_total_price = (int) Float.parseFloat(String.valueOf(totalValue));
                            activity1.payByPayFort(preferenceHelper.getCart_ID(), actual_total_price, payfortLocal);
                        }
                    } else {
                        AcMainPaymentView activity1 = ((AcMainPaymentView) activity);
                        if (!TextUtils.isEmpty(((TextView) tvTotal).getText().toString()) && totalValue != 0) {
                            int actual_total_price = (int) Float.parseFloat(String.valueOf(totalValue));
                            activity1.payByPayFort(preferenceHelper.getCart_ID(), actual_total_price, payfortLocal);
                        }
                    }

                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_in_authentication), Toast.LENGTH_SHORT).show();
                }
            } else if (preferenceHelper.getPaymentCode().equals("opay")) {
                // If the stored model is missing the branch does nothing and gives no message.
                OpayLocalModel opayLocal = new Gson().fromJson(preferenceHelper.getopayLocalModel(), OpayLocalModel.class);
                // The millisecond clock is appended to the cart ID to make the order reference, so
                // cart "55" gives "55" followed by the current milliseconds and each attempt gets
                // a new reference.
                String orderNo = (System.currentTimeMillis()) + "";
                if (opayLocal != null) {

                    String s = preferenceHelper.getCustomerDataObject();
                    CustomerDataAddressing customerDataAddressing = new Gson().fromJson(s, CustomerDataAddressing.class);

                    long orderAmount = 0;
                    if (!TextUtils.isEmpty(((TextView) tvTotal).getText().toString()) && totalValue != 0) {
                        // The long cast truncates, so 149.99 gives 149; an empty total view or a
                        // zero total leaves the amount at 0.
                        orderAmount = (long) totalValue;
                    }
                    // The sandbox switch is set on the companion object, so it affects every
                    // PaymentTask made afterwards, not only this one.
                    PaymentTask.Companion.setSandBox(opayLocal.isSandbox());
                    PayInput payInput = new PayInput(
                            opayLocal.getPublicKey(),
                            opayLocal.getMerchantId(),
                            "ExampleShop",
                            preferenceHelper.getCart_ID() + orderNo,
                            opayLocal.getCountry(),
                            orderAmount,
                            preferenceHelper.getchannelCurrencyCODE(),
                            "product",
                            "desc",
                            opayLocal.getCallbackUrl(),
                            "",
                            30,
                            "203.0.113.10",
                            new UserInfo(
                                    " ",
                                    customerDataAddressing.getEmail(),
                                    customerDataAddressing.getPhoneNumber(),
                                    customerDataAddressing.getFirstName()
                            )
                    );
                    // The host FragmentActivity given to the constructor runs the order flow; the
                    // callback returns Unit.INSTANCE because the library expects a Kotlin
                    // function.
                    new PaymentTask(fragmentActivity).createOrder(
                            payInput,
                            (status, response) -> {
                                // Only an ERROR status shows a toast; every other status is left
                                // to the flow without further handling here.
                                switch (status) {
                                    case ERROR: // Show message of parsing error response
                                    {
                                        Toast.makeText(context, context.getResources().getString(R.string.pay_error_message), Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                    default:
                                        break;
                                }
                                return Unit.INSTANCE;
                            });
                }

            } else if (preferenceHelper.getPaymentCode().contains("bank-misr") || preferenceHelper.getPaymentCode().contains("bank-qnb") || preferenceHelper.getPaymentCode().contains("bank-cib") || preferenceHelper.getPaymentCode().contains("bank-nbe")) {
                // Every code that contains one of the four bank names opens the MPGS web view for
                // the current template, with numbers 4, 3, 2, 1 and 5 each mapped to their own
                // screen and any other number to the default one; nothing opens when no "mpgs"
                // data is stored.
                if (preferenceHelper.getData("mpgs") != null) {
                    activity.startActivity(new Intent(activity, MyApplication.templateNumber == 4 ? Four_MpgsWebViewActivity.class : MyApplication.templateNumber == 3 ? Three_MpgsWebViewActivity.class : MyApplication.templateNumber == 2 ? Two_MpgsWebViewActivity.class : MyApplication.templateNumber == 1 ? One_mpgs_Activity.class
                            : MyApplication.templateNumber == 5 ? Fr_EG_MpgsWebViewActivity.class : MpgsWebViewActivity.class));
                }
            } else if (preferenceHelper.getPaymentCode().contains("paysky")) {
                // Unlike the bank branch there is no case for template 5, so template 5 opens the
                // default MezaWebViewActivity; nothing opens without a stored "upgURL".
                if (preferenceHelper.getData("upgURL") != null) {
                    activity.startActivity(new Intent(activity, MyApplication.templateNumber == 4 ? Four_MezaWebViewActivity.class : MyApplication.templateNumber == 3 ? Three_MezaWebViewActivity.class : MyApplication.templateNumber == 2 ? Two_MezaWebViewActivity.class : MyApplication.templateNumber == 1 ? One_Meeza_Activity.class : MezaWebViewActivity.class));
                }
            } else if (preferenceHelper.getPaymentCode().contains("paytabs")) {
                // Card and alternative payments share one configuration built below from the
                // stored customer object and the keys kept in preferences.
                String s = preferenceHelper.getCustomerDataObject();
                CustomerDataAddressing customerDataAddressing = new Gson().fromJson(s, CustomerDataAddressing.class);

                PaymentSdkTokenFormat paymentSdkTokenFormat;
                PaymentSdkTransactionType transactionType;
                PaymentSdkConfigurationDetails profileDetails;
                PaymentSdkShippingDetails shippingData;
                PaymentSdkBillingDetails billingData;
                // Only a device locale whose language is "ar" selects Arabic; any other language
                // gets English.
                PaymentSdkLanguageCode languageCode = Utility.getCurrentLocale(context).getLanguage().equals("ar") ? PaymentSdkLanguageCode.AR : PaymentSdkLanguageCode.EN;
                // profile details
                String profileId = (preferenceHelper.getData("profile_id"));
                String serverKey = (preferenceHelper.getData("server_key"));
                String clientKey = (preferenceHelper.getData("client_key"));
                String currencyCode = preferenceHelper.getchannelCurrencyCODE();
                double totalAmount = totalValue;
                String cartId = preferenceHelper.getCart_ID();
                String transactionDesc = "cartDesc";

                //no tokenization
                paymentSdkTokenFormat = new PaymentSdkTokenFormat.NoneFormat();
                // A direct sale is requested, with no tokenisation of the card.
                transactionType = PaymentSdkTransactionType.SALE;//either "SALE" or "AUTH";
                // Billing and shipping are built with identical arguments, both fixed to country
                // "EG", with the phone code taken from the stored "phone_code" data.
                billingData = new PaymentSdkBillingDetails(customerDataAddressing.getCity(), "EG", customerDataAddressing.getEmail(), customerDataAddressing.getFirstName()
                        , customerDataAddressing.getPhoneNumber(), customerDataAddressing.getCity()
                        , customerDataAddressing.getStreet(), preferenceHelper.getData("phone_code"));

                shippingData = new PaymentSdkShippingDetails(customerDataAddressing.getCity(), "EG", customerDataAddressing.getEmail(), customerDataAddressing.getFirstName()
                        , customerDataAddressing.getPhoneNumber(), customerDataAddressing.getCity()
                        , customerDataAddressing.getStreet(), preferenceHelper.getData("phone_code"));

                //if using alternative payments methods
                List<PaymentSdkApms> apms = new ArrayList<>();
                // The alternative methods offered are VALU and FAWRY, in that order.
                apms.add(PaymentSdkApms.VALU);
                apms.add(PaymentSdkApms.FAWRY);

                String screenTitle = "examplestore";

                // Built once before the method dialog opens, so both choices use the same amount,
                // cart ID and language; billing and shipping details are shown but shipping is not
                // required.
                profileDetails = new PaymentSdkConfigBuilder(profileId, serverKey, clientKey, totalAmount, currencyCode)
                        .setCartDescription(transactionDesc)
                        .setLanguageCode(languageCode)
                        .setBillingData(billingData)
                        .setMerchantCountryCode("EG")
                        .setShippingData(shippingData)
                        .setCartId(cartId)
                        .setAlternativePaymentMethods(apms)
                        .setTransactionType(transactionType)
                        .setTokenise(PaymentSdkTokenise.NONE, paymentSdkTokenFormat)
                        .showBillingInfo(true)
                        .showShippingInfo(true)
                        .forceShippingInfo(false)
                        .setScreenTitle(screenTitle)
                        .build();

                // The dialog reports 1 for card payment and 2 for alternative methods; any other
                // value starts nothing.
                Utils.StaticPaytabsDialogPaymentMethod(activity, R.style.DialogAnimation, selected -> {
                    if (selected == 1) {
                        // Errors show a toast and cancellation does nothing, so the user stays on
                        // the checkout screen in both cases.
                        PaymentSdkActivity.startCardPayment(activity, profileDetails, new CallbackPaymentInterface() {
                            @Override
                            public void onError(@NonNull PaymentSdkError paymentSdkError) {
                                Toast.makeText(context, context.getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onPaymentCancel() {

                            }

                            @Override
                            public void onPaymentFinish(@NonNull PaymentSdkTransactionDetails paymentSdkTransactionDetails) {
                                // A finished payment hands the transaction details to the
                                // presenter to complete the order.
                                presenter.finishOrderPaytabs(true, paymentSdkTransactionDetails);
                            }
                        });
                    } else if (selected == 2) {
                        PaymentSdkActivity.startAlternativePaymentMethods(activity, profileDetails, new CallbackPaymentInterface() {
                            @Override
                            public void onError(@NonNull PaymentSdkError paymentSdkError) {
                                Toast.makeText(context, context.getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onPaymentCancel() {

                            }

                            @Override
                            public void onPaymentFinish(@NonNull PaymentSdkTransactionDetails paymentSdkTransactionDetails) {
                                presenter.finishOrderPaytabs(true, paymentSdkTransactionDetails);
                            }
                        });
                    }
                });
            } else if (preferenceHelper.getPaymentCode().contains("stripe")) {
                // The payment screen hosting checkout, each template's own, starts the Stripe sheet.
                if (activity instanceof Two_AcMainPaymentView) ((Two_AcMainPaymentView) activity).startStripeCallback();
                else if (activity instanceof Fr_EG_AcMainPaymentView) ((Fr_EG_AcMainPaymentView) activity).startStripeCallback();
                else if (activity instanceof Four_AcMainPaymentView) ((Four_AcMainPaymentView) activity).startStripeCallback();
                else if (activity instanceof Four_MainActivityView) ((Four_MainActivityView) activity).startStripeCallback();
                else if (activity instanceof One_AcMainPaymentView) ((One_AcMainPaymentView) activity).startStripeCallback();
                else if (activity instanceof Three_AcMainPaymentView) ((Three_AcMainPaymentView) activity).startStripeCallback();
                else ((AcMainPaymentView) activity).startStripeCallback();
            } else if (preferenceHelper.getPaymentCode().contains("aaib")) {
                // Opens the web view with no extras, so it must read what it needs from stored
                // data.
                activity.startActivity(new Intent(activity, WebviewAAIB.class));
            } else if (preferenceHelper.getPaymentCode().contains("fawry")) {
                activity.startActivity(new Intent(activity, WebviewFawry.class));
            } else {
                // A payment code that matches no branch, for example a cash code, confirms the
                // order straight away.
                presenter.confirmOrder(true);
            }
        } else {
            presenter.confirmOrder(true);
        }
    }

    /**
     * Builds the dates of each listed weekday over ten weeks from the current week and passes them
     * to cld once, with status true, after the last week is added. Missing or empty slots show a
     * toast and never call back.
     */
    public static void PickerTimeSlots(Context context, CalenderCallBack cld) {
        if (slots != null) {
            if (!slots.getResponse().getDays().isEmpty()) {
                boolean status = false;
                List<Calendar> calendarSchedule = new ArrayList<>();
                int count = 0;
                // i steps through 0, 7, ... 63, giving ten weekly offsets; count stays 0 in this
                // method, so the offset is i alone.
                for (int i = 0; i < 70; i = i + 7) {
                    for (int j = 0; j < slots.getResponse().getDays().size(); j++) {
                        // Only the English day names with this exact case are matched; any other
                        // value adds nothing.
                        switch (slots.getResponse().getDays().get(j).getDay()) {
                            case "Sunday": {
                                Calendar calendar = Calendar.getInstance();
                                // The offset is target weekday minus today's weekday plus the week
                                // offset. With today Tuesday (3), "Friday" (6) gives +3 in the
                                // first pass and +10 in the second; DAY_OF_YEAR addition rolls
                                // over into the next year.
                                calendar.add(Calendar.DAY_OF_YEAR, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK) + (count + i));
                                calendarSchedule.add(calendar);
                            }
                            break;
                            case "Monday": {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DAY_OF_YEAR, Calendar.MONDAY - calendar.get(Calendar.DAY_OF_WEEK) + (count + i));
                                calendarSchedule.add(calendar);
                            }
                            break;
                            case "Tuesday": {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DAY_OF_YEAR, Calendar.TUESDAY - calendar.get(Calendar.DAY_OF_WEEK) + (count + i));
                                calendarSchedule.add(calendar);
                            }
                            break;
                            case "Wednesday": {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DAY_OF_YEAR, Calendar.WEDNESDAY - calendar.get(Calendar.DAY_OF_WEEK) + (count + i));
                                calendarSchedule.add(calendar);

                            }
                            break;
                            case "Thursday": {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DAY_OF_YEAR, Calendar.THURSDAY - calendar.get(Calendar.DAY_OF_WEEK) + (count + i));
                                calendarSchedule.add(calendar);

                            }
                            break;
                            case "Saturday": {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DAY_OF_YEAR, Calendar.SATURDAY - calendar.get(Calendar.DAY_OF_WEEK) + (count + i));
                                calendarSchedule.add(calendar);

                            }
                            break;
                            case "Friday": {
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DAY_OF_YEAR, Calendar.FRIDAY - calendar.get(Calendar.DAY_OF_WEEK) + (count + i));
                                calendarSchedule.add(calendar);

                            }
                            break;
                        }
                    }
                    // Only the pass with i equal to 63 is the last, so the callback runs exactly
                    // once with the full list.
                    status = i >= 63;
                    if (status) {
                        cld.dataResponse(status, calendarSchedule);
                    }
                }
            } else {
                // Shown when slots were loaded but contain no days.
                Toast.makeText(context, "Dates are not available", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, "Dates are not available", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Works only for status true and a non-empty schedule, and only when the response has a
     * delivery start day; otherwise back is never called. The contents of mySchedule are not read,
     * only checked for emptiness.
     */
    public static void CalanderShow(boolean status, List<Calendar> mySchedule, TimeSlots slots, DisplayDaysCallBack back) {

        if (status && !mySchedule.isEmpty()) {
            if (slots.getResponse().getDeliveryStartDate().getDay() != null) {
                // The start time and slot end times use the same HH:mm:ss parser, so the
                // before/after test below compares clock times alone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                try {
                    startTime = simpleDateFormat.parse(slots.getResponse().getDeliveryStartDate().getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dateConvertion = slots.getResponse().getDeliveryStartDate().getDay();
                // The start date's weekday name picks which day's slots are checked against the
                // start time; a start date that fails to parse gives null and no slot is kept.
                String StartDay = getDay(dateConvertion);
                slotsArrayList.clear();
                IsTimeFound = false;
                for (int i = 0; i < slots.getResponse().getDays().size(); i++) {
                    if (StartDay != null) {
                        if (StartDay.equals(slots.getResponse().getDays().get(i).getDay())) {
                            for (int j = 0; j < slots.getResponse().getDays().get(i).getDuration().size(); j++) {
                                try {
                                    deliverytimes = simpleDateFormat.parse(slots.getResponse().getDays().get(i).getDuration().get(j).getTo());
                                    // A slot is kept when it ends at or after the start time: with
                                    // a start of 14:00:00, a slot ending at 13:00:00 is dropped
                                    // and one ending at 16:00:00 is kept.
                                    if (deliverytimes.after(startTime) || deliverytimes.equals(startTime)) {
                                        IsTimeFound = true;
                                        TimeSlots.ResponseBean.DaysBean.DurationBean duration = new TimeSlots.ResponseBean.DaysBean.DurationBean();
                                        duration.setFrom(slots.getResponse().getDays().get(i).getDuration().get(j).getFrom());
                                        duration.setTo(slots.getResponse().getDays().get(i).getDuration().get(j).getTo());
                                        slotsArrayList.add(duration);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                List<Calendar> calendars = new ArrayList<>();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String currentDate = dateFormat.format(new Date());
                int leastdays;
                // Finding a slot that is still open on the start day gives one day less: a start
                // date three days away gives 2 instead of 3.
                if (IsTimeFound) {
                    leastdays = getDifferenceDays(currentDate, slots.getResponse().getDeliveryStartDate().getDay()) - 1;
                } else {
                    leastdays = getDifferenceDays(currentDate, slots.getResponse().getDeliveryStartDate().getDay());
                }

                // the first pass adds today and repeats the index, later passes add the following days
                boolean match = false;
                // leastdays of 3 gives four dates, today plus 1, 2 and 3 days, because the first
                // pass adds today and steps i back; 0 or less gives an empty array.
                for (int i = 0; i < leastdays; i++) {
                    Calendar calendar = Calendar.getInstance();
                    if (!match) {
                        match = true;
                        calendar.add(Calendar.DATE, i);
                        i--;
                    } else {
                        calendar.add(Calendar.DATE, i + 1);
                    }
                    calendars.add(calendar);
                }
                // The dates go back as an array, in order from today.
                back.dataResponse(calendars.toArray(new Calendar[calendars.size()]));
            }
        }
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns the whole days from d1 to d2, negative when d2
     * is earlier; for example a d2 three days after d1 returns 3. If either string fails to parse,
     * the difference stays 0.
     */
    public static int getDifferenceDays(String d1, String d2) {
        int daysdiff = 0;
        long diff = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);
            diff = date2.getTime() - date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // TimeUnit.DAYS.convert drops any part of a day, so a span of 47 hours counts as 1 day.
        daysdiff = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        return daysdiff;
    }

    /**
     * Loads the cart without the presenter's loading state and copies its tax and COD fees
     * adjustments into preferences, so a later setAdjustmentsInfo shows fresh tax. finish runs
     * after success and failure alike, so the caller always continues.
     */
    public void getCartItems(CallProcess finish) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        presenter.getCartItem(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int requestCode) {
                Online_MyCart_Model cart_online = (Online_MyCart_Model) object;
                if (cart_online != null && !cart_online.getAdjustments().isEmpty()) {
                    for (int i = 0; i < cart_online.getAdjustments().size(); i++) {
                        // Types must match exactly "tax" or "COD Fees"; amounts are stored as
                        // integer strings, and a value with no adjustment in this cart keeps its
                        // earlier stored value.
                        if (cart_online.getAdjustments().get(i).getType().equals("tax")) {
                            preferenceHelper.setTax(Integer.toString(cart_online.getAdjustments().get(i).getAmount()));
                        }
                        if (cart_online.getAdjustments().get(i).getType().equals("COD Fees")) {
                            preferenceHelper.setCOD(Integer.toString(cart_online.getAdjustments().get(i).getAmount()));
                        }
                    }
                }
                // Also runs when the cart is null or has no adjustments, after nothing was stored.
                finish.Trigger();
            }

            @Override
            public void onResponseFailed(boolean failed, Object object) {
                finish.Trigger();
            }
        });
    }

    /**
     * Returns the English weekday name of a yyyy-MM-dd date, in the same form the slot days use; a
     * date that fails to parse is printed and gives null.
     */
    public static String getDay(String date) {
        String day = null;
        String[] days = new String[]{
                "Monday",
                "Tuesday",
                "Wednesday",
                "Thursday",
                "Friday",
                "Saturday",
                "Sunday"
        };
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The existing index shift maps Sunday, value 0, to 6 and so to "Sunday", and Monday,
            // value 1, to 0 and so to "Monday".
            Date dt = dateFormat.parse(date);
            // Date.getDay() counts from Sunday = 0, the array starts at Monday
            day = days[(dt.getDay() + 6) % 7];
        } catch (Exception e) {
            System.out.println(e);
        }
        return day;
    }
}
