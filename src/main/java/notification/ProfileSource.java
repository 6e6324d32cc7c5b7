package notification;

/**
 * DetailNotificationActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * DetailNotificationActivityBase.inject() reads the component through it.
 */
public interface ProfileSource {
}
