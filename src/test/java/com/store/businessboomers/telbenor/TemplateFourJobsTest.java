package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.template_four.adapters.Four_Ac_Search_Result_Adapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_AcSearchResultView;
import com.store.businessboomers.telbenor.template_four.ui.Four_FrCategoryView;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_four.ui.sign_in.Four_AcMainSignIn;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrConfirmation;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrMyCartView;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_MpgsWebViewActivity;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrProductDetailsView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** Template four's jobs, driven through its screens from the launcher against the stub store server. */
@RunWith(RobolectricTestRunner.class)
public class TemplateFourJobsTest {
    private Four_MainActivityView home;

    @Before
    public void start() throws Exception {
        AppHost.start().setTemplate(4);
        Activity screen = Robolectric.buildActivity(Splash_View.class).setup().get();
        for (int i = 0; i < 2; i++) {
            Intent next = AppHost.awaitStarted(screen);
            assertNotNull(next);
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        home = (Four_MainActivityView) screen;
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The view of the shown fragment of that class, once it has one. */
    private View screen(Class<? extends Fragment> type) throws InterruptedException {
        View[] view = new View[1];
        await(type.getSimpleName() + " not shown", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) view[0] = f.getView();
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static int count(View screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void categoryListThenProductDetailsAddsToTheCart() throws Exception {
        home.openCategoryFrView("t-shirts", "T-shirts", 0, "");
        View list = screen(Four_FrListProductOfCategoryView.class);
        await("no t-shirts listed", () -> count(list, R.id.rvProducts) == 2);
        home.openProductDetailsFrView("PHN-V8", "Phone");
        View details = screen(Four_FrProductDetailsView.class);
        await("no product details", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        details.findViewById(R.id.btnSave).performClick();
        PreferenceHelper helper = new PreferenceHelper(home);
        await("not added to the cart", () -> !helper.getCart_ID().isEmpty());
        home.displayView(2, true);
        View cart = screen(Four_FrMyCartView.class);
        await("cart does not list the phone", () -> count(cart, R.id.fragment_my_cart_recycler) == 1);
    }

    @Test
    public void menuTabListsTheCategories() throws Exception {
        home.displayView(3, false);
        View categories = screen(Four_FrCategoryView.class);
        await("no categories", () -> count(categories, R.id.fragment_category_recycler) > 0);
    }

    @Test
    public void searchListsTheMatchingProducts() throws Exception {
        home.findViewById(R.id.header_search).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(Four_AcSearchResultView.class, next).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("T-Shirt");
        RecyclerView results = search.findViewById(R.id.search_recycler);
        await("no search results", () -> results.getAdapter() instanceof Four_Ac_Search_Result_Adapter && results.getAdapter().getItemCount() == 2);
    }

    @Test
    public void profileTabSignsInTheDemoCustomer() throws Exception {
        home.findViewById(R.id.navigation_profile).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity signIn = Robolectric.buildActivity(Four_AcMainSignIn.class, next).setup().get();
        ((EditText) signIn.findViewById(R.id.autoemail)).setText("demo@samplestore.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap within 500 ms of start is ignored
        signIn.findViewById(R.id.btnServerLogin).performClick();
        PreferenceHelper helper = new PreferenceHelper(home);
        await("not signed in", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
        assertEquals("demo@samplestore.example", helper.getEmail());
    }

    @Test
    public void confirmingABankCardPaymentOpensTemplateFoursMpgsPage() throws Exception {
        PreferenceHelper helper = new PreferenceHelper(home);
        helper.setPaymentCode("bank-misr");
        helper.addData("mpgs", "SESSION-1");
        helper.setCustomerDataObject("{}"); // what the delivery step stores
        helper.setCheckbox("false");
        home.displayView(18, true);
        View confirmation = screen(Four_FrConfirmation.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // a tap within 5 s of the last is ignored
        confirmation.findViewById(R.id.confirm).performClick();
        Intent[] next = new Intent[1];
        await("no payment page", () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(Four_MpgsWebViewActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
