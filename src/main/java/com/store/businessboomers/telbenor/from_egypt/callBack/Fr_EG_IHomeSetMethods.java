package com.store.businessboomers.telbenor.from_egypt.callBack;

import com.store.businessboomers.telbenor.comman.callBack.IHomeSetMethods;

/**
 * This template's name for comman.callBack.IHomeSetMethods.
 */
public interface Fr_EG_IHomeSetMethods extends IHomeSetMethods {
}
