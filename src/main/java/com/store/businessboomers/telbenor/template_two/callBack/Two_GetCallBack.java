package com.store.businessboomers.telbenor.template_two.callBack;

import com.store.businessboomers.telbenor.comman.callBack.GetCallBack;

/**
 * This template's name for comman.callBack.GetCallBack.
 */
public interface Two_GetCallBack extends GetCallBack {
}
