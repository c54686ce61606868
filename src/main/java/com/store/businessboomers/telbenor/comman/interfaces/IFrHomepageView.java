/*
 * View callback that receives a HomeSliderV5 result through GetSliderImages.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;

public interface IFrHomepageView {
    void GetSliderImages(HomeSliderV5 homeSlider);
}
