package com.store.businessboomers.telbenor.from_egypt.callBack;

import com.store.businessboomers.telbenor.comman.callBack.Online;

/**
 * This template's name for comman.callBack.Online.
 */
public interface Fr_EG_Online extends Online {
}
