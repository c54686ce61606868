/*
 * One callback carries every outcome: responseType is one of the four constants below, and
 * responseData holds the request together with its answer fields.
 */
package com.store.businessboomers.telbenor.comman.helpers.fort;

/**
 * The answer of a PayFort payment request.
 */
public interface IPaymentRequestCallBack {

    int RESPONSE_GET_TOKEN = 111;
    int RESPONSE_PURCHASE_CANCEL = 222;
    int RESPONSE_PURCHASE_FAILURE = 333;
    int RESPONSE_PURCHASE_SUCCESS = 444;

    void onPaymentRequestResponse(int responseType, PayFortData responseData);
}
