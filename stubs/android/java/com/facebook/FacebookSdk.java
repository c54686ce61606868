// Stand-in for the Facebook Android SDK (com.facebook:facebook-core): no Facebook service can be reached here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context context;

    private FacebookSdk() {}

    public static synchronized void sdkInitialize(Context ctx) { context = ctx.getApplicationContext(); }
}
