package profilestudent;

/**
 * ProfileStudentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * ProfileStudentDataHiltBase.inject() reads the component through it.
 */
public interface ProfileStudentDataComponent {
}
