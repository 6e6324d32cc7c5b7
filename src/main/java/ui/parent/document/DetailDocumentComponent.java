package ui.parent.document;

/**
 * DetailDocumentParentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * DetailDocumentParentBaseActivity.inject() reads the component through it.
 */
public interface DetailDocumentComponent {
}
