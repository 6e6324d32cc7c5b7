package app.scholarship.detail;

/**
 * DetailScholarshipStudentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * ScholarshipHiltActivity.inject() reads the component through it.
 */
public interface DetailDocumentComponent {
}
