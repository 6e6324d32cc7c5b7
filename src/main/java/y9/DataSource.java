package y9;

/**
 * The repository the Hilt graph binds to RemoteDataSource (ContentApi); the view models take it under the names of the interfaces it extends.
 */
public interface DataSource extends data.DataSource, repository.DataSource {
}
