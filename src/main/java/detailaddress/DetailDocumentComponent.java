package detailaddress;

/**
 * DetailAddressStudentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * InjectableActivity.inject() reads the component through it.
 */
public interface DetailDocumentComponent {
}
