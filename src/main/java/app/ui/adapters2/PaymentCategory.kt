package app.ui.adapters2

/**
 * The payment-status category picked in the category row of the SSP list and of the registration
 * payment history. The history filters by ordinal (0 shows every payment, 3 has its own status
 * value) and otherwise by the constant's name; DEFAULT, the state before any pick, is ALL, and
 * the history's WAITING_PAYMENT is the SSP list's WAITING.
 */
enum class PaymentCategory {
    ALL, PAID, EXPIRED, WAITING, CANCELED, PENDING, UNPAID, CONFIRMATION;

    companion object {
        @JvmField val DEFAULT = ALL
        @JvmField val WAITING_PAYMENT = WAITING
    }
}
