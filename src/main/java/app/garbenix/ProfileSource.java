package app.garbenix;

/**
 * EditProfileStudentMainPersonalDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * HiltGarbeNixActivity.inject() reads the component through it.
 */
public interface ProfileSource {
}
