package app.psb.payment;

/**
 * InputCardInfoActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BaseInputCardInfoActivity.inject() reads the component through it.
 */
public interface GeneratedActivityComponent {
}
