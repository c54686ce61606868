/*
 * Callback a view implements to receive the home slider data once loaded.
 */
package com.store.businessboomers.telbenor.template_three.ui.home;

import com.store.businessboomers.telbenor.comman.services.models.HomeSlider;

public interface Three_IFrHomepageView {

    public void GetSliderImages(HomeSlider getSliderImages);
}
