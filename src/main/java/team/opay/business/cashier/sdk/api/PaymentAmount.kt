/*
 * Pairs a Long total with a currency code for Gson and Java serialization.
 */
package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import team.opay.business.cashier.sdk.amount.Country

/**
 * When currency is omitted, it defaults to Country.NIGERIA's currency.
 */
data class PaymentAmount(
    @SerializedName("total")
    val total: Long,
    @SerializedName("currency")
    val currency: String = Country.NIGERIA.currency
) : Serializable
