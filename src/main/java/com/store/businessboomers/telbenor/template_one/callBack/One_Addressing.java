package com.store.businessboomers.telbenor.template_one.callBack;

import com.store.businessboomers.telbenor.comman.callBack.Addressing;

/**
 * This template's name for comman.callBack.Addressing.
 */
public interface One_Addressing extends Addressing {
}
