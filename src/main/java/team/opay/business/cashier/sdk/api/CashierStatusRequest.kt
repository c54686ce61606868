/*
 * Gson-mapped body of country, orderNo and reference, whose private properties are reachable only
 * through serialisation and the data-class equals, hashCode and toString.
 */
package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName

data class CashierStatusRequest constructor(@SerializedName("country")
                              private var country: String,
                              @SerializedName("orderNo")
                              private var orderNo: String,
                              @SerializedName("reference")
                              private var reference: String

                           ) {

}
