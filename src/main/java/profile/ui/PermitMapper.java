/*
 * Gathers static factories that each build and return a new Exception without throwing it; callers
 * decide whether to throw, wrap or pass it on. Because the object is constructed inside the
 * factory, its stack trace starts at the factory method, with the calling site one frame below.
 */
package profile.ui;

/**
 * The exceptions the request coroutines wrap in an ErrorResult when an id, a field or a response is
 * missing. The members taking a message wrap
 * it, the others carry their own name as message.
 */
public final class PermitMapper {

    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private PermitMapper() {
    }

    /**
     * Eleven factories take a message and pass it on unchanged, so a null message gives an
     * exception whose getMessage() is null.
     */
    public static Exception createError(String message) {
        return new Exception(message);
    }

    public static Exception createMessageError(String message) {
        return new Exception(message);
    }

    public static Exception emptyRequestError(String message) {
        return new Exception(message);
    }

    public static Exception errorOf(String message) {
        return new Exception(message);
    }

    public static Exception errorWithMessage(String message) {
        return new Exception(message);
    }

    public static Exception failureOf(String message) {
        return new Exception(message);
    }

    public static Exception fromMessage(String message) {
        return new Exception(message);
    }

    public static Exception mapError(String message) {
        return new Exception(message);
    }

    public static Exception messageError(String message) {
        return new Exception(message);
    }

    public static Exception toMessage(String message) {
        return new Exception(message);
    }

    public static Exception toThrowable(String message) {
        return new Exception(message);
    }

    public static Exception createDefaultError() {
        return new Exception("createDefaultError");
    }

    public static Exception createDefaultThrowable() {
        return new Exception("createDefaultThrowable");
    }

    public static Exception createEmptyError() {
        return new Exception("createEmptyError");
    }

    public static Exception createEmptyThrowable() {
        return new Exception("createEmptyThrowable");
    }

    /**
     * This is the no-argument overload of createError(String). Leaving out the argument yields the
     * fixed message "createError" instead of the caller's text; mapError and toThrowable pair up
     * the same way.
     */
    public static Exception createError() {
        return new Exception("createError");
    }

    public static Exception createException() {
        return new Exception("createException");
    }

    public static Exception createSaveError() {
        return new Exception("createSaveError");
    }

    public static Exception createThrowable() {
        return new Exception("createThrowable");
    }

    public static Exception createUnknownError() {
        return new Exception("createUnknownError");
    }

    /**
     * For example, defaultError() yields an exception whose getMessage() returns "defaultError".
     * All of these share the plain Exception type, so only the message tells them apart.
     */
    public static Exception defaultError() {
        return new Exception("defaultError");
    }

    public static Exception defaultPermit() {
        return new Exception("defaultPermit");
    }

    public static Exception defaultThrowable() {
        return new Exception("defaultThrowable");
    }

    public static Exception empty() {
        return new Exception("empty");
    }

    /**
     * The empty* group names what was empty only in the message; none of these methods inspects
     * any input.
     */
    public static Exception emptyActionError() {
        return new Exception("emptyActionError");
    }

    public static Exception emptyFieldsError() {
        return new Exception("emptyFieldsError");
    }

    public static Exception emptyInputError() {
        return new Exception("emptyInputError");
    }

    public static Exception emptyKeyError() {
        return new Exception("emptyKeyError");
    }

    public static Exception emptyParentError() {
        return new Exception("emptyParentError");
    }

    public static Exception emptyParentInputError() {
        return new Exception("emptyParentInputError");
    }

    public static Exception emptyQueryError() {
        return new Exception("emptyQueryError");
    }

    public static Exception emptyStudentInputError() {
        return new Exception("emptyStudentInputError");
    }

    public static Exception emptySubmitError() {
        return new Exception("emptySubmitError");
    }

    public static Exception errorMessage() {
        return new Exception("errorMessage");
    }

    public static Exception map() {
        return new Exception("map");
    }

    public static Exception mapError() {
        return new Exception("mapError");
    }

    public static Exception mapPermit() {
        return new Exception("mapPermit");
    }

    public static Exception missingDataException() {
        return new Exception("missingDataException");
    }

    public static Exception missingEducationIdMessage() {
        return new Exception("missingEducationIdMessage");
    }

    public static Exception missingFamilyIdError() {
        return new Exception("missingFamilyIdError");
    }

    /**
     * missingIdError, missingIdException and missingIdThrowable build the same type and differ
     * only in message, so code matching on them must compare strings.
     */
    public static Exception missingIdError() {
        return new Exception("missingIdError");
    }

    public static Exception missingIdException() {
        return new Exception("missingIdException");
    }

    public static Exception missingIdThrowable() {
        return new Exception("missingIdThrowable");
    }

    public static Exception missingListThrowable() {
        return new Exception("missingListThrowable");
    }

    public static Exception missingParentIdError() {
        return new Exception("missingParentIdError");
    }

    public static Exception missingProfileIdError() {
        return new Exception("missingProfileIdError");
    }

    public static Exception missingStudentIdMessage() {
        return new Exception("missingStudentIdMessage");
    }

    /**
     * This is a plain Exception, not an IOException, so a handler catching IOException will not
     * see it.
     */
    public static Exception networkError() {
        return new Exception("networkError");
    }

    public static Exception parentError() {
        return new Exception("parentError");
    }

    public static Exception toThrowable() {
        return new Exception("toThrowable");
    }

    public static Exception unknownError() {
        return new Exception("unknownError");
    }

    public static Exception unknownFailure() {
        return new Exception("unknownFailure");
    }

    /**
     * Like the rest, the result is a checked Exception: a Kotlin caller may throw it freely, while
     * a Java caller must declare or catch it where it is thrown.
     */
    public static Exception updateError() {
        return new Exception("updateError");
    }

}
