package app.student.document;

/**
 * EditProfileStudentDocumentActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * StudentDocumentBaseActivity.inject() reads the component through it.
 */
public interface StudentDocumentInjector {
}
