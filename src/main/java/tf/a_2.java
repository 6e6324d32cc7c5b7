package tf;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * dagger.internal.DoubleCheck under its minified name.
 */
public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider(delegate): the scoped provider, under the minified Provider type. */
    public static <T> b_2<T> a(Provider<T> delegate) {
        Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
