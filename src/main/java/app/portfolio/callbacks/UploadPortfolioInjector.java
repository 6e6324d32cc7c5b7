package app.portfolio.callbacks;

/**
 * UploadPortfolioDocumentActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BaseUploadPortfolioActivity.inject() reads the component through it.
 */
public interface UploadPortfolioInjector {
}
