/*
 * Callback that receives LoginGeneric's login-in-progress flag after each login call.
 */
package com.store.businessboomers.telbenor.comman.components.genericPackage.LoginGeneric;

public interface LoginInterface {
    void isLogin(boolean isLogin);
}
