package tf;

import dagger.internal.Provider;

/**
 * dagger.internal.Provider under its minified name, the type the component's provider fields and
 * switching providers are declared with.
 */
public interface b_2<T> extends Provider<T> {
}
