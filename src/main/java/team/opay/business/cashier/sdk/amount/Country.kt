package team.opay.business.cashier.sdk.amount

/**
 * Countries the cashier serves, with their ISO code and currency.
 */
enum class Country(val code: String, val currency: String) {
    NIGERIA("NG", "NGN"),
    EGYPT("EG", "EGP")
}
