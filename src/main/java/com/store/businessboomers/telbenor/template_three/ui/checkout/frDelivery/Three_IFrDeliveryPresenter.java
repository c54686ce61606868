package com.store.businessboomers.telbenor.template_three.ui.checkout.frDelivery;

import com.store.businessboomers.telbenor.comman.interfaces.IFrDeliveryPresenter;

/**
 * Template three's delivery step: receives the loaded addresses and the chosen address.
 */
public interface Three_IFrDeliveryPresenter extends IFrDeliveryPresenter {
}
