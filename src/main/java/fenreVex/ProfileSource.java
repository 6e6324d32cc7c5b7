package fenreVex;

/**
 * FenreVexActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * FenreVexBaseActivity.inject() reads the component through it.
 */
public interface ProfileSource {
}
