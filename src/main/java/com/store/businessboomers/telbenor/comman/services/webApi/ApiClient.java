/*
 * Each factory call builds a fresh OkHttp client and Retrofit instance and fixes the base URL at
 * build time, while the header interceptor reads the token and language on every request. An
 * ApiInterface kept across a base-URL switch therefore still calls the old host, but it picks up a
 * new token straight away.
 */
package com.store.businessboomers.telbenor.comman.services.webApi;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Store API clients built on the current base URL: with the store token (Authorization) and the
 * channel headers, with the token only, with neither, or with the channel only.
 */
public class ApiClient {

    public static ApiInterface create() { return build(true, true); }

    public static ApiInterface createWithoutChannel() { return build(true, false); }

    public static ApiInterface createWithoutHeader() { return build(false, false); }

    public static ApiInterface createwithoutauth() { return build(false, true); }

    private static ApiInterface build(boolean auth, boolean channel) {
        String baseUrl = Utils.IsDynamicURL() ? MyApplication.Base_Url_Dynamic : MyApplication.Base_Url;
        OkHttpClient.Builder http = new OkHttpClient.Builder()
                .readTimeout(55, TimeUnit.SECONDS).connectTimeout(55, TimeUnit.SECONDS).writeTimeout(55, TimeUnit.SECONDS);
        http.addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            PreferenceHelper helper = MyApplication.context != null ? new PreferenceHelper(MyApplication.context) : null;
            // Headers already on the request take precedence: a method that passes its own
            // Authorization keeps it, and a null @Header argument is skipped by Retrofit, so the
            // stored token fills in.
            if (auth && chain.request().header("Authorization") == null) {
                // Stored token first, then GlobalClass.accessToken. With no MyApplication.context
                // there is no helper, so only the GlobalClass token is used and no language header
                // is added. An empty result adds no Authorization at all.
                String token = helper != null && helper.getAccess_token() != null ? helper.getAccess_token() : GlobalClass.accessToken;
                if (token != null && !token.isEmpty()) request.header("Authorization", "Bearer " + token);
            }
            if (channel && chain.request().header("X-Channel") == null) request.header("X-Channel", StoreService.channel_code);
            // Language is sent only on channel clients, so createWithoutChannel callers such as
            // CustomMenuViewModel must supply Accept-Language themselves.
            if (channel && chain.request().header("Accept-Language") == null && helper != null && helper.getlanguage() != null)
                request.header("Accept-Language", helper.getlanguage());
            return chain.proceed(request.build());
        });
        // Added after the header interceptor, so OkHttp runs it second and it sees the headers set
        // above.
        DataServiceGenerator.AddInterceptorAPI(http);
        return new Retrofit.Builder().baseUrl(baseUrl).client(http.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiInterface.class);
    }
}
