package com.store.businessboomers.telbenor.template_one.callBack;

import com.store.businessboomers.telbenor.comman.callBack.Online;

/**
 * This template's name for comman.callBack.Online.
 */
public interface One_Online extends Online {
}
