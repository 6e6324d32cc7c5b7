package lanvalia;

/**
 * EditProfileStudentLanvaLiaActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * EditLanvaLiaHiltBase.inject() reads the component through it.
 */
public interface EditLanvaLiaComponent {
}
