package app.ui.studentdetail;

/**
 * DetailProfileStudentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * DetailProfileStudentDataBaseActivity.inject() reads the component through it.
 */
public interface DetailProfileStudentDataActivityComponent {
}
