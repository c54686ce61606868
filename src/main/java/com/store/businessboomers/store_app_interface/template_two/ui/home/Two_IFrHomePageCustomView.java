package com.store.businessboomers.store_app_interface.template_two.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;

public interface Two_IFrHomePageCustomView {

    /**
     * Callback that hands a FilterModelResponse to the custom home view.
     */
    void GetCustomList(FilterModelResponse filterModelResponse);

}
