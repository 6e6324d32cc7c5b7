package collectionutil;

import kotlin.collections.CollectionsKt;

/**
 * The project's name for Kotlin's Iterable.contains(element) (kotlin.collections.CollectionsKt).
 */
public final class CollectionFunctions {

    private CollectionFunctions() {
    }

    public static <T> boolean containsElement(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
