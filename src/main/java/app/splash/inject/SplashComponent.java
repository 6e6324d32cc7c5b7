package app.splash.inject;

/**
 * SplashActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * HiltBaseActivity.inject() reads the component through it.
 */
public interface SplashComponent {
}
