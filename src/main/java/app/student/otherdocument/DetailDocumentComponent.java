package app.student.otherdocument;

/**
 * DetailOtherDocumentStudentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * DetailOtherDocumentBaseActivity.inject() reads the component through it.
 */
public interface DetailDocumentComponent {
}
