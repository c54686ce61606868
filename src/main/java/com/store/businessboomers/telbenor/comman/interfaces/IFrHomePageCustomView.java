/*
 * View callback that receives a FilterModelResponse through GetCustomList.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;

public interface IFrHomePageCustomView {
    void GetCustomList(FilterModelResponse filterModelResponse);

}
