package app.notification;

/**
 * ListNotificationActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * ListNotificationHiltBase.inject() reads the component through it.
 */
public interface ListNotificationComponent {
}
