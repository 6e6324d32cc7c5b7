package source;

/**
 * The name CourseRepository implements y9.FormPurchaseLocalSource under.
 */
public interface FormPurchaseLocalSource extends y9.FormPurchaseLocalSource {
}
