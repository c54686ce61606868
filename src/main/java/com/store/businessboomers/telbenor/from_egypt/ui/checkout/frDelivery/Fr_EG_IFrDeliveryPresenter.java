package com.store.businessboomers.telbenor.from_egypt.ui.checkout.frDelivery;

import com.store.businessboomers.telbenor.comman.interfaces.IFrDeliveryPresenter;

/**
 * This template's name for comman.interfaces.IFrDeliveryPresenter.
 */
public interface Fr_EG_IFrDeliveryPresenter extends IFrDeliveryPresenter {
}
