/*
 * Two-part result callback: dataResponse delivers a list of CategoryModelSub items, while
 * onResponseFailed carries a boolean flag and an untyped message.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

import com.store.businessboomers.telbenor.comman.services.models.CategoryModelSub;

import java.util.ArrayList;

public interface FourCategory {

    void dataResponse(ArrayList<CategoryModelSub> dataList);
    void onResponseFailed(boolean isSuccess, Object message);
}
