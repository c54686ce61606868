package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * @property reference String? 商户订单号
 * @property orderNo String? 内部唯一订单号
 * @property cashierUrl String? 收银台URL
 * @property status String? 订单状态
 * @property amount PaymentAmount?
 * @property vat VatInfo?
 * @property failureReason String?
 * @property silence String?
 * @property hasRefund String?
 * @constructor
 */
data class OrderInfo constructor(@SerializedName("reference")
                                 val reference: String?="",
                                 @SerializedName("orderNo")
                                 val orderNo: String?="",
                                 @SerializedName("cashierUrl")
                                 val cashierUrl: String?="",
                                 @SerializedName("status")
                                 val status: String?="",
                                 @SerializedName("amount")
                                 val amount: PaymentAmount?=null,
                                 @SerializedName("vat")
                                 val vat: VatInfo?=null,
                                 @SerializedName("failureReason")
                                 val failureReason:String?="",
                                 @SerializedName("silence")
                                 val silence:String?="",
                                 @SerializedName("hasRefund")          //是否退过款
                                 val hasRefund:String?=""

) : Serializable {

}
