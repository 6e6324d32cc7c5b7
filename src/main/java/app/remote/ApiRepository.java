/*
 * Implements RemoteRepository by keeping the RepositoryApi it is given. When the class is
 * initialized, it derives three shared strings once, from Labels.keyOne and fixed values passed to
 * ViewUtils and DisplayUtils.
 */
package app.remote;

import app.display.DisplayUtils;
import app.layout.LayoutUtils;
import app.network.api.RepositoryApi;
import app.repository.RemoteRepository;
import app.ui2.Labels;
import app.viewutil.ViewUtils;

public final class ApiRepository implements RemoteRepository {
    public static final String baseUrl;
    public static final String tokenHeader;
    public static final String userAgent;
    public final RepositoryApi apiService;

    static {
        Labels.INSTANCE.getClass();
        String keyOne = Labels.keyOne;
        // baseUrl is keyOne followed by the string that ViewUtils.decryptString yields for a fixed
        // argument.
        baseUrl = keyOne + ViewUtils.decryptString(6531500695748450146L);
        tokenHeader = DisplayUtils.appendDecrypted(6531500498179954530L, LayoutUtils.newBuilder(keyOne));
        ViewUtils.decryptString(6531500304906426210L);
        ViewUtils.decryptString(6531500090158061410L);
        userAgent = DisplayUtils.appendDecrypted(6531499883999631202L, new StringBuilder().append(keyOne));
    }

    public ApiRepository(RepositoryApi apiService) {
        ViewUtils.decryptString(6531501056525703010L);
        this.apiService = apiService;
    }
}
