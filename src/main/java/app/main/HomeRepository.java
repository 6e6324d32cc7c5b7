package app.main;

/**
 * MainActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * MainActivityHiltBase.inject() reads the component through it.
 */
public interface HomeRepository {
}
