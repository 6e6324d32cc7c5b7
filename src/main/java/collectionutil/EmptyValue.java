package collectionutil;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The project's name for Kotlin's empty map (kotlin.collections.EmptyMap): INSTANCE is the shared
 * empty map (emptyMap()).
 */
public final class EmptyValue {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyValue() {
    }
}
