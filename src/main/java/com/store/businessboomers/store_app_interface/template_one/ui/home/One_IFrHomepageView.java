package com.store.businessboomers.store_app_interface.template_one.ui.home;

import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;

public interface One_IFrHomepageView {
  void GetSliderImages(HomeSliderV5 SliderImages);
}
