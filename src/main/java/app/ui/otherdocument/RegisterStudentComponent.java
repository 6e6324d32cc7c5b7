package app.ui.otherdocument;

/**
 * EditProfileStudentOtherDocumentActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * OtherDocumentBaseActivity.inject() reads the component through it.
 */
public interface RegisterStudentComponent {
}
