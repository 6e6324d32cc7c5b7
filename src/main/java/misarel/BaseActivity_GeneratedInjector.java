package misarel;

/**
 * ListTalneTroActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * ListTalneTroBaseActivity.inject() reads the component through it.
 */
public interface BaseActivity_GeneratedInjector {
}
