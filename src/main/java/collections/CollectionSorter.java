package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The project's name for Kotlin's collection functions (kotlin.collections.CollectionsKt) as the
 * code calls them.
 */
public final class CollectionSorter {

    private CollectionSorter() {
    }

    /**
     * List.first()
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * element in iterable (Iterable.contains)
     */
    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * Iterable.sortedWith(comparator)
     */
    public static <T> List<T> sort(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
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
