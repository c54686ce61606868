package com.store.businessboomers.telbenor.from_egypt.callBack;

import com.store.businessboomers.telbenor.comman.callBack.MethodCallBack;

/**
 * This template's name for comman.callBack.MethodCallBack.
 */
public interface Fr_EG_MethodCallBack extends MethodCallBack {
}
