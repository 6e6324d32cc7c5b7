package ag;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The minified name of Kotlin's empty list (kotlin.collections.EmptyList): a is the shared empty
 * list (emptyList()).
 */
public final class q_2 {
    public static final List a = CollectionsKt.emptyList();

    private q_2() {
    }
}
