package data;

/**
 * A view model's name for y9.StudentDataRepository, which extends it (bound to ApiRepository).
 */
public interface Repository {
}
