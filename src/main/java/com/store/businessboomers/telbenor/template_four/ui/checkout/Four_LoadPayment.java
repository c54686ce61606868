/*
 * Runs a card payment through the payment SDK's PayActivity and acts on its result. On create it
 * builds the launch intent from customer data saved as JSON in preferences plus the stored payment
 * token, then starts PayActivity for a result. onActivityResult maps each result code to a toast,
 * a broadcast through BroadcastHelper or a delayed confirmation, and for most codes it finishes at
 * once. For codes 6 and 8 it reveals a text view, then after a two-second RxJava delay broadcasts
 * onlinePaymentConfirm and finishes.
 */
package com.store.businessboomers.telbenor.template_four.ui.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.paymob.acceptsdk.PayActivity;
import com.paymob.acceptsdk.ToastMaker;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDataAddressing;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class Four_LoadPayment extends AppCompatActivity {

    /**
     * Request code for PayActivity; onActivityResult ignores results carrying any other request
     * code.
     */
    static final int ACCEPT_PAYMENT_REQUEST = 10;
    private PreferenceHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_payment);
        helper = new PreferenceHelper(this);

        // Called with false, so show_alerts and show_save_card are both false.
        startPayActivityNoToken(false);


    }

    private void startPayActivityNoToken(Boolean saveCardDefault) {

        Intent intent = new Intent(this, PayActivity.class);

        // Customer and address data for the payment screen.
        putNormalExtras(intent);

        // Set to true whatever the saveCardDefault argument is.
        intent.putExtra("save_card_default", true);

        intent.putExtra("show_alerts",
                saveCardDefault);
        intent.putExtra("show_save_card", saveCardDefault);

        intent.putExtra("theme_color", 0x8033B5E5);

        // The result comes back to onActivityResult under ACCEPT_PAYMENT_REQUEST.
        startActivityForResult(intent, ACCEPT_PAYMENT_REQUEST);
    }



    private void putNormalExtras(Intent intent) {
        Gson gson = new Gson();
        // Customer data is stored in preferences as a JSON string and parsed with Gson into
        // CustomerDataAddressing; the customer extras below all read from this one object.
        CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        intent.putExtra("first_name", customerDataAddressing.getFirstName());
        intent.putExtra("last_name", customerDataAddressing.getLastName());

        intent.putExtra("building", customerDataAddressing.getStreet());
        intent.putExtra("floor", customerDataAddressing.getStreet());
        intent.putExtra("apartment", customerDataAddressing.getStreet());
        intent.putExtra("city", customerDataAddressing.getCity());
        intent.putExtra("state", customerDataAddressing.getCity());
        intent.putExtra("country", customerDataAddressing.getCountryCode());
        intent.putExtra("email", customerDataAddressing.getEmail());
        intent.putExtra("phone_number", customerDataAddressing.getPhoneNumber());
        // postal_code and language are fixed values, not taken from the customer data.
        intent.putExtra("postal_code", "0000");
        intent.putExtra("language", "en");
        // The payment key is read from preferences, not from the customer object.
        intent.putExtra("payment_key", helper.getPaymentToken());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = data.getExtras();

        if (requestCode == ACCEPT_PAYMENT_REQUEST) {
            // Result codes 1 to 10 are handled; any other code skips the switch, but the bundle
            // checks below still run.
            switch (resultCode) {
                case 1:

                    finish();
                    break;
                case 2:
                    String transaction_error_reason = String.valueOf(bundle.getString("missing_argument_value"));
                    // For code 2, only a missing payment_key finishes the activity; String.valueOf
                    // turns an absent value into the text null, which fails this comparison and
                    // leaves the activity open.
                    if (transaction_error_reason.equals("payment_key")) {
                        ToastMaker.displayLongToast(this, "Your transaction cannot be completed");

                        finish();
                    }
                    break;
                case 3:
                    String transaction_err_reason = String.valueOf(bundle.getString("transaction_error_reason"));
                    // Code 3 always finishes; the reason text only picks which toast is shown.
                    if (transaction_err_reason.equals("contact cart issuing bank")) {
                        ToastMaker.displayLongToast(this, "Error on your cart information ");
                        finish();

                    } else {
                        ToastMaker.displayLongToast(this, "Transaction error try again! ");
                        finish();

                    }
                    break;
                case 4:
                    // Code 4 shows two long toasts in turn: the data.message extra, then a fixed
                    // text.
                    ToastMaker.displayLongToast(this, bundle.getString("data.message"));

                    ToastMaker.displayLongToast(this, "Error on your cart information ");
                    finish();

                    break;
                case 5:
                    // Codes 5 and 7 send the same error broadcast before finishing.
                    BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
                    finish();

                    break;
                case 6:
                    // Codes 6 and 8 do not finish here; they show the show view and leave
                    // finishing to receiver.
                    TextView show = findViewById(R.id.show);
                    show.setVisibility(View.VISIBLE);
                    receiver();
                    break;
                case 7:
                    BroadcastHelper.sendInform(this, "payment_errortamaralebanesebistro");
                    finish();
                    break;
                case 8:
                    TextView textshow = findViewById(R.id.show);
                    textshow.setVisibility(View.VISIBLE);
                    receiver();
                    break;
                case 9:
                    ToastMaker.displayShortToast(this, "User canceled 3-d scure verification!!");
                    finish();
                    break;
                case 10:
                    ToastMaker.displayLongToast(this, "User canceled 3-d scure verification - Parsing Issue!!");
                    finish();
                    break;
            }

            // These checks run after the switch for every code, so a result carrying
            // raw_pay_response or transaction_error_reason shows one more toast and calls finish
            // again.
            if (bundle != null && bundle.containsKey("raw_pay_response")) {
                ToastMaker.displayLongToast(this, bundle.getString("raw_pay_response"));
                finish();
            }
            if (bundle != null && bundle.containsKey("transaction_error_reason")) {
                ToastMaker.displayLongToast(this, bundle.getString("transaction_error_reason"));
                finish();
            }
        }

    }

    private void receiver() {
        // Observable.just emits one item, delay holds it for two seconds, and observeOn moves
        // onNext and onComplete to the main thread, where the observer broadcasts and finishes.
        getObservable().delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }


    private Observable<String> getObservable() {
        return Observable.just("observ");

    }

    private Observer<String> getObserver() {

        // Only onComplete acts; the emitted value, the Disposable and any error are ignored.
        return new Observer<String>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Runs once the two-second delay has passed: broadcasts onlinePaymentConfirm, then
                // closes this activity.
                BroadcastHelper.sendInform(Four_LoadPayment.this, "onlinePaymentConfirm");
                finish();

            }
        };
    }


}
