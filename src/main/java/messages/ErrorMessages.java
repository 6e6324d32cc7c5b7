package messages;

/**
 * Exceptions the request coroutines wrap in ErrorResult when an id is missing (like
 * profile.ui.PermitMapper, the message is the member's name).
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static Exception emptyFormIdMessage() {
        return new Exception("emptyFormIdMessage");
    }

    public static Exception emptyIdMessage() {
        return new Exception("emptyIdMessage");
    }
}
