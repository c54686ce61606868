/*
 * End-to-end Robolectric tests of template four's store screens, run against the stub store server
 * that AppHost starts. Each test begins on Four_MainActivityView, which the setup reaches by
 * building each started activity in turn from the splash screen. The tests act through views,
 * dialogs and intents, and check results in PreferenceHelper, the local tags database or the
 * server. Robolectric does not launch started activities, so each test builds every activity it
 * needs from the intent the previous screen started. The waits poll the main looper with a
 * 5-second real-time limit, because server answers arrive from other threads.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.comman.RequestsComplaintsPage;
import com.store.businessboomers.telbenor.comman.components.InvoiceWebView;
import com.store.businessboomers.telbenor.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.template_four.adapters.Four_Ac_Search_Result_Adapter;
import com.store.businessboomers.telbenor.template_four.ui.Four_AcSearchResultView;
import com.store.businessboomers.telbenor.template_four.ui.Four_FrCategoryView;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.telbenor.template_four.ui.home.Four_AcStaticPagesDetails;
import com.store.businessboomers.telbenor.template_four.ui.home.Four_FrHomePageView;
import com.store.businessboomers.telbenor.template_four.ui.more.Four_AcSettingsView;
import com.store.businessboomers.telbenor.template_four.ui.more.Four_FrMoreView;
import com.store.businessboomers.telbenor.template_four.ui.more.Four_SendProblemFragment;
import com.store.businessboomers.telbenor.template_four.ui.my_orders.Four_AcMyOrderView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_AcCompareProduct;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_AcRecentViewedView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_AcWishListView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_AcAddressBookView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_FrEditProfileView;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_MyInterestsActivity;
import com.store.businessboomers.telbenor.template_four.ui.profile.Four_FrMyProfileView;
import com.store.businessboomers.telbenor.template_four.ui.sign_in.Four_AcMainSignIn;
import com.store.businessboomers.telbenor.template_four.ui.sign_in.Four_FrRegisterView;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrConfirmation;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrMyCartView;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrShippingAndPayment;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrPrintInvoice;
import com.store.businessboomers.telbenor.template_four.ui.checkout.frDelivery.Four_FrDeliverToView;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_FrProductDetailsView;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_ListProductReviewActivity;
import com.store.businessboomers.telbenor.template_four.ui.filter.Four_MainCategoryActivity;
import com.store.businessboomers.telbenor.template_four.ui.Four_FrSubCategoryView;
import com.store.businessboomers.telbenor.template_four.ui.home.Four_FrHomePageView;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.store.businessboomers.telbenor.template_four.ui.sign_in.Four_PhoneVerificationActivity;
import stubhost.AppHost;
import stubserver.StoreServer;

/** Template four's jobs, driven through its screens from the launcher against the stub store server. */
@RunWith(RobolectricTestRunner.class)
public class TemplateFourJobsTest {
    /**
     * The main screen the setup ends on; every test opens its tabs, fragments and activities from
     * it.
     */
    Four_MainActivityView home;
    /**
     * Controller of the current launcher activity; the checkout test pauses and resumes it through
     * this to act out a return from the invoice.
     */
    private ActivityController<? extends Activity> homeScreen;

    /**
     * Runs before each test, so every test starts signed out on template four's home with a fresh
     * Robolectric app state.
     */
    @Before
    public void start() throws Exception {
        // Template 4 is set before the splash screen is built, so the launcher sends the app into
        // template four's screens.
        AppHost.start().setTemplate(4);
        homeScreen = Robolectric.buildActivity(Splash_View.class).setup();
        // Two hops: the splash screen starts one activity, and that one starts the main screen;
        // each hop builds the class named in the started intent, with the intent itself.
        for (int i = 0; i < 2; i++) {
            // The intent the current activity started; a null here means the hop never happened
            // and fails the setup.
            Intent next = AppHost.awaitStarted(homeScreen.get());
            assertNotNull(next);
            // The class is loaded by the component's name and narrowed to Activity so that
            // Robolectric can build it.
            homeScreen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        }
        // The cast fails with a ClassCastException if the two hops end anywhere other than
        // template four's main screen.
        home = (Four_MainActivityView) homeScreen.get();
    }

    /**
     * Runs after each test, pass or fail, and hands the shared stub server back to AppHost.
     */
    @After
    public void settle() throws Exception {
        AppHost.settle();
    }

    /**
     * Polls until done holds, failing after 5 s of real time. Each round runs 50 ms of the main
     * looper's clock and then sleeps 20 ms of real time. Answers from server threads get real time
     * to arrive, and posted delays on the screens still elapse. The failure message carries the
     * latest toast, because the screens often report server errors that way.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            // The deadline is checked before the looper runs, so a condition that becomes true
            // during the last idle is still seen on the next round.
            assertTrue(what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")", System.currentTimeMillis() < end);
            // The looper's clock moves 50 ms a round, so a posted delay of 1 s passes in about 20
            // rounds, or roughly 1.4 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the screens' short delays pass too
        }
    }

    /** The view of the shown fragment of that class, once it has one. */
    private View screen(Class<? extends Fragment> type) throws InterruptedException {
        // Searches the home's own fragment manager; an activity that hosts its own fragments, such
        // as the category activity, needs the two-argument form.
        return screen(home, type);
    }

    /** The view of the fragment of that class that the screen shows last, once it has one. */
    private static View screen(FragmentActivity host, Class<? extends Fragment> type) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] view = new View[1];
        await(type.getSimpleName() + " not shown", () -> {
            // The whole list is scanned each round and the last match wins. With two fragments of
            // the class, for example an old and a new details page, the one added later is
            // returned.
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                // A fragment is only counted once its view exists, so a fragment that has been
                // added but not yet created keeps the wait going.
                if (type.isInstance(f) && f.getView() != null) view[0] = f.getView();
            }
            return view[0] != null;
        });
        return view[0];
    }

    /**
     * Gives -1 while the list has no adapter yet. A wait for an exact count then keeps polling,
     * and a check of count >= 0 tells a loaded list, even an empty one, from an unloaded one.
     */
    private static int count(View screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps a view a second after the last tap, past the screens' double-tap guards. */
    private static void tap(View view) {
        // One second of looper time passes first. Guards on the screens that ignore a click coming
        // soon after the last one then let this click through. The idle also runs anything already
        // posted, such as a server answer waiting on the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** A row of the list, once it has one. */
    private static View row(View screen, int id, int position) throws InterruptedException {
        // The id must name a RecyclerView in that view tree, or the wait fails with a
        // NullPointerException.
        RecyclerView list = screen.findViewById(id);
        // Waits until the adapter holds more than position items. For position 0 that is at least
        // one row, so a list still loading is not read.
        await("list " + screen.getResources().getResourceEntryName(id) + " too short", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // The row is bound off the list rather than found among the laid-out children. It does not
        // depend on the list having been measured or scrolled.
        return bound(list, position);
    }

    /** The row at that position, bound by the list's adapter as the list would bind it. */
    @SuppressWarnings("unchecked")
    private static View bound(RecyclerView list, int position) {
        // The raw cast lets the wildcard adapter accept a holder it created itself;
        // createViewHolder and bindViewHolder are the adapter's public paths, which the list
        // itself also uses.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A new holder of the row's own view type is created for each call, so every call gives a
        // fresh view, detached from the list. Its isShown is false, and the tests read visibility
        // or text from it instead.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        // Binding runs the adapter's own onBindViewHolder. Click listeners it sets on the row act
        // on that position just as on a row laid out in the list.
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Whether the profile's address list shows that street. */
    private static boolean addressed(View edit, String street) {
        // Reads the edit-profile screen's address list. Each row's addresses text is matched with
        // contains, so the street can be part of a longer address line.
        RecyclerView list = edit.findViewById(R.id.addressesList);
        // A missing adapter or a hidden list counts as no match. The deletion wait then also
        // passes when the list is hidden after its last address goes.
        for (int i = 0; list.getAdapter() != null && list.getVisibility() == View.VISIBLE && i < list.getAdapter().getItemCount(); i++) {
            if (((TextView) bound(list, i).findViewById(R.id.addresses)).getText().toString().contains(street)) return true;
        }
        return false;
    }

    /** Chooses the first entry after the hint, once the list has one. */
    private static void choose(Spinner spinner) throws InterruptedException { choose(spinner, 1); }

    /**
     * Waits until the spinner holds more than position entries, because many spinner lists are
     * filled from server answers after the screen opens.
     */
    private static void choose(Spinner spinner, int position) throws InterruptedException {
        await("nothing to choose in " + spinner.getResources().getResourceEntryName(spinner.getId()), () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        // Runs what the selection posted, such as the spinner's selection callback, before the
        // next step reads or fills the dependent fields.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks tomorrow and its first time slot on the confirmation step. */
    private static void chooseADeliverySlot(View confirmation) throws InterruptedException {
        // The date field only becomes visible once the confirmation step has delivery days to
        // offer, so tapping earlier would do nothing.
        await("no delivery days", () -> confirmation.findViewById(R.id.date).getVisibility() == View.VISIBLE);
        tap(confirmation.findViewById(R.id.date));
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is taken to be the date picker the tap opened; any other dialog would
        // fail the cast.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Tomorrow is today plus one day by the calendar, so the month and year roll over. On 31
        // December, for example, it gives 1 January of the next year.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Calendar.MONTH counts from 0, as updateDate does, so the month passes straight through
        // with no shift.
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button delivers the date to the screen's listener, which then
        // opens the time-slot dialog.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the date, the newest dialog holds the slot list. Its first row is tapped through
        // the dialog window's decor view.
        tap(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.timesRecylcer, 0));
    }

    /** The phone in the cart, the first shipping method and the given payment method, a delivery slot, then confirm; returns the confirmation. */
    View confirmPaying(int paymentMethod) throws Exception {
        // Starts from the phone's details page, so the cart holds exactly the phone before
        // shipping opens.
        addThePhone();
        PreferenceHelper helper = new PreferenceHelper(home);
        // With a stored customer object and the checkbox set to false, the delivery form is
        // skipped and displayView goes straight to the shipping and payment step.
        helper.setCustomerDataObject("{}"); // what the delivery step stores
        helper.setCheckbox("false");
        // Shipping and payment is opened directly; the wait below fails if the call shows another
        // screen.
        home.displayView(21, true);
        View shipping = screen(Four_FrShippingAndPayment.class);
        // Each shipping row is chosen through its inner layout view, which holds the click
        // listener; a payment row takes the tap on the row itself.
        tap(row(shipping, R.id.shipping_method_recycler, 0).findViewById(R.id.layout));
        // paymentMethod is a row position in the payment list, and row() waits until the list is
        // that long.
        tap(row(shipping, R.id.paymentMethodRecycler, paymentMethod));
        tap(shipping.findViewById(R.id.next));
        View confirmation = screen(Four_FrConfirmation.class);
        chooseADeliverySlot(confirmation);
        // Looper time passes here, not real time, so the confirmation's guard on repeated taps
        // sees 6 s since the slot tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // a tap within 5 s of the last is ignored
        // A plain click without tap(), because the 6 s idle above has already moved the clock past
        // every guard. The confirmation view is returned without waiting for the order.
        confirmation.findViewById(R.id.confirm).performClick();
        return confirmation;
    }

    /** Signs the demo customer in through the profile tab's sign-in screen. */
    private void signIn() throws Exception {
        // With no one signed in, the profile tab starts the sign-in activity instead of showing a
        // profile.
        home.findViewById(R.id.navigation_profile).performClick();
        // The intent is taken from the home's shadow and built by hand. Robolectric records a
        // started activity but never launches it.
        Activity signIn = Robolectric.buildActivity(Four_AcMainSignIn.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) signIn.findViewById(R.id.autoemail)).setText("demo@samplestore.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        // Tapped through tap(), because the sign-in screen ignores a click that comes too soon
        // after it starts.
        tap(signIn.findViewById(R.id.btnServerLogin));
        PreferenceHelper helper = new PreferenceHelper(home);
        // A user ID that is neither null nor empty in the preferences marks a completed sign-in;
        // the check holds for either empty form.
        await("not signed in", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
    }

    /** The phone's details screen, once loaded. */
    private View phoneDetails() throws Exception {
        // Opens the phone by its product code and name; the details fragment loads the rest from
        // the server.
        home.openProductDetailsFrView("PHN-V8", "Phone");
        View details = screen(Four_FrProductDetailsView.class);
        // Waits for a non-empty product name, the sign that the server's details have been bound.
        // Acting sooner would use a page without its data.
        await("no product details", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        return details;
    }

    /** Puts the phone in the cart from its details screen. */
    private void addThePhone() throws Exception {
        // Saves from the loaded details page. A new cart ID in the preferences confirms that the
        // server has made the cart.
        phoneDetails().findViewById(R.id.btnSave).performClick();
        PreferenceHelper helper = new PreferenceHelper(home);
        // getCart_ID is read with isEmpty alone, so this wait takes the ID as never null.
        await("not added to the cart", () -> !helper.getCart_ID().isEmpty());
    }

    @Test
    public void detailsPutTheProductOnTheMoreTabsWishlistCompareAndRecentlyViewedLists() throws Exception {
        // One details page feeds all three lists: the icon tap adds to the wishlist, the compare
        // tap to the compare list, and the visit itself to recently viewed.
        View details = phoneDetails();
        tap(details.findViewById(R.id.icon_anim));
        tap(details.findViewById(R.id.compare));
        // Switches the home to the More screen, which the next line waits for.
        home.displayView(25, true);
        View more = screen(Four_FrMoreView.class);
        // Row positions in the More list are fixed here: 0 opens the wishlist, 3 recently viewed,
        // 1 compare.
        tap(row(more, R.id.appPagesList, 0));
        Activity wishlist = Robolectric.buildActivity(Four_AcWishListView.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Exactly one entry: the phone, which is the only product handled in this test.
        assertEquals(1, count(wishlist.getWindow().getDecorView(), R.id.wishListRecycler));
        tap(row(more, R.id.appPagesList, 3));
        Activity recent = Robolectric.buildActivity(Four_AcRecentViewedView.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(1, count(recent.getWindow().getDecorView(), R.id.recentRecycler));
        tap(row(more, R.id.appPagesList, 1));
        // The compare screen is a Fragment subclass shown in the home. It is awaited in the home's
        // fragments, not built from an intent.
        View compare = screen(Four_AcCompareProduct.class);
        // The count is polled, because the compare list fills only after the server answers.
        await("compare list does not show the phone", () -> count(compare, R.id.compareRecycler) == 1);
    }

    /** Registers a new customer (Nadia, password first123) through the profile tab's sign-up; gives the e-mail. */
    private String register() throws Exception {
        // The same sign-in screen as in signIn(); its sign-up link starts the registration
        // activity.
        home.findViewById(R.id.navigation_profile).performClick();
        Activity signIn = Robolectric.buildActivity(Four_AcMainSignIn.class, shadowOf(home).getNextStartedActivity()).setup().get();
        tap(signIn.findViewById(R.id.sign_up_layout));
        // awaitStarted gives the intent that sign-in started for registration, which is then
        // built.
        Activity register = Robolectric.buildActivity(Four_FrRegisterView.class, AppHost.awaitStarted(signIn)).setup().get();
        // nanoTime makes each run's e-mail new, so registration does not clash with an account
        // that an earlier test left on the same server.
        String email = "nadia" + System.nanoTime() + "@example.com";
        ((EditText) register.findViewById(R.id.et_FirstName)).setText("Nadia");
        ((EditText) register.findViewById(R.id.et_LastName)).setText("Fahmy");
        ((EditText) register.findViewById(R.id.autoemail)).setText(email);
        ((EditText) register.findViewById(R.id.etPassord)).setText("first123");
        ((EditText) register.findViewById(R.id.etRePassword)).setText("first123");
        ((CheckBox) register.findViewById(R.id.terms_check_box)).setChecked(true);
        // The terms box is checked above; the form sends only after that and after the two
        // matching passwords.
        tap(register.findViewById(R.id.btnSave));
        PreferenceHelper helper = new PreferenceHelper(home);
        // Waits until the preferences hold both the new e-mail and a user ID. A user ID left by an
        // earlier sign-in would not satisfy it alone.
        await("not registered", () -> email.equals(helper.getEmail()) && helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
        return email;
    }

    @Test
    public void registeredCustomerChangesNameAndPasswordThenSignsOutAndInWithTheNewOne() throws Exception {
        // A fresh account, so changing its password cannot disturb the demo account that other
        // tests use.
        String email = register();
        PreferenceHelper helper = new PreferenceHelper(home);

        home.findViewById(R.id.navigation_profile).performClick();
        // The profile tab now shows the profile, because register() left the customer signed in.
        tap(screen(Four_FrMyProfileView.class).findViewById(R.id.ibEditProfile));
        View edit = screen(Four_FrEditProfileView.class);
        // Waits until the server's profile has filled the form, shown by the e-mail field. Typing
        // sooner would be overwritten when the data arrives.
        await("profile not loaded", () -> ((TextView) edit.findViewById(R.id.autoemail_profile)).getText().toString().equals(email));
        ((EditText) edit.findViewById(R.id.etFirstName)).setText("Nadine");
        ((EditText) edit.findViewById(R.id.password)).setText("second123");
        tap(edit.findViewById(R.id.btnSave));
        // The stored first name changes only after the server accepts the update, so this also
        // waits for the save.
        await("profile not saved", () -> "Nadine".equals(helper.getFirst_Name()));
        // Read once the name is stored, so the latest toast is the save's result and not an
        // earlier one.
        assertEquals("Data updated", ShadowToast.getTextOfLatestToast());

        home.displayView(25, true);
        // Row 5 of the More list signs out after a yes/no dialog; the next line confirms that
        // dialog.
        tap(row(screen(Four_FrMoreView.class), R.id.appPagesList, 5));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        // Checked at once with no wait, because sign-out clears the stored user ID as the dialog's
        // yes is handled.
        assertTrue("still signed in", helper.getUser_ID() == null || helper.getUser_ID().isEmpty());

        home.findViewById(R.id.navigation_profile).performClick();
        Activity signIn = Robolectric.buildActivity(Four_AcMainSignIn.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) signIn.findViewById(R.id.autoemail)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText("second123");
        // Signing in with second123 proves the server kept the new password; the old first123 is
        // never tried.
        tap(signIn.findViewById(R.id.btnServerLogin));
        await("not signed in with the new password", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
        // The name comes back from the server on sign-in, so it shows the profile change was saved
        // on the server as well as locally.
        assertEquals("Nadine", helper.getFirst_Name());
    }

    @Test
    public void settingsClearTheCacheAndSwitchTheAppToArabic() throws Exception {
        // Row 4 of the More list opens the settings screen, a Fragment subclass shown in the home.
        home.displayView(25, true);
        tap(row(screen(Four_FrMoreView.class), R.id.appPagesList, 4));
        View settings = screen(Four_AcSettingsView.class);
        // A file made in the app's cache directory before the clear gives a visible sign of
        // whether the cache was emptied.
        File leftover = new File(home.getCacheDir(), "leftover");
        assertTrue(leftover.createNewFile());
        tap(settings.findViewById(R.id.layoutClearCache));
        // Clearing takes confirmation in a yes/no dialog; the file is checked right after, with no
        // wait.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertFalse("cache not cleared", leftover.exists());
        ((Spinner) settings.findViewById(R.id.spLanguage)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The language is stored first; the restart intent read next then reopens the main screen.
        assertEquals("ar_EG", new PreferenceHelper(home).getlanguage());
        Intent arabic = shadowOf(home).getNextStartedActivity();
        assertEquals(Four_MainActivityView.class.getName(), arabic.getComponent().getClassName());
        // The restart intent goes to DefaultTemplateJobsTest's check for Arabic, with the main
        // screen's class.
        DefaultTemplateJobsTest.showsArabic(Four_MainActivityView.class, arabic);
    }

    @Test
    public void settingsOpenMyInterestsWhereATappedTagIsKept() throws Exception {
        // This displayView argument brings up the settings fragment directly, without the More
        // list.
        home.displayView(150, true);
        tap(screen(Four_AcSettingsView.class).findViewById(R.id.layoutInterests));
        // My Interests is its own activity, built from the intent the settings screen started.
        Activity interests = Robolectric.buildActivity(Four_MyInterestsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Taps the first tag row as it is bound, so its listener stores that tag.
        tap(row(interests.getWindow().getDecorView(), R.id.tagsRecycler, 0));
        // Robolectric starts each test with empty app storage, so a count of exactly 1 means the
        // single tap stored exactly one tag.
        DB_Tags_Adapter tags = new DB_Tags_Adapter(home);
        tags.openDB();
        assertEquals(1, tags.getAllData().getCount());
        tags.close();
    }

    @Test
    public void settingsReportAProblemThatTheServerTakes() throws Exception {
        home.displayView(150, true);
        // The rating entry opens a dialog whose report option, tapped next, shows the problem
        // form.
        tap(screen(Four_AcSettingsView.class).findViewById(R.id.layoutRateApp));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.reportIssue));
        View problem = screen(Four_SendProblemFragment.class);
        // isShown is false for a view or any ancestor that is not visible, so the success panel
        // must start hidden.
        assertFalse("sent before sending", problem.findViewById(R.id.successPostLinear).isShown());
        ((EditText) problem.findViewById(R.id.descEt)).setText("The cart badge does not update");
        tap(problem.findViewById(R.id.sendProblemBtn));
        // The success panel turning visible is the sign that the server took the post.
        await("problem not sent", () -> problem.findViewById(R.id.successPostLinear).getVisibility() == View.VISIBLE);
        // The description field is hidden once the post succeeds, so the form cannot be sent a
        // second time.
        assertFalse("form kept after sending", problem.findViewById(R.id.descEt).isShown());
    }

    @Test
    public void settingsSuggestAnImprovementAndSendARequestThatTheServerTakes() throws Exception {
        home.displayView(150, true);
        tap(screen(Four_AcSettingsView.class).findViewById(R.id.layoutSuggestImprovement));
        // The suggestion uses the same problem-form fragment as the report test, with the same
        // success panel.
        View problem = screen(Four_SendProblemFragment.class);
        ((EditText) problem.findViewById(R.id.descEt)).setText("A size guide on every product");
        tap(problem.findViewById(R.id.sendProblemBtn));
        await("improvement not sent", () -> problem.findViewById(R.id.successPostLinear).isShown());
        // Settings is opened again, because the form replaced it in the home.
        home.displayView(150, true);
        tap(screen(Four_AcSettingsView.class).findViewById(R.id.layoutRequestsComplaints));
        Activity request = Robolectric.buildActivity(RequestsComplaintsPage.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((TextView) request.findViewById(R.id.fNameTv)).setText("Demo");
        ((EditText) request.findViewById(R.id.phoneNumberEt)).setText("1001234567");
        ((EditText) request.findViewById(R.id.descEt)).setText("Please stock the phone in blue");
        tap(request.findViewById(R.id.sendProblemBtn));
        // Both the toast and the finishing activity must hold; the toast alone could be left from
        // an earlier step.
        await("request not sent", () -> "Your message was sent".equals(ShadowToast.getTextOfLatestToast()) && request.isFinishing());
    }

    @Test
    public void moreTabOpensAStaticPageAndTheStoresWhatsApp() throws Exception {
        home.displayView(25, true);
        View more = screen(Four_FrMoreView.class);
        // Row 0 of the pages list opens a static page, shown in its own activity with a WebView.
        tap(row(more, R.id.pagesList, 0));
        Intent page = shadowOf(home).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(Four_AcStaticPagesDetails.class, page).setup().get();
        // The shadow WebView records the URL it was asked to load, so the page is checked without
        // rendering it.
        String url = shadowOf((WebView) details.findViewById(R.id.webView1)).getLastLoadedUrl();
        assertTrue(url.endsWith("/en_US/mobile/page/about-us"));
        // The test reads the URL itself to show that the stub server serves the page's content at
        // that address; the WebView does not fetch it under Robolectric.
        assertTrue("the page has not its content", new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("Sample Store sells clothing"));
        // Registering the chat app's package in the shadow package manager lets the More screen
        // find it installed.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(home.getPackageManager()).installPackage(whatsApp);
        // Row 6 of the More list starts the chat intent.
        tap(row(more, R.id.appPagesList, 6));
        Intent chat = shadowOf(home).getNextStartedActivity();
        // The expected link ends with the store's chat number, as kept in the preferences by the
        // launcher.
        assertEquals("https://api.whatsapp.com/send?phone=" + new PreferenceHelper(home).getWhatsapp(), chat.getDataString());
    }

    @Test
    public void forgotPasswordSendsTheResetRequest() throws Exception {
        home.findViewById(R.id.navigation_profile).performClick();
        Activity signIn = Robolectric.buildActivity(Four_AcMainSignIn.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The forgot-password link opens a dialog, not an activity, so the dialog is found as the
        // latest one.
        tap(signIn.findViewById(R.id.forgot_password));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText("demo@samplestore.example");
        tap(dialog.findViewById(R.id.send));
        // The dialog closing is the only sign of the server's answer that this test checks.
        await("reset request not answered", () -> !dialog.isShowing());
    }

    @Test
    public void editProfileAddsAnAddressToTheBookThenDeletesIt() throws Exception {
        // Address book entries need a signed-in customer, so the demo account is used.
        signIn();
        home.findViewById(R.id.navigation_profile).performClick();
        tap(screen(Four_FrMyProfileView.class).findViewById(R.id.ibEditProfile));
        tap(screen(Four_FrEditProfileView.class).findViewById(R.id.add));
        View book = screen(Four_AcAddressBookView.class);
        // A unique street lets the test find its own row among addresses the demo account may
        // already hold.
        String street = "Street " + System.nanoTime();
        ((EditText) book.findViewById(R.id.etFirstName)).setText("Demo");
        ((EditText) book.findViewById(R.id.etSecoundName)).setText("Customer");
        ((EditText) book.findViewById(R.id.et_start_flat)).setText(street);
        ((EditText) book.findViewById(R.id.etPhone)).setText("1001234567");
        // Country, city and province are chosen in this order. choose() waits for each list to
        // have an entry past the hint, which covers a list filled only after the choice before it.
        for (int spinner : new int[]{R.id.et_country, R.id.et_city, R.id.et_provinces}) choose(book.findViewById(spinner));
        tap(book.findViewById(R.id.btnSave));
        // Saving returns to the edit-profile fragment, which is looked up again rather than reused
        // from before the book opened.
        View edit = screen(Four_FrEditProfileView.class);
        await("address not listed", () -> addressed(edit, street));
        RecyclerView addresses = edit.findViewById(R.id.addressesList);
        int saved = 0;
        while (!((TextView) bound(addresses, saved).findViewById(R.id.addresses)).getText().toString().contains(street)) saved++;
        // The row is bound again before the tap, so its delete listener acts on the position just
        // found.
        tap(bound(addresses, saved).findViewById(R.id.delete));
        // Passes when no row holds the street any more, including when the list is hidden after
        // its last address goes.
        await("address not deleted", () -> !addressed(edit, street));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void checkoutPlacesACashOnDeliveryOrderThatTheOrderListShowsTracksAndCancels() throws Exception {
        // The screen qualifiers above give a phone-sized window, so the layout checks for the
        // first-name field and the Confirm button test real on-screen positions.
        String email = register(); // a customer after the store's first: the list must be theirs, not a page of it
        addThePhone();
        home.displayView(2, true);
        View cart = screen(Four_FrMyCartView.class);
        await("cart does not list the phone", () -> count(cart, R.id.fragment_my_cart_recycler) == 1);
        // Checkout from the cart opens the delivery step, where this customer's addresses load.
        tap(cart.findViewById(R.id.checkout));
        View delivery = screen(Four_FrDeliverToView.class);
        AppHost.settle(); // the step's answers (the customer's addresses) are in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // and laid out
        // getGlobalVisibleRect is true only if some part of the field is on screen, so it fails if
        // the field is pushed below the window.
        assertTrue("the first-name field starts below the first screen", delivery.findViewById(R.id.et_FirstName).getGlobalVisibleRect(new Rect())); // within the form's scroll view
        // The back button on the confirmation returns to shipping and payment; this goes through
        // the whole route once before going on.
        tap(toConfirmation(email).findViewById(R.id.backButton)); // back to shipping & payment, then on again
        shadowOf(Looper.getMainLooper()).idle();
        // After going back, exactly one of the shipping and confirmation fragments may remain. A
        // count of 2 would mean back left the confirmation stacked over shipping.
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Four_FrShippingAndPayment || f instanceof Four_FrConfirmation).count());
        // Goes forward again from the shipping step that back returned to.
        View confirmation = shippingToConfirmation();
        await("no delivery days", () -> confirmation.findViewById(R.id.date).getVisibility() == View.VISIBLE);
        AppHost.settle(); // the cart's adjustments have come
        // The subtotal is the phone's price alone, with comma grouping.
        assertEquals("5,200", ((TextView) confirmation.findViewById(R.id.subTotal)).getText().toString()); // the phone's price
        // 5,968 is 5,200, plus 40 for standard delivery, plus 728 tax, which is 14 % of 5,200.
        assertEquals("5,968", ((TextView) confirmation.findViewById(R.id.total)).getText().toString()); // what the order costs
        chooseADeliverySlot(confirmation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // a tap within 5 s of the last is ignored
        View confirm = confirmation.findViewById(R.id.confirm);
        // requestRectangleOnScreen with immediate true asks the scrolling parents to bring the
        // whole button into view at once, with no animation to wait for.
        confirm.requestRectangleOnScreen(new Rect(0, 0, confirm.getWidth(), confirm.getHeight()), true); // the confirmation scrolls it into view
        int[] at = new int[2], bar = new int[2];
        confirm.getLocationInWindow(at);
        home.findViewById(R.id.bottomnavigationbar).getLocationInWindow(bar);
        // The button's vertical middle must lie inside the window and above the top of the bottom
        // navigation bar. A button with a 100 px height at y = 500, for example, has its middle at
        // 550, which must be below the bar's top.
        assertTrue("Confirm is not within the window above the bottom bar", confirm.getHeight() > 0 && at[1] + confirm.getHeight() / 2 > 0 && at[1] + confirm.getHeight() / 2 < bar[1]);
        confirm.performClick();
        // A placed order shows the print-invoice fragment, whose order number is used in the
        // checks that follow.
        View invoice = screen(Four_FrPrintInvoice.class);
        await("no order number", () -> ((TextView) invoice.findViewById(R.id.tvOrderNumber)).getText().length() > 0);
        String number = ((TextView) invoice.findViewById(R.id.tvOrderNumber)).getText().toString();
        // AppHost.start() gives the stub server; the note stored for this order number must be the
        // note typed in the delivery form.
        assertEquals("Ring the bell twice", AppHost.start().orderNote(number));
        tap(invoice.findViewById(R.id.btnPrintInvoice));
        // The print button starts the invoice WebView activity.
        assertEquals(InvoiceWebView.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming the home acts out the return from the invoice, after which the
        // stored cart ID must be gone.
        homeScreen.pause().resume(); // back from the invoice
        PreferenceHelper helper = new PreferenceHelper(home);
        assertTrue("cart not emptied", helper.getCart_ID() == null || helper.getCart_ID().isEmpty());

        home.displayView(25, true);
        // Row 2 of the More list opens the orders activity.
        tap(row(screen(Four_FrMoreView.class), R.id.appPagesList, 2));
        Four_AcMyOrderView orders = Robolectric.buildActivity(Four_AcMyOrderView.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Row 0 is the newest order. A new customer's list holds only this order, so the order
        // must be found there.
        View newest = row(orders.getWindow().getDecorView(), R.id.rvMyOrders, 0);
        assertTrue("the order is not the newest listed", ((TextView) newest.findViewById(R.id.tvOrderNum)).getText().toString().contains(number));
        String total = "5,968 " + helper.getchannelCurrency(); // the phone, the standard delivery (40) and 14 % tax (728)
        assertEquals(total, ((TextView) newest.findViewById(R.id.tvOrderPrice)).getText().toString());
        tap(newest.findViewById(R.id.track));
        // Tracking loads the order's details into the same activity; the cancel button becoming
        // visible marks that they arrived.
        await("no order details", () -> orders.findViewById(R.id.orderCancel) != null && orders.findViewById(R.id.orderCancel).getVisibility() == View.VISIBLE);
        assertTrue("no tracking states", count(orders.getWindow().getDecorView(), R.id.rvOrderTracking) > 0);
        // The first tracking row repeats the order's price, which must match the list row's total
        // and currency.
        assertEquals(total, ((TextView) row(orders.getWindow().getDecorView(), R.id.rvOrderTracking, 0).findViewById(R.id.tvOrderPrice)).getText().toString());
        tap(orders.findViewById(R.id.orderCancel));
        // The cancel dialog's confirm button sends the cancellation; the button's text turning to
        // cancelled shows the server's answer.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        await("order not cancelled", () -> "cancelled".equals(((TextView) orders.findViewById(R.id.orderCancel)).getText().toString()));
    }

    /** The delivery address (with a note), the first shipping method and cash on delivery, up to the confirmation, which it gives. */
    private View toConfirmation(String email) throws Exception {
        // The delivery fragment now shown is the one taken here; the form is filled from scratch
        // with the given e-mail.
        View delivery = screen(Four_FrDeliverToView.class);
        ((EditText) delivery.findViewById(R.id.et_FirstName)).setText("Demo");
        ((EditText) delivery.findViewById(R.id.et_LastName)).setText("Customer");
        ((EditText) delivery.findViewById(R.id.et_phone)).setText("1001234567");
        ((EditText) delivery.findViewById(R.id.et_email)).setText(email);
        ((EditText) delivery.findViewById(R.id.et_start_flat)).setText("Abbas street");
        ((EditText) delivery.findViewById(R.id.et_notes)).setText("Ring the bell twice");
        // Spinners are chosen country first, then city, then province, each waiting for its list
        // to fill.
        for (int spinner : new int[]{R.id.et_country, R.id.et_city, R.id.et_provinces}) choose(delivery.findViewById(spinner));
        // Next from the delivery step leads to shipping and payment, finished by
        // shippingToConfirmation().
        tap(delivery.findViewById(R.id.next));
        return shippingToConfirmation();
    }

    /** At checkout a customer picks Egypt and its second city, then Saudi Arabia (one city), and taps Next before picking a city: the step asks for the city. */
    @Test
    public void nextAfterSwitchingTheCountryBeforePickingACityAsksForTheCity() throws Exception {
        // A signed-in customer, so the delivery step can load saved addresses before the form is
        // filled.
        signIn();
        addThePhone();
        home.displayView(2, true);
        View cart = screen(Four_FrMyCartView.class);
        await("cart does not list the phone", () -> count(cart, R.id.fragment_my_cart_recycler) == 1);
        tap(cart.findViewById(R.id.checkout));
        View delivery = screen(Four_FrDeliverToView.class);
        AppHost.settle(); // the step's answers (the customer's addresses) are in
        // The first saved address may be filled in on its own; the 2 s idle lets that finish
        // before the test types over it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // and the first one filled in
        ((EditText) delivery.findViewById(R.id.et_FirstName)).setText("Demo");
        ((EditText) delivery.findViewById(R.id.et_LastName)).setText("Customer");
        ((EditText) delivery.findViewById(R.id.et_phone)).setText("1001234567");
        ((EditText) delivery.findViewById(R.id.et_email)).setText("demo@samplestore.example");
        // Index 0 of each spinner is its hint, so 1 is the first country.
        choose(delivery.findViewById(R.id.et_country), 1); // Egypt
        // Index 2 is the second city, since index 0 is the hint.
        choose(delivery.findViewById(R.id.et_city), 2); // Alexandria
        // Switching the country resets the city choices, so no city is chosen when Next is tapped.
        choose(delivery.findViewById(R.id.et_country), 2); // Saudi Arabia
        tap(delivery.findViewById(R.id.next));
        shadowOf(Looper.getMainLooper()).idle();
        // The step reports the missing city in a snackbar on the home's window, not with a toast.
        assertEquals(home.getString(R.string.miss_city), ((TextView) home.findViewById(R.id.snackbar_text)).getText().toString());
    }

    /** The first shipping method and cash on delivery, then the confirmation, which it gives. */
    private View shippingToConfirmation() throws Exception {
        // Shipping row 0 is chosen through its inner layout view, and payment row 0 is tapped on
        // the row itself.
        View shipping = screen(Four_FrShippingAndPayment.class);
        tap(row(shipping, R.id.shipping_method_recycler, 0).findViewById(R.id.layout));
        tap(row(shipping, R.id.paymentMethodRecycler, 0));
        tap(shipping.findViewById(R.id.next));
        return screen(Four_FrConfirmation.class);
    }

    /** The coupon test's cart, its sum less SAVE10, then checkout up to the confirmation. */
    View save10Confirmation() throws Exception {
        // Runs the coupon test as this helper's setup, so the cart holds the phone with SAVE10
        // applied.
        theCartsCouponRefusesAnUnknownCodeAndAppliesSave10();
        View cart = screen(Four_FrMyCartView.class);
        // 4,680 is the phone's 5,200 less 10 %, which is 520.
        await("the cart's sum less SAVE10", () -> "4,680".equals(((TextView) cart.findViewById(R.id.checkout_price)).getText().toString()));
        tap(cart.findViewById(R.id.checkout));
        // Goes on through delivery with the demo e-mail, up to the confirmation.
        return toConfirmation("demo@samplestore.example");
    }

    /** A product's details screen, once it shows that product. */
    private View details(String code, String name) throws Exception {
        home.openProductDetailsFrView(code, name);
        // Idling first lets an older details page be replaced before screen() picks the last
        // details fragment.
        shadowOf(Looper.getMainLooper()).idle();
        View details = screen(Four_FrProductDetailsView.class);
        // Waits for this product's own name, not any name, so text left by a page opened earlier
        // does not count as loaded.
        await(name + " not shown", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().toString().equals(name));
        return details;
    }

    @Test
    public void theCartKeepsEachProductAddedAtItsPriceAndAnAddOnProductWithNoAddOnAddsNothing() throws Exception {
        signIn();
        View knife = details("CK-KNIFE", "Chef Knife");
        // The plus button raises the knife's quantity before saving, so its cart row shows more
        // than one knife.
        tap(knife.findViewById(R.id.plus_click));
        tap(knife.findViewById(R.id.btnSave));
        // Each add is confirmed by the item-added toast, because the cart ID alone does not change
        // once the cart exists.
        await("knife not added", () -> home.getString(R.string.item_added).equals(ShadowToast.getTextOfLatestToast()));
        // The toast is reset so that the vase's wait cannot pass on the knife's leftover toast.
        ShadowToast.reset();
        tap(details("DC-VASE", "Ceramic Vase").findViewById(R.id.btnSave));
        await("vase not added", () -> home.getString(R.string.item_added).equals(ShadowToast.getTextOfLatestToast()));
        tap(details("JKT-PUFFER", "Puffer Jacket").findViewById(R.id.btnSave)); // no add-on chosen: nothing to add
        // The jacket has add-ons but none chosen; the failed toast shows the request was refused
        // and added nothing.
        await("an empty request was taken", () -> home.getString(R.string.failed).equals(ShadowToast.getTextOfLatestToast()));
        home.displayView(2, true);
        View cart = screen(Four_FrMyCartView.class);
        // Two rows: the knife and the vase; a third row would mean the jacket got in.
        await("the cart does not list both products", () -> count(cart, R.id.fragment_my_cart_recycler) == 2);
        assertEquals("700", ((TextView) row(cart, R.id.fragment_my_cart_recycler, 0).findViewById(R.id.item_new_price)).getText().toString());
        assertEquals("240", ((TextView) row(cart, R.id.fragment_my_cart_recycler, 1).findViewById(R.id.item_new_price)).getText().toString());
        // The cart total is 700 plus 240, which is 940.
        assertEquals("940", ((TextView) cart.findViewById(R.id.checkout_price)).getText().toString());
        tap(cart.findViewById(R.id.checkout)); // 940 is over the store's minimum order (50)
        // Reaching the delivery step proves that checkout accepted the total.
        screen(Four_FrDeliverToView.class);
    }

    @Test
    public void theHomeBannersCollectionListsAllItsProducts() throws Exception {
        // The home page fragment is shown when the setup ends, so no tab is opened.
        View homePage = screen(Four_FrHomePageView.class);
        // The banner container holds its list as its first child; the wait also needs an adapter,
        // so the banners are loaded.
        await("no banners", () -> ((ViewGroup) homePage.findViewById(R.id.banner)).getChildAt(0) instanceof RecyclerView
                && ((RecyclerView) ((ViewGroup) homePage.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null);
        RecyclerView banners = (RecyclerView) ((ViewGroup) homePage.findViewById(R.id.banner)).getChildAt(0);
        // The first banner's image holds its click listener; bound() binds it as the list would.
        tap(bound(banners, 0).findViewById(R.id.image)); // the winter collection: outerwear
        View list = screen(Four_FrListProductOfCategoryView.class);
        // Exactly two products: the collection's whole list, with no paging cut.
        await("not both jackets listed", () -> count(list, R.id.rvProducts) == 2);
    }

    @Test
    public void categoryListThenProductDetailsAddsToTheCart() throws Exception {
        // Opens a category list by its slug and title; the last two arguments are passed as the
        // test gives them.
        home.openCategoryFrView("t-shirts", "T-shirts", 0, "");
        View list = screen(Four_FrListProductOfCategoryView.class);
        // Two t-shirts confirm the list loaded before the details page is opened over it.
        await("no t-shirts listed", () -> count(list, R.id.rvProducts) == 2);
        home.openProductDetailsFrView("PHN-V8", "Phone");
        View details = screen(Four_FrProductDetailsView.class);
        await("no product details", () -> ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        // Saved straight away with performClick, since the details page was opened with no tap
        // before.
        details.findViewById(R.id.btnSave).performClick();
        PreferenceHelper helper = new PreferenceHelper(home);
        await("not added to the cart", () -> !helper.getCart_ID().isEmpty());
        home.displayView(2, true);
        View cart = screen(Four_FrMyCartView.class);
        await("cart does not list the phone", () -> count(cart, R.id.fragment_my_cart_recycler) == 1);
    }

    /** The cart's coupon: an unknown code is refused with its message, then SAVE10 is applied with its discount. */
    @Test
    public void theCartsCouponRefusesAnUnknownCodeAndAppliesSave10() throws Exception {
        // The phone alone, so the discount can be worked out from its 5,200.
        addThePhone();
        home.displayView(2, true);
        View cart = screen(Four_FrMyCartView.class);
        await("cart does not list the phone", () -> count(cart, R.id.fragment_my_cart_recycler) == 1);
        // The coupon field opens a dialog, which the shared DefaultTemplateJobsTest check takes
        // with the expected discount.
        tap(cart.findViewById(R.id.endtext));
        // -520 is 10 % of the phone's 5,200, shown as a deduction.
        DefaultTemplateJobsTest.refusesThenApplies(ShadowDialog.getLatestDialog(), "-520");
    }

    @Test
    public void menuTabListsTheCategories() throws Exception {
        // Opens the categories fragment with the second argument false, as given here.
        home.displayView(3, false);
        View categories = screen(Four_FrCategoryView.class);
        // Any row at all counts; the catalogue's category count is not checked.
        await("no categories", () -> count(categories, R.id.fragment_category_recycler) > 0);
    }

    @Test
    public void searchListsTheMatchingProducts() throws Exception {
        // The header's search button starts the search activity, built by hand from its intent.
        home.findViewById(R.id.header_search).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(Four_AcSearchResultView.class, next).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("T-Shirt");
        RecyclerView results = search.findViewById(R.id.search_recycler);
        // The adapter type is checked as well as the count, so a placeholder adapter with two
        // items cannot pass.
        await("no search results", () -> results.getAdapter() instanceof Four_Ac_Search_Result_Adapter && results.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aStoreSigningInByMobileVerifiesThePhoneBeforeTemplateFoursRegistration() throws Exception {
        // With login by mobile stored as true, sign-up goes to phone verification instead of
        // straight to the form.
        new PreferenceHelper(home).setLoginByMobile("true"); // the store's setting, kept by the launcher
        home.findViewById(R.id.navigation_profile).performClick();
        Activity signIn = Robolectric.buildActivity(Four_AcMainSignIn.class, shadowOf(home).getNextStartedActivity()).setup().get();
        tap(signIn.findViewById(R.id.sign_up_layout));
        Activity verify = Robolectric.buildActivity(Four_PhoneVerificationActivity.class, AppHost.awaitStarted(signIn)).setup().get();
        // "011" plus the first 8 digits of nanoTime gives an 11-character number that changes from
        // run to run; a nanoTime of 123456789012345, for example, gives 01112345678.
        String phone = "011" + String.valueOf(System.nanoTime()).substring(0, 8);
        ((EditText) verify.findViewById(R.id.etPhone)).setText(phone);
        tap(verify.findViewById(R.id.phoneBtnNext));
        StoreServer server = AppHost.start();
        // The server keeps the code it issued for each phone; the test reads it back instead of
        // receiving a message.
        await("code not sent", () -> server.otp(phone) != null);
        ((TextView) verify.findViewById(R.id.otpView)).setText(server.otp(phone));
        tap(verify.findViewById(R.id.nextOtpClick));
        // Verification passes the number on to the registration form in its intent, as checked
        // next.
        Intent register = AppHost.awaitStarted(verify);
        assertEquals(Four_FrRegisterView.class.getName(), register.getComponent().getClassName());
        assertEquals(phone, register.getStringExtra("phoneNumber"));
        Activity form = Robolectric.buildActivity(Four_FrRegisterView.class, register).setup().get();
        ((EditText) form.findViewById(R.id.et_FirstName)).setText("Mona");
        ((EditText) form.findViewById(R.id.et_LastName)).setText("Adel");
        ((EditText) form.findViewById(R.id.etPassord)).setText("phone123");
        ((EditText) form.findViewById(R.id.etRePassword)).setText("phone123");
        ((CheckBox) form.findViewById(R.id.terms_check_box)).setChecked(true);
        // Index 0 here, not 1: this spinner's first entry is itself a country key rather than a
        // hint.
        choose(form.findViewById(R.id.et_flag), 0); // the country's phone key goes before the number
        tap(form.findViewById(R.id.btnSave));
        PreferenceHelper helper = new PreferenceHelper(home);
        await("not registered", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
        home.displayView(25, true);
        // Signs out through the More list's row 5 and the yes dialog, so the sign-in below starts
        // signed out.
        tap(row(screen(Four_FrMoreView.class), R.id.appPagesList, 5));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        home.findViewById(R.id.navigation_profile).performClick();
        signIn = Robolectric.buildActivity(Four_AcMainSignIn.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) signIn.findViewById(R.id.autoemail)).setText(phone);
        ((EditText) signIn.findViewById(R.id.password)).setText("phone123");
        tap(signIn.findViewById(R.id.btnServerLogin));
        await("not signed in by the verified phone", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
    }

    @Test
    public void profileTabSignsInTheDemoCustomer() throws Exception {
        home.findViewById(R.id.navigation_profile).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity signIn = Robolectric.buildActivity(Four_AcMainSignIn.class, next).setup().get();
        ((EditText) signIn.findViewById(R.id.autoemail)).setText("demo@samplestore.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        // The sign-in screen ignores a tap within 500 ms of starting, so a full second of looper
        // time passes before the plain click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap within 500 ms of start is ignored
        signIn.findViewById(R.id.btnServerLogin).performClick();
        PreferenceHelper helper = new PreferenceHelper(home);
        await("not signed in", () -> helper.getUser_ID() != null && !helper.getUser_ID().isEmpty());
        assertEquals("demo@samplestore.example", helper.getEmail());
        // One-element array, because the wait's lambda stores the intent it finds.
        Intent[] again = new Intent[1]; // the home again, now that the store's pop-up has been shown
        // The home is started again only after sign-in finishes, so its intent is polled, not read
        // once.
        await("home not opened again", () -> (again[0] = shadowOf(signIn).getNextStartedActivity()) != null);
        assertEquals(Four_MainActivityView.class.getName(), again[0].getComponent().getClassName());
        // Building the new home proves that the restarted main screen sets up without error.
        Robolectric.buildActivity(Four_MainActivityView.class, again[0]).setup();
    }

    /** The names a list shows, row by row (a product row shows its name in the list or the grid form). */
    private static String names(View screen, int id) {
        // Reads each row through bound(), so rows off screen are included.
        RecyclerView list = screen.findViewById(id);
        StringBuilder names = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = bound(list, i);
            // The ids are tried in order and the first non-empty one names the row. A category row
            // gives its category name, and a product row its name in list or grid form.
            for (int name : new int[]{R.id.category_name, R.id.tvProdName, R.id.tvProdNamegrid}) {
                TextView text = row.findViewById(name);
                if (text != null && text.getText().length() > 0) {
                    // Each name ends with ';', so two rows give for example "Phones ( 2 );Audio (
                    // 2 );".
                    names.append(text.getText()).append(';');
                    break;
                }
            }
        }
        return names.toString();
    }

    @Test
    public void aCategoryWithSubCategoriesListsItsOwnThenOneOfThemListsItsProducts() throws Exception {
        // Each pair is a category and the exact sub-category names its page must list, counts in
        // brackets included.
        String[][] categories = {{"Clothing", "T-Shirts ( 2 );Outerwear ( 2 );"}, {"Electronics", "Phones ( 2 );Audio ( 2 );"}};
        for (String[] category : categories) {
            // The categories tab is opened again for each category, because the sub-category page
            // covered it.
            home.displayView(3, false);
            View menu = screen(Four_FrCategoryView.class);
            RecyclerView list = menu.findViewById(R.id.fragment_category_recycler);
            await("no categories", () -> names(menu, R.id.fragment_category_recycler).contains(category[0]));
            int row = 0;
            while (!((TextView) bound(list, row).findViewById(R.id.category_name)).getText().toString().startsWith(category[0])) row++;
            tap(bound(list, row).findViewById(R.id.myCardView));
            await(category[0] + " does not list its own sub-categories", () -> {
                for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                    // A new sub-category fragment is matched by its exact name list, which tells
                    // the second category's page from the first's, still held.
                    if (f instanceof Four_FrSubCategoryView && f.getView() != null && names(f.getView(), R.id.fragment_category_recycler).equals(category[1])) return true;
                }
                return false;
            });
        }
        // screen() returns the last sub-category fragment, Electronics; its row 0, Phones, opens a
        // two-phone list.
        View sub = screen(Four_FrSubCategoryView.class);
        tap(row(sub, R.id.fragment_category_recycler, 0).findViewById(R.id.mainCategoryLayout));
        View products = screen(Four_FrListProductOfCategoryView.class);
        await("phones not listed", () -> count(products, R.id.rvProducts) == 2);
    }

    /** From the Categories tab, Clothing, then T-Shirts: the list, once it lists both t-shirts. */
    View tShirtsList() throws Exception {
        home.displayView(3, false);
        View menu = screen(Four_FrCategoryView.class);
        // Clothing must be among the names before its position is looked for.
        await("no Clothing", () -> names(menu, R.id.fragment_category_recycler).contains("Clothing"));
        int row = 0;
        while (!names(menu, R.id.fragment_category_recycler).split(";")[row].startsWith("Clothing")) row++;
        tap(bound(menu.findViewById(R.id.fragment_category_recycler), row).findViewById(R.id.myCardView));
        View sub = screen(Four_FrSubCategoryView.class);
        // T-Shirts must be first, because its row 0 is tapped next.
        await("no T-Shirts", () -> names(sub, R.id.fragment_category_recycler).startsWith("T-Shirts"));
        tap(bound(sub.findViewById(R.id.fragment_category_recycler), 0).findViewById(R.id.mainCategoryLayout));
        View list = screen(Four_FrListProductOfCategoryView.class);
        await("no t-shirts listed", () -> count(list, R.id.rvProducts) == 2);
        // A final idle lets the list lay out its rows and column buttons before the caller reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void theTShirtsListShowsItsColumnButtonsAndKeepsTheTwoColumnsTapped() throws Exception {
        // Holds the first round's list, so the second round can prove a new list fragment was
        // opened.
        View first = null;
        for (int time = 0; time < 2; time++) {
            View list = tShirtsList();
            assertTrue("the list not opened again", list != first);
            first = list;
            int[] buttons = {R.id.listLinearone, R.id.listLineartwo, R.id.listLinearthree};
            for (int id : buttons) {
                View button = list.findViewById(id);
                assertTrue("column button not shown", button.isShown() && button.getHeight() > 0 && button.getBackground() != null);
            }
            // Two columns are chosen in the first round only; the second round checks that the
            // choice was kept without a new tap.
            if (time == 0) tap(list.findViewById(R.id.listLineartwo));
            RecyclerView.LayoutManager layout = ((RecyclerView) list.findViewById(R.id.rvProducts)).getLayoutManager();
            // Two columns must show as a GridLayoutManager with a span count of 2.
            assertTrue("not two columns", layout instanceof androidx.recyclerview.widget.GridLayoutManager && ((androidx.recyclerview.widget.GridLayoutManager) layout).getSpanCount() == 2);
            for (int id : buttons) {
                // The chosen button is tinted with the primary colour, and the other two in light
                // grey.
                int tint = home.getColor(id == R.id.listLineartwo ? R.color.DefaultPrimary : R.color.lighter_gray);
                assertEquals(tint, list.findViewById(id).getBackgroundTintList().getDefaultColor());
            }
        }
    }

    /** A finger's tap at that point of the window, dispatched as the window dispatches it. */
    private static void touch(Activity screen, float x, float y) {
        // One second of looper time first, as tap() does, so guards on repeated taps do not drop
        // the touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // The events go through the decor view, so the window's hit-testing picks the view, and an
        // overlaid screen can catch or pass on the touch.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event, a short press rather than a long one.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screens of that class that the home holds. */
    private int screens(Class<? extends Fragment> type) {
        int screens = 0;
        // Counts every fragment of the class in the home, shown or held beneath another.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) screens += type.isInstance(f) ? 1 : 0;
        return screens;
    }

    @Test
    public void aTapOnAScreenOpenedOverAnotherDoesNotReachTheOneBeneath() throws Exception {
        // The list is opened over the sub-category page, which stays in the home beneath it.
        View list = tShirtsList(), one = list.findViewById(R.id.listLinearone);
        boolean[] reached = {false};
        // The listener only marks that a touch arrived and returns false, so it does not change
        // how the touch is handled.
        screen(Four_FrSubCategoryView.class).setOnTouchListener((beneath, event) -> {
            reached[0] = true;
            return false;
        });
        int[] at = new int[2];
        one.getLocationInWindow(at);
        // Two pixels above the first column button falls in the list's empty margin, where a touch
        // not caught by the list would reach the page beneath.
        touch(home, at[0] + one.getWidth() / 2f, at[1] - 2); // the list's own empty margin above its column buttons
        assertFalse("the tap reached the sub-categories beneath the list", reached[0]);
        RecyclerView products = list.findViewById(R.id.rvProducts);
        RecyclerView.LayoutManager layout = products.getLayoutManager();
        // Waits until row 0 is laid out in the list, so the tap reaches a real attached row.
        await("t-shirts not laid out", () -> products.findViewHolderForAdapterPosition(0) != null);
        tap(products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.myCardView));
        View page = screen(Four_FrProductDetailsView.class);
        await("no product page", () -> ((TextView) page.findViewById(R.id.tvProdName)).getText().length() > 0);
        Rect three = new Rect();
        list.findViewById(R.id.listLinearthree).getGlobalVisibleRect(three);
        // The details page now covers the list; touching where Three sits must not reach the list
        // beneath.
        touch(home, three.exactCenterX(), three.exactCenterY()); // the product page over the list's Three columns
        // Lets any request set off by a touch that got through finish before the counts are
        // checked.
        AppHost.settle();
        assertEquals("the T-Shirts list opened again", 1, screens(Four_FrListProductOfCategoryView.class));
        // The same LayoutManager object shows that the column choice beneath was not changed.
        assertTrue("the column choice beneath changed", products.getLayoutManager() == layout);
        assertEquals("another product opened", 1, screens(Four_FrProductDetailsView.class));
    }

    @Test
    public void shareOnTheDetailsScreenOffersTheProductsLink() throws Exception {
        // The share button on a loaded details page starts the system chooser.
        tap(phoneDetails().findViewById(R.id.shareFace));
        Intent[] next = new Intent[1];
        await("nothing to share with", () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, next[0].getAction());
        // The chooser wraps the share intent; its text must contain the product code PHN-V8.
        assertTrue(((Intent) next[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("PHN-V8"));
    }

    @Test
    public void aProductTappedInAHomeCategoryTileOpensItsDetails() throws Exception {
        // Row 0 of the home page's category tiles; its inner layout view holds the click listener.
        View tile = row(screen(Four_FrHomePageView.class), R.id.categoryRecycler, 0);
        tap(tile.findViewById(R.id.layout));
        Four_MainCategoryActivity category = Robolectric.buildActivity(Four_MainCategoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The product list lives in the category activity's own fragment manager, so the
        // two-argument screen() is used.
        View list = screen(category, Four_FrListProductOfCategoryView.class);
        // More than one product is needed, since the loop below opens two of them.
        await("no products in " + ((TextView) tile.findViewById(R.id.name)).getText(), () -> count(list, R.id.rvProducts) > 1);
        RecyclerView products = list.findViewById(R.id.rvProducts);
        for (int i = 0; i < 2; i++) {
            int position = i;
            // The row's name is read before tapping, so the details page can be matched to it.
            String name = names(list, R.id.rvProducts).split(";")[i];
            // Scrolling to the row lets it lay out, so the tap reaches a real attached holder.
            products.scrollToPosition(position);
            await("product row not laid out", () -> products.findViewHolderForAdapterPosition(position) != null);
            tap(products.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.myCardView));
            await(name + " details not shown", () -> {
                for (Fragment f : category.getSupportFragmentManager().getFragments()) {
                    // Any details fragment in the category activity showing this name passes. The
                    // second product's page then stacks over the first's.
                    if (f instanceof Four_FrProductDetailsView && f.getView() != null && name.contentEquals(((TextView) f.getView().findViewById(R.id.tvProdName)).getText())) return true;
                }
                return false;
            });
        }
    }

    @Test
    public void thePriceBarSpansTheListedPrices() throws Exception {
        // The phones category, whose two prices set the bar's ends.
        home.openCategoryFrView("phones", "Phones", 0, "");
        View list = screen(Four_FrListProductOfCategoryView.class);
        await("no phones listed", () -> count(list, R.id.rvProducts) == 2);
        tap(list.findViewById(R.id.layoutFilter));
        TextView min = list.findViewById(R.id.min_price), max = list.findViewById(R.id.max_price);
        // The bar's ends must be the lowest and highest listed prices, 5200 and 8500.
        await("the bar does not span 5200..8500, shows " + min.getText() + ".." + max.getText(), () -> "5200..8500".equals(min.getText() + ".." + max.getText()));
        ((com.jaygoo.widget.RangeSeekBar) list.findViewById(R.id.seekbarRange)).setValue(5200, 6000);
        tap(list.findViewById(R.id.update));
        await("the range 5200..6000 does not list the one phone in it", () -> names(list, R.id.rvProducts).equals("Voltix V8 Phone;"));
    }

    @Test
    public void sortByPriceReordersTheList() throws Exception {
        // The t-shirts category, whose two prices differ, so the order shows which way the sort
        // went.
        home.openCategoryFrView("t-shirts", "T-shirts", 0, "");
        View list = screen(Four_FrListProductOfCategoryView.class);
        await("no t-shirts listed", () -> count(list, R.id.rvProducts) == 2);
        tap(list.findViewById(R.id.layoutSort));
        ((android.widget.RadioButton) list.findViewById(R.id.lowPriceTv)).performClick();
        tap(list.findViewById(R.id.applyFilterBn));
        // Low to high puts Basic Cotton first, so it is the cheaper t-shirt.
        await("not sorted low to high", () -> names(list, R.id.rvProducts).equals("Basic Cotton T-Shirt;Graphic Print T-Shirt;"));
        tap(list.findViewById(R.id.layoutSort));
        ((android.widget.RadioButton) list.findViewById(R.id.highPriceTv)).performClick();
        tap(list.findViewById(R.id.applyFilterBn));
        await("not sorted high to low", () -> names(list, R.id.rvProducts).equals("Graphic Print T-Shirt;Basic Cotton T-Shirt;"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scrollingToTheEndOfAFullPageLoadsTheNextPage() throws Exception {
        // The stub server's catalogue is reached by reflection, so the test can make a category
        // longer than one page.
        Object store = field(AppHost.start(), "store");
        java.util.List<com.google.gson.JsonObject> products = (java.util.List<com.google.gson.JsonObject>) field(store, "products");
        java.util.List<com.google.gson.JsonObject> added = new java.util.ArrayList<>();
        // The vase is copied, so the copies belong to its category, Decor.
        com.google.gson.JsonObject vase = products.stream().filter(p -> p.get("code").getAsString().equals("DC-VASE")).findFirst().get();
        for (int i = 1; i <= 40; i++) { // Decor then holds 42 products: a full first page of 36 and 6 more
            com.google.gson.JsonObject copy = vase.deepCopy();
            // Each copy gets its own id and code from 9001, so the server treats it as a separate
            // product.
            copy.addProperty("id", 9000 + i);
            copy.addProperty("code", "DC-VASE-" + i);
            // Each copy has its new flag set to false.
            copy.addProperty("new", false);
            added.add(copy);
        }
        products.addAll(added);
        try {
            home.openCategoryFrView("decor", "Decor", 0, "");
            View list = screen(Four_FrListProductOfCategoryView.class);
            // 36 rows is a full first page; the other 6 may only arrive after scrolling.
            await("first page not listed", () -> count(list, R.id.rvProducts) == 36);
            RecyclerView rv = list.findViewById(R.id.rvProducts);
            await("next page not loaded", () -> {
                // Scrolls 2000 px each round, so the list reaches its end and asks for the next
                // page.
                rv.scrollBy(0, 2000);
                return count(list, R.id.rvProducts) == 42;
            });
        } finally {
            // Settles first, then removes the copies, so the added products do not stay in the
            // server's list after the test.
            AppHost.settle();
            products.removeAll(added);
        }
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses, and
     * setAccessible opens a private field.
     */
    private static Object field(Object of, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = of.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    @Test
    public void anUntouchedReviewSheetShowsAndSendsFiveStars() throws Exception {
        // The all-ratings link starts the product's ratings list activity.
        tap(phoneDetails().findViewById(R.id.allRate));
        Intent reviews = shadowOf(home).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(Four_ListProductReviewActivity.class, reviews).setup().get();
        // The floating button opens the rating sheet as a dialog.
        tap(list.findViewById(R.id.floatingAction));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // An untouched sheet must start at exactly 5 stars.
        assertEquals(5f, ((RatingBar) sheet.findViewById(R.id.postRating)).getRating(), 0f);
        // A unique title lets the new entry be found at the end of the list.
        String title = "Review " + System.nanoTime();
        ((EditText) sheet.findViewById(R.id.et_FirstName)).setText(title);
        ((EditText) sheet.findViewById(R.id.et_notes)).setText("Good phone");
        ((EditText) sheet.findViewById(R.id.autoemail)).setText("reviewer@example.com");
        tap(sheet.findViewById(R.id.submitReviewBT));
        // The sheet closing marks the server's answer.
        await("review not sent", () -> !sheet.isShowing());
        // The list is built again from the same intent, so it loads the entries fresh from the
        // server.
        View again = Robolectric.buildActivity(Four_ListProductReviewActivity.class, reviews).setup().get().getWindow().getDecorView();
        RecyclerView listed = again.findViewById(R.id.ReviewsRv);
        // The last row must carry this title. The new entry is expected at the end of the list.
        await("review not listed", () -> listed.getAdapter() != null && title.contentEquals(((TextView) bound(listed, listed.getAdapter().getItemCount() - 1).findViewById(R.id.titleReviewTv)).getText()));
        assertEquals(5f, ((RatingBar) bound(listed, listed.getAdapter().getItemCount() - 1).findViewById(R.id.postRating)).getRating(), 0f);
    }

    @Test
    public void seeMoreIsHiddenForHomeSectionsOfFewerThanTenProducts() throws Exception {
        View page = screen(Four_FrHomePageView.class);
        // Each pair is a home section's list and its See More button.
        int[][] sections = {{R.id.rvTodayDeals, R.id.TodayDealSeeMore}, {R.id.rvBestSeller, R.id.BestSellerSeeMore}, {R.id.rvNewArrival, R.id.NewArrivalSeeMore}};
        for (int[] section : sections) {
            await("section not loaded", () -> count(page, section[0]) > 0);
            // See More must be visible exactly when the section has 10 or more products; with 4,
            // for example, it must be hidden.
            assertEquals(count(page, section[0]) >= 10, page.findViewById(section[1]).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void aProductsOptionsStartOnTheirFirstValuesAndATappedOneGoesIntoTheCart() throws Exception {
        // Opens the basic t-shirt directly, whose first colour and size are chosen when the page
        // loads.
        home.openProductDetailsFrView("TSH-BASIC", "T-Shirt");
        View details = screen(Four_FrProductDetailsView.class);
        // white and M, the first colour and size, are TSH-BASIC-WM, of which the store holds 10
        await("the first values were not chosen", () -> "10".contentEquals(((TextView) details.findViewById(R.id.stocknumber)).getText()));
        // size L of Graphic Print T-Shirt, found by the header's search, goes into the cart at its own price
        home.findViewById(R.id.header_search).performClick();
        Activity search = Robolectric.buildActivity(Four_AcSearchResultView.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("Graphic");
        RecyclerView results = search.findViewById(R.id.search_recycler);
        // Graphic matches one product, so the single result is the Graphic Print T-Shirt.
        await("no search results", () -> results.getAdapter() instanceof Four_Ac_Search_Result_Adapter && results.getAdapter().getItemCount() == 1);
        // Tapping the bound result row starts the category activity that shows its details.
        tap(bound(results, 0));
        // The shared DefaultTemplateJobsTest check takes the activity, the price view and 180 in
        // the store's currency as the price that size L must show.
        DefaultTemplateJobsTest.addsTheSecondValue(Robolectric.buildActivity(Four_MainCategoryActivity.class, shadowOf(search).getNextStartedActivity()).setup().get(), R.id.tvProdPriceAfter, "180 " + new PreferenceHelper(search).getchannelCurrency());
    }

    @Test
    public void aTShirtRowInOneColumnHidesTheCardsViewsAndAnUndiscountedOldPrice() throws Exception {
        // The t-shirt list opens in one column, with its rows in the grid form checked below.
        View list = tShirtsList();
        RecyclerView products = list.findViewById(R.id.rvProducts);
        // The Graphic Print row is found by name, since its position may vary.
        int plain = java.util.Arrays.asList(names(list, R.id.rvProducts).split(";")).indexOf("Graphic Print T-Shirt"); // no discount
        // Waits for the row's real holder, so isShown reflects the laid-out list.
        await("row not laid out", () -> products.findViewHolderForAdapterPosition(plain) != null);
        View tshirt = products.findViewHolderForAdapterPosition(plain).itemView;
        assertTrue("the row's name or price not shown", tshirt.findViewById(R.id.tvProdNamegrid).isShown() && tshirt.findViewById(R.id.tvProdPriceAftergrid).isShown());
        // The card's image, name, price and cart button must all be hidden in this form.
        for (int card : new int[]{R.id.ivProdImage, R.id.tvProdName, R.id.tvProdPriceAfter, R.id.addToCart}) {
            assertFalse("the card's " + home.getResources().getResourceEntryName(card) + " shown", tshirt.findViewById(card).isShown());
        }
        // An undiscounted product must not show an old price.
        assertFalse("an old price shown", tshirt.findViewById(R.id.tvProdPriceBeforgrid).isShown());
    }

    @Test
    public void aRemoveTappedRightAfterMinusLeavesTheCartAsTheServerHoldsIt() throws Exception {
        addThePhone();
        home.displayView(2, true);
        View cart = screen(Four_FrMyCartView.class);
        await("cart does not list the phone", () -> count(cart, R.id.fragment_my_cart_recycler) == 1);
        View phone = row(cart, R.id.fragment_my_cart_recycler, 0);
        // With one phone, minus has nothing to take off and leaves the quantity at 1.
        tap(phone.findViewById(R.id.minus_click)); // one phone: nothing to take off
        // Clicked straight after, without tap(), so no looper time passes between the two.
        phone.findViewById(R.id.removeProduct).performClick(); // at once after
        // Runs answers already posted with no time passing, so posted delays do not fire.
        for (int i = 0; i < 25; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle(); // any answer, no time passing
        // The count the cart shows now, before it is loaded again.
        int shown = count(cart, R.id.fragment_my_cart_recycler);
        home.displayView(2, true);
        shadowOf(Looper.getMainLooper()).idle();
        View again = screen(Four_FrMyCartView.class);
        // A count of zero or more marks a loaded list, so an empty cart also counts.
        await("cart not loaded again", () -> count(again, R.id.fragment_my_cart_recycler) >= 0);
        // Reloading must show the same count, so the screen did not show rows the server no longer
        // held.
        assertEquals("the cart showed what the server no longer held", shown, count(again, R.id.fragment_my_cart_recycler));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSearchRowThatShowedTheAddOnTShirtShowsTheOtherTShirtsPrice() throws Exception {
        home.findViewById(R.id.header_search).performClick();
        Activity search = Robolectric.buildActivity(Four_AcSearchResultView.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("T-Shirt");
        RecyclerView results = search.findViewById(R.id.search_recycler);
        await("no search results", () -> results.getAdapter() instanceof Four_Ac_Search_Result_Adapter && results.getAdapter().getItemCount() == 2);
        // The raw cast lets the test create and bind holders itself, as the list does when it
        // reuses a row.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) results.getAdapter();
        for (int p = 0; p < 2; p++) { // a row scrolled off and used again for the other T-shirt
            RecyclerView.ViewHolder holder = adapter.createViewHolder(results, adapter.getItemViewType(p));
            // Binding first to the other position and then to its own acts out a row reused after
            // scrolling.
            adapter.bindViewHolder(holder, 1 - p);
            adapter.bindViewHolder(holder, p);
            // The reused row's price visibility must match a freshly bound row at that position.
            assertEquals("row " + p + " keeps the other's price views", bound(results, p).findViewById(R.id.tvProdPriceAfter).getVisibility(), holder.itemView.findViewById(R.id.tvProdPriceAfter).getVisibility());
        }
    }

    /** At checkout a customer picks the second saved address, then deletes the first: the picked one stays highlighted. */
    @Test
    public void deletingTheSavedAddressBeforeThePickedOneKeepsThePickedOneHighlighted() throws Exception {
        register();
        home.findViewById(R.id.navigation_profile).performClick();
        tap(screen(Four_FrMyProfileView.class).findViewById(R.id.ibEditProfile));
        // Two addresses are saved in order, so Nile street 5 comes before Nile street 9 in the
        // list.
        for (String street : new String[]{"Nile street 5", "Nile street 9"}) {
            tap(screen(Four_FrEditProfileView.class).findViewById(R.id.add));
            View book = screen(Four_AcAddressBookView.class);
            ((EditText) book.findViewById(R.id.etFirstName)).setText("Home");
            ((EditText) book.findViewById(R.id.etSecoundName)).setText("Address");
            ((EditText) book.findViewById(R.id.et_start_flat)).setText(street);
            ((EditText) book.findViewById(R.id.etPhone)).setText("1001234567");
            for (int spinner : new int[]{R.id.et_country, R.id.et_city, R.id.et_provinces}) choose(book.findViewById(spinner));
            tap(book.findViewById(R.id.btnSave));
            View edit = screen(Four_FrEditProfileView.class);
            await(street + " not listed", () -> addressed(edit, street));
        }
        addThePhone();
        home.displayView(2, true);
        View cart = screen(Four_FrMyCartView.class);
        await("cart does not list the phone", () -> count(cart, R.id.fragment_my_cart_recycler) == 1);
        tap(cart.findViewById(R.id.checkout));
        View delivery = screen(Four_FrDeliverToView.class);
        RecyclerView saved = delivery.findViewById(R.id.address_recycler);
        Spinner countries = delivery.findViewById(R.id.et_country); // a tapped address selects its country in it
        // Waits for both addresses and for countries past the hint, since tapping an address
        // selects its country.
        await("saved addresses and countries", () -> count(delivery, R.id.address_recycler) == 2 && countries.getCount() > 1);
        // Binds each row afresh and matches its address text exactly, so it finds the row by
        // street after a deletion shifts positions.
        java.util.function.Function<String, View> row = street -> {
            for (int i = 0; i < saved.getAdapter().getItemCount(); i++) {
                View v = bound(saved, i);
                if (((TextView) v.findViewById(R.id.address)).getText().toString().equals(street)) return v;
            }
            throw new AssertionError(street + " not listed");
        };
        // Picks the second address, which is highlighted.
        tap(row.apply("Nile street 9"));
        // Deletes the first address, which moves the picked one from position 1 to 0.
        tap(row.apply("Nile street 5").findViewById(R.id.delete));
        await("address not deleted", () -> saved.getAdapter().getItemCount() == 1);
        // The picked row's background must still come from the address_selected drawable after the
        // shift.
        assertEquals(R.drawable.address_selected, shadowOf(row.apply("Nile street 9").findViewById(R.id.main).getBackground()).getCreatedFromResId());
    }

    /** A gallery pick that cannot be opened leaves the editor working, and the profile still saves. */
    @Test
    public void editProfileSurvivesAPickedPhotoThatCannotBeOpened() throws Exception {
        String email = register();
        PreferenceHelper helper = new PreferenceHelper(home);
        home.findViewById(R.id.navigation_profile).performClick();
        tap(screen(Four_FrMyProfileView.class).findViewById(R.id.ibEditProfile));
        View edit = screen(Four_FrEditProfileView.class);
        // The profile must be loaded, so the photo result reaches a ready screen.
        await("profile not loaded", () -> ((TextView) edit.findViewById(R.id.autoemail_profile)).getText().toString().equals(email));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // The result is handed straight to the fragment with request code 1 and a file URI
            // that does not exist, as a gallery pick would return.
            if (f instanceof Four_FrEditProfileView) f.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such/photo.png"))));
        }
        ((EditText) edit.findViewById(R.id.etFirstName)).setText("Nadine");
        ((EditText) edit.findViewById(R.id.password)).setText("first123");
        // The save must still work after the failed photo.
        tap(edit.findViewById(R.id.btnSave));
        await("profile not saved", () -> "Nadine".equals(helper.getFirst_Name()));
    }

    /** The phone and the vase in the cart: remove is tapped on both rows before the first answer is handled, and both leave. */
    @Test
    public void twoRowsRemovedOneRightAfterTheOtherBothLeaveTheCart() throws Exception {
        addThePhone();
        // Resets the toast after adding the phone, so the vase's wait sees only its own toast.
        ShadowToast.reset();
        tap(details("DC-VASE", "Ceramic Vase").findViewById(R.id.btnSave));
        await("vase not added", () -> home.getString(R.string.item_added).equals(ShadowToast.getTextOfLatestToast()));
        home.displayView(2, true);
        View cart = screen(Four_FrMyCartView.class);
        await("the cart does not list both products", () -> count(cart, R.id.fragment_my_cart_recycler) == 2);
        View first = row(cart, R.id.fragment_my_cart_recycler, 0);
        View second = row(cart, R.id.fragment_my_cart_recycler, 1);
        // The first remove is tapped through tap(), so it goes out after a second of looper time.
        tap(first.findViewById(R.id.removeProduct));
        // One second of real time lets the server's answer arrive and wait on the main looper
        // without running it.
        Thread.sleep(1000); // the server's answer waits on the main looper
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000); // past the double-tap guard, nothing run
        // A plain click, because tap() would idle the looper and handle the first answer before
        // the second remove.
        second.findViewById(R.id.removeProduct).performClick();
        Thread.sleep(1000);
        // Both answers are handled in one idle, first the first row's, then the second's.
        shadowOf(Looper.getMainLooper()).idle(); // the first row's answer, then the second's
        RecyclerView.Adapter<?> adapter = ((RecyclerView) cart.findViewById(R.id.fragment_my_cart_recycler)).getAdapter();
        // Zero rows: both removals must leave the cart.
        assertEquals("a removed row is still listed", 0, adapter.getItemCount());
    }
}
