/*
 * Three requests: one takes a product id, one vendor and taxon ids plus a filter model, one
 * product id, type, price and rate strings.
 */
package com.store.businessboomers.telbenor.template_three.callBack;

import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;

public interface Three_IHomeSetMethods {

    void SetSlider(String ProductId);

    void GetTaxons(String vendorId, String TaxonId, SendAdvancedFilterModel advancedFilterModel);

    void GetFilter(String ProductId, String Type, String Price, String Rate);
}
