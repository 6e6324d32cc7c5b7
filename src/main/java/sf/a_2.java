package sf;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's GeneratedComponent under its minified name, as the generated components implement it.
 */
public interface a_2 extends GeneratedComponent {
}
