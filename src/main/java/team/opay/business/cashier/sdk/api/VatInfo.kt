/*
 * Holds VAT total, rate and currency details for Gson and Java serialization.
 */
package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * total and rate are nullable but default to 0L; currency and currencySymbo have no default and
 * must be given.
 */
data class VatInfo(
    @SerializedName("total")
    val total: Long? = 0L,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("rate")
    val rate: Long? = 0L,
    @SerializedName("currencySymbo")
    val currencySymbo: String
) : Serializable
