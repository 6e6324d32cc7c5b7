package app.velnevia;

/**
 * VelneViaFragment's injector interface: the fragment component (app.di.ViewModelComponent) implements it, and
 * InjectableBindingFragment.inject() reads the component through it.
 */
public interface RegisterStudentComponent {
}
