/*
 * Holds app-wide constants that classes implementing or importing this interface read directly: a
 * log tag, intent bundle keys and feature switches.
 */
package com.store.businessboomers.telbenor.comman.helpers;

public interface ApplicationConstant {

    String TAG = "HLog";

    String BUNDLE_KEY_IS_INTENT_TO_RESET_PASSWORD = "reset-password";
    String BUNDLE_KEY_IS_PROCEED_TO_CHECKOUT = "isProceedToCheckout";
    String BUNDLE_KEY_FROM_NOTIFICATION = "fromNotification";
    String BUNDLE_KEY_NOTIFICATION_TYPE = "notificationType";
    String BUNDLE_KEY_NOTIFICATION_ID = "notificationId";
    String BUNDLE_KEY_IS_SIZE_CHART = "Sizechart";
    String BUNDLE_KEY_IS_PRODUCT = "product";


    String APP_PLAYSTORE_URL = "market://details?id=telbenor.tamaralebanesebistro";
    String SMALL_SIZE = "";
    String MEDIUM_SIZE = "";
    String LARGE_SIZE = "";

    /**
     * These flags are compile-time constants, so the compiler inlines them into the classes that
     * read them, and those classes must be recompiled after a change.
     */
    boolean CAN_DISPLAY_WISHLIST = false;
    boolean CAN_DISPLAY_COMPARE = false;
    boolean CAN_DISPLAY_DATE_PICKER = false;
    boolean CAN_DISPLAY_FILTER = false;
}
