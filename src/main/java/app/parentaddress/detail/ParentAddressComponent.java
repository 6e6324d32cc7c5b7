package app.parentaddress.detail;

/**
 * DetailParentAddressDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BaseParentAddressActivity.inject() reads the component through it.
 */
public interface ParentAddressComponent {
}
