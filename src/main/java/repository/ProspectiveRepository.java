package repository;

/**
 * A view model's name for y9.ProspectiveStudentRepository, which extends it (bound to RemoteRepository).
 */
public interface ProspectiveRepository {
}
