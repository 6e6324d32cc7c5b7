package app.base;

/**
 * CompleteProspectiveStudentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BaseInjectActivity.inject() reads the component through it.
 */
public interface ViewKind {
}
