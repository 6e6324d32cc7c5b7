package repository;

/**
 * A view model's name for y9.UserRepository, which extends it (bound to GoogleAuthManager).
 */
public interface ProfileRepository {
}
