// These paths are served by the store server stand-in in stubs/server.
package com.store.businessboomers.telbenor.comman.services.webApi;

import com.store.businessboomers.telbenor.comman.services.models.*;
import com.store.businessboomers.telbenor.comman.services.models.Shipping.UpdateResponse;
import com.store.businessboomers.telbenor.comman.services.models.payment.FinishResponseModel;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    // store, registration platform, tokens
    @GET("store/identity")
    Call<StoreIdentityResponse> getStoreIdentity(@Query("type") String type);

    @POST("stores/check")
    Call<RegisterIsPublishedResponse> storeCheck(@Header("Content-Type") String contentType, @Body RegisterIsPublishedBody body);

    @POST("locales")
    Call<Locales> locales(@Header("Content-Type") String contentType, @Body SendLocals body);

    @POST("refresh-token")
    Call<RefreshResponse> refresh(@Header("Content-Type") String contentType, @Body RefreshBody body);

    /**
     * Shares the name login with customers/login below; Java picks the overload by body type,
     * AdminLoginModel here and LoginSend there, so the argument type decides the path.
     */
    @POST("auth/login")
    Call<LoginResponse> login(@Body AdminLoginModel body);

    /**
     * Multipart form: each RequestBody becomes a named part, so callers wrap every plain string in
     * a RequestBody before calling.
     */
    @Multipart
    @POST("oauth/token")
    Call<Token_Model> token(@Part("client_id") RequestBody clientId, @Part("client_secret") RequestBody clientSecret,
                            @Part("grant_type") RequestBody grantType, @Part("username") RequestBody username,
                            @Part("password") RequestBody password);

    @POST("customer-device-tokens")
    Call<CustomerDeviceTokenResponse> customerDeviceToken(@Body CustomerDeviceTokenBody body);

    @POST("visitors/check")
    Call<CheckVisitorResponse> vistiorCheck(@Body CheckVisitorBody body);

    @GET("exchange-rates")
    Call<Exchaneg_Rate_Model> Exchange_rate();

    // home, pages, contact
    @GET("home/sliders")
    Call<HomeSlider> HomeSlider(@Header("X-Channel") String channel, @Header("Accept-Language") String locale);

    /**
     * Like home/sliders above, this passes X-Channel itself. A non-null value is kept by the
     * interceptor; a null one is dropped by Retrofit and then filled from
     * StoreService.channel_code on a channel client.
     */
    @GET("home/sections")
    Call<HomeSliderV5> HomeSliderV5(@Header("X-Channel") String channel, @Header("Accept-Language") String locale);

    /**
     * country is a query value, so a null one drops it from the URL; currency and branch travel in
     * the X-Currency and X-Branch headers.
     */
    @GET("home/products")
    Call<HomePageMultiFilter> HomeFilter(@Header("X-Currency") String currency, @Query("country") String country,
                                         @Header("X-Branch") String branch, @Header("Accept-Language") String locale);

    /**
     * Returns an RxJava Observable instead of a Call, which works only because ApiClient registers
     * RxJava2CallAdapterFactory; the request starts when the Observable is subscribed, not when
     * this method is called.
     */
    @GET("pages")
    Observable<StaticPagesResponse> getStaticPages();

    /**
     * Called by CustomMenuViewModel through createWithoutChannel, which is why the locale is a
     * parameter here.
     */
    @GET("menus/custom")
    Call<CustomMenuModel> getCustomMenu(@Header("Accept-Language") String locale);

    @GET("contact-info")
    Call<GetContactInfo> getContactInfo();

    // catalogue
    @GET("categories")
    Call<Category_Model> Category_Model(@Query("country") String country, @Header("X-Branch") String branch);

    /**
     * The body is UpdateRecord_Search, so page, limit and q go out as JSON strings. Parameter
     * order differs from getFilterModelResponse, but the annotations, not the positions, decide
     * where each value lands.
     */
    @POST("products/search")
    Call<FilterModelResponse> Search(@Header("X-Currency") String currency, @Header("X-Branch") String branch,
                                     @Body UpdateRecord_Search body, @Header("Accept-Language") String locale);

    @POST("products/custom")
    Call<FilterModelResponse> GetCustom(@Header("X-Currency") String currency, @Header("X-Branch") String branch, @Body SendAdvancedFilterModel body);

    /**
     * Here locale comes before branch, unlike the calls around it; swapping two String arguments
     * still compiles but sends each value in the wrong header.
     */
    @POST("products/filter")
    Call<ProductAndFilterListModel> GetProductFilterList(@Body SendAdvancedFilterModel body, @Header("Accept-Language") String locale, @Header("X-Branch") String branch);

    @POST("products/list")
    Call<FilterModelResponse> getFilterModelResponse(@Header("X-Currency") String currency, @Header("X-Branch") String branch,
                                                     @Body SendAdvancedFilterModel body, @Header("Accept-Language") String locale);

    /**
     * Retrofit percent-encodes code into its path segment.
     */
    @GET("products/{code}")
    Call<SingleProduct> getSingleProduct(@Header("X-Currency") String currency, @Header("X-Branch") String branch, @Path("code") String code);

    @GET("products/scan")
    Call<ScanProductData> getScanProduct(@Query("code") String code);

    @GET("products/{code}/reviews")
    Call<ProductReviewRespose> getProductReview(@Path("code") String code);

    @POST("products/{code}/reviews")
    Call<AddReviewResponse> sendReviewProduct(@Path("code") String code, @Body AddReviewPostBody body);

    // cart and checkout
    @POST("carts/items")
    Call<SendMultiItemResponse> SendCartItems(@Header("X-Currency") String currency, @Header("X-Branch") String branch, @Body SendMultiCartItems body);

    /**
     * From here to get_order_status, and in the gateway calls below, the cart is a path value,
     * except in sendSelectedTime, which sends it as a query.
     */
    @GET("carts/{cart}")
    Call<Online_MyCart_Model> get_Cart_item(@Header("X-Currency") String currency, @Header("X-Branch") String branch, @Path("cart") String cart);

    /**
     * The quantity travels inside UpdateCartQuantity, so it goes out as a JSON string, not a
     * number.
     */
    @PUT("carts/{cart}/items/{item}")
    Call<EmptyResponseModel> update_cart_item(@Header("Content-Type") String contentType, @Path("cart") String cart,
                                              @Path("item") String item, @Body UpdateCartQuantity body);

    @DELETE("carts/{cart}/items/{item}")
    Call<EmptyResponseModel> delete_cart_item(@Header("Content-Type") String contentType, @Path("cart") String cart, @Path("item") String item);

    @DELETE("carts/{cart}")
    Call<ClearCartID> clearCart(@Path("cart") String cart);

    /**
     * Takes Authorization as an argument. A non-null value is kept by the interceptor and
     * overrides the stored token for this call only, while null lets the stored token in.
     */
    @PATCH("carts/{cart}/coupon")
    Call<CouponResponse> coupon(@Header("X-Currency") String currency, @Header("Content-Type") String contentType,
                                @Header("Authorization") String auth, @Body CouponPost body, @Path("cart") String cart);

    @GET("countries")
    Call<GetCountriesModel> get_checkout_country(@Header("X-Branch") String branch);

    @PUT("carts/{cart}/address")
    Call<UpdateResponse> updateRecord(@Header("X-Branch") String branch, @Body Send_Addressing body, @Path("cart") String cart);

    @GET("carts/{cart}/shipping-methods")
    Call<Shipping_Method_Model> get_shipping_methods(@Header("X-Currency") String currency, @Header("Accept-Language") String locale,
                                                     @Header("X-Branch") String branch, @Path("cart") String cart);

    /**
     * The body is a raw RequestBody, so the caller builds the exact payload and media type, and
     * the Gson converter is not used for it.
     */
    @PUT("carts/{cart}/shipping")
    Call<EmptyResponseModel> send_shipping_method(@Header("X-Branch") String branch, @Body RequestBody body, @Path("cart") String cart);

    @GET("carts/{cart}/time-slots")
    Call<TimeSlots> get_Time_Slots(@Path("cart") String cart);

    /**
     * Unlike the carts/{cart} calls, the cart goes as a query parameter here, so a null cart is
     * silently dropped from the URL rather than failing.
     */
    @POST("time-slots/select")
    Call<SendTimeResponse> sendSelectedTime(@Header("Authorization") String auth, @Query("cart") String cart, @Query("slot_id") String slotId,
                                            @Query("time") String time, @Query("day") String day);

    @GET("carts/{cart}/payment-methods")
    Call<PaymentMethodModel> get_payment_method(@Header("X-Currency") String currency, @Header("Accept-Language") String locale,
                                                @Header("X-Branch") String branch, @Path("cart") String cart);

    /**
     * Like send_shipping_method, this takes a raw RequestBody; X-Platform is an extra header that
     * only this call and upg send.
     */
    @PUT("carts/{cart}/payment")
    Call<EmptyResponseModel> send_payment_method(@Header("X-Platform") String platform, @Header("X-Branch") String branch,
                                                 @Body RequestBody body, @Path("cart") String cart);

    /**
     * Order notes travel in a header, not in the body; a null note leaves X-Order-Notes off.
     */
    @PATCH("carts/{cart}/complete")
    Call<FinishResponseModel> Complete_order(@Header("X-Order-Notes") String notes, @Path("cart") String cart);

    @GET("carts/{cart}/payment-status")
    Call<OrderPaymentStatus> get_order_status(@Header("Content-Type") String contentType, @Path("cart") String cart);

    // payment gateways (callbacks to the store)
    @POST("carts/{cart}/stripe-callback")
    Call<StripeCallbackResponse> stripeCallback(@Path("cart") String cart);

    /**
     * Returns UPGResponse, whose configurations object holds the gateway settings; its own
     * Authorization argument overrides the stored token when non-null.
     */
    @PUT("carts/{cart}/upg")
    Call<UPGResponse> upg(@Header("Authorization") String auth, @Header("X-Platform") String platform, @Path("cart") String cart, @Body RequestBody body);

    @POST("carts/{cart}/mpgs")
    Call<MpgsResponse> mpgs(@Path("cart") String cart, @Body MpgsRequest body);

    /**
     * The two gateway result posts here pass Content-Type themselves and send their body as JSON.
     */
    @POST("payments/paytabs")
    Call<OrderPaymentStatus> order_paytabs(@Header("Content-Type") String contentType, @Body PaytabsV2Post body);

    @POST("payments/payfort")
    Call<PayfortLocalResponse> payfortCallBackModel(@Header("Content-Type") String contentType, @Body payfortCallBackModel body);

    // customers
    @POST("customers/login")
    Call<LoginModel> login(@Body LoginSend body);

    @POST("customers/social-login")
    Call<LoginModel> socialLogin(@Body SocailLoginModel body);

    @POST("customers/register")
    Call<RegistrationResponse> getRegisterResponse(@Body Registration body);

    /**
     * The body is a raw map, so Gson writes each entry as a JSON key; the customer token goes in
     * X-Customer-Token, separate from Authorization.
     */
    @POST("customers/change-password")
    Call<ChangePasswordResponse> changePassword(@Body Map<String, String> body, @Header("X-Customer-Token") String token);

    @POST("customers/reset-password")
    Call<ResetPasswordResponse> resetPassword(@Body Map<String, String> body);

    /**
     * validatePhoneForOtp is a GET and sentOtp a POST with the same three query values and no
     * body; a null value drops its parameter.
     */
    @GET("otp/validate-phone")
    Call<OtpResponse> validatePhoneForOtp(@Query("phone_code") String phoneCode, @Query("phone") String phone, @Query("channel") String channel);

    @POST("otp/send")
    Call<OtpResponse> sentOtp(@Query("phone_code") String phoneCode, @Query("phone") String phone, @Query("channel") String channel);

    /**
     * Sends both an Authorization argument and X-Customer-Token; a non-null Authorization here
     * replaces the stored token.
     */
    @GET("customers/{customer}")
    Call<GetProfileResponse> getcustomersinfos(@Header("Authorization") String auth, @Header("X-Customer-Token") String customerToken,
                                              @Path("customer") String customerId);

    @PUT("customers/profile")
    Call<Profile_Update> Update_User(@Header("Authorization") String auth, @Header("X-Customer-Token") String customerToken,
                                     @Body User_Update_Send body, @Query("email") String email);

    /**
     * The four address calls share one pattern: explicit Content-Type and Authorization, with the
     * customer id in the path. Update and delete also need the address id as a non-null path
     * value.
     */
    @GET("customers/{customer}/addresses")
    Call<UserAddressGetResponse> AddressesGet(@Header("Content-Type") String contentType, @Header("Authorization") String auth,
                                              @Path("customer") String customerId);

    @POST("customers/{customer}/addresses")
    Call<UserAddressAddResponse> AddressAdd(@Header("Content-Type") String contentType, @Header("Authorization") String auth,
                                            @Body UserAddressAddBody body, @Path("customer") String customerId);

    @PUT("customers/{customer}/addresses/{id}")
    Call<UpdateAddressResponse> updateAddress(@Header("Content-Type") String contentType, @Header("Authorization") String auth,
                                              @Body UpdateAddressRequest body, @Path("customer") String customerId, @Path("id") String id);

    @DELETE("customers/{customer}/addresses/{id}")
    Call<UserAddressDeleteResponse> AddressesDelete(@Header("Content-Type") String contentType, @Header("Authorization") String auth,
                                                    @Path("customer") String customerId, @Path("id") String id);

    // orders
    @GET("customers/orders")
    Call<CustomerOrdersV2> getCustomerordersV2(@Header("X-Currency") String currency, @Header("X-Customer-Token") String customerToken,
                                               @Query("customer") String customerId, @Header("Accept-Language") String locale);

    /**
     * Unlike getCustomerordersV2 above, this list takes only the channel and the customer token,
     * with no currency, locale or customer id.
     */
    @GET("customers/orders/all")
    Call<CustomerOrders> getCustomerorders(@Header("X-Channel") String channel, @Header("X-Customer-Token") String customerToken);

    @GET("orders/{id}/items")
    Call<OrderItemsModel> getOrderItems(@Path("id") String id);

    // every caller sends the app's language (null until one is chosen) in the last place, so it is a query, not a path part
    @PUT("customers/orders/{number}/cancel")
    Call<CancelOrderResponse> cancelOrder(@Header("Content-Type") String contentType, @Header("X-Customer-Token") String customerToken,
                                          @Body CancelOrderRequest body, @Path("number") String orderNumber, @Query("locale") String locale);

    // support
    @POST("client-reports")
    Call<TechSupportResponse> createClientReport(@Body CreateClientReport body);

    /**
     * The support posts carry only a JSON body, so which headers reach the server depends entirely
     * on the ApiClient factory used.
     */
    @POST("problems")
    Call<SendProblemToCustomerResponse> sendProblemToCustomer(@Body SendProblemToCustomerRequest body);
}
