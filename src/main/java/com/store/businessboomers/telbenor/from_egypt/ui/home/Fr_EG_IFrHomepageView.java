/*
 * Callback through which slider data in HomeSliderV5 reaches the home view.
 */
package com.store.businessboomers.telbenor.from_egypt.ui.home;

import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;

public interface Fr_EG_IFrHomepageView {

    void GetSliderImages(HomeSliderV5 fixedAdsList);
}
