package com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery;

import com.store.businessboomers.telbenor.comman.interfaces.IFrDeliveryPresenter;

/**
 * This template's name for comman.interfaces.IFrDeliveryPresenter.
 */
public interface One_IFrDeliveryPresenter extends IFrDeliveryPresenter {
}
