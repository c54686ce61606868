/*
 * Holds a name and description for Gson; unlike its neighbours, it is not Serializable.
 */
package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String

)
