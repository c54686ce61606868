/*
 * Holds shared URL and API path string constants as interface fields, which are implicitly public
 * static final; login is the base URL that logService uses.
 */
package com.store.businessboomers.telbenor.comman.services.webApi;

public interface StoreService {

    String connection="https://";
    String login = "https://register.vendor.example/api/";

    String StoreV = "v3/";

    String api_version = StoreV;
    String api_version_v4 = "v4/";
    String api_version_v5 = "v5/";
    String api_version_3_1 = "v3.1/";
    String channel_code = "APP_STORE";
}
