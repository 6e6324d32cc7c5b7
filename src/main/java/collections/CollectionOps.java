package collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The project's name for Kotlin's collection functions (kotlin.collections.CollectionsKt) as the
 * code calls them.
 */
public final class CollectionOps {

    private CollectionOps() {
    }

    /**
     * receiver + elements (Collection.plus), a new list.
     */
    public static <T> ArrayList<T> concat(Iterable<? extends T> elements, Collection<? extends T> receiver) {
        return new ArrayList<>(CollectionsKt.plus(receiver, elements));
    }

    /**
     * Iterable.joinToString(separator, prefix, postfix, transform = transform) as compiled with
     * default arguments: bits 1, 2 and 5 of mask leave prefix, postfix and transform out.
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
