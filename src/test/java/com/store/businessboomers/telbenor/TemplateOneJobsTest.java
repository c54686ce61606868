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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.template_one.ui.One_MainActivityView;
import com.store.businessboomers.telbenor.template_one.ui.filter.One_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_one.ui.home.One_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcCompareProduct;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcProfileView;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcRecentViewedView;
import com.store.businessboomers.telbenor.template_one.ui.profile.One_AcWishListView;
import com.store.businessboomers.telbenor.template_one.ui.sign_in.One_AcMainSignIn;
import com.store.businessboomers.telbenor.template_one.ui.sign_in.One_FrRegisterView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;

/** Template one's jobs beyond shopping and sign-in, walked from the launcher through its own screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TemplateOneJobsTest {
    private One_MainActivityView main;
    private PreferenceHelper helper;

    @Before
    public void startFromTheLauncher() throws Exception {
        AppHost.start().setTemplate(1);
        main = next(Robolectric.buildActivity(Splash_View.class).setup().get(), One_MainActivityView.class);
        helper = new PreferenceHelper(main);
    }

    @After
    public void storeTemplateBack() throws Exception {
        AppHost.start().setTemplate(4);
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Taps a view a second after the last tap, past the screens' double-tap guards. */
    private static void tap(View view) {
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the screen the activity started last, as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent[] intent = new Intent[1];
        await(from.getClass().getSimpleName() + " opened no screen", () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent[0]).setup().get();
    }

    private static RecyclerView filled(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        await("list " + activity.getResources().getResourceEntryName(id) + " stayed empty", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The product's details screen, as a product card opens it, once the product is shown. */
    private Activity details(String code, String name) throws Exception {
        Intent open = new Intent(main, One_MainCategoryActivity.class).putExtra("productDetails", "productDetails")
                .putExtra("product_code", code).putExtra("tittle", "");
        Activity product = Robolectric.buildActivity(One_MainCategoryActivity.class, open).setup().get();
        await("no product details", () -> product.findViewById(R.id.btnSave).hasOnClickListeners() && hasText(product.getWindow().getDecorView(), name));
        return product;
    }

    /** Signs in through the header's person icon and template one's sign-in screen. */
    private void signIn(String email, String password) throws Exception {
        tap(main.findViewById(R.id.header_person));
        Activity signIn = next(main, One_AcMainSignIn.class);
        type(signIn, R.id.autoemail, email);
        type(signIn, R.id.password, password);
        tap(signIn.findViewById(R.id.btnServerLogin));
        await("not signed in as " + email, () -> email.equals(helper.getEmail()) && helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
        main.setPages();
    }

    @Test
    public void wishlistCompareAndRecentlyViewedListTheProductSeen() throws Exception {
        Activity product = details("PHN-V8", "Voltix V8 Phone");
        tap(product.findViewById(R.id.icon_anim));
        tap(product.findViewById(R.id.compare));
        main.sendPageName(0);
        assertEquals(1, filled(next(main, One_AcWishListView.class), R.id.wishListRecycler).getAdapter().getItemCount());
        main.sendPageName(1);
        filled(next(main, One_AcCompareProduct.class), R.id.compareRecycler);
        main.sendPageName(3);
        assertTrue(hasText(filled(next(main, One_AcRecentViewedView.class), R.id.recentRecycler), "Voltix V8 Phone"));
    }

    @Test
    public void staticPageOpensFromTheDrawer() throws Exception {
        RecyclerView pages = filled(main, R.id.pagesList);
        tap(pages.getChildAt(0));
        Activity page = next(main, One_AcStaticPagesDetails.class);
        assertNotNull(page.getIntent().getStringExtra("pageDetails"));
    }

    @Test
    public void registeredCustomerChangesPasswordSignsOutAndSignsInAgain() throws Exception {
        tap(main.findViewById(R.id.header_person));
        Activity signIn = next(main, One_AcMainSignIn.class);
        tap(signIn.findViewById(R.id.sign_up_layout));
        Activity register = next(signIn, One_FrRegisterView.class);
        String email = "nadia" + System.nanoTime() + "@example.com";
        type(register, R.id.et_FirstName, "Nadia");
        type(register, R.id.et_LastName, "Tester");
        type(register, R.id.autoemail, email);
        type(register, R.id.et_phone, "01001234567");
        type(register, R.id.etPassord, "first-pass1");
        type(register, R.id.etRePassword, "first-pass1");
        ((CheckBox) register.findViewById(R.id.terms_check_box)).setChecked(true);
        tap(register.findViewById(R.id.btnSave));
        main = next(register, One_MainActivityView.class);
        assertEquals(email, helper.getEmail());

        tap(main.findViewById(R.id.header_person));
        Activity profile = next(main, One_AcProfileView.class);
        await("profile not loaded", () -> "Nadia".equals(((TextView) profile.findViewById(R.id.etFirstName)).getText().toString()));
        type(profile, R.id.password, "second-pass2");
        tap(profile.findViewById(R.id.btnSave));
        await("password not changed", () -> "second-pass2".equals(helper.getPassword()));

        main.sendPageName(6);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertTrue(helper.getUser_ID() == null || helper.getUser_ID().isEmpty());
        signIn(email, "second-pass2");
    }
}
