package component;

/**
 * The application's injector interface: the singleton component (app.di.AppComponent2)
 * implements it. App has no injected fields, so it declares no members.
 */
public interface AppComponent {
}
