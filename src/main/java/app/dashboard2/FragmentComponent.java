package app.dashboard2;

/**
 * Hilt_DashboardFragment's injector interface: the fragment component (app.di.ViewModelComponent) implements it, and
 * BaseInjectedFragment.inject() reads the component through it.
 */
public interface FragmentComponent {
}
