package com.store.businessboomers.telbenor.from_egypt.ui.home;

import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;

/**
 * Callback the homepage interactor holds for delivering a custom product list.
 */
public interface Fr_EG_IFrHomePageCustomView {

    void GetCustomList(FilterModelResponse filterModelResponse);
}
