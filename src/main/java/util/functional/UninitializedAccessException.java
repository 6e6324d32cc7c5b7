/*
 * A RuntimeException subtype with no members of its own.
 */
package util.functional;

public final class UninitializedAccessException extends RuntimeException {
}
