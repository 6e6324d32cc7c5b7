package app.student.personaldata;

/**
 * DetailPersonalStudentDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * PersonalDataBaseActivity.inject() reads the component through it.
 */
public interface DetailPersonalStudentDataComponent {
}
