package app.ralromex;

/** The component BaseRalroMexActivity.inject casts its generated component to (implemented by app.di.AppComponent). */
public interface RalroMexComponent {
}
