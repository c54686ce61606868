package com.store.businessboomers.store_app_interface.template_two.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.HomeSlider;

public interface Two_IFrHomepageView {

    /**
     * Callback that hands loaded HomeSlider data to the home view.
     */
    void GetSliderImages(HomeSlider slider);

}
