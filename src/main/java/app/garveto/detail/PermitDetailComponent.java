package app.garveto.detail;

/**
 * DetailGarveToActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BasePermitDetailActivity.inject() reads the component through it.
 */
public interface PermitDetailComponent {
}
