package app.portfolio.ui;

/**
 * ListPortfolioDocumentActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * PortfolioDocumentBaseActivity.inject() reads the component through it.
 */
public interface RegisterStudentComponent {
}
