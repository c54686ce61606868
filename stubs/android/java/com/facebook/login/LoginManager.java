// Stand-in for com.facebook.login.LoginManager (Facebook Android SDK): a log-in always ends as cancelled,
// since no Facebook app or server is here.
package com.facebook.login;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private CallbackManager.Impl callbackManager;

    public static LoginManager getInstance() { return INSTANCE; }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (callbackManager instanceof CallbackManager.Impl) {
            this.callbackManager = (CallbackManager.Impl) callbackManager;
            this.callbackManager.register(callback);
        }
    }

    /** What the login button starts: the user is answered "cancelled". */
    public void logIn() { if (callbackManager != null) callbackManager.cancelAll(); }

    public void logOut() {}
}
