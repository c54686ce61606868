package com.store.businessboomers.telbenor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "telbenor.samplestore";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "samplestore";
  public static final int VERSION_CODE = 2146;
  public static final String VERSION_NAME = "3.6.8.4.1";
  public static final String PROTORCOL_CONNECTION = "https://";
  public static final String default_hostname = "samplestore.shop.example";
  public static final String default_name = "samplestore";
  public static final String default_password = "PLACEHOLDER_PASSWORD";
  public static final String default_username = "api@samplestore.shop.example";
  public static final String LOGIN_BUILD = "https://register.platform.example/api/";
}
