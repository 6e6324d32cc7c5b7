package y9;

/**
 * The repository the Hilt graph binds to ApiRepository (RepositoryApi); the view models take it under the names of the interfaces it extends.
 */
public interface StudentDataRepository extends data.Repository {
}
