package app.edit.scholarship;

/**
 * EditProfileStudentScholarshipDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BaseEditScholarshipActivity.inject() reads the component through it.
 */
public interface RegisterStudentComponent {
}
