package repository;

/**
 * A view model's name for y9.StudentActivityRepository, which extends it (bound to SettingsRepository).
 */
public interface StudentActivitiesRepository {
}
