package app.educationdetail;

/**
 * DetailEducationBeforeGraduateActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * EducationDetailBaseActivity.inject() reads the component through it.
 */
public interface DetailEducationBeforeGraduateActivity_GeneratedInjector {
}
