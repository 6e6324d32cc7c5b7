package app.editdocument;

/**
 * EditProfileParentDocumentActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BaseInjectedEditDocumentActivity.inject() reads the component through it.
 */
public interface EditProfileParentDocumentComponent {
}
