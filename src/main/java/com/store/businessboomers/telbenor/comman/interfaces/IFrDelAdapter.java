/*
 * Adapter row callbacks: a position-and-quantity update, and a three-string Delete request.
 */
package com.store.businessboomers.telbenor.comman.interfaces;

public interface IFrDelAdapter {

    void callback(int position, int qty, String s);

    void Delete(String type, String cart_id, String delete);
}
