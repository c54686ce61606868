/*
 * Connects the app's screens to the store backend through Retrofit. Most methods show a shared
 * loading dialog and build a request from their arguments plus PreferenceHelper values such as
 * branch, cart, currency and tokens. They report to a GeneralCallBack: dataResponse for a 2xx
 * reply with a body, onResponseFailed(false, response) for other replies, and
 * onResponseFailed(true, null) for transport errors. Checkout methods chain instead: input_check
 * calls updateRecord, then come sendShipping, sendPaymentMethod or getUpg, then confirmOrder or a
 * payment-result method, writing cart status along the way and moving on by broadcast or
 * Four_MainActivityView. Static Call fields let a new search or filter cancel the one in flight
 * from any instance.
 */
package com.store.businessboomers.telbenor.comman.components.general_presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.payfort.fortpaymentsdk.FortSdk;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.base_class.BaseClass;
import com.store.businessboomers.telbenor.comman.callBack.GetCallBack;
import com.store.businessboomers.telbenor.comman.components.connection_response.ConnectionResponse;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.ToastUtil;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.helpers.Validator;
import com.store.businessboomers.telbenor.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.telbenor.comman.interfaces.CallProcess;
import com.store.businessboomers.telbenor.comman.services.models.AddReviewPostBody;
import com.store.businessboomers.telbenor.comman.services.models.AddReviewResponse;
import com.store.businessboomers.telbenor.comman.services.models.AdminLoginModel;
import com.store.businessboomers.telbenor.comman.services.models.CancelOrderRequest;
import com.store.businessboomers.telbenor.comman.services.models.CancelOrderResponse;
import com.store.businessboomers.telbenor.comman.services.models.Category_Model;
import com.store.businessboomers.telbenor.comman.services.models.ChangePasswordResponse;
import com.store.businessboomers.telbenor.comman.services.models.CheckVisitorBody;
import com.store.businessboomers.telbenor.comman.services.models.CheckVisitorResponse;
import com.store.businessboomers.telbenor.comman.services.models.ClearCartID;
import com.store.businessboomers.telbenor.comman.services.models.CouponPost;
import com.store.businessboomers.telbenor.comman.services.models.CouponResponse;
import com.store.businessboomers.telbenor.comman.services.models.CreateClientReport;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDeviceTokenBody;
import com.store.businessboomers.telbenor.comman.services.models.CustomerDeviceTokenResponse;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.comman.services.models.EmptyResponseModel;
import com.store.businessboomers.telbenor.comman.services.models.Exchaneg_Rate_Model;
import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.GetContactInfo;
import com.store.businessboomers.telbenor.comman.services.models.GetCountriesModel;
import com.store.businessboomers.telbenor.comman.services.models.GetProfileResponse;
import com.store.businessboomers.telbenor.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.telbenor.comman.services.models.HomeSlider;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;
import com.store.businessboomers.telbenor.comman.services.models.Locales;
import com.store.businessboomers.telbenor.comman.services.models.LoginModel;
import com.store.businessboomers.telbenor.comman.services.models.LoginResponse;
import com.store.businessboomers.telbenor.comman.services.models.LoginSend;
import com.store.businessboomers.telbenor.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.telbenor.comman.services.models.OpayLocalModel;
import com.store.businessboomers.telbenor.comman.services.models.OrderItemsModel;
import com.store.businessboomers.telbenor.comman.services.models.OrderPaymentStatus;
import com.store.businessboomers.telbenor.comman.services.models.OtpResponse;
import com.store.businessboomers.telbenor.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.telbenor.comman.services.models.PayfortLocalResponse;
import com.store.businessboomers.telbenor.comman.services.models.PaymentMethodModel;
import com.store.businessboomers.telbenor.comman.services.models.PaytabsV2Post;
import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.comman.services.models.ProductReviewRespose;
import com.store.businessboomers.telbenor.comman.services.models.Profile_Update;
import com.store.businessboomers.telbenor.comman.services.models.RefreshBody;
import com.store.businessboomers.telbenor.comman.services.models.RefreshResponse;
import com.store.businessboomers.telbenor.comman.services.models.RegisterIsPublishedBody;
import com.store.businessboomers.telbenor.comman.services.models.RegisterIsPublishedResponse;
import com.store.businessboomers.telbenor.comman.services.models.Registration;
import com.store.businessboomers.telbenor.comman.services.models.RegistrationResponse;
import com.store.businessboomers.telbenor.comman.services.models.ResetPasswordResponse;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.comman.services.models.SendLocals;
import com.store.businessboomers.telbenor.comman.services.models.SendProblemToCustomerRequest;
import com.store.businessboomers.telbenor.comman.services.models.SendProblemToCustomerResponse;
import com.store.businessboomers.telbenor.comman.services.models.SendTimeResponse;
import com.store.businessboomers.telbenor.comman.services.models.Send_Addressing;
import com.store.businessboomers.telbenor.comman.services.models.Shipping.UpdateResponse;
import com.store.businessboomers.telbenor.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.comman.services.models.SocailLoginModel;
import com.store.businessboomers.telbenor.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.telbenor.comman.services.models.StoreIdentityResponse;
import com.store.businessboomers.telbenor.comman.services.models.StripeCallbackResponse;
import com.store.businessboomers.telbenor.comman.services.models.TechSupportResponse;
import com.store.businessboomers.telbenor.comman.services.models.TimeSlots;
import com.store.businessboomers.telbenor.comman.services.models.UPGResponse;
import com.store.businessboomers.telbenor.comman.services.models.UpdateAddressRequest;
import com.store.businessboomers.telbenor.comman.services.models.UpdateAddressResponse;
import com.store.businessboomers.telbenor.comman.services.models.UpdateRecord_Search;
import com.store.businessboomers.telbenor.comman.services.models.User_Update_Send;
import com.store.businessboomers.telbenor.comman.services.models.payfortCallBackModel;
import com.store.businessboomers.telbenor.comman.services.models.payment.FinishResponseModel;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no request state of its own apart from the three static calls, so several instances can
 * live side by side; they share the one loading dialog kept by BaseClass.
 */
public class GeneralPresenter {
    /**
     * Used for toasts, string resources, the loading dialog and broadcasts. When
     * MyApplication.templateNumber is 4, the checkout callbacks cast it to Four_MainActivityView,
     * so in that template it must be that activity.
     */
    Context context;
    /**
     * Static, so it is shared by every GeneralPresenter. getProductFilterList cancels whatever
     * product filter request this holds before storing the new one. The field keeps pointing at
     * the finished call afterwards.
     */
    private static Call<ProductAndFilterListModel> call;
    /**
     * Shared the same way for getCutomList: a new custom list request cancels the previous one
     * even if another presenter instance started it.
     */
    private static Call<FilterModelResponse> call_v3;
    /**
     * Set only by the two-argument constructor. When it is null, getCutomList,
     * getProductFilterList and getProductReview skip their own network check and enqueue the
     * request anyway.
     */
    ConnectionChecked connectionChecked;
    /**
     * Package-private and static. searchProduct cancels it before a new search and sets it back to
     * null once a search finishes, or fails without having been cancelled.
     */
    static Call<FilterModelResponse> callSearch;
    /**
     * Read for branch id, cart id, currency code, language, tokens and user id on most requests,
     * and written by the checkout, login and coupon callbacks, so it is the state shared between
     * steps.
     */
    private PreferenceHelper helper;

    /**
     * With this constructor there is no ConnectionChecked, so the filter and review methods go
     * straight to the request without a network pre-check.
     */
    public GeneralPresenter(Context context) {
        this.context = context;
        helper = new PreferenceHelper(context);
    }

    /**
     * Use this one when the screen wants errorService called with the no_internet string instead
     * of a request being sent while the network is down.
     */
    public GeneralPresenter(Context context, ConnectionChecked connectionChecked) {
        this.helper = new PreferenceHelper(context);
        this.context = context;
        this.connectionChecked = connectionChecked;
    }

    /**
     * Fetches the store identity and tags the request with a visit type. The type is "firsttime"
     * only when the preferences report a first open and the install day equals today. A first open
     * on a later day gives "lifetime", as does any later open. Example: installed yesterday and
     * opened for the first time today gives "lifetime".
     */
    public void storeIdentity(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        // The connectivity result is not checked here, so the request is enqueued even when
        // offline and any failure arrives through onFailure.
        Utility.isConnectingToInternet(context);
        String Type;
        // isFirstTimeOpen decides whether the install date is consulted at all; on later opens the
        // package lookup is skipped.
        if (helper.isFirstTimeOpen()) {
            try {
                // firstInstallTime is in epoch milliseconds. Only the formatted day is compared,
                // so an install at 23:59 followed by a first open at 00:01 counts as two different
                // days and gives "lifetime".
                long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                Date installDate = new Date(installed);
                // Both dates go through the same formatter, so the comparison is day against day
                // in the device's default time zone.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String finalDate = formatter.format(installDate);
                Date currentDate = new Date();
                String current = formatter.format(currentDate);
                if (finalDate.equals(current)) {
                    Type = "firsttime";
                } else {
                    Type = "lifetime";
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the type is sent as an empty string rather than
                // either named value.
                e.printStackTrace();
                Type = "";
            }

        } else {
            Type = "lifetime";
        }
        // The reply goes through the common success and failure shape described for this class,
        // and the dialog is hidden after the callback has run.
        DataServiceGenerator.createService(ApiInterface.class).getStoreIdentity(Type).
                enqueue(new Callback<StoreIdentityResponse>() {
                    @Override
                    public void onResponse(Call<StoreIdentityResponse> call, Response<StoreIdentityResponse> response) {
                        // Retrofit's isSuccessful covers codes 200 to 299. A successful reply with
                        // a null body is still reported as a failure, with the raw Response, so
                        // the caller can read the code.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        // dialogStop runs after the callback. A callback that starts another
                        // request with isLoad true finds the dialog still active, so dialogStart
                        // does not show a second one, and this dialogStop then hides the shared
                        // dialog.
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<StoreIdentityResponse> call, Throwable t) {
                        // Retrofit calls onFailure for transport errors such as no connection or a
                        // timeout, and also when the body cannot be converted. The caller gets
                        // true and no data.
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Asks whether the store for this app's host name is published, sending the host from
     * Utils.getHostName() and the channel "APP_STORE" as a JSON body.
     */
    public void checkStore(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        // The connectivity result is not checked, so the request is enqueued even while offline.
        Utility.isConnectingToInternet(context);
        RegisterIsPublishedBody body = new RegisterIsPublishedBody();
        body.setDomain(Utils.getHostName());
        body.setChannel("APP_STORE");
        DataServiceGenerator.logService(ApiInterface.class).storeCheck("application/json", body).
                enqueue(new Callback<RegisterIsPublishedResponse>() {
                    @Override
                    public void onResponse(Call<RegisterIsPublishedResponse> call, Response<RegisterIsPublishedResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<RegisterIsPublishedResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Registers a device token through DataServiceGenerator.createServiceFireBase and returns the
     * response in the common shape.
     */
    public void customerDeviceTokenRegister(CustomerDeviceTokenBody body, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        // When offline, the method returns before enqueuing and the callback is never called.
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createServiceFireBase(ApiInterface.class).customerDeviceToken(body).
                enqueue(new Callback<CustomerDeviceTokenResponse>() {
                    @Override
                    public void onResponse(Call<CustomerDeviceTokenResponse> call, Response<CustomerDeviceTokenResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<CustomerDeviceTokenResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Posts an AdminLoginModel built from the host name, user name, password and the "APP_STORE"
     * channel through the client created without headers. Unlike loginUser, nothing is saved to
     * preferences; the caller receives the LoginResponse.
     */
    public void login(String hostName, String userName, String password, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        AdminLoginModel adminLoginModel = new AdminLoginModel();
        adminLoginModel.setHostName(hostName);
        adminLoginModel.setUsername(userName);
        adminLoginModel.setChannel("APP_STORE");
        adminLoginModel.setPassword(password);

        Utility.isConnectingToInternet(context);
        // The connectivity check above is not acted on, so this request is sent in every case.
        ApiClient.createWithoutHeader().login(adminLoginModel).
                enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Checks a visitor password. An empty password hides the dialog, shows the error message
     * through BaseClass and returns without calling the callback. Otherwise the password is posted
     * and the reply handled in the common shape, with no connectivity check.
     */
    public void visitorChecked(String password, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        // isTextEmpty decides the early exit; the dialog was shown one line earlier, which is why
        // it is stopped before the message.
        if (Validator.isTextEmpty(password)) {
            dialogStop(isLoad);
            BaseClass.showErrorMessageBase(context, "Please enter your password");
            return;
        }
        CheckVisitorBody body = new CheckVisitorBody();
        body.setPassword(password);
        ApiClient.createWithoutChannel().vistiorCheck(body).
                enqueue(new Callback<CheckVisitorResponse>() {
                    @Override
                    public void onResponse(Call<CheckVisitorResponse> call, Response<CheckVisitorResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<CheckVisitorResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Loads a category by id for the stored branch through the client without channel.
     */
    public void getCategory(String categoryId, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiClient.createWithoutChannel().Category_Model(categoryId, helper.getBranchID()).
                enqueue(new Callback<Category_Model>() {
                    @Override
                    public void onResponse(Call<Category_Model> call, Response<Category_Model> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<Category_Model> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Runs a product text search in the stored currency and branch. Only one search is live at a
     * time across all presenters: an unfinished earlier search is cancelled first.
     */
    public void searchProduct(UpdateRecord_Search updateRecordSearch, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        // The cancelled call's onFailure sees isCanceled and returns early, so the superseded
        // search neither calls back nor clears callSearch, which by then holds the new call.
        if (callSearch != null) {
            callSearch.cancel();
        }

        // Maps the device language to a locale tag. Example: "en" sends "en_US", "ar" sends
        // "ar_EG", and any other language such as "fr" sends an empty string.
        String locale = "";
        if (Utility.getCurrentLocale(context.getApplicationContext()).getLanguage().equals("en")) {
            locale = "en_US";
        }
        if (Utility.getCurrentLocale(context.getApplicationContext()).getLanguage().equals("ar")) {
            locale = "ar_EG";
        }

        // A new UpdateRecord_Search is built from page, limit and query, so only those three
        // fields of the argument reach the server.
        callSearch = ApiClient.create().Search(helper.getchannelCurrencyCODE(), helper.getBranchID(), new UpdateRecord_Search(updateRecordSearch.getPage(),
                updateRecordSearch.getLimit(), updateRecordSearch.getQ()), locale);
        callSearch.enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
                // Cleared after completion so that a later search does not try to cancel a call
                // that has already finished.
                callSearch = null;
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                // Cancellation by a newer search lands here; returning early keeps the caller from
                // seeing a failure for a search it replaced.
                if (call.isCanceled()) {
                    return;
                }
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
                callSearch = null;
            }
        });
    }

    /**
     * Loads the static pages through the RxJava adapter. The request runs on the io scheduler and
     * the result is observed on the main thread, so the callback may update views.
     */
    public void getStaticPage(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        // The Disposable from onSubscribe is not kept, so this subscription cannot be cancelled
        // from here and runs until the request completes.
        DataServiceGenerator.getClient().create(ApiInterface.class).getStaticPages().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<StaticPagesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StaticPagesResponse value) {
                // The Observer sees only the body, so the code is passed as a fixed 200. Non-2xx
                // replies arrive in onError instead, as HttpException from the Retrofit RxJava
                // adapter.
                callBack.dataResponse(value, 200);
                dialogStop(isLoad);
            }

            @Override
            public void onError(Throwable e) {
                // Every error, HTTP or transport, reaches the callback as a transport-style
                // failure with null data, so callers of this method cannot tell the two apart.
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the store contact info; contactInfo uses this to find the branch number.
     */
    public void getContactInfo(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).getContactInfo().
                enqueue(new Callback<GetContactInfo>() {
                    @Override
                    public void onResponse(Call<GetContactInfo> call, Response<GetContactInfo> response) {
                        // Unlike most methods, a 2xx reply is passed on even when the body is
                        // null, and contactInfo casts and reads that body.
                        if (response.isSuccessful()) {
                            callBack.dataResponse(response.body(), response.code());
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<GetContactInfo> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Refreshes the session token without showing the dialog or checking connectivity, for use in
     * the background. The callbacks' dialogStop only hides a dialog when isLoad is true.
     */
    public void backGroundToken(boolean isLoad, GeneralCallBack callBack) {
        RefreshBody body = new RefreshBody();
        // Host name priority: Utils.getHostName() first, then the stored host name, then an empty
        // string. Example: with no runtime host and a stored host, the stored one is sent.
        if (Utils.getHostName() != null) {
            body.setHost_name(Utils.getHostName());
        } else {
            if (helper.getHost_name() != null) {
                body.setHost_name(helper.getHost_name());
            } else {
                body.setHost_name("");
            }
        }
        // The stored refresh token is sent as is, so the server receives null when none has been
        // saved.
        if (helper.getRefresh_token() != null) {
            body.setRefresh_token(helper.getRefresh_token());
        } else {
            body.setRefresh_token(null);
        }
        // Sent through ApiClient.createWithoutChannel, while refreshToken uses
        // DataServiceGenerator.logService for the same body.
        ApiClient.createWithoutChannel().refresh("application/json", body).
                enqueue(new Callback<RefreshResponse>() {
                    @Override
                    public void onResponse(Call<RefreshResponse> call, Response<RefreshResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<RefreshResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * The foreground form of backGroundToken: it shows the dialog and returns without calling back
     * when offline, then posts the same RefreshBody.
     */
    public void refreshToken(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        RefreshBody body = new RefreshBody();
        if (Utils.getHostName() != null) {
            body.setHost_name(Utils.getHostName());
        } else {
            if (helper.getHost_name() != null) {
                body.setHost_name(helper.getHost_name());
            } else {
                body.setHost_name("");
            }
        }
        if (helper.getRefresh_token() != null) {
            body.setRefresh_token(helper.getRefresh_token());
        } else {
            body.setRefresh_token(null);
        }
        // The host name and refresh token rules are the same as in backGroundToken, so both
        // methods send identical bodies for the same stored state.
        DataServiceGenerator.logService(ApiInterface.class).refresh("application/json", body).
                enqueue(new Callback<RefreshResponse>() {
                    @Override
                    public void onResponse(Call<RefreshResponse> call, Response<RefreshResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                ConnectionResponse connectionResponse = new ConnectionResponse();
                                connectionResponse.data = response.body();
                                connectionResponse.code = response.code();
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<RefreshResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Loads the home slider images for the stored language on the "APP_STORE" channel.
     */
    public void getSliderImages(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiClient.createWithoutChannel().HomeSlider("APP_STORE", helper.getlanguage()).
                enqueue(new Callback<HomeSlider>() {
                    @Override
                    public void onResponse(Call<HomeSlider> call, Response<HomeSlider> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<HomeSlider> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Same arguments as getSliderImages, but through the HomeSliderV5 endpoint and parsed into
     * HomeSliderV5.
     */
    public void getSliderImagesV5(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiClient.createWithoutChannel().HomeSliderV5("APP_STORE", helper.getlanguage()).
                enqueue(new Callback<HomeSliderV5>() {
                    @Override
                    public void onResponse(Call<HomeSliderV5> call, Response<HomeSliderV5> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<HomeSliderV5> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Loads the home page product groups; the four strings are passed to HomeFilter unchanged.
     */
    public void getHomeFilter(String categories_slug, String popular, String newProduct, String bestSellers,
                              boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiClient.createWithoutChannel().HomeFilter(categories_slug, popular, newProduct, bestSellers).
                enqueue(new Callback<HomePageMultiFilter>() {
                    @Override
                    public void onResponse(Call<HomePageMultiFilter> call, Response<HomePageMultiFilter> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<HomePageMultiFilter> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Loads a custom product list for the stored currency and branch from a filter body.
     */
    public void getCutomList(SendAdvancedFilterModel filterModelList, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        // The network pre-check runs only when a ConnectionChecked was given. It then reports the
        // no_internet string through errorService and sends nothing.
        if (connectionChecked != null) {
            if (!Utility.isNetworkAvailable(context)) {
                // Passes true rather than isLoad, so an active dialog is hidden even when this
                // call was started with isLoad false.
                dialogStop(true);
                connectionChecked.errorService(context.getString(R.string.no_internet));
                return;
            }
        }
        // Cancels the previous custom list call from any presenter, so only the newest request
        // reaches a callback.
        if (call_v3 != null) {
            call_v3.cancel();
        }
        call_v3 = ApiClient.createWithoutChannel().GetCustom(helper.getchannelCurrencyCODE(), helper.getBranchID(), filterModelList);
        call_v3.enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                // A cancelled call is left silent, and its dialog is not stopped here; the newer
                // request's callback stops it.
                if (!call.isCanceled()) {
                    callBack.onResponseFailed(true, null);
                    dialogStop(isLoad);
                }
            }
        });
    }

    /**
     * Loads the product list with its filters in the stored language and branch. It uses the same
     * network pre-check and cancel-previous rule as getCutomList, but through the static call
     * field.
     */
    public void getProductFilterList(SendAdvancedFilterModel filterModel, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (connectionChecked != null) {
            if (!Utility.isNetworkAvailable(context)) {
                dialogStop(true);
                connectionChecked.errorService(context.getString(R.string.no_internet));
                return;
            }
        }
        // Cancelling triggers the old call's onFailure with isCanceled true, which the callback
        // below ignores.
        if (call != null) {
            call.cancel();
        }
        call = ApiClient.createWithoutChannel().GetProductFilterList(filterModel, helper.getlanguage(), helper.getBranchID());
        call.enqueue(new Callback<ProductAndFilterListModel>() {
            @Override
            public void onResponse(Call<ProductAndFilterListModel> call, Response<ProductAndFilterListModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<ProductAndFilterListModel> call, Throwable t) {
                // Only failures that were not caused by a newer request reach the caller.
                if (!call.isCanceled()) {
                    callBack.onResponseFailed(true, null);
                    dialogStop(isLoad);
                }
            }
        });
    }

    /**
     * Loads the reviews for a product. The ConnectionChecked pre-check applies, but earlier review
     * requests are not cancelled, so overlapping calls each reach their own callback.
     */
    public void getProductReview(String productId, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (connectionChecked != null) {
            if (!Utility.isNetworkAvailable(context)) {
                dialogStop(true);
                connectionChecked.errorService(context.getString(R.string.no_internet));
                return;
            }
        }
        ApiClient.create().getProductReview(productId).enqueue(new Callback<ProductReviewRespose>() {
            @Override
            public void onResponse(Call<ProductReviewRespose> call, Response<ProductReviewRespose> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<ProductReviewRespose> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Loads one product by id, priced in the stored currency for the stored branch.
     */
    public void getSingleProduct(String Id, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiClient.create().getSingleProduct(helper.getchannelCurrencyCODE(), helper.getBranchID(), Id).
                enqueue(new Callback<SingleProduct>() {
                    @Override
                    public void onResponse(Call<SingleProduct> call, Response<SingleProduct> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<SingleProduct> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Submits a product review after local checks. The rating is sent as given, with no range
     * check here.
     */
    public void sendProductReview(String id, String title, String content, float rating, String email, boolean isLoad, GeneralCallBack callBack) {
        // The checks run in this order: title present, email present, email format, content
        // present. The first failing check shows its toast and returns before any dialog or
        // request. Example: an empty title with a bad email shows only the title message.
        if (Validator.isTextEmpty(title)) {
            ToastUtil.showToast(context, R.string.fillTitle);
            return;
        }
        if (Validator.isTextEmpty(email)) {
            ToastUtil.showToast(context, R.string.fillEmail);
            return;
        }
        if (!Validator.validEmail(email)) {
            ToastUtil.showToast(context, R.string.unValidEmail);
            return;
        }
        if (Validator.isTextEmpty(content)) {
            ToastUtil.showToast(context, R.string.fillComment);
            return;
        }
        // The dialog starts only after validation, so a rejected form never shows it.
        dialogStart(isLoad);
        // The author is identified only by the email, wrapped in AuthorBean.
        AddReviewPostBody body = new AddReviewPostBody(title, content, rating,
                new AddReviewPostBody.AuthorBean(email));
        ApiClient.create().sendReviewProduct(id, body).enqueue(new Callback<AddReviewResponse>() {
            @Override
            public void onResponse(Call<AddReviewResponse> call, Response<AddReviewResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ConnectionResponse connectionResponse = new ConnectionResponse();
                        connectionResponse.data = response.body();
                        connectionResponse.code = response.code();
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<AddReviewResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Loads a product list from the given url path with a filter body, for the stored currency and
     * branch.
     */
    public void getListProduct(SendAdvancedFilterModel filterModel, String url, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiClient.create().getFilterModelResponse(helper.getchannelCurrencyCODE(), helper.getBranchID(), filterModel, url).enqueue(new Callback<FilterModelResponse>() {
            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Loads the countries available at checkout for the stored branch. The same model's area
     * coordinate type is what input_check takes for its fallback location.
     */
    public void getCheckOutCountry(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).get_checkout_country(helper.getBranchID()).
                enqueue(new Callback<GetCountriesModel>() {
                    @Override
                    public void onResponse(Call<GetCountriesModel> call, Response<GetCountriesModel> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                ConnectionResponse connectionResponse = new ConnectionResponse();
                                connectionResponse.data = response.body();
                                connectionResponse.code = response.code();
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<GetCountriesModel> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Validates the checkout address form and, if it passes, submits it. Fields are checked top to
     * bottom: first name, last name, email, phone, country, city, street; the first failure stops
     * everything else. When different is true, the billing fields are checked the same way,
     * without email. Logged-in users who asked to save the address go through saveUserAddress or
     * saveUserAddressBilling; everyone else goes straight to updateRecord.
     */
    public void input_check(CheckBox saveAddress, Context contextM, View mainView, View rootView
            , View first, View last, View email, View phone, View country,
                            View city, View address, String firstText, String lastText, String emailText, String addressText,
                            String phoneText, String note, boolean different, boolean newSelectedAddress, boolean hasValidLocation, boolean saveNewAddress,
                            View firstLayout, View secondLayout, View thirdLayout, View fourLayout, View fiveLayout,
                            View sixLayout, String codeCountryText, String codeDiffCountryText, String lat, String longe, String token, List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean.CoordsBean> getCoordsBeanList,
                            String firstDiff, String lastDiff, String addressDiff, String PhoneDiff,
                            String selectCountryIdText, String selectCityIdText, String selectCountryDiffIdText, String selectCityDiffText, String regionId, String selectRegionDiffId,
                            String selectCountryNameText, String selectCityNameText, String selectCountryDiffNameText,
                            String selectCityDiffNameText, String region, String regionDiff, boolean emailRequired) {
        // check first name
        if (!Validator.isNameValidate(firstText) || Validator.isEmpty(firstText)) {
            // This is the pattern for every check below: scroll mainView to the field, show the
            // message with a close action that does nothing, then shake the field.
            Utils.scrollToView(mainView, first);
            Snackbar.make(rootView, contextM.getString(R.string.miss_firstname), Snackbar.LENGTH_LONG)
                    .setAction(contextM.getString(R.string.close), view -> {
                    }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(contextM, first);
        }
        // check last name
        else if (!Validator.isNameValidate(lastText) || Validator.isEmpty(lastText)) {
            Utils.scrollToView(mainView, last);
            Snackbar.make(rootView, contextM.getString(R.string.miss_lastname), Snackbar.LENGTH_LONG)
                    .setAction(contextM.getString(R.string.close), view -> {
                    }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(contextM, last);
        }
        // check email: required ones must be valid, optional ones only when filled in
        else if ((emailRequired && !Validator.isEmailValidate(emailText))
                || (!emailRequired && !emailText.isEmpty() && !Validator.isEmailValidate(emailText))) {
            // Example: with emailRequired false, an empty email passes and a filled one must
            // satisfy isEmailValidate. With emailRequired true, the email goes through
            // isEmailValidate whether empty or not.
            Utils.scrollToView(mainView, email);
            Snackbar.make(rootView, contextM.getString(R.string.miss_email),
                    Snackbar.LENGTH_LONG).
                    setAction(contextM.getString(R.string.close), view -> {
                    }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(contextM, email);
        }
        // check phone
        else if (Validator.mobileNumberLength(phoneText)) {
            // A true result from mobileNumberLength marks the phone as invalid, so this check
            // reads the opposite way from the name checks.
            Utils.scrollToView(mainView, phone);
            Snackbar.make(rootView, contextM.getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(contextM.getString(R.string.close), view -> {
                    }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(contextM, phone);
        }
        // check country
        else if (Validator.isEmptyOrNull(selectCountryIdText)) {
            Utils.scrollToView(mainView, country);
            Snackbar.make(rootView, contextM.getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                    .setAction(contextM.getString(R.string.close), view -> {
                    }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(contextM, country);
        }
        // check city
        else if (Validator.isEmptyOrNull(selectCityIdText)) {
            Utils.scrollToView(mainView, city);
            Snackbar.make(rootView, contextM.getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                    .setAction(contextM.getString(R.string.close), view -> {
                    }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(contextM, city);
        }
        // check address
        else if (!Validator.isNameValidate(addressText) || Validator.isEmpty(addressText)) {
            Utils.scrollToView(mainView, address);
            Snackbar.make(rootView, contextM.getString(R.string.miss_street), Snackbar.LENGTH_LONG)
                    .setAction(contextM.getString(R.string.close), view -> {
                    }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(contextM, address);
        } else {
            // Notes shorter than two characters are dropped. Example: "a" becomes "", while "ok"
            // is kept.
            String notes = "";
            if (note.length() > 1) {
                notes = note;
            }
            // Billing fields are validated only after every shipping field has passed, so a form
            // with errors in both parts shows the shipping error first.
            if (different) {
                // check first name
                if (!Validator.isNameValidate(firstDiff) || Validator.isEmpty(firstDiff)) {
                    Utils.scrollToView(mainView, firstLayout);
                    Snackbar.make(rootView, contextM.getString(R.string.miss_firstname),
                            Snackbar.LENGTH_LONG).
                            setAction(contextM.getString(R.string.close), view -> {
                            }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
                    Utils.showShakeError(contextM, firstLayout);
                }
                // check last name
                else if (!Validator.isNameValidate(lastDiff) || Validator.isEmpty(lastDiff)) {
                    Utils.scrollToView(mainView, secondLayout);
                    Snackbar.make(rootView, contextM.getString(R.string.miss_lastname), Snackbar.LENGTH_LONG)
                            .setAction(contextM.getString(R.string.close), view -> {
                            }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
                    Utils.showShakeError(contextM, secondLayout);
                }
                // check phone
                else if (Validator.mobileNumberLength(PhoneDiff)) {
                    Utils.scrollToView(mainView, thirdLayout);
                    Snackbar.make(rootView, contextM.getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                            .setAction(contextM.getString(R.string.close), view -> {
                            }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
                    Utils.showShakeError(contextM, thirdLayout);
                }
                // check country
                else if (Validator.isEmptyOrNull(selectCountryDiffIdText)) {
                    Utils.scrollToView(mainView, fourLayout);
                    Snackbar.make(rootView, contextM.getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                            .setAction(contextM.getString(R.string.close), view -> {
                            }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
                    Utils.showShakeError(contextM, fourLayout);
                }
                // check city
                else if (Validator.isEmptyOrNull(selectCityDiffText)) {
                    Utils.scrollToView(mainView, fiveLayout);
                    Snackbar.make(rootView, contextM.getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                            .setAction(contextM.getString(R.string.close), view -> {
                            }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
                    Utils.showShakeError(contextM, fiveLayout);
                }
                // check address
                else if (!Validator.isNameValidate(addressDiff) || Validator.isEmpty(addressDiff)) {
                    Utils.scrollToView(mainView, sixLayout);
                    Snackbar.make(rootView, contextM.getString(R.string.miss_street), Snackbar.LENGTH_LONG)
                            .setAction(contextM.getString(R.string.close), view -> {
                            }).setActionTextColor(contextM.getResources().getColor(android.R.color.white)).show();
                    Utils.showShakeError(contextM, sixLayout);
                } else {
                    // For a newly chosen address while Utils.IsGMSfound reports true, the location
                    // picked on the map must be valid before anything is sent.
                    if (newSelectedAddress && Utils.IsGMSfound(contextM)) {
                        // hasValidLocation comes from the caller; it is not recomputed from lat
                        // and longe here.
                        if (hasValidLocation) {
                            // A non-empty stored user id means a logged-in user. Guests never save
                            // addresses and go straight to updateRecord.
                            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                                if (saveNewAddress) {
                                    // Phones are joined to their country codes with no separator.
                                    // Example: code "+1" and number "5550100" become "+15550100"
                                    // for both shipping and billing.
                                    saveUserAddressBilling(saveAddress,
                                            firstText, lastText, selectCountryIdText, selectCountryNameText, regionId
                                            , selectCityIdText, selectCityNameText, addressText, codeCountryText + phoneText, emailText,
                                            firstDiff, lastDiff, selectCountryDiffIdText, selectCountryDiffNameText,
                                            selectRegionDiffId, selectCityDiffText, selectCityDiffNameText, addressDiff, codeDiffCountryText + PhoneDiff, region,
                                            regionDiff, notes, lat, longe, token, true);
                                } else {
                                    // A logged-in user who did not ask to save still submits both
                                    // addresses, with the billing flag set to true inside
                                    // updateRecord.
                                    updateRecord(firstText, lastText, selectCountryIdText, selectCountryNameText, regionId, selectCityIdText, selectCityNameText, addressText, codeCountryText + phoneText, emailText
                                            , firstDiff, lastDiff, selectCountryDiffIdText, selectCountryDiffNameText, selectRegionDiffId, selectCityDiffText, selectCityDiffNameText, addressDiff, codeDiffCountryText + PhoneDiff,
                                            region, regionDiff, notes, lat, longe, token, true);
                                }

                            } else {
                                // Guests take the same submission as logged-in users who did not
                                // ask to save.
                                updateRecord(firstText, lastText, selectCountryIdText, selectCountryNameText, regionId, selectCityIdText, selectCityNameText, addressText, codeCountryText + phoneText, emailText
                                        , firstDiff, lastDiff, selectCountryDiffIdText, selectCountryDiffNameText, selectRegionDiffId, selectCityDiffText, selectCityDiffNameText, addressDiff, codeDiffCountryText + PhoneDiff,
                                        region, regionDiff, notes, lat, longe, token, true);
                            }
                            // These run right after the request is enqueued, not after it
                            // succeeds, so the stored phone codes change even if the address
                            // update later fails.
                            Utils.hideKeyboard(contextM);
                            helper.addData("phone_code", codeCountryText);
                            helper.addData("billing_phone_code", codeDiffCountryText);
                        } else {
                            // Without a valid picked location nothing is sent and only a toast is
                            // shown.
                            Toast.makeText(contextM, contextM.getResources().getString(R.string.selectValidPlace), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // without Google services, fall back to the area's first coordinates
                        if (!Utils.IsGMSfound(contextM) && !getCoordsBeanList.isEmpty()) {
                            lat = String.valueOf(getCoordsBeanList.get(0).getLat());
                            longe = String.valueOf(getCoordsBeanList.get(0).getLng());
                        }
                        // Same dispatch as the branch above, but without requiring a valid picked
                        // location.
                        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                            if (saveNewAddress) {
                                saveUserAddressBilling(saveAddress,
                                        firstText, lastText, selectCountryIdText, selectCountryNameText, regionId
                                        , selectCityIdText, selectCityNameText, addressText, codeCountryText + phoneText, emailText,
                                        firstDiff, lastDiff, selectCountryDiffIdText, selectCountryDiffNameText,
                                        selectRegionDiffId, selectCityDiffText, selectCityDiffNameText, addressDiff, codeDiffCountryText + PhoneDiff, region,
                                        regionDiff, notes, lat, longe, token, true);
                            } else {
                                updateRecord(firstText, lastText, selectCountryIdText, selectCountryNameText, regionId, selectCityIdText, selectCityNameText, addressText, codeCountryText + phoneText, emailText
                                        , firstDiff, lastDiff, selectCountryDiffIdText, selectCountryDiffNameText, selectRegionDiffId, selectCityDiffText, selectCityDiffNameText, addressDiff, codeDiffCountryText + PhoneDiff,
                                        region, regionDiff, notes, lat, longe, token, true);
                            }
                        } else {
                            updateRecord(firstText, lastText, selectCountryIdText, selectCountryNameText, regionId, selectCityIdText, selectCityNameText, addressText, codeCountryText + phoneText, emailText
                                    , firstDiff, lastDiff, selectCountryDiffIdText, selectCountryDiffNameText, selectRegionDiffId, selectCityDiffText, selectCityDiffNameText, addressDiff, codeDiffCountryText + PhoneDiff,
                                    region, regionDiff, notes, lat, longe, token, true);
                        }
                        Utils.hideKeyboard(contextM);
                        helper.addData("phone_code", codeCountryText);
                        helper.addData("billing_phone_code", codeDiffCountryText);
                    }
                }
            } else if (newSelectedAddress && Utils.IsGMSfound(contextM)) {
                if (hasValidLocation) {
                    // Both phone codes are set from the shipping code because billing equals
                    // shipping here, and they are stored before the request is sent.
                    helper.addData("phone_code", codeCountryText);
                    helper.addData("billing_phone_code", codeCountryText);
                    Utils.hideKeyboard(contextM);
                    if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                        if (saveNewAddress) {
                            saveUserAddress(saveAddress, firstText, lastText, selectCountryIdText, selectCountryNameText, regionId,
                                    selectCityIdText, selectCityNameText, addressText, codeCountryText + phoneText, emailText,
                                    region, notes, "false", lat, longe, token, true);
                        } else {
                            updateRecord(firstText, lastText, selectCountryIdText, selectCountryNameText, regionId, selectCityIdText, selectCityNameText,
                                    addressText, codeCountryText + phoneText, emailText, region, notes, "false", lat, longe, token, true);
                        }
                    } else {
                        updateRecord(firstText, lastText, selectCountryIdText, selectCountryNameText, regionId, selectCityIdText, selectCityNameText,
                                addressText, codeCountryText + phoneText, emailText, region, notes, "false", lat, longe, token, true);
                    }
                } else {
                    Toast.makeText(contextM, "Please select valid location", Toast.LENGTH_SHORT).show();
                }

            } else {
                // without Google services, fall back to the area's first coordinates
                if (!Utils.IsGMSfound(contextM) && !getCoordsBeanList.isEmpty()) {
                    lat = String.valueOf(getCoordsBeanList.get(0).getLat());
                    longe = String.valueOf(getCoordsBeanList.get(0).getLng());
                }
                // The coordinates passed in, or the area fallback above, are sent as they are,
                // with no location check on this path.
                helper.addData("phone_code", codeCountryText);
                helper.addData("billing_phone_code", codeCountryText);
                Utils.hideKeyboard(contextM);
                // Same logged-in and save split as in the map path, using the single-address
                // saveUserAddress.
                if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                    if (saveNewAddress) {
                        saveUserAddress(saveAddress, firstText, lastText, selectCountryIdText, selectCountryNameText, regionId,
                                selectCityIdText, selectCityNameText, addressText, codeCountryText + phoneText, emailText,
                                region, notes, "false", lat, longe, token, true);
                    } else {
                        updateRecord(firstText, lastText, selectCountryIdText, selectCountryNameText, regionId, selectCityIdText, selectCityNameText,
                                addressText, codeCountryText + phoneText, emailText, region, notes, "false", lat, longe, token, true);
                    }
                } else {
                    updateRecord(firstText, lastText, selectCountryIdText, selectCountryNameText, regionId, selectCityIdText, selectCityNameText,
                            addressText, codeCountryText + phoneText, emailText, region, notes, "false", lat, longe, token, true);
                }
            }
        }
    }

    /**
     * Saves the shipping address to the user's address book, then submits it for checkout.
     * createAddress receives only name, city, country, area code, street and phone. updateRecord
     * runs on success and on failure alike, so a failed save never blocks checkout.
     */
    private void saveUserAddress(CheckBox saveAddress, String first, String last, String country, String countryname, String proviance,
                                 String city, String cityname, String street, String phone, String email,
                                 String proviance_name, String notes, String different, String lat, String longe
            , String token, boolean isLoad) {
        // Unchecks the caller's save-address box as soon as saving starts, before the request is
        // sent.
        saveAddress.setChecked(false);
        UserAddressAddBody bodyAdd = new UserAddressAddBody();
        bodyAdd.setFirstName(first);
        bodyAdd.setLastName(last);
        bodyAdd.setCityName(city);
        bodyAdd.setCountryCode(country);
        bodyAdd.setAreaCode(proviance);
        bodyAdd.setStreet(street);
        bodyAdd.setPhoneNumber(phone);
        // createAddress is called with isLoad true, and the updateRecord that follows also shows
        // the dialog; dialogStart skips an active dialog, so they share one.
        this.createAddress(bodyAdd, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                updateRecord(first, last, country, countryname, proviance, city, cityname,
                        street, phone, email, proviance_name, notes, "false", lat, longe, token, true);
            }

            @Override
            public void onResponseFailed(boolean isFailure, Object data) {
                updateRecord(first, last, country, countryname, proviance, city, cityname,
                        street, phone, email, proviance_name, notes, "false", lat, longe, token, true);
            }
        });
    }

    /**
     * Billing variant of saveUserAddress. Only the shipping fields go to the address book; then
     * the long updateRecord sends both addresses whether the save succeeded or not.
     */
    private void saveUserAddressBilling(CheckBox saveAddress, String first, String last, String country,
                                        String countryname, String proviance, String city, String cityname
            , String street, String phone, String email, String firstBill, String lastBill,
                                        String countryBill, String countrynameBill, String provianceBill, String cityBill,
                                        String citynameBill, String streetBill, String phoneBill, String proviance_name, String proviance_name_bill, String notes
            , String lat, String longe, String token, boolean isLoad) {
        saveAddress.setChecked(false);
        UserAddressAddBody bodyAdd = new UserAddressAddBody();
        bodyAdd.setFirstName(first);
        bodyAdd.setLastName(last);
        bodyAdd.setCityName(city);
        bodyAdd.setCountryCode(country);
        bodyAdd.setAreaCode(proviance);
        bodyAdd.setStreet(street);
        bodyAdd.setPhoneNumber(phone);
        // Both callback branches make the same call, so the outcome of the address book request
        // does not change what is submitted.
        this.createAddress(bodyAdd, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                updateRecord(first, last, country, countryname, proviance, city, cityname,
                        street, phone, email, firstBill, lastBill, countryBill, countrynameBill, provianceBill,
                        cityBill, citynameBill, streetBill, phoneBill, proviance_name, proviance_name_bill, notes, lat, longe, token, true);
            }

            @Override
            public void onResponseFailed(boolean isFailure, Object data) {
                updateRecord(first, last, country, countryname, proviance, city, cityname,
                        street, phone, email, firstBill, lastBill, countryBill, countrynameBill, provianceBill,
                        cityBill, citynameBill, streetBill, phoneBill, proviance_name, proviance_name_bill, notes, lat, longe, token, true);
            }
        });

    }


    /**
     * Sends the shipping and billing addresses for the stored cart and branch, marking billing as
     * different. On a 200 reply it stores the cart status "addressing", the shipping customer data
     * as JSON, every billing field and the flag "true", then broadcasts the shipping reload and
     * moves on. A 400 or a transport failure shows the miss_phone message; any other code shows
     * failed_to_address. Nothing is returned to a caller.
     */
    public void updateRecord(String first, String last, String country, String countryname, String proviance, String city, String cityname,
                             String street, String phone, String email,
                             String Billingfirst, String Billinglast, String Billingcountry,
                             String Billingcountryname, String Billingproviance, String Billingcity, String Billingcityname
            , String Billingstreet, String Billingphone, String proviance_name, String proviance_name_bill, String notes, String lat
            , String longe, String token, boolean isLoad) {
        dialogStart(isLoad);
        // The coordinates are stored before the request, so they stay in preferences even when the
        // update fails.
        helper.setUserLat(lat);
        helper.setUserLng(longe);
        Send_Addressing sendaddressing = new Send_Addressing();
        Send_Addressing.ShippingAddressBean shippingAddress = new Send_Addressing.ShippingAddressBean();
        shippingAddress.setFirstName(first);
        shippingAddress.setLastName(last);
        shippingAddress.setCountryCode(country);
        shippingAddress.setCity(city);
        shippingAddress.setProvinceCode(proviance);
        // Both addresses carry a fixed postcode literal rather than user input.
        shippingAddress.setPostcode("1234");
        shippingAddress.setPhoneNumber(phone);
        shippingAddress.setStreet(street);
        // set selected location
        Send_Addressing.ShippingAddressBean.CoordsBean coordsBean = new Send_Addressing.ShippingAddressBean.CoordsBean();
        coordsBean.setLatitude(lat);
        coordsBean.setLongitude(longe);
        shippingAddress.setCoordsBean(coordsBean);
        // for notes
        if (notes != null && !notes.equals("")) {
            // Notes are also kept in preferences so that initViewsInTempOne and initViews can
            // restore them into the notes field.
            sendaddressing.setShipping_notes(notes);
            helper.setNote(notes);
        }
        Send_Addressing.BillingAddressBean billingAddress = new Send_Addressing.BillingAddressBean();
        billingAddress.setFirstName(Billingfirst);
        billingAddress.setLastName(Billinglast);
        billingAddress.setCountryCode(Billingcountry);
        billingAddress.setCity(Billingcity);
        billingAddress.setProvinceCode(Billingproviance);
        billingAddress.setPostcode("1234");
        billingAddress.setPhoneNumber(Billingphone);
        billingAddress.setStreet(Billingstreet);
        sendaddressing.setShippingAddress(shippingAddress);
        sendaddressing.setBillingAddress(billingAddress);

        if (token != null && !token.equals("")) {
            sendaddressing.setDeviceToken(token);
        }
        // The stored account email, when present, wins over the email typed in the form.
        if (helper.getEmail() != null) {
            sendaddressing.setUserEmail(helper.getEmail());
        } else {
            sendaddressing.setUserEmail(email);
        }
        // Marks the request as having its own billing address; the shipping-only updateRecord sets
        // false instead.
        sendaddressing.setDifferentBillingAddress(true);
        Utility.isConnectingToInternet(context);
        // Branch id and cart id come from preferences, and the cart id ties this address to the
        // current checkout.
        DataServiceGenerator.createService(ApiInterface.class).updateRecord(helper.getBranchID(), sendaddressing, helper.getCart_ID()).
                enqueue(new Callback<UpdateResponse>() {
                    @Override
                    public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {
                        // Only exactly 200 counts as success; a 201 or 204 reply falls through to
                        // the failed_to_address toast.
                        if (response.code() == 200) {
                            // This cart progress marker is read elsewhere; later steps set it to
                            // "shipping", "payment" and "complete".
                            helper.setCart_Status("addressing");
                            CustomerDataAddressing customerDataAddressing = new CustomerDataAddressing();
                            customerDataAddressing.setFirstName(first);
                            customerDataAddressing.setLastName(last);
                            customerDataAddressing.setEmail(email);
                            customerDataAddressing.setCountryCode(country);
                            customerDataAddressing.setCountryName(countryname);
                            customerDataAddressing.setCity(city);
                            customerDataAddressing.setCityName(cityname);
                            customerDataAddressing.setProvinces(proviance);
                            customerDataAddressing.setProvincesName(proviance_name);
                            customerDataAddressing.setPhoneNumber(phone);
                            customerDataAddressing.setStreet(street);
                            customerDataAddressing.setNote(notes);
                            // Serialized only after success, so the saved customer data matches an
                            // address the server accepted.
                            Gson gSon = new Gson();
                            String customerDataJson = gSon.toJson(customerDataAddressing);
                            helper.setCustomerDataObject(customerDataJson);

                            // for billing address
                            helper.setBilling_First_Name(Billingfirst);
                            // Billing fields are stored one by one; the initViews methods read the
                            // name, phone and address back from these keys.
                            helper.setBilling_Last_Name(Billinglast);
                            helper.setBilling_Country_Name(Billingcountry);
                            helper.setBilling_Country_NameShow(Billingcountryname);
                            helper.setBilling_City_Name(Billingcity);
                            helper.setBilling_City_NameShow(Billingcityname);
                            helper.setBilling_Address(Billingstreet);
                            helper.setBilling_Phone(Billingphone);
                            helper.setBilling_proviances(Billingproviance);
                            helper.setBilling_proviance_name(proviance_name_bill);
                            // "true" makes initViewsInTempOne, initViewsInFromEgypt and initViews
                            // show the billing section filled with these values.
                            helper.setCheckbox("true");
                            // for customer shipping address
                            helper.setProviances(proviance);
                            // The broadcast actions are plain strings, so receivers must register
                            // exactly the same text.
                            BroadcastHelper.sendInform(context, "LOAD_SHAPINGtamaralebanesebistro");

                            // Template 4 navigates directly, which needs this presenter's context
                            // to be a Four_MainActivityView; other templates are told through a
                            // broadcast.
                            if (MyApplication.templateNumber == 4) {
                                ((Four_MainActivityView) context).displayView(Constants.FOUR_ShippingAndPayment, false);
                            } else {
                                BroadcastHelper.sendInform(context, "Visit_shippingtamaralebanesebistro");
                            }

                        } else if (response.code() == 400) {
                            // A 400 reply is reported with the phone message rather than the
                            // generic address failure.
                            Toast.makeText(context, context.getString(R.string.miss_phone), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context, context.getString(R.string.failed_to_address)
                                    , Toast.LENGTH_LONG).show();
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<UpdateResponse> call, Throwable t) {
                        dialogStop(isLoad);
                        // Transport failures also show the phone message, the same as a 400.
                        Toast.makeText(context, context.getString(R.string.miss_phone), Toast.LENGTH_LONG).show();
                    }
                });


    }

    /**
     * Shipping-only variant: sends one address with the different-billing flag false. On a 200 it
     * stores the customer data, street, country and city names, area and the flag the caller
     * passed; other outcomes match the billing variant.
     */
    public void updateRecord(String first, String last, String country, String countryname, String proviance, String city, String cityname,
                             String street, String phone, String email, String proviance_name, String notes, String different,
                             String lat, String longe, String token, boolean isLoad) {
        dialogStart(isLoad);
        helper.setUserLat(lat);
        helper.setUserLng(longe);
        Send_Addressing sendaddressing = new Send_Addressing();
        Send_Addressing.ShippingAddressBean shippingAddress = new Send_Addressing.ShippingAddressBean();
        shippingAddress.setFirstName(first);
        shippingAddress.setLastName(last);
        shippingAddress.setCountryCode(country);
        shippingAddress.setCity(city);
        shippingAddress.setProvinceCode(proviance);
        shippingAddress.setPostcode("1234");
        shippingAddress.setPhoneNumber(phone);
        shippingAddress.setStreet(street);
        // set selected location
        Send_Addressing.ShippingAddressBean.CoordsBean coordsBean = new Send_Addressing.ShippingAddressBean.CoordsBean();
        coordsBean.setLatitude(lat);
        coordsBean.setLongitude(longe);
        shippingAddress.setCoordsBean(coordsBean);

        // The customer data is built before sending here, but is written to preferences only on a
        // 200, so a failed request leaves the earlier saved data in place.
        CustomerDataAddressing customerDataAddressing = new CustomerDataAddressing();
        customerDataAddressing.setFirstName(first);
        customerDataAddressing.setLastName(last);
        customerDataAddressing.setCountryCode(country);
        customerDataAddressing.setCountryName(countryname);
        customerDataAddressing.setProvincesName(proviance_name);
        customerDataAddressing.setCity(city);
        customerDataAddressing.setCityName(cityname);
        customerDataAddressing.setProvinces(proviance);
        // The customer data carries its own fixed postcode literal, set independently of the one
        // in the request.
        customerDataAddressing.setPostcode("0000");
        customerDataAddressing.setPhoneNumber(phone);
        customerDataAddressing.setStreet(street);
        customerDataAddressing.setEmail(email);
        customerDataAddressing.setNote(notes);
        if (token != null && !token.equals("")) {
            sendaddressing.setDeviceToken(token);
        }
        if (notes != null && !notes.equals("")) {
            sendaddressing.setShipping_notes(notes);
            helper.setNote(notes);
        }
        sendaddressing.setShippingAddress(shippingAddress);
        if (helper.getEmail() != null) {
            sendaddressing.setUserEmail(helper.getEmail());
        } else {
            sendaddressing.setUserEmail(email);
        }
        // No billing address is set on this request, only the shipping one.
        sendaddressing.setDifferentBillingAddress(false);

        Utility.isConnectingToInternet(context);
        DataServiceGenerator.createService(ApiInterface.class).updateRecord(helper.getBranchID(), sendaddressing, helper.getCart_ID()).
                enqueue(new Callback<UpdateResponse>() {
                    @Override
                    public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {
                        // As in the billing variant, only an exact 200 counts as success.
                        if (response.code() == 200) {
                            helper.setCart_Status("addressing");
                            Gson gSon = new Gson();
                            String customerDataJson = gSon.toJson(customerDataAddressing);
                            helper.setCustomerDataObject(customerDataJson);
                            helper.setAddress(street);
                            helper.setCountry_Name(countryname);
                            helper.setCity_Name(cityname);
                            helper.setProviances(proviance);
                            helper.setProviancesName(proviance_name);
                            // Stores the flag the caller passed; callers in this class pass
                            // "false", which hides the billing section the next time an initViews
                            // method runs.
                            helper.setCheckbox(different);
                            BroadcastHelper.sendInform(context, "LOAD_SHAPINGtamaralebanesebistro");

                            if (MyApplication.templateNumber == 4) {
                                ((Four_MainActivityView) context).displayView(Constants.FOUR_ShippingAndPayment, false);
                            } else {
                                BroadcastHelper.sendInform(context, "Visit_shippingtamaralebanesebistro");
                            }

                        } else if (response.code() == 400) {
                            Toast.makeText(context, context.getString(R.string.miss_phone), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context, context.getString(R.string.failed_to_address), Toast.LENGTH_LONG).show();
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<UpdateResponse> call, Throwable t) {
                        dialogStop(isLoad);
                        Toast.makeText(context, context.getString(R.string.miss_phone), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Prepares the template-one address screen from preferences and returns the billing phone's
     * country-code prefix, or "" when there is none. The terms layout is only shown here, never
     * hidden, so its default visibility comes from the layout.
     */
    public String initViewsInTempOne(Context context, View rootView, View termsLayout, TextView note,
                                     CheckBox checkBox, TextView termsText, View layoutLayout,
                                     CheckBox checkBox1, TextView createOrderAddressFirstName,
                                     TextView createOrderAddressLastName, TextView createOrderAddressPhone,
                                     TextView createOrderAddressAddress, View productQuestion) {
        String phoneBilling = "";
        // Terms appear only when the stored allow-terms value is exactly the string "true".
        if (helper.getAllowTerms() != null && helper.getAllowTerms().equals("true")) {
            termsLayout.setVisibility(View.VISIBLE);
        }
        // The terms box always starts checked when this method runs.
        checkBox.setChecked(true);
        // Adds the underline flag while keeping the text's existing paint flags.
        termsText.setPaintFlags(termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A missing flag is treated like "false": the billing section stays hidden and its box
        // unchecked.
        if (helper.getCheckbox() != null) {
            if (helper.getCheckbox().equals("true")) {
                //billing address is different
                layoutLayout.setVisibility(View.VISIBLE);
                checkBox1.setChecked(true);

                createOrderAddressFirstName.setText(helper.getBilling_First_Name());
                createOrderAddressLastName.setText(helper.getBilling_Last_Name());

                // Only the first dash splits the stored phone. Example: "12-3456789" puts
                // "3456789" in the field and returns "12"; with no dash, the whole string fills
                // the field and "" is returned.
                if (helper.getBilling_Phone().contains("-")) {
                    createOrderAddressPhone.setText(helper.getBilling_Phone().substring(helper.getBilling_Phone().indexOf("-") + 1));
                    phoneBilling = helper.getBilling_Phone().substring(0, helper.getBilling_Phone().indexOf("-"));
                } else {
                    createOrderAddressPhone.setText(helper.getBilling_Phone());
                }
                createOrderAddressAddress.setText(helper.getBilling_Address());


            } else {
                //billing address is the same
                layoutLayout.setVisibility(View.GONE);
                checkBox1.setChecked(false);
            }
        } else {
            //billing address is the same
            layoutLayout.setVisibility(View.GONE);
            checkBox1.setChecked(false);
        }

        // only shown to logged-in users
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            productQuestion.setVisibility(View.VISIBLE);
        } else {
            productQuestion.setVisibility(View.GONE);
        }

        // restore saved notes
        if (helper.getNote() != null && !helper.getNote().equals("")) {
            note.setText(helper.getNote());
        }

        // rootView must contain toolbarTittle, otherwise findViewById returns null and setText
        // throws.
        TextView toolbarTitle = rootView.findViewById(R.id.toolbarTittle);
        toolbarTitle.setText(context.getResources().getString(R.string.deliver_to));

        // The returned prefix lets the caller preselect the billing country code.
        return phoneBilling;
    }

    /**
     * Same terms, billing and login setup as initViewsInTempOne, without restoring notes or the
     * toolbar title, but it also paints the root background with DefaultPrimary.
     */
    public String initViewsInFromEgypt(Context context, View rootView, View termsLayout, CheckBox checkBox
            , TextView termsText, View layoutLayout, CheckBox checkBox1, TextView createOrderAddressFirstName,
                                       TextView createOrderAddressLastName, TextView createOrderAddressPhone
            , TextView createOrderAddressAddress, View productQuestion) {
        String PhoneCodeBilling = "";
        // When GlobalClass.isOnline is true the color is taken from MyApplication.res, otherwise
        // from this method's context.
        if (GlobalClass.isOnline) {
            rootView.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            rootView.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        if (helper.getAllowTerms() != null && helper.getAllowTerms().equals("true")) {
            termsLayout.setVisibility(View.VISIBLE);
        }
        checkBox.setChecked(true);
        termsText.setPaintFlags(termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (helper.getCheckbox() != null) {
            if (helper.getCheckbox().equals("true")) {
                //billing address is different
                layoutLayout.setVisibility(View.VISIBLE);
                checkBox1.setChecked(true);

                createOrderAddressFirstName.setText(helper.getBilling_First_Name());
                createOrderAddressLastName.setText(helper.getBilling_Last_Name());

                if (helper.getBilling_Phone().contains("-")) {
                    createOrderAddressPhone.setText(helper.getBilling_Phone().substring(helper.getBilling_Phone().indexOf("-") + 1));
                    PhoneCodeBilling = helper.getBilling_Phone().substring(0, helper.getBilling_Phone().indexOf("-"));
                } else {
                    createOrderAddressPhone.setText(helper.getBilling_Phone());
                }
                createOrderAddressAddress.setText(helper.getBilling_Address());


            } else {
                //billing address is the same
                layoutLayout.setVisibility(View.GONE);
                checkBox1.setChecked(false);
            }
        } else {
            //billing address is the same
            layoutLayout.setVisibility(View.GONE);
            checkBox1.setChecked(false);
        }
        // only shown to logged-in users
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            productQuestion.setVisibility(View.VISIBLE);
        } else {
            productQuestion.setVisibility(View.GONE);
        }
        return PhoneCodeBilling;
    }


    /**
     * The fullest variant: colors the toolbar, header and attach layout, sets up terms and billing
     * fields, restores notes and the toolbar title, and shows the product question view only to
     * logged-in users.
     */
    public String initViews(Context context, View rootView, View attachLayout, View header, View termsLayout,
                            CheckBox checkBox, TextView termsText, View layoutLayout, CheckBox checkBox1
            , TextView createOrderAddressFirstName, TextView createOrderAddressLastName, TextView createOrderAddressPhone,
                            TextView createOrderAddressAddress, View linearLayout2, View linearLayout3,
                            View linearLayout5, View WithinUsToast, TextView edtNotes, View productQuestion) {
        String PhoneCodeBilling = "";
        // The toolbar is looked up by id inside rootView, so rootView must contain toolbarlin.
        if (GlobalClass.isOnline) {
            rootView.findViewById(R.id.toolbarlin).setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            attachLayout.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            rootView.findViewById(R.id.toolbarlin).setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            header.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
            attachLayout.setBackgroundColor(context.getResources().getColor(R.color.DefaultPrimary));
        }
        if (helper.getAllowTerms() != null && helper.getAllowTerms().equals("true")) {
            termsLayout.setVisibility(View.VISIBLE);
        }
        checkBox.setChecked(true);
        termsText.setPaintFlags(termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (helper.getCheckbox() != null) {
            if (helper.getCheckbox().equals("true")) {
                //billing address is different
                layoutLayout.setVisibility(View.VISIBLE);
                checkBox1.setChecked(true);

                createOrderAddressFirstName.setText(helper.getBilling_First_Name());
                createOrderAddressLastName.setText(helper.getBilling_Last_Name());

                if (helper.getBilling_Phone().contains("-")) {
                    createOrderAddressPhone.setText(helper.getBilling_Phone().substring(helper.getBilling_Phone().indexOf("-") + 1));
                    PhoneCodeBilling = helper.getBilling_Phone().substring(0, helper.getBilling_Phone().indexOf("-"));
                } else {
                    createOrderAddressPhone.setText(helper.getBilling_Phone());
                }
                createOrderAddressAddress.setText(helper.getBilling_Address());


            } else {
                //billing address is the same
                layoutLayout.setVisibility(View.GONE);
                checkBox1.setChecked(false);
            }
        } else {
            //billing address is the same
            layoutLayout.setVisibility(View.GONE);
            checkBox1.setChecked(false);
        }
        // restore saved notes
        if (helper.getNote() != null && !helper.getNote().equals("")) {
            edtNotes.setText(helper.getNote());
        }
        // set Title Toolbar
        TextView toolbarTitle = rootView.findViewById(R.id.toolbarTittle);
        toolbarTitle.setText(context.getResources().getString(R.string.deliver_to));
        // only shown to logged-in users
        if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            productQuestion.setVisibility(View.VISIBLE);
        } else {
            productQuestion.setVisibility(View.GONE);
        }

        // An empty return means no dash was stored or the billing section is off.
        return PhoneCodeBilling;

    }

    // auth methods
    public void loginUser(String userName, String password, boolean isLoad, GeneralCallBack callBack) {
        // Logs a customer in. The callback runs first and only then are the user id, email, names,
        // customer id, password, phone and JWT saved, so code inside dataResponse still sees the
        // previous preferences.
        dialogStart(isLoad);
        LoginSend loginSend = new LoginSend();
        loginSend.setUsername(userName);
        loginSend.setPassword(password);
        // Sends the stored FCM token, or an empty string when none has been saved yet.
        if (helper.getFCMToken() != null) {
            loginSend.setFireBase(helper.getFCMToken());
        } else {
            loginSend.setFireBase("");
        }
        Utility.isConnectingToInternet(context);
        ApiClient.createWithoutChannel().login(loginSend).
                enqueue(new Callback<LoginModel>() {
                    @Override
                    public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                                LoginModel model = response.body();
                                helper.addData("", String.valueOf(Objects.requireNonNull(model).getShopUserId()));
                                helper.setUser_ID(String.valueOf(model.getShopUserId()));
                                helper.setEmail(model.getEmail());
                                helper.setFirst_Name(model.getFirstName());
                                helper.setcustomer_id(model.getCustomerId());
                                helper.setLast_Name(model.getLastName());
                                // The password is the one typed for this login, not a value from
                                // the reply.
                                helper.setPassword(password);
                                helper.setPhone(model.getPhoneNumber());
                                // The JWT is stored only when the reply has one; otherwise the
                                // token from an earlier login stays.
                                if (model.getToken() != null) {
                                    // save JWT
                                    helper.setJWT_token(model.getToken());
                                }
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<LoginModel> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Applies a coupon through getCoupon with the dialog shown. On success the discount is stored
     * as String.valueOf of the returned value, along with the code, and the caller gets (true,
     * code, response). On failure the caller gets (false, 0, data), where data is the raw Response
     * or null for a transport error.
     */
    public void send_Coupon(Context context, String coponCode, GetCallBack callBack) {
        getCoupon(coponCode, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                // Uses the given context for a new PreferenceHelper rather than the presenter's
                // own helper.
                PreferenceHelper helper = new PreferenceHelper(context);
                CouponResponse response = (CouponResponse) data;
                // Stored as a string, so readers of the coupon value must parse it back.
                helper.setCoupon(String.valueOf(response.getDiscount()));
                helper.setCouponCode(coponCode);
                callBack.getCallBack(true, code, response);
            }

            @Override
            public void onResponseFailed(boolean isFailure, Object data) {
                // The HTTP code is not passed on; callers that need it must read it from the
                // Response in data.
                callBack.getCallBack(false, 0, data);
            }
        });
    }

    /**
     * Removes a coupon through removeCoupon without the dialog. On success it stores the discount
     * the server now returns and clears the stored code to "".
     */
    public void remove_Coupon(Context context, String coponCode, GetCallBack callBack) {
        // isLoad is false here, so no dialog appears while the coupon is removed.
        removeCoupon(coponCode, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                PreferenceHelper helper = new PreferenceHelper(context);
                CouponResponse response = (CouponResponse) data;
                helper.setCoupon(String.valueOf(response.getDiscount()));
                // Clearing the code marks that no coupon is applied for later screens reading it.
                helper.setCouponCode("");
                callBack.getCallBack(true, code, response);
            }

            @Override
            public void onResponseFailed(boolean isFailure, Object data) {
                callBack.getCallBack(false, 0, data);
            }
        });
    }

    /**
     * Social login; unlike loginUser, nothing is stored in preferences and there is no
     * connectivity check.
     */
    public void socialLogin(SocailLoginModel model, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        ApiClient.createWithoutChannel().socialLogin(model).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ConnectionResponse connectionResponse = new ConnectionResponse();
                        connectionResponse.data = response.body();
                        connectionResponse.code = response.code();
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Posts the old, new and confirm passwords as a map with keys oldPassword, newPassword and
     * confirmPassword.
     */
    public void changePassword(String old, String newPass, String confirm, String token, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("oldPassword", old);
        map.put("newPassword", newPass);
        map.put("confirmPassword", confirm);
        // The map is built before the connectivity check; when offline the method returns without
        // calling back.
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        // The token is passed exactly as the caller gives it; no Bearer prefix is added here.
        ApiClient.createWithoutChannel().changePassword(map, token).enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Requests a password reset for the given email, sent as a one-entry map.
     */
    public void resentPass(String email, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiClient.createWithoutChannel().resetPassword(map).enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Loads the shipping methods for the current cart in the stored currency, language and branch.
     */
    public void getShipping(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).get_shipping_methods(helper.getchannelCurrencyCODE()
                , helper.getlanguage(), helper.getBranchID(), helper.getCart_ID()).enqueue(new Callback<Shipping_Method_Model>() {
            @Override
            public void onResponse(Call<Shipping_Method_Model> call, Response<Shipping_Method_Model> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<Shipping_Method_Model> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Registers a new customer through the client created by createwithoutauth.
     */
    public void register(Registration model, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiClient.createwithoutauth().getRegisterResponse(model).enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Sends the chosen shipping method for the current cart. The price is not sent; on a 2xx it is
     * stored as the shipping fee along with cart status "shipping", and a broadcast moves on to
     * payment. Failures only show a toast.
     */
    public void sendShipping(String shippingCode, String price, boolean isLoad) {
        dialogStart(isLoad);
        // The body has the shape shipments: [ { method: code } ]. Example: code "flat" gives
        // {"shipments":[{"method":"flat"}]}.
        Map<String, Object> map = new ArrayMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("method", shippingCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(obj);
        map.put("shipments", jsonArray);
        // JSONObject(Map) writes the JSONArray value as a nested array, so the body matches the
        // shape above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(map).toString()));
        // The body is built before this check, but nothing is sent when offline.
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).send_shipping_method(helper.getBranchID(), body, helper.getCart_ID())
                .enqueue(new Callback<EmptyResponseModel>() {
                    @Override
                    public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                        // The dialog is hidden before the outcome is handled, so the toast or
                        // broadcast happens with no dialog on screen.
                        dialogStop(isLoad);
                        if (!response.isSuccessful()) {
                            Toast.makeText(context, context.getString(R.string.failed_send_shipping), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Status and fee are written only after the server accepted the method.
                        helper.setCart_Status("shipping");
                        helper.setShippingFee(price);
                        // The non-template-4 screens move to payment when they receive this
                        // broadcast action.
                        BroadcastHelper.sendInform(context, "Visit_Paymenttamaralebanesebistro");
                    }

                    @Override
                    public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                        dialogStop(isLoad);
                        Toast.makeText(context, context.getString(R.string.failed_send_shipping), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Same request as the three-argument sendShipping, but on success it calls
     * callProcess.Trigger() instead of broadcasting, so the caller decides the next step.
     */
    public void sendShipping(String shippingCode, String price, boolean isLoad, CallProcess callProcess) {
        dialogStart(isLoad);
        Map<String, Object> map = new ArrayMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("method", shippingCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(obj);
        map.put("shipments", jsonArray);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(map).toString()));
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).send_shipping_method(helper.getBranchID(), body, helper.getCart_ID())
                .enqueue(new Callback<EmptyResponseModel>() {
                    @Override
                    public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                        dialogStop(isLoad);
                        if (!response.isSuccessful()) {
                            Toast.makeText(context, context.getString(R.string.failed_send_shipping), Toast.LENGTH_LONG).show();
                            return;
                        }
                        helper.setCart_Status("shipping");
                        helper.setShippingFee(price);
                        // Trigger runs only on success; failures show the toast and never call
                        // back.
                        callProcess.Trigger();
                    }

                    @Override
                    public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                        dialogStop(isLoad);
                        Toast.makeText(context, context.getString(R.string.failed_send_shipping), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Loads the payment methods for the current cart in the stored currency, language and branch.
     */
    public void getPayments(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).get_payment_method(helper.getchannelCurrencyCODE()
                , helper.getlanguage(), helper.getBranchID(), helper.getCart_ID()).
                enqueue(new Callback<PaymentMethodModel>() {
                    @Override
                    public void onResponse(Call<PaymentMethodModel> call, Response<PaymentMethodModel> response) {
                        // Here the dialog is hidden before the callback runs, the reverse of most
                        // methods.
                        dialogStop(isLoad);
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentMethodModel> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Sends the chosen payment method and keeps the gateway settings the server returns. After a
     * 2xx it stores cart status "payment" and the code, saves gateway data chosen by the code,
     * then moves to the confirmation step. A non-2xx reply shows a toast; a transport failure also
     * finishes the given activity.
     */
    public void sendPaymentMethod(String payment, String paymentCode, boolean isLoad, Activity activity) {
        // Connectivity is checked before the dialog is shown, unlike most methods, so an offline
        // call does nothing visible.
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        // Payment codes containing "paysky" are handed to getUpg, which sends the same body
        // through a different endpoint.
        if (paymentCode.contains("paysky")) {
            getUpg(payment, paymentCode, true);
        } else {
            dialogStart(isLoad);
            Map<String, Object> map = new ArrayMap<>();
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("method", payment);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
            map.put("payments", jsonArray);
            // The body has the shape payments: [ { method: payment } ], the same shape that
            // sendShipping uses for shipments.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(map).toString()));
            // "Android" is passed along with the branch and cart ids as the first argument of
            // send_payment_method.
            DataServiceGenerator.createService(ApiInterface.class).send_payment_method("Android", helper.getBranchID(), body, helper.getCart_ID()).
                    enqueue(new Callback<EmptyResponseModel>() {
                        @Override
                        public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                            dialogStop(isLoad);
                            // A non-2xx reply stops here with the failed_send_payment toast; the
                            // activity stays open.
                            if (!response.isSuccessful()) {
                                Toast.makeText(context, context.getString(R.string.failed_send_payment), Toast.LENGTH_LONG).show();
                                return;
                            }
                            // Status and code are stored before the configurations are read, so
                            // they are set even if the parsing below fails.
                            helper.setCart_Status("payment");
                            helper.setPaymentCode(paymentCode);
                            Gson gson = new Gson();
                            // Gson omits null fields by default, so "configurations" is present
                            // only when the reply carries it, which guards the getConfigurations()
                            // calls below. An empty 2xx body serializes to "null", which
                            // JSONObject rejects with a JSONException; it is caught, no gateway
                            // data is stored, and navigation still happens.
                            String json = gson.toJson(response.body());
                            try {
                                JSONObject obj = new JSONObject(json);
                                if (Utility.hasKey(obj, "configurations")) {
                                    // The payment token is stored for every code whose reply
                                    // carried configurations.
                                    helper.setPaymentToken(response.body().getConfigurations().getPaymentToken());

                                    // This code is matched exactly, while the checks below use
                                    // contains and are separate ifs, so one code can match several
                                    // of them.
                                    if (paymentCode.equals("payfort")) {
                                        PayfortLocalModel localModel = new PayfortLocalModel();
                                        PayfortLocalModel.ConfigurationsBean configurationsBean = new PayfortLocalModel.ConfigurationsBean();
                                        configurationsBean.setAccess_code(response.body().getConfigurations().getAccess_code());
                                        configurationsBean.setAmount(response.body().getConfigurations().getAmount());
                                        configurationsBean.setCommand(response.body().getConfigurations().getCommand());
                                        configurationsBean.setCurrency(response.body().getConfigurations().getCurrency());
                                        configurationsBean.setCustomer_email(response.body().getConfigurations().getCustomer_email());
                                        configurationsBean.setGateway_url(response.body().getConfigurations().getGateway_url());
                                        configurationsBean.setLanguage(response.body().getConfigurations().getLanguage());
                                        configurationsBean.setMerchant_identifier(response.body().getConfigurations().getMerchant_identifier());
                                        configurationsBean.setMerchant_reference(response.body().getConfigurations().getMerchant_reference());
                                        configurationsBean.setSignature(response.body().getConfigurations().getSignature());
                                        configurationsBean.setSHA_REQUEST_PHRASE(response.body().getConfigurations().getSHA_REQUEST_PHRASE());
                                        configurationsBean.setSHA_TYPE(response.body().getConfigurations().getSHA_TYPE());

                                        localModel.setConfigurations(configurationsBean);
                                        Gson gSon = new Gson();

                                        String jsonPayfort = gSon.toJson(localModel);
                                        helper.setpayfortLocal(jsonPayfort);
                                    }

                                    // The opay settings are copied into OpayLocalModel and kept as
                                    // JSON for the payment screen.
                                    if (paymentCode.equals("opay")) {
                                        OpayLocalModel opayLocalModel = new OpayLocalModel();
                                        opayLocalModel.setPublicKey(response.body().getConfigurations().getPublicKey());
                                        opayLocalModel.setMerchantId(response.body().getConfigurations().getMerchantId());
                                        opayLocalModel.setReference(response.body().getConfigurations().getReference());
                                        opayLocalModel.setCallbackUrl(response.body().getConfigurations().getCallbackUrl());
                                        opayLocalModel.setCountry(response.body().getConfigurations().getCountry());
                                        opayLocalModel.setSandbox(response.body().getConfigurations().isSandbox());
                                        Gson gSon = new Gson();
                                        String localObj = gSon.toJson(opayLocalModel);
                                        helper.setopayLocalModel(localObj);
                                    }
                                    // Example: "bank-aaib" matches here and also the "aaib" check
                                    // below, so the same url is stored under both "mpgs" and
                                    // "aaib_url".
                                    if (paymentCode.contains("bank-misr") || paymentCode.contains("bank-qnb") || paymentCode.contains("bank-aaib") || paymentCode.contains("bank-cib") || paymentCode.contains("bank-nbe")) {
                                        helper.addData("mpgs", response.body().getConfigurations().getUrl());
                                    }
                                    // Four values are saved under plain keys for the payment SDK
                                    // flow to read later.
                                    if (paymentCode.contains("paytabs")) {
                                        helper.addData("merchant_email", response.body().getConfigurations().getMerchant_email());
                                        helper.addData("server_key", response.body().getConfigurations().getServer_key());
                                        helper.addData("profile_id", response.body().getConfigurations().getProfile_id());
                                        helper.addData("client_key", response.body().getConfigurations().getClient_key());
                                    }
                                    // The publishable key and client secret are kept for the card
                                    // step, which later calls sendCallBackStripe.
                                    if (paymentCode.contains("stripe")) {
                                        helper.addData("publishable_key", response.body().getConfigurations().getPublishable_key());
                                        helper.addData("client_secret", response.body().getConfigurations().getClient_secret());
                                    }
                                    if (paymentCode.contains("aaib")) {
                                        helper.addData("aaib_url", response.body().getConfigurations().getUrl());
                                    }
                                    // This code stores the configuration's payment_url field, not
                                    // url.
                                    if (paymentCode.contains("fawry")) {
                                        helper.addData("fawry_url", response.body().getConfigurations().getPayment_url());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Template 4 jumps straight to the confirmation page and needs the
                            // context to be a Four_MainActivityView; other templates get a
                            // broadcast.
                            if (MyApplication.templateNumber == 4) {
                                ((Four_MainActivityView) context).displayView(Constants.FOUR_CONFIRMATION_PAGE, false);
                            } else {
                                BroadcastHelper.sendInform(context, "Visit_confirmtamaralebanesebistro");
                            }
                        }

                        @Override
                        public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                            dialogStop(isLoad);
                            Toast.makeText(context, context.getString(R.string.failed_send_payment), Toast.LENGTH_LONG).show();
                            // Only transport failures close the activity passed in; a non-2xx
                            // reply just shows the toast.
                            activity.finish();
                        }
                    });

        }
    }

    /**
     * Asks the server whether the current cart was paid after the card flow. A true isPayed stores
     * the order number, broadcasts completion and sets cart status "complete". A null or false
     * isPayed, an empty body, an error code or a transport failure all broadcast the payment
     * error.
     */
    public void sendCallBackStripe(boolean isLoad) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).stripeCallback(helper.getCart_ID()).
                enqueue(new Callback<StripeCallbackResponse>() {
                    @Override
                    public void onResponse(Call<StripeCallbackResponse> call, Response<StripeCallbackResponse> response) {
                        dialogStop(isLoad);
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // isPayed is a Boolean, so it is checked for null before being
                                // unboxed.
                                if (response.body().getIsPayed() != null && response.body().getIsPayed()) {
                                    // success
                                    helper.addData("orderNumber", response.body().getOrderNumber());
                                    BroadcastHelper.sendInform(context, "Complete_ordertamaralebanesebistro");
                                    helper.setCart_Status("complete");
                                } else {
                                    // failed
                                    BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
                                }
                            } else {
                                // failed
                                BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
                            }
                        } else {
                            // failed
                            BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
                        }

                    }

                    @Override
                    public void onFailure(Call<StripeCallbackResponse> call, Throwable t) {
                        dialogStop(isLoad);
                        // failed
                        BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
                    }
                });
    }

    /**
     * Gateway setup for codes containing "paysky": posts the same payments body as
     * sendPaymentMethod with the access token as Bearer. On a 2xx with a body it stores cart
     * status "payment", the code and the returned url as "upgURL", then moves to confirmation.
     * Failures only show a toast.
     */
    public void getUpg(String payment, String paymentCode, boolean isLoad) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", payment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        map.put("payments", jsonArray);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(map).toString()));
        // The Authorization value is "Bearer " followed by the stored access token, and the cart
        // id selects the checkout.
        DataServiceGenerator.createService(ApiInterface.class).upg("Bearer " + helper.getAccess_token(), "Android", helper.getCart_ID(), body).
                enqueue(new Callback<UPGResponse>() {
                    @Override
                    public void onResponse(Call<UPGResponse> call, Response<UPGResponse> response) {
                        dialogStop(isLoad);
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // success
                                helper.setCart_Status("payment");
                                helper.setPaymentCode(paymentCode);

                                // store the payment page link
                                if (response.body() != null) {
                                    // The page url is kept in preferences for a later screen to
                                    // open.
                                    helper.addData("upgURL", response.body().getConfigurations().getUrl());
                                }

                                if (MyApplication.templateNumber == 4) {
                                    ((Four_MainActivityView) context).displayView(Constants.FOUR_CONFIRMATION_PAGE, false);
                                } else {
                                    BroadcastHelper.sendInform(context, "Visit_confirmtamaralebanesebistro");
                                }
                            } else {
                                Toast.makeText(context, context.getString(R.string.failed_send_payment), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, context.getString(R.string.failed_send_payment), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UPGResponse> call, Throwable t) {
                        dialogStop(isLoad);
                        Toast.makeText(context, context.getString(R.string.failed_send_payment), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Completes the order for the current cart, sending the fixed text "note". A 2xx reply with a
     * body stores the order number, broadcasts completion and sets cart status "complete";
     * anything else shows failed_to_complete.
     */
    public void confirmOrder(boolean isLoad) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).Complete_order("note",
                helper.getCart_ID()).enqueue(new Callback<FinishResponseModel>() {
            @Override
            public void onResponse(Call<FinishResponseModel> call, Response<FinishResponseModel> response) {
                // A 2xx reply with an empty body counts as failure here.
                if (response.isSuccessful() && response.body() != null) {
                    dialogStop(isLoad);
                    helper.addData("orderNumber", response.body().getOrderNumber());
                    BroadcastHelper.sendInform(context, "Complete_ordertamaralebanesebistro");
                    helper.setCart_Status("complete");
                } else {
                    dialogStop(isLoad);
                    Toast.makeText(context, context.getResources().getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<FinishResponseModel> call, Throwable t) {
                dialogStop(isLoad);
                Toast.makeText(context, context.getResources().getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Checks whether the current cart has already become an order by loading it as order items.
     * Only a checkout state of "completed" counts; then the number is stored, completion is
     * broadcast and the status is set to "complete".
     */
    public void getOrderId(boolean isLoad) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        // getMyOrderItems shows the dialog too, but dialogStart skips an active dialog and
        // dialogStop skips an inactive one, so the nested calls show and hide a single dialog.
        getMyOrderItems(helper.getCart_ID(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                OrderItemsModel model = (OrderItemsModel) data;
                // A null model or any other checkout state shows failed_to_complete and leaves the
                // cart status unchanged.
                if (model != null && model.getCheckoutState().equals("completed")) {
                    dialogStop(isLoad);
                    helper.addData("orderNumber", model.getNumber());
                    BroadcastHelper.sendInform(context, "Complete_ordertamaralebanesebistro");
                    helper.setCart_Status("complete");
                } else {
                    dialogStop(isLoad);
                    Toast.makeText(context, context.getResources().getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isFailure, Object data) {
                dialogStop(isLoad);
                Toast.makeText(context, context.getResources().getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reports a payment SDK result to the server: cart id, the email from the shipping details,
     * response code, message and status, and the transaction reference. A "paid" status stores the
     * order number and broadcasts completion; anything else broadcasts the payment error. The cart
     * status is not changed here.
     */
    public void finishOrderPaytabs(boolean isLoad, PaymentSdkTransactionDetails transactionDetails) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiInterface apiService = DataServiceGenerator.createService(ApiInterface.class);
        PaytabsV2Post paytabsV2Post = new PaytabsV2Post();
        // Acquirer fields, token and signature are sent as empty strings; only the values above
        // come from the transaction.
        paytabsV2Post.setAcquirerMessage("");
        paytabsV2Post.setAcquirerRRN("");
        paytabsV2Post.setCartId(transactionDetails.getCartID());
        paytabsV2Post.setCustomerEmail(transactionDetails.getShippingDetails().getEmail());
        paytabsV2Post.setRespCode(transactionDetails.getPaymentResult().getResponseCode());
        paytabsV2Post.setRespMessage(transactionDetails.getPaymentResult().getResponseMessage());
        paytabsV2Post.setRespStatus(transactionDetails.getPaymentResult().getResponseStatus());
        paytabsV2Post.setToken("");
        paytabsV2Post.setTranRef(transactionDetails.getTransactionReference());
        paytabsV2Post.setSignature("");
        apiService.order_paytabs("application/json",
                paytabsV2Post).enqueue(new Callback<OrderPaymentStatus>() {
            @Override
            public void onResponse(Call<OrderPaymentStatus> call, Response<OrderPaymentStatus> response) {
                if (response.isSuccessful() && response.body() != null) {
                    dialogStop(isLoad);

                    // if paid
                    if (response.body().getPaymentStatus().equals("paid")) {
                        // The order number is stored before the broadcast so receivers can read
                        // it.
                        helper.addData("orderNumber", response.body().getOrderNumber());
                        BroadcastHelper.sendInform(context, "Complete_ordertamaralebanesebistro");
                    } else {
                        BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
                    }
                } else {
                    dialogStop(isLoad);
                    BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
                }
            }

            @Override
            public void onFailure(Call<OrderPaymentStatus> call, Throwable t) {
                dialogStop(isLoad);
                BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
            }
        });
    }

    /**
     * Polls the payment status of the current cart. Only "paid" acts, storing the order number and
     * broadcasting completion; any other status only hides the dialog. An error reply or a
     * transport failure broadcasts the payment error.
     */
    public void getOrderStatus(boolean isLoad) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).get_order_status("application/json",
                helper.getCart_ID()).enqueue(new Callback<OrderPaymentStatus>() {
            @Override
            public void onResponse(Call<OrderPaymentStatus> call, Response<OrderPaymentStatus> response) {
                if (response.isSuccessful() && response.body() != null) {
                    dialogStop(isLoad);

                    // if paid
                    if (response.body().getPaymentStatus().equals("paid")) {
                        // Unlike confirmOrder, the cart status is not set to "complete" here.
                        helper.addData("orderNumber", response.body().getOrderNumber());
                        BroadcastHelper.sendInform(context, "Complete_ordertamaralebanesebistro");
                    }
                } else {
                    dialogStop(isLoad);
                    BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
                }
            }

            @Override
            public void onFailure(Call<OrderPaymentStatus> call, Throwable t) {
                dialogStop(isLoad);
                BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
            }
        });
    }

    /**
     * Reports a card payment to the server. Most fields come from the static
     * AcMainPaymentView.dataPayFortResponse, which must already hold the SDK's result before this
     * runs.
     */
    public void orderPayFortCallBack(boolean isLoad) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        payfortCallBackModel fortCallBackModel = new payfortCallBackModel();
        // Access code, merchant id, language and currency come from PayFortPayment constants
        // rather than from the SDK response.
        fortCallBackModel.setAccessCode(PayFortPayment.ACCESS_CODE);
        fortCallBackModel.setAmount(AcMainPaymentView.dataPayFortResponse.amount);
        fortCallBackModel.setResponseCode(AcMainPaymentView.dataPayFortResponse.responseCode);
        fortCallBackModel.setCardNumber(AcMainPaymentView.dataPayFortResponse.cardNumber);
        fortCallBackModel.setCardHolderName(AcMainPaymentView.dataPayFortResponse.card_holder_name);
        fortCallBackModel.setPaymentOption(AcMainPaymentView.dataPayFortResponse.paymentOption);
        fortCallBackModel.setExpiryDate(AcMainPaymentView.dataPayFortResponse.expiryDate);
        fortCallBackModel.setCustomerIp(AcMainPaymentView.dataPayFortResponse.customerIp);
        fortCallBackModel.setMerchantIdentifier(PayFortPayment.MERCHANT_IDENTIFIER);
        fortCallBackModel.setEci(AcMainPaymentView.dataPayFortResponse.eci);
        fortCallBackModel.setLanguage(PayFortPayment.LANGUAGE_TYPE);
        fortCallBackModel.setFortId(AcMainPaymentView.dataPayFortResponse.fortId);
        // A fixed command string is sent with the callback.
        fortCallBackModel.setCommand("service_command");
        fortCallBackModel.setResponseMessage(AcMainPaymentView.dataPayFortResponse.responseMessage);
        fortCallBackModel.setSdkToken(AcMainPaymentView.dataPayFortResponse.sdkToken);
        fortCallBackModel.setAuthorizationCode(AcMainPaymentView.dataPayFortResponse.authorizationCode);
        fortCallBackModel.setMerchantReference(AcMainPaymentView.dataPayFortResponse.merchantReference);
        fortCallBackModel.setCustomerEmail(AcMainPaymentView.dataPayFortResponse.customerEmail);
        fortCallBackModel.setCurrency(PayFortPayment.CURRENCY_TYPE);
        fortCallBackModel.setStatus(AcMainPaymentView.dataPayFortResponse.status);
        // The device id comes from FortSdk for this context.
        fortCallBackModel.setDeviceId(FortSdk.getDeviceId(context));
        DataServiceGenerator.createService(ApiInterface.class).payfortCallBackModel("application/json",
                fortCallBackModel).enqueue(new Callback<PayfortLocalResponse>() {
            @Override
            public void onResponse(Call<PayfortLocalResponse> call, Response<PayfortLocalResponse> response) {
                // Success needs a 2xx, a body and status "success"; everything else, including any
                // other status, broadcasts the payment error.
                dialogStop(isLoad);

                // if paid
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("success")) {
                    helper.addData("orderNumber", response.body().getOrderNumber());
                    BroadcastHelper.sendInform(context, "Complete_ordertamaralebanesebistro");
                } else {
                    BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
                }

            }

            @Override
            public void onFailure(Call<PayfortLocalResponse> call, Throwable t) {
                dialogStop(isLoad);
                BroadcastHelper.sendInform(context, "payment_errortamaralebanesebistro");
            }
        });
    }

    /**
     * Loads the delivery time slots for the current cart.
     */
    public void getTime(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).get_Time_Slots(helper.getCart_ID()).enqueue(new Callback<TimeSlots>() {
            @Override
            public void onResponse(Call<TimeSlots> call, Response<TimeSlots> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply with a null body is still passed to dataResponse.
                    callBack.dataResponse(response.body(), response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<TimeSlots> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Submits the chosen delivery slot with the access token as Bearer.
     */
    public void sendTime(String day, String id, String from, String to, String pos, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        // The slot is sent as from and to joined by a dash. Example: "10:00" and "12:00" give
        // "10:00-12:00".
        DataServiceGenerator.createService(ApiInterface.class).sendSelectedTime("Bearer " + helper.getAccess_token(), day, id, from + "-" + to, pos).
                enqueue(new Callback<SendTimeResponse>() {
                    @Override
                    public void onResponse(Call<SendTimeResponse> call, Response<SendTimeResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<SendTimeResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Loads one page of the customer's orders in the stored currency and language.
     */
    public void getMyOrderList(int page, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        // The page number is sent as a string, so page 1 becomes "1", and the JWT is sent as a
        // Bearer value.
        ApiClient.createWithoutChannel().getCustomerordersV2(helper.getchannelCurrencyCODE(), "Bearer " + helper.getJWT_token(), String.valueOf(page), helper.getlanguage()).enqueue(new Callback<CustomerOrdersV2>() {
            @Override
            public void onResponse(Call<CustomerOrdersV2> call, Response<CustomerOrdersV2> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<CustomerOrdersV2> call, Throwable t) {
                // The dialog is hidden before the failure callback here, the reverse of most
                // methods.
                dialogStop(isLoad);
                callBack.onResponseFailed(true, null);
            }
        });
    }

    /**
     * Loads the items of an order by id; getOrderId passes the cart id to learn whether checkout
     * completed.
     */
    public void getMyOrderItems(String Id, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiClient.createWithoutChannel().getOrderItems(Id).enqueue(new Callback<OrderItemsModel>() {
            @Override
            public void onResponse(Call<OrderItemsModel> call, Response<OrderItemsModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<OrderItemsModel> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Clears the given cart on the server and returns a ClearCartID in the common shape.
     */
    public void sendClearCart(String cartId, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        ApiClient.createWithoutChannel().clearCart(cartId).enqueue(new Callback<ClearCartID>() {
            @Override
            public void onResponse(Call<ClearCartID> call, Response<ClearCartID> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<ClearCartID> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });

    }

    /**
     * Loads the store's locales. The host name prefers the stored one and falls back to
     * Utils.getHostName() when it is null or empty, the reverse of the refresh methods.
     */
    public void getLocal(boolean isLoad, GeneralCallBack callBack) {
        SendLocals sendLocals = new SendLocals();
        // get hostName
        if (helper.getHost_name() != null) {
            // Example: a stored host of "" falls back to Utils.getHostName(), just like a null
            // one.
            if (!helper.getHost_name().equals("")) {
                sendLocals.setHost_name(helper.getHost_name());
            } else {
                sendLocals.setHost_name(Utils.getHostName());
            }
        } else {
            sendLocals.setHost_name(Utils.getHostName());
        }

        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.logService(ApiInterface.class).locales("application/json", sendLocals).enqueue(new Callback<Locales>() {
            @Override
            public void onResponse(Call<Locales> call, Response<Locales> response) {
                if (response.isSuccessful()) {
                    callBack.dataResponse(response.body(), response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<Locales> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Loads the currency exchange rates; a 2xx with a null body is still passed on.
     */
    public void getCurrency(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).Exchange_rate().enqueue(new Callback<Exchaneg_Rate_Model>() {
            @Override
            public void onResponse(Call<Exchaneg_Rate_Model> call, Response<Exchaneg_Rate_Model> response) {
                if (response.isSuccessful()) {
                    callBack.dataResponse(response.body(), response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<Exchaneg_Rate_Model> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Loads the current cart's items, priced in the stored currency for the stored branch.
     */
    public void getCartItem(boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).get_Cart_item(helper.getchannelCurrencyCODE(),
                helper.getBranchID(), helper.getCart_ID()).enqueue(new Callback<Online_MyCart_Model>() {
            @Override
            public void onResponse(Call<Online_MyCart_Model> call, Response<Online_MyCart_Model> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<Online_MyCart_Model> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Applies a promo code to the current cart on the "APP_STORE" channel with the access token as
     * Bearer; send_Coupon wraps this and stores the result.
     */
    public void getCoupon(String promo, boolean isLoad, GeneralCallBack callBack) {
        CouponPost couponPost = new CouponPost();
        couponPost.setChannelCode("APP_STORE");
        couponPost.setPromCode(promo);
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).coupon(helper.getchannelCurrencyCODE(),
                "application/json", "Bearer " + helper.getAccess_token(), couponPost, helper.getCart_ID()).
                enqueue(new Callback<CouponResponse>() {
                    @Override
                    public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<CouponResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Posts the given code through the same coupon endpoint and body shape as getCoupon;
     * remove_Coupon wraps this and clears the stored code on success.
     */
    public void removeCoupon(String coupon, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        CouponPost couponPost = new CouponPost();
        couponPost.setChannelCode("APP_STORE");
        couponPost.setPromCode(coupon);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).coupon(helper.getchannelCurrencyCODE(),
                "application/json", "Bearer " + helper.getAccess_token(), couponPost, helper.getCart_ID()).
                enqueue(new Callback<CouponResponse>() {
                    @Override
                    public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<CouponResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });
    }

    /**
     * Loads a customer's profile, sending both the access token and the JWT as Bearer values.
     */
    public void getUserInfo(String customerId, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).getcustomersinfos("Bearer " +
                        helper.getAccess_token(), "Bearer " + helper.getJWT_token(),
                customerId).enqueue(new Callback<GetProfileResponse>() {
            @Override
            public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<GetProfileResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Updates the profile with both tokens and the stored account email alongside the body.
     */
    public void setUserUpdate(User_Update_Send User_Update_Send, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).Update_User("Bearer "
                        + helper.getAccess_token(), "Bearer " + helper.getJWT_token(),
                User_Update_Send, helper.getEmail()).enqueue(new Callback<Profile_Update>() {
            @Override
            public void onResponse(Call<Profile_Update> call, Response<Profile_Update> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<Profile_Update> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Lists a customer's saved addresses; the jwt string is passed through exactly as the caller
     * gives it.
     */
    public void getAddress(String jwt, String customerId, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).AddressesGet("application/json",
                jwt, customerId).enqueue(new Callback<UserAddressGetResponse>() {
            @Override
            public void onResponse(Call<UserAddressGetResponse> call, Response<UserAddressGetResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<UserAddressGetResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Deletes a saved address by id; jwt and number are passed through unchanged.
     */
    public void deleteAddress(String id, String jwt, String number, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).AddressesDelete("application/json",
                id, jwt, number).enqueue(new Callback<UserAddressDeleteResponse>() {
            @Override
            public void onResponse(Call<UserAddressDeleteResponse> call, Response<UserAddressDeleteResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<UserAddressDeleteResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Adds an address to the stored user's address book with the access token as Bearer.
     */
    public void createAddress(UserAddressAddBody body, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).AddressAdd("application/json", "Bearer " + helper.getAccess_token(), body, helper.getUser_ID()).enqueue(new Callback<UserAddressAddResponse>() {
            @Override
            public void onResponse(Call<UserAddressAddResponse> call, Response<UserAddressAddResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply is passed on even with no body; saveUserAddress and
                    // saveUserAddressBilling move on to updateRecord whatever it holds.
                    callBack.dataResponse(response.body(), response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<UserAddressAddResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Updates the saved address with the given id for the stored user, with the access token as
     * Bearer.
     */
    public void updateAddress(UpdateAddressRequest updateAddressRequest, String id, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).updateAddress("application/json",
                "Bearer " + helper.getAccess_token(), updateAddressRequest,
                helper.getUser_ID(), id).enqueue(new Callback<UpdateAddressResponse>() {
            @Override
            public void onResponse(Call<UpdateAddressResponse> call, Response<UpdateAddressResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ConnectionResponse connectionResponse = new ConnectionResponse();
                        connectionResponse.data = response.body();
                        connectionResponse.code = response.code();
                        callBack.dataResponse(response.body(), response.code());
                    } else {
                        callBack.onResponseFailed(false, response);
                    }
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<UpdateAddressResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Cancels an order by number for a customer, with the JWT as a Bearer value.
     */
    public void orderCancel(CancelOrderRequest cancelOrderRequest, String orderNumber, String customerId, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).cancelOrder("application/json",
                "Bearer " + helper.getJWT_token(), cancelOrderRequest, orderNumber, customerId).enqueue(
                new Callback<CancelOrderResponse>() {
                    @Override
                    public void onResponse(Call<CancelOrderResponse> call, Response<CancelOrderResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callBack.dataResponse(response.body(), response.code());
                            } else {
                                callBack.onResponseFailed(false, response);
                            }
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<CancelOrderResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                }
        );
    }

    /**
     * Checks whether a phone number can receive an OTP on the given channel; a 2xx with a null
     * body is still passed on.
     */
    public void validatePhoneForOtp(String phoneCode, String phone, String channel, boolean isLoad
            , GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).validatePhoneForOtp(phoneCode, phone, channel)
                .enqueue(new Callback<OtpResponse>() {
                    @Override
                    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                        if (response.isSuccessful()) {
                            callBack.dataResponse(response.body(), response.code());
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<OtpResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });

    }

    /**
     * Sends an OTP to the phone with the given code and channel; the reply is handled like
     * validatePhoneForOtp's.
     */
    public void sendOtp(String phoneCode, String phone, String channel, boolean isLoad
            , GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).sentOtp(phoneCode, phone, channel)
                .enqueue(new Callback<OtpResponse>() {
                    @Override
                    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                        if (response.isSuccessful()) {
                            callBack.dataResponse(response.body(), response.code());
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<OtpResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                });

    }

    // for dialog
    void dialogStart(boolean run) {
        // Shows BaseClass's shared loading dialog only when asked and only if none is showing, so
        // nested or chained requests share one dialog instead of stacking.
        if (run) {
            if (!BaseClass.dialogIsActive()) {
                BaseClass.showloadingviewBase(context);
            }
        }
    }

    /**
     * Hides it only when asked and when one is showing, so the first dialogStop(true) hides the
     * dialog for every request sharing it.
     */
    void dialogStop(boolean run) {
        if (run) {
            if (BaseClass.dialogIsActive()) {
                BaseClass.hideloadingviewBase();
            }
        }
    }

    /**
     * Lets the filter and review methods report a missing network with a localized message instead
     * of calling the server.
     */
    public interface ConnectionChecked {
        void errorService(String error);
    }

    /**
     * Finds the store's WhatsApp number, stores it and then calls Trigger. With a stored branch
     * id, only a WhatsApp-enabled branch with that id counts; without one, the first
     * WhatsApp-enabled branch is used.
     */
    public void contactInfo(CallProcess callProcess) {
        getContactInfo(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                GetContactInfo contactInfo = (GetContactInfo) data;
                // The loop stops at the first branch that qualifies, so later branches cannot
                // overwrite the stored number.
                for (int i = 0; i < contactInfo.getBranches().size(); i++) {
                    // In branch-id mode, each non-matching branch clears the number. Example:
                    // branches with ids 3, 5 and 7, a stored id of 5 and WhatsApp on 5 stops at
                    // index 1 with that branch's mobile. With no match, Trigger runs at the last
                    // index.
                    if (helper.getBranchID() != null && !helper.getBranchID().equals("")) {
                        // parseInt needs the stored branch id to be numeric.
                        if (contactInfo.getBranches().get(i).isWhatsApp() &&
                                Integer.parseInt(helper.getBranchID()) == contactInfo.getBranches().get(i).getId()) {
                            helper.setWhatsapp(contactInfo.getBranches().get(i).getMobile());
                            callProcess.Trigger();
                            return;
                        } else {
                            helper.setWhatsapp("");
                            if (i == contactInfo.getBranches().size() - 1) {
                                callProcess.Trigger();
                            }
                        }
                    } else {
                        // Without a branch id, Trigger runs only when some branch has WhatsApp.
                        // With no such branch, or with an empty list in either mode, the loop ends
                        // without calling Trigger.
                        if (contactInfo.getBranches().get(i).isWhatsApp()) {
                            helper.setWhatsapp(contactInfo.getBranches().get(i).getMobile());
                            callProcess.Trigger();
                            return;
                        }
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean isFailure, Object data) {
                // A failed request clears the number and still calls Trigger, so the caller always
                // continues in this case.
                helper.setWhatsapp("");
                callProcess.Trigger();
            }
        });
    }

    /**
     * Opens a chat with the stored number through an ACTION_VIEW intent, but only when the
     * WhatsApp package is installed.
     */
    public void openwhatsapp(Activity activity) {
        // An empty stored number still builds the link, just without a phone.
        String url = "https://api.whatsapp.com/send?phone=" + helper.getWhatsapp();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which leads
            // to the install_whatsapp toast instead of the intent.
            activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            activity.startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, activity.getResources().getString(R.string.install_whatsapp), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Files a support report through DataServiceGenerator.clientReportCreate, a different service
     * generator from the store calls above; a 2xx with a null body is still passed on.
     */
    public void createTechSupportProblem(CreateClientReport
                                                 createClientReport, boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.clientReportCreate(ApiInterface.class).
                createClientReport(createClientReport).enqueue(new Callback<TechSupportResponse>() {
            @Override
            public void onResponse(Call<TechSupportResponse> call, Response<TechSupportResponse> response) {
                if (response.isSuccessful()) {
                    callBack.dataResponse(response.body(), response.code());
                } else {
                    callBack.onResponseFailed(false, response);
                }
                dialogStop(isLoad);
            }

            @Override
            public void onFailure(Call<TechSupportResponse> call, Throwable t) {
                callBack.onResponseFailed(true, null);
                dialogStop(isLoad);
            }
        });
    }

    /**
     * Sends a problem report to a customer; a 2xx with a null body is still passed on.
     */
    public void sendProblemToCustomer(SendProblemToCustomerRequest sendProblemToCustomerRequest,
                                      boolean isLoad, GeneralCallBack callBack) {
        dialogStart(isLoad);
        if (!Utility.isConnectingToInternet(context)) {
            return;
        }
        DataServiceGenerator.createService(ApiInterface.class).sendProblemToCustomer(sendProblemToCustomerRequest).enqueue(
                new Callback<SendProblemToCustomerResponse>() {
                    @Override
                    public void onResponse(Call<SendProblemToCustomerResponse> call,
                                           Response<SendProblemToCustomerResponse> response) {
                        if (response.isSuccessful()) {
                            callBack.dataResponse(response.body(), response.code());
                        } else {
                            callBack.onResponseFailed(false, response);
                        }
                        dialogStop(isLoad);
                    }

                    @Override
                    public void onFailure(Call<SendProblemToCustomerResponse> call, Throwable t) {
                        callBack.onResponseFailed(true, null);
                        dialogStop(isLoad);
                    }
                }
        );
    }
}
