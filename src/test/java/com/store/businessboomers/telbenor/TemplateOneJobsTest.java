/*
 * Robolectric tests that drive template one's screens the way a user would, from the splash screen
 * through home, product details, cart, checkout, profile, orders, settings and sign-in. Each step
 * follows the intent the current screen started through next() and waits on the main looper
 * through await() with a ten-second deadline. The fields main and helper are shared by the
 * helpers: main is replaced whenever a flow opens a fresh home screen, and helper reads the stored
 * preferences. checkout() builds on signIn(), details(), step() and confirmation(), so several
 * tests reach the payment, invoice and gateway screens by the same route. Setup selects template 1
 * before the splash is built, and teardown sets template 4 again.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.telbenor.comman.components.InvoiceWebView;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.template_one.ui.One_MainActivityView;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_AcMainPaymentView;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_FrConfirmation;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_FrPaymentView;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_FrPrintInvoice;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_MarchentError;
import com.store.businessboomers.telbenor.template_one.ui.checkout.One_mpgs_Activity;
import com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery.One_FrDeliverToView;
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_one.ui.home.One_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.template_one.ui.my_orders.One_AcMyOrderView;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcAddressBookView;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcCompareProduct;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcProfileView;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcRecentViewedView;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcWishListView;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_MyInterestsActivity;
import com.store.businessboomers.telbenor.template_one.ui.sign_in.One_AcMainSignIn;
import com.store.businessboomers.telbenor.template_one.ui.sign_in.One_FrRegisterView;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

/** Template one's jobs beyond shopping and sign-in, walked from the launcher through its own screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TemplateOneJobsTest {
    /**
     * The home screen currently in front. Sign-in, registration and each language switch open a
     * new One_MainActivityView, and that new instance is stored here. Tests call sendPageName on
     * it to reach drawer entries: 0 wishlist, 1 compare, 2 orders, 3 recently viewed, 4 settings,
     * 6 sign-out, 7 WhatsApp, as the screens asserted after each call show.
     */
    private One_MainActivityView main;
    /**
     * Built once on the first home screen and kept even after main is replaced, so it reads the
     * same stored preferences for the whole test: email, token, user id, cart id and language.
     */
    private PreferenceHelper helper;

    /**
     * Runs before every test, so each one starts on a freshly opened template one home screen.
     */
    @Before
    public void startFromTheLauncher() throws Exception {
        // The template must be set before the splash is built, because the splash's next screen is
        // asserted to be template one's home.
        AppHost.start().setTemplate(1);
        main = next(Robolectric.buildActivity(Splash_View.class).setup().get(), One_MainActivityView.class);
        helper = new PreferenceHelper(main);
    }

    /**
     * AppHost.settle() runs before the template is changed, so whatever it waits on has finished
     * before template 4 is selected again.
     */
    @After
    public void storeTemplateBack() throws Exception {
        AppHost.settle();
        AppHost.start().setTemplate(4);
    }

    /**
     * Polls done until it returns true, or fails with the message what after about ten seconds of
     * wall-clock time.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Thread.sleep sits in the loop's update clause, so it runs only after a failed check. A
        // condition that is already true returns at once, without idling the looper.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            // The deadline is checked only after done has failed. A condition first met after
            // three rounds costs about 60 ms of real time and 60 ms of looper time.
            assertTrue(what, System.currentTimeMillis() < end);
            // Each round advances the main looper's clock by 20 ms. Without this, work the screens
            // post or delay would never run and the condition could never change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Taps a view a second after the last tap, past the screens' double-tap guards. */
    private static void tap(View view) {
        // The clock jumps to a second past uptime on every call, so two taps in a row always look
        // at least a second apart.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        view.performClick();
        // Runs the work the click posted for now. Delayed tasks still need await or idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no focus change or key events. Text watchers on the field still
     * fire.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the screen the activity started last, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable. The await both
        // fetches the intent and stores it.
        Intent[] intent = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns. Each call therefore
        // sees the next started screen, and two next() calls on one screen follow two different
        // starts.
        await(from.getClass().getSimpleName() + " opened no screen", () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        // The screen is built from the very intent that was started, so its extras reach it, and
        // setup() runs it through create, start and resume.
        return Robolectric.buildActivity(expected, intent[0]).setup().get();
    }

    /**
     * Returns the list once its adapter has at least one item, laid out so that getChildAt gives
     * bound rows.
     */
    private static RecyclerView filled(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        await("list " + activity.getResources().getResourceEntryName(id) + " stayed empty", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates child views only during layout. The fixed 1000×1000 pass gives
        // the rows that fit real children to tap and search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /**
     * Depth-first search over the view tree. It matches by substring, so "Voltix" also finds
     * "Voltix V8 Phone". A view that is neither a TextView nor a ViewGroup counts as no match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The product's details screen, as a product card opens it, once the product is shown. */
    private Activity details(String code, String name) throws Exception {
        // Opens the details screen directly with the three extras, instead of going through a
        // list.
        Intent open = new Intent(main, One_MainCategoryActivity.class).putExtra("productDetails", "productDetails")
                .putExtra("product_code", code).putExtra("tittle", "");
        Activity product = Robolectric.buildActivity(One_MainCategoryActivity.class, open).setup().get();
        // The save button getting a click listener and the product's name appearing anywhere on
        // screen together mark the product as loaded and the screen ready to add it to the cart.
        await("no product details", () -> product.findViewById(R.id.btnSave).hasOnClickListeners() && hasText(product.getWindow().getDecorView(), name));
        return product;
    }

    /** Signs in through the header's person icon and template one's sign-in screen. */
    private void signIn(String email, String password) throws Exception {
        // Opens sign-in from the home screen currently in main, so the caller must be on a home
        // screen that is not yet signed in.
        tap(main.findViewById(R.id.header_person));
        Activity signIn = next(main, One_AcMainSignIn.class);
        type(signIn, R.id.autoemail, email);
        type(signIn, R.id.password, password);
        tap(signIn.findViewById(R.id.btnServerLogin));
        // A successful login starts a new home screen, which replaces main for the rest of the
        // test.
        main = next(signIn, One_MainActivityView.class);
        // The stored email proves the login reached the preferences, not just that a screen
        // opened.
        assertEquals(email, helper.getEmail());
    }

    /** Size L tapped on Graphic Print T-Shirt, not the preselected M, goes into the cart at its own price. */
    /** The home's first banner, the winter collection, lists its own products: both jackets. */
    @Test
    public void theHomesBannerListsItsCollectionsProducts() throws Exception {
        ViewPager banners = main.findViewById(R.id.banner_view_pager);
        // getChildCount stays 0 until the pager has made its first page view, so this waits for
        // that page as well as for the adapter.
        await("no banners", () -> banners.getAdapter() != null && banners.getChildCount() > 0);
        tap(banners.getChildAt(0).findViewById(R.id.bannerImage));
        Activity winter = next(main, One_MainCategoryActivity.class);
        RecyclerView products = filled(winter, R.id.rvProducts);
        // Exactly two items. Any other count, the full catalogue included, keeps waiting and then
        // fails.
        await("not both jackets listed", () -> products.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theSizeTappedOnTheDetailsGoesIntoTheCartAtItsPrice() throws Exception {
        // The check itself lives in DefaultTemplateJobsTest, here given template one's details
        // screen for the graphic T-shirt.
        DefaultTemplateJobsTest.addsTheSecondValue(details("TSH-GRAPHIC", "Graphic Print T-Shirt"));
    }

    @Test
    public void wishlistCompareAndRecentlyViewedListTheProductSeen() throws Exception {
        Activity product = details("PHN-V8", "Voltix V8 Phone");
        // icon_anim and compare are both tapped before any list is opened, so the three lists
        // below read what the details screen stored.
        tap(product.findViewById(R.id.icon_anim));
        tap(product.findViewById(R.id.compare));
        main.sendPageName(0);
        // Exactly one wishlist row, since the product was added once.
        assertEquals(1, filled(next(main, One_AcWishListView.class), R.id.wishListRecycler).getAdapter().getItemCount());
        main.sendPageName(1);
        // For the compare list, the test only requires it to be non-empty.
        filled(next(main, One_AcCompareProduct.class), R.id.compareRecycler);
        main.sendPageName(3);
        // Recently viewed is filled by opening the details screen alone, with no tap on it.
        assertTrue(hasText(filled(next(main, One_AcRecentViewedView.class), R.id.recentRecycler), "Voltix V8 Phone"));
    }

    @Test
    public void staticPageAndWhatsAppContactOpenFromTheDrawer() throws Exception {
        RecyclerView pages = filled(main, R.id.pagesList);
        // The first static page in the drawer's page list. Its code is read from the started
        // intent rather than written into the test, so any first page passes.
        tap(pages.getChildAt(0));
        Activity page = next(main, One_AcStaticPagesDetails.class);
        String code = page.getIntent().getStringExtra("pageDetails");
        assertEquals("https://" + Utils.getHostName() + "/en_US/mobile/page/" + code,
                shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());

        // A WhatsApp package is registered with the shadow package manager before entry 7 is used,
        // so the app sees it as installed.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(main.getPackageManager()).installPackage(whatsApp);
        main.sendPageName(7);
        // Read at once, with no await, so the chat intent must be started inside sendPageName
        // itself.
        Intent chat = shadowOf(main).getNextStartedActivity();
        // The chat link carries the stored WhatsApp number as its phone parameter.
        assertEquals("https://api.whatsapp.com/send?phone=" + helper.getWhatsapp(), chat.getDataString());
    }

    @Test
    public void customMenuWebPageOpensFromTheDrawer() throws Exception {
        RecyclerView menu = filled(main, R.id.fragment_category_recycler);
        // The custom menu can fill in after its first rows, so this waits until a row containing
        // "About us" exists, scrolling through all rows on each check.
        await("no About us in the custom menu", () -> row(menu, "About us") != null);
        // The row is looked up again rather than kept from the await, and its mainCategoryLayout
        // is what receives the tap.
        tap(row(menu, "About us").findViewById(R.id.mainCategoryLayout));
        Activity page = next(main, CustomMenuWebViewActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
        assertEquals("https://" + Utils.getHostName() + "/en_US/mobile/page/about-us", url);
        // Downloads the loaded address over a real connection and checks its body, so the page's
        // content is checked as well as its URL.
        assertTrue("the page has not its content", new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("Sample Store sells clothing"));
    }

    /** Picks a spinner's row as a finger would, once the spinner has more than its header row. */
    private static void choose(Activity activity, int id, int row) throws InterruptedException {
        Spinner spinner = activity.findViewById(id);
        // Waits until the adapter has more than row entries. choose(..., 1) needs at least two,
        // the header row plus one choice.
        await("nothing to choose in " + activity.getResources().getResourceEntryName(id), () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > row);
        // setSelection alone does not notify the listener until the spinner is laid out, which the
        // lines below do.
        spinner.setSelection(row);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 1000, 100); // the spinner tells its listener once, after its layout
        // Runs what the listener posted, for example loading the next spinner's entries.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows the text, scrolling the list row by row; null if none. */
    private static View row(RecyclerView list, String text) {
        // Scrolls to each position in turn, so rows beyond the first 1000 px are bound too. Each
        // scroll costs a full measure and layout. A list with no adapter gives null.
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 1000);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Returns the first laid-out child whose text contains the given string. A partial
                // match is enough.
                if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void addressBookAddsEditsAndDeletesAnAddress() throws Exception {
        // Address book actions need a signed-in customer, so the demo account signs in first.
        signIn("demo@samplestore.example", "secret123");
        tap(main.findViewById(R.id.header_person));
        Activity profile = next(main, One_AcProfileView.class);
        tap(profile.findViewById(R.id.addressBook));
        Activity book = next(profile, One_AcAddressBookView.class);
        // The nanosecond stamp makes the street unique, so addresses left by earlier runs never
        // match the rows searched for below.
        String street = "Street " + System.nanoTime();
        RecyclerView list = book.findViewById(R.id.addressesList);
        // Either the list or the no-address view is shown once loading ends. The form is opened
        // only after that.
        await("addresses not loaded", () -> list.isShown() || book.findViewById(R.id.noAddress).isShown()); // an empty book clears the form
        tap(book.findViewById(R.id.addAddress));
        type(book, R.id.etFirstName, "Demo");
        type(book, R.id.et_LastName, "Customer");
        type(book, R.id.etPhone, "1001234567");
        type(book, R.id.et_start_flat, street);
        // Country is chosen before city, and choose waits until the city spinner has a second row,
        // which covers the time the city entries take to arrive.
        choose(book, R.id.et_country, 1);
        choose(book, R.id.et_city, 1);
        tap(book.findViewById(R.id.btnSave));
        // The adapter check comes first because row() scrolls the list and needs one.
        await("address not added", () -> list.getAdapter() != null && row(list, street) != null);

        // The edit and delete buttons are looked up in the matching row's own view, so only this
        // test's address is touched.
        tap(row(list, street).findViewById(R.id.edit));
        type(book, R.id.et_start_flat, "Edited " + street);
        tap(book.findViewById(R.id.btnSave));
        // Waits for the edited text, which proves the save sent an edit and did not leave the old
        // street in place.
        await("address not edited", () -> row(list, "Edited " + street) != null);

        tap(row(list, "Edited " + street).findViewById(R.id.delete));
        // row() matches by substring, so searching street also finds "Edited " + street. A null
        // result therefore means the edited row is gone.
        await("address not deleted", () -> !list.isShown() || row(list, street) == null); // the last one leaves the list hidden
    }

    /** The profile saved, then the device turned before the store answers: the app goes on and keeps what was saved. */
    @Test
    public void theProfileTurnedBeforeItsSaveIsAnsweredKeepsWhatWasSaved() throws Exception {
        signIn("demo@samplestore.example", "secret123");
        // Built directly rather than through the header, so the ActivityController is kept and
        // recreate can be called on it.
        ActivityController<One_AcProfileView> profile = Robolectric.buildActivity(One_AcProfileView.class).setup();
        await("profile not loaded", () -> ((TextView) profile.get().findViewById(R.id.etFirstName)).getText().length() > 0);
        String company = "Company " + System.nanoTime();
        type(profile.get(), R.id.companyName, company);
        // The password field is filled together with the company name before the save.
        type(profile.get(), R.id.password, "secret123");
        // The clock is advanced by hand and the click made without tap(), because tap() would idle
        // the looper and run the store's answer before the recreate.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        profile.get().findViewById(R.id.btnSave).performClick();
        profile.recreate(); // before the looper runs the store's answer
        AppHost.settle();
        // The company must be in the preferences even though the screen that sent the save was
        // destroyed before the answer was handled.
        assertEquals(company, helper.getCompany());
    }

    /** Of three saved addresses, the first two removed on the delivery step, the second before the first's removal is shown: the third stays listed. */
    @Test
    public void twoAddressesRemovedQuicklyOnTheDeliveryStepLeaveTheThirdListed() throws Exception {
        signIn("demo@samplestore.example", "secret123");
        String street = "Street " + System.nanoTime();
        // The three addresses are added through the API with the stored token and user id.
        // execute() is synchronous, so all three exist before the payment screen opens.
        for (String n : new String[]{" A", " B", " C"}) {
            UserAddressAddBody address = new UserAddressAddBody();
            address.setFirstName("Demo");
            address.setLastName("Customer");
            address.setPhoneNumber("1001234567");
            address.setCountryCode("EG");
            address.setCityName("NASR");
            address.setStreet(street + n);
            assertTrue(DataServiceGenerator.createService(ApiInterface.class).AddressAdd("application/json", "Bearer " + helper.getAccess_token(), address, helper.getUser_ID()).execute().isSuccessful());
        }
        // The payment screen is opened directly, with no cart flow. Only its delivery step is
        // used.
        Activity payment = Robolectric.buildActivity(One_AcMainPaymentView.class).setup().get();
        step(payment, One_FrDeliverToView.class);
        RecyclerView list = filled(payment, R.id.address_recycler);
        // Waits for the third address, so all three rows are bound before any delete.
        await("addresses not listed", () -> row(list, street + " C") != null);
        // performClick is used, not tap(), so no looper work runs between the two deletes.
        row(list, street + " A").findViewById(R.id.delete).performClick();
        // A real-time sleep with no idling: the first removal's answer can arrive, but its
        // handling stays queued until the await below.
        Thread.sleep(1000); // the store answers the first removal; the looper has not run the answer yet
        row(list, street + " B").findViewById(R.id.delete).performClick();
        // Waits for B to go. The assertion after it then checks that handling both removals did
        // not take C off the list.
        await("the second address still listed", () -> row(list, street + " B") == null);
        assertNotNull("the third address not listed", row(list, street + " C"));
    }

    /** The view of the fragment the payment screen shows, once it is of that class and has a view. */
    private static View step(Activity payment, Class<? extends Fragment> type) throws InterruptedException {
        // The payment screen swaps its steps inside the contentFragment container. This waits
        // until the fragment there is of the given class and has a view.
        FragmentManager fragments = ((FragmentActivity) payment).getSupportFragmentManager();
        await(type.getSimpleName() + " not shown", () -> type.isInstance(fragments.findFragmentById(R.id.contentFragment))
                && fragments.findFragmentById(R.id.contentFragment).getView() != null);
        // Looked up again rather than captured, because the lambda's lookup is not kept.
        return fragments.findFragmentById(R.id.contentFragment).getView();
    }

    /** The payment's coupon: an unknown code is refused with its message, then SAVE10 is applied with its discount. */
    @Test
    public void thePaymentsCouponRefusesAnUnknownCodeAndAppliesSave10() throws Exception {
        // checkout(null) stops on the payment step, where the coupon is entered.
        save10(checkout(null));
    }

    /** On the payment step, the coupon: an unknown code is refused, then SAVE10 is applied with its discount. */
    static Activity save10(Activity payment) throws Exception {
        // The endtext view on the payment step is what opens the coupon dialog.
        tap(step(payment, One_FrPaymentView.class).findViewById(R.id.endtext));
        // -520 is a tenth of the phone's price of 5200, the only item checkout puts in the cart.
        DefaultTemplateJobsTest.refusesThenApplies(ShadowDialog.getLatestDialog(), "-520");
        return payment;
    }

    /** From a cart holding the phone, the signed-in demo customer's checkout with a delivery day and time, paying by the given method, to the confirmation page's confirm button (with no method, to the payment step). */
    Activity checkout(String paymentMethod) throws Exception {
        // Signs in first, so the order belongs to the demo customer and the address fields are
        // that customer's.
        signIn("demo@samplestore.example", "secret123");
        Activity product = details("PHN-V8", "Voltix V8 Phone");
        tap(product.findViewById(R.id.btnSave));
        // A non-empty cart id in the preferences shows the store created the cart.
        await("nothing added to the cart", () -> !helper.getCart_ID().isEmpty());
        // The cart opens inside the home screen, not as a new activity, so its list is read from
        // main.
        tap(main.findViewById(R.id.header_cart));
        // row() finds the phone's row by name, wherever it is in the list.
        View line = row(filled(main, R.id.fragment_my_cart_recycler), "Voltix V8 Phone");
        assertNotNull("the cart row does not name the product", line);
        assertEquals("5200", ((TextView) line.findViewById(R.id.item_new_price)).getText().toString()); // the phone's price, as the cart's sum shows it
        tap(main.findViewById(R.id.checkout_layout));
        Activity payment = next(main, One_AcMainPaymentView.class);

        View delivery = step(payment, One_FrDeliverToView.class);
        type(payment, R.id.et_FirstName, "Demo");
        type(payment, R.id.et_LastName, "Customer");
        type(payment, R.id.et_email, "demo@samplestore.example");
        type(payment, R.id.et_phone, "01001234567");
        type(payment, R.id.et_start_flat, "12 Nile Street");
        type(payment, R.id.et_notes, "Ring the bell twice");
        // Country, city and province are chosen in that order. Each later spinner's entries are
        // awaited by choose after the earlier one is set.
        choose(payment, R.id.et_country, 1);
        choose(payment, R.id.et_city, 1);
        choose(payment, R.id.et_provinces, 1);
        // Shipping methods load only after loadShipping is tapped, and the first one is picked.
        tap(delivery.findViewById(R.id.loadShipping));
        RecyclerView methods = filled(payment, R.id.deliveryRecycler);
        tap(methods.getChildAt(0));
        tap(delivery.findViewById(R.id.next));
        // With no method, the flow stops where the payment step is shown. Otherwise it goes
        // through confirmation() and taps confirm.
        if (paymentMethod == null) return payment;
        tap(confirmation(payment, paymentMethod).findViewById(R.id.confirm));
        return payment;
    }

    /** From the payment step: the given payment method, then a delivery day and time on the confirmation, which it gives. */
    static View confirmation(Activity payment, String paymentMethod) throws Exception {
        View pay = step(payment, One_FrPaymentView.class);
        RecyclerView payments = filled(payment, R.id.paymentMethodRecycler);
        // The payment method row is found by its visible text, for example "Cash on delivery" or
        // "Bank card".
        tap(row(payments, paymentMethod));
        tap(pay.findViewById(R.id.next));
        View confirmation = step(payment, One_FrConfirmation.class);
        // The date field shows once delivery days have loaded.
        await("no delivery days", () -> confirmation.findViewById(R.id.date).isShown());
        tap(confirmation.findViewById(R.id.date));
        await("no day picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        // Confirming the picker accepts the date it opens on. The time slot dialog then becomes
        // the latest dialog.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        RecyclerView times = ShadowDialog.getLatestDialog().findViewById(R.id.timesRecylcer);
        await("no time slots", () -> times.getAdapter() != null && times.getAdapter().getItemCount() > 0);
        // The time dialog's list is laid out by hand so its first slot exists as a child to tap.
        times.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        times.layout(0, 0, 1000, 1000);
        tap(times.getChildAt(0));
        // The caller's next tap is the confirm button, which must come after this wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // a tap within 5 s of the last is ignored
        return confirmation;
    }

    @Test
    public void aQuantityRaisedInTheCartRaisesItsTotal() throws Exception {
        // This test uses no sign-in. The phone goes into a guest cart.
        tap(details("PHN-V8", "Voltix V8 Phone").findViewById(R.id.btnSave));
        await("nothing added to the cart", () -> !helper.getCart_ID().isEmpty());
        tap(main.findViewById(R.id.header_cart));
        RecyclerView list = filled(main, R.id.fragment_my_cart_recycler);
        TextView total = main.findViewById(R.id.checkout_price);
        // Waits until the total shows a non-zero digit, so a placeholder such as 0 is not read.
        await("no total", () -> total.getText().toString().matches(".*[1-9].*"));
        // Every non-digit is stripped. A total shown as 5,200.00 reads as 520000, and the doubled
        // 10,400.00 reads as 1040000, still exactly twice as much.
        long one = Long.parseLong(total.getText().toString().replaceAll("\\D", ""));
        // plus_click on the first and only row raises its quantity by one.
        tap(list.getChildAt(0).findViewById(R.id.plus_click));
        await("total not doubled", () -> Long.parseLong(total.getText().toString().replaceAll("\\D", "")) == 2 * one);
    }

    @Test
    public void cashOnDeliveryOrderIsPlacedInvoicedListedTrackedAndCancelled() throws Exception {
        Activity payment = checkout("Cash on delivery");
        // After confirming, the payment screen shows the invoice step, which carries the order
        // number.
        View placed = step(payment, One_FrPrintInvoice.class);
        String order = ((TextView) placed.findViewById(R.id.tvOrderNumber)).getText().toString();
        assertTrue("no order number shown", order.length() > 0);
        // The note typed in checkout must reach the store's record of the order, as AppHost
        // reports it.
        assertEquals("Ring the bell twice", AppHost.start().orderNote(order));
        assertEquals("complete", helper.getCart_Status());
        // The cart id is still stored after the order, and the invoice address is built from it.
        tap(placed.findViewById(R.id.btnPrintInvoice));
        Activity invoice = next(payment, InvoiceWebView.class);
        assertEquals("https://" + Utils.getHostName() + "/en_US/download-invoice/" + helper.getCart_ID(),
                shadowOf((WebView) invoice.findViewById(R.id.webView1)).getLastLoadedUrl());

        // Drawer entry 2 opens the customer's orders, where the new order must be listed.
        main.sendPageName(2);
        Activity orders = next(main, One_AcMyOrderView.class);
        RecyclerView list = filled(orders, R.id.rvMyOrders);
        await("order " + order + " not listed", () -> row(list, order) != null);
        tap(row(list, order).findViewById(R.id.viewDetails));
        // The details open on the same orders screen. The cancel button being shown marks them as
        // loaded.
        await("no order details", () -> orders.findViewById(R.id.orderCancel) != null && orders.findViewById(R.id.orderCancel).isShown());
        RecyclerView tracking = orders.findViewById(R.id.rvOrderTracking);
        assertTrue("no tracking states", tracking.getAdapter() != null && tracking.getAdapter().getItemCount() > 0);
        TextView cancel = orders.findViewById(R.id.orderCancel);
        tap(cancel);
        // Cancelling asks for confirmation in a dialog, whose confirm button is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // The cancel view's own text turns to "cancelled" once the store accepts the cancellation.
        await("order not cancelled", () -> "cancelled".equals(cancel.getText().toString()));
    }

    @Test
    public void bankCardPaymentRunsToTemplateOnesMpgsPageAndComesBackDeclined() throws Exception {
        // The confirm tap in checkout starts the gateway screen from the payment screen.
        One_mpgs_Activity gateway = next(checkout("Bank card"), One_mpgs_Activity.class);
        // The gateway page is MyApplication.mpgs_url followed by payment/ and the cart id.
        assertEquals(MyApplication.mpgs_url + "payment/" + helper.getCart_ID(), shadowOf((WebView) gateway.findViewById(R.id.webView)).getLastLoadedUrl());
        // complete is called with these two values in place of the gateway page.
        gateway.complete("stub-indicator", "1"); // what the gateway's page calls through its script handler
        Activity error = next(gateway, One_AcMainPaymentView.class);
        // The gateway sends the customer back to a new payment screen whose status extra is
        // payment_error, and that screen shows the One_MarchentError step.
        assertEquals("payment_error", error.getIntent().getStringExtra("status"));
        step(error, One_MarchentError.class);
    }

    @Test
    public void forgotPasswordSendsAResetLinkOnlyForAKnownEmail() throws Exception {
        tap(main.findViewById(R.id.header_person));
        Activity signIn = next(main, One_AcMainSignIn.class);
        tap(signIn.findViewById(R.id.forgot_password));
        // The forgot-password dialog is the latest dialog right after the tap.
        Dialog unknown = ShadowDialog.getLatestDialog();
        ((TextView) unknown.findViewById(R.id.et_email)).setText("nobody@samplestore.example");
        tap(unknown.findViewById(R.id.send));
        // An unknown email shows the email_not_exist toast. The dialog is then dismissed by hand
        // before the second try.
        await("no answer for an unknown email", () -> ShadowToast.showedToast(signIn.getString(R.string.email_not_exist)));
        unknown.dismiss();

        tap(signIn.findViewById(R.id.forgot_password));
        Dialog known = ShadowDialog.getLatestDialog();
        ((TextView) known.findViewById(R.id.et_email)).setText("demo@samplestore.example");
        tap(known.findViewById(R.id.send));
        // A known email shows the passwordrest toast and closes the dialog itself.
        await("no reset link sent", () -> ShadowToast.showedToast(signIn.getString(R.string.passwordrest)) && !known.isShowing());
    }

    /** Picks a row of the settings dialog the drawer's settings entry opens. */
    private void setting(int row) {
        // Entry 4 opens a settings list dialog, which is taken as the latest dialog.
        main.sendPageName(4);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the row with no view, using the row number as both position and id. The idle then
        // runs what the click posted.
        settings.getListView().performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsSwitchTheLanguageBothWaysAndClearTheCache() throws Exception {
        // Row 0 switches the language. The first use sets ar_EG, the second sets en_US again.
        setting(0);
        assertEquals("ar_EG", helper.getlanguage());
        // Each language switch starts a new home screen, which replaces main so later taps go to
        // the screen in front.
        main = next(main, One_MainActivityView.class);
        DefaultTemplateJobsTest.showsArabic(main);
        setting(0);
        assertEquals("en_US", helper.getlanguage());
        main = next(main, One_MainActivityView.class);

        // A file is put in the cache folder first, so clearing has something to remove.
        File cached = new File(main.getCacheDir(), "old-page.html");
        assertTrue(cached.createNewFile());
        // Row 3 asks for confirmation, and tvYes confirms the clearing.
        setting(3);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertTrue("cache not cleared", !cached.exists());
    }

    @Test
    public void chosenInterestStaysChosen() throws Exception {
        // Row 2 opens the interests screen.
        setting(2);
        Activity interests = next(main, One_MyInterestsActivity.class);
        RecyclerView tags = filled(interests, R.id.tagsRecycler);
        // The first tag is tapped once, which chooses it.
        tap(tags.getChildAt(0));
        // The settings dialog is opened again from the same main, and next() gets the second
        // interests screen.
        setting(2);
        Activity again = next(main, One_MyInterestsActivity.class);
        // The check icon visible on the first tag of the new screen shows the choice was stored
        // and not just shown.
        assertTrue("interest not kept", filled(again, R.id.tagsRecycler).getChildAt(0).findViewById(R.id.check_icon).getVisibility() == View.VISIBLE);
    }

    @Test
    public void registeredCustomerChangesPasswordSignsOutAndSignsInAgain() throws Exception {
        tap(main.findViewById(R.id.header_person));
        Activity signIn = next(main, One_AcMainSignIn.class);
        tap(signIn.findViewById(R.id.sign_up_layout));
        Activity register = next(signIn, One_FrRegisterView.class);
        // The nanosecond stamp makes the email new on every run, so registration never collides
        // with an earlier account.
        String email = "nadia" + System.nanoTime() + "@example.com";
        type(register, R.id.et_FirstName, "Nadia");
        type(register, R.id.et_LastName, "Tester");
        type(register, R.id.autoemail, email);
        // A phone number unique per run: 010 plus the last eight digits of nanoTime, zero-padded.
        // A remainder of 1234567 gives 01001234567.
        type(register, R.id.et_phone, String.format("010%08d", System.nanoTime() % 100000000));
        type(register, R.id.etPassord, "first-pass1");
        type(register, R.id.etRePassword, "first-pass1");
        ((CheckBox) register.findViewById(R.id.terms_check_box)).setChecked(true);
        tap(register.findViewById(R.id.btnSave));
        // Registering signs the customer in and opens a new home screen.
        main = next(register, One_MainActivityView.class);
        assertEquals(email, helper.getEmail());

        tap(main.findViewById(R.id.header_person));
        Activity profile = next(main, One_AcProfileView.class);
        // Waits for the registered first name, so the form holds the account's data before the
        // password is changed.
        await("profile not loaded", () -> "Nadia".equals(((TextView) profile.findViewById(R.id.etFirstName)).getText().toString()));
        type(profile, R.id.password, "second-pass2");
        tap(profile.findViewById(R.id.btnSave));
        // The stored password changing shows the store accepted the new one.
        await("password not changed", () -> "second-pass2".equals(helper.getPassword()));

        // Entry 6 asks whether to sign out, and tvYes confirms.
        main.sendPageName(6);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        // After sign-out the stored user id is either null or empty.
        assertTrue(helper.getUser_ID() == null || helper.getUser_ID().isEmpty());
        // Signing in with the new password proves the change reached the store, not just the
        // preferences.
        signIn(email, "second-pass2");
    }

    @Test
    public void theCartOpenedAgainAfterItsOnlyRowIsRemovedShowsItEmpty() throws Exception {
        tap(details("PHN-V8", "Voltix V8 Phone").findViewById(R.id.btnSave));
        await("nothing added to the cart", () -> !helper.getCart_ID().isEmpty());
        tap(main.findViewById(R.id.header_cart));
        RecyclerView list = filled(main, R.id.fragment_my_cart_recycler);
        // removeProduct is tapped on the cart's only row.
        tap(list.getChildAt(0).findViewById(R.id.removeProduct));
        await("row not removed", () -> list.getAdapter().getItemCount() == 0);
        // The cart is opened again from the header, so the empty cart view must show on a fresh
        // open, not just after the removal.
        tap(main.findViewById(R.id.header_cart));
        await("the empty cart not shown", () -> main.findViewById(R.id.no_items_layout).isShown());
    }

    /** The best sellers, opened as the home's see-more button opens them, sorted high price first are still the five best sellers. */
    @Test
    public void bestSellersSortedHighPriceFirstStayTheBestSellers() throws Exception {
        // These extras open the best-sellers list as the see-more button would. filterType 1000
        // goes with it.
        Intent open = new Intent(main, One_MainCategoryActivity.class).putExtra("productDetails", "Delivered")
                .putExtra("tittle", "Best sellers").putExtra("product_code", "").putExtra("filterType", 1000);
        Activity list = Robolectric.buildActivity(One_MainCategoryActivity.class, open).setup().get();
        RecyclerView products = filled(list, R.id.rvProducts);
        await("not the five best sellers", () -> products.getAdapter().getItemCount() == 5);
        // The current adapter is kept so the re-sort can be seen as a new adapter object.
        RecyclerView.Adapter<?> before = products.getAdapter();
        tap(list.findViewById(R.id.layoutSort));
        // rbHighPrice in the sort dialog chooses high price first.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rbHighPrice));
        await("the list not sorted again", () -> products.getAdapter() != before);
        // Still five items: the sort must reorder the best sellers, not load the full catalogue.
        assertEquals(5, products.getAdapter().getItemCount()); // not the catalogue's 12
    }

    /** The values of an option row on a details screen, once the screen has settled and laid it out. */
    private static RecyclerView values(RecyclerView rows, int row) {
        // A second of looper time lets the screen finish setting up its option rows before the
        // layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        // The option row at the given adapter position holds its own nested rvProductOptions list
        // of values.
        return rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rvProductOptions);
    }

    /** The values an option row shows chosen (white text), scrolling it value by value. */
    private static String chosen(RecyclerView values) {
        // A value counts as chosen when its name is drawn in the white colour resource.
        StringBuilder shown = new StringBuilder();
        for (int position = 0; position < values.getAdapter().getItemCount(); position++) {
            // Each value is scrolled to and laid out, so long rows are read in full.
            values.scrollToPosition(position);
            values.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            values.layout(0, 0, 1000, 1000);
            TextView name = values.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvOptionName);
            if (name.getCurrentTextColor() == values.getContext().getColor(R.color.white)) shown.append(name.getText()).append(' ');
        }
        // Chosen names are joined with spaces and trimmed. Only White chosen gives "White", and
        // two chosen would give "White Black".
        return shown.toString().trim();
    }

    /** Size L tapped on Basic Cotton T-Shirt leaves White the only chosen colour; Black then tapped stays chosen when M is tapped. */
    @Test
    public void aValueTappedInOneOptionRowLeavesTheOtherRowsChoiceAlone() throws Exception {
        // Row 0 of the option list is colour and row 1 is size, as the assertions read them.
        RecyclerView rows = filled(details("TSH-BASIC", "Basic Cotton T-Shirt"), R.id.recycler_view);
        // values() is called again before each check, so the lists read are the ones shown after
        // the last tap.
        DefaultTemplateJobsTest.tapText(values(rows, 1), "L");
        assertEquals("White", chosen(values(rows, 0)));
        DefaultTemplateJobsTest.tapText(values(rows, 0), "Black");
        DefaultTemplateJobsTest.tapText(values(rows, 1), "M");
        // After M is tapped in the size row, the colour row must still show only Black chosen.
        assertEquals("Black", chosen(values(rows, 0)));
    }
}
