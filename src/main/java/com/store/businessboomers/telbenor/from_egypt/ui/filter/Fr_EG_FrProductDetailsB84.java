package com.store.businessboomers.telbenor.from_egypt.ui.filter;

/**
 * Product details for stores of type b84 (Constant.type), opened by Fr_EG_MainCategoryActivity with the
 * same arguments ("product_code", "tittle") as Fr_EG_FrProductDetailsView, whose screen, data loading
 * and actions it uses unchanged.
 */
public class Fr_EG_FrProductDetailsB84 extends Fr_EG_FrProductDetailsView {
}
