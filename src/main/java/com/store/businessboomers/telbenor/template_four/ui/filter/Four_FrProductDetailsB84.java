package com.store.businessboomers.telbenor.template_four.ui.filter;

/**
 * Product details for stores of type b84 (Constant.type): arguments "product_code" and "tittle"
 * as for Four_FrProductDetailsView, whose screen, data loading and actions it uses unchanged.
 */
public class Four_FrProductDetailsB84 extends Four_FrProductDetailsView {
}
