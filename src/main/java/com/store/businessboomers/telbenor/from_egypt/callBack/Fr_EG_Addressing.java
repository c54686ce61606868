package com.store.businessboomers.telbenor.from_egypt.callBack;

import com.store.businessboomers.telbenor.comman.callBack.Addressing;

/**
 * This template's name for comman.callBack.Addressing.
 */
public interface Fr_EG_Addressing extends Addressing {
}
