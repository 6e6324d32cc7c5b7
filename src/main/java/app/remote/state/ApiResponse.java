package app.remote.state;

/**
 * The state of one backend call as the repositories emit it: LoadingResult, SuccessResult (the
 * value), ErrorResult (a thrown error) or HttpErrorResult (an error answer of the backend).
 */
public interface ApiResponse {
}
