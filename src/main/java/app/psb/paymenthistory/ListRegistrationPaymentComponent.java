package app.psb.paymenthistory;

/**
 * ListRegistrationPaymentActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * PaymentHistoryHiltActivity.inject() reads the component through it.
 */
public interface ListRegistrationPaymentComponent {
}
