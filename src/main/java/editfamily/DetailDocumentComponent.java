package editfamily;

/**
 * EditProfileStudentJalriDorActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * BaseEditFamilyInfoActivity.inject() reads the component through it.
 */
public interface DetailDocumentComponent {
}
