package app.garveto.list;

/**
 * ListGarveToActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BaseActivity.inject() reads the component through it.
 */
public interface ListGarveToActivity_GeneratedInjector {
}
