package com.store.businessboomers.store_app_interface.comman.interfaces;

import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;

/**
 * View callback that receives the slider response for the home page.
 */
public interface IFrHomepageView {
    void GetSliderImages(HomeSliderV5 homeSlider);
}
