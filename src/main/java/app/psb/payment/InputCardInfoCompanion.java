package app.psb.payment;

/**
 * Type of InputCardInfoActivity's companion object as the SSP full-payment screen holds it.
 */
public class InputCardInfoCompanion {
}
