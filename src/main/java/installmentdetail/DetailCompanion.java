package installmentdetail;

/**
 * Type of DetailInstallmentPaymentActivity's Companion, which the installment screen names before
 * opening the detail.
 */
public final class DetailCompanion {
}
