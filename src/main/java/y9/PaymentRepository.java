package y9;

/**
 * The repository the Hilt graph binds to ApiEndpoints (SspPaymentService); the view models take it under the names of the interfaces it extends.
 */
public interface PaymentRepository extends repository.PaymentRepository {
}
