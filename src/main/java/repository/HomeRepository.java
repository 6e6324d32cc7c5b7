package repository;

/**
 * A view model's name for y9.NotificationRepository, which extends it (bound to ApiEndpoints2).
 */
public interface HomeRepository {
}
