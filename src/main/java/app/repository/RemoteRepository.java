package app.repository;

/**
 * The name ApiRepository implements y9.StudentDataRepository under.
 */
public interface RemoteRepository extends y9.StudentDataRepository {
}
