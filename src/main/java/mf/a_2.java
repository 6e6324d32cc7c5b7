package mf;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Hilt's ActivityRetainedComponent under its minified name, as the generated components implement it.
 */
public interface a_2 extends ActivityRetainedComponent {
}
