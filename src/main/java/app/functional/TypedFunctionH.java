/*
 * Marker interface adding no members to zf.b_2, giving it a named subtype.
 */
package app.functional;

public interface TypedFunctionH extends zf.b_2 {
}
