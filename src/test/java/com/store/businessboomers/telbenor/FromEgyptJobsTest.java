package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.telbenor.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.telbenor.from_egypt.ui.profile.Fr_EG_AcWishListView;
import com.store.businessboomers.telbenor.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** The from_egypt template's jobs, walked from the launcher through its own screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FromEgyptJobsTest {
    private Fr_EG_MainActivityView main;

    @Before
    public void startFromTheLauncher() throws Exception {
        AppHost.start().setTemplate(5);
        Intent home = AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get());
        assertNotNull("Splash_View opened no screen", home);
        assertEquals(Fr_EG_MainActivityView.class.getName(), home.getComponent().getClassName());
        main = Robolectric.buildActivity(Fr_EG_MainActivityView.class, home).setup().get();
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps a view a second after the last tap, past the screens' double-tap guards. */
    static void tap(View view) {
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        view.performClick();
    }

    /** Opens the screen the activity started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = AppHost.awaitStarted(from);
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static RecyclerView filled(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        await("list " + activity.getResources().getResourceEntryName(id) + " stayed empty", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /** Opens the first best seller from home on its details screen. */
    private Activity openFirstBestSeller() throws Exception {
        RecyclerView best = filled(main, R.id.rvBestSeller);
        tap(best.getChildAt(0));
        Activity details = next(main, Fr_EG_MainCategoryActivity.class);
        await("details not loaded", () -> details.findViewById(R.id.tvProdName) != null && ((android.widget.TextView) details.findViewById(R.id.tvProdName)).length() > 0);
        return details;
    }

    @Test
    public void theDetailsHeartPutsTheProductOnTheWishlistScreen() throws Exception {
        Activity details = openFirstBestSeller();
        click(details, R.id.icon_anim);
        click(main, R.id.header_heart);
        Activity wishlist = next(main, Fr_EG_AcWishListView.class);
        assertEquals(1, filled(wishlist, R.id.wishListRecycler).getAdapter().getItemCount());
    }

    @Test
    public void theCategoriesTabOpensACategorysProductList() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_menu);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView categories = sheet.findViewById(R.id.fragment_category_recycler);
        await("categories not listed", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
        categories.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 1000, 1000);
        tap(categories.getChildAt(0).findViewById(R.id.category_name));
        Activity list = next(main, Fr_EG_MainCategoryActivity.class);
        filled(list, R.id.rvProducts);
    }

    @Test
    public void searchListsMatchingProductsAndRemembersTheWord() throws Exception {
        click(main, R.id.header_search);
        Activity search = next(main, Fr_EG_MainCategoryActivity.class);
        await("search screen not shown", () -> search.findViewById(R.id.autoSearchAV) != null);
        EditText box = search.findViewById(R.id.autoSearchAV);
        box.setText("Jacket");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, filled(search, R.id.rvProducts).getAdapter().getItemCount());
        assertTrue(new PreferenceHelper(search).getRecentSearchList().contains("Jacket"));
    }

    @Test
    public void signInFromTheHeaderStoresTheCustomer() throws Exception {
        click(main, R.id.header_person);
        Activity signIn = next(main, Fr_EG_AcMainSignIn.class);
        await("sign-in form not shown", () -> signIn.findViewById(R.id.autoemail) != null);
        ((EditText) signIn.findViewById(R.id.autoemail)).setText("demo@samplestore.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        click(signIn, R.id.btnServerLogin);
        PreferenceHelper helper = new PreferenceHelper(signIn);
        await("customer not stored", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
    }
}
