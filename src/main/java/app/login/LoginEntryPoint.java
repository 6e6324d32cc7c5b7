package app.login;

/**
 * LoginActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * LoginBaseActivity.inject() reads the component through it.
 */
public interface LoginEntryPoint {
}
