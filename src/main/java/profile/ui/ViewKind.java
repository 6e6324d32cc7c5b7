package profile.ui;

/**
 * ProfileFragment's injector interface: the fragment component (app.di.ViewModelComponent) implements it, and
 * BaseBindingFragment.inject() reads the component through it.
 */
public interface ViewKind {
}
