package app.ui.actions;

/**
 * EditProfileStudentPreviousEducationActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * PreviousEducationBaseActivity.inject() reads the component through it.
 */
public interface EditProfileStudentPreviousEducationActivity_GeneratedInjector {
}
