/*
 * Interactor contract: getUserAddress takes an auth key and user token; Delete takes three
 * strings.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

public interface IFrDeliveryInteractor {

     void getUserAddress(String formAuthKey, String userToken);
    void Delete(String type, String cart_id,String delete);

}
