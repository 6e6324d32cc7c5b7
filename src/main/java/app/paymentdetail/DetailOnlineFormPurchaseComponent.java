package app.paymentdetail;

/**
 * DetailOnlineFormPurchaseActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * DetailOnlineFormPurchaseBaseActivity.inject() reads the component through it.
 */
public interface DetailOnlineFormPurchaseComponent {
}
