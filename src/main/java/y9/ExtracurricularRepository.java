package y9;

/**
 * The repository the Hilt graph binds to ApiConfig (CategoryApi); the view models take it under the names of the interfaces it extends.
 */
public interface ExtracurricularRepository extends repository.ExtracurricularRepository, data.repository.ExtracurricularRepository, repositories.ExtracurricularRepository, data.ExtracurricularRepository, app.repository.ExtracurricularRepository, domain.ExtracurricularRepository, app.data.StudentRepository {
}
