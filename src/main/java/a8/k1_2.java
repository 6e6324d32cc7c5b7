package a8;

import dagger.internal.Preconditions;

/**
 * The Dagger precondition R8 moved here under a minified name.
 */
public final class k1_2 {
    private k1_2() {
    }

    /** Preconditions.checkNotNullFromProvides: a @Provides method must not return null. */
    public static <T> T e(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
