package com.store.businessboomers.telbenor.from_egypt.callBack;

import com.store.businessboomers.telbenor.comman.callBack.IgetMethodResponse;

/**
 * This template's name for comman.callBack.IgetMethodResponse.
 */
public interface Fr_EG_IgetMethodResponse extends IgetMethodResponse {
}
