package payment;

/** The payment way picked on the school development fee screen (none yet, full or installments). */
public enum PaymentType {
    NONE,
    FULL,
    INSTALLMENT
}
