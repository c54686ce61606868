package com.store.businessboomers.telbenor.template_three.ui.checkout.frDelivery;

import com.store.businessboomers.telbenor.comman.interfaces.IFrDelAdapter;

/**
 * Template three's address row adapter: receives the delete result from Three_FrDeliveryInteractor.
 */
public interface Three_IFrDelAdapter extends IFrDelAdapter {
}
