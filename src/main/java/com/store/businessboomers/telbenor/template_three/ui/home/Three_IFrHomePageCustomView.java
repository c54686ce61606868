/*
 * Callback a view implements to receive the FilterModelResponse for a custom home list.
 */
package com.store.businessboomers.telbenor.template_three.ui.home;

import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;

public interface Three_IFrHomePageCustomView {
    void GetCustomList(FilterModelResponse response);
}
