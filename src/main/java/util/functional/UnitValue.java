/*
 * Shared content-free value INSTANCE, whose toString returns fixed text.
 */
package util.functional;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }

    public UnitValue() {
    }
}
