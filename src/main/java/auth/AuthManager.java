package auth;

/**
 * The name GoogleAuthManager implements y9.UserRepository under.
 */
public interface AuthManager extends y9.UserRepository {
}
