// Stand-in for com.paymob.acceptsdk.PayActivity (Paymob Accept SDK): Paymob cannot be reached here, so the
// card payment is declined at once: result code 4 (transaction rejected) with "data.message".
package com.paymob.acceptsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    public static final int TRANSACTION_REJECTED = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(TRANSACTION_REJECTED, new Intent().putExtra("data.message", "Transaction declined"));
        finish();
    }
}
