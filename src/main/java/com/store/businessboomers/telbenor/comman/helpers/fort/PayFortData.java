package com.store.businessboomers.telbenor.comman.helpers.fort;

import java.io.Serializable;

/**
 * A PayFort request (amount, command, currency, customer, language, reference) and the fields of
 * its answer.
 */
public class PayFortData implements Serializable {

    public String amount, command, currency, customerEmail, language, merchantReference;

    public String authorizationCode, cardNumber, card_holder_name, customerIp, eci, expiryDate, fortId,
            paymentOption, responseCode, responseMessage, sdkToken, status;
}
