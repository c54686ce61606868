package com.store.businessboomers.telbenor.template_one.callBack;

import com.store.businessboomers.telbenor.comman.callBack.GetCallBack;

/**
 * This template's name for comman.callBack.GetCallBack.
 */
public interface One_GetCallBack extends GetCallBack {
}
