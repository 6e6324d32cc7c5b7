package app.jalridor.ui;

/**
 * DetailJalriDorActivity's injector interface: the activity component (app.di.AppComponent) implements it, and
 * FamilyInfoActivityBase.inject() reads the component through it.
 */
public interface FamilyInfoInjector {
}
