/*
 * Drives the default template (template 0) of the store app end to end under Robolectric against a
 * stub store server. Before each test, Splash_View must start a home intent, which tests reopen as
 * the home screen. Screens are opened with open() and driven with click, press, tap or tapText,
 * each of which first advances the main looper's clock one second. Results are polled with
 * await(), which idles the main looper until a condition holds or five seconds pass. The cart
 * lives in DB_Cart_Adapter's database and the customer in PreferenceHelper, so helpers such as
 * newCart, signIn and register change state that later steps of the same test see. After each
 * test, pending work is settled and the server is set to template 4.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.store.businessboomers.telbenor.comman.RequestsComplaintsPage;
import com.store.businessboomers.telbenor.comman.SendProblemActivity;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.default_layout.views.ui.AcSearchResultView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.FrConfirmation;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.FrPaymentView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.FrPrintInvoice;
import com.store.businessboomers.telbenor.default_layout.views.ui.my_orders.AcMyOrderView;
import com.store.businessboomers.telbenor.default_layout.views.ui.my_orders.FrOrderDetailsView;
import com.store.businessboomers.telbenor.comman.components.InvoiceWebView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.FrShippingMethods;
import com.store.businessboomers.telbenor.default_layout.views.ui.home.AcStaticPagesDetails;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.frDelivery.FrDeliverToView;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.AcMainSignIn;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.FrRegisterView;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.PhoneVerificationActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcAddressBookView;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.MyInterestsActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcRecentViewedView;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcCompareProduct;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcWishListView;
import com.store.businessboomers.telbenor.default_layout.views.ui.profile.AcProfileView;
import com.store.businessboomers.telbenor.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubhost.AppHost;
import stubserver.StoreServer;

/** The default template's jobs, walked from the launcher through its own screens. */
@RunWith(RobolectricTestRunner.class)
public class DefaultTemplateJobsTest {
    /**
     * Stub store server returned by AppHost.start(); tests switch its template with setTemplate to
     * change which template the launcher loads.
     */
    private StoreServer server;
    /**
     * The intent Splash_View started. putExtra changes this same object, so an "order_complete"
     * extra added in a test stays on it for later opens in that test.
     */
    private Intent home;

    /** Every job starts at the launcher, which loads the store identity (template 0) and names the home. */
    @Before
    public void start() throws Exception {
        server = AppHost.start();
        server.setTemplate(0);
        // Runs the launcher through its whole setup and waits for the screen it starts; a null
        // result means the launcher never left the splash.
        home = AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get());
        assertNotNull("Splash_View opened no screen", home);
    }

    @After
    public void back() throws Exception {
        // Lets outstanding background work finish before the server's template is changed, so a
        // late answer is not served under the next template.
        AppHost.settle();
        server.setTemplate(4);
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms against a deadline of 5000 ms. The condition is checked first, so a
        // state that already holds returns without idling. Otherwise the main looper runs its
        // queued tasks before the next check.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            // Fails once the deadline passes, adding the latest toast to the message, since
            // screens report server errors that way.
            assertTrue(what + ", last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views exist and its first requests have been sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static int items(Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        // Returns 0 for a missing list or one without an adapter yet, so await conditions can be
        // polled before the screen has built the list.
        return r == null || r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    @Test
    public void launcherOpensTheDefaultHomeWithItsSectionsAndStaticPages() throws Exception {
        assertEquals(0, MyApplication.templateNumber);
        assertEquals(MainActivityView.class.getName(), home.getComponent().getClassName());
        MainActivityView main = open(MainActivityView.class, home);
        // Both the new-arrivals row and the category row must be filled from the server before the
        // drawer is checked.
        await("home sections", () -> items(main, R.id.rvNewArrival) > 0 && items(main, R.id.categoryRecycler) > 0);
        // The stub store serves exactly four static pages, and the drawer must list all of them.
        await("static pages in the drawer", () -> items(main, R.id.pagesList) == 4);
        click(main, R.id.header_menu);
        tap(main, R.id.pagesList, 0);
        Intent page = AppHost.awaitStarted(main);
        assertNotNull("no static page opened", page);
        AcStaticPagesDetails details = open(AcStaticPagesDetails.class, page);
        String url = shadowOf((WebView) details.findViewById(R.id.webView1)).getLastLoadedUrl();
        // The page's web view must load the store's /mobile/page/ path ending in the page
        // identifier carried by the "pageDetails" extra.
        assertTrue(url, url.endsWith("/mobile/page/" + page.getStringExtra("pageDetails")));
    }

    @Test
    public void theHomeBannersCollectionListsAllItsProducts() throws Exception {
        MainActivityView main = open(MainActivityView.class, home);
        ViewPager banners = main.findViewById(R.id.banner_view_pager);
        // Banner pages are added only after the server answers, so the pager's child count is
        // polled.
        await("banners", () -> banners.getChildCount() > 0);
        press(banners.getChildAt(0), R.id.bannerImage); // the first: the winter collection, outerwear
        Intent next = AppHost.awaitStarted(main);
        assertNotNull("no collection opened", next);
        MainCategoryActivity list = open(MainCategoryActivity.class, next);
        // The collection screen must list both products of that collection, neither more nor
        // fewer.
        await("both jackets", () -> items(list, R.id.rvProducts) == 2);
    }

    /** Clicks as a user would, past the screens' 500 ms double-click guard (the test clock starts near 0). */
    static void click(Activity a, int id) {
        // Idling also runs tasks already queued on the main thread, so the view is clicked in the
        // state the screen has reached by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
    }

    /** Taps a list row (laid out first, as the screen would be). */
    static void tap(Activity a, int list, int row) {
        RecyclerView r = a.findViewById(list);
        // A RecyclerView makes row holders only once measured and laid out. Without this,
        // findViewHolderForAdapterPosition gives null and the click fails with a
        // NullPointerException.
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only rows that fit in the 480 by 800 px frame exist, so row must be on that first
        // screen.
        r.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    static Intent page(String type, String code) {
        // Builds the intent for MainCategoryActivity. "productDetails" carries the kind of screen
        // ("productDetails" or "Category"), and the code is used both as the product or category
        // code and as the "tittle" extra.
        return new Intent().putExtra("productDetails", type).putExtra("product_code", code).putExtra("tittle", code);
    }

    static int cartRows(Activity a) {
        // Each call opens the cart database anew and counts every row. The cursor is closed by
        // try-with-resources, while the opened adapter is left as it is.
        DB_Cart_Adapter db = new DB_Cart_Adapter(a).openDB();
        try (Cursor c = db.getAllData()) {
            return c.getCount();
        }
    }

    @Test
    public void productDetailsAddsToTheCartAndCheckoutNeedsASignedInCustomer() throws Exception {
        MainCategoryActivity details = open(MainCategoryActivity.class, page("productDetails", "PHN-V8"));
        await("product loaded", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        // The count is taken first, so the test does not depend on the cart being empty when it
        // starts.
        int before = cartRows(details);
        click(details, R.id.btnSave);
        await("added to cart", () -> cartRows(details) == before + 1);
        MainCategoryActivity knife = open(MainCategoryActivity.class, page("productDetails", "CK-KNIFE"));
        await("knife loaded", () -> ((TextView) knife.findViewById(R.id.tvProdName)).getText().length() > 0);
        click(knife, R.id.btnSave);
        await("knife added to cart", () -> cartRows(knife) == before + 2);
        MainActivityView main = open(MainActivityView.class, home.putExtra("order_complete", "visit_cart"));
        await("cart lists both", () -> items(main, R.id.fragment_my_cart_recycler) == before + 2);
        // The cart total is the two lines' prices added, 5,200 + 350 = 5,550, formatted with a
        // thousands separator.
        assertEquals("5,550", ((TextView) main.findViewById(R.id.checkout_price)).getText().toString()); // 5,200 and 350
        click(main, R.id.checkout);
        await("guest refused", () -> main.getString(R.string.log_in_first).equals(ShadowToast.getTextOfLatestToast()));
        // A refused guest must not have started any screen; getNextStartedActivity also consumes
        // the recorded intent.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Signing in changes the stored customer that the already open home reads when checkout is
        // pressed again.
        signIn();
        click(main, R.id.checkout);
        Intent next = AppHost.awaitStarted(main);
        assertNotNull("checkout opened nothing, last toast: " + ShadowToast.getTextOfLatestToast(), next);
        AcMainPaymentView payment = open(AcMainPaymentView.class, next);
        // Checkout's first step must be the delivery address fragment in the payment screen's
        // content container.
        await("delivery step", () -> payment.getSupportFragmentManager().findFragmentById(R.id.contentFragment) instanceof FrDeliverToView);
    }

    /** A short category's list lays its first product out on a phone's first screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void categoryListsItsProductsAndAnOutOfStockProductIsNotAdded() throws Exception {
        MainCategoryActivity list = open(MainCategoryActivity.class, page("Category", "outerwear"));
        // The category code "outerwear" holds two products on the stub server.
        await("category products", () -> items(list, R.id.rvProducts) == 2);
        RecyclerView products = list.findViewById(R.id.rvProducts);
        await("first product laid out", () -> products.getChildCount() > 0);
        int[] at = new int[2];
        products.getChildAt(0).getLocationInWindow(at);
        int height = list.getWindow().getDecorView().getHeight();
        // Compares the first row's top edge in window coordinates with the window height on a 360
        // by 640 dp screen. A top edge at or below the height means the row starts off screen.
        assertTrue("first product at " + at[1] + " px, below the screen's " + height, at[1] < height);
        MainCategoryActivity details = open(MainCategoryActivity.class, page("productDetails", "JKT-DENIM"));
        await("product loaded", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        int before = cartRows(details);
        click(details, R.id.btnSave);
        // JKT-DENIM is out of stock. The add must be refused with that toast and leave the row
        // count as it was.
        await("out of stock", () -> details.getString(R.string.no_item_in_stock).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, cartRows(details));
    }

    /**
     * T-Shirts: Graphic Print (180, no discount) shows no old price, Basic Cotton (150, was 199) shows 199 struck
     * through, in the list row (the card's or the row's views, whichever the list shows, the other part hidden) and
     * on the details page.
     */
    @Test
    public void onlyADiscountedProductShowsItsOldPriceStruckThroughInTheListAndOnItsPage() throws Exception {
        MainCategoryActivity list = open(MainCategoryActivity.class, page("Category", "t-shirts"));
        await("t-shirts listed", () -> items(list, R.id.rvProducts) == 2);
        RecyclerView rows = list.findViewById(R.id.rvProducts);
        // Laid out at 480 by 800 px so that both rows get holders before their views are read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        for (int i = 0; i < 2; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // Each row holds both a card layout and a list layout. Whichever is visible decides
            // which ids hold the name and the old price, and the other layout must be GONE.
            boolean card = row.findViewById(R.id.layoutContentOfCard).getVisibility() == View.VISIBLE;
            assertEquals(View.GONE, row.findViewById(card ? R.id.layoutContentOfCardList : R.id.layoutContentOfCard).getVisibility());
            String name = ((TextView) row.findViewById(card ? R.id.tvProdName : R.id.tvProdNamegrid)).getText().toString();
            TextView old = row.findViewById(card ? R.id.tvProdPriceBefor : R.id.tvProdPriceBeforgrid);
            if (name.equals("Graphic Print T-Shirt")) {
                // isShown is false when the view or any parent is not visible, so a hidden old
                // price passes whichever part hides it.
                assertFalse(name, old.isShown());
            } else {
                assertEquals("Basic Cotton T-Shirt", name);
                assertTrue(name, old.isShown());
                assertEquals("199", old.getText().toString());
                // Tests the strike-through bit in the paint flags. Other flags may be set too, so
                // equality would be too strict.
                assertTrue((old.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            }
        }
        MainCategoryActivity graphic = open(MainCategoryActivity.class, page("productDetails", "TSH-GRAPHIC"));
        await("graphic loaded", () -> ((TextView) graphic.findViewById(R.id.tvProdName)).getText().length() > 0);
        assertFalse(graphic.findViewById(R.id.tvProdPriceBefor).isShown());
        MainCategoryActivity basic = open(MainCategoryActivity.class, page("productDetails", "TSH-BASIC"));
        await("basic loaded", () -> ((TextView) basic.findViewById(R.id.tvProdName)).getText().length() > 0);
        TextView old = basic.findViewById(R.id.tvProdPriceBefor);
        assertTrue(old.isShown());
        // The details page may add text after the number, such as a currency, so only the start is
        // compared.
        assertTrue(old.getText().toString(), old.getText().toString().startsWith("199"));
        assertTrue((old.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    /** Size L tapped on Graphic Print T-Shirt, not the preselected M, goes into the cart at its own price. */
    @Test
    public void theSizeTappedOnTheDetailsGoesIntoTheCartAtItsPrice() throws Exception {
        MainCategoryActivity details = open(MainCategoryActivity.class, page("productDetails", "TSH-GRAPHIC"));
        await("product loaded", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        addsTheSecondValue(details);
    }

    /** Taps the first option's second value on a details screen, adds it and finds it in the cart at its own price. */
    static void addsTheSecondValue(Activity details) throws Exception {
        // The default details screen shows the total in tvTotallPrice, and size L of TSH-GRAPHIC
        // costs 180.
        addsTheSecondValue(details, R.id.tvTotallPrice, "180");
    }

    /** As above, on a details screen that shows the price as that text in that view. */
    static void addsTheSecondValue(Activity details, int price, String shown) throws Exception {
        // The options list is filled after the product loads. Its first row is tapped to open its
        // values, whose nested list is then searched for "L".
        await("options", () -> items(details, R.id.recycler_view) > 0);
        tap(details, R.id.recycler_view, 0);
        RecyclerView values = ((RecyclerView) details.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvProductOptions);
        tapText(values, "L");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown, ((TextView) details.findViewById(price)).getText().toString());
        // Choosing a size must leave the quantity at 1.
        assertEquals("1", ((TextView) details.findViewById(R.id.item_count)).getText().toString());
        click(details, R.id.btnSave);
        // Exactly one cart row is expected, so this helper relies on the cart being empty
        // beforehand.
        await("added to cart", () -> cartRows(details) == 1);
        DB_Cart_Adapter db = new DB_Cart_Adapter(details).openDB();
        try (Cursor c = db.getAllData()) {
            c.moveToFirst();
            // The cart row's code is the product code with the chosen value appended (TSH-GRAPHIC
            // plus -L), and its stored price is the size's 180.
            assertEquals("TSH-GRAPHIC-L", c.getString(c.getColumnIndex("product_code")));
            assertEquals(180, c.getInt(c.getColumnIndex("product_new_price")));
        }
    }

    /** The cart's coupon: an unknown code is refused with its message, then SAVE10 is applied with its discount. */
    @Test
    public void cartCouponRefusesAnUnknownCodeAndAppliesSave10() throws Exception {
        MainCategoryActivity details = open(MainCategoryActivity.class, page("productDetails", "PHN-V8"));
        await("product loaded", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        click(details, R.id.btnSave);
        await("added to cart", () -> cartRows(details) == 1);
        MainActivityView main = open(MainActivityView.class, home.putExtra("order_complete", "visit_cart"));
        await("cart lists it", () -> items(main, R.id.fragment_my_cart_recycler) == 1);
        // The text under the cart opens the coupon dialog, read back as the latest dialog. SAVE10
        // takes 10 % of 5,200, giving -520.
        click(main, R.id.endtext);
        refusesThenApplies(ShadowDialog.getLatestDialog(), "-520");
    }

    /**
     * SAVE10 on the phone (520 off 5,200), then standard delivery and cash on delivery, in every template: the cart's sum
     * is the discounted line's, and the confirmation's total is what the placed order costs (4,680 + 40 + 14 % tax).
     */
    @Test
    public void save10sDiscountIsInTheCartAndInTheConfirmationsTotalInEveryTemplate() throws Exception {
        // The other templates' test classes are built by hand here rather than run by JUnit, so
        // their own launcher setup has to be called before each.
        TemplateOneJobsTest one = new TemplateOneJobsTest(); // its checkout signs the customer in, whom the other templates keep
        one.startFromTheLauncher();
        // Template one's checkout, given null, runs up to its confirmation with SAVE10 and cash on
        // delivery; costs then checks the amounts and empties the cart.
        costs(TemplateOneJobsTest.confirmation(TemplateOneJobsTest.save10(one.checkout(null)), "Cash on delivery"));
        // Reruns this class's own @Before, putting the server back on template 0 and launching
        // again before the default template's run.
        start();
        costs(save10Confirmation());
        TemplateTwoJobsTest two = new TemplateTwoJobsTest();
        two.startFromTheLauncher();
        costs(two.save10Confirmation());
        TemplateThreeJobsTest three = new TemplateThreeJobsTest();
        three.startFromTheLauncher();
        costs(three.save10Confirmation());
        TemplateFourJobsTest four = new TemplateFourJobsTest();
        // Template four's setup method is called start rather than startFromTheLauncher.
        four.start();
        costs(four.save10Confirmation());
        FromEgyptJobsTest fromEgypt = new FromEgyptJobsTest();
        fromEgypt.startFromTheLauncher();
        costs(fromEgypt.save10Confirmation());
    }

    /** The coupon test's cart, its sum less SAVE10, then checkout up to the confirmation. */
    View save10Confirmation() throws Exception {
        // Reuses the coupon test, which leaves one phone in the cart with SAVE10 applied.
        cartCouponRefusesAnUnknownCodeAndAppliesSave10();
        // home still carries the "order_complete" extra added inside the coupon test, so this
        // again opens on the cart.
        MainActivityView main = open(MainActivityView.class, home);
        // 5,200 less SAVE10's 520 is 4,680.
        await("the cart's sum less SAVE10", () -> "4,680".equals(((TextView) main.findViewById(R.id.checkout_price)).getText().toString()));
        click(main, R.id.checkout);
        return toConfirmation(open(AcMainPaymentView.class, AppHost.awaitStarted(main)), "Cash on delivery");
    }

    /** The confirmation's subtotal, discount, tax, delivery and total; then the app forgets that cart, as the next template starts its own. */
    static void costs(View confirmation) throws Exception {
        AppHost.settle(); // the cart's adjustments have come
        // Worked through: subtotal 5,200, discount -520, tax 14 % of 4,680 = 655.2, shown as 655,
        // delivery 40, total 4,680 + 40 + 655 = 5,375. The tax is taken on the discounted amount
        // without delivery. The arrays are parallel, so amounts[i] is the text of fields[i].
        String[] amounts = {"5,200", "-520", "655", "40", "5,375"};
        int[] fields = {R.id.subTotal, R.id.couponNumb, R.id.tax, R.id.ship, R.id.total};
        for (int i = 0; i < fields.length; i++) assertEquals(amounts[i], ((TextView) confirmation.findViewById(fields[i])).getText().toString());
        // Clears the cart on the confirmation's context so the next template's run starts without
        // this order.
        newCart(confirmation.getContext());
    }

    /** The app forgets its cart, as the next template starts its own. */
    static void newCart(Context context) {
        // Both stores are cleared: the order kept in preferences and every row of the cart
        // database.
        new PreferenceHelper(context).clearOrder();
        new DB_Cart_Adapter(context).openDB().clear();
    }

    /** The phone, then Puffer Jacket with its Matching scarf: the cart lists the scarf once, under the jacket's line only, here, in from_egypt (whose cart crashed on a line without add-ons) and in template three. */
    @Test
    public void anAddOnIsListedUnderItsOwnLineOfTheCart() throws Exception {
        // Runs the default template with the intent the launcher gave in setup.
        theScarfIsUnderTheJacket(MainCategoryActivity.class, MainActivityView.class, home);
        newCart(RuntimeEnvironment.getApplication());
        // Switching templates needs a fresh launch of Splash_View, whose started intent becomes
        // the home for that template.
        server.setTemplate(5);
        theScarfIsUnderTheJacket(Fr_EG_MainCategoryActivity.class, Fr_EG_MainActivityView.class, AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get()));
        newCart(RuntimeEnvironment.getApplication());
        server.setTemplate(3); // whose cart listed the scarf twice
        theScarfIsUnderTheJacket(Three_MainCategoryActivity.class, Three_MainActivityView.class, AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get()));
    }

    /** Both from their details screens (of that class, as a product card opens them), then the cart (in that home) and its two lines. */
    static void theScarfIsUnderTheJacket(Class<? extends Activity> details, Class<? extends Activity> home, Intent launched) throws Exception {
        // The phone goes in first with no add-ons, so the cart has a line without add-ons ahead of
        // the jacket's line.
        for (String code : new String[]{"PHN-V8", "JKT-PUFFER"}) {
            Activity product = open(details, page("productDetails", code));
            await(code + " loaded", () -> ((TextView) product.findViewById(R.id.tvProdName)).getText().length() > 0);
            if (code.startsWith("JKT")) {
                await("add-ons", () -> items(product, R.id.recycler_view_addon) > 0);
                // Tapping the add-on row lays the list out and shows its choices; then the first
                // choice in rvsub is chosen.
                tap(product, R.id.recycler_view_addon, 0); // laid out, with its choices
                tap(product, R.id.rvsub, 0);
            }
            int before = cartRows(product);
            click(product, R.id.btnSave);
            await(code + " added to the cart", () -> cartRows(product) == before + 1);
        }
        // Opens the given home class with the cart extra added to the launcher's intent.
        Activity main = open(home, launched.putExtra("order_complete", "visit_cart"));
        await("the cart lists both", () -> items(main, R.id.fragment_my_cart_recycler) == 2);
        RecyclerView lines = main.findViewById(R.id.fragment_my_cart_recycler);
        // The scarf must appear, as "-Matching scarf", in the jacket's row and not in the phone's
        // row.
        assertTrue(shows(row(lines, "Puffer Jacket"), "-Matching scarf"));
        assertFalse(shows(row(lines, "Voltix V8 Phone"), "-Matching scarf"));
    }

    /** In a coupon dialog: NOSUCH shows the error panel's message; retry, then SAVE10 shows the success panel's message and the discount. */
    static void refusesThenApplies(Dialog dialog, String discount) throws Exception {
        View form = dialog.getWindow().getDecorView();
        // NOSUCH is an unknown code, so the store answers with the error panel.
        type(form, R.id.et_coupon, "NOSUCH");
        press(form, R.id.submit);
        // The error panel must be visible and show the string for a coupon that could not be used.
        await("unknown code refused", () -> panelShows(form, R.id.CV_error, form.getContext().getString(R.string.couldntusecoupon)));
        assertTrue(!form.findViewById(R.id.CV_Success).isShown());
        // Retry resets the form, so the second code is submitted from the same dialog.
        press(form, R.id.error_Retry);
        type(form, R.id.et_coupon, "SAVE10");
        press(form, R.id.submit);
        await("SAVE10 applied", () -> panelShows(form, R.id.CV_Success, form.getContext().getString(R.string.couponsuccessful)));
        // The success panel shows the discount as a signed amount, such as -520 for SAVE10 on
        // 5,200.
        assertEquals(discount, ((TextView) form.findViewById(R.id.success_amount)).getText().toString());
        assertTrue(!form.findViewById(R.id.CV_error).isShown());
    }

    static boolean panelShows(View form, int panel, String text) {
        // Both conditions are needed, since a hidden panel may still hold the message text.
        return form.findViewById(panel).isShown() && shows(form.findViewById(panel), text);
    }

    @Test
    public void searchListsMatchingProductsAndOpensOne() throws Exception {
        AcSearchResultView search = open(AcSearchResultView.class, new Intent());
        ((EditText) search.findViewById(R.id.et_search)).setText("jacket");
        // "jacket" matches exactly two products on the stub server.
        await("results", () -> items(search, R.id.search_recycler) == 2);
        tap(search, R.id.search_recycler, 0);
        Intent next = AppHost.awaitStarted(search);
        assertNotNull("no product opened", next);
        MainCategoryActivity details = open(MainCategoryActivity.class, next);
        // The opened product's name must contain "Jacket".
        await("product loaded", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().toString().contains("Jacket"));
    }

    static PreferenceHelper signIn() throws Exception {
        // Uses the stub store's demo customer.
        AcMainSignIn signIn = open(AcMainSignIn.class, new Intent());
        ((EditText) signIn.findViewById(R.id.autoemail)).setText("demo@samplestore.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        click(signIn, R.id.btnServerLogin);
        PreferenceHelper helper = new PreferenceHelper(signIn);
        // A non-empty JWT token in preferences means the server accepted the credentials. The
        // helper is returned for further checks on that customer.
        await("signed in", () -> helper.getJWT_token() != null && !helper.getJWT_token().isEmpty());
        return helper;
    }

    @Test
    public void signInFromTheSignInScreenStoresTheCustomer() throws Exception {
        // The sign-in must have stored the customer's email as typed.
        assertEquals("demo@samplestore.example", signIn().getEmail());
    }

    /** The cart (signed in) through address, shipping, cash on delivery and confirmation; the order is then listed. */
    @Test
    public void checkoutPlacesACashOnDeliveryOrderAndEmptiesTheCart() throws Exception {
        // A freshly registered customer has only this order, so the orders list shows it without
        // paging.
        register(); // a customer after the store's first: the list must be theirs, not a page of it
        AcMainPaymentView payment = checkout();
        View confirmation = toConfirmation(payment, "Cash on delivery");
        // Without a coupon, the subtotal is the phone's full price.
        assertEquals("5,200", ((TextView) confirmation.findViewById(R.id.subTotal)).getText().toString()); // the phone's price
        // Six seconds pass so the confirm click is outside the 5 s window in which a repeat is
        // ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // a confirm within 5 s of the last is ignored
        confirmation.findViewById(R.id.confirm).performClick();
        // Placing the order replaces the confirmation with the invoice step, whose order number
        // fills in after the answer.
        View invoice = step(payment, FrPrintInvoice.class);
        TextView number = invoice.findViewById(R.id.tvOrderNumber);
        await("order number", () -> number.getText().length() > 0);
        press(invoice, R.id.btnPrintInvoice);
        Intent pdf = AppHost.awaitStarted(payment);
        assertNotNull("no invoice opened", pdf);
        String url = shadowOf((WebView) open(InvoiceWebView.class, pdf).findViewById(R.id.webView1)).getLastLoadedUrl();
        // The invoice web view must load the store's download-invoice path ending in the "cartID"
        // extra.
        assertTrue(url, url.endsWith("/download-invoice/" + pdf.getStringExtra("cartID")));
        MainActivityView main = open(MainActivityView.class, home);
        // Placing the order must have emptied the cart database.
        assertEquals("cart emptied", 0, cartRows(main));
        // number's text is read after the wait, so it holds the placed order's number.
        orderIsListedTrackedAndCancelled(main, number.getText().toString());
    }

    /** The drawer's orders: the order's row, its details with the tracking states, then its cancellation. */
    static void orderIsListedTrackedAndCancelled(MainActivityView main, String number) throws Exception {
        await("drawer pages", () -> items(main, R.id.appPagesList) > 0);
        tapText(main.findViewById(R.id.appPagesList), main.getString(R.string.my_orders));
        Intent next = AppHost.awaitStarted(main);
        assertNotNull("orders not opened", next);
        AcMyOrderView orders = open(AcMyOrderView.class, next);
        await("orders listed", () -> items(orders, R.id.rvMyOrders) > 0);
        View row = tapText(orders.findViewById(R.id.rvMyOrders), number);
        PreferenceHelper helper = new PreferenceHelper(orders);
        // The order's total is 5,200 + 40 delivery + 728 tax (14 % of 5,200) = 5,968, shown
        // without a separator and followed by the currency code.
        assertEquals("5968 " + helper.getchannelCurrencyCODE(), ((TextView) row.findViewById(R.id.totalAmount)).getText().toString()); // the phone, standard delivery, 14 % tax
        // Each tracking step is compared on whether it has a background: only pending may have
        // one.
        for (int step : new int[] {R.id.pending, R.id.ready, R.id.picked, R.id.shipped, R.id.delever}) // a new order lights its first step only
            assertEquals(step == R.id.pending, row.findViewById(step).getBackground() != null);
        assertTrue(shows(row.findViewById(R.id.pending), orders.getString(R.string.pending)));
        row.findViewById(R.id.viewDetails).performClick();
        Fragment[] top = new Fragment[1];
        // The one-element array lets the lambda hand out the fragment it found, so it is not
        // looked up again.
        await("order details", () -> (top[0] = orders.getSupportFragmentManager().findFragmentById(R.id.container)) instanceof FrOrderDetailsView);
        View details = top[0].requireView();
        assertEquals(number, ((TextView) details.findViewById(R.id.tvOrderNum)).getText().toString());
        assertTrue("no tracking states", items(orders, R.id.rvOrderTracking) > 0);
        // Used as an assertion: row throws if no tracking row shows the total with a thousands
        // separator and the currency.
        row(details.findViewById(R.id.rvOrderTracking), "5,968 " + helper.getchannelCurrency());
        press(details, R.id.orderCancel);
        // The cancel asks for confirmation in a dialog, whose confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TextView state = details.findViewById(R.id.orderCancel);
        // The cancel button's own text turns to "cancelled" once the server has cancelled the
        // order.
        await("order cancelled", () -> "cancelled".equals(state.getText().toString()));
    }

    /** Scrolls a list row by row and clicks the first row showing the text; gives that row. */
    static View tapText(RecyclerView list, String text) {
        View row = row(list, text);
        // Advances past the double-click guard after the row was laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.performClick();
        return row;
    }

    /** The first row of a list showing the text, scrolled to and laid out. */
    static View row(RecyclerView list, String text) {
        // Each position is scrolled to and the list laid out again at 480 by 800 px, so rows below
        // the first screen also get holders before their text is checked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // The holder can still be null if the position has not been laid out, and that row is
            // then skipped.
            if (row != null && shows(row.itemView, text)) return row.itemView;
        }
        // Reports the adapter class and item count, since the text may simply be in no row.
        throw new AssertionError("no row shows " + text + " in " + list.getAdapter().getClass().getSimpleName() + " of " + list.getAdapter().getItemCount());
    }

    static boolean shows(View v, String text) {
        // Only exact matches of the whole text count. Buttons and edit fields are TextViews too,
        // so their text is also searched.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            // Depth first through every child group, stopping at the first match.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The delivery address, the first shipping method, the payment method, then a delivery day and time on the confirmation. */
    static View toConfirmation(AcMainPaymentView payment, String paymentMethod) throws Exception {
        View address = step(payment, FrDeliverToView.class);
        // The country, city and province spinners are filled one after another, so they are chosen
        // in that order, each waiting for its entries.
        choose(address, R.id.et_country);
        choose(address, R.id.et_city);
        choose(address, R.id.et_provinces);
        type(address, R.id.et_FirstName, "Demo");
        type(address, R.id.et_LastName, "Customer");
        type(address, R.id.et_email, "demo@samplestore.example");
        type(address, R.id.et_phone, "1001234567");
        type(address, R.id.et_start_flat, "Street nine");
        press(address, R.id.next);
        View shipping = step(payment, FrShippingMethods.class);
        // The first shipping method is the standard delivery whose 40 appears in the totals.
        pick(shipping, R.id.shipping_method_recycler);
        press(shipping, R.id.next);
        View method = step(payment, FrPaymentView.class);
        await("payment methods", () -> items(payment, R.id.paymentMethodRecycler) > 0);
        // The payment method is picked by its exact shown text, such as "Cash on delivery".
        tapText(method.findViewById(R.id.paymentMethodRecycler), paymentMethod);
        press(method, R.id.next);
        View confirmation = step(payment, FrConfirmation.class);
        // The date field becomes visible once the time slots have loaded.
        await("time slots", () -> confirmation.findViewById(R.id.date).getVisibility() == View.VISIBLE);
        // Tomorrow is taken from the device clock, so the chosen day moves with the day the test
        // runs.
        LocalDate tomorrow = LocalDate.now().plusDays(1); // what the date picker gives for tomorrow
        ((FrConfirmation) payment.getSupportFragmentManager().findFragmentById(R.id.contentFragment))
                .onDateSet(null, tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        // Setting the date opens a dialog of times, and its first time row is picked.
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.timesRecylcer).getRootView(), R.id.timesRecylcer);
        return confirmation;
    }

    /**
     * Adds the phone, opens the cart and presses checkout. The caller must have signed in first,
     * or checkout is refused and nothing opens.
     */
    static AcMainPaymentView checkout() throws Exception {
        MainCategoryActivity details = open(MainCategoryActivity.class, page("productDetails", "PHN-V8"));
        await("product loaded", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        click(details, R.id.btnSave);
        await("added to cart", () -> cartRows(details) > 0);
        // Opens the default home with a fresh intent instead of home.
        MainActivityView main = open(MainActivityView.class, new Intent().putExtra("order_complete", "visit_cart"));
        await("cart lists it", () -> items(main, R.id.fragment_my_cart_recycler) > 0);
        click(main, R.id.checkout);
        Intent next = AppHost.awaitStarted(main);
        assertNotNull("checkout opened nothing, last toast: " + ShadowToast.getTextOfLatestToast(), next);
        return open(AcMainPaymentView.class, next);
    }

    /** Waits for a checkout step on top and gives its view (the steps are stacked, so ids repeat). */
    static View step(AcMainPaymentView payment, Class<? extends Fragment> type) throws InterruptedException {
        Fragment[] top = new Fragment[1];
        // The step fragments are stacked in the same container and their views share ids. The step
        // is therefore read from the fragment currently in contentFragment, not from the activity.
        await(type.getSimpleName() + " shown", () -> type.isInstance(top[0] = payment.getSupportFragmentManager().findFragmentById(R.id.contentFragment)));
        // requireView throws if the fragment has no view, and the test then fails.
        return top[0].requireView();
    }

    static void choose(View step, int spinner) throws InterruptedException {
        Spinner s = step.findViewById(spinner);
        // The spinner must hold at least two entries before position 1 is selected.
        await("choices of " + step.getResources().getResourceEntryName(spinner), () -> s.getCount() > 1);
        s.setSelection(1);
        // Runs the selection listener's work, which may start loading the next spinner.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(View step, int list) throws InterruptedException {
        RecyclerView r = step.findViewById(list);
        // Waits for the adapter and at least one row, because the list is filled from a server
        // answer.
        await("rows of " + step.getResources().getResourceEntryName(list), () -> r.getAdapter() != null && r.getAdapter().getItemCount() > 0);
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clicks the first row, which must fit in the 480 by 800 px frame.
        r.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    static void press(View step, int id) {
        // Takes a view rather than an activity, so buttons inside a fragment or a dialog can be
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        step.findViewById(id).performClick();
    }

    static void type(View step, int id, String text) {
        ((EditText) step.findViewById(id)).setText(text);
    }
    /** The header's person opens the profile: an edited name and a new password are saved; saving the old password back proves the new one took. */
    @Test
    public void profileFromTheHeaderSavesANameAndChangesThePassword() throws Exception {
        signIn();
        MainActivityView main = open(MainActivityView.class, home);
        click(main, R.id.header_person);
        Intent next = AppHost.awaitStarted(main);
        assertNotNull("profile not opened", next);
        AcProfileView profile = open(AcProfileView.class, next);
        EditText last = profile.findViewById(R.id.etSecoundName);
        await("profile loaded", () -> last.getText().length() > 0);
        // The last-name field is changed, and the change must survive reopening the profile.
        last.setText("Edited");
        // The first save changes the password to a new value. The second sets the old one back,
        // which only works if the first change took effect on the server.
        saveProfile(profile, "secret456");
        saveProfile(profile, "secret123");
        // Reopens the profile with the same intent, so the name is read back from the server's
        // saved data.
        AcProfileView again = open(AcProfileView.class, next);
        EditText shown = again.findViewById(R.id.etSecoundName);
        await("saved name shown", () -> "Edited".equals(shown.getText().toString()));
    }

    static void saveProfile(AcProfileView profile, String password) throws InterruptedException {
        // Clears earlier toasts so the previous save's "Data updated" cannot satisfy this wait.
        ShadowToast.reset();
        type(profile.getWindow().getDecorView(), R.id.password, password);
        click(profile, R.id.btnSave);
        await("profile saved", () -> "Data updated".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The details screen's heart and compare put the product on the drawer's wishlist and compare screens; viewing it puts it on recently viewed. */
    @Test
    public void detailsHeartCompareAndViewFillTheWishlistCompareAndRecentScreens() throws Exception {
        MainCategoryActivity details = open(MainCategoryActivity.class, page("productDetails", "PHN-V8"));
        TextView name = details.findViewById(R.id.tvProdName);
        await("product loaded", () -> name.getText().length() > 0);
        // The heart adds to the wishlist, and compare adds to the compare list.
        click(details, R.id.icon_anim);
        click(details, R.id.compare);
        MainActivityView main = open(MainActivityView.class, home);
        // The wishlist count is read at once, without waiting.
        assertEquals(1, items(drawerPage(main, R.string.wishlist, AcWishListView.class), R.id.wishListRecycler));
        AcCompareProduct compare = drawerPage(main, R.string.compareList, AcCompareProduct.class);
        // The compare screen loads its product from the server, so its count is awaited.
        await("compared product loaded", () -> items(compare, R.id.compareRecycler) == 1);
        assertEquals(1, items(drawerPage(main, R.string.recent_viewed, AcRecentViewedView.class), R.id.recentRecycler));
    }

    static <T extends Activity> T drawerPage(MainActivityView main, int title, Class<T> type) throws Exception {
        // setPages rebuilds the drawer list before the entry is searched for by its title.
        main.setPages();
        tapText(main.findViewById(R.id.appPagesList), main.getString(title));
        Intent next = AppHost.awaitStarted(main);
        assertNotNull(main.getString(title) + " not opened", next);
        // The drawer entry must open exactly the given screen class.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }
    /** The drawer's sign out, confirmed, forgets the customer and offers sign in again. */
    @Test
    public void signOutFromTheDrawerForgetsTheCustomer() throws Exception {
        PreferenceHelper helper = signIn();
        MainActivityView main = open(MainActivityView.class, home);
        main.setPages();
        tapText(main.findViewById(R.id.appPagesList), main.getString(R.string.sign_out));
        // The sign-out confirmation is answered with its yes button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        // After sign out, the stored user id must be null.
        assertNull(helper.getUser_ID());
        // tapText throws if no row reads the sign-in title, so this asserts that sign in is
        // offered again.
        tapText(main.findViewById(R.id.appPagesList), main.getString(R.string.sign_in));
    }

    /** Settings from the drawer: clear the cache (confirmed), then switch to Arabic, which restarts the home. */
    @Test
    public void settingsClearTheCacheAndSwitchToArabic() throws Exception {
        MainActivityView main = open(MainActivityView.class, home);
        java.io.File cached = new java.io.File(main.getCacheDir(), "page.html");
        // A file put into the cache directory shows whether clearing the cache removes files.
        assertTrue(cached.createNewFile());
        // The settings dialog's items are reached by index: 3 clears the cache and 0 switches the
        // language.
        setting(main, 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue("cache kept", !cached.exists());
        setting(main, 0);
        // The chosen language is stored as "ar_EG".
        assertEquals("ar_EG", new PreferenceHelper(main).getlanguage());
        Intent next = AppHost.awaitStarted(main);
        assertNotNull("home not restarted", next);
        assertEquals(MainActivityView.class.getName(), next.getComponent().getClassName());
        // open() gives an Activity, so this calls the overload that checks an already built home.
        showsArabic(open(MainActivityView.class, next));
    }

    /** The home that Arabic opened takes the language as it is built, then shows it. */
    static void showsArabic(Class<? extends Activity> type, Intent intent) {
        // Only create() is run at first, so the locale can be checked before start, resume and the
        // rest of the lifecycle.
        org.robolectric.android.controller.ActivityController<? extends Activity> home = Robolectric.buildActivity(type, intent).create();
        assertEquals("the home was built before it took the language", "ar", home.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        showsArabic(home.start().postCreate(null).resume().visible().get());
    }

    /** A home after Arabic was chosen: its own strings in Arabic, laid out right to left. */
    static void showsArabic(Activity home) {
        // The bottom bar's id differs between home layouts, so whichever id is present is used.
        BottomNavigationView bar = home.findViewById(home.findViewById(R.id.navigation) != null ? R.id.navigation : R.id.bottomnavigationbar);
        // Compares the home tab's title and the settings string with their expected Arabic text.
        assertEquals("الرئيسية", bar.getMenu().findItem(R.id.navigation_home).getTitle().toString());
        assertEquals("الإعدادات", home.getString(R.string.settings));
        // Arabic must lay the window out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getWindow().getDecorView().getLayoutDirection());
    }

    /** My interests from the settings: the store's categories are offered as tags and a tapped tag is kept. */
    @Test
    public void interestsFromTheSettingsKeepATappedTag() throws Exception {
        MainActivityView main = open(MainActivityView.class, home);
        // Settings item 2 opens My interests.
        setting(main, 2);
        Intent next = AppHost.awaitStarted(main);
        assertNotNull("interests not opened", next);
        MyInterestsActivity interests = open(MyInterestsActivity.class, next);
        await("tags", () -> items(interests, R.id.tagsRecycler) > 0);
        tap(interests, R.id.tagsRecycler, 0);
        DB_Tags_Adapter tags = new DB_Tags_Adapter(interests).openDB();
        try (Cursor c = tags.getAllData()) {
            // One tapped tag must leave exactly one row in the tags database, so the table has to
            // be empty beforehand.
            assertEquals(1, c.getCount());
        }
    }

    /** The settings' rate dialog reports an issue, and their requests and complaints send a message; the store takes both. */
    @Test
    public void settingsReportAnIssueAndSendARequestThatTheStoreTakes() throws Exception {
        MainActivityView main = open(MainActivityView.class, home);
        // Settings item 5 opens the rate dialog, whose report-issue button opens the problem form.
        setting(main, 5);
        ShadowDialog.getLatestDialog().findViewById(R.id.reportIssue).performClick();
        Intent next = AppHost.awaitStarted(main);
        assertNotNull("problem form not opened", next);
        sendsTheProblem(open(SendProblemActivity.class, next));
        // Settings item 6 opens requests and complaints.
        setting(main, 6);
        next = AppHost.awaitStarted(main);
        assertNotNull("requests and complaints not opened", next);
        sendsTheRequest(open(RequestsComplaintsPage.class, next));
    }

    /** The problem form hides its success panel until the store has taken the report, then hides the form. */
    static void sendsTheProblem(SendProblemActivity problem) throws InterruptedException {
        // The success panel must be gone before anything is sent.
        assertEquals("sent before sending", View.GONE, problem.findViewById(R.id.successPostLinear).getVisibility());
        type(problem.getWindow().getDecorView(), R.id.descEt, "The cart badge does not update");
        click(problem, R.id.sendProblemBtn);
        // The form is judged sent once postLinear is hidden, which happens only after the server's
        // answer.
        await("problem sent", () -> problem.findViewById(R.id.postLinear).getVisibility() == View.GONE);
        assertFalse("the form stays after sending", problem.findViewById(R.id.descEt).isShown());
    }

    /** The requests and complaints form closes with the store's answer once the store has taken the message. */
    static void sendsTheRequest(RequestsComplaintsPage request) throws InterruptedException {
        ((TextView) request.findViewById(R.id.fNameTv)).setText("Demo");
        type(request.getWindow().getDecorView(), R.id.phoneNumberEt, "1001234567");
        type(request.getWindow().getDecorView(), R.id.descEt, "Please stock the phone in blue");
        click(request, R.id.sendProblemBtn);
        // The form must both show the store's answer as a toast and finish itself.
        await("request sent", () -> "Your message was sent".equals(ShadowToast.getTextOfLatestToast()) && request.isFinishing());
    }

    static void setting(MainActivityView main, int item) {
        main.setPages();
        tapText(main.findViewById(R.id.appPagesList), main.getString(R.string.settings));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        // Runs the work the click queued, such as opening a dialog or starting a screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
    /** Forgot password on the sign-in screen: an unknown email is told so, the customer's email gets the reset. */
    @Test
    public void forgotPasswordSendsTheResetOnlyForAKnownEmail() throws Exception {
        AcMainSignIn signIn = open(AcMainSignIn.class, new Intent());
        resetFor(signIn, "nobody@samplestore.example");
        // showedToast looks at every toast shown, not only the latest, so a later toast does not
        // hide this one.
        await("unknown email", () -> ShadowToast.showedToast(signIn.getString(R.string.email_not_exist)));
        resetFor(signIn, "demo@samplestore.example");
        await("reset sent", () -> signIn.getString(R.string.passwordrest).equals(ShadowToast.getTextOfLatestToast()));
    }

    static void resetFor(AcMainSignIn signIn, String email) {
        click(signIn, R.id.forgot_password);
        // The forgot-password dialog is taken as the latest dialog, so it must be the one that
        // just opened.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText(email);
        dialog.findViewById(R.id.send).performClick();
    }

    /** Sign up from the sign-in screen opens registration; a new customer is registered, signed in and sent home. */
    @Test
    public void registerFromTheSignInScreenSignsTheNewCustomerIn() throws Exception {
        register();
    }

    /** Registers a new customer from the sign-in screen, who is signed in and sent home. */
    static void register() throws Exception {
        AcMainSignIn signIn = open(AcMainSignIn.class, new Intent());
        click(signIn, R.id.sign_up_layout);
        Intent next = AppHost.awaitStarted(signIn);
        assertNotNull("registration not opened", next);
        FrRegisterView register = open(FrRegisterView.class, next);
        View form = register.getWindow().getDecorView();
        // nanoTime makes the email different on every run, since the stub server keeps registered
        // customers.
        String email = "new" + System.nanoTime() + "@samplestore.example";
        type(form, R.id.et_FirstName, "Nadia");
        type(form, R.id.et_LastName, "Samir");
        type(form, R.id.autoemail, email);
        // The first eight digits of nanoTime make the phone number "011" plus eight digits, eleven
        // digits in all.
        type(form, R.id.et_phone, "011" + String.valueOf(System.nanoTime()).substring(0, 8)); // a number no customer has
        type(form, R.id.etPassord, "secret789");
        type(form, R.id.etRePassword, "secret789");
        ((android.widget.CheckBox) register.findViewById(R.id.terms_check_box)).setChecked(true);
        click(register, R.id.btnSave);
        await("sent home, last toast: " + ShadowToast.getTextOfLatestToast(), () -> { // the screen goes on 200 ms after the answer
            // Each poll advances the clock 250 ms, past the 200 ms the screen waits before moving
            // on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return shadowOf(register).peekNextStartedActivity() != null;
        });
        // The registration screen must send the customer to the default home, and the customer's
        // email must then be stored.
        assertEquals(MainActivityView.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals(email, new PreferenceHelper(register).getEmail());
    }
    /** The drawer's custom menu: an external link opens in the app's web view. */
    @Test
    public void customMenuLinkOpensInTheWebView() throws Exception {
        MainActivityView main = open(MainActivityView.class, home);
        // The custom menu list is filled from the server before the drawer is opened.
        await("custom menu", () -> items(main, R.id.fragment_category_recycler) > 0);
        click(main, R.id.header_menu);
        View link = row(main.findViewById(R.id.fragment_category_recycler), "Register your company");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The click goes to the row's mainCategoryLayout, not to the row view itself.
        link.findViewById(R.id.mainCategoryLayout).performClick();
        Intent next = AppHost.awaitStarted(main);
        assertNotNull("no web view opened", next);
        WebView web = open(CustomMenuWebViewActivity.class, next).findViewById(R.id.webView1);
        // The web view must load the menu entry's external address unchanged.
        assertEquals("https://forms.example/company-registration", shadowOf(web).getLastLoadedUrl());
    }

    /** The address book from the profile: an address is added, edited, then deleted. */
    @Test
    public void addressBookAddsEditsAndDeletesAnAddress() throws Exception {
        signIn();
        // The profile is opened directly, with an empty intent.
        AcProfileView profile = open(AcProfileView.class, new Intent());
        click(profile, R.id.addressBook);
        Intent next = AppHost.awaitStarted(profile);
        assertNotNull("address book not opened", next);
        AcAddressBookView book = open(AcAddressBookView.class, next);
        View form = book.getWindow().getDecorView();
        click(book, R.id.addAddress);
        choose(form, R.id.et_country);
        choose(form, R.id.et_city);
        choose(form, R.id.et_provinces);
        type(form, R.id.etFirstName, "Home");
        type(form, R.id.et_LastName, "Address");
        type(form, R.id.etPhone, "1001234567");
        type(form, R.id.et_start_flat, "Nile street 5");
        click(book, R.id.btnSave);
        RecyclerView list = book.findViewById(R.id.addressesList);
        // The wait needs both a non-empty list and a row showing the new street.
        await("address added", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && rowShows(list, "Nile street 5"));
        View added = row(list, "Nile street 5");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        added.findViewById(R.id.edit).performClick();
        // Edit loads the address back into the same form, so its street field must show the saved
        // text.
        await("form filled", () -> "Nile street 5".equals(((EditText) book.findViewById(R.id.et_start_flat)).getText().toString()));
        type(form, R.id.et_start_flat, "Nile street 7");
        click(book, R.id.btnSave);
        // The edit must replace the old street, not add a second address.
        await("address edited", () -> list.getAdapter() != null && rowShows(list, "Nile street 7") && !rowShows(list, "Nile street 5"));
        View edited = row(list, "Nile street 7");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edited.findViewById(R.id.delete).performClick();
        // Deleting the only address may hide the list, so either a hidden list or no matching row
        // counts as deleted.
        await("address deleted", () -> list.getVisibility() != View.VISIBLE || !rowShows(list, "Nile street 7"));
    }

    static boolean rowShows(RecyclerView list, String text) {
        // Turns row's failure into false, so it can be used inside await conditions.
        try {
            row(list, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }
    /** The drawer's WhatsApp contact opens a chat with the store's number, or says the app is missing. */
    @Test
    public void whatsAppFromTheDrawerOpensAChatWithTheStore() throws Exception {
        MainActivityView main = open(MainActivityView.class, home);
        main.setPages();
        tapText(main.findViewById(R.id.appPagesList), main.getString(R.string.whatsapp));
        // With no WhatsApp package installed, the entry only shows a toast.
        assertEquals("Whatsapp app not installed in your phone", ShadowToast.getTextOfLatestToast());
        android.content.pm.PackageInfo whatsApp = new android.content.pm.PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registers a package under WhatsApp's package name with the shadow package manager, so
        // the second tap finds it.
        shadowOf(main.getPackageManager()).installPackage(whatsApp);
        tapText(main.findViewById(R.id.appPagesList), main.getString(R.string.whatsapp));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertNotNull("no chat opened", chat);
        // The chat is opened through WhatsApp's web address with the store's WhatsApp number from
        // preferences.
        assertEquals("https://api.whatsapp.com/send?phone=" + new PreferenceHelper(main).getWhatsapp(), chat.getDataString());
    }
    /** A store that signs in by mobile: sign up verifies the phone by the code sent to it, then registers with that phone. */
    @Test
    public void signUpByMobileVerifiesThePhoneBeforeRegistering() throws Exception {
        // Login by mobile is switched on in preferences as the launcher would store it, so sign up
        // goes through phone verification.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).setLoginByMobile("true"); // the store's setting, kept by the launcher
        AcMainSignIn signIn = open(AcMainSignIn.class, new Intent());
        click(signIn, R.id.sign_up_layout);
        Intent next = AppHost.awaitStarted(signIn);
        assertNotNull("phone verification not opened", next);
        PhoneVerificationActivity verify = open(PhoneVerificationActivity.class, next);
        // The first eight digits of nanoTime give a number no customer has, "010" plus eight
        // digits.
        String phone = "010" + String.valueOf(System.nanoTime()).substring(0, 8);
        ((EditText) verify.findViewById(R.id.etPhone)).setText(phone);
        click(verify, R.id.phoneBtnNext);
        // server.otp gives the code sent to that phone once the verification request has arrived.
        await("code sent", () -> server.otp(phone) != null);
        ((TextView) verify.findViewById(R.id.otpView)).setText("0000".equals(server.otp(phone)) ? "1111" : "0000");
        click(verify, R.id.nextOtpClick);
        await("wrong code refused", () -> "The code is not correct".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) verify.findViewById(R.id.otpView)).setText(server.otp(phone));
        click(verify, R.id.nextOtpClick);
        Intent register = AppHost.awaitStarted(verify);
        assertNotNull("registration not opened, last toast: " + ShadowToast.getTextOfLatestToast(), register);
        // The registration form must come filled with the verified phone.
        assertEquals(phone, ((EditText) open(FrRegisterView.class, register).findViewById(R.id.et_phone)).getText().toString());
    }

    /** At checkout a customer picks one saved address, then deletes one saved before it: the picked one stays highlighted. */
    @Test
    public void deletingAnEarlierSavedAddressKeepsThePickedOneHighlighted() throws Exception {
        register();
        AcProfileView profile = open(AcProfileView.class, new Intent());
        click(profile, R.id.addressBook);
        AcAddressBookView book = open(AcAddressBookView.class, AppHost.awaitStarted(profile));
        View form = book.getWindow().getDecorView();
        // The form opened once by addAddress is reused for both addresses, and the spinners keep
        // the choice made before the loop.
        click(book, R.id.addAddress);
        choose(form, R.id.et_country);
        choose(form, R.id.et_city);
        choose(form, R.id.et_provinces);
        for (String street : new String[] {"Nile street 5", "Nile street 9"}) {
            type(form, R.id.etFirstName, "Home");
            type(form, R.id.et_LastName, "Address");
            type(form, R.id.etPhone, "1001234567");
            type(form, R.id.et_start_flat, street);
            click(book, R.id.btnSave);
            // Each save is awaited until the list is visible and shows that street before the next
            // address is typed.
            await(street + " saved", () -> book.findViewById(R.id.addressesList).getVisibility() == View.VISIBLE && rowShows(book.findViewById(R.id.addressesList), street));
        }
        // Both addresses belong to the customer registered above, so checkout's delivery step
        // lists exactly those two.
        View address = step(checkout(), FrDeliverToView.class);
        RecyclerView saved = address.findViewById(R.id.address_recycler);
        // Tapping a saved address selects its country in this spinner, so the spinner must be
        // filled before the tap.
        Spinner countries = address.findViewById(R.id.et_country); // a tapped address selects its country in it
        await("saved addresses and countries", () -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 2 && countries.getCount() > 1);
        tapText(saved, "Nile street 9");
        // Deletes the address saved first, which sits before the picked one in the list.
        row(saved, "Nile street 5").findViewById(R.id.delete).performClick();
        await("address deleted", () -> saved.getAdapter().getItemCount() == 1);
        // The remaining row's background must still come from the address_selected drawable.
        assertEquals(R.drawable.address_selected, shadowOf(row(saved, "Nile street 9").findViewById(R.id.main).getBackground()).getCreatedFromResId());
    }

    /** An address opened for editing shows its number without the country's key and its own country. */
    @Test
    public void anAddressOpenedForEditingShowsItsNumberAndCountry() throws Exception {
        signIn();
        AcAddressBookView book = open(AcAddressBookView.class, new Intent());
        View form = book.getWindow().getDecorView();
        click(book, R.id.addAddress);
        // The country choice also sets the phone's country key, which must not be added to the
        // stored number.
        choose(form, R.id.et_country); // Egypt, key +20
        choose(form, R.id.et_city);
        type(form, R.id.etFirstName, "Work");
        type(form, R.id.et_LastName, "Address");
        type(form, R.id.etPhone, "1001234567");
        type(form, R.id.et_start_flat, "Tahrir square 2");
        click(book, R.id.btnSave);
        RecyclerView list = book.findViewById(R.id.addressesList);
        await("address added", () -> list.getAdapter() != null && rowShows(list, "Tahrir square 2"));
        View added = row(list, "Tahrir square 2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        added.findViewById(R.id.edit).performClick();
        // Runs the work queued by the edit click, which fills the form.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1001234567", ((EditText) book.findViewById(R.id.etPhone)).getText().toString());
        // The country spinner must select the address's own country.
        assertEquals("Egypt", ((Spinner) book.findViewById(R.id.et_country)).getSelectedItem());
    }

    /** The orders screen left before its answer says the session expired: the answer arrives without a crash. */
    @Test
    public void ordersLeftBeforeASessionExpiredAnswerDoNotCrash() throws Exception {
        // The saved token is replaced so the server answers that the session has expired.
        signIn().setJWT_token("expired");
        // The orders screen sends its request at start and is destroyed before the answer arrives.
        Robolectric.buildActivity(AcMyOrderView.class).create().start().pause().stop().destroy(); // the list is asked for at start
        // Lets the pending answer arrive after the screen is gone. The test passes if nothing
        // throws.
        AppHost.settle();
    }

    /** A related product opened from a product's page goes over it; back returns to the first product, not out of the screen. */
    @Test
    public void backFromARelatedProductReturnsToTheFirstProduct() throws Exception {
        MainCategoryActivity details = open(MainCategoryActivity.class, page("productDetails", "TSH-BASIC"));
        await("related products", () -> items(details, R.id.rvTodayDeals) > 0);
        tap(details, R.id.rvTodayDeals, 0);
        // The first product's page and the related product's page are then both on the back stack.
        await("related product opened", () -> details.getSupportFragmentManager().getBackStackEntryCount() == 2);
        AppHost.settle(); // it has loaded
        // Back pops one page, leaving the first product and the activity open.
        details.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the screen closed", details.isFinishing());
        assertEquals(1, details.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Puffer Jacket's plus, before an add-on is chosen, changes nothing: minus then leaves the count at 1 and the total at the jacket's price. */
    @Test
    public void plusBeforeAnAddOnIsChosenKeepsTheCountAndTotal() throws Exception {
        MainCategoryActivity details = open(MainCategoryActivity.class, page("productDetails", "JKT-PUFFER"));
        await("product loaded", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        // The total is read before any change, so the jacket's price itself is not hard-coded.
        String total = ((TextView) details.findViewById(R.id.tvTotallPrice)).getText().toString();
        click(details, R.id.plus_click);
        click(details, R.id.minus_click);
        // Plus and then minus, with no add-on chosen, must leave the count at 1 and the total at
        // the starting value.
        assertEquals("1", ((TextView) details.findViewById(R.id.item_count)).getText().toString());
        assertEquals(total, ((TextView) details.findViewById(R.id.tvTotallPrice)).getText().toString());
    }
}
