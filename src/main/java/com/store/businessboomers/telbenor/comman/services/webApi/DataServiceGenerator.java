/*
 * Builds Retrofit clients and typed API services for several base URLs, each backed by an OkHttp
 * client with fixed timeouts and the same error-reporting interceptor. The base URL for the app's
 * main API comes from MyApplication, and Utils.IsDynamicURL() picks between the dynamic and the
 * fixed value at each call. getClient caches one Retrofit in a static field, while the other
 * factory methods build a new client and Retrofit on every call. AddInterceptorAPI is the shared
 * step that sends non-2xx responses and I/O failures to ClientEventReporter, then passes them on
 * unchanged to the caller.
 */
package com.store.businessboomers.telbenor.comman.services.webApi;

import com.hossam.bug_report.reporting.ClientEventReporter;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import telbenor.Constant;

public class DataServiceGenerator {

    /**
     * Cache filled only by getClient; it stays null until a non-empty base URL is available, and
     * once set it keeps its first base URL even if the MyApplication values change later.
     */
    public static Retrofit retrofit;
    private static int Token_Loop = 0;

    /**
     * Returns the cached instance, or null when nothing is cached and the chosen base URL is null
     * or empty. It is the only factory here that adds the RxJava2 call adapter, so only services
     * created from it can return Rx types.
     */
    public static Retrofit getClient() {
        String Base_Url_New ;
        if (com.store.businessboomers.telbenor.comman.helpers.Utils.IsDynamicURL()) {
            Base_Url_New = MyApplication.Base_Url_Dynamic;
        } else {
            Base_Url_New = MyApplication.Base_Url;
        }
        // The null and empty checks keep Retrofit.Builder.baseUrl from throwing on a missing URL;
        // on those inputs nothing is built and the method returns null.
        if (retrofit == null && Base_Url_New != null && !Base_Url_New.equals("")) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(Base_Url_New)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

            // All three timeouts are 55 seconds, the same as in createService, logService,
            // AcceptPayment and clientReportCreate.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .readTimeout(55, TimeUnit.SECONDS)
                    .connectTimeout(55, TimeUnit.SECONDS)
                    .writeTimeout(55, TimeUnit.SECONDS);
            // The interceptor must be added before build(), because the built client takes its
            // settings from the builder at that moment.
            AddInterceptorAPI(httpClient);
            OkHttpClient client = httpClient.build();
            builder.client(client);
            retrofit = builder.build();
        }
        return retrofit;
    }


    /**
     * Builds a fresh Retrofit and OkHttp client on every call and has no null or empty check, so a
     * missing base URL makes baseUrl throw. There is no Rx adapter, so service methods need return
     * types that plain Retrofit supports, such as Call.
     */
    public static <S> S createService(Class<S> serviceClass) {
        String Base_Url_NewApi;
        if (com.store.businessboomers.telbenor.comman.helpers.Utils.IsDynamicURL()) {
            Base_Url_NewApi = MyApplication.Base_Url_Dynamic;
        } else {
            Base_Url_NewApi = MyApplication.Base_Url;
        }
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(Base_Url_NewApi);


        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(55, TimeUnit.SECONDS)
                .connectTimeout(55, TimeUnit.SECONDS)
                .writeTimeout(55, TimeUnit.SECONDS);
        AddInterceptorAPI(httpClient);

        OkHttpClient client = httpClient.build();
        builder.client(client);
        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    /**
     * Both branches of the Constant.type check set the base URL to StoreService.login, so the
     * result is the same in every mode.
     */
    public static <S> S logService(Class<S> serviceClass) {
        String Base_Url;
        if (Constant.type == ConstantEnum.Type.demo) {
            Base_Url = StoreService.login;
        } else {
            Base_Url = StoreService.login;
        }
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(Base_Url);


        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(55, TimeUnit.SECONDS)
                .connectTimeout(55, TimeUnit.SECONDS)
                .writeTimeout(55, TimeUnit.SECONDS);
        AddInterceptorAPI(httpClient);

        OkHttpClient client = httpClient.build();
        builder.client(client);
        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    /**
     * Targets a fixed external payment API base URL, with the same timeouts and interceptor as the
     * other factories.
     */
    public static <S> S AcceptPayment(Class<S> serviceClass) {
        String Base_Url;

        Base_Url = "https://accept.paymobsolutions.com/api/";

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(Base_Url);


        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(55, TimeUnit.SECONDS)
                .connectTimeout(55, TimeUnit.SECONDS)
                .writeTimeout(55, TimeUnit.SECONDS);
        AddInterceptorAPI(httpClient);

        OkHttpClient client = httpClient.build();
        builder.client(client);
        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    /**
     * Copies the whole request body into an okio Buffer and decodes it as UTF-8. It returns ""
     * when the request or its body is null, and the fixed text "did not work" if writing the body
     * throws.
     */
    public static String bodyToString(final Request request) {

        try {
            final Request copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null && copy.body() != null)

                copy.body().writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Describes only the body's media type and size, never its content. For example, a 42-byte
     * JSON body gives "application/json; charset=utf-8, 42 bytes", and OkHttp reports -1 when the
     * length is unknown.
     */
    private static String describeBody(final Request request) {
        RequestBody body = request != null ? request.body() : null;
        if (body == null)
            return "";
        try {
            return body.contentType() + ", " + body.contentLength() + " bytes";
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Copies the headers and replaces the value of Authorization, Proxy-Authorization and Cookie
     * with "**", matching the names without regard to case. set() replaces every value under that
     * name, and the result is Headers.toString(), with one "name: value" per line.
     */
    private static String redactHeaders(Headers headers) {
        Headers.Builder builder = headers.newBuilder();
        for (String name : headers.names()) {
            if (name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Proxy-Authorization")
                    || name.equalsIgnoreCase("Cookie"))
                builder.set(name, "**");
        }
        return String.valueOf(builder.build());
    }

    // Reports failed responses and network errors to the bug reporter
    static void AddInterceptorAPI(OkHttpClient.Builder httpClient) {
        // Registered as an application interceptor, so it runs once per call around the whole
        // chain, including any redirects and retries.
        httpClient.addInterceptor((Interceptor.Chain chain) -> {
            try {

                Request request = chain.request();
                // The URL, body description and method are taken before proceed(), so they
                // describe the request as this app sent it.
                String url = String.valueOf(chain.request().url());
                String SendingBody = describeBody(chain.request());
                String method;
                String Responsbody;
                String headers;
                String cookie;
                method = chain.request().method();

                // Any IOException thrown while the request is sent or the response is read here is
                // handled by the catch block below.
                Response response = chain.proceed(request);
                // Only responses outside 200–299 are inspected; successful ones pass through
                // without any work.
                if (!response.isSuccessful()) {
                    try {
                        // peekBody reads at most 1 << 20 = 1,048,576 bytes without consuming the
                        // real body, so the caller can still read it. A body that is not a JSON
                        // object throws JSONException, and the logged body becomes "".
                        Responsbody = new JSONObject(response.body() != null ? response.peekBody(1 << 20).string().trim() : null).toString();
                    } catch (JSONException e) {
                        Responsbody = "";
                        e.printStackTrace();
                    }
                    headers = redactHeaders(chain.request().headers());
                    // Only whether Set-Cookie is present is logged, as a fixed marker; its value
                    // never is, and the field is null when the header is absent.
                    cookie = response.headers().get("Set-Cookie") != null ? "██" : null;
                    // On a 401 the error_description field of the JSON body decides reporting. A
                    // missing field or an empty body gives "", which matches neither excluded
                    // message, so the failure is reported.
                    if (response.code() == 401) {

                        String error_description = "";
                        try {
                            error_description = new JSONObject(Responsbody).getString("error_description");
                        } catch (JSONException e) {
                            error_description = "";
                            e.printStackTrace();
                        }
                        if (!error_description.contains("The access token provided is invalid.") && !error_description.contains("Not Found"))

                            ClientEventReporter.getInstance(MyApplication.context)
                                    .reportClientEvent(MyApplication.context, "\n\n" + Utils.getCurrectStack() + "\n\n -- url: " + url + "\n\n -- method: " + method + "\n\n -- SendingBody: " + SendingBody + "\n\n -- Failure central - response body: " + Responsbody + "\n\n -- Headers: " + headers + "\n\n -- cookie: " + cookie + " -- \n\n" + response,
                                            "\n\ndemostore release\n\n", MyApplication.user_id, MyApplication.FirstInstalled);
                    } else if (!response.request().url().toString().contains("refresh-token"))
                        ClientEventReporter.getInstance(MyApplication.context)
                                .reportClientEvent(MyApplication.context, "\n\n" + Utils.getCurrectStack() + "\n\n -- url: " + url + "\n\n -- method: " + method + "\n\n -- SendingBody: " + SendingBody + "\n -- Failure central - response body: " + Responsbody +
                                                "\n\n -- Headers: " + headers + "\n -- cookie: " + cookie + " -- \n\n" + response,
                                        "\n\ndemostore release\n\n", MyApplication.user_id, MyApplication.FirstInstalled);


                }

                // The response goes back unchanged, failures included, so reporting never changes
                // what the caller receives.
                return response;
            } catch (IOException e) {
                // Exceptions whose message contains "Socket closed" are not reported. An exception
                // without a message is reported.
                if (e.getMessage() == null || !e.getMessage().contains("Socket closed"))
                    ClientEventReporter.getInstance(MyApplication.context)
                            .reportClientEvent(MyApplication.context, "\n\n" + Utils.getCurrectStack() + "\n\n" + e.getMessage() + "\n\n" + e,
                                    "demostore release\n\n", MyApplication.user_id, MyApplication.FirstInstalled);
                // Rethrowing after the report keeps the network failure visible to Retrofit and
                // the caller.
                throw e;
            }

        }).build();
    }

    /**
     * Uses shorter timeouts than the other factories: 20 seconds for read and connect, and 25
     * seconds for write.
     */
    public static <S> S createServiceFireBase(Class<S> serviceClass) {

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl("https://shop.storefront.example/store/web/app.php/admin/");
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(25, TimeUnit.SECONDS);
        AddInterceptorAPI(httpClient);
        OkHttpClient client = httpClient.build();
        builder.client(client);
        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    /**
     * Uses a fixed base URL for client reports. It is still wrapped by the same reporting
     * interceptor, so a failed report call is reported in turn.
     */
    public static <S> S clientReportCreate(Class<S> serviceClass) {
        String Base_Url_NewApi = "https://deployment.vendor.example/api/";


        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(Base_Url_NewApi);


        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(55, TimeUnit.SECONDS)
                .connectTimeout(55, TimeUnit.SECONDS)
                .writeTimeout(55, TimeUnit.SECONDS);
        AddInterceptorAPI(httpClient);

        OkHttpClient client = httpClient.build();
        builder.client(client);
        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }
}
