/*
 * Callback that hands back a success flag together with an email string.
 */
package com.store.businessboomers.telbenor.comman.callBack;

public interface EmailVerifacation {
        void getEmailData(boolean isSuccess,String email);
    }
