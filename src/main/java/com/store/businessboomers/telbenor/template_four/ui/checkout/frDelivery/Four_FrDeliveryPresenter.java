package com.store.businessboomers.telbenor.template_four.ui.checkout.frDelivery;

import com.store.businessboomers.telbenor.comman.interfaces.IFrDeliveryPresenter;

/**
 * Loads the signed-in customer's saved addresses for the delivery screen, which gets them through
 * GetAddressMethod and onComplete, or showMessage("null") on failure.
 */
public class Four_FrDeliveryPresenter {

    private final Four_FrDeliveryInteractor interactor;

    public Four_FrDeliveryPresenter(IFrDeliveryPresenter view) {
        interactor = new Four_FrDeliveryInteractor(view);
    }

    public void getUserAddress(String accessToken, String userId) {
        interactor.getUserAddress(accessToken, userId);
    }
}
