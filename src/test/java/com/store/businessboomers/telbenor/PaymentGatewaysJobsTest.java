package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.FrMarchentError;
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrMarchentError;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubhost.AppHost;
import team.opay.business.cashier.sdk.pay.CashierActivity;

/** Each payment gateway of the checkout, offered by the stub store, from the launcher to its stand-in, which declines. */
@RunWith(RobolectricTestRunner.class)
public class PaymentGatewaysJobsTest {
    /** The codes of the stub store's methods whose gateways the app runs itself. */
    private static final String[] GATEWAYS = {"payfort", "opay", "paytabs"};

    @After
    public void settle() throws Exception {
        AppHost.settle();
        AppHost.start().setTemplate(4);
    }

    /** The stub store's payment methods, in the order the payment step lists them. */
    private static JsonArray methods() throws Exception {
        return JsonParser.parseString(Files.readString(Path.of("stubs/server/catalog.json"))).getAsJsonObject().getAsJsonArray("payment_methods");
    }

    /** Where the payment step lists the method of that code. */
    private static int position(String code) throws Exception {
        JsonArray methods = methods();
        for (int i = 0; ; i++) if (code.equals(methods.get(i).getAsJsonObject().get("code").getAsString())) return i;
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

    /** From the launcher, template four's checkout paid by the method of that code: its stand-in declines, the payment error shows, no order is paid. */
    private static void declinesInTemplateFour(String code) throws Exception {
        TemplateFourJobsTest four = new TemplateFourJobsTest();
        four.start();
        four.confirmPaying(position(code));
        String cart = new PreferenceHelper(four.home).getCart_ID();
        pay(code, four.home);
        DefaultTemplateJobsTest.await(code + ": no declined payment shown", () -> four.home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof Four_FrMarchentError);
        assertFalse(code + ": paid", paid(cart));
    }

    /** The same in the default template, from the launcher through sign-in, address, shipping and payment step to the confirmation. */
    private static void declinesInTheDefaultTemplate(String code) throws Exception {
        AppHost.start().setTemplate(0);
        AppHost.awaitStarted(Robolectric.buildActivity(Splash_View.class).setup().get());
        DefaultTemplateJobsTest.signIn();
        AcMainPaymentView payment = DefaultTemplateJobsTest.checkout();
        View confirmation = DefaultTemplateJobsTest.toConfirmation(payment, methods().get(position(code)).getAsJsonObject().get("name").getAsString());
        String cart = new PreferenceHelper(payment).getCart_ID();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // a confirm within 5 s of the last is ignored
        confirmation.findViewById(R.id.confirm).performClick();
        pay(code, payment);
        DefaultTemplateJobsTest.await(code + ": no declined payment shown", () -> payment.getSupportFragmentManager().findFragmentById(R.id.contentFragment) instanceof FrMarchentError);
        assertFalse(code + ": paid", paid(cart));
    }

    @Test
    public void templateFourRunsEachGatewayToItsDecline() throws Exception {
        for (String code : GATEWAYS) declinesInTemplateFour(code);
    }

    @Test
    public void theDefaultTemplateRunsEachGatewayToItsDecline() throws Exception {
        for (String code : GATEWAYS) declinesInTheDefaultTemplate(code);
    }
}
