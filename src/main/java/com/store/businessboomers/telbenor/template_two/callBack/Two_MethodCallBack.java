package com.store.businessboomers.telbenor.template_two.callBack;

import com.store.businessboomers.telbenor.comman.callBack.MethodCallBack;

/**
 * This template's name for comman.callBack.MethodCallBack.
 */
public interface Two_MethodCallBack extends MethodCallBack {
}
