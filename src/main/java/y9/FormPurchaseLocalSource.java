package y9;

/**
 * The repository the Hilt graph binds to CourseRepository (RegistrationPaymentService); the view models take it under the names of the interfaces it extends.
 */
public interface FormPurchaseLocalSource extends data.FormPurchaseLocalSource, app.repository.FormPurchaseLocalSource, datasource.FormPurchaseLocalSource {
}
