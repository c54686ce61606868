package com.store.businessboomers.telbenor.default_layout.views.ui.filter;

/**
 * Product details for stores of type b84 (Constant.type), opened by MainCategoryActivity with the
 * same arguments ("product_code", "tittle") as FrProductDetailsView, whose screen, data loading
 * and actions it uses unchanged.
 */
public class FrProductDetailsB84 extends FrProductDetailsView {
}
