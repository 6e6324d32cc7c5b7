package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * The project's name for Kotlin's MutableCollection.addAll(elements) (kotlin.collections).
 */
public final class MutableCollectionOps {

    private MutableCollectionOps() {
    }

    /**
     * destination.addAll(elements)
     */
    public static <T> boolean addAllTo(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
