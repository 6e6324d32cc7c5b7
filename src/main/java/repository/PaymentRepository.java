package repository;

/**
 * A view model's name for y9.PaymentRepository, which extends it (bound to ApiEndpoints).
 */
public interface PaymentRepository {
}
