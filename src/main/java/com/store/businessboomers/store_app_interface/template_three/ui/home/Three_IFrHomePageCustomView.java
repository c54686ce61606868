package com.store.businessboomers.store_app_interface.template_three.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;

/**
 * Implemented by the home screen view to receive the FilterModelResponse for its custom list.
 */
public interface Three_IFrHomePageCustomView {
    void GetCustomList(FilterModelResponse response);
}
