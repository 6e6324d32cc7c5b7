package app.detail.education;

/**
 * DetailEducationAfterGraduateActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * DetailEducationAfterGraduateBaseActivity.inject() reads the component through it.
 */
public interface DetailEducationAfterGraduateComponent {
}
