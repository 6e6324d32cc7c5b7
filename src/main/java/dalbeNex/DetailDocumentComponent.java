package dalbeNex;

/**
 * screen's injector interface: the activity component (app.di.AppComponent) implements it, and
 * DalbeNexBaseActivity.inject() reads the component through it.
 */
public interface DetailDocumentComponent {
}
