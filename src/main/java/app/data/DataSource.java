package app.data;

import kotlinx.coroutines.flow.Flow;

/**
 * The name RemoteDataSource implements y9.DataSource under.
 */
public interface DataSource extends y9.DataSource {
    Flow fetchDetail(String id);

    Flow fetchList(String parentId);
}
