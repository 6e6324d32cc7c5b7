package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The project's name for Kotlin's empty list (kotlin.collections.EmptyList): INSTANCE is the
 * shared empty list (emptyList()).
 */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
