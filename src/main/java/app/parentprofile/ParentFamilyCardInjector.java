package app.parentprofile;

/**
 * EditProfileParentFamilyCardActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * ParentFamilyCardBaseActivity.inject() reads the component through it.
 */
public interface ParentFamilyCardInjector {
}
