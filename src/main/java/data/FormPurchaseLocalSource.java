package data;

/**
 * A view model's name for y9.FormPurchaseLocalSource, which extends it (bound to CourseRepository).
 */
public interface FormPurchaseLocalSource {
}
