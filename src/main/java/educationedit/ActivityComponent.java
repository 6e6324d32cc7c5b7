package educationedit;

/**
 * EditProfileStudentAcceptanceEducationActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * EditEducationBaseActivity.inject() reads the component through it.
 */
public interface ActivityComponent {
}
