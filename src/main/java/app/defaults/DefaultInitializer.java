package app.defaults;

/** The shared do-nothing callbacks of defaults.DefaultInitializer under this name. */
public class DefaultInitializer extends defaults.DefaultInitializer {
}
