/*
 * Drives template three of the app end to end under Robolectric against the stub server. Each test
 * starts at the splash screen with the host set to template 3, follows the intent the splash
 * starts into the template three home, and then taps through real screens. The private helpers are
 * shared by every test: next builds the activity a screen started last, shown waits for a
 * fragment's view, filled waits for a list's items and lays it out, tap moves the clock past
 * double-tap guards, and await polls a condition while draining the main looper for up to five
 * seconds. The setup and teardown must bracket each test because the template is set on the host
 * and is put back to 4 afterwards, and several tests reuse static steps from
 * DefaultTemplateJobsTest.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.store.businessboomers.telbenor.comman.components.InvoiceWebView;
import com.store.businessboomers.telbenor.comman.helpers.JavaScriptInterface;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcProfileView;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcRecentViewedView;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.FrEditProfileView;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.AcMainSignIn;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.FrRegisterView;
import com.store.businessboomers.telbenor.template_three.ui.home.Three_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.template_three.ui.profile.Three_AcAddressBookView;
import com.store.businessboomers.telbenor.template_three.ui.profile.Three_AcCompareProduct;
import com.store.businessboomers.telbenor.template_three.ui.profile.Three_AcWishListView;
import com.store.businessboomers.telbenor.template_three.ui.profile.Three_MyInterestsActivity;
import com.store.businessboomers.telbenor.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_AcMainPaymentView;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_FrConfirmation;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_FrMarchentError;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_FrMyCartView;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_FrPaymentView;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_FrPrintInvoice;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_FrShippingMethods;
import com.store.businessboomers.telbenor.template_three.ui.checkout.frDelivery.Three_FrDeliverToView;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_FrProductDetailsB84;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.AcSearchResultView;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.telbenor.template_three.ui.my_orders.Three_AcMyOrderView;
import com.store.businessboomers.telbenor.template_three.ui.my_orders.Three_FrListOfOrdersView;
import com.store.businessboomers.telbenor.template_three.ui.my_orders.Three_FrOrderDetailsView;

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

/** Template three's jobs beyond shop and sign-in, walked from the launcher through its own screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TemplateThreeJobsTest {
    /**
     * Kept beside the activity so a test can pause and resume the home, as the cash order test
     * does after the invoice.
     */
    private ActivityController<Three_MainActivityView> controller;
    private Three_MainActivityView home;

    /**
     * The template is set before the splash is built, so the intent the splash starts must already
     * name the template three home. The home is then built from that same intent, which keeps
     * whatever extras the splash put on it. If the splash opened any other screen, the assertion
     * fails before the test body runs.
     */
    @Before
    public void startFromTheLauncher() throws Exception {
        AppHost.start().setTemplate(3);
        // The splash is only set up and never shown further; what matters is the intent it starts.
        Intent open = AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get());
        assertEquals(Three_MainActivityView.class.getName(), open.getComponent().getClassName());
        controller = Robolectric.buildActivity(Three_MainActivityView.class, open).setup();
        home = controller.get();
    }

    /**
     * settle runs before the template is switched back, so the switch to 4 comes after whatever
     * settle waits on. Leaving the host on template 3 would carry it into later test classes.
     */
    @After
    public void storeTemplateBack() throws Exception {
        AppHost.settle();
        AppHost.start().setTemplate(4);
    }

    /**
     * Walks a whole order: sign in, one product into the cart, checkout with cash on delivery and
     * a delivery slot, and an invoice with its order number. The same number must then show in My
     * orders, where the order is cancelled through the reason dialog.
     */
    @Test
    public void cashOnDeliveryOrderIsPlacedThenListedAndCancelled() throws Exception {
        signIn();
        addToCart("PHN-V8");
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_cart);
        // The tab switch adds the cart fragment through a transaction, so shown polls until its
        // view exists.
        View cart = shown(home, Three_FrMyCartView.class);
        // Checkout is tapped only after the cart line has loaded into the list.
        filled(cart.findViewById(R.id.fragment_my_cart_recycler));
        tap(cart.findViewById(R.id.checkout));
        Three_AcMainPaymentView payment = next(home, Three_AcMainPaymentView.class);
        toConfirmation(payment);
        confirmWithADeliverySlot(payment);
        View invoice = shown(payment, Three_FrPrintInvoice.class);
        // The number read here is compared with the order details below, which ties the listed
        // order to this checkout.
        String number = ((TextView) invoice.findViewById(R.id.tvOrderNumber)).getText().toString();
        assertTrue("no order number", number.length() > 0);
        tap(invoice.findViewById(R.id.btnPrintInvoice));
        // Printing only has to start the invoice web view; that screen is never built.
        assertEquals(InvoiceWebView.class.getName(), AppHost.awaitStarted(payment).getComponent().getClassName());
        // Pausing and resuming the home plays the return to it after the order, and the cart count
        // from Cart_Size_Check must then be 0.
        controller.pause().resume(); // back on home after the order
        assertEquals(0, Three_MainCategoryActivity.Cart_Size_Check(home));

        // The tests use these sendPageName indexes: 0 wishlist, 1 compare, 2 My orders, 3 recently
        // viewed, 4 settings, 5 sign in and 6 sign out.
        home.sendPageName(2);
        Three_AcMyOrderView orders = next(home, Three_AcMyOrderView.class);
        RecyclerView list = filled(shown(orders, Three_FrListOfOrdersView.class).findViewById(R.id.rvMyOrders));
        // The first row is taken as the order just placed; the number check below proves that it
        // is.
        tap(list.getChildAt(0).findViewById(R.id.viewDetails));
        View details = shown(orders, Three_FrOrderDetailsView.class);
        assertEquals(number, ((TextView) details.findViewById(R.id.tvOrderNum)).getText().toString());
        TextView cancel = details.findViewById(R.id.orderCancel);
        tap(cancel);
        // The cancel tap opens a reason dialog, and its confirm button sends the cancellation.
        Dialog reason = ShadowDialog.getLatestDialog();
        tap(reason.findViewById(R.id.confirm));
        // The label turning to "cancelled" is the only sign of success that is checked.
        await("order not cancelled", () -> cancel.getText().toString().equals("cancelled"));
    }

    /** The coupon test's cart, its sum less SAVE10, then checkout up to the confirmation. */
    View save10Confirmation() throws Exception {
        // The coupon test leaves one product in the cart with SAVE10 applied. Its check expects a
        // discount of 520, so the total of 4,680 is a sum of 5,200 less 520, which is ten percent
        // off.
        theCartsCouponRefusesAnUnknownCodeAndAppliesSave10();
        View cart = shown(home, Three_FrMyCartView.class);
        // The price is compared as its formatted text, thousands separator included.
        await("the cart's sum less SAVE10", () -> "4,680".equals(((TextView) cart.findViewById(R.id.checkout_price)).getText().toString()));
        tap(cart.findViewById(R.id.checkout));
        return toConfirmation(next(home, Three_AcMainPaymentView.class));
    }

    /** The address, the first shipping method and the first payment method (cash on delivery), up to the confirmation, which it gives. */
    private static View toConfirmation(Three_AcMainPaymentView payment) throws Exception {
        // Each step waits for its own fragment before touching it, because the payment activity
        // swaps fragments each time next is tapped.
        View address = shown(payment, Three_FrDeliverToView.class);
        Spinner country = address.findViewById(R.id.et_country);
        // choose always selects position 1, so the country list needs at least two entries before
        // the form is filled.
        await("no countries", () -> country.getAdapter() != null && country.getAdapter().getCount() > 1);
        ((EditText) address.findViewById(R.id.et_FirstName)).setText("Demo");
        ((EditText) address.findViewById(R.id.et_LastName)).setText("Customer");
        ((EditText) address.findViewById(R.id.et_email)).setText("demo@samplestore.example");
        ((EditText) address.findViewById(R.id.et_phone)).setText("1001234567");
        ((EditText) address.findViewById(R.id.et_start_flat)).setText("Street nine");
        // Each choose waits for its own list to hold two entries, so a city or province list that
        // fills only after an earlier choice is still picked up.
        choose(country);
        choose(address.findViewById(R.id.et_city));
        choose(address.findViewById(R.id.et_provinces));
        tap(address.findViewById(R.id.next));

        View shipping = shown(payment, Three_FrShippingMethods.class);
        // No row is tapped here; next is pressed as soon as the list has items, and the same holds
        // for the payment methods below.
        filled(shipping.findViewById(R.id.shipping_method_recycler));
        tap(shipping.findViewById(R.id.next));
        View methods = shown(payment, Three_FrPaymentView.class);
        filled(methods.findViewById(R.id.paymentMethodRecycler));
        tap(methods.findViewById(R.id.next));
        // The confirmation view is returned so callers can go on to pick a slot and confirm, or
        // inspect it.
        return shown(payment, Three_FrConfirmation.class);
    }

    /** The cart's coupon: an unknown code is refused with its message, then SAVE10 is applied with its discount. */
    @Test
    public void theCartsCouponRefusesAnUnknownCodeAndAppliesSave10() throws Exception {
        addToCart("PHN-V8");
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_cart);
        View cart = shown(home, Three_FrMyCartView.class);
        filled(cart.findViewById(R.id.fragment_my_cart_recycler));
        // endtext opens the coupon dialog. The shared check then enters codes in that dialog and
        // expects a discount of -520.
        tap(cart.findViewById(R.id.endtext));
        DefaultTemplateJobsTest.refusesThenApplies(ShadowDialog.getLatestDialog(), "-520");
    }

    /** The header's search opens the default details: size L tapped on Graphic Print T-Shirt goes into the cart at its own price. */
    @Test
    public void theSizeTappedOnASearchedProductGoesIntoTheCartAtItsPrice() throws Exception {
        tap(home.findViewById(R.id.header_search));
        AcSearchResultView search = next(home, AcSearchResultView.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("Graphic");
        // No search key is pressed; filled waits for results after the text is set, and the first
        // result is opened.
        tap(filled(search.findViewById(R.id.search_recycler)).getChildAt(0));
        // Search opens the default template's MainCategoryActivity rather than template three's,
        // so the default test's step applies unchanged.
        DefaultTemplateJobsTest.addsTheSecondValue(next(search, MainCategoryActivity.class));
    }

    @Test
    public void bankCardPaymentRunsOnTemplateThreesMpgsPageAndComesBackDeclined() throws Exception {
        addToCart("PHN-V8");
        PreferenceHelper helper = new PreferenceHelper(home);
        helper.setPaymentCode("bank-misr"); // what choosing a bank card method stores (GeneralPresenter.sendPaymentMethod)
        // With the payment code, the session value and the customer data already in preferences,
        // the payment activity can be opened directly without walking the address steps.
        helper.addData("mpgs", "SESSION-1");
        helper.setCustomerDataObject("{}"); // what the address step stores
        helper.setCheckbox("false");
        // Opening with status payment lands on the confirmation fragment, which
        // confirmWithADeliverySlot waits for, so the address, shipping and method screens are
        // skipped.
        Three_AcMainPaymentView payment = Robolectric.buildActivity(Three_AcMainPaymentView.class,
                new Intent(home, Three_AcMainPaymentView.class).putExtra("status", "payment")).setup().get();
        confirmWithADeliverySlot(payment);
        Three_MpgsWebViewActivity gateway = next(payment, Three_MpgsWebViewActivity.class);
        // The bridge the gateway page registered as MyHandler is taken from the shadow web view
        // and called the way the page would call it.
        JavaScriptInterface page = (JavaScriptInterface) shadowOf((WebView) gateway.findViewById(R.id.webView)).getJavascriptInterface("MyHandler");
        page.completeCallback("indicator", "1");
        Three_AcMainPaymentView back = next(gateway, Three_AcMainPaymentView.class);
        // Coming back to a payment activity that shows the merchant error fragment is what counts
        // as declined.
        shown(back, Three_FrMarchentError.class);
    }

    @Test
    public void theProductSeenIsOnTheWishlistCompareAndRecentlyViewedScreens() throws Exception {
        // Each list below must then hold exactly one item, so the account's wishlist, compare and
        // recently viewed lists have to start the test empty.
        Activity product = openDetails("PHN-V8");
        // icon_anim is the wishlist toggle on the details screen; compare adds the same product to
        // the compare list.
        tap(product.findViewById(R.id.icon_anim));
        tap(product.findViewById(R.id.compare));
        home.sendPageName(0);
        assertEquals(1, filled(next(home, Three_AcWishListView.class).findViewById(R.id.wishListRecycler)).getAdapter().getItemCount());
        home.sendPageName(1);
        assertEquals(1, filled(next(home, Three_AcCompareProduct.class).findViewById(R.id.compareRecycler)).getAdapter().getItemCount());
        home.sendPageName(3);
        assertEquals(1, filled(next(home, AcRecentViewedView.class).findViewById(R.id.recentRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void theProfilesAddressBookAddsEditsAndDeletesAnAddress() throws Exception {
        signIn();
        tap(home.findViewById(R.id.header_person));
        tap(next(home, AcProfileView.class).findViewById(R.id.addressBook));
        Three_AcAddressBookView book = next(home, Three_AcAddressBookView.class);
        // addresses gives -1 until either the list or the empty notice is showing, so a value of 0
        // or more means the book has loaded.
        await("addresses not loaded", () -> addresses(book) >= 0);
        // The starting count is kept so the test works whatever addresses the account already
        // holds.
        int before = addresses(book);
        ((EditText) book.findViewById(R.id.etFirstName)).setText("Demo");
        ((EditText) book.findViewById(R.id.et_LastName)).setText("Customer");
        ((EditText) book.findViewById(R.id.etPhone)).setText("1001234567");
        ((EditText) book.findViewById(R.id.et_start_flat)).setText("Street nine");
        choose(book.findViewById(R.id.et_country));
        choose(book.findViewById(R.id.et_city));
        choose(book.findViewById(R.id.et_provinces));
        tap(book.findViewById(R.id.btnSave));
        await("address not added", () -> addresses(book) == before + 1);

        // The new address is expected last. Edit fills the same form with it, so only the street
        // is retyped before the form is saved again.
        tap(lastAddress(book).findViewById(R.id.edit));
        ((EditText) book.findViewById(R.id.et_start_flat)).setText("Street ten");
        tap(book.findViewById(R.id.btnSave));
        // The count must stay one above the start, so the edit must replace the address rather
        // than add a second one.
        await("address not edited", () -> addresses(book) == before + 1
                && ((TextView) lastAddress(book).findViewById(R.id.address)).getText().toString().equals("Street ten"));

        tap(lastAddress(book).findViewById(R.id.delete));
        await("address not deleted", () -> addresses(book) == before);
    }

    @Test
    public void settingsSwitchTheLanguageAndClearTheCache() throws Exception {
        // A file placed in the cache directory shows whether clearing the cache deletes it.
        File cached = new File(home.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        // Item 3 of the settings list clears the cache once tvYes confirms it.
        settings(3);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertTrue("cache not cleared", !cached.exists());

        // Item 0 switches the language. Arabic is then stored as ar_EG, the home starts itself
        // again, and the restarted home must show Arabic.
        settings(0);
        assertEquals("ar_EG", new PreferenceHelper(home).getlanguage());
        Intent restarted = AppHost.awaitStarted(home);
        assertEquals(Three_MainActivityView.class.getName(), restarted.getComponent().getClassName());
        DefaultTemplateJobsTest.showsArabic(Robolectric.buildActivity(Three_MainActivityView.class, restarted).setup().get());
    }

    @Test
    public void theDrawerOpensAStaticPageAndACustomMenuPage() throws Exception {
        // The drawer's page list loads from the server, so filled waits for it before the first
        // page is tapped.
        RecyclerView pages = filled(home.findViewById(R.id.pagesList));
        tap(pages.getChildAt(0));
        Activity page = next(home, Three_AcStaticPagesDetails.class);
        // The path holds en_US because the app is still in English here.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl().contains("/en_US/mobile/page/"));

        RecyclerView menu = filled(home.findViewById(R.id.fragment_category_recycler));
        // The tap goes to mainCategoryLayout inside the second row rather than to the row itself,
        // and it must open the custom menu page for about-us.
        tap(menu.getChildAt(1).findViewById(R.id.mainCategoryLayout));
        Activity web = next(home, CustomMenuWebViewActivity.class);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl().contains("about-us"));
    }

    @Test
    public void aChosenInterestStaysChosen() throws Exception {
        // Item 2 opens the interests screen. It is opened twice, and only the second copy is
        // checked, so the chosen tag has to be stored and not just drawn.
        settings(2);
        RecyclerView tags = filled(next(home, Three_MyInterestsActivity.class).findViewById(R.id.tagsRecycler));
        tap(tags.getChildAt(0));
        settings(2);
        RecyclerView again = filled(next(home, Three_MyInterestsActivity.class).findViewById(R.id.tagsRecycler));
        assertEquals(View.VISIBLE, again.getChildAt(0).findViewById(R.id.check_icon).getVisibility());
    }

    @Test
    public void theProfileSavesAnEditedPhone() throws Exception {
        signIn();
        tap(home.findViewById(R.id.header_person));
        View form = shown(next(home, AcProfileView.class), FrEditProfileView.class);
        EditText first = form.findViewById(R.id.etFirstName);
        await("profile not loaded", () -> first.getText().toString().equals("Demo"));
        // This is 10 followed by the clock's last eight digits without padding. For example, a
        // time ending in 12345678 gives 1012345678, and one ending in 5 gives 105, so runs differ
        // from the phone an earlier run left.
        String phone = "10" + (System.currentTimeMillis() % 100000000);
        ((EditText) form.findViewById(R.id.etTelephone)).setText(phone);
        ((EditText) form.findViewById(R.id.password)).setText("secret123");
        tap(form.findViewById(R.id.btnSave));
        // The preferences change first; the profile is then reopened to see what the server kept.
        await("profile not saved", () -> phone.equals(new PreferenceHelper(home).getPhone()));
        tap(home.findViewById(R.id.header_person));
        View reloaded = shown(next(home, AcProfileView.class), FrEditProfileView.class);
        // endsWith lets the reloaded field carry text in front of the number.
        await("the server kept the old phone", () -> ((EditText) reloaded.findViewById(R.id.etTelephone)).getText().toString().endsWith(phone));
    }

    @Test
    public void registeringFromTheSignInScreenSignsTheNewCustomerIn() throws Exception {
        home.sendPageName(5);
        AcMainSignIn signIn = next(home, AcMainSignIn.class);
        tap(signIn.findViewById(R.id.sign_up_layout));
        FrRegisterView form = next(signIn, FrRegisterView.class);
        // The clock makes the address new on each run, so registration is not refused as a
        // duplicate.
        String email = "three" + System.currentTimeMillis() + "@samplestore.example";
        ((EditText) form.findViewById(R.id.et_FirstName)).setText("Nadia");
        ((EditText) form.findViewById(R.id.et_LastName)).setText("Kamel");
        ((EditText) form.findViewById(R.id.autoemail)).setText(email);
        ((EditText) form.findViewById(R.id.etPassord)).setText("secret123");
        ((EditText) form.findViewById(R.id.etRePassword)).setText("secret123");
        ((CheckBox) form.findViewById(R.id.terms_check_box)).setChecked(true);
        tap(form.findViewById(R.id.btnSave));
        // A one-element array lets the polling lambda hand the captured intent back out.
        Intent[] back = new Intent[1];
        await("registration opened no screen", () -> (back[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(Three_MainActivityView.class.getName(), back[0].getComponent().getClassName());
        PreferenceHelper helper = new PreferenceHelper(home);
        // The stored email and a non-empty user id show the new customer is signed in without a
        // separate sign-in step.
        assertEquals(email, helper.getEmail());
        assertTrue(helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
    }

    @Test
    public void forgotPasswordSendsTheResetLink() throws Exception {
        home.sendPageName(5);
        AcMainSignIn signIn = next(home, AcMainSignIn.class);
        tap(signIn.findViewById(R.id.forgot_password));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText("demo@samplestore.example");
        tap(dialog.findViewById(R.id.send));
        // The expected toast text is read from the app's own strings, so the check holds in any
        // language.
        String sent = signIn.getString(R.string.passwordrest);
        await("no reset link sent", () -> sent.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signingOutFromTheDrawerForgetsTheCustomer() throws Exception {
        signIn();
        // Sign out asks first; tvYes confirms, after which the stored user id must be null.
        home.sendPageName(6);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertEquals(null, new PreferenceHelper(home).getUser_ID());
        // With no customer, My orders must send the user to the sign-in screen instead.
        home.sendPageName(2);
        assertEquals(AcMainSignIn.class.getName(), AppHost.awaitStarted(home).getComponent().getClassName());
    }

    /** Picks the first delivery day and time slot offered, then confirms. */
    private static void confirmWithADeliverySlot(FragmentActivity payment) throws Exception {
        View confirmation = shown(payment, Three_FrConfirmation.class);
        // The date field becomes visible only once delivery slots have come back.
        await("no time slots", () -> confirmation.findViewById(R.id.date).getVisibility() == View.VISIBLE);
        tap(confirmation.findViewById(R.id.date));
        // Idling lets the date picker show. Its positive button accepts the date it opened with,
        // and the next idle lets the times dialog appear.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first time slot offered is taken.
        tap(filled(ShadowDialog.getLatestDialog().findViewById(R.id.timesRecylcer)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // confirm ignores taps within 5 s of the date's
        tap(confirmation.findViewById(R.id.confirm));
    }

    /** Picks an item of the settings list on the home's drawer. */
    private void settings(int item) {
        // Item 4 opens a list dialog, which is an androidx AlertDialog rather than the platform
        // one the date picker uses.
        home.sendPageName(4);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is made from the adapter for that position;
        // idling afterwards runs whatever the click posts.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The addresses listed, or -1 while they load. */
    private static int addresses(Three_AcAddressBookView book) {
        // The empty notice means zero. Otherwise the count is taken only while the list is visible
        // with an adapter, and every other state reads as still loading.
        if (book.findViewById(R.id.noAddress).getVisibility() == View.VISIBLE) return 0;
        RecyclerView list = book.findViewById(R.id.addressesList);
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : -1;
    }

    private static View lastAddress(Three_AcAddressBookView book) {
        RecyclerView list = book.findViewById(R.id.addressesList);
        // Scrolling alone binds nothing. Measuring and laying the list out at 1000 by 1000 creates
        // the holder for the last position, which would otherwise be null here.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(last).itemView;
    }

    private void signIn() throws Exception {
        // Index 5 opens the sign-in screen, filled here with the demo account.
        home.sendPageName(5);
        AcMainSignIn screen = next(home, AcMainSignIn.class);
        ((TextView) screen.findViewById(R.id.autoemail)).setText("demo@samplestore.example");
        ((TextView) screen.findViewById(R.id.password)).setText("secret123");
        tap(screen.findViewById(R.id.btnServerLogin));
        // Sign-in is done once the screen starts another activity. That activity is not built, so
        // the test carries on with the same home.
        await("sign-in did not return home", () -> shadowOf(screen).getNextStartedActivity() != null);
        // The stored email is the proof of sign-in that later steps rely on.
        assertEquals("demo@samplestore.example", new PreferenceHelper(home).getEmail());
    }

    /** Adds a product from its details screen. */
    private void addToCart(String code) throws Exception {
        Activity product = openDetails(code);
        tap(product.findViewById(R.id.btnSave));
        PreferenceHelper helper = new PreferenceHelper(home);
        // The cart id stays empty until the add succeeds, so a non-empty id means the product is
        // in a cart.
        await("nothing added to the cart", () -> !helper.getCart_ID().isEmpty());
    }

    /** A product's details screen, as a tap on a home product opens it. */
    private Activity openDetails(String code) throws Exception {
        // These are the extras a home product tap sends. The keys must match exactly as spelled,
        // including "tittle".
        Intent details = new Intent(home, Three_MainCategoryActivity.class).putExtra("productDetails", "productDetails")
                .putExtra("product_code", code).putExtra("tittle", "");
        Activity product = Robolectric.buildActivity(Three_MainCategoryActivity.class, details).setup().get();
        View save = product.findViewById(R.id.btnSave);
        // Both a listener on save and a filled product name are needed before the screen counts as
        // loaded.
        await("no product details", () -> save.hasOnClickListeners() && ((TextView) product.findViewById(R.id.tvProdName)).length() > 0);
        return product;
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Each round checks the condition, fails once 5000 ms of wall time have passed, advances
        // the main looper 20 ms, and sleeps 20 ms so background threads can answer. A condition
        // that is already true returns without idling at all.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Taps a view a second after the last tap, past the screens' double-tap guards. */
    private static void tap(View view) {
        // Each click comes at least 1000 ms after the last one, so guards shorter than that pass.
        // The confirm button's five-second guard still needs the idleFor in
        // confirmWithADeliverySlot.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        view.performClick();
    }

    private static void choose(Spinner spinner) throws InterruptedException {
        // At least two entries are needed because position 1 is chosen. The selection is set
        // without animation, and idling runs the posted selection callback.
        await("nothing to choose in " + spinner.getResources().getResourceEntryName(spinner.getId()), () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        spinner.setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen the activity started last, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        // A null intent would make the next line throw, so the null check fails first with the
        // name of the screen that opened nothing.
        Intent intent = AppHost.awaitStarted(from);
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The screen is built from the started intent itself, so it receives exactly the extras
        // the caller sent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The view of the fragment of that class the activity shows, once it has one. */
    private static View shown(FragmentActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        View[] view = new View[1];
        await(type.getSimpleName() + " not shown", () -> {
            // Every fragment is scanned on each poll, and the last one of the type with a view
            // wins, so a fragment still without a view is skipped until it has one.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) view[0] = f.getView();
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static RecyclerView filled(RecyclerView list) throws InterruptedException {
        await("list " + list.getResources().getResourceEntryName(list.getId()) + " stayed empty", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Laying the list out at a fixed 1000 by 1000 creates child views, so getChildAt on the
        // returned list finds rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /** A product the store sends without variants: compare adds it and save refuses it as out of stock, neither crashes. */
    @Test
    public void aProductWithoutVariantsIsComparedAndRefusedWithoutACrash() throws Exception {
        // The details fragment holds the loaded product in a private field, which is reached by
        // reflection so its variants can be emptied.
        FragmentActivity product = (FragmentActivity) openDetails("PHN-V8");
        Fragment details = null;
        // The last details fragment found is used; if there is none, details stays null and the
        // field read below fails.
        for (Fragment f : product.getSupportFragmentManager().getFragments()) if (f instanceof Three_FrProductDetailsB84) details = f;
        java.lang.reflect.Field item = Three_FrProductDetailsB84.class.getDeclaredField("singleProductItem");
        item.setAccessible(true);
        ((SingleProduct) item.get(details)).getVariants().clear();
        // Compare and save are tapped with no variants. The test fails if either throws, and save
        // must show the out-of-stock toast.
        tap(product.findViewById(R.id.compare));
        tap(product.findViewById(R.id.btnSave));
        assertEquals(product.getString(R.string.no_item_in_stock), ShadowToast.getTextOfLatestToast());
    }
}
