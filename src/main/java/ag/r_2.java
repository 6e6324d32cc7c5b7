package ag;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The minified name of Kotlin's empty map (kotlin.collections.EmptyMap): a is the shared empty map
 * (emptyMap()).
 */
public final class r_2 {
    public static final Map a = MapsKt.emptyMap();

    private r_2() {
    }
}
