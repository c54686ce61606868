package team.opay.business.cashier.sdk.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * 与后台交互的响应对象
 * @property code String 响应码
 * @property message String 描述信息
 * @property data T
 * @constructor
 */
data class HttpResponse<T> constructor(@SerializedName("data")
                                val data:T,
                                @SerializedName("code")
                                val code:String?="",
                                @SerializedName("message")
                                val message:String?=""): Serializable{
    override fun toString(): String {
        // code and message are quoted without escaping, so a null code prints as "null". data is
        // inserted through its own toString.
        return "{\"code\": \"${code}\",\"message\":\"$message\",\"data\":$data}"
    }
}
