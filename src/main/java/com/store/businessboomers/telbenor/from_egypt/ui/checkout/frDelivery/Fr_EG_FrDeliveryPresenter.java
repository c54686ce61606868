package com.store.businessboomers.telbenor.from_egypt.ui.checkout.frDelivery;

import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.frDelivery.FrDeliveryInteractor;

import com.store.businessboomers.telbenor.comman.interfaces.IFrDeliveryPresenter;

/**
 * Loads the signed-in customer's saved addresses for the delivery screen, which gets them through
 * GetAddressMethod and onComplete, or showMessage("null") on failure.
 */
public class Fr_EG_FrDeliveryPresenter {

    private final FrDeliveryInteractor interactor;

    public Fr_EG_FrDeliveryPresenter(IFrDeliveryPresenter view) {
        interactor = new FrDeliveryInteractor(view);
    }

    public void getUserAddress(String accessToken, String userId) {
        interactor.getUserAddress(accessToken, userId);
    }
}
