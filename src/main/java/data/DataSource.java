package data;

/**
 * A view model's name for y9.DataSource, which extends it (bound to RemoteDataSource).
 */
public interface DataSource {
}
