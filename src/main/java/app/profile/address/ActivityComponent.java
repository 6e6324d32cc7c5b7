package app.profile.address;

/**
 * EditProfileStudentAddressDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * EditAddressBaseActivity.inject() reads the component through it.
 */
public interface ActivityComponent {
}
