/*
 * Three operations an implementer supplies, all taking string identifiers: one for a slider, one
 * for a taxon filter plus a SendAdvancedFilterModel, and one for price and sort bounds.
 */
package com.store.businessboomers.telbenor.comman.callBack;

import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;

public interface IHomeSetMethods {
    void  SetSlider(String SliderID);
    void  GetTaxons(String TaxonFilterID,String TaxonFilterName,SendAdvancedFilterModel object);
    void  GetFilter(String PriceFilterPriceFromID,String PriceFilterPriceToID,String SortFilterPriceFromID,String SortFilterPriceToID);
}
