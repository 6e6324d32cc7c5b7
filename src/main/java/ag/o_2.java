package ag;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * The minified name of Kotlin's collection functions (kotlin.collections.CollectionsKt) as the
 * code calls them.
 */
public final class o_2 {

    private o_2() {
    }

    /**
     * List.first()
     */
    public static <T> T Q0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * Iterable.toSet()
     */
    public static <T> Set<T> g1(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
