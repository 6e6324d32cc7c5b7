package app.datasource;

/**
 * The name AppRemoteDataSource implements y9.RemoteDataSource under.
 */
public interface RemoteDataSource extends y9.RemoteDataSource {
}
