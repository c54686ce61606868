/*
 * Callback contract through which a homepage view receives its loaded slider data as a
 * HomeSliderV5.
 */
package com.store.businessboomers.telbenor.template_one.ui.home;

import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;

public interface One_IFrHomepageView {
  void GetSliderImages(HomeSliderV5 SliderImages);
}
