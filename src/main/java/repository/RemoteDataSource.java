package repository;

/**
 * A view model's name for y9.RemoteDataSource, which extends it (bound to AppRemoteDataSource).
 */
public interface RemoteDataSource {
}
