package source;

/**
 * The name ApiEndpoints implements y9.PaymentRepository under.
 */
public interface DataSource extends y9.PaymentRepository {
}
