/*
 * Drives the from_egypt template's screens end to end under Robolectric, checking what screens,
 * lists, preferences, the cart and tag databases and the stub server hold after each job. Every
 * test starts at the launcher and follows the intent it starts into the home. The static helpers
 * carry most of the work: await polls a condition while running the main looper, tap clicks a
 * view, next turns the intent a screen started into a built activity, and filled and step wait for
 * a list or fragment before laying it out. Composite steps (signIn, register,
 * addThePhoneToTheCart, checkoutUpToConfirm) chain these and replace main whenever a new home is
 * started, so later clicks land on the home that is current.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.PhoneVerificationActivity;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_AcMainPaymentView;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_FrMyCartView;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_FrConfirmation;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_FrPaymentView;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_FrPrintInvoice;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_FrShippingMethods;
import com.store.businessboomers.telbenor.from_egypt.ui.checkout.Fr_EG_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.comman.RequestsComplaintsPage;
import com.store.businessboomers.telbenor.comman.SendProblemActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.Fr_EG_AcSettingsView;
import com.store.businessboomers.telbenor.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_FrProductDetailsView;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.my_orders.Fr_EG_AcMyOrderView;
import com.store.businessboomers.telbenor.from_egypt.ui.my_orders.Fr_EG_FrOrderDetailsView;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_AcProfileView;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_AcRecentViewedView;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_AcWishListView;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_CompareActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_MyInterestsActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;
import com.store.businessboomers.telbenor.from_egypt.ui.sign_in.Fr_EG_FrRegisterView;
import com.store.businessboomers.telbenor.from_egypt.ui.home.Fr_EG_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcAddressBookView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubhost.AppHost;
import stubserver.StoreServer;

/** The from_egypt template's jobs, walked from the launcher through its own screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FromEgyptJobsTest {
    /**
     * The home every test acts on. It is rebuilt by signIn, register and the phone-verification
     * test, because each of those ends on a newly started home.
     */
    private Fr_EG_MainActivityView main;

    @Before
    public void startFromTheLauncher() throws Exception {
        // The template is chosen before the launcher is built, so Splash_View routes to the
        // from_egypt home, which the next two assertions check.
        AppHost.start().setTemplate(5);
        // setup() runs the launcher through create, start and resume. awaitStarted then returns
        // the intent it started, or null if it started none.
        Intent home = AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get());
        assertNotNull("Splash_View opened no screen", home);
        assertEquals(Fr_EG_MainActivityView.class.getName(), home.getComponent().getClassName());
        // The home is built with the launcher's own intent, so any extras it carried reach the
        // home as they would on a device.
        main = Robolectric.buildActivity(Fr_EG_MainActivityView.class, home).setup().get();
    }

    @After
    public void settle() throws Exception {
        // Runs after every test, passed or failed, so one test's outstanding work does not spill
        // into the next.
        AppHost.settle();
    }

    /**
     * Checks the condition before each round, so a condition that already holds returns without
     * idling. Each failing round asserts the deadline, runs what is queued on the main looper,
     * then sleeps 20 ms so work on other threads can post its results. If the condition still
     * fails after about 5000 ms, the test fails with the given message.
     */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Looks the id up in the activity's content. A missing id gives null, and tap then throws a
     * NullPointerException instead of failing an assertion.
     */
    static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Same as the activity form, but searches only the given view's subtree: a fragment's view or
     * a dialog's decor view.
     */
    static void click(View screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps a view a second after the last tap, past the screens' double-tap guards. */
    static void tap(View view) {
        // The clock is set from the current uptime plus 1000 ms, so a guard comparing against the
        // previous tap sees at least a second pass.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        // The click listener runs synchronously. Anything it posts or loads in the background
        // still needs await or an idle to take effect.
        view.performClick();
    }

    /** Opens the screen the activity started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        // A null intent means the screen started nothing. The assertion's message names the screen
        // that should have started one.
        Intent intent = AppHost.awaitStarted(from);
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        // Compares class names because the intent's component carries only the name.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities but does not launch them, so the expected
        // activity is built here with the recorded intent and taken through setup.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The view of the checkout step shown on top, once it is there. */
    private static View step(Activity payment, Class<? extends Fragment> type) throws InterruptedException {
        // Every checkout step is swapped into contentFragment of the payment screen, so this
        // overload fixes that container.
        return step(payment, R.id.contentFragment, type);
    }

    /** The view of the fragment shown on top in the container, once it is there. */
    private static View step(Activity activity, int container, Class<? extends Fragment> type) throws InterruptedException {
        // The cast requires a FragmentActivity; any other activity throws ClassCastException here.
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        await(type.getSimpleName() + " not shown", () -> {
            Fragment top = fragments.findFragmentById(container);
            // isInstance is false for an empty container. The view check matters because a
            // fragment can be in place before its view is created.
            return type.isInstance(top) && top.getView() != null;
        });
        // Looks the fragment up again after the wait; it is the one the last successful check saw.
        return fragments.findFragmentById(container).getView();
    }

    /** Opens the screen behind a row of the bottom bar's "more" sheet. */
    private <T extends Activity> T next(Activity from, int moreRow, Class<T> expected) throws Exception {
        ((BottomNavigationView) from.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        // The latest dialog is the more sheet that selecting the more tab just opened. The rows
        // used in this class are 0 compare, 1 orders, 2 recently viewed, 3 interests, 4 settings
        // and 5 sign out.
        tap(filled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.appPagesList).getChildAt(moreRow));
        return next(from, expected);
    }

    static RecyclerView filled(View screen, int id) throws InterruptedException {
        // Polls until the list exists, has an adapter and holds at least one item. The message
        // names the list by its resource entry name.
        await("list " + screen.getResources().getResourceEntryName(id) + " stayed empty", () -> {
            RecyclerView shown = screen.findViewById(id);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = screen.findViewById(id);
        // A RecyclerView creates child views only when measured and laid out. An exact 1000 by
        // 1000 pass binds the rows that fit, so getChildAt works for the first rows; rows further
        // down need row() to scroll first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    static RecyclerView filled(Activity activity, int id) throws InterruptedException {
        // Searches from the decor view so lists anywhere in the activity's window are found.
        return filled(activity.getWindow().getDecorView(), id);
    }

    /** Opens the first best seller from home on its details screen. */
    private Activity openFirstBestSeller() throws Exception {
        // The first best seller is the frying pan, as the tests that use this helper assert.
        RecyclerView best = filled(main, R.id.rvBestSeller);
        tap(best.getChildAt(0));
        // Product details open in Fr_EG_MainCategoryActivity rather than a screen of their own.
        Activity details = next(main, Fr_EG_MainCategoryActivity.class);
        // The name text fills only after the product loads, so an empty name still counts as not
        // loaded.
        await("details not loaded", () -> details.findViewById(R.id.tvProdName) != null && ((android.widget.TextView) details.findViewById(R.id.tvProdName)).length() > 0);
        return details;
    }

    @Test
    public void theDetailsHeartPutsTheProductOnTheWishlistScreen() throws Exception {
        Activity details = openFirstBestSeller();
        // icon_anim is the heart on the details. The next click is on the home's header, which
        // Robolectric keeps usable while the details activity also exists.
        click(details, R.id.icon_anim);
        click(main, R.id.header_heart);
        Activity wishlist = next(main, Fr_EG_AcWishListView.class);
        // Exactly one entry: the product just marked, and nothing left from earlier in the test.
        assertEquals(1, filled(wishlist, R.id.wishListRecycler).getAdapter().getItemCount());
    }

    /** Opens the product list of the category in that row of the Categories tab's sheet. */
    private Activity category(int row) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_menu);
        // Selecting the Categories tab opens a dialog, and the category list is looked up in that
        // latest dialog.
        RecyclerView categories = ShadowDialog.getLatestDialog().findViewById(R.id.fragment_category_recycler);
        // Waits for more than row items so getChildAt(row) has a row to return once the list is
        // laid out.
        await("categories not listed", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > row);
        categories.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 1000, 1000);
        // The tap goes to the name inside the row, where the click is handled, not to the row
        // itself.
        tap(categories.getChildAt(row).findViewById(R.id.category_name));
        return next(main, Fr_EG_MainCategoryActivity.class);
    }

    @Test
    public void theCategoriesTabOpensACategorysProductListThatSortsHighPriceFirst() throws Exception {
        Activity list = category(0);
        RecyclerView products = filled(list, R.id.rvProducts);
        click(list, R.id.layoutSort);
        // rbHighPrice sits in the sort dialog that layoutSort opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rbHighPrice));
        await("the list is not sorted high price first", () -> {
            // The list is measured and laid out again each round because sorting rebinds the
            // adapter, and only a fresh layout places the new first row at child 0.
            products.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            products.layout(0, 0, 1000, 1000);
            return products.getChildCount() > 0 && "Puffer Jacket".contentEquals(((TextView) products.getChildAt(0).findViewById(R.id.tvProdName)).getText());
        });
        // The filter sheet is the latest dialog; its price section is proof that it opened.
        click(list, R.id.layoutFilter); // and the filter sheet opens
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.click_price));
    }

    /** The jackets have a brand but no options: their filter sheet lists the brand and no option. */
    @Test
    public void theFilterOfAListWithABrandButNoOptionsListsTheBrand() throws Exception {
        ViewPager banners = main.findViewById(R.id.banner_view_pager);
        await("no banners", () -> banners.getAdapter() != null && banners.getChildCount() > 0);
        // Banner pages are children of the ViewPager only after its adapter populates it, which
        // the wait above ensures.
        tap(banners.getChildAt(0).findViewById(R.id.bannerImage)); // the winter collection: outerwear
        Activity winter = next(main, Fr_EG_MainCategoryActivity.class);
        filled(winter, R.id.rvProducts);
        click(winter, R.id.layoutFilter);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // One attribute group, the brand, and nothing more.
        assertEquals(1, filled(sheet, R.id.MainAttributesRecycler).getAdapter().getItemCount());
        // With no options, the options list is hidden as GONE rather than shown empty.
        assertEquals(View.GONE, sheet.findViewById(R.id.MainOptionsRecycler).getVisibility());
    }

    /**
     * Home & Kitchen's list in one column: each product is one row of the row's own views (the card's views hidden with
     * their container), the Table Lamp's old price is shown struck through and the Chef Knife (no discount) shows none;
     * on the details, the V8 phone (no discount) shows no old price and the frying pan (a discount) shows it struck through.
     */
    @Test
    public void aCategorysListInOneColumnShowsEachProductAsItsRowAndOnlyARealOldPrice() throws Exception {
        Activity pan = openFirstBestSeller();
        assertEquals("Non-stick Frying Pan", ((TextView) pan.findViewById(R.id.tvProdName)).getText().toString());
        TextView panOld = pan.findViewById(R.id.tvProdPriceBefor);
        await("the frying pan's old price not shown", panOld::isShown);
        // Tests only the strike-through bit of the paint flags, so other flags on the text do not
        // matter.
        assertTrue((panOld.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        Activity phone = openThePhone();
        // Gives the phone's details a second of main-looper time for the price views to settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(phone.findViewById(R.id.tvProdPriceAfter).isShown());
        assertFalse(phone.findViewById(R.id.tvProdPriceBefor).isShown());
        // Row 2 of the Categories sheet.
        Activity list = category(2); // Home & Kitchen
        RecyclerView products = filled(list, R.id.rvProducts);
        try {
            // Constants.isViewWithCatalog is a static toggle that layoutGrid flips. Tapping only
            // while it is false avoids flipping a list that is already in one column back to
            // columns.
            if (!Constants.isViewWithCatalog) click(list, R.id.layoutGrid); // one column
            await("the rows are not laid out", () -> {
                // 480 wide and 8000 tall so every row of the category fits. The wait ends once as
                // many children are laid out as the adapter holds.
                products.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
                products.layout(0, 0, 480, 8000);
                return products.getChildCount() == products.getAdapter().getItemCount();
            });
            View lamp = null, knife = null;
            for (int i = 0; i < products.getChildCount(); i++) {
                View row = products.getChildAt(i);
                // In one column each row hides the card container and shows the grid variants of
                // its views. The two assertions after this check that the grid name is the shown
                // one.
                assertEquals(View.GONE, row.findViewById(R.id.layoutContentOfCard).getVisibility());
                assertTrue(row.findViewById(R.id.tvProdNamegrid).isShown());
                assertFalse(row.findViewById(R.id.tvProdName).isShown());
                // Products are found by their shown name, not their position, so the order of the
                // list does not matter.
                String name = ((TextView) row.findViewById(R.id.tvProdNamegrid)).getText().toString();
                if (name.equals("Table Lamp")) lamp = row;
                if (name.equals("Chef Knife")) knife = row;
            }
            assertNotNull(lamp);
            assertNotNull(knife);
            TextView lampOld = lamp.findViewById(R.id.tvProdPriceBeforgrid);
            assertTrue(lampOld.isShown());
            // The struck-through old price must contain 640, the lamp's price before discount.
            assertTrue(lampOld.getText().toString().contains("640"));
            assertTrue((lampOld.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            // The knife has no discount, so both its old price and that price's currency label
            // stay hidden.
            assertFalse(knife.findViewById(R.id.tvProdPriceBeforgrid).isShown());
            assertFalse(knife.findViewById(R.id.currencybeforegrid).isShown());
        } finally {
            Constants.isViewWithCatalog = false; // the choice is static: the other tests' lists start in columns
        }
    }

    @Test
    public void searchListsMatchingProductsAndRemembersTheWord() throws Exception {
        click(main, R.id.header_search);
        Activity search = next(main, Fr_EG_MainCategoryActivity.class);
        await("search screen not shown", () -> search.findViewById(R.id.autoSearchAV) != null);
        EditText box = search.findViewById(R.id.autoSearchAV);
        box.setText("Jacket");
        // Simulates the keyboard's search key, which is how the box submits. Typing alone starts
        // no search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two products match the word.
        assertEquals(2, filled(search, R.id.rvProducts).getAdapter().getItemCount());
        // The word is kept in the preferences' recent-search list, read here through a fresh
        // PreferenceHelper.
        assertTrue(new PreferenceHelper(search).getRecentSearchList().contains("Jacket"));
    }

    /** Graphic Print T-Shirt opened from the search: size L tapped, not the preselected M, goes into the cart at its own price. */
    @Test
    public void theSizeTappedOnASearchedProductGoesIntoTheCartAtItsPrice() throws Exception {
        click(main, R.id.header_search);
        Activity search = next(main, Fr_EG_MainCategoryActivity.class);
        await("search screen not shown", () -> search.findViewById(R.id.autoSearchAV) != null);
        EditText box = search.findViewById(R.id.autoSearchAV);
        box.setText("Graphic");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Taps the card inside the first result row, which opens the product inside the search
        // screen.
        tap(filled(search, R.id.rvProducts).getChildAt(0).findViewById(R.id.myCardView));
        // Hands the search screen, now showing the product, to the size-and-cart check shared with
        // DefaultTemplateJobsTest.
        DefaultTemplateJobsTest.addsTheSecondValue(search);
    }

    /** The cart's coupon: an unknown code is refused with its message, then SAVE10 is applied with its discount. */
    @Test
    public void theCartsCouponRefusesAnUnknownCodeAndAppliesSave10() throws Exception {
        // Starts from an empty cart holding only the phone, so the coupon's discount comes from
        // the phone's 5,200 line.
        addThePhoneToTheCart();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_cart);
        filled(main, R.id.fragment_my_cart_recycler);
        // endtext on the cart opens the coupon dialog that the shared check drives.
        click(main, R.id.endtext);
        // The expected discount line is 10 % of 5,200, which is 520.
        DefaultTemplateJobsTest.refusesThenApplies(ShadowDialog.getLatestDialog(), "-520");
    }

    /** The coupon test's cart, its sum less SAVE10, then checkout up to the confirmation (cash on delivery). */
    View save10Confirmation() throws Exception {
        theCartsCouponRefusesAnUnknownCodeAndAppliesSave10();
        // 5,200 less 520 gives 4,680, formatted with a thousands comma.
        await("the cart's sum less SAVE10", () -> "4,680".equals(((TextView) main.findViewById(R.id.checkout_price)).getText().toString()));
        // Uses the two-argument walk because the cart is already shown. Row 0 is cash on delivery;
        // the confirmation step's view is returned.
        return step(checkoutUpToConfirm(0, ""), Fr_EG_FrConfirmation.class);
    }

    @Test
    public void signInFromTheHeaderStoresTheCustomer() throws Exception {
        signIn();
        // The email typed by signIn is what the preferences keep after the server's answer.
        assertEquals("demo@samplestore.example", new PreferenceHelper(main).getEmail());
    }

    /** Chooses a spinner's first entry after its prompt, once the entries are loaded. */
    private static void choose(Activity activity, int id) throws InterruptedException {
        Spinner spinner = activity.findViewById(id);
        // Position 0 is the prompt, so the spinner counts as filled only once it holds at least
        // one real entry after it.
        await(activity.getResources().getResourceEntryName(id) + " not filled", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        spinner.setSelection(1);
        // setSelection alone does not call the listener right away, so it is called directly with
        // position and id 1. Without that, spinners that depend on this choice (city after
        // country) would not load.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), 1, 1);
    }

    /** Signs the demo customer in through the header's person icon. */
    private void signIn() throws Exception {
        click(main, R.id.header_person);
        Activity signIn = next(main, Fr_EG_AcMainSignIn.class);
        await("sign-in form not shown", () -> signIn.findViewById(R.id.autoemail) != null);
        ((EditText) signIn.findViewById(R.id.autoemail)).setText("demo@samplestore.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        // btnServerLogin sends the typed credentials. The wait below ends once the server's answer
        // has been stored.
        click(signIn, R.id.btnServerLogin);
        PreferenceHelper helper = new PreferenceHelper(signIn);
        // A non-empty user id in the preferences marks the customer as signed in.
        await("customer not stored", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sign-in screen closes 200 ms later
        // The sign-in screen starts a new home. main is replaced so later clicks go to it.
        main = next(signIn, Fr_EG_MainActivityView.class);
    }

    /** Puts the V8 phone (a best seller without options or add-ons) into the cart from its details. */
    private void addThePhoneToTheCart() throws Exception {
        click(openThePhone(), R.id.btnSave);
        // Expects exactly one cart row, so it only holds when the cart starts empty.
        await("not added to the cart", () -> new DB_Cart_Adapter(main).openDB().getAllData().getCount() == 1);
    }

    /** Opens the V8 phone's details from the home's best sellers. */
    private Activity openThePhone() throws Exception {
        RecyclerView best = filled(main, R.id.rvBestSeller);
        // The phone is at adapter position 1. Scrolling and a fresh layout make sure its view
        // holder exists before findViewHolderForAdapterPosition is called, which would otherwise
        // return null.
        best.scrollToPosition(1);
        best.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        best.layout(0, 0, 1000, 1000);
        tap(best.findViewHolderForAdapterPosition(1).itemView);
        Activity details = next(main, Fr_EG_MainCategoryActivity.class);
        await("details not loaded", () -> details.findViewById(R.id.tvProdName) != null && ((TextView) details.findViewById(R.id.tvProdName)).length() > 0);
        // Guards the position: a change in the best sellers' order fails here instead of later in
        // the cart.
        assertEquals("Voltix V8 Phone", ((TextView) details.findViewById(R.id.tvProdName)).getText().toString());
        return details;
    }

    /**
     * Signs in, puts the phone into the cart and walks checkout from the cart's button through a new
     * address, the first shipping method, the payment method in the given row and a delivery slot,
     * up to the confirmation.
     */
    private Activity checkoutUpToConfirm(int paymentRow) throws Exception {
        // Signs in first, since the address step reads the email from the preferences.
        signIn();
        addThePhoneToTheCart();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_cart);
        filled(main, R.id.fragment_my_cart_recycler);
        return checkoutUpToConfirm(paymentRow, "");
    }

    /** Walks checkout from the cart shown, with the given note at the address step, up to the confirmation. */
    private Activity checkoutUpToConfirm(int paymentRow, String note) throws Exception {
        click(main, R.id.checkout);
        Activity payment = next(main, Fr_EG_AcMainPaymentView.class);
        // Country, city and province are chosen in this order, because each list loads only after
        // the one before it is chosen.
        choose(payment, R.id.et_country);
        choose(payment, R.id.et_city);
        choose(payment, R.id.et_provinces);
        ((EditText) payment.findViewById(R.id.et_FirstName)).setText("Demo");
        ((EditText) payment.findViewById(R.id.et_LastName)).setText("Customer");
        ((EditText) payment.findViewById(R.id.et_email)).setText(new PreferenceHelper(payment).getEmail());
        ((EditText) payment.findViewById(R.id.et_phone)).setText("1001234567");
        ((EditText) payment.findViewById(R.id.et_start_flat)).setText("Nile Street");
        ((EditText) payment.findViewById(R.id.et_notes)).setText(note);
        // next on the address form moves to the shipping step.
        click(payment, R.id.next);
        View shipping = step(payment, Fr_EG_FrShippingMethods.class);
        filled(shipping, R.id.shipping_method_recycler);
        // No shipping row is tapped, so the step goes on with the method it already has selected.
        tap(shipping.findViewById(R.id.next));
        View methods = step(payment, Fr_EG_FrPaymentView.class);
        // paymentRow picks the method: the tests use 0 for cash on delivery, 2 for a card that is
        // declined and 3 for the bank card page.
        tap(filled(methods, R.id.paymentMethodRecycler).getChildAt(paymentRow));
        tap(methods.findViewById(R.id.next));
        View confirmation = step(payment, Fr_EG_FrConfirmation.class);
        // The date field appears only once the delivery days have loaded.
        await("no delivery days", () -> confirmation.findViewById(R.id.date).getVisibility() == View.VISIBLE);
        tap(confirmation.findViewById(R.id.date));
        // Two days after today, so the chosen day is in the future.
        LocalDate day = LocalDate.now().plusDays(2);
        Fr_EG_FrConfirmation confirm = (Fr_EG_FrConfirmation) ((FragmentActivity) payment).getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        // Months are passed zero-based, as a DatePickerDialog listener receives them; a day in
        // March is passed as 2.
        confirm.onDateSet(null, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth()); // the day picked on the calendar
        // Choosing a day opens a dialog of times, and its first slot is taken.
        tap(filled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.timesRecylcer).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // a tap within 5 s of the last is ignored
        return payment;
    }

    private static void confirm(Activity payment) throws InterruptedException {
        // Waits for the confirmation step to be on top before tapping its confirm button.
        tap(step(payment, Fr_EG_FrConfirmation.class).findViewById(R.id.confirm));
    }

    @Test
    public void checkoutFromTheCartPlacesAnOrderThatTheOrdersListShowsAndCancels() throws Exception {
        Activity payment = checkoutUpToConfirm(0); // cash on delivery
        confirm(payment);
        // A placed order replaces the confirmation with the invoice step, which shows the order
        // number.
        View placed = step(payment, Fr_EG_FrPrintInvoice.class);
        String number = ((TextView) placed.findViewById(R.id.tvOrderNumber)).getText().toString();
        assertTrue(number.length() > 0);
        StoreApiTest.Got orderList = new StoreApiTest.Got();
        // Asks the server for page 1 of the customer's orders. The Got callback's await blocks
        // until the answer arrives.
        new GeneralPresenter(payment).getMyOrderList(1, false, orderList);
        // The order must be listed under its number with a delivery time, which shows the chosen
        // slot reached the server.
        assertTrue("delivery slot not kept", ((CustomerOrdersV2) orderList.await().data).getItems().stream()
                .anyMatch(order -> number.equals(order.getNumber()) && order.getDeliveryTime() != null));
        // Back from the invoice finishes the payment screen. The wait checks both that and that
        // the cart database is empty.
        payment.onBackPressed();
        await("cart not emptied", () -> payment.isFinishing() && new DB_Cart_Adapter(main).openDB().getAllData().getCount() == 0);

        Activity orders = next(main, 1, Fr_EG_AcMyOrderView.class);
        RecyclerView list = filled(orders, R.id.rvMyOrders);
        // The new order is expected in the first row of the orders list.
        assertEquals(number, ((TextView) list.getChildAt(0).findViewById(R.id.tvOrderNum)).getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.viewDetails));
        View details = step(orders, R.id.container, Fr_EG_FrOrderDetailsView.class);
        tap(details.findViewById(R.id.orderCancel));
        // The cancel button opens a reason dialog, which is then the latest dialog.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_notes)).setText("Ordered twice");
        tap(reason.findViewById(R.id.confirm));
        // The cancel button's text changes to "cancelled" once the server has accepted the
        // cancellation.
        await("order not cancelled", () -> ((TextView) details.findViewById(R.id.orderCancel)).getText().toString().equals("cancelled"));
    }

    /** A new customer's cart of the phone and two knives: both kept at their amounts through checkout, with the note, and the order in their list. */
    @Test
    public void aNewCustomersTwoProductsAreOrderedAtTheirAmountsWithTheNote() throws Exception {
        // A freshly registered customer has no earlier orders, which lets the orders list below be
        // checked for exactly one entry.
        register(); // a customer after the store's first: the orders list must be theirs
        addThePhoneToTheCart();
        click(main, R.id.header_search);
        Activity search = next(main, Fr_EG_MainCategoryActivity.class);
        await("search screen not shown", () -> search.findViewById(R.id.autoSearchAV) != null);
        ((EditText) search.findViewById(R.id.autoSearchAV)).setText("Knife");
        ((EditText) search.findViewById(R.id.autoSearchAV)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(filled(search, R.id.rvProducts).getChildAt(0).findViewById(R.id.myCardView));
        // The knife opens as a details fragment inside the search screen, not as a new activity.
        View knife = step(search, Fr_EG_FrProductDetailsView.class);
        await("knife not shown", () -> "Chef Knife".equals(((TextView) knife.findViewById(R.id.tvProdName)).getText().toString()));
        // One plus from the default quantity of 1 gives 2 knives.
        click(knife, R.id.plus_click);
        click(knife, R.id.btnSave);
        await("knives not added", () -> new DB_Cart_Adapter(main).openDB().getAllData().getCount() == 2);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_cart);
        RecyclerView cart = filled(main, R.id.fragment_my_cart_recycler);
        await("the cart does not list both", () -> cart.getAdapter().getItemCount() == 2);
        // Two knives give a line total of 700, so each costs 350.
        String[][] rows = {{"Voltix V8 Phone", "5,200", "1"}, {"Chef Knife", "700", "2"}}; // name, line total, quantity
        for (int row = 0; row < rows.length; row++) {
            View line = cart.getChildAt(row);
            assertEquals(rows[row][0], ((TextView) line.findViewById(R.id.product_name)).getText().toString());
            assertEquals(rows[row][1], ((TextView) line.findViewById(R.id.item_new_price)).getText().toString());
            assertEquals(rows[row][2], ((TextView) line.findViewById(R.id.item_count)).getText().toString());
        }
        // 5,200 for the phone plus 700 for the knives is 5,900.
        assertEquals("5,900", ((TextView) main.findViewById(R.id.checkout_price)).getText().toString());

        Activity payment = checkoutUpToConfirm(0, "Ring the bell twice"); // cash on delivery, standard delivery (40)
        View confirmation = step(payment, Fr_EG_FrConfirmation.class);
        // Waits for the adjustments the cart fetches, so the confirmation's totals are final.
        AppHost.settle(); // the cart's adjustments have come
        // 14 % of 5,900 is 826, and 5,900 + 40 shipping + 826 tax is 6,766.
        String[] amounts = {"5,900", "40", "826", "6,766"}; // 14 % tax; the total is what the order costs
        int[] fields = {R.id.subTotal, R.id.ship, R.id.tax, R.id.total};
        for (int i = 0; i < fields.length; i++) assertEquals(amounts[i], ((TextView) confirmation.findViewById(fields[i])).getText().toString());
        confirm(payment);
        String number = ((TextView) step(payment, Fr_EG_FrPrintInvoice.class).findViewById(R.id.tvOrderNumber)).getText().toString();
        // The note typed at the address step is read back from the server's record of the order.
        assertEquals("Ring the bell twice", AppHost.start().orderNote(number));
        payment.onBackPressed();
        await("cart not emptied", () -> payment.isFinishing() && new DB_Cart_Adapter(main).openDB().getAllData().getCount() == 0);

        Activity orders = next(main, 1, Fr_EG_AcMyOrderView.class);
        RecyclerView list = filled(orders, R.id.rvMyOrders);
        // Exactly one order, because the customer is new.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(number, ((TextView) list.getChildAt(0).findViewById(R.id.tvOrderNum)).getText().toString());
        PreferenceHelper helper = new PreferenceHelper(orders);
        // The list shows the amount without a thousands separator and with the currency code, for
        // example 6766 followed by the code.
        assertEquals("6766 " + helper.getchannelCurrencyCODE(), ((TextView) list.getChildAt(0).findViewById(R.id.totalAmount)).getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.viewDetails));
        View details = step(orders, R.id.container, Fr_EG_FrOrderDetailsView.class);
        // The details show the grouped total with the other currency string, and both products by
        // name. shows searches the whole view tree for each text.
        await("order details without the total or the products", () -> shows(details, "6,766 " + helper.getchannelCurrency()) && shows(details, "Voltix V8 Phone") && shows(details, "Chef Knife"));
    }

    @Test
    public void aQuantityRaisedInTheCartRaisesItsTotalAndBackLeavesTheCartForHome() throws Exception {
        addThePhoneToTheCart();
        BottomNavigationView bar = main.findViewById(R.id.navigation);
        bar.setSelectedItemId(R.id.navigation_cart);
        RecyclerView list = filled(main, R.id.fragment_my_cart_recycler);
        android.widget.TextView total = main.findViewById(R.id.checkout_price);
        // Waits for a digit from 1 to 9, so a total still empty or showing only zeros does not
        // count.
        await("no total", () -> total.getText().toString().matches(".*[1-9].*"));
        // Strips every non-digit, so 5,200 becomes 5200.
        long one = Long.parseLong(total.getText().toString().replaceAll("\\D", ""));
        tap(list.getChildAt(0).findViewById(R.id.plus_click));
        // One plus on the phone's row must double the total, for example 5200 to 10400.
        await("total not doubled", () -> Long.parseLong(total.getText().toString().replaceAll("\\D", "")) == 2 * one);
        View cart = null;
        // Finds the cart fragment's view among the home's fragments, because its key listener is
        // attached there.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof Fr_EG_FrMyCartView) cart = f.getView();
        // A back key-up sent to the cart's view should switch the bottom bar back to home, not
        // close the activity.
        cart.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        await("still on the cart", () -> bar.getSelectedItemId() == R.id.navigation_home);
    }

    @Test
    public void payingByStripeComesBackDeclinedAndCheckoutStaysOpen() throws Exception {
        Activity payment = checkoutUpToConfirm(2); // Stripe, whose stand-in declines every card
        confirm(payment);
        await("decline not shown", () -> "Your card was declined.".equals(ShadowToast.getTextOfLatestToast()));
        // After the decline the payment screen stays open and the phone is still the one row in
        // the cart.
        assertTrue(!payment.isFinishing() && new DB_Cart_Adapter(main).openDB().getAllData().getCount() == 1);
    }

    @Test
    public void aProductSeenAndComparedIsListedUnderCompareAndRecentlyViewed() throws Exception {
        // The compare button on the phone's details adds it to the compare list.
        click(openThePhone(), R.id.compare);
        // The sheet is opened from the home, which is still usable while the details activity also
        // exists.
        Activity compare = next(main, 0, Fr_EG_CompareActivity.class);
        assertEquals(1, filled(compare, R.id.compareRecycler).getAdapter().getItemCount());
        // Only opening the details put the phone on the recently viewed list.
        Activity recent = next(main, 2, Fr_EG_AcRecentViewedView.class);
        assertEquals(1, filled(recent, R.id.recentRecycler).getAdapter().getItemCount());
    }

    @Test
    public void settingsSwitchToArabicAndClearingTheDataStartsTheAppAfresh() throws Exception {
        Activity settings = next(main, 4, Fr_EG_AcSettingsView.class);
        // Entry 1 of the language spinner switches the app to Arabic.
        choose(settings, R.id.spLanguage);
        // The language change restarts the home, which is why the started intent is for
        // Fr_EG_MainActivityView.
        Intent arabic = AppHost.awaitStarted(settings);
        assertEquals(Fr_EG_MainActivityView.class.getName(), arabic.getComponent().getClassName());
        PreferenceHelper helper = new PreferenceHelper(main);
        assertEquals("ar_EG", helper.getlanguage());
        // The restarted home is checked for Arabic text by the check shared with
        // DefaultTemplateJobsTest.
        DefaultTemplateJobsTest.showsArabic(Fr_EG_MainActivityView.class, arabic);

        // Settings are opened again from the original home, which is still usable.
        settings = next(main, 4, Fr_EG_AcSettingsView.class);
        click(settings, R.id.layoutClearData);
        // tvYes confirms the clear-data question.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvYes);
        // Clearing the data starts the launcher again.
        assertEquals(Splash_View.class.getName(), AppHost.awaitStarted(settings).getComponent().getClassName());
        // The stored language is gone as well.
        assertNull(helper.getlanguage());
    }

    @Test
    public void settingsSendAProblemFromTheRateDialogAndARequestThatTheStoreTakes() throws Exception {
        Activity settings = next(main, 4, Fr_EG_AcSettingsView.class);
        click(settings, R.id.layoutRateApp);
        // reportIssue in the rate dialog leads to the problem form.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.reportIssue);
        // The shared check fills in and sends the problem on the screen just opened.
        DefaultTemplateJobsTest.sendsTheProblem(next(settings, SendProblemActivity.class));
        click(settings, R.id.layoutRequestsComplaints);
        DefaultTemplateJobsTest.sendsTheRequest(next(settings, RequestsComplaintsPage.class));
    }

    @Test
    public void theSignedInHeaderOpensTheProfileWhichSavesTheCustomersNewPhone() throws Exception {
        signIn();
        click(main, R.id.header_person);
        Activity profile = next(main, Fr_EG_AcProfileView.class);
        EditText phone = profile.findViewById(R.id.etTelephone);
        await("profile not loaded", () -> "Demo".equals(((EditText) profile.findViewById(R.id.etFirstName)).getText().toString()));
        phone.setText("1007654321");
        ((EditText) profile.findViewById(R.id.password)).setText("secret123");
        click(profile, R.id.btnSave);
        PreferenceHelper helper = new PreferenceHelper(profile);
        // The new phone must end up in the preferences.
        await("phone not saved", () -> "1007654321".equals(helper.getPhone()));

        // Reopening the profile from the header shows that the saved phone is loaded back, not
        // only kept on the old screen.
        click(main, R.id.header_person);
        Activity again = next(main, Fr_EG_AcProfileView.class);
        await("saved phone not loaded", () -> ((EditText) again.findViewById(R.id.etTelephone)).getText().toString().contains("1007654321"));
    }

    @Test
    public void signingOutFromTheMoreSheetForgetsTheCustomer() throws Exception {
        signIn();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        // Row 5 of the more sheet signs out.
        tap(filled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.appPagesList).getChildAt(5));
        // tvYes confirms the sign-out question.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvYes);
        PreferenceHelper helper = new PreferenceHelper(main);
        await("customer still signed in", () -> helper.getUser_ID() == null || helper.getUser_ID().isEmpty());
        // Once signed out, the header's person icon leads to sign-in rather than the profile,
        // which next checks.
        click(main, R.id.header_person);
        next(main, Fr_EG_AcMainSignIn.class);
    }

    @Test
    public void confirmingABankCardPaymentOpensFromEgyptsOwnMpgsPage() throws Exception {
        Activity payment = checkoutUpToConfirm(3); // Bank card
        confirm(payment);
        Activity page = next(payment, Fr_EG_MpgsWebViewActivity.class);
        // The page loads MyApplication.mpgs_url followed by payment/ and the cart id kept in the
        // preferences.
        assertEquals(MyApplication.mpgs_url + "payment/" + new PreferenceHelper(page).getCart_ID(), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void choosingAnInterestStoresItsTag() throws Exception {
        Activity interests = next(main, 3, Fr_EG_MyInterestsActivity.class);
        // Tapping the first tag stores it, leaving exactly one row in the tags database.
        tap(filled(interests, R.id.tagsRecycler).getChildAt(0));
        assertEquals(1, new DB_Tags_Adapter(interests).openDB().getAllData().getCount());
    }

    @Test
    public void aProductWithAChosenAddOnGoesIntoTheCart() throws Exception {
        Activity details = openFirstBestSeller();
        assertEquals("Non-stick Frying Pan", ((TextView) details.findViewById(R.id.tvProdName)).getText().toString());
        // The add-on list's first group holds its own list rvsub, and its first option is tapped.
        // Both lists are laid out by filled before being read.
        tap(filled(filled(details, R.id.recycler_view_addon).getChildAt(0), R.id.rvsub).getChildAt(0));
        click(details, R.id.btnSave);
        // The pan goes into the cart once an add-on is chosen.
        await("not added to the cart", () -> new DB_Cart_Adapter(main).openDB().getAllData().getCount() == 1);
    }

    @Test
    public void forgotPasswordFromTheSignInSendsTheResetRequest() throws Exception {
        click(main, R.id.header_person);
        Activity signIn = next(main, Fr_EG_AcMainSignIn.class);
        await("sign-in form not shown", () -> signIn.findViewById(R.id.forgot_password) != null);
        click(signIn, R.id.forgot_password);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText("demo@samplestore.example");
        // send submits the email in the reset dialog.
        tap(dialog.findViewById(R.id.send));
        // The dialog closes once the server has answered.
        await("reset request not answered", () -> !dialog.isShowing());
    }

    @Test
    public void aStoreSigningInByMobileVerifiesThePhoneBeforeFromEgyptsRegistration() throws Exception {
        // The flag is stored as the string true, set on the home's preferences before sign-in is
        // opened.
        new PreferenceHelper(main).setLoginByMobile("true"); // the store's setting, kept by the launcher
        click(main, R.id.header_person);
        Activity signIn = next(main, Fr_EG_AcMainSignIn.class);
        await("sign-in form not shown", () -> signIn.findViewById(R.id.sign_up_layout) != null);
        // With sign-in by mobile, sign-up leads to phone verification instead of the registration
        // form.
        click(signIn, R.id.sign_up_layout);
        Activity verify = next(signIn, PhoneVerificationActivity.class);
        // Eleven characters: 012 followed by the first 8 digits of the nano clock.
        String phone = "012" + String.valueOf(System.nanoTime()).substring(0, 8);
        ((EditText) verify.findViewById(R.id.etPhone)).setText(phone);
        click(verify, R.id.phoneBtnNext);
        StoreServer server = AppHost.start();
        // The stub server records the code it sent for each phone. The test waits for it and types
        // it into the code view.
        await("code not sent", () -> server.otp(phone) != null);
        ((TextView) verify.findViewById(R.id.otpView)).setText(server.otp(phone));
        click(verify, R.id.nextOtpClick);
        Activity register = next(verify, Fr_EG_FrRegisterView.class);
        // Registration opens with the verified phone already filled in.
        assertEquals(phone, ((EditText) register.findViewById(R.id.etPhone)).getText().toString());
        ((EditText) register.findViewById(R.id.etFirstName)).setText("Mona");
        ((EditText) register.findViewById(R.id.et_LastName)).setText("Adel");
        ((EditText) register.findViewById(R.id.autoemail)).setText("mona" + phone + "@example.com");
        ((EditText) register.findViewById(R.id.etPassord)).setText("phone123");
        ((EditText) register.findViewById(R.id.etRePassword)).setText("phone123");
        ((CheckBox) register.findViewById(R.id.terms_check_box)).setChecked(true);
        click(register, R.id.btnSave);
        PreferenceHelper helper = new PreferenceHelper(register);
        await("not registered", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // the customer is kept 200 ms after the answer
            return helper.getUser_ID() != null && !helper.getUser_ID().isEmpty();
        });
        main = next(register, Fr_EG_MainActivityView.class);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        tap(filled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.appPagesList).getChildAt(5)); // sign out
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvYes);
        // helper was made on the registration screen but reads the same stored preferences.
        await("customer still signed in", () -> helper.getUser_ID() == null || helper.getUser_ID().isEmpty());
        click(main, R.id.header_person);
        Activity again = next(main, Fr_EG_AcMainSignIn.class);
        await("sign-in form not shown", () -> again.findViewById(R.id.autoemail) != null);
        ((EditText) again.findViewById(R.id.autoemail)).setText(phone);
        ((EditText) again.findViewById(R.id.password)).setText("phone123");
        click(again, R.id.btnServerLogin);
        await("not signed in by the verified phone", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
    }

    @Test
    public void registeringFromTheSignInSignsTheNewCustomerIn() throws Exception {
        register();
    }

    /** Registers a new customer from the header's sign-in, who is then signed in on the home. */
    private void register() throws Exception {
        click(main, R.id.header_person);
        Activity signIn = next(main, Fr_EG_AcMainSignIn.class);
        await("sign-in form not shown", () -> signIn.findViewById(R.id.sign_up_layout) != null);
        click(signIn, R.id.sign_up_layout);
        Activity register = next(signIn, Fr_EG_FrRegisterView.class);
        // The nano clock makes the email unique, so the server sees a new customer on every run.
        String email = "salma" + System.nanoTime() + "@example.com";
        ((EditText) register.findViewById(R.id.etFirstName)).setText("Salma");
        ((EditText) register.findViewById(R.id.et_LastName)).setText("Adel");
        ((EditText) register.findViewById(R.id.autoemail)).setText(email);
        ((EditText) register.findViewById(R.id.etPassord)).setText("first123");
        ((EditText) register.findViewById(R.id.etRePassword)).setText("first123");
        ((CheckBox) register.findViewById(R.id.terms_check_box)).setChecked(true);
        click(register, R.id.btnSave);
        PreferenceHelper helper = new PreferenceHelper(register);
        await("not registered", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // the customer is kept 200 ms after the answer
            // Waits until the stored email is this new one and a user id exists, so an earlier
            // customer left in the preferences cannot pass the check.
            return email.equals(helper.getEmail()) && helper.getUser_ID() != null && !helper.getUser_ID().isEmpty();
        });
        // Registration starts a new home, which becomes main.
        main = next(register, Fr_EG_MainActivityView.class);
    }

    @Test
    public void theMoreSheetOpensAStaticPage() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        // pagesList in the more sheet lists the store's static pages.
        tap(filled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.pagesList).getChildAt(0));
        Activity page = next(main, Fr_EG_AcStaticPagesDetails.class);
        // The page code the sheet passed in pageDetails is what the loaded URL must end with.
        String code = page.getIntent().getStringExtra("pageDetails");
        String url = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
        assertTrue(url.endsWith("/en_US/mobile/page/" + code));
        // Fetches the loaded URL outside the app and expects a paragraph tag in its body.
        assertTrue("the page has not its content", new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("<p>"));
    }

    /** The store's pop-up and the home's banners open their collections with all their products, not only the best sellers. */
    @Test
    public void thePopUpAndTheBannersListAllTheirCollectionsProducts() throws Exception {
        // The pop-up is the latest alert dialog, the one shown when the home opened.
        AlertDialog popUp = ShadowAlertDialog.getLatestAlertDialog(); // shown as the home opened: the winter sale, outerwear
        // The tap goes to the title's parent, the view that handles the click.
        tap((View) popUp.findViewById(R.id.popTitle).getParent());
        // The pop-up opens the default layout's MainCategoryActivity, not the from_egypt one.
        Activity sale = next(main, MainCategoryActivity.class);
        await("not both jackets listed", () -> count(sale, R.id.rvProducts) == 2);
        ViewPager banners = main.findViewById(R.id.banner_view_pager);
        await("no banners", () -> banners.getAdapter() != null && banners.getChildCount() > 0);
        tap(banners.getChildAt(0).findViewById(R.id.bannerImage)); // the winter collection: outerwear
        Activity winter = next(main, Fr_EG_MainCategoryActivity.class);
        await("not both jackets listed", () -> count(winter, R.id.rvProducts) == 2);
        // Moves to page 2 without animation so the pager can create that page during the idle.
        banners.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the last child, the page brought in by moving to item 2.
        tap(banners.getChildAt(banners.getChildCount() - 1).findViewById(R.id.bannerImage)); // cook better: cookware
        Activity kitchen = next(main, Fr_EG_MainCategoryActivity.class);
        await("not the pan and the knife listed", () -> count(kitchen, R.id.rvProducts) == 2);
    }

    private static int count(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Returns 0 while the list or its adapter is missing, so await keeps polling instead of
        // throwing.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theProfilesAddressBookListsANewAddress() throws Exception {
        signIn();
        click(main, R.id.header_person);
        Activity profile = next(main, Fr_EG_AcProfileView.class);
        click(profile, R.id.addressBook);
        Activity book = next(profile, AcAddressBookView.class);
        click(book, R.id.addAddress);
        choose(book, R.id.et_country);
        choose(book, R.id.et_city);
        choose(book, R.id.et_provinces);
        // A unique street, so the match below cannot be an address saved by an earlier run.
        String street = "Street " + System.nanoTime();
        ((EditText) book.findViewById(R.id.etFirstName)).setText("Home");
        ((EditText) book.findViewById(R.id.et_LastName)).setText("Address");
        ((EditText) book.findViewById(R.id.etPhone)).setText("1001234567");
        ((EditText) book.findViewById(R.id.et_start_flat)).setText(street);
        click(book, R.id.btnSave);
        await("address not listed", () -> {
            RecyclerView list = book.findViewById(R.id.addressesList);
            // A list without an adapter has not loaded yet, so the wait continues.
            if (list.getAdapter() == null) return false;
            // 3000 tall so every saved address is laid out before the rows are searched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 3000);
            for (int row = 0; row < list.getChildCount(); row++) if (shows(list.getChildAt(row), street)) return true;
            return false;
        });
    }

    /** Whether a text in the view's tree contains the given text. */
    private static boolean shows(View view, String text) {
        // Matches any text view whose text contains the given text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        // Walks child views depth first and stops at the first match. A view that is neither a
        // TextView nor a ViewGroup gives false.
        if (view instanceof android.view.ViewGroup)
            for (int child = 0; child < ((android.view.ViewGroup) view).getChildCount(); child++)
                if (shows(((android.view.ViewGroup) view).getChildAt(child), text)) return true;
        return false;
    }

    @Test
    public void aSizeChartLinkOpensInTheCustomMenuWebView() throws Exception {
        Intent link = new Intent().putExtra("intent_type", "Sizechart").putExtra("intent_URL_URI", "https://forms.example/size-chart");
        // The extras name a size-chart link. Delivering them through onNewIntent makes the home
        // start the custom web view.
        main.onNewIntent(link);
        Activity web = next(main, CustomMenuWebViewActivity.class);
        assertEquals("https://forms.example/size-chart", shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    /** At checkout the second of two saved addresses is chosen, then the first is deleted: the chosen one stays marked. */
    @Test
    public void deletingASavedAddressBeforeTheChosenOneKeepsTheChosenOneMarked() throws Exception {
        register(); // a customer with no saved address yet
        click(main, R.id.header_person);
        Activity profile = next(main, Fr_EG_AcProfileView.class);
        click(profile, R.id.addressBook);
        Activity book = next(profile, AcAddressBookView.class);
        click(book, R.id.addAddress);
        choose(book, R.id.et_country);
        choose(book, R.id.et_city);
        choose(book, R.id.et_provinces);
        for (String street : new String[]{"First Street", "Second Street"}) {
            ((EditText) book.findViewById(R.id.etFirstName)).setText("Home");
            ((EditText) book.findViewById(R.id.et_LastName)).setText("Address");
            ((EditText) book.findViewById(R.id.etPhone)).setText("1001234567");
            ((EditText) book.findViewById(R.id.et_start_flat)).setText(street);
            click(book, R.id.btnSave);
            // The form clears after each save, so an empty street field means the address was
            // saved and the form is ready for the next one.
            await(street + " not saved", () -> ((EditText) book.findViewById(R.id.et_start_flat)).length() == 0);
        }
        addThePhoneToTheCart();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_cart);
        filled(main, R.id.fragment_my_cart_recycler);
        click(main, R.id.checkout);
        Activity payment = next(main, Fr_EG_AcMainPaymentView.class);
        // The saved addresses appear on the payment screen's address list.
        RecyclerView saved = filled(payment, R.id.address_recycler);
        await("not both addresses listed", () -> saved.getAdapter().getItemCount() == 2);
        await("countries not loaded", () -> ((Spinner) payment.findViewById(R.id.et_country)).getAdapter() != null); // choosing fills them in
        // Choosing row 1 makes Second Street the chosen address.
        tap(row(saved, 1));
        // Deletes First Street, the row before the chosen one.
        tap(row(saved, 0).findViewById(R.id.delete));
        // After the delete, one row remains. It must show Second Street and have a background
        // filled with selected_fill, which shows it is still marked as chosen.
        await("the chosen address is not the one marked", () -> saved.getAdapter().getItemCount() == 1
                && shows(row(saved, 0), "Second Street")
                && ((android.graphics.drawable.GradientDrawable) row(saved, 0).findViewById(R.id.main).getBackground()).getColor().getDefaultColor() == payment.getColor(R.color.selected_fill));
    }

    /** The row at that position of a list, scrolled to and laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolls first so the position is among the rows the layout binds. Without a holder for
        // it, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Plus on the frying pan before an add-on is chosen adds nothing, so a minus after it leaves the count and total shown. */
    @Test
    public void plusBeforeAnAddOnIsChosenLeavesTheCountAndTotalAsShown() throws Exception {
        Activity pan = openFirstBestSeller();
        // count and total are read from the pan's details before any tap.
        TextView count = pan.findViewById(R.id.item_count), total = pan.findViewById(R.id.tvTotallPrice);
        String shown = total.getText().toString();
        // Without a chosen add-on the plus taps change nothing. If they counted, 1 would go to 3
        // and the minus would leave 2.
        click(pan, R.id.plus_click);
        click(pan, R.id.plus_click);
        click(pan, R.id.minus_click);
        assertEquals("1", count.getText().toString());
        // The total text must be exactly what it was before the taps.
        assertEquals(shown, total.getText().toString());
    }

    /** The home's location request, asked on the first touch no view takes, comes back interrupted (no results): the home stays open. */
    @Test
    public void anInterruptedLocationRequestLeavesTheHomeOpen() {
        // A down event at (10, 10) with no view taking it reaches the home's onTouchEvent, which
        // asks for the location permission.
        main.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertNotNull(shadowOf(main).getLastRequestedPermission());
        // Empty permission and result arrays are what an interrupted request returns.
        main.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertFalse(main.isFinishing());
    }
}
