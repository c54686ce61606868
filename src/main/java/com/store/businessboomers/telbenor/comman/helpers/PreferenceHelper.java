/*
 * Keeps the app's session, customer, address, checkout, branding and feature-flag values in one
 * private SharedPreferences file named by app_ref. Most values have a getter/setter pair keyed by
 * the string constants below. Each setter opens an editor, writes one entry and applies it. Each
 * getter reads that entry back with a fixed default: null for most strings, "" for a few, 0 for
 * numbers, and false or true for booleans. Gson turns the min-order list and the popup object into
 * JSON and back, and parses the recent-search entry as a JSON list of strings. signOutUSer and
 * clearOrder wipe groups of entries by calling setters with null, and clearAllSharedPreferences
 * empties the whole file.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hossam.bug_report.Log;
import com.store.businessboomers.telbenor.comman.services.models.MinOrderModel;
import com.store.businessboomers.telbenor.comman.services.models.StoreIdentityResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreferenceHelper {
    /**
     * Name of the single preferences file. Android hands out one shared SharedPreferences object
     * per file name within a process. Every PreferenceHelper, whatever Context built it, therefore
     * reads and writes the same entries, and a value set through one instance is seen by the
     * others right away.
     */
    private static String app_ref = "StoreAPP";
    /**
     * Each constant is a storage key, not a value, and a getter and its setter must use the same
     * constant. Keys are case-sensitive. Changing a key's string leaves data already saved under
     * the old string unreachable on installed copies of the app.
     */
    private final String Token = "token";
    private final String language = "Language";
    private final String Cart_ID = "Cart_ID";
    private final String Cart_Status = "Cart_Status";
    private final String User_ID = "User_ID";
    private final String First_Name = "First_Name";
    private final String Last_Name = "Last_Name";
    private final String Country_Name = "Country_Name";
    private final String City_Name = "City_Name";
    private final String Address = "Address";
    private final String Proviances = "Proviances";
    private final String ProviancesName = "ProviancesName";
    private final String Phone = "Phone";
    private final String Email = "Email";
    private final String Billing_First_Name = "Billing_First_Name";
    private final String Billing_Last_Name = "Billing_Last_Name";
    private final String Billing_Country_Name = "Billing_Country_Name";
    private final String Billing_Country_NameShow = "Billing_Country_NameShow";
    private final String Billing_City_Name = "Billing_City_Name";
    private final String Billing_City_NameShow = "Billing_City_NameShow";
    private final String Billing_Address = "Billing_Address";
    private final String Billing_proviances = "Billing_proviances";
    private final String billing_proviance_name = "billing_proviance_name";
    private final String Billing_Phone = "Billing_Phone";
    private final String Billing_Email = "Billing_Email";
    private final String Checkbox = "Checkbox";
    /**
     * "Password" here and "password" further down are two separate keys. getPassword/setPassword
     * and getpassword/setpassword therefore read and write different entries, and signOutUSer
     * resets only this one.
     */
    private final String Password = "Password";
    private final String company = "company";
    private final String companyCode = "companyCode";
    private final String Note = "Note";
    private final String SubTotal = "SubTotal";
    private final String ShippingFee = "ShippingFee";
    private final String PaymentMethod = "PaymentMethod";
    private final String PaymentCode = "PaymentCode";
    private final String Coupon = "Coupon";
    private final String Tax = "Tax";
    private final String COD = "COD";
    private final String CouponCode = "CouponCode";
    private final String channelCurrency = "channelCurrency";
    private final String channelCurrencyCODE = "channelCurrencyCODE";
    /**
     * The stored key is "customeeer_id", not the field name. signOutUSer removes it by repeating
     * that literal, so the two strings must change together. Unlike most keys here, it holds an
     * int.
     */
    private final String cus_id = "customeeer_id";
    private final String First_Time = "First_Time";
    private final String App_Version = "App_Version";
    private final String refresh_token = "refresh_token";
    private final String access_token = "access_token";
    private final String JWT_token = "JWT_token";
    private final String PaymentToken = "PaymentToken";
    private final String command = "command";
    private final String PaymentAPI = "PaymentAPI";
    private final String Theme = "Theme";
    private final String CategLayoutSelect = "CategLayoutSelect";
    private final String TempFourCategLayoutSelect = "TempFourCategLayoutSelect";
    private final String FirstNotifyPerOrder = "FirstNotifyPerOrder";
    private final String FirstNotifyVersionCheck = "FirstNotifyVersionCheck";
    private final String BiometricUserName = "BiometricUserName";
    private final String BiometricPassword = "BiometricPassword";
    private final String isBillingChecked = "isBillingChecked";
    private final String ADVANCED_FILTERS = "ADVANCED_FILTERS";
    private final String COMPARE = "COMPARE";
    private final String WISH_LIST = "WISH_LIST";
    private final String TIME_SLOTS = "TIME_SLOTS";
    private final String payfortLocal = "payfortLocal";
    private final String opayLocalModel = "opayLocalModel";
    private final String IsActive = "IsActive";
    private final String IsMultiple_locations = "IsMultiple_locations";
    private final String BranchID = "BranchID";
    private final String BranchName = "BranchName";
    private final String facebookid = "facebookid";
    private final String googleOauth = "googleOauth";
    private final String FCMToken = "FCMToken";
    private final String IsCustomMenu = "IsCustomMenu";
    private final String DefaultPrimary = "DefaultPrimary";
    private final String primary_color = "primary_color";
    private final String accent_color = "accent_color";
    private final String primaryDarkColor = "primaryDarkColor";
    private final String isOnline = "isOnline";
    private final String allow_registration = "allow_registration";
    private final String allowGeofence = "allowGeofence";
    private final String userLat = "userLat";
    private final String userLng = "userLng";
    private final String orderTextCheckout = "orderTextCheckout";
    private final String loginByMobile = "loginByMobile";
    private final String showInvoiceAfterBuy = "showInvoiceAfterBuy";
    private final String allowTerms = "allowTerms";
    private final String termsPage = "termsPage";
    private final String cancelReason = "cancelReason";
    private final String storeTaxId = "storeTaxId";
    private final String whatsapp = "whatsapp";
    private final String host_name = "host_name";
    private final String user_name = "user_name";
    private final String password = "password";
    private final String customerDataObject = "customerDataObject";
    private final String banner_default = "banner_default";
    private final String default_name = "default_name";
    private final String default_hostname = "default_hostname";
    private final String default_username = "default_username";
    private final String default_password = "default_password";
    private final String recentSearch = "recentSearch";
    /**
     * Stored under "FirstTime". This is a boolean entry, separate from the "First_Time" string
     * entry used by getFirst_Time/setFirst_Time.
     */
    private final String keyFirstTime = "FirstTime";
    private final String techSupportFirstTime = "techSupportFirstTime";
    private final String isAddressingEmailRequired = "isAddressingEmailRequired";
    private final String enableBarcodeScannersInMobileApps = "enableBarcodeScannersInMobileApps";
    private final String isCheckLoggedUserToCart = "isCheckLoggedUserToCart";
    /**
     * Handle to the shared file. Every accessor dereferences it, so it must be non-null for any
     * getter or setter to work.
     */
    private SharedPreferences app_prefs;
    private Context context;
    private ArrayList<MinOrderModel> minOrderModel;

    /**
     * The context must be non-null. Calling getSharedPreferences on null throws, the catch below
     * only logs it, and app_prefs stays null for the life of this instance.
     */
    public PreferenceHelper(Context context) {

        this.context = context;
        try {
            // MODE_PRIVATE keeps the file readable only by this app. Repeated calls with the same
            // name return the same cached object, so building many helpers is cheap.
            app_prefs = context.getSharedPreferences(app_ref, Context.MODE_PRIVATE);
        } catch (NullPointerException ex) {
            Log.e(String.valueOf(ex));
        }

    }

    /**
     * Returns the raw string last passed to setStoreTaxId, or null when the key was never written
     * or has been removed. No parsing or validation happens. The other string getters follow this
     * pattern unless their default differs.
     */
    public String getStoreTaxId() {
        return app_prefs.getString(storeTaxId, null);
    }

    public void setStoreTaxId(String storeTaxId) {
        // Setter pattern used throughout. edit() starts a batch, putString stages one change, and
        // apply() commits it. apply() updates the in-memory map at once and writes the file in the
        // background, so an immediate get sees the new value. A process killed before that write
        // finishes can lose it. Passing null to putString removes the key instead of storing null.
        SharedPreferences.Editor edit = app_prefs.edit();
        // "this." is required because the parameter shadows the key field. Without it the value
        // would be used as its own key; for example, "123" would be stored under the key "123".
        edit.putString(this.storeTaxId, storeTaxId);
        edit.apply();
    }

    public String getIsBillingChecked() {
        return app_prefs.getString(isBillingChecked, null);
    }

    /**
     * Holds a string, not a boolean, so callers compare text. Reading this key with getBoolean
     * would throw ClassCastException, because SharedPreferences never converts between stored
     * types.
     */
    public void setIsBillingChecked(String isBillingChecked) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.isBillingChecked, isBillingChecked);
        edit.apply();
    }

    public String getCOD() {
        return app_prefs.getString(COD, null);
    }

    /**
     * Also stored as text. The parameter shadows the key constant, hence this.COD.
     */
    public void setCOD(String COD) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.COD, COD);
        edit.apply();
    }


    public String getWhatsapp() {
        return app_prefs.getString(whatsapp, null);
    }

    public void setWhatsapp(String whatsapp) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.whatsapp, whatsapp);
        edit.apply();
    }

    /**
     * Kept as a string exactly as given. Any arithmetic on it is left to callers, which must
     * handle null before a value has been set.
     */
    public String getTax() {
        return app_prefs.getString(Tax, null);
    }

    public void setTax(String Tax) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Tax, Tax);
        edit.apply();
    }

    public String getUserLat() {
        return app_prefs.getString(userLat, null);
    }

    /**
     * Coordinates are kept as strings, so callers convert them. clearOrder removes latitude and
     * longitude together, and both getters then return null.
     */
    public void setUserLat(String userLat) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.userLat, userLat);
        edit.apply();
    }

    public String getUserLng() {
        return app_prefs.getString(userLng, null);
    }

    public void setUserLng(String userLng) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.userLng, userLng);
        edit.apply();
    }

    /**
     * The default_* entries are separate from host_name, user_name and password. Neither
     * signOutUSer nor clearOrder touches any default_* entry or banner_default, so these survive
     * both resets.
     */
    public String getdefault_name() {
        return app_prefs.getString(default_name, null);
    }

    public void setdefault_name(String default_name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.default_name, default_name);
        edit.apply();
    }

    /**
     * The method names say banner_image_static, but the key is "banner_default"; renaming the
     * methods would not move the stored data.
     */
    public String getbanner_image_static() {
        return app_prefs.getString(banner_default, null);
    }

    public void setbanner_image_static(String banner) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.banner_default, banner);
        edit.apply();
    }

    public String getdefault_hostname() {
        return app_prefs.getString(default_hostname, null);
    }

    public void setdefault_hostname(String default_hostname) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.default_hostname, default_hostname);
        edit.apply();
    }

    public String getdefault_username() {
        return app_prefs.getString(default_username, null);
    }

    public void setdefault_username(String default_username) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.default_username, default_username);
        edit.apply();
    }

    public String getdefault_password() {
        return app_prefs.getString(default_password, null);
    }

    public void setdefault_password(String default_password) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.default_password, default_password);
        edit.apply();
    }

    public String getIsCustomMenu() {
        return app_prefs.getString(IsCustomMenu, null);
    }

    public void setIsCustomMenu(String isCustomMenu) {
        SharedPreferences.Editor edit = app_prefs.edit();
        // Here the parameter isCustomMenu differs in case from the key field IsCustomMenu, so no
        // "this." is needed. If the two names ever matched exactly, the key would be shadowed.
        edit.putString(IsCustomMenu, isCustomMenu);
        edit.apply();
    }

    /**
     * Reads the JSON stored under the literal key "MyObject". With nothing saved, the default ""
     * makes Gson return null, so callers receive null rather than an empty list. A list saved as
     * null (JSON "null") also comes back as null.
     */
    public ArrayList<MinOrderModel> getMinOrderModel() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MinOrderModel objects instead of untyped maps. For a List target Gson creates an
        // ArrayList, which lets the cast on the return line succeed.
        Type type = new TypeToken<List<MinOrderModel>>() {
        }.getType();
        return (ArrayList<MinOrderModel>) gson.fromJson(app_prefs.getString("MyObject", ""), type);
    }

    /**
     * Stores the whole list as one JSON string under "MyObject", replacing any earlier list. For
     * example, two models become a JSON array of two objects. Because the key is a literal,
     * getMinOrderModel must use the identical string.
     */
    public void setMinOrderModel(ArrayList<MinOrderModel> minOrderModel) {

        Gson gson = new Gson();
        SharedPreferences.Editor editor = app_prefs.edit();
        String json = gson.toJson(minOrderModel);
        editor.putString("MyObject", json);
        // commit() writes synchronously on the calling thread and returns whether the write
        // succeeded, unlike the apply() used elsewhere. That boolean is not checked here.
        editor.commit();
    }

    public String getFacebookID() {
        return app_prefs.getString(facebookid, null);
    }

    public void setFacebookID(String facebookid) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.facebookid, facebookid);
        edit.apply();
    }

    /**
     * Reads the "googleOauth" entry; it pairs with setGoogleOauth despite the shorter name.
     */
    public String getGoogle() {
        return app_prefs.getString(googleOauth, null);
    }

    public void setGoogleOauth(String googleOauth) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.googleOauth, googleOauth);
        edit.apply();
    }

    public String getFCMToken() {
        return app_prefs.getString(FCMToken, null);
    }

    /**
     * Each call replaces the previous token. Neither signOutUSer nor clearOrder clears this key,
     * so only clearAllSharedPreferences or a direct removal deletes it.
     */
    public void setFCMToken(String FCMToken) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.FCMToken, FCMToken);
        edit.apply();
    }

    public String getprimaryDarkColor() {
        return app_prefs.getString(primaryDarkColor, null);
    }

    public void setprimaryDarkColor(String primaryDarkColor) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.primaryDarkColor, primaryDarkColor);
        edit.apply();
    }

    public String getBiometricUserName() {
        return app_prefs.getString(BiometricUserName, null);
    }

    /**
     * Neither reset method touches the biometric entries, so they outlast signOutUSer and
     * clearOrder.
     */
    public void setBiometricUserName(String BiometricUserName) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.BiometricUserName, BiometricUserName);
        edit.apply();
    }

    public String getBiometricPassword() {
        return app_prefs.getString(BiometricPassword, null);
    }

    public void setBiometricPassword(String BiometricPassword) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.BiometricPassword, BiometricPassword);
        edit.apply();
    }

    public String getDefaultPrimary() {
        return app_prefs.getString(DefaultPrimary, null);
    }

    public void setDefaultPrimary(String DefaultPrimary) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.DefaultPrimary, DefaultPrimary);
        edit.apply();
    }

    /**
     * Colour values are stored as strings exactly as given. The getter returns null until a value
     * is set, so callers need their own fallback.
     */
    public String getprimary_color() {
        return app_prefs.getString(primary_color, null);
    }

    public void setprimary_color(String primary_color) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.primary_color, primary_color);
        edit.apply();
    }

    /**
     * A text flag, not a boolean; the same applies to allowGeofence, allowTerms and the other
     * "allow"/"show" entries in this group.
     */
    public String getisOnline() {
        return app_prefs.getString(isOnline, null);
    }

    public void setisOnline(String isOnline) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.isOnline, isOnline);
        edit.apply();
    }

    public String getAllow_Geofence() {
        return app_prefs.getString(allowGeofence, null);
    }

    public void setAllow_Geofence(String allowGeofence) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.allowGeofence, allowGeofence);
        edit.apply();
    }

    public String getTermsPage() {
        return app_prefs.getString(termsPage, null);
    }

    public void setTermsPage(String termsPage) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.termsPage, termsPage);
        edit.apply();
    }

    public String getCancelReason() {
        return app_prefs.getString(cancelReason, null);
    }

    public void setCancelReason(String cancelReason) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.cancelReason, cancelReason);
        edit.apply();
    }

    public String getAllowTerms() {
        return app_prefs.getString(allowTerms, null);
    }

    public void setAllowTerms(String allowTerms) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.allowTerms, allowTerms);
        edit.apply();
    }

    public String getLoginByMobile() {
        return app_prefs.getString(loginByMobile, null);
    }

    public void setLoginByMobile(String loginByMobile) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.loginByMobile, loginByMobile);
        edit.apply();
    }

    /**
     * Boolean entry under the literal key "statusOTP", with no constant; absent means false.
     * getData on this key would throw ClassCastException: after setOtpStatus(true),
     * getBoolean("statusOTP") returns true but getData("statusOTP") fails.
     */
    public boolean getOtpStatus() {
        return app_prefs.getBoolean("statusOTP", false);
    }

    public void setOtpStatus(boolean statusOTP) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean("statusOTP", statusOTP);
        edit.apply();
    }

    /**
     * The method names use "Gahez", but the data lives under the orderTextCheckout key.
     */
    public String getGahezCheckoutText() {
        return app_prefs.getString(orderTextCheckout, null);
    }

    public void setGahezCheckoutText(String orderTextCheckout) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.orderTextCheckout, orderTextCheckout);
        edit.apply();
    }

    public String getShowInvoiceAfterBuy() {
        return app_prefs.getString(showInvoiceAfterBuy, null);
    }

    public void setShowInvoiceAfterBuy(String showInvoiceAfterBuy) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.showInvoiceAfterBuy, showInvoiceAfterBuy);
        edit.apply();
    }

    public String getAllow_registration() {
        return app_prefs.getString(allow_registration, null);
    }

    public void setAllow_registration(String allow_registration) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.allow_registration, allow_registration);
        edit.apply();
    }

    public String getaccent_color() {
        return app_prefs.getString(accent_color, null);
    }

    public void setaccent_color(String accent_color) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.accent_color, accent_color);
        edit.apply();
    }

    public String getFirstNotifyPerOrder() {
        return app_prefs.getString(FirstNotifyPerOrder, null);
    }

    /**
     * clearOrder resets this entry with null, so it is empty again for each new order sequence.
     */
    public void setFirstNotifyPerOrder(String FirstNotifyPerOrder) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.FirstNotifyPerOrder, FirstNotifyPerOrder);
        edit.apply();
    }

    public String getFirstNotifyVersionCheck() {
        return app_prefs.getString(FirstNotifyVersionCheck, null);
    }

    public void setFirstNotifyVersionCheck(String FirstNotifyVersionCheck) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.FirstNotifyVersionCheck, FirstNotifyVersionCheck);
        edit.apply();
    }

    /**
     * These list-like entries (filters, compare, wish list, time slots) are stored as opaque
     * strings; any structure inside them is decoded by callers.
     */
    public String getADVANCED_FILTERS() {
        return app_prefs.getString(ADVANCED_FILTERS, null);
    }

    public void setADVANCED_FILTERS(String ADVANCED_FILTERS) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.ADVANCED_FILTERS, ADVANCED_FILTERS);
        edit.apply();
    }

    public String getCOMPARE() {
        return app_prefs.getString(COMPARE, null);
    }

    public void setCOMPARE(String COMPARE) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.COMPARE, COMPARE);
        edit.apply();
    }

    public String getCategLayoutSelect() {
        return app_prefs.getString(CategLayoutSelect, null);
    }

    /**
     * Two separate layout entries; setting one does not affect the other.
     */
    public void setCategLayoutSelect(String CategLayoutSelect) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.CategLayoutSelect, CategLayoutSelect);
        edit.apply();
    }

    public String getTempFourCategLayoutSelect() {
        return app_prefs.getString(TempFourCategLayoutSelect, null);
    }

    public void setTempFourCategLayoutSelect(String TempFourCategLayoutSelect) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.TempFourCategLayoutSelect, TempFourCategLayoutSelect);
        edit.apply();
    }

    public String getWISH_LIST() {
        return app_prefs.getString(WISH_LIST, null);
    }

    public void setWISH_LIST(String WISH_LIST) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.WISH_LIST, WISH_LIST);
        edit.apply();
    }

    public String getTIME_SLOTS() {
        return app_prefs.getString(TIME_SLOTS, null);
    }

    public void setTIME_SLOTS(String TIME_SLOTS) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.TIME_SLOTS, TIME_SLOTS);
        edit.apply();
    }

    public String getPaymentToken() {
        return app_prefs.getString(PaymentToken, null);
    }

    /**
     * PaymentToken is not cleared by signOutUSer or clearOrder, unlike PaymentAPI and PaymentCode.
     */
    public void setPaymentToken(String PaymentToken) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.PaymentToken, PaymentToken);
        edit.apply();
    }

    public String getIsActive() {
        return app_prefs.getString(IsActive, null);
    }

    public void setIsActive(String IsActive) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.IsActive, IsActive);
        edit.apply();
    }

    public String getIsMultiple_locations() {
        return app_prefs.getString(IsMultiple_locations, null);
    }

    public void setIsMultiple_locations(String IsMultiple_locations) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.IsMultiple_locations, IsMultiple_locations);
        edit.apply();
    }

    public String getBranchID() {
        return app_prefs.getString(BranchID, null);
    }

    /**
     * Branch id and name are independent entries, and neither reset method clears them.
     */
    public void setBranchID(String BranchID) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.BranchID, BranchID);
        edit.apply();
    }

    public String getBranchName() {
        return app_prefs.getString(BranchName, null);
    }

    public void setBranchName(String BranchName) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.BranchName, BranchName);
        edit.apply();
    }

    public String getPaymentAPI() {
        return app_prefs.getString(PaymentAPI, null);
    }

    public void setPaymentAPI(String PaymentAPI) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.PaymentAPI, PaymentAPI);
        edit.apply();
    }

    /**
     * The default is "", not null. After signOutUSer or clearOrder remove the key, this returns
     * "", so a null check alone does not detect absence.
     */
    public String getPaymentCode() {
        return app_prefs.getString(PaymentCode, "");
    }

    public void setPaymentCode(String PaymentCode) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.PaymentCode, PaymentCode);
        edit.apply();
    }

    /**
     * Of the billing entries, signOutUSer clears only Billing_proviances, and clearOrder clears
     * none. The names, address, phone and email in this group persist across both resets.
     */
    public String getBilling_First_Name() {
        return app_prefs.getString(Billing_First_Name, null);
    }

    public void setBilling_First_Name(String Billing_First_Name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Billing_First_Name, Billing_First_Name);
        edit.apply();
    }

    public String getBilling_Last_Name() {
        return app_prefs.getString(Billing_Last_Name, null);
    }

    public void setBilling_Last_Name(String Billing_Last_Name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Billing_Last_Name, Billing_Last_Name);
        edit.apply();
    }

    public String getBilling_Country_Name() {
        return app_prefs.getString(Billing_Country_Name, null);
    }

    public void setBilling_Country_Name(String Billing_Country_Name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Billing_Country_Name, Billing_Country_Name);
        edit.apply();
    }

    public String getBilling_Country_NameShow() {
        return app_prefs.getString(Billing_Country_NameShow, null);
    }

    public void setBilling_Country_NameShow(String Billing_Country_NameShow) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Billing_Country_NameShow, Billing_Country_NameShow);
        edit.apply();
    }

    public String getBilling_City_Name() {
        return app_prefs.getString(Billing_City_Name, null);
    }

    public void setBilling_City_Name(String Billing_City_Name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Billing_City_Name, Billing_City_Name);
        edit.apply();
    }

    public String getBilling_City_NameShow() {
        return app_prefs.getString(Billing_City_NameShow, null);
    }

    public void setBilling_City_NameShow(String Billing_City_NameShow) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Billing_City_NameShow, Billing_City_NameShow);
        edit.apply();
    }

    public String getBilling_Address() {
        return app_prefs.getString(Billing_Address, null);
    }

    public void setBilling_Address(String Billing_Address) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Billing_Address, Billing_Address);
        edit.apply();
    }

    public String getBilling_proviances() {
        return app_prefs.getString(Billing_proviances, null);
    }

    public void setBilling_proviances(String Billing_proviances) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Billing_proviances, Billing_proviances);
        edit.apply();
    }

    public String getBilling_proviance_name() {
        return app_prefs.getString(billing_proviance_name, null);
    }

    public void setBilling_proviance_name(String billing_proviance_name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.billing_proviance_name, billing_proviance_name);
        edit.apply();
    }

    public String getBilling_Phone() {
        return app_prefs.getString(Billing_Phone, null);
    }

    public void setBilling_Phone(String Billing_Phone) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Billing_Phone, Billing_Phone);
        edit.apply();
    }

    public String getBilling_Email() {
        return app_prefs.getString(Billing_Email, null);
    }

    public void setBilling_Email(String Billing_Email) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Billing_Email, Billing_Email);
        edit.apply();
    }

    /**
     * Both signOutUSer and clearOrder remove this entry, so it returns null after either.
     */
    public String getCustomerDataObject() {
        return app_prefs.getString(customerDataObject, null);
    }

    public void setCustomerDataObject(String customerDataObject) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.customerDataObject, customerDataObject);
        edit.apply();
    }


    public String getopayLocalModel() {
        return app_prefs.getString(opayLocalModel, null);
    }

    public void setopayLocalModel(String opayLocalModel) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.opayLocalModel, opayLocalModel);
        edit.apply();
    }

    public String getpayfortLocal() {
        return app_prefs.getString(payfortLocal, null);
    }

    public void setpayfortLocal(String payfortLocal) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.payfortLocal, payfortLocal);
        edit.apply();
    }

    /**
     * Returns 0 when no id is stored, including right after signOutUSer. A stored id of 0 cannot
     * be told apart from a missing one.
     */
    public int getcustomer_id() {
        return app_prefs.getInt(cus_id, 0);
    }

    /**
     * Written with putInt. Reading this key through getData or any string getter would throw
     * ClassCastException.
     */
    public void setcustomer_id(int cus_id) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putInt(this.cus_id, cus_id);
        edit.apply();
    }

    public String getFirst_Time() {
        return app_prefs.getString(First_Time, null);
    }

    public void setFirst_Time(String First_Time) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.First_Time, First_Time);
        edit.apply();
    }

    /**
     * The default is "" rather than null, so comparisons against a version string work before any
     * version has been saved.
     */
    public String getApp_Version() {
        return app_prefs.getString(App_Version, "");
    }

    public void setApp_Version(String App_Version) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.App_Version, App_Version);
        edit.apply();
    }

    public String getuser_name() {
        return app_prefs.getString(user_name, null);
    }

    /**
     * signOutUSer clears user_name, but not the separate default_username entry.
     */
    public void setuser_name(String user_name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.user_name, user_name);
        edit.apply();
    }

    public String getpassword() {
        return app_prefs.getString(password, null);
    }

    public void setpassword(String password) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.password, password);
        edit.apply();
    }

    /**
     * Token, refresh_token, access_token and JWT_token are four independent keys. None of them is
     * cleared by signOutUSer or clearOrder.
     */
    public String getRefresh_token() {
        return app_prefs.getString(refresh_token, null);
    }

    public void setRefresh_token(String refresh_token) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.refresh_token, refresh_token);
        edit.apply();
    }

    public String getAccess_token() {
        return app_prefs.getString(access_token, null);
    }

    public void setAccess_token(String access_token) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.access_token, access_token);
        edit.apply();
    }

    public String getJWT_token() {
        return app_prefs.getString(JWT_token, null);
    }

    public void setJWT_token(String JWT_token) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.JWT_token, JWT_token);
        edit.apply();
    }

    public String getHost_name() {
        return app_prefs.getString(host_name, null);
    }

    public void setHost_name(String host_name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.host_name, host_name);
        edit.apply();
    }

    public String getchannelCurrency() {
        return app_prefs.getString(channelCurrency, null);
    }

    /**
     * Currency name and code are separate entries. Setting one does not update the other, so
     * callers keep them in step.
     */
    public void setchannelCurrency(String channelCurrency) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.channelCurrency, channelCurrency);
        edit.apply();
    }

    public String getchannelCurrencyCODE() {
        return app_prefs.getString(channelCurrencyCODE, null);
    }

    public void setchannelCurrencyCODE(String channelCurrencyCODE) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.channelCurrencyCODE, channelCurrencyCODE);
        edit.apply();
    }

    /**
     * The default is "". After clearOrder calls setCart_ID(null) the key is gone and this returns
     * "" rather than null. signOutUSer leaves the cart id untouched.
     */
    public String getCart_ID() {
        return app_prefs.getString(Cart_ID, "");
    }

    public void setCart_ID(String Cart_ID) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Cart_ID, Cart_ID);
        edit.apply();
    }

    public String getCart_Status() {
        return app_prefs.getString(Cart_Status, null);
    }

    public void setCart_Status(String Cart_Status) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Cart_Status, Cart_Status);
        edit.apply();
    }

    public String getCoupon() {
        return app_prefs.getString(Coupon, null);
    }

    /**
     * Coupon and CouponCode are separate entries. Both reset methods clear them together.
     */
    public void setCoupon(String Coupon) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Coupon, Coupon);
        edit.apply();
    }

    public String getCouponCode() {
        return app_prefs.getString(CouponCode, null);
    }

    public void setCouponCode(String CouponCode) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.CouponCode, CouponCode);
        edit.apply();
    }


    public String getUser_ID() {
        return app_prefs.getString(User_ID, null);
    }

    public void setUser_ID(String User_ID) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.User_ID, User_ID);
        edit.apply();
    }

    public String getCompany() {
        return app_prefs.getString(company, null);
    }

    public void setCompany(String company) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.company, company);
        edit.apply();
    }

    public String getCompanyCode() {
        return app_prefs.getString(companyCode, null);
    }

    public void setCompanyCode(String companyCode) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.companyCode, companyCode);
        edit.apply();
    }

    public String getPassword() {
        return app_prefs.getString(Password, null);
    }

    public void setPassword(String Password) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Password, Password);
        edit.apply();
    }

    public String getTheme() {
        return app_prefs.getString(Theme, null);
    }

    public void setTheme(String Theme) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Theme, Theme);
        edit.apply();
    }

    /**
     * SubTotal, ShippingFee and PaymentMethod are text and are cleared by both signOutUSer and
     * clearOrder.
     */
    public String getSubTotal() {
        return app_prefs.getString(SubTotal, null);
    }

    public void setSubTotal(String SubTotal) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.SubTotal, SubTotal);
        edit.apply();
    }

    public String getShippingFee() {
        return app_prefs.getString(ShippingFee, null);
    }

    public void setShippingFee(String ShippingFee) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.ShippingFee, ShippingFee);
        edit.apply();
    }

    public String getPaymentMethod() {
        return app_prefs.getString(PaymentMethod, null);
    }

    public void setPaymentMethod(String PaymentMethod) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.PaymentMethod, PaymentMethod);
        edit.apply();
    }

    public String getFirst_Name() {
        return app_prefs.getString(First_Name, null);
    }

    public void setFirst_Name(String First_Name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.First_Name, First_Name);
        edit.apply();
    }

    public String getLast_Name() {
        return app_prefs.getString(Last_Name, null);
    }

    public void setLast_Name(String Last_Name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Last_Name, Last_Name);
        edit.apply();
    }

    public String getCountry_Name() {
        return app_prefs.getString(Country_Name, null);
    }

    public void setCountry_Name(String Country_Name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Country_Name, Country_Name);
        edit.apply();
    }

    public String getCity_Name() {
        return app_prefs.getString(City_Name, null);
    }

    public void setCity_Name(String City_Name) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.City_Name, City_Name);
        edit.apply();
    }

    public String getAddress() {
        return app_prefs.getString(Address, null);
    }

    public void setAddress(String Address) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Address, Address);
        edit.apply();
    }

    public String getProviances() {
        return app_prefs.getString(Proviances, null);
    }

    public void setProviances(String Proviances) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Proviances, Proviances);
        edit.apply();
    }

    /**
     * signOutUSer clears Proviances but not ProviancesName, so after sign-out this can still
     * return a name.
     */
    public String getProviancesName() {
        return app_prefs.getString(ProviancesName, null);
    }

    public void setProviancesName(String ProviancesName) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.ProviancesName, ProviancesName);
        edit.apply();
    }

    public String getCheckbox() {
        return app_prefs.getString(Checkbox, null);
    }

    public void setCheckbox(String Checkbox) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Checkbox, Checkbox);
        edit.apply();
    }


    public String getPhone() {
        return app_prefs.getString(Phone, null);
    }

    public void setPhone(String Phone) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Phone, Phone);
        edit.apply();
    }

    public String getEmail() {
        return app_prefs.getString(Email, null);
    }

    public void setEmail(String Email) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Email, Email);
        edit.apply();
    }

    /**
     * The note is removed by both reset methods.
     */
    public String getNote() {
        return app_prefs.getString(Note, null);
    }

    public void setNote(String Note) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(this.Note, Note);
        edit.apply();
    }


    public String getToken() {
        return app_prefs.getString(Token, null);
    }

    public void setToken(String token) {
        // One-expression form of the same edit/put/apply pattern. The parameter is lower-case
        // token, so the key field Token is not shadowed.
        app_prefs.edit().putString(Token, token).apply();
    }

    public String getlanguage() {
        return app_prefs.getString(language, null);
    }

    public void setlanguage(String Language) {
        // The parameter Language and the key field language differ only in case, which is enough
        // in Java to avoid shadowing.
        app_prefs.edit().putString(language, Language).apply();
    }


    /**
     * Stores keyTerm verbatim and replaces whatever list was there. getRecentSearchList parses
     * this entry as a JSON array of strings, so callers must pass already-serialized JSON such as
     * ["shoes","bag"]. A bare word like shoes makes that parse throw.
     */
    public void setRecentSearch(String keyTerm) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(recentSearch, keyTerm);
        edit.apply();
    }


    /**
     * Starts from an empty list, so callers get a non-null empty list when nothing is stored. With
     * ["shoes","bag"] stored, it returns a two-element list in that order.
     */
    public ArrayList<String> getRecentSearchList() {
        ArrayList<String> arrayItems = new ArrayList<>();

        String serializedObject = app_prefs.getString(recentSearch, null);
        if (serializedObject != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // Replaces the empty default with the parsed list. A stored [] yields an empty list,
            // the same as no entry at all.
            arrayItems = gson.fromJson(serializedObject, type);
        }

        return arrayItems;
    }


    /**
     * Removes the identity, contact, address, checkout and payment entries; each setter given null
     * removes its key. Tokens, the cart id, language, theme, feature flags and billing details
     * other than Billing_proviances are kept. Afterwards the getters return their defaults:
     * getPaymentCode() gives "", and getUser_ID() gives null.
     */
    public void signOutUSer() {
        setUser_ID(null);
        setEmail(null);
        setFirst_Name(null);
        setuser_name(null);
        setLast_Name(null);
        setPassword(null);
        setPhone(null);
        setCustomerDataObject(null);
        setCity_Name(null);
        setCountry_Name(null);
        setProviances(null);
        setBilling_proviances(null);
        setAddress(null);
        setNote(null);
        setSubTotal(null);
        setShippingFee(null);
        setPaymentMethod(null);
        setCart_Status(null);
        setCoupon(null);
        setCouponCode(null);
        setCheckbox(null);
        setPaymentAPI(null);
        setPaymentCode(null);

        // The customer id is an int entry and has no setter that takes null, so it is removed by
        // key. The literal must equal the cus_id constant's value.
        clearSpecificSharedPreferences("customeeer_id");
    }

    /**
     * Removes the per-order entries: cart id, coordinates, "orderNumber", note, totals, payment
     * and coupon choices, cart status, checkbox, the first-notify flag and the customer data
     * object. Identity and token entries remain. Afterwards getCart_ID() returns "", and
     * getUserLat() returns null.
     */
    public void clearOrder() {
        setCart_ID(null);
        setUserLat(null);
        setUserLng(null);
        // "orderNumber" has no constant or typed accessor in this class, so it is removed by its
        // literal key.
        clearSpecificSharedPreferences("orderNumber");
        setNote(null);
        setSubTotal(null);
        setShippingFee(null);
        setPaymentMethod(null);
        setCoupon(null);
        setCouponCode(null);
        setCart_Status(null);
        setCheckbox(null);
        setPaymentAPI(null);
        setPaymentCode(null);
        setFirstNotifyPerOrder(null);
        setCustomerDataObject(null);
    }

    /**
     * Read a String from the app_prefs
     */
    public String getData(String key) {
        // Generic read for any key. It returns "" rather than null when the key is absent, unlike
        // most typed getters. The key must hold a String: getData("customeeer_id") after
        // setcustomer_id(5) throws ClassCastException.
        return app_prefs.getString(key, "");
    }

    /**
     * Generic string write. Passing null as data removes the key, as the typed setters do.
     */
    public void addData(String key, String data) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putString(key, data);
        edit.apply();
    }

    /**
     * Save boolean in the app_prefs
     */
    public void addData(String key, Boolean data) {
        // data is unboxed to a primitive for putBoolean, so passing null throws
        // NullPointerException instead of removing the key.
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean(key, data);
        edit.apply();
    }

    /**
     * Save int in the app_prefs
     */
    public void addData(String key, Integer data) {
        // Same unboxing rule as the Boolean overload: a null Integer throws instead of clearing
        // the entry.
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putInt(key, data);
        edit.apply();
    }

    public Boolean getBoolean(String key) {
        // Returns false when the key is absent. Several typed boolean getters below default to
        // true instead, so reading one of their keys here can give the opposite answer for a
        // missing entry.
        return app_prefs.getBoolean(key, false);
    }

    public Long getLong(String key) {
        // Returns 0 when absent. No conversion happens: an entry written by addData(key, Integer)
        // is an int and makes this throw ClassCastException.
        return app_prefs.getLong(key, 0);
    }

    public Float getFloat(String key) {
        // Returns 0.0f when absent. As with getLong, an int or long entry is not converted and
        // throws ClassCastException.
        return app_prefs.getFloat(key, 0);
    }

    public int getInt(String key) {
        // Returns 0 when absent. getInt("customeeer_id") reads the same value as getcustomer_id.
        return app_prefs.getInt(key, 0);
    }

    /**
     * Removes every entry in the file, which every instance sees. That includes the first-time
     * flags, so isFirstTimeOpen() and istechSupportFirstTime() report true again, and the
     * true-defaulting boolean getters fall back to true.
     */
    public void clearAllSharedPreferences() {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.clear();
        editor.apply();
    }

    public void settechSupportFirstTime(boolean isFirstTime) {
        app_prefs.edit().putBoolean(techSupportFirstTime, isFirstTime).apply();
    }

    public boolean istechSupportFirstTime() {
        // Absent means true. A fresh install or a cleared file reports true here until false is
        // written.
        return app_prefs.getBoolean(techSupportFirstTime, true);
    }

    public void setFirstTimeOpen(boolean isFirstTime) {
        app_prefs.edit().putBoolean(keyFirstTime, isFirstTime).apply();
    }

    public boolean isFirstTimeOpen() {
        // Same true-when-absent rule as istechSupportFirstTime, but under the separate "FirstTime"
        // key.
        return app_prefs.getBoolean(keyFirstTime, true);
    }

    public StoreIdentityResponse.Popup getPopData() {
        // Parses the JSON under "pop_data". With nothing saved, the default "" makes Gson return
        // null, so callers get null until setPoPData has run.
        return new Gson().fromJson(app_prefs.getString("pop_data", ""), StoreIdentityResponse.Popup.class);
    }

    /**
     * Serializes the whole popup object to JSON under "pop_data", replacing any earlier one.
     * Passing null stores "null", which getPopData also turns back into null.
     */
    public void setPoPData(StoreIdentityResponse.Popup pop) {
        Gson gson = new Gson();
        SharedPreferences.Editor editor = app_prefs.edit();
        String json = gson.toJson(pop);
        editor.putString("pop_data", json);
        editor.apply();
    }

    public boolean getIsAddressingEmailRequired() {
        // Returns true until false is written, as do the cart-check and barcode-scanner getters
        // below.
        return app_prefs.getBoolean(isAddressingEmailRequired, true);
    }

    public void setIsAddressingEmailRequired(boolean isAddressingEmailRequired) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean(this.isAddressingEmailRequired, isAddressingEmailRequired);
        edit.apply();
    }

    public boolean getisCheckLoggedUserToCart() {
        return app_prefs.getBoolean(isCheckLoggedUserToCart, true);
    }

    public void setisCheckLoggedUserToCart(boolean isCheckLoggedUserToCart) {
        SharedPreferences.Editor edit = app_prefs.edit();
        edit.putBoolean(this.isCheckLoggedUserToCart, isCheckLoggedUserToCart);
        edit.apply();
    }

    public boolean getIsenableBarcodeScannersInMobileApps() {
        return app_prefs.getBoolean(enableBarcodeScannersInMobileApps, true);
    }

    public void setIsenableBarcodeScannersInMobileApps(boolean isenableBarcodeScannersInMobileApps) {
        SharedPreferences.Editor edit = app_prefs.edit();
        // The parameter name differs from the key field, so this.enableBarcodeScannersInMobileApps
        // and the bare field name would both resolve to the key.
        edit.putBoolean(this.enableBarcodeScannersInMobileApps, isenableBarcodeScannersInMobileApps);
        edit.apply();
    }

    /**
     * Removes one key of any stored type; a missing key is simply ignored. Both reset methods use
     * it for the int customer id, and clearOrder uses it for the "orderNumber" entry.
     */
    public void clearSpecificSharedPreferences(String specificKey) {
        SharedPreferences.Editor editor = app_prefs.edit();
        editor.remove(specificKey);
        editor.apply();
    }


}
