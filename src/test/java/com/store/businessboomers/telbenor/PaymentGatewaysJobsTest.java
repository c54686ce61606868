/*
 * Walks every online payment method of catalog.json through checkout, once under template four and
 * once under the default template, and checks each ends declined with no paid order. walk reaches
 * the confirmation by reusing the other job tests' steps and records the cart ID. It then handles
 * the gateway by kind: a card decline toast, a screen that answers for its result, a merchant
 * error fragment, or a web page whose HTML is fetched directly and replayed as a redirect or as a
 * script-bridge call. opened and answer collect the screens started along the way, and paid asks
 * the server for the cart's payment status.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.paymob.acceptsdk.PayActivity;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.payments.WebviewAAIB;
import com.store.businessboomers.telbenor.comman.payments.WebviewFawry;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.FrMarchentError;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.LoadPayment;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.FrPaymentView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.MezaWebViewActivity;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.MpgsWebViewActivity;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrMarchentError;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrShippingAndPayment;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_LoadPayment;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_MezaWebViewActivity;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_MpgsWebViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubhost.AppHost;
import team.opay.business.cashier.sdk.pay.CashierActivity;

/** Each payment gateway the stub store offers, chosen at checkout from the launcher, runs to its page or stand-in and comes back declined. */
@RunWith(RobolectricTestRunner.class)
public class PaymentGatewaysJobsTest {
    /** The gateways of the stub store's online methods: Stripe's sheet, then those the app runs itself (stand-ins), then those with a web page. */
    private static final String[] GATEWAYS = {"stripe", "we-accept", "payfort", "opay", "paytabs", "bank-misr", "paysky", "aaib", "fawry"};

    /**
     * Settles the server after each test and restarts it on template four, so the next test begins
     * there whatever template the last one set.
     */
    @After
    public void back() throws Exception {
        AppHost.settle();
        AppHost.start().setTemplate(4);
    }

    @Test
    public void templateFoursGatewaysComeBackDeclined() throws Exception {
        // Gateways run in order on one server; the first failure ends the loop and skips the rest.
        for (String gateway : GATEWAYS) walk(4, gateway);
    }

    @Test
    public void theDefaultTemplatesGatewaysComeBackDeclined() throws Exception {
        for (String gateway : GATEWAYS) walk(0, gateway);
    }

    /** From Splash_View to the payment step, where the gateway's method is chosen, then confirmed: its page declines, the app says so, no order is paid. */
    private static void walk(int template, String gateway) throws Exception {
        // The two templates differ in the fragment container used for the steps and in how the
        // method is picked.
        boolean four = template == 4;
        // Reads the catalogue from a path relative to the working directory; a gateway missing
        // from payment_methods makes the search below run past the end and throw.
        JsonArray methods = JsonParser.parseString(Files.readString(Path.of("stubs/server/catalog.json"))).getAsJsonObject().getAsJsonArray("payment_methods");
        int row = 0; // the payment step lists the store's methods in its catalogue's order
        while (!gateway.equals(methods.get(row).getAsJsonObject().get("gateway").getAsString())) row++;
        FragmentActivity host;
        View confirmation;
        int steps;
        if (four) {
            // Template four's own walk chooses the method by its row index and returns the
            // confirmation view.
            TemplateFourJobsTest walk = new TemplateFourJobsTest();
            walk.start();
            confirmation = walk.confirmPaying(row);
            host = walk.home;
            steps = R.id.fragment;
        } else {
            // The default template picks the method by its catalogue name instead of its row.
            AppHost.start().setTemplate(0);
            assertNotNull(AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get()));
            DefaultTemplateJobsTest.signIn();
            AcMainPaymentView payment = DefaultTemplateJobsTest.checkout();
            confirmation = DefaultTemplateJobsTest.toConfirmation(payment, methods.get(row).getAsJsonObject().get("name").getAsString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // a confirm within 5 s of the last is ignored
            confirmation.findViewById(R.id.confirm).performClick();
            host = payment;
            steps = R.id.contentFragment;
        }
        // Read before paying, so the same cart can be checked on the server afterwards.
        String cart = new PreferenceHelper(host).getCart_ID();
        if (gateway.equals("stripe")) { // the card sheet declines; checkout stays at the confirmation with the cart
            DefaultTemplateJobsTest.await("stripe: not declined", () -> "Your card was declined.".equals(ShadowToast.getTextOfLatestToast()));
            // The very same confirmation view must still be the one in the step container.
            assertTrue("stripe: checkout left", host.getSupportFragmentManager().findFragmentById(steps).getView() == confirmation);
            assertTrue("stripe: cart emptied", DefaultTemplateJobsTest.cartRows(host) > 0);
        } else if (gateway.equals("we-accept")) { // Paymob's card page declines; its loader says so and closes
            // The host must start the loader screen, which in turn starts the card page for its
            // result.
            Activity load = opened(host, four ? Four_LoadPayment.class : LoadPayment.class);
            answer(load, PayActivity.class);
            // The trailing space is part of the expected toast.
            assertEquals("Error on your cart information ", ShadowToast.getTextOfLatestToast());
            assertTrue("we-accept: the card page stays", load.isFinishing());
        } else if (gateway.equals("payfort") || gateway.equals("opay") || gateway.equals("paytabs")) {
            if (gateway.equals("paytabs")) { // PayTabs asks card or its other methods: card
                // Waits for an AlertDialog built as a list; item 0 is the card choice.
                DefaultTemplateJobsTest.await("no choice of card", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
            } else if (gateway.equals("opay")) answer(host, CashierActivity.class); // OPay's cashier page answers the checkout
            // For payfort, opay after its cashier answers, and paytabs after the card choice, the
            // step container must end on the merchant error fragment.
            DefaultTemplateJobsTest.await(gateway + ": no declined payment shown", () -> {
                Fragment shown = host.getSupportFragmentManager().findFragmentById(steps);
                return four ? shown instanceof Four_FrMarchentError : shown instanceof FrMarchentError;
            });
        } else {
            // Picks the web screen: aaib and fawry have one each, bank-misr the Mpgs screen, and
            // any other gateway, here paysky, the Meza screen, each taking its template-four
            // variant where one exists.
            Class<? extends Activity> pageType = gateway.equals("aaib") ? WebviewAAIB.class : gateway.equals("fawry") ? WebviewFawry.class
                    : gateway.equals("bank-misr") ? (four ? Four_MpgsWebViewActivity.class : MpgsWebViewActivity.class)
                    : four ? Four_MezaWebViewActivity.class : MezaWebViewActivity.class;
            Activity page = opened(host, pageType);
            WebView web = page.findViewById(R.id.webView);
            String url = shadowOf(web).getLastLoadedUrl();
            // Every web gateway loads the same payment URL for the cart.
            assertEquals(gateway, MyApplication.mpgs_url + "payment/" + cart, url);
            // Robolectric's WebView renders nothing, so the page is fetched over HTTP here.
            String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(gateway + ": " + html, html.contains("Payment declined"));
            // Captures the URL inside location.replace('...').
            Matcher comeBack = Pattern.compile("location.replace\\('([^']+)'\\)").matcher(html);
            // Captures the bridge object's name and the two quoted arguments of its
            // completeCallback call.
            Matcher bridge = Pattern.compile("(\\w+).completeCallback\\('([^']*)', '([^']*)'\\)").matcher(html);
            if (comeBack.find()) { // the page comes back to the store with its verdict, as a web view would load it
                // The client the screen registered receives the callbacks in a web view's order:
                // started, history updated, finished.
                WebViewClient client = shadowOf(web).getWebViewClient();
                web.loadUrl(comeBack.group(1));
                client.onPageStarted(web, comeBack.group(1), null);
                client.doUpdateVisitedHistory(web, comeBack.group(1), false);
                client.onPageFinished(web, comeBack.group(1));
                // Four seconds of idling lets delayed navigation back to the payment step run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                Fragment shown = host.getSupportFragmentManager().findFragmentById(steps);
                assertTrue(gateway + ": not back at the payment step but at " + shown, four ? shown instanceof Four_FrShippingAndPayment : shown instanceof FrPaymentView);
            } else { // the page tells the app through its script bridge, as a web view would run it
                assertTrue(gateway + ": " + html, bridge.find());
                // Looks up the object the screen registered under the name the page calls, then
                // invokes completeCallback by reflection because its class is not known here.
                Object js = shadowOf(web).getJavascriptInterface(bridge.group(1));
                js.getClass().getMethod("completeCallback", String.class, String.class).invoke(js, bridge.group(2), bridge.group(3));
                // awaitStarted returns the intent the web screen started after the callback.
                Intent back = AppHost.awaitStarted(page);
                assertNotNull(gateway + ": no answer handled", back);
                assertEquals("payment_error", back.getStringExtra("status"));
                // Builds the screen that intent names, with that intent, so it can read the status
                // extra.
                ActivityController<? extends Activity> payment = Robolectric.buildActivity(Class.forName(back.getComponent().getClassName()).asSubclass(Activity.class), back).setup();
                shadowOf(Looper.getMainLooper()).idle();
                // This path checks contentFragment under both templates.
                Fragment shown = ((FragmentActivity) payment.get()).getSupportFragmentManager().findFragmentById(R.id.contentFragment);
                assertTrue(gateway + ": the declined payment not shown", four ? shown instanceof Four_FrMarchentError : shown instanceof FrMarchentError);
                payment.pause().stop().destroy(); // the customer leaves it
            }
        }
        // Every gateway must leave the cart unpaid on the server.
        assertFalse(gateway + ": a paid order", paid(cart));
        // Settles the server before the next gateway.
        AppHost.settle();
    }

    /** The screen of that type that the activity started, once it has, opened. */
    private static Activity opened(Activity from, Class<? extends Activity> type) throws Exception {
        // Kept across polls, since await runs the lambda repeatedly.
        Intent[] next = new Intent[1];
        DefaultTemplateJobsTest.await(type.getSimpleName() + " not opened", () -> {
            // Drains every started intent on each poll and keeps the latest whose component
            // matches; the others are consumed and dropped.
            for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(started.getComponent().getClassName())) next[0] = started;
            }
            return next[0] != null;
        });
        // Creates and resumes the matching screen with the intent that started it.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** A gateway's stand-in screen, started for its result, answers the activity that started it. */
    private static void answer(Activity from, Class<? extends Activity> type) throws Exception {
        Activity gateway = opened(from, type);
        // Hands the started screen's result code and result intent to its starter, using that
        // screen's intent as the request.
        shadowOf(from).receiveResult(gateway.getIntent(), shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
    }

    /** Whether the stub store holds a paid order of that cart. */
    private static boolean paid(String cart) throws Exception {
        // Queries the cart's payment status directly on the server.
        HttpURLConnection status = (HttpURLConnection) new URL(MyApplication.Base_Url + "carts/" + cart + "/payment-status").openConnection();
        // True only for a 200 whose body contains paid in quotes; a body reading "unpaid" does not
        // match, because the quote must come right before paid.
        return status.getResponseCode() == 200 && new String(status.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"paid\"");
    }
}
