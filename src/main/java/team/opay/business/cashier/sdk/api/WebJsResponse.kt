package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the cashier page reports when it closes: the event that closed it (a payment result or
 * "KEYCODE_BACK") and the order status ("SUCCESS", "PENDING" or "FAIL").
 */
data class WebJsResponse(
    @SerializedName("eventName")
    val eventName: String? = "",
    @SerializedName("orderStatus")
    val orderStatus: String? = "",
    @SerializedName("reference")
    val reference: String? = "",
    @SerializedName("orderNo")
    val orderNo: String? = ""
) : Serializable
