package util.collections;

import kotlin.collections.CollectionsKt;

/**
 * The project's name for the Kotlin runtime's collectionSizeOrDefault (kotlin.collections), with
 * which compiled code sizes a new list.
 */
public final class IterableUtils {

    private IterableUtils() {
    }

    /**
     * The size of a collection, else 10.
     */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
