/*
 * Gson-mapped order payload whose properties are all private except userInfo, so outside code
 * mostly builds it and serialises it. It is a plain class with hand-written equals, hashCode and
 * toString that cover all twelve properties, and in equals two null optional fields count as
 * equal.
 */
package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName

class OrderInput constructor(
    @SerializedName("merchantName")
    private val merchantName: String,
    @SerializedName("country")
    private val country: String,
    @SerializedName("reference")
    private val reference: String,
    @SerializedName("amount")
    private val amount: PaymentAmount,
    @SerializedName("product")
    private val product: Product,
    @SerializedName("returnUrl")
    private val returnUrl: String?,
    @SerializedName("callbackUrl")
    private val callbackUrl: String,
    @SerializedName("cancelUrl")
    private val cancelUrl: String?,
    @SerializedName("userClientIP")
    private val userClientIP: String,
    @SerializedName("expireAt")
    private val expireAt: Int?,
    @SerializedName("payMethod")
    private val payMethod: String?,
    @SerializedName("userInfo")
    val userInfo: UserInfo?
                                         ) {
    /**
     * Equal only to another OrderInput whose twelve properties all match by their own equals, so
     * amount, product and userInfo compare however those types define equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also returns false for null.
        if (other !is OrderInput) return false

        if (merchantName != other.merchantName) return false
        if (country != other.country) return false
        if (reference != other.reference) return false
        if (amount != other.amount) return false
        if (product != other.product) return false
        if (returnUrl != other.returnUrl) return false
        if (callbackUrl != other.callbackUrl) return false
        if (cancelUrl != other.cancelUrl) return false
        if (userClientIP != other.userClientIP) return false
        if (expireAt != other.expireAt) return false
        if (payMethod != other.payMethod) return false
        if (userInfo != other.userInfo) return false

        return true
    }

    /**
     * Folds the properties in the same order as equals, so equal instances get equal hashes. For
     * example, starting from merchantName's hash m, the next value is 31*m plus country's hash.
     */
    override fun hashCode(): Int {
        var result = merchantName.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + product.hashCode()
        // A null optional property adds 0, which agrees with equals treating two nulls as equal.
        result = 31 * result + (returnUrl?.hashCode() ?: 0)
        result = 31 * result + callbackUrl.hashCode()
        result = 31 * result + (cancelUrl?.hashCode() ?: 0)
        result = 31 * result + userClientIP.hashCode()
        result = 31 * result + (expireAt?.hashCode() ?: 0)
        result = 31 * result + (payMethod?.hashCode() ?: 0)
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property, printing missing optional ones as null and showing amount, product and
     * userInfo through their own toString.
     */
    override fun toString(): String {
        return "OrderInput(merchantName=$merchantName, country=$country, reference=$reference, amount=$amount, product=$product, returnUrl=$returnUrl, callbackUrl=$callbackUrl, cancelUrl=$cancelUrl, userClientIP=$userClientIP, expireAt=$expireAt, payMethod=$payMethod, userInfo=$userInfo)"
    }
}
