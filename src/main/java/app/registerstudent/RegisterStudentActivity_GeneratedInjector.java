package app.registerstudent;

/**
 * InjectableRegisterStudentActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * InjectableRegisterStudentActivity.inject() reads the component through it.
 */
public interface RegisterStudentActivity_GeneratedInjector {
}
