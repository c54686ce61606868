/*
 * Holds optional buyer contact details, carried inside PayInput and mapped by Gson.
 */
package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so any subset may be given; Serializable lets PayInput serialize
 * it.
 */
data class UserInfo(
    @SerializedName("userEmail")
    val userEmail: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("userMobile")
    val userMobile: String? = null,
    @SerializedName("userName")
    val userName: String? = null
) : Serializable
