/*
 * Fixed version descriptor: every instance holds 131072 and prints the same version text.
 * Comparison, equality and hash all use that value.
 */
package util.functional;

public final class VersionCode implements Comparable {
    public static final VersionCode DEFAULT = new VersionCode();
    public final int value = 131072;

    @Override
    public final int compareTo(Object obj) {
        VersionCode other = (VersionCode) obj;
        Checks.checkNotNullParameter(other, "other");
        // Every instance has the same value, so compareTo returns 0 and equals returns true for
        // any two VersionCode objects.
        return this.value - other.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        VersionCode versionCode = null;
        if (obj instanceof VersionCode) {
            versionCode = (VersionCode) obj;
        }
        if (versionCode == null) {
            return false;
        }
        return this.value == versionCode.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "2.0.0";
    }
}
