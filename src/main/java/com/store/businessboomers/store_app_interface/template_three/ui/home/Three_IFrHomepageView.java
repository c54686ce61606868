package com.store.businessboomers.store_app_interface.template_three.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.HomeSlider;

/**
 * Implemented by the home screen view to receive the loaded HomeSlider data.
 */
public interface Three_IFrHomepageView {

    public void GetSliderImages(HomeSlider getSliderImages);
}
