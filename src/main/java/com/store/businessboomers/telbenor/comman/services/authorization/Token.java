/*
 * Obtains and renews the app's API access token. BackGroundToken asks the shared GeneralPresenter
 * to refresh the token. If that yields an access token, it saves the token in preferences and in
 * GlobalClass.accessToken. Otherwise it falls back to Login, using either the stored host, user
 * and password or a default account. Login stores the tokens, the credentials it used and the
 * feature flags before reporting through the MethodSuccessSM callback. Load_token is a separate
 * path: it shows a loading dialog, calls the token endpoint directly and stores the body with
 * helper.setToken.
 */
package com.store.businessboomers.telbenor.comman.services.authorization;

import android.content.Context;
import android.widget.Toast;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.LoginResponse;
import com.store.businessboomers.telbenor.comman.services.models.RefreshResponse;
import com.store.businessboomers.telbenor.comman.services.models.Token_Model;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;

import mellavel.com.github.backgroundservice.RunService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Token
{
    /**
     * Written only by Load_token's success callback and holds the last body received there;
     * nothing else in this class reads it.
     */
    private Token_Model token_model;
    private PreferenceHelper helper;
    /**
     * Used by Load_token for the dialog, toasts and string resources; BackGroundToken takes its
     * own context argument for RunService instead.
     */
    private Context context;
    /**
     * One presenter is created in the constructor and serves both BackGroundToken and Login, so
     * every refresh and login goes through the same instance.
     */
    GeneralPresenter presenter;

    /**
     * helper and presenter are both built from the given context, so the preferences read and
     * written here belong to that context.
     */
    public Token(Context context)
    {
        this.context = context;
        helper = new PreferenceHelper(context);
        presenter = new GeneralPresenter(context);
    }

    /**
     * Wraps a plain string as a multipart form body part; Load_token builds each of its five form
     * fields this way.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    /**
     * The result is asynchronous: the method returns at once and the outcome arrives later through
     * methodSuccessSM. The context parameter shadows the field and is used only to construct
     * RunService.
     */
    public void BackGroundToken(Context context,MethodSuccessSM methodSuccessSM)
    {
        presenter.backGroundToken(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int tag) {
                // The cast assumes the presenter hands this callback a RefreshResponse.
                RefreshResponse refreshResponse = (RefreshResponse) object;
                // A non-null access token counts as a successful refresh; a null token leads to a
                // fresh login instead of an immediate failure.
                if (refreshResponse.getResponse().getAccess_token() != null)
                {
                    // Preferences keep the tokens across restarts, and GlobalClass.accessToken
                    // holds the current value for this process; both are set before success is
                    // reported.
                    helper.setAccess_token(refreshResponse.getResponse().getAccess_token());
                    helper.setRefresh_token(refreshResponse.getResponse().getRefresh_token());
                    GlobalClass.accessToken = refreshResponse.getResponse().getAccess_token();
                    // This branch passes 1560 to RunService.call, the default-account branches
                    // below pass 1740, and the stored-credential branch starts no RunService.
                    new RunService(context).call(1560);
                    methodSuccessSM.InterfaceMethod(true);
                }
                else {

                    // The default account is only used when the stored host, user or password is
                    // null or empty. For example, with host "shop" but user "", the second branch
                    // logs into Utils.getHostName() with these defaults. Login then stores them,
                    // so the next fallback takes the stored-credential branch.
                    String username;
                    String password;

                    // Utils.IsDynamicURL decides which pair of defaults from MyApplication
                    // applies.
                    if(Utils.IsDynamicURL())
                    {
                        username = MyApplication.default_username_Dynamic;
                        password = MyApplication.default_password_Dynamic;
                    }
                    else
                    {
                        username = MyApplication.default_username;
                        password = MyApplication.default_password;
                    }

                    // Without stored credentials, log in again with the default account
                    if (helper.getHost_name() == null||helper.getHost_name().equals(""))
                        Login(Utils.getHostName(),username, password, new MethodSuccessSM()
                        {
                            @Override
                            public void InterfaceMethod(boolean isSuccess) {
                                if (isSuccess)
                                {
                                    new RunService(context).call(1740);
                                    methodSuccessSM.InterfaceMethod(true);
                                }
                                else
                                    methodSuccessSM.InterfaceMethod(false);
                            }
                        });
                    else if (helper.getuser_name() == null||helper.getuser_name().equals(""))
                        Login(Utils.getHostName(),username, password, new MethodSuccessSM() {
                            @Override
                            public void InterfaceMethod(boolean isSuccess) {
                                if (isSuccess)
                                {
                                    new RunService(context).call(1740);
                                    methodSuccessSM.InterfaceMethod(true);
                                }
                                else
                                    methodSuccessSM.InterfaceMethod(false);

                            }
                        });
                    else if (helper.getpassword() == null||helper.getpassword().equals(""))
                        Login(Utils.getHostName(),username, password, new MethodSuccessSM() {
                            @Override
                            public void InterfaceMethod(boolean isSuccess) {
                                if (isSuccess)
                                {
                                    new RunService(context).call(1740);
                                    methodSuccessSM.InterfaceMethod(true);
                                }
                                else
                                    methodSuccessSM.InterfaceMethod(false);
                            }
                        });

                    else
                        Login(helper.getHost_name(), helper.getuser_name(), helper.getpassword(), isSuccess -> {
                            // All three stored values are present here, so Login reuses them and
                            // its result is passed straight through without starting a RunService.
                            if (isSuccess)
                            {
                                methodSuccessSM.InterfaceMethod(true);

                            }
                            else
                                methodSuccessSM.InterfaceMethod(false);
                        });

                }
            }

            // Authentication and other failures are treated alike: the error object is ignored and
            // no re-login is tried.
            @Override
            public void onResponseFailed(boolean isAuthenticationError, Object object) {
                methodSuccessSM.InterfaceMethod(false);
            }
        });
    }


    /**
     * Posts the credentials through the presenter. It succeeds only when the status is not
     * "failure" and the response carries an access token object; either check failing reports
     * false.
     */
    private void Login(String hostName,String email,String password,MethodSuccessSM methodSuccessSM)
    {
        presenter.login(hostName, email, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int tag) {
                LoginResponse response = (LoginResponse) object;
                if (!response.getStatus().equals("failure"))
                {

                    if (response.getResponse().getAccessToken() != null)
                    {
                        helper.addData("", email);
                        helper.addData("host_name", hostName);

                        // The feature flags are saved as strings through String.valueOf. When the
                        // response has no features, the previously stored flags stay as they were.
                        if (response.getResponse().getFeatures() != null)
                        {
                            helper.setADVANCED_FILTERS(String.valueOf(response.getResponse().getFeatures().getADVANCED_FILTERS()));
                            helper.setCOMPARE(String.valueOf(response.getResponse().getFeatures().getCOMPARE()));
                            helper.setWISH_LIST(String.valueOf(response.getResponse().getFeatures().getWISH_LIST()));
                            helper.setTIME_SLOTS(String.valueOf(response.getResponse().getFeatures().getTIME_SLOTS()));
                        }

                        // The host, user and password actually used are saved along with the
                        // tokens, which lets later BackGroundToken fallbacks reuse them.
                        helper.setRefresh_token(response.getResponse().getAccessToken().getRefresh_token());
                        helper.setAccess_token(response.getResponse().getAccessToken().getAccess_token());
                        helper.setHost_name(hostName);
                        helper.setuser_name(email);
                        helper.setpassword(password);

                        if (response.getResponse().getFeatures() != null)
                        {
                            helper.setADVANCED_FILTERS(String.valueOf(response.getResponse().getFeatures().getADVANCED_FILTERS()));
                            helper.setCOMPARE(String.valueOf(response.getResponse().getFeatures().getCOMPARE()));
                            helper.setWISH_LIST(String.valueOf(response.getResponse().getFeatures().getWISH_LIST()));
                            helper.setTIME_SLOTS(String.valueOf(response.getResponse().getFeatures().getTIME_SLOTS()));
                        }
                        // The in-memory token is set after the preferences are written and before
                        // the callback, so a caller that continues on success sees matching
                        // values.
                        GlobalClass.accessToken = response.getResponse().getAccessToken().getAccess_token();
                        helper.addData("", String.valueOf(response.getResponse().getUserID()));
                        methodSuccessSM.InterfaceMethod(true);
                    }
                    else
                        methodSuccessSM.InterfaceMethod(false);
                }
                else
                    methodSuccessSM.InterfaceMethod(false);
            }

            @Override
            public void onResponseFailed(boolean isAuthenticationError, Object object) {

                // A network or authentication failure reports false, and the caller decides
                // whether to retry.
                methodSuccessSM.InterfaceMethod(false);
            }
        });
    }

    /**
     * Fire-and-forget: it shows a loading dialog, enqueues a token request built by
     * DataServiceGenerator and returns. Every outcome (success, HTTP error or transport failure)
     * dismisses the dialog in the callback.
     */
    public void Load_token()
    {
        AlertDialog.Companion.loading(context,context.getString(R.string.loading),
                context.getString(R.string.pleasewait),false);
        final ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);
        apiInterface.token(createPartFromString("YOUR_CLIENT_ID"),createPartFromString("YOUR_CLIENT_SECRET"),
                createPartFromString("password"),createPartFromString("api@example.com"),
                createPartFromString("YOUR_PASSWORD")).enqueue(new Callback<Token_Model>() {
            @Override
            public void onResponse(Call<Token_Model> call, Response<Token_Model> response)
            {
                // Retrofit's isSuccessful means a 2xx status. A 2xx response with a null body
                // stores nothing and shows no message.
                if (response.isSuccessful())
                {
                    AlertDialog.Companion.cancelDialog();
                    token_model = response.body();
                    if(token_model != null)
                    {
                        // Stored through setToken, separately from the setAccess_token value used
                        // by the refresh and login paths; GlobalClass is not updated here.
                        helper.setToken(token_model.getAccess_token());
                    }
                }
                else
                {
                    AlertDialog.Companion.cancelDialog();
                    // A non-2xx response gets the same failed_token toast as a transport failure,
                    // so the user cannot tell the two apart.
                    Toast.makeText(context,context.getString(R.string.failed_token),Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<Token_Model> call, Throwable t)
            {
                // onFailure covers requests that got no HTTP response at all, such as network
                // errors.
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context,context.getString(R.string.failed_token),Toast.LENGTH_LONG).show();
            }
        });

    }


}
