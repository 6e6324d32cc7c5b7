package profile.parent.coroutines;

/**
 * ProfileParentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * ProfileParentDataActivityBase.inject() reads the component through it.
 */
public interface ProfileSource {
}
