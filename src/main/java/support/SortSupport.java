package support;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The project's name for Kotlin's compareBy(vararg selectors) (kotlin.comparisons).
 */
public final class SortSupport {

    private SortSupport() {
    }

    /**
     * A comparator that orders by the first selector, then the next on a tie (compareBy).
     */
    public static Comparator comparing(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
