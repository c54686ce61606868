package com.store.businessboomers.telbenor.template_two.callBack;

import com.store.businessboomers.telbenor.comman.callBack.MethodSuccessSM;

/**
 * This template's name for comman.callBack.MethodSuccessSM.
 */
public interface Two_MethodSuccessSM extends MethodSuccessSM {
}
