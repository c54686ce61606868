/*
 * Presenter contract pairing an address request by login key and user id with a
 * UserAddressGetResponse handler, plus message, row-update and completion callbacks.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressGetResponse;

public interface IFrDeliveryPresenter {
    void GetAddressMethod(UserAddressGetResponse getUserAddress);

    void showMessage(String message);

    void Update(int position);

    void onComplete();

    void getUserAddress(String user_login_key, String user_id);

}
