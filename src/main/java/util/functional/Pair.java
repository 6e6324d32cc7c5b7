/*
 * Immutable holder of two values, nulls allowed; equality, hash and text form all use both
 * components.
 */
package util.functional;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        if (!Checks.areEqual(this.first, pair.first)) {
            return false;
        }
        return Checks.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times hash(first) plus hash(second), with null counting as 0; first null
        // and second hashing to 5 gives 0*31+5 = 5.
        int result;
        A firstValue = this.first;
        int i = 0;
        if (firstValue == null) {
            result = 0;
        } else {
            result = firstValue.hashCode();
        }
        int result2 = result * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return result2 + i;
    }

    @Override
    public final String toString() {
        // Prints as (a, b), with a null component shown as null.
        return "(" + this.first + ", " + this.second + ")";
    }
}
