package y9;

/**
 * The repository the Hilt graph binds to SettingsRepository (StudentActivitiesService); the view models take it under the names of the interfaces it extends.
 */
public interface StudentActivityRepository extends repository.StudentActivityRepository, repository.StudentActivitiesRepository {
}
