/*
 * Callback contract through which a custom home list receives its filter response.
 */
package com.store.businessboomers.telbenor.template_two.ui.home;

import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;

public interface Two_IFrHomePageCustomView {

    void GetCustomList(FilterModelResponse filterModelResponse);

}
