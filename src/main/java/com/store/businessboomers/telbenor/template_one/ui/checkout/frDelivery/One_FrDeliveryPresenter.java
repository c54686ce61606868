package com.store.businessboomers.telbenor.template_one.ui.checkout.frDelivery;

import com.store.businessboomers.telbenor.comman.interfaces.IFrDeliveryPresenter;

/**
 * Loads the signed-in customer's saved addresses for the delivery screen, which gets them through
 * GetAddressMethod and onComplete, or showMessage("null") on failure.
 */
public class One_FrDeliveryPresenter {

    private final One_FrDeliveryInteractor interactor;

    public One_FrDeliveryPresenter(IFrDeliveryPresenter view) {
        interactor = new One_FrDeliveryInteractor(view);
    }

    public void getUserAddress(String accessToken, String userId) {
        interactor.getUserAddress(accessToken, userId);
    }
}
