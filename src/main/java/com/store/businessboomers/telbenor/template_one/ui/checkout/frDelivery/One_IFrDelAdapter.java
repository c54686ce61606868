package com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery;

import com.store.businessboomers.telbenor.comman.interfaces.IFrDelAdapter;

/**
 * This template's name for comman.interfaces.IFrDelAdapter.
 */
public interface One_IFrDelAdapter extends IFrDelAdapter {
}
