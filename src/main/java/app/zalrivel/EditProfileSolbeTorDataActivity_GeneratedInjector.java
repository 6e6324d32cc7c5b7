package app.zalrivel;

/**
 * EditProfileSolbeTorDataActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * EditFavoritesBaseActivity.inject() reads the component through it.
 */
public interface EditProfileSolbeTorDataActivity_GeneratedInjector {
}
