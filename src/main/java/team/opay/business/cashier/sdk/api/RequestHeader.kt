/*
 * Holds a merchantId and publicKey for Gson, both mutable and defaulting to empty strings.
 */
package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName

data class RequestHeader (
    @SerializedName("merchantId")
    var merchantId: String="",
    @SerializedName("publicKey")
    var publicKey: String = "",
)
