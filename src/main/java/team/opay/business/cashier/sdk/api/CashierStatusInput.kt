/*
 * Serializable Gson data holder with privateKey, merchantId, reference, orderNo and countryCode,
 * each mapped to the JSON key of the same name.
 */
package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * reference and orderNo default to an empty string and are mutable, so they can be left out at
 * construction and set later, while privateKey and merchantId are fixed once built.
 */
data class CashierStatusInput constructor(
                                          @SerializedName("privateKey")
                                          val privateKey: String,
                                          @SerializedName("merchantId")
                                          val merchantId: String,
                                          @SerializedName("reference")
                                          var reference: String  ="",
                                          @SerializedName("orderNo")
                                          var orderNo: String ="",
                                          @SerializedName("countryCode")
                                          var countryCode: String) : Serializable {

}
