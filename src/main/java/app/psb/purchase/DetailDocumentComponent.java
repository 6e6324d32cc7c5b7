package app.psb.purchase;

/**
 * OnlineFormPurchaseActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * OnlineFormPurchaseBaseActivity.inject() reads the component through it.
 */
public interface DetailDocumentComponent {
}
