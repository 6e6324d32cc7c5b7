package app.psb.dashboard;

/**
 * DashboardPsbActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * DashboardPsbBaseActivity.inject() reads the component through it.
 */
public interface DashboardPsbComponent {
}
