package team.opay.business.cashier.sdk.pay

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import team.opay.business.cashier.sdk.MainThreadPoster
import team.opay.business.cashier.sdk.api.HttpResponse
import team.opay.business.cashier.sdk.api.OrderInfo
import team.opay.business.cashier.sdk.api.PayInput
import team.opay.business.cashier.sdk.api.PaymentAmount
import team.opay.business.cashier.sdk.api.Status

/**
 * Stand-in for the OPay cashier's order task: OPay cannot be reached here. An order with a valid
 * input is taken as created (Status.SUCCESS) and the cashier page is opened for result
 * REQUEST_CODE; that page answers RESULT_CODE with a FAIL status, so the payment is declined and
 * nothing is charged. An invalid input answers Status.ERROR and opens nothing.
 */
class PaymentTask(private val activity: FragmentActivity) {
    companion object {
        var sandBox: Boolean = false
        const val REQUEST_CODE = 201
        const val RESULT_CODE = 301
        const val RESPONSE_DATA = "web_response_data"
    }

    fun createOrder(input: PayInput, callback: (Status, HttpResponse<OrderInfo>?) -> Unit) {
        MainThreadPoster.post {
            if (input.payAmount <= 0 || input.reference.isBlank() || input.merchantId.isBlank()) {
                callback(Status.ERROR, HttpResponse(OrderInfo(reference = input.reference), "02000", "invalid order input"))
                return@post
            }
            val order = OrderInfo(
                reference = input.reference,
                orderNo = (if (sandBox) "SBX" else "") + System.currentTimeMillis(),
                status = "INITIAL",
                amount = PaymentAmount(input.payAmount, input.currency)
            )
            callback(Status.SUCCESS, HttpResponse(order, "00000", "SUCCESSFUL"))
            activity.startActivityForResult(
                Intent(activity, CashierActivity::class.java)
                    .putExtra("reference", order.reference)
                    .putExtra("orderNo", order.orderNo),
                REQUEST_CODE
            )
        }
    }
}
