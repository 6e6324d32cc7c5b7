package y9;

/**
 * The repository the Hilt graph binds to AppRemoteDataSource (ApiService); the view models take it under the names of the interfaces it extends.
 */
public interface RemoteDataSource extends repository.RemoteDataSource {
}
