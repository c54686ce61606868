package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.default_layout.views.ui.AcSearchResultView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.telbenor.default_layout.views.ui.home.AcStaticPagesDetails;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.frDelivery.FrDeliverToView;
import com.store.businessboomers.telbenor.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.AcMainSignIn;
import com.store.businessboomers.telbenor.default_layout.views.ui.MainActivityView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubhost.AppHost;
import stubserver.StoreServer;

/** The default template's jobs, walked from the launcher through its own screens. */
@RunWith(RobolectricTestRunner.class)
public class DefaultTemplateJobsTest {
    private StoreServer server;
    private Intent home;

    /** Every job starts at the launcher, which loads the store identity (template 0) and names the home. */
    @Before
    public void start() throws Exception {
        server = AppHost.start();
        server.setTemplate(0);
        home = AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get());
        assertNotNull("Splash_View opened no screen", home);
    }

    @After
    public void back() {
        server.setTemplate(4);
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(what + ", last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static int items(Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        return r == null || r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    @Test
    public void launcherOpensTheDefaultHomeWithItsSectionsAndStaticPages() throws Exception {
        assertEquals(0, MyApplication.templateNumber);
        assertEquals(MainActivityView.class.getName(), home.getComponent().getClassName());
        MainActivityView main = open(MainActivityView.class, home);
        await("home sections", () -> items(main, R.id.rvNewArrival) > 0 && items(main, R.id.categoryRecycler) > 0);
        await("static pages in the drawer", () -> items(main, R.id.pagesList) == 4);
        click(main, R.id.header_menu);
        tap(main, R.id.pagesList, 0);
        Intent page = AppHost.awaitStarted(main);
        assertNotNull("no static page opened", page);
        AcStaticPagesDetails details = open(AcStaticPagesDetails.class, page);
        String url = shadowOf((WebView) details.findViewById(R.id.webView1)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/mobile/page/" + page.getStringExtra("pageDetails")));
    }

    /** Clicks as a user would, past the screens' 500 ms double-click guard (the test clock starts near 0). */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
    }

    /** Taps a list row (laid out first, as the screen would be). */
    static void tap(Activity a, int list, int row) {
        RecyclerView r = a.findViewById(list);
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        r.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    static Intent page(String type, String code) {
        return new Intent().putExtra("productDetails", type).putExtra("product_code", code).putExtra("tittle", code);
    }

    static int cartRows(Activity a) {
        DB_Cart_Adapter db = new DB_Cart_Adapter(a).openDB();
        try (Cursor c = db.getAllData()) {
            return c.getCount();
        }
    }

    @Test
    public void productDetailsAddsToTheCartAndCheckoutNeedsASignedInCustomer() throws Exception {
        MainCategoryActivity details = open(MainCategoryActivity.class, page("productDetails", "PHN-V8"));
        await("product loaded", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        int before = cartRows(details);
        click(details, R.id.btnSave);
        await("added to cart", () -> cartRows(details) == before + 1);
        MainActivityView main = open(MainActivityView.class, home.putExtra("order_complete", "visit_cart"));
        await("cart lists it", () -> items(main, R.id.fragment_my_cart_recycler) == before + 1);
        click(main, R.id.checkout);
        await("guest refused", () -> main.getString(R.string.log_in_first).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
        signIn();
        click(main, R.id.checkout);
        Intent next = AppHost.awaitStarted(main);
        assertNotNull("checkout opened nothing, last toast: " + ShadowToast.getTextOfLatestToast(), next);
        AcMainPaymentView payment = open(AcMainPaymentView.class, next);
        await("delivery step", () -> payment.getSupportFragmentManager().findFragmentById(R.id.contentFragment) instanceof FrDeliverToView);
    }

    @Test
    public void categoryListsItsProductsAndAnOutOfStockProductIsNotAdded() throws Exception {
        MainCategoryActivity list = open(MainCategoryActivity.class, page("Category", "outerwear"));
        await("category products", () -> items(list, R.id.rvProducts) == 2);
        MainCategoryActivity details = open(MainCategoryActivity.class, page("productDetails", "JKT-DENIM"));
        await("product loaded", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        int before = cartRows(details);
        click(details, R.id.btnSave);
        await("out of stock", () -> details.getString(R.string.no_item_in_stock).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, cartRows(details));
    }

    @Test
    public void searchListsMatchingProductsAndOpensOne() throws Exception {
        AcSearchResultView search = open(AcSearchResultView.class, new Intent());
        ((EditText) search.findViewById(R.id.et_search)).setText("jacket");
        await("results", () -> items(search, R.id.search_recycler) == 2);
        tap(search, R.id.search_recycler, 0);
        Intent next = AppHost.awaitStarted(search);
        assertNotNull("no product opened", next);
        MainCategoryActivity details = open(MainCategoryActivity.class, next);
        await("product loaded", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().toString().contains("Jacket"));
    }

    static PreferenceHelper signIn() throws Exception {
        AcMainSignIn signIn = open(AcMainSignIn.class, new Intent());
        ((EditText) signIn.findViewById(R.id.autoemail)).setText("demo@samplestore.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        click(signIn, R.id.btnServerLogin);
        PreferenceHelper helper = new PreferenceHelper(signIn);
        await("signed in", () -> helper.getJWT_token() != null && !helper.getJWT_token().isEmpty());
        return helper;
    }

    @Test
    public void signInFromTheSignInScreenStoresTheCustomer() throws Exception {
        assertEquals("demo@samplestore.example", signIn().getEmail());
    }
}
