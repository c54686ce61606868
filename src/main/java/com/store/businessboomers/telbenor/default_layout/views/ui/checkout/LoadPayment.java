package com.store.businessboomers.telbenor.default_layout.views.ui.checkout;

import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_LoadPayment;

/**
 * Card payment page opened by FrConfirmation ("open_payment_on"). Template four's screen is
 * template-neutral (layout activity_load_payment, result broadcast "onlinePaymentConfirm"), so the
 * default template shares it.
 */
public class LoadPayment extends Four_LoadPayment {
}
