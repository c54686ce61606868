/*
 * Holds the fields of a payment request for Gson, with each JSON key fixed by @SerializedName so
 * renaming a property leaves the wire name unchanged. It is Serializable, as is its nested
 * UserInfo.
 */
package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * countryCode defaults to "EG" and expireAt to 30, while paymentType, userClientIP and userInfo
 * may be left out. expireAt, userClientIP and userInfo are var, so they can be set after
 * construction.
 */
data class PayInput(
    @SerializedName("publickey")
    val publickey: String,
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("merchantName")
    val merchantName: String,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("countryCode")
    val countryCode: String = "EG",
    @SerializedName("payAmount")
    val payAmount: Long,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("productDescription")
    val productDescription: String,
    @SerializedName("callbackUrl")
    val callbackUrl: String,
    @SerializedName("paymentType")
    val paymentType: String? = "",
    @SerializedName("expireAt")
    var expireAt: Int = 30,
    @SerializedName("userClientIP")
    var userClientIP: String = "",
    @SerializedName("userInfo")
    var userInfo: UserInfo? = null
) : Serializable
