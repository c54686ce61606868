/*
 * Runs template two's customer screens end to end under Robolectric, with AppHost switched to
 * template 2 before each test and back to 4 after it. Every test starts from the home screen that
 * Splash_View opens. It then moves between screens by building whichever activity the previous one
 * last started, as next() does, so each step checks both where the app went and what it shows. The
 * shared fields main and helper give each test the starting screen and the stored preferences it
 * asserts on or presets. The helpers carry the timing: tap() moves the clock past the screens'
 * double-tap guards, and await() polls for up to 5 s while running the main looper, so
 * asynchronous answers can arrive. shown() and filled() wait for a fragment or a list before the
 * test touches it.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.telbenor.comman.components.InvoiceWebView;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.JavaScriptInterface;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcAddressBookView;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcCompareProduct;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcRecentViewedView;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.PhoneVerificationActivity;
import com.store.businessboomers.telbenor.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_AcMainPaymentView;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_FrConfirmation;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_FrMarchentError;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_FrPaymentView;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_FrPrintInvoice;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_FrShippingMethods;
import com.store.businessboomers.telbenor.template_two.ui.checkout.Two_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.template_two.ui.checkout.frDelivery.Two_FrDeliverToView;
import com.store.businessboomers.telbenor.template_two.ui.Two_AcSearchResultView;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_two.ui.my_orders.Two_AcMyOrderView;
import com.store.businessboomers.telbenor.template_two.ui.home.Two_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.template_two.ui.my_orders.Two_OrderItems;
import com.store.businessboomers.telbenor.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.telbenor.template_two.ui.profile.Two_AcWishListView;
import com.store.businessboomers.telbenor.template_two.ui.profile.Two_MyInterestsActivity;
import com.store.businessboomers.telbenor.template_two.ui.sign_in.Two_FrRegisterView;
import com.store.businessboomers.telbenor.template_two.ui.sign_in.Two_AcMainSignIn;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubhost.AppHost;

/** Template two's jobs beyond shopping and sign-in, walked from the launcher through its own screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTwoJobsTest {
    /**
     * The home screen opened by the splash in setup. Tests start their walks here, and
     * sendPageName(n) on it picks drawer entries by index, such as 0 for the wishlist and 6 for
     * signing out.
     */
    private Two_MainActivityView main;
    /**
     * Preferences bound to main. Tests read the stored cart id, user id, order number and language
     * through it, and write into it what skipped checkout steps would have stored.
     */
    private PreferenceHelper helper;

    /**
     * The template must be set before Splash_View is built, so that next() finds the splash
     * starting Two_MainActivityView rather than another template's home.
     */
    @Before
    public void startFromTheLauncher() throws Exception {
        AppHost.start().setTemplate(2);
        main = next(Robolectric.buildActivity(Splash_View.class).setup().get(), Two_MainActivityView.class);
        helper = new PreferenceHelper(main);
    }

    /**
     * JUnit runs this after every test, passed or failed, so a test that follows does not inherit
     * template 2.
     */
    @After
    public void storeTemplateBack() throws Exception {
        AppHost.settle();
        AppHost.start().setTemplate(4);
    }

    /**
     * Walks a whole order: sign in, checkout, address, shipping and cash on delivery, a delivery
     * slot, then the invoice. The order number the invoice shows must match the one stored under
     * "orderNumber". The walk then checks the order in My Orders and in its details, and finally
     * cancels it from there.
     */
    @Test
    public void cashOnDeliveryOrderIsPlacedListedAndCancelled() throws Exception {
        signIn();
        Activity payment = checkout();
        toConfirmation(payment);
        confirmWithADeliverySlot(payment);
        View invoice = shown(payment, Two_FrPrintInvoice.class);
        String number = helper.getData("orderNumber");
        assertEquals(number, ((TextView) invoice.findViewById(R.id.tvOrderNumber)).getText().toString());
        // The cart id is captured before the home screen is rebuilt, because the test expects the
        // stored id to be "" afterwards, and the invoice intent must carry this earlier value.
        String cart = helper.getCart_ID();
        tap(invoice.findViewById(R.id.btnPrintInvoice));
        Intent pdf = AppHost.awaitStarted(payment);
        assertEquals(InvoiceWebView.class.getName(), pdf.getComponent().getClassName());
        assertEquals(cart, pdf.getStringExtra("cartID"));

        // A fresh home screen is built directly rather than followed from an intent. The two
        // assertions after it expect both the stored cart id and the local cart table to be empty
        // once the order is placed.
        Two_MainActivityView home = Robolectric.buildActivity(Two_MainActivityView.class).setup().get();
        assertEquals("the cart was not emptied", "", helper.getCart_ID());
        assertEquals("the local cart was not emptied", 0, Two_MainCategoryActivity.Cart_Size_Check(home));
        // Drawer entry 2 is expected to open the orders screen, as next() asserts.
        home.sendPageName(2);
        Activity orders = next(home, Two_AcMyOrderView.class);
        RecyclerView list = filled(orders.findViewById(R.id.rvMyOrders));
        // The first row of the list is expected to be the order just placed.
        assertEquals(number, ((TextView) list.getChildAt(0).findViewById(R.id.tvOrderNum)).getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.viewDetails));
        View details = shown(orders, Two_OrderItems.class);
        assertEquals(number, ((TextView) details.findViewById(R.id.tvOrderNum)).getText().toString());
        assertTrue("no tracking states", filled(details.findViewById(R.id.rvOrderTracking)).getAdapter().getItemCount() > 0);
        TextView cancel = details.findViewById(R.id.orderCancel);
        tap(cancel);
        // The latest dialog is the confirmation opened by tapping cancel, and its confirm button
        // sends the cancellation.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // The label only changes once the cancellation is answered, so it is polled rather than
        // read at once.
        await("order not cancelled", () -> cancel.getText().toString().equals("cancelled"));
    }

    /**
     * Skips the address, shipping and method steps by storing in helper what they would leave
     * behind. It then opens the payment screen with status "payment", so it starts at the
     * confirmation. Confirming goes to Two_MpgsWebViewActivity, where the test calls the page's
     * callback itself and expects to come back to Two_FrMarchentError.
     */
    @Test
    public void bankCardPaymentRunsOnTemplateTwosMpgsPageAndComesBackDeclined() throws Exception {
        signIn();
        checkout();
        helper.setPaymentCode("bank-misr"); // what choosing a bank card method stores (GeneralPresenter.sendPaymentMethod)
        helper.addData("mpgs", "SESSION-1");
        helper.setCustomerDataObject("{}"); // what the address step stores
        helper.setCheckbox("false");
        Activity payment = Robolectric.buildActivity(Two_AcMainPaymentView.class,
                new Intent(main, Two_AcMainPaymentView.class).putExtra("status", "payment")).setup().get();
        confirmWithADeliverySlot(payment);
        Two_MpgsWebViewActivity gateway = next(payment, Two_MpgsWebViewActivity.class);
        // The shadow WebView returns the object the activity registered under "MyHandler". Calling
        // completeCallback on it stands in for the gateway page reporting its result.
        JavaScriptInterface page = (JavaScriptInterface) shadowOf((WebView) gateway.findViewById(R.id.webView)).getJavascriptInterface("MyHandler");
        page.completeCallback("indicator", "1");
        // The callback is expected to start the payment screen again, which then shows the
        // merchant error fragment.
        Activity back = next(gateway, Two_AcMainPaymentView.class);
        shown(back, Two_FrMarchentError.class);
    }

    /**
     * Opens the payment screen with status "shipping", so it starts on the payment-method list
     * instead of the address form. From there the third method (index 2) is picked and the order
     * confirmed.
     */
    @Test
    public void aStripePaymentIsDeclinedOnTemplateTwosPaymentScreen() throws Exception {
        signIn();
        checkout();
        helper.setCustomerDataObject("{}"); // what the address step stores
        helper.setCheckbox("false");
        Activity payment = Robolectric.buildActivity(Two_AcMainPaymentView.class,
                new Intent(main, Two_AcMainPaymentView.class).putExtra("status", "shipping")).setup().get();
        View methods = shown(payment, Two_FrPaymentView.class);
        tap(filled(methods.findViewById(R.id.paymentMethodRecycler)).getChildAt(2)); // Stripe
        tap(methods.findViewById(R.id.next));
        confirmWithADeliverySlot(payment);
        // The decline arrives as a toast after the card step answers, so the test waits for that
        // exact text.
        await("no answer from the card sheet", () -> ShadowToast.showedToast("Your card was declined."));
        // After the decline, the cart's stored status is still "payment".
        assertEquals("payment", helper.getCart_Status());
    }

    /**
     * Opening the details, tapping the heart and tapping compare should put the product on three
     * lists. Drawer entries 0, 1 and 3 then open the wishlist, compare and recently viewed
     * screens, each expected to list exactly one item.
     */
    @Test
    public void theProductSeenIsOnTheWishlistCompareAndRecentlyViewedScreens() throws Exception {
        Activity product = openDetails("PHN-V8");
        tap(product.findViewById(R.id.icon_anim));
        tap(product.findViewById(R.id.compare));
        main.sendPageName(0);
        assertEquals(1, filled(next(main, Two_AcWishListView.class).findViewById(R.id.wishListRecycler)).getAdapter().getItemCount());
        main.sendPageName(1);
        assertEquals(1, filled(next(main, AcCompareProduct.class).findViewById(R.id.compareRecycler)).getAdapter().getItemCount());
        main.sendPageName(3);
        assertEquals(1, filled(next(main, AcRecentViewedView.class).findViewById(R.id.recentRecycler)).getAdapter().getItemCount());
    }

    /** The search's heart on a product that the store shows without pictures. */
    @Test
    public void aProductWithoutPicturesFoundBySearchGoesOnTheWishlist() throws Exception {
        // The stub is given only the product code, so the product has no pictures for this test.
        // The finally block restores its single image path even if an assertion fails, so later
        // tests see the picture again.
        AppHost.start().setImages("PHN-V8");
        try {
            tap(main.findViewById(R.id.header_search));
            Activity search = next(main, Two_AcSearchResultView.class);
            ((EditText) search.findViewById(R.id.et_search)).setText("V8");
            // The heart of the first result row adds the product to the wishlist straight from the
            // search list.
            tap(filled(search.findViewById(R.id.search_recycler)).getChildAt(0).findViewById(R.id.likeIv));
            main.sendPageName(0);
            assertEquals(1, filled(next(main, Two_AcWishListView.class).findViewById(R.id.wishListRecycler)).getAdapter().getItemCount());
        } finally {
            AppHost.start().setImages("PHN-V8", "products/phn-v8-1.png");
        }
    }

    /**
     * Signs in, edits and saves the phone, and reopens the profile to see the saved value come
     * back. It then opens the address book, signs out through drawer entry 6, and expects the
     * header's person icon to lead to sign-in rather than the profile.
     */
    @Test
    public void theProfileKeepsAnEditOpensTheAddressBookAndSignOutForgetsTheCustomer() throws Exception {
        signIn();
        tap(main.findViewById(R.id.header_person));
        Activity profile = next(main, Two_AcProfileView.class);
        EditText phone = profile.findViewById(R.id.etTelephone);
        // The edit waits until the form has loaded the customer's email, so the fields are filled
        // before the test changes them.
        await("profile not loaded", () -> ((TextView) profile.findViewById(R.id.autoemail_profile)).getText().toString().equals("demo@samplestore.example"));
        phone.setText("1005550101");
        ((EditText) profile.findViewById(R.id.password)).setText("secret123"); // the form asks for the password again
        tap(profile.findViewById(R.id.btnSave));
        // A saved profile shows up as the new phone in the stored preferences. The failure message
        // carries the last toast to show why a save was refused.
        await("profile not saved, last toast: " + ShadowToast.getTextOfLatestToast(), () -> "1005550101".equals(helper.getPhone()));
        // A new profile screen loads the customer again, so the phone it shows comes from the
        // store rather than from the edited field.
        Activity again = Robolectric.buildActivity(Two_AcProfileView.class).setup().get();
        await("the store did not keep the phone", () -> ((TextView) again.findViewById(R.id.etTelephone)).getText().toString().equals("1005550101"));
        tap(again.findViewById(R.id.addressBook));
        next(again, AcAddressBookView.class);

        main.sendPageName(6);
        // tvYes is the yes button of the sign-out question that drawer entry 6 opens.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        // A null user id is folded into "", so both count as signed out.
        assertEquals("", helper.getUser_ID() == null ? "" : helper.getUser_ID());
        tap(main.findViewById(R.id.header_person));
        // Once the user is signed out, the same header icon must open the sign-in screen.
        next(main, Two_AcMainSignIn.class);
    }

    @Test
    public void theHomeShowsTheStoresBanners() throws Exception {
        // The stub is expected to serve three banners. The adapter is set only after they arrive,
        // so it may be null at first.
        ViewPager banners = main.findViewById(R.id.banner_view_pager);
        await("no banner on the home", () -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);
    }

    @Test
    public void theDrawerOpensAStaticPageACustomMenuWebPageAndWhatsApp() throws Exception {
        RecyclerView pages = filled(main.findViewById(R.id.pagesList));
        tap(pages.getChildAt(0));
        Activity page = next(main, Two_AcStaticPagesDetails.class);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl().endsWith("/en_US/mobile/page/about-us"));
        RecyclerView menu = filled(main.findViewById(R.id.fragment_category_recycler));
        tap(menu.getChildAt(2).findViewById(R.id.mainCategoryLayout)); // "Register your company", an external link
        Intent web = AppHost.awaitStarted(main);
        assertEquals(CustomMenuWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://forms.example/company-registration", web.getStringExtra("pageCode"));
        // setup() runs the activity through create and resume, so an exception there fails the
        // test. This checks that the web screen opens with the intent the drawer built.
        Robolectric.buildActivity(CustomMenuWebViewActivity.class, web).setup();

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registers the package with Robolectric's package manager so the app finds it installed.
        // The drawer entry is then expected to start a view intent whose URL ends with the number
        // helper.getWhatsapp() returns.
        shadowOf(main.getPackageManager()).installPackage(whatsApp);
        main.sendPageName(7);
        Intent chat = AppHost.awaitStarted(main);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=" + helper.getWhatsapp(), chat.getDataString());
    }

    @Test
    public void registeringFromTheSignInScreenSignsTheNewCustomerIn() throws Exception {
        Activity signIn = openSignIn();
        tap(signIn.findViewById(R.id.sign_up_layout));
        Activity register = next(signIn, Two_FrRegisterView.class);
        // System.nanoTime() makes every run's email new, so the stub never sees it as already
        // registered.
        String email = "two" + System.nanoTime() + "@samplestore.example";
        ((EditText) register.findViewById(R.id.et_FirstName)).setText("Nour");
        ((EditText) register.findViewById(R.id.et_LastName)).setText("Hassan");
        ((EditText) register.findViewById(R.id.autoemail)).setText(email);
        ((EditText) register.findViewById(R.id.etPassord)).setText("newpass123");
        ((EditText) register.findViewById(R.id.etRePassword)).setText("newpass123");
        ((CheckBox) register.findViewById(R.id.terms_check_box)).setChecked(true);
        tap(register.findViewById(R.id.btnSave));
        await("not registered, last toast: " + ShadowToast.getTextOfLatestToast(), () -> email.equals(helper.getEmail()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen closes 200 ms later
        // Registration is expected to open the home screen again, which next() asserts.
        next(register, Two_MainActivityView.class);
        assertTrue(helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
    }

    @Test
    public void theRegisterScreensGalleryButtonOpensTheImagePicker() throws Exception {
        Activity signIn = openSignIn();
        tap(signIn.findViewById(R.id.sign_up_layout));
        Activity register = next(signIn, Two_FrRegisterView.class);
        tap(register.findViewById(R.id.open_gallery));
        Intent picker = AppHost.awaitStarted(register);
        assertNotNull("the gallery button opened nothing", picker);
        // The started intent wraps the picker inside EXTRA_INTENT, as a chooser does, so the
        // action is read from the inner intent.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void aStoreSigningInByMobileVerifiesThePhoneBeforeTemplateTwosRegistration() throws Exception {
        Activity signIn = openSignIn();
        helper.setLoginByMobile("true"); // a store that signs its customers in by mobile
        tap(signIn.findViewById(R.id.sign_up_layout));
        Activity verify = next(signIn, PhoneVerificationActivity.class);
        // Builds an 11-character number from "010" and the first 8 digits of nanoTime, so each run
        // uses a fresh phone. For example, a nanoTime of 1234567890123 gives "01012345678".
        String phone = "010" + String.valueOf(System.nanoTime()).substring(0, 8);
        ((EditText) verify.findViewById(R.id.etPhone)).setText(phone);
        tap(verify.findViewById(R.id.phoneBtnNext));
        // The verification screen shows the number once the code has been sent, so that text marks
        // the send as done.
        await("code not sent", () -> ((TextView) verify.findViewById(R.id.displayPhoneTv)).getText().toString().equals(phone));
        ((TextView) verify.findViewById(R.id.otpView)).setText(AppHost.start().otp(phone));
        tap(verify.findViewById(R.id.nextOtpClick));
        Activity register = next(verify, Two_FrRegisterView.class);
        assertEquals(phone, ((EditText) register.findViewById(R.id.etPhone)).getText().toString());
        ((EditText) register.findViewById(R.id.et_FirstName)).setText("Mona");
        ((EditText) register.findViewById(R.id.et_LastName)).setText("Adel");
        ((EditText) register.findViewById(R.id.etPassord)).setText("phone123");
        ((EditText) register.findViewById(R.id.etRePassword)).setText("phone123");
        ((CheckBox) register.findViewById(R.id.terms_check_box)).setChecked(true);
        // Picks the first country key from the flag spinner; choose() waits until the spinner has
        // that entry.
        choose(register.findViewById(R.id.et_flag), 0); // the country's phone key goes before the number
        tap(register.findViewById(R.id.btnSave));
        await("not registered, last toast: " + ShadowToast.getTextOfLatestToast(), () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
        main.sendPageName(6);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        // The sign-in screen is opened again from main, which now leads to sign-in because the
        // user has just signed out.
        signIn = openSignIn();
        ((EditText) signIn.findViewById(R.id.autoemail)).setText(phone);
        ((EditText) signIn.findViewById(R.id.password)).setText("phone123");
        tap(signIn.findViewById(R.id.btnServerLogin));
        await("not signed in by the verified phone", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
    }

    @Test
    public void forgotPasswordSendsTheResetForAKnownEmailOnly() throws Exception {
        Activity signIn = openSignIn();
        tap(signIn.findViewById(R.id.forgot_password));
        Dialog forgot = ShadowDialog.getLatestDialog();
        EditText email = forgot.findViewById(R.id.et_email);
        email.setText("nobody@samplestore.example");
        tap(forgot.findViewById(R.id.send));
        await("no answer for an unknown email", () -> ShadowToast.showedToast(main.getString(R.string.email_not_exist)));
        // The dialog staying open after a refusal lets the same field be retyped and sent again.
        assertTrue(forgot.isShowing());
        email.setText("demo@samplestore.example");
        tap(forgot.findViewById(R.id.send));
        await("reset not sent", () -> !forgot.isShowing());
        assertEquals(main.getString(R.string.passwordrest), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsSwitchTheLanguageAndClearTheCacheAndTheData() throws Exception {
        // The file sits in a subfolder of the cache, so the check also covers nested content being
        // removed.
        File cached = new File(main.getCacheDir(), "pictures/banner.png");
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        setting(main, 3);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertTrue("the cache was not cleared", !cached.exists());

        setting(main, 0);
        assertEquals("ar_EG", helper.getlanguage());
        // Changing the language restarts the home screen, so the test follows it to a new
        // Two_MainActivityView and continues on that one.
        Two_MainActivityView arabic = next(main, Two_MainActivityView.class);
        DefaultTemplateJobsTest.showsArabic(arabic);
        setting(arabic, 0);
        assertEquals("en_US", helper.getlanguage());
        Two_MainActivityView english = next(arabic, Two_MainActivityView.class);

        setting(english, 4); // clear all data: the app starts again at its launcher
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        // Clearing the data removes the stored language, so its getter returns null.
        assertEquals(null, helper.getlanguage());
        next(english, Splash_View.class);
    }

    @Test
    public void aTagChosenInMyInterestsIsKept() throws Exception {
        setting(main, 2);
        Activity interests = next(main, Two_MyInterestsActivity.class);
        tap(filled(interests.findViewById(R.id.tagsRecycler)).getChildAt(0));
        // openDB() returns the adapter itself, so it can be chained onto the constructor.
        DB_Tags_Adapter tags = new DB_Tags_Adapter(main).openDB();
        // The cursor is closed by try-with-resources before the adapter itself is closed.
        try (Cursor kept = tags.getAllData()) {
            assertEquals(1, kept.getCount());
        }
        tags.close();
        assertTrue(Two_MainActivityView.InterestUpdated);
    }

    @Test
    public void shareOnTheDetailsScreenOffersTheProductsLink() throws Exception {
        Activity product = openDetails("PHN-V8");
        tap(product.findViewById(R.id.shareFace));
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes each intent it returns, so the one found must be held on the poll that finds it.
        Intent[] share = new Intent[1];
        await("nothing to share with", () -> (share[0] = shadowOf(product).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, share[0].getAction());
        assertTrue(((Intent) share[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("PHN-V8"));
    }

    @Test
    public void aProductsOptionsStartOnTheirFirstValuesAndATappedOneGoesIntoTheCart() throws Exception {
        // The stock shown for the default choice is read from the text view, which fills in
        // asynchronously.
        Activity product = openDetails("TSH-BASIC");
        // white and M, the first colour and size, are TSH-BASIC-WM, of which the store holds 10
        await("the first values were not chosen", () -> "10".contentEquals(((TextView) product.findViewById(R.id.stocknumber)).getText()));
        // size L of Graphic Print T-Shirt, found by the header's search, goes into the cart at its own price
        tap(main.findViewById(R.id.header_search));
        Activity search = next(main, Two_AcSearchResultView.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("Graphic");
        tap(filled(search.findViewById(R.id.search_recycler)).getChildAt(0));
        // The shared check from DefaultTemplateJobsTest picks the second option value and expects
        // the price view to read 180 followed by the store's channel currency.
        DefaultTemplateJobsTest.addsTheSecondValue(next(search, Two_MainCategoryActivity.class), R.id.tvProdPriceAfter, "180 " + new PreferenceHelper(search).getchannelCurrency());
    }

    @Test
    public void aQuantityRaisedInTheCartRaisesItsTotal() throws Exception {
        tap(openDetails("PHN-V8").findViewById(R.id.btnSave));
        await("nothing added to the cart", () -> !helper.getCart_ID().isEmpty());
        Two_MainActivityView home = Robolectric.buildActivity(Two_MainActivityView.class,
                new Intent(main, Two_MainActivityView.class).putExtra("order_complete", "visit_cart")).setup().get();
        RecyclerView list = filled(home.findViewById(R.id.fragment_my_cart_recycler));
        TextView total = home.findViewById(R.id.checkout_price);
        // The total counts as loaded only once its text contains a non-zero digit, so a "0"
        // placeholder is not taken as the price.
        await("no total", () -> total.getText().toString().matches(".*[1-9].*"));
        // Every non-digit is removed before parsing, so separators, currency letters and any
        // decimal point go. For example, "5,200" becomes 5200, and the next check then waits for
        // 10400. Both totals are stripped the same way, so the comparison holds.
        long one = Long.parseLong(total.getText().toString().replaceAll("\\D", ""));
        tap(list.getChildAt(0).findViewById(R.id.plus_click));
        await("total not doubled", () -> Long.parseLong(total.getText().toString().replaceAll("\\D", "")) == 2 * one);
    }

    /** The cart's coupon field: an unknown code is refused with its message, then SAVE10 is applied and its discount shown. */
    @Test
    public void theCartsCouponRefusesAnUnknownCodeAndAppliesSave10() throws Exception {
        tap(openDetails("PHN-V8").findViewById(R.id.btnSave));
        await("nothing added to the cart", () -> !helper.getCart_ID().isEmpty());
        Two_MainActivityView home = Robolectric.buildActivity(Two_MainActivityView.class,
                new Intent(main, Two_MainActivityView.class).putExtra("order_complete", "visit_cart")).setup().get();
        filled(home.findViewById(R.id.fragment_my_cart_recycler));
        // endtext acts as the apply or remove button, and starttext shows the applied discount.
        TextView button = home.findViewById(R.id.endtext), applied = home.findViewById(R.id.starttext);
        ((EditText) home.findViewById(R.id.couponCode)).setText("NOSUCH");
        tap(button);
        await("unknown code not refused", () -> main.getString(R.string.couldntusecoupon).equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal, the button must still read apply rather than remove.
        assertEquals(main.getString(R.string.apply), button.getText().toString());
        ((EditText) home.findViewById(R.id.couponCode)).setText("SAVE10");
        tap(button);
        // An accepted code turns the button into remove.
        await("SAVE10 not applied", () -> main.getString(R.string.removecoupon).contentEquals(button.getText()));
        // The discount label must begin with -520, the SAVE10 reduction on this one-phone cart.
        await("no discount shown", () -> applied.getText().toString().startsWith("-520"));
    }

    /** A discounted lamp (640, now 560) put in the cart from the vase's related products keeps 560 as its price. */
    @Test
    public void aDiscountedProductAddedFromTheRelatedProductsKeepsItsPrice() throws Exception {
        // The vase's related products must include the lamp among the rows laid out by filled().
        // If several rows carry that name, the loop keeps the last one.
        RecyclerView related = filled(openDetails("DC-VASE").findViewById(R.id.rvTodayDeals));
        View lamp = null;
        for (int k = 0; k < related.getChildCount(); k++) {
            View row = related.getChildAt(k);
            if ("Table Lamp".contentEquals(((TextView) row.findViewById(R.id.tvProdName)).getText())) lamp = row;
        }
        assertNotNull("the lamp is not among the related products", lamp);
        tap(lamp.findViewById(R.id.addToCart));
        // The local cart table's size confirms the add, since this path goes through the details
        // screen's related list rather than btnSave.
        await("nothing added to the cart", () -> Two_MainCategoryActivity.Cart_Size_Check(main) == 1);
        DB_Cart_Adapter cart = new DB_Cart_Adapter(main);
        cart.openDB();
        try (Cursor row = cart.getAllData()) {
            row.moveToFirst();
            // Reads the fifth column (index 4) of the first cart row, where the discounted price
            // is expected.
            assertEquals("560", row.getString(4));
        }
        cart.close();
    }

    /** A category's list: another category picked from its strip, then a search typed at once, before that category has loaded. */
    @Test
    public void aSearchRightAfterPickingAnotherCategoryInTheListShowsItsProducts() throws Exception {
        // Opens the first home category, then picks the second category in the list's strip and
        // searches at once. This checks that a search typed before the picked category has loaded
        // still lists products.
        tap(filled(main.findViewById(R.id.categoryRecycler)).getChildAt(0).findViewById(R.id.layout)); // Clothing
        Activity list = next(main, Two_MainCategoryActivity.class);
        RecyclerView products = filled(list.findViewById(R.id.rvProducts)), strip = filled(list.findViewById(R.id.categoryRecycler));
        strip.scrollToPosition(1);
        // Scrolling alone does not move the children; filled() measures and lays out the strip
        // again, so the view holder at position 1 exists and is not null.
        filled(strip);
        tap(strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout)); // Electronics
        ((EditText) list.findViewById(R.id.autoSearchAV)).setText("Phone");
        tap(list.findViewById(R.id.searchIconIv));
        await("the search listed nothing", () -> products.getAdapter().getItemCount() > 0);
    }

    /** Home's voice button, after the header's search screen has been opened and closed. */
    @Test
    public void theHomesVoiceButtonListensAfterTheSearchScreenHasClosed() throws Exception {
        // Granting the microphone permission lets the voice button act rather than ask for
        // permission.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The home screen is kept as a controller so the test can step it through pause, stop,
        // restart and resume, as when the search screen covers it and then closes.
        ActivityController<Two_MainActivityView> home = Robolectric.buildActivity(Two_MainActivityView.class).setup();
        tap(home.get().findViewById(R.id.header_search));
        home.pause().stop();
        // The search screen is built from the intent the home started, then run through its whole
        // life to destroy before the home returns.
        Robolectric.buildActivity(Two_AcSearchResultView.class, AppHost.awaitStarted(home.get())).setup().pause().stop().destroy();
        home.restart().resume();
        View voice = home.get().findViewById(R.id.button);
        tap(voice);
        // Either outcome counts as listening: the button disabling itself or a dialog appearing.
        assertTrue("the voice button did nothing", !voice.isEnabled() || ShadowDialog.getLatestDialog() != null);
    }

    // ---------- walks ----------

    /** The coupon test's cart, its sum less SAVE10, then checkout up to the confirmation. */
    View save10Confirmation() throws Exception {
        theCartsCouponRefusesAnUnknownCodeAndAppliesSave10();
        Two_MainActivityView home = Robolectric.buildActivity(Two_MainActivityView.class,
                new Intent(main, Two_MainActivityView.class).putExtra("order_complete", "visit_cart")).setup().get();
        // 4,680 is the phone's 5,200 less SAVE10's 520.
        await("the cart's sum less SAVE10", () -> "4,680".equals(((TextView) home.findViewById(R.id.checkout_price)).getText().toString()));
        tap(home.findViewById(R.id.checkout));
        return toConfirmation(next(home, Two_AcMainPaymentView.class));
    }

    /** The address, the first shipping method and cash on delivery, up to the confirmation, which it gives. */
    private static View toConfirmation(Activity payment) throws Exception {
        // The delivery form is expected first on the payment screen built from the checkout
        // intent.
        View delivery = shown(payment, Two_FrDeliverToView.class);
        Spinner country = delivery.findViewById(R.id.et_country);
        ((EditText) delivery.findViewById(R.id.et_FirstName)).setText("Demo");
        ((EditText) delivery.findViewById(R.id.et_LastName)).setText("Customer");
        ((EditText) delivery.findViewById(R.id.et_email)).setText("demo@samplestore.example");
        ((EditText) delivery.findViewById(R.id.et_phone)).setText("1001234567");
        ((EditText) delivery.findViewById(R.id.et_start_flat)).setText("Nile street");
        // choose() waits for each spinner to hold the given position, so the city and province
        // lists are picked only once they have at least two entries.
        choose(country, 1);
        choose(delivery.findViewById(R.id.et_city), 1);
        choose(delivery.findViewById(R.id.et_provinces), 1);
        ((CheckBox) delivery.findViewById(R.id.terms_check_box)).setChecked(true);
        tap(delivery.findViewById(R.id.next));
        // Each next tap swaps in the following fragment, so shown() waits for it before the test
        // touches its views.
        View shipping = shown(payment, Two_FrShippingMethods.class);
        tap(filled(shipping.findViewById(R.id.shipping_method_recycler)).getChildAt(0));
        tap(shipping.findViewById(R.id.next));
        View methods = shown(payment, Two_FrPaymentView.class);
        tap(filled(methods.findViewById(R.id.paymentMethodRecycler)).getChildAt(0)); // cash on delivery
        tap(methods.findViewById(R.id.next));
        // The confirmation fragment's view is returned for callers that go on to check its
        // contents.
        return shown(payment, Two_FrConfirmation.class);
    }

    /** Picks the first delivery day and time slot offered, then confirms. */
    private static void confirmWithADeliverySlot(Activity payment) throws Exception {
        // Callers may pass a payment screen already on its confirmation, so this looks the
        // fragment up again rather than taking a view.
        View confirmation = shown(payment, Two_FrConfirmation.class);
        // The date field becomes visible only once delivery days have loaded.
        await("no delivery days", () -> confirmation.findViewById(R.id.date).getVisibility() == View.VISIBLE);
        tap(confirmation.findViewById(R.id.date));
        // Running the looper lets the tap's dialog appear before it is looked up as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting a day opens a second dialog listing time slots, and the first slot is taken.
        tap(filled(ShadowDialog.getLatestDialog().findViewById(R.id.timesRecylcer)).getChildAt(0));
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000); // confirm ignores a tap within 5 s of the last
        tap(confirmation.findViewById(R.id.confirm));
    }

    private Activity openSignIn() throws Exception {
        // While nobody is signed in, the header's person icon leads to the sign-in screen, as
        // next() asserts.
        tap(main.findViewById(R.id.header_person));
        Activity signIn = next(main, Two_AcMainSignIn.class);
        // The form is looked up by its email field, which must exist before callers type into it.
        await("sign-in form not shown", () -> signIn.findViewById(R.id.autoemail) != null);
        return signIn;
    }

    /** Picks a row of the drawer's settings list. */
    private static void setting(Two_MainActivityView home, int row) {
        // Drawer entry 4 opens the settings as an androidx AlertDialog with a list.
        home.sendPageName(4);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        // The row index serves as both the position and the id of the click. The looper is run
        // afterwards so the work the click posts finishes before the caller checks anything.
        settings.getListView().performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in with the stub's demo customer and follows the sign-in screen back to home. Callers
     * that need a signed-in user call this first.
     */
    private void signIn() throws Exception {
        Activity signIn = openSignIn();
        ((EditText) signIn.findViewById(R.id.autoemail)).setText("demo@samplestore.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        tap(signIn.findViewById(R.id.btnServerLogin));
        // Sign-in shows up as a non-empty user id in the preferences.
        await("not signed in", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // sign-in closes itself 200 ms later
        next(signIn, Two_MainActivityView.class);
    }

    private Activity openDetails(String code) throws Exception {
        // Opens the details screen directly through Two_MainCategoryActivity's extras, without
        // walking the category lists. "product_code" picks the product, and "tittle" is left
        // empty.
        Intent details = new Intent(main, Two_MainCategoryActivity.class).putExtra("productDetails", "productDetails")
                .putExtra("product_code", code).putExtra("tittle", "");
        Activity product = Robolectric.buildActivity(Two_MainCategoryActivity.class, details).setup().get();
        View save = product.findViewById(R.id.btnSave);
        // A click listener on btnSave is taken as the sign that the product has loaded and can be
        // added.
        await("no product details", () -> save.hasOnClickListeners());
        return product;
    }

    /** Puts a phone in the cart from its details screen, opens the cart tab and taps checkout. */
    private Activity checkout() throws Exception {
        tap(openDetails("PHN-V8").findViewById(R.id.btnSave));
        await("nothing added to the cart", () -> !helper.getCart_ID().isEmpty());
        Two_MainActivityView home = Robolectric.buildActivity(Two_MainActivityView.class,
                new Intent(main, Two_MainActivityView.class).putExtra("order_complete", "visit_cart")).setup().get();
        // The cart list may not exist until the cart tab's fragment is added, so both the view and
        // its adapter are checked.
        await("the cart does not list the phone", () -> {
            RecyclerView list = home.findViewById(R.id.fragment_my_cart_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        tap(home.findViewById(R.id.checkout));
        // The checkout button is expected to start the payment screen, which is returned for the
        // following steps.
        return next(home, Two_AcMainPaymentView.class);
    }

    // ---------- helpers ----------
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Polls the condition, failing with the given message once 5 s of real time have passed.
        // Each round runs 20 ms of the main looper's virtual time and sleeps 20 ms of real time,
        // so answers from other threads can arrive; a bound of about 250 rounds follows.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Taps a view a second after the last tap, past the screens' double-tap guards. */
    private static void tap(View view) {
        // The clock is set relative to uptime, so each tap lands a second after the screen's last
        // recorded time.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        view.performClick();
    }

    private static void choose(Spinner spinner, int position) throws InterruptedException {
        // The spinner must have more entries than the position; for example, position 1 needs at
        // least two entries.
        await("spinner " + spinner.getResources().getResourceEntryName(spinner.getId()) + " has no choices",
                () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        // Running the looper for 100 ms lets the selection's posted callbacks run before the next
        // field is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the screen the activity started last, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = AppHost.awaitStarted(from);
        // A null intent means the screen started nothing, and the message names that screen.
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume with the started intent,
        // as the system would.
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        // Work posted while the screen starts runs before the caller uses it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The view of the activity's fragment of that class, once it has one. */
    private static View shown(Activity activity, Class<? extends Fragment> type) throws InterruptedException {
        // The failure message includes the last toast, since screens often report a refused step
        // through one.
        await(type.getSimpleName() + " not shown, last toast: " + ShadowToast.getTextOfLatestToast(), () -> fragment(activity, type) != null);
        return fragment(activity, type).getView();
    }

    /**
     * Only the activity's top-level fragments are searched. A fragment counts only once it has a
     * view, and with several matches the last one listed is returned; null means none.
     */
    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        Fragment found = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) found = f;
        }
        return found;
    }

    private static RecyclerView filled(RecyclerView list) throws InterruptedException {
        // The list must have an adapter with at least one item before it is laid out.
        await("list " + list.getResources().getResourceEntryName(list.getId()) + " stayed empty",
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measuring and laying out at a fixed 1000 by 1000 makes the RecyclerView create child
        // views under Robolectric. Only the rows that fit in that box become children for
        // getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }
}
