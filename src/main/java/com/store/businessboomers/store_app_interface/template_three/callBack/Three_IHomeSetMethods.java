package com.store.businessboomers.store_app_interface.template_three.callBack;

import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;

/**
 * Home screen requests; identifiers, price and rate are all passed as strings.
 */
public interface Three_IHomeSetMethods {

    void SetSlider(String ProductId);

    void GetTaxons(String vendorId, String TaxonId, SendAdvancedFilterModel advancedFilterModel);

    void GetFilter(String ProductId, String Type, String Price, String Rate);
}
