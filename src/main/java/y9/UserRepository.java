package y9;

/**
 * The repository the Hilt graph binds to GoogleAuthManager (ProfileService); the view models take it under the names of the interfaces it extends.
 */
public interface UserRepository extends repository.ProfileRepository, repository.LoginRepository {
}
