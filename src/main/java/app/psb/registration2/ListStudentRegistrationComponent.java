package app.psb.registration2;

/**
 * ListStudentRegistrationActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * ListStudentRegistrationBaseActivity.inject() reads the component through it.
 */
public interface ListStudentRegistrationComponent {
}
