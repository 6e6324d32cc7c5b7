package fenbera;

/**
 * EditProfileStudentOtherPersonalDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * EditProfileHiltActivity.inject() reads the component through it.
 */
public interface EditProfileComponent {
}
