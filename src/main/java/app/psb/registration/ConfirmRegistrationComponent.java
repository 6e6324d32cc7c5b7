package app.psb.registration;

/**
 * ConfirmRegistrationActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * ConfirmRegistrationBaseActivity.inject() reads the component through it.
 */
public interface ConfirmRegistrationComponent {
}
