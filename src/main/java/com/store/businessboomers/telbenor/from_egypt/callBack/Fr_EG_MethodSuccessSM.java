package com.store.businessboomers.telbenor.from_egypt.callBack;

import com.store.businessboomers.telbenor.comman.callBack.MethodSuccessSM;

/**
 * This template's name for comman.callBack.MethodSuccessSM.
 */
public interface Fr_EG_MethodSuccessSM extends MethodSuccessSM {
}
