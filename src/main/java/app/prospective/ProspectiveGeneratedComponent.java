package app.prospective;

/**
 * ListProspectiveStudentActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * HiltProspectiveBaseActivity.inject() reads the component through it.
 */
public interface ProspectiveGeneratedComponent {
}
