package parentaddress;

/**
 * EditProfileParentAddressDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BaseEditAddressActivity.inject() reads the component through it.
 */
public interface ViewKind {
}
