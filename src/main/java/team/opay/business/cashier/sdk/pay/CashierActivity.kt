package team.opay.business.cashier.sdk.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import team.opay.business.cashier.sdk.api.WebJsResponse

/**
 * Stand-in for the OPay cashier page: OPay cannot be reached here, so the payment is declined at
 * once and the page closes with a FAIL status.
 */
class CashierActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val response = WebJsResponse(
            eventName = "PAY_RESULT",
            orderStatus = "FAIL",
            reference = intent.getStringExtra("reference"),
            orderNo = intent.getStringExtra("orderNo")
        )
        setResult(PaymentTask.RESULT_CODE, Intent().putExtra(PaymentTask.RESPONSE_DATA, response))
        finish()
    }
}
