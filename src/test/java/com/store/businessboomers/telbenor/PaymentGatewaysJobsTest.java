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
import com.store.businessboomers.telbenor.comman.helpers.MezaJavaClassInterface;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.payments.WebviewAAIB;
import com.store.businessboomers.telbenor.comman.payments.WebviewFawry;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.FrMarchentError;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.FrPaymentView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.MezaWebViewActivity;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrMarchentError;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrShippingAndPayment;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_MezaWebViewActivity;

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

import stubhost.AppHost;
import team.opay.business.cashier.sdk.pay.CashierActivity;

/** Each payment gateway the stub store offers, chosen at checkout from the launcher, runs to its page or stand-in and comes back declined. */
@RunWith(RobolectricTestRunner.class)
public class PaymentGatewaysJobsTest {
    /** The gateways of the stub store's online methods that the app runs itself (stand-ins), then those with a web page. */
    private static final String[] GATEWAYS = {"payfort", "opay", "paytabs", "paysky", "aaib", "fawry"};

    @After
    public void back() throws Exception {
        AppHost.settle();
        AppHost.start().setTemplate(4);
    }

    @Test
    public void templateFoursGatewaysComeBackDeclined() throws Exception {
        for (String gateway : GATEWAYS) walk(4, gateway);
    }

    @Test
    public void theDefaultTemplatesGatewaysComeBackDeclined() throws Exception {
        for (String gateway : GATEWAYS) walk(0, gateway);
    }

    /** From Splash_View to the payment step, where the gateway's method is chosen, then confirmed: its page declines, the app says so, no order is paid. */
    private static void walk(int template, String gateway) throws Exception {
        boolean four = template == 4;
        JsonArray methods = JsonParser.parseString(Files.readString(Path.of("stubs/server/catalog.json"))).getAsJsonObject().getAsJsonArray("payment_methods");
        int row = 0; // the payment step lists the store's methods in its catalogue's order
        while (!gateway.equals(methods.get(row).getAsJsonObject().get("gateway").getAsString())) row++;
        FragmentActivity host;
        int steps;
        if (four) {
            TemplateFourJobsTest walk = new TemplateFourJobsTest();
            walk.start();
            walk.confirmPaying(row);
            host = walk.home;
            steps = R.id.fragment;
        } else {
            AppHost.start().setTemplate(0);
            assertNotNull(AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get()));
            DefaultTemplateJobsTest.signIn();
            AcMainPaymentView payment = DefaultTemplateJobsTest.checkout();
            View confirmation = DefaultTemplateJobsTest.toConfirmation(payment, methods.get(row).getAsJsonObject().get("name").getAsString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // a confirm within 5 s of the last is ignored
            confirmation.findViewById(R.id.confirm).performClick();
            host = payment;
            steps = R.id.contentFragment;
        }
        if (gateway.equals("payfort") || gateway.equals("opay") || gateway.equals("paytabs")) {
            String cart = new PreferenceHelper(host).getCart_ID();
            pay(gateway, host);
            DefaultTemplateJobsTest.await(gateway + ": no declined payment shown", () -> {
                Fragment shown = host.getSupportFragmentManager().findFragmentById(steps);
                return four ? shown instanceof Four_FrMarchentError : shown instanceof FrMarchentError;
            });
            assertFalse(gateway + ": paid", paid(cart));
            AppHost.settle();
            return;
        }
        Class<? extends Activity> pageType = gateway.equals("aaib") ? WebviewAAIB.class : gateway.equals("fawry") ? WebviewFawry.class
                : four ? Four_MezaWebViewActivity.class : MezaWebViewActivity.class;
        Intent[] next = new Intent[1];
        DefaultTemplateJobsTest.await(gateway + ": its page not opened", () -> {
            for (Intent started; (started = shadowOf(host).getNextStartedActivity()) != null; ) {
                if (pageType.getName().equals(started.getComponent().getClassName())) next[0] = started;
            }
            return next[0] != null;
        });
        Activity page = Robolectric.buildActivity(pageType, next[0]).setup().get();
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl(), cart = new PreferenceHelper(page).getCart_ID();
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(gateway + ": " + html, html.contains("Payment declined"));
        Matcher comeBack = Pattern.compile("location.replace\\('([^']+)'\\)").matcher(html);
        if (comeBack.find()) { // the page comes back to the store with its verdict, as a web view would load it
            WebViewClient client = shadowOf(web).getWebViewClient();
            web.loadUrl(comeBack.group(1));
            client.onPageStarted(web, comeBack.group(1), null);
            client.doUpdateVisitedHistory(web, comeBack.group(1), false);
            client.onPageFinished(web, comeBack.group(1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Fragment shown = host.getSupportFragmentManager().findFragmentById(steps);
            assertTrue(gateway + ": not back at the payment step but at " + shown, four ? shown instanceof Four_FrShippingAndPayment : shown instanceof FrPaymentView);
        } else { // the page tells the app through its script bridge
            assertTrue(gateway + ": " + html, html.contains("Android.completeCallback("));
            ((MezaJavaClassInterface) shadowOf(web).getJavascriptInterface("Android")).completeCallback("declined", "0");
            Intent back = AppHost.awaitStarted(page);
            assertNotNull(gateway + ": no answer handled", back);
            assertEquals("payment_error", back.getStringExtra("status"));
            ActivityController<? extends Activity> payment = Robolectric.buildActivity(Class.forName(back.getComponent().getClassName()).asSubclass(Activity.class), back).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = ((FragmentActivity) payment.get()).getSupportFragmentManager().findFragmentById(R.id.contentFragment);
            assertTrue(gateway + ": the declined payment not shown", four ? shown instanceof Four_FrMarchentError : shown instanceof FrMarchentError);
            payment.pause().stop().destroy(); // the customer leaves it
        }
        assertFalse(gateway + ": a paid order", paid(cart));
        AppHost.settle();
    }

    /** What the customer meets after confirming: PayTabs asks card or its other methods (card); OPay's cashier page answers the checkout. */
    private static void pay(String code, FragmentActivity checkout) throws Exception {
        if (code.equals("paytabs")) {
            DefaultTemplateJobsTest.await("no choice of card", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        } else if (code.equals("opay")) {
            Intent[] page = new Intent[1];
            DefaultTemplateJobsTest.await("no cashier page", () -> {
                for (Intent started; (started = shadowOf(checkout).getNextStartedActivity()) != null; ) {
                    if (CashierActivity.class.getName().equals(started.getComponent().getClassName())) page[0] = started;
                }
                return page[0] != null;
            });
            CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class, page[0]).setup().get();
            shadowOf(checkout).receiveResult(page[0], shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        }
    }

    /** Whether the stub store holds a paid order of that cart. */
    private static boolean paid(String cart) throws Exception {
        HttpURLConnection status = (HttpURLConnection) new URL(MyApplication.Base_Url + "carts/" + cart + "/payment-status").openConnection();
        return status.getResponseCode() == 200 && new String(status.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"paid\"");
    }
}
