package app.documentdetail;

/**
 * DetailDocumentStudentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * HiltComponentActivity.inject() reads the component through it.
 */
public interface DetailDocumentInjector {
}
