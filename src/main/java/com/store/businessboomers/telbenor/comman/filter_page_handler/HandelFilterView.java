/*
 * Callback contract a filter screen implements so HandlerFilterPage can pass it voice text,
 * product or filter replies, loading and error states, and ready-built SendAdvancedFilterModel
 * objects. Every method returns void, so all results flow back through these calls.
 */
package com.store.businessboomers.telbenor.comman.filter_page_handler;

import com.store.businessboomers.telbenor.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;

import java.util.List;

public interface HandelFilterView {


    void voiceTextstandBy(String voiceResult);

    void StartRecordAudio();

    /**
     * returnFilter echoes the request flag; when true, data arrives even if it holds no products.
     */
    void filterSuccessResponse(ProductAndFilterListModel data,boolean isOpenProgress,SendAdvancedFilterModel model,boolean returnFilter);
    void filterFailResponse(boolean isOpenProgress);
    void errorService(String errorMessage);
    void filterByTypeResult(String title,SendAdvancedFilterModel model);
    void confermFilterIntentAndProduct(String title,SendAdvancedFilterModel model);
    void confermFilterResult(String modelJson,SendAdvancedFilterModel model,List<String> selectedTaxons);

    void recentListResult(List<String> recentSearchList);
    void noFilterProduct();
    void whileLoad(boolean isOpenProgress);
}
