package y9;

/**
 * The repository the Hilt graph binds to RemoteRepository (ProspectiveStudentService); the view models take it under the names of the interfaces it extends.
 */
public interface ProspectiveStudentRepository extends repository.ProspectiveRepository {
}
