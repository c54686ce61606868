/*
 * Drives templates one to three through Robolectric: each test picks a template with AppHost,
 * builds the splash screen, checks which home it starts and builds that home. It then walks onward
 * by clicking views and building each next screen from the Intent the last one started, as
 * returned by AppHost.awaitStarted or the shadow. The await helper advances the main looper until
 * a condition holds or five seconds pass. The list, clickable and hasText helpers search view
 * trees depth first. The teardown sets template 4 back after every test.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.store.businessboomers.telbenor.comman.RequestsComplaintsPage;
import com.store.businessboomers.telbenor.comman.SendProblemActivity;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.AcMainSignIn;
import com.store.businessboomers.telbenor.template_one.ui.One_MainActivityView;
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_one.ui.sign_in.One_AcMainSignIn;
import com.store.businessboomers.telbenor.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.telbenor.template_three.ui.filter.Three_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.telbenor.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_two.ui.sign_in.Two_AcMainSignIn;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** Templates one, two and three from the launcher: catalogue, category list, details, cart; sign-in lands on the template's home. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesOneTwoThreeJobsTest {

    /**
     * Runs after every test, so each test starts with template 4 set whatever template the
     * previous one chose; settle is called before that reset.
     */
    @After
    public void storeTemplateBack() throws Exception {
        AppHost.settle();
        AppHost.start().setTemplate(4);
    }

    @Test
    public void templateOneShopsFromHomeToTheCart() throws Exception { shop(1, One_MainActivityView.class, One_MainCategoryActivity.class); }

    @Test
    public void templateTwoShopsFromHomeToTheCart() throws Exception { shop(2, Two_MainActivityView.class, Two_MainCategoryActivity.class); }

    @Test
    public void templateThreeShopsFromHomeToTheCart() throws Exception { shop(3, Three_MainActivityView.class, Three_MainCategoryActivity.class); }

    @Test
    public void templateOneSignInReturnsToItsHome() throws Exception { signIn(1, One_MainActivityView.class, One_AcMainSignIn.class); }

    @Test
    public void templateTwoSignInReturnsToItsHome() throws Exception { signIn(2, Two_MainActivityView.class, Two_AcMainSignIn.class); }

    @Test
    public void templateThreeSignInReturnsToItsHome() throws Exception { signIn(3, Three_MainActivityView.class, AcMainSignIn.class); }

    /** The drawer's settings: the rate dialog's "Report an issue" opens the problem form, the last row the requests and complaints form; the store takes what each sends. */
    @Test
    public void settingsSendAProblemAndARequestThatTheStoreTakes() throws Exception {
        // Indexed by template - 1, so template 1 launches One_MainActivityView and template 3
        // launches Three_MainActivityView.
        Class<?>[] homes = {One_MainActivityView.class, Two_MainActivityView.class, Three_MainActivityView.class};
        for (int template = 1; template <= 3; template++) {
            Activity main = launch(template, homes[template - 1].asSubclass(Activity.class));
            // Row 5 opens a dialog and reportIssue is then tapped in it; row 6 passes 0, so no
            // dialog view is tapped and the started screen comes straight from the row.
            DefaultTemplateJobsTest.sendsTheProblem(setting(main, 5, R.id.reportIssue, SendProblemActivity.class));
            DefaultTemplateJobsTest.sendsTheRequest(setting(main, 6, 0, RequestsComplaintsPage.class));
            AppHost.settle();
        }
    }

    /** Template two's drawer menu and template three's categories tab: Shop lists its own sub-categories, Phones opens its products, and so does a menu category without sub-categories. */
    @Test
    public void aMenuCategoryListsItsSubCategoriesAndOneOpensItsProducts() throws Exception {
        JsonArray menu = menu();
        // JsonParser.parseString is lenient, so the unquoted keys and single quotes parse. The
        // empty children array is what makes Sale a category without sub-categories.
        JsonObject sale = JsonParser.parseString("{name: 'Sale', name_ar: 'تخفيضات', url: 'taxon=outerwear', urlType: 'taxon', children: []}").getAsJsonObject();
        // The array is the one held by the seed, so Sale is really added to the menu; the finally
        // block removes it again so later tests see the menu unchanged.
        menu.add(sale);
        try {
            Activity two = launch(2, Two_MainActivityView.class);
            subCategory(two, two.findViewById(R.id.fragment_category_recycler), Two_MainCategoryActivity.class);
            AppHost.settle();
            Activity three = launch(3, Three_MainActivityView.class);
            ((BottomNavigationView) three.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_menu);
            // The categories list only exists once the menu tab has been selected and its screen
            // set up, so its lookup is polled rather than done at once.
            await("no categories tab", () -> three.findViewById(R.id.custom_menu_recycler) != null);
            subCategory(three, three.findViewById(R.id.custom_menu_recycler), Three_MainCategoryActivity.class);
        } finally {
            AppHost.settle();
            menu.remove(sale);
        }
    }

    /** The store's custom menu, as the stub server serves it. */
    private static JsonArray menu() throws Exception {
        // Reflection reads AppHost's private store field, then that object's seed field, a
        // JsonObject. The custom_menu array returned is the same object the seed holds, not a
        // copy.
        java.lang.reflect.Field store = AppHost.start().getClass().getDeclaredField("store");
        store.setAccessible(true);
        java.lang.reflect.Field seed = store.getType().getDeclaredField("seed");
        seed.setAccessible(true);
        return ((JsonObject) seed.get(store.get(AppHost.start()))).getAsJsonArray("custom_menu");
    }

    /** Shop's first sub-category lists the two phones; Sale, after Shop and the two pages, lists the two jackets. */
    private static void subCategory(Activity main, RecyclerView menu, Class<? extends Activity> list) throws Exception {
        // Rows exist only after the adapter has items and the list has been laid out; without
        // layOut, getChildAt(0) would give null.
        await("no menu", () -> count(menu) > 0);
        layOut(menu);
        RecyclerView sub = menu.getChildAt(0).findViewById(R.id.subCategoryRecycler);
        assertEquals("Shop", ((TextView) menu.getChildAt(0).findViewById(R.id.category_name)).getText().toString());
        // count reads the adapter, so the two sub-categories are counted even if not both rows are
        // laid out.
        assertEquals(2, count(sub));
        assertEquals("Phones", ((TextView) sub.getChildAt(0).findViewById(R.id.category_name)).getText().toString());
        sub.getChildAt(0).findViewById(R.id.mainCategoryLayout).performClick();
        listsTwo(main, list);
        layOut(menu);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the menu's 500 ms click guard
        // Child 3 is Sale, after Shop and the two pages; the list is laid out again just before so
        // that fourth row exists.
        menu.getChildAt(3).findViewById(R.id.mainCategoryLayout).performClick();
        listsTwo(main, list);
    }

    /**
     * Checks the started screen's class, builds it and waits for exactly two products; the failure
     * message names the intent's product_code extra.
     */
    private static void listsTwo(Activity main, Class<? extends Activity> list) throws Exception {
        Intent open = AppHost.awaitStarted(main);
        assertEquals(list.getName(), open.getComponent().getClassName());
        Activity products = Robolectric.buildActivity(list, open).setup().get();
        await(open.getStringExtra("product_code") + " does not list its two products", () -> count(products.findViewById(R.id.rvProducts)) == 2);
    }

    private static void layOut(RecyclerView list) {
        // A fixed 480 by 4000 pixel size gives the list room to lay out enough rows for the clicks
        // on children 0 and 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /** Picks a row of the drawer's settings, then taps that view (if not 0) of the dialog it opens; the screen started, of that class. */
    private static <T extends Activity> T setting(Activity main, int row, int then, Class<T> type) throws Exception {
        // sendPageName is not declared on Activity, so it is invoked by reflection; passing 4 is
        // expected to show the settings dialog taken below as the latest dialog.
        main.getClass().getMethod("sendPageName", int.class).invoke(main, 4);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, row, row);
        // Idling lets the item click run, and any dialog it opens appear, before the next dialog
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        if (then != 0) ShadowDialog.getLatestDialog().findViewById(then).performClick();
        Intent open = AppHost.awaitStarted(main);
        // A null intent is compared as null, so the test fails with the expected class name
        // instead of a NullPointerException.
        assertEquals(type.getName(), open == null ? null : open.getComponent().getClassName());
        return Robolectric.buildActivity(type, open).setup().get();
    }

    /**
     * Catalogue row, category products, product details, save, then the cart, all on the given
     * template's classes.
     */
    private void shop(int template, Class<? extends Activity> home, Class<? extends Activity> list) throws Exception {
        Activity main = launch(template, home);
        // The lambda's result is not kept, so the same search is run again once it succeeds.
        await("no catalogue on home", () -> list(main.getWindow().getDecorView(), "HomeTaxonsAdapter") != null);
        RecyclerView categories = list(main.getWindow().getDecorView(), "HomeTaxonsAdapter");
        categories.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 480, 800);
        // The first row's view may carry no listener itself, so clickable goes down to the first
        // view that has one.
        clickable(categories.getChildAt(0)).performClick();
        Intent open = AppHost.awaitStarted(main);
        assertEquals(list.getName(), open.getComponent().getClassName());
        Activity products = Robolectric.buildActivity(list, open).setup().get();
        await("no products in the category", () -> count(products.findViewById(R.id.rvProducts)) > 0);
        await("no product row laid out", () -> ((RecyclerView) products.findViewById(R.id.rvProducts)).getChildCount() > 0);

        // The same list class is built again with the productDetails extra and the code of one
        // product, and is expected to show that product's details with a save button.
        Intent details = new Intent(main, list).putExtra("productDetails", "productDetails")
                .putExtra("product_code", "PHN-V8").putExtra("tittle", "");
        Activity product = Robolectric.buildActivity(list, details).setup().get();
        View save = product.findViewById(R.id.btnSave);
        // Both the save listener and the product name appear only after loading, so the wait
        // covers both.
        await("no product details", () -> save.hasOnClickListeners() && hasText(product.getWindow().getDecorView(), "Voltix V8 Phone"));
        save.performClick();
        PreferenceHelper helper = new PreferenceHelper(main);
        // A non-empty cart id in preferences is taken as proof that save added the product.
        await("nothing added to the cart", () -> !helper.getCart_ID().isEmpty());

        // The home built with order_complete set to visit_cart is expected to show the cart list.
        Activity cart = Robolectric.buildActivity(home, new Intent(main, home).putExtra("order_complete", "visit_cart")).setup().get();
        await("the cart does not show the product", () -> count(cart.findViewById(R.id.fragment_my_cart_recycler)) > 0);
    }

    private void signIn(int template, Class<? extends Activity> home, Class<? extends Activity> signIn) throws Exception {
        Activity main = launch(template, home);
        // Page 5 is expected to start the template's sign-in screen.
        main.getClass().getMethod("sendPageName", int.class).invoke(main, 5);
        Intent open = AppHost.awaitStarted(main);
        assertEquals(signIn.getName(), open.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(signIn, open).setup().get();
        ((TextView) screen.findViewById(R.id.autoemail)).setText("demo@samplestore.example");
        ((TextView) screen.findViewById(R.id.password)).setText("secret123");
        screen.findViewById(R.id.btnServerLogin).performClick();
        // A one-element array lets the lambda keep the intent it reads, since captured locals must
        // be effectively final.
        Intent[] back = new Intent[1];
        // getNextStartedActivity hands each started intent out once, so the one read here is
        // stored rather than read again.
        await("sign-in opened no screen", () -> (back[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(home.getName(), back[0].getComponent().getClassName());
        // The email typed above is expected back from PreferenceHelper once sign-in succeeds.
        assertEquals("demo@samplestore.example", new PreferenceHelper(screen).getEmail());
    }

    private static Activity launch(int template, Class<? extends Activity> home) throws Exception {
        AppHost.start().setTemplate(template);
        // The splash screen decides the home from the template just set; awaitStarted gives the
        // intent it starts.
        Intent open = AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get());
        assertEquals(home.getName(), open.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(home, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the screens' 500 ms click guard
        return main;
    }

    /**
     * Each pass advances the main looper 20 ms and sleeps 20 ms of real time until five seconds of
     * wall time pass. For example, a task posted 500 ms ahead runs on about the 25th pass. A last
     * check after the loop fails with the given message.
     */
    private static void await(String failure, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
        }
        assertTrue(failure, done.getAsBoolean());
    }

    /**
     * A null view or a list without an adapter counts as 0; any non-null view that is not a
     * RecyclerView throws ClassCastException.
     */
    private static int count(View recycler) {
        RecyclerView.Adapter<?> adapter = recycler == null ? null : ((RecyclerView) recycler).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The first RecyclerView under view whose adapter's class name contains adapter and that has rows. */
    private static RecyclerView list(View view, String adapter) {
        // count is checked first, so getAdapter is known non-null here. The search is depth first,
        // the view itself before its children in order, so the first match found wins.
        if (view instanceof RecyclerView && count(view) > 0
                && ((RecyclerView) view).getAdapter().getClass().getSimpleName().contains(adapter)) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    private static View clickable(View view) {
        // Returns the view itself if it has a listener or has no children; otherwise the first
        // child subtree result that has one, or, if none does, the view itself.
        for (int i = 0; !view.hasOnClickListeners() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) return found;
        }
        return view;
    }

    private static boolean hasText(View view, String text) {
        // isShown needs the view and every ancestor to be visible, so text in hidden views does
        // not count.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
