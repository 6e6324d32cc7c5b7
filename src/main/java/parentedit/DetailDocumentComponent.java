package parentedit;

/**
 * EditProfileParentMainDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * HiltActivityBase.inject() reads the component through it.
 */
public interface DetailDocumentComponent {
}
