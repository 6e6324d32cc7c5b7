package portfolio.add;

/**
 * AddPortfolioActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BaseAddPortfolioActivity.inject() reads the component through it.
 */
public interface AddPortfolioActivity_GeneratedInjector {
}
