/*
 * Callback contract for delivering loaded home slider images to a view.
 */
package com.store.businessboomers.telbenor.template_two.ui.home;

import com.store.businessboomers.telbenor.comman.services.models.HomeSlider;

public interface Two_IFrHomepageView {

    void GetSliderImages(HomeSlider slider);

}
