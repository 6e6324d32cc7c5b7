package profile.student;

/**
 * ProfileAddStudentActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * AddStudentActivityBase.inject() reads the component through it.
 */
public interface AddStudentComponent {
}
