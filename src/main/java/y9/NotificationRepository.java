package y9;

/**
 * The repository the Hilt graph binds to ApiEndpoints2 (EndpointsApi); the view models take it under the names of the interfaces it extends.
 */
public interface NotificationRepository extends repository.HomeRepository {
}
