package collection;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The project's name for Kotlin's mapOf(vararg pairs) (kotlin.collections.MapsKt).
 */
public final class MapFactory {

    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> fromPairs(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
