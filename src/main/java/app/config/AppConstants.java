package app.config;

/** The constant DialogClickListener reads before closing the app (a class-initialisation read; its value is not used). */
public final class AppConstants {
    public static final int VALUE = 0;

    private AppConstants() {
    }
}
