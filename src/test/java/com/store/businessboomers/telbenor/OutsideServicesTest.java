/*
 * Drives three flows that reach the AppHost server: a Stripe checkout that is declined, a Google
 * sign-in that returns cancelled, and a popup whose image Glide fetches. Each test starts the
 * server first, then waits on the main looper with await until the server's answers have been
 * handled. Each then checks that a failure recorded nothing: no order number and no order for the
 * cart, no token or user ID, and the popup still open with its image.
 */
package com.store.businessboomers.telbenor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.CheckoutGenaric;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.PaymentCheckOut;
import com.store.businessboomers.telbenor.default_layout.views.ui.sign_in.AcMainSignIn;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;
import stubhost.AppHost;

/** Jobs that reach an outside service: a payment gateway, social sign-in, image loading. */
@RunWith(RobolectricTestRunner.class)
public class OutsideServicesTest {

    @Before
    public void server() throws Exception {
        // Runs before each test, ahead of any screen that sends requests.
        AppHost.start();
    }

    /**
     * Polls every 20 ms for up to 5000 ms, idling the main looper each round so posted callbacks
     * and results delivered to it run; it returns false on timeout instead of throwing, so callers
     * wrap it in assertTrue with a message.
     */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    @Test
    public void stripePaymentIsDeclinedAndTheOrderStaysUnpaid() throws Exception {
        // Selects the default template before the screen is built.
        MyApplication.templateNumber = 0;
        AcMainPaymentView screen = Robolectric.buildActivity(AcMainPaymentView.class).setup().get();
        PreferenceHelper helper = new PreferenceHelper(screen);
        // A one-element array lets the callback lambda record its result.
        boolean[] sent = {false};
        // The cart must reach the server before the address and payment method are sent for it.
        PaymentCheckOut.SendCartItemsFirstTime(screen, "TSH-BASIC-WM", "1", false, ok -> sent[0] = ok);
        assertTrue("cart not sent", await(() -> sent[0]));
        GeneralPresenter presenter = new GeneralPresenter(screen);
        presenter.updateRecord("Mona", "Adel", "EG", "Egypt", "C", "NASR", "Nasr City", "1 Nile St", "01000000001", "demo@samplestore.example",
                "Mona", "Adel", "EG", "Egypt", "C", "NASR", "Nasr City", "1 Nile St", "01000000001", "Cairo", "Cairo", null, "30.05", "31.33", null, false);
        // The address counts as accepted once a customer data object has been saved in
        // preferences.
        assertTrue("address not sent", await(() -> helper.getCustomerDataObject() != null));
        presenter.sendPaymentMethod("stripe", "stripe", false, screen);
        // An empty client_secret means the Stripe keys have not arrived yet.
        assertTrue("no Stripe keys", await(() -> !helper.getData("client_secret").isEmpty()));

        TextView total = new TextView(screen);
        total.setText("150");
        // Confirms a total of 150 with the other views passed as null; the decline shows up as a
        // toast.
        new CheckoutGenaric(screen, presenter, screen).ConfirmButtonClick(new View(screen), null, null, null, null, total, 150);
        assertTrue(await(() -> "Your card was declined.".equals(ShadowToast.getTextOfLatestToast())));

        // No order number is stored and the cart status is not "complete".
        assertEquals("", helper.getData("orderNumber"));
        assertNotEquals("complete", helper.getCart_Status());
        // Asks the server for the cart's order status; a 404 means the cart never became an order.
        Response<?> status = DataServiceGenerator.createService(ApiInterface.class)
                .get_order_status("application/json", helper.getCart_ID()).execute();
        assertEquals("the cart became an order", 404, status.code());
    }

    @Test
    public void googleSignInComesBackCancelledAndTheUserStaysSignedOut() throws Exception {
        AcMainSignIn screen = Robolectric.buildActivity(AcMainSignIn.class).setup().get();
        // One second of idling lets delayed startup work on the main looper finish before the
        // click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.button).performClick();
        // The sign-in button must start an activity for result carrying the Google sign-in action.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("sign-in not started", asked);
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, asked.intent.getAction());
        // Returns RESULT_CANCELED with no data intent.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        // The screen reports the cancelled result with its error string.
        assertEquals(screen.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        PreferenceHelper helper = new PreferenceHelper(screen);
        // Neither a JWT nor a user ID is saved after a cancelled sign-in.
        assertNull(helper.getJWT_token());
        assertNull(helper.getUser_ID());
    }

    @Test
    public void storePopupImageLoadsFromTheServerThroughGlide() throws Exception {
        Splash_View splash = Robolectric.buildActivity(Splash_View.class).setup().get();
        // Waits until the splash screen has started its next screen before its stored popup data
        // is read.
        assertNotNull(AppHost.awaitStarted(splash));
        PreferenceHelper helper = new PreferenceHelper(splash);
        Utility.show_PopUpDialog(helper.getPopData(), splash, helper, null);
        // The popup is the latest AlertDialog shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ImageView image = dialog.findViewById(R.id.popIv);
        assertTrue("image not loaded", await(() -> image.getDrawable() != null));
        // A width of 64 ties the drawable to the image the server serves.
        assertEquals(64, image.getDrawable().getIntrinsicWidth());
        // The dialog must still be showing after the image has loaded.
        assertTrue("popup closed: image failed", dialog.isShowing());
    }
}
