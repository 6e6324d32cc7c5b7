package source;

/**
 * The name ApiEndpoints2 implements y9.NotificationRepository under.
 */
public interface EndpointContract extends y9.NotificationRepository {
}
