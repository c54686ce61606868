package team.opay.business.cashier.sdk.api

/** Outcome of a cashier request, as handed to the PaymentTask callback. */
enum class Status { SUCCESS, ERROR }
