package com.store.businessboomers.store_app_interface.from_egypt.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;

/**
 * Callback the homepage interactor holds for delivering slider data.
 */
public interface Fr_EG_IFrHomepageView {

    void GetSliderImages(HomeSliderV5 fixedAdsList);
}
