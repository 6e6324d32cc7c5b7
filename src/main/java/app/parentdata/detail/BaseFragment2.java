package app.parentdata.detail;

/**
 * DetailParentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * DetailParentDataHiltBase.inject() reads the component through it.
 */
public interface BaseFragment2 {
}
