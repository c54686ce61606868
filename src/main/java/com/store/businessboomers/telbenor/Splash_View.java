/*
 * Splash_View runs a fixed chain: onCreate shows the logo and seeds the language once, then starts
 * a background token renewal whose callback calls loadIdentity. A successful identity response
 * goes through keepIdentity, which writes every setting to the shared helper and returns the
 * template number, and then to openHome. A failed request shows the no-network screen and opens no
 * home. The helper field is set in onCreate before any callback can run, and keepIdentity depends
 * on it.
 */
package com.store.businessboomers.telbenor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.store.businessboomers.telbenor.comman.base_class.BaseClass;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.authorization.Token;
import com.store.businessboomers.telbenor.comman.services.models.StoreIdentityResponse;
import com.store.businessboomers.telbenor.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.telbenor.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.telbenor.template_four.Four_BaseActivity;
import com.store.businessboomers.telbenor.template_one.ui.One_MainActivityView;
import com.store.businessboomers.telbenor.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.telbenor.template_two.ui.Two_MainActivityView;

/**
 * The launcher. Renews the store's token, loads the store identity, keeps its settings in the preferences and opens the home
 * of the store's template: 0 default, 1 to 4 templates one to four, 5 from_egypt.
 */
public class Splash_View extends AppCompatActivity {

    /**
     * The position in this array is the template number, so the order must follow the numbering,
     * and a new template must be appended at the end.
     */
    private static final Class<?>[] TEMPLATE_HOMES = {MainActivityView.class, One_MainActivityView.class,
            Two_MainActivityView.class, Three_MainActivityView.class, Four_BaseActivity.class, Fr_EG_MainActivityView.class};
    /**
     * Created in onCreate and read later by keepIdentity inside the network callback, so it must
     * be assigned before the token request starts.
     */
    private PreferenceHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.logomain);
        setContentView(logo);
        // The helper is built before CredentialsUpdate and the token call, both of which receive
        // it or depend on it.
        helper = new PreferenceHelper(this);
        MyApplication.CredentialsUpdate(helper);
        if (helper.getlanguage() == null) { // first start: the device's language, stored as the settings store a choice
            // Locale.getLanguage() gives the ISO 639 code, for example "ar" on an Arabic device.
            // Any other language, including ones with no translation, falls back to English. Two
            // keys are written: the full locale ("ar_EG" or "en_US") and the short code ("ar" or
            // "en").
            boolean arabic = "ar".equals(java.util.Locale.getDefault().getLanguage());
            helper.setlanguage(arabic ? "ar_EG" : "en_US");
            helper.addData("LANGUAGE_CODE", arabic ? "ar" : "en");
        }
        // The callback ignores the renewed flag, so the identity is requested whichever value the
        // callback passes.
        new Token(this).BackGroundToken(this, renewed -> loadIdentity());
    }

    private void loadIdentity() {
        new GeneralPresenter(this).storeIdentity(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object mResponse, int statusCode) {
                // The settings are written before the next screen is started, so that screen
                // starts with them already stored.
                openHome(keepIdentity((StoreIdentityResponse) mResponse));
            }

            @Override
            public void onResponseFailed(boolean isConnectionOK, Object t) {
                // The splash stays open behind the no-network screen, because openHome is not
                // called on this path.
                BaseClass.showNoNetworkConnectionBase(Splash_View.this);
            }
        });
    }

    /**
     * Copies the response fields into preferences one by one and also stores the template number
     * in MyApplication.templateNumber for code that reads it there. A new identity field must be
     * added here to be kept.
     */
    private int keepIdentity(StoreIdentityResponse identity) {
        StoreIdentityResponse.Data data = identity.getData();
        helper.setPoPData(data.getPopup());
        helper.setprimary_color(data.getPrimaryColor());
        helper.setprimaryDarkColor(data.getPrimaryDarkColor());
        helper.setaccent_color(data.getAccentColor());
        helper.setchannelCurrency(data.getCurrency());
        helper.setchannelCurrencyCODE(data.getCurrencyCode());
        helper.setWhatsapp(data.getWhatsapp());
        helper.setTax(data.getTax());
        helper.setCOD(data.getCod());
        helper.setisOnline(data.getIsOnline());
        helper.setWISH_LIST(data.getWishList());
        helper.setCOMPARE(data.getCompare());
        helper.setADVANCED_FILTERS(data.getAdvancedFilters());
        helper.setTIME_SLOTS(data.getTimeSlots());
        helper.setIsCustomMenu(data.getCustomMenu());
        helper.setAllow_registration(data.getAllowRegistration());
        helper.setLoginByMobile(data.getLoginByMobile());
        helper.setOtpStatus(data.isOtp());
        helper.setTermsPage(data.getTermsPage());
        helper.setAllowTerms(data.getAllowTerms());
        helper.setShowInvoiceAfterBuy(data.getShowInvoiceAfterBuy());
        helper.setIsenableBarcodeScannersInMobileApps(data.isBarcodeScanner());
        helper.setApp_Version(data.getAppVersion());
        helper.setMinOrderModel(data.getMinOrder());
        MyApplication.templateNumber = data.getTemplate();
        return data.getTemplate();
    }

    /** The home screen of a template number; the default one for an unknown number. */
    public static Class<?> home(int template) {
        // Example: home(5) returns Fr_EG_MainActivityView; home(6) and home(-1) fail the range
        // test and return MainActivityView.
        return template >= 0 && template < TEMPLATE_HOMES.length ? TEMPLATE_HOMES[template] : MainActivityView.class;
    }

    private void openHome(int template) {
        startActivity(new Intent(this, home(template)));
        // Finishing the splash removes it from the back stack, so Back from the home screen does
        // not return to it.
        finish();
    }
}
