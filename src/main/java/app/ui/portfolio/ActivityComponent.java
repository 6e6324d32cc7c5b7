package app.ui.portfolio;

/**
 * ListPortfolioActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * ListPortfolioActivityBase.inject() reads the component through it.
 */
public interface ActivityComponent {
}
