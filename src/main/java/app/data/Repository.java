package app.data;

/**
 * The name RemoteRepository implements y9.ProspectiveStudentRepository under.
 */
public interface Repository extends y9.ProspectiveStudentRepository {
}
