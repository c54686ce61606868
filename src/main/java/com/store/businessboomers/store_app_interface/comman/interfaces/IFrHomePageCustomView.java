package com.store.businessboomers.store_app_interface.comman.interfaces;

import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;

/**
 * View callback that receives the filter response for the custom home list.
 */
public interface IFrHomePageCustomView {
    void GetCustomList(FilterModelResponse filterModelResponse);

}
