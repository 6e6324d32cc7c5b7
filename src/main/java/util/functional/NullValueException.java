/*
 * A NullPointerException subtype with no members of its own.
 */
package util.functional;

public final class NullValueException extends NullPointerException {
}
