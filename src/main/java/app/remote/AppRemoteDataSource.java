package app.remote;

import app.datasource.RemoteDataSource;
import app.display.DisplayUtils;
import app.layout.LayoutUtils;
import app.network.api.ApiService;
import app.viewutil.ViewUtils;
import app.ui2.Labels;

public final class AppRemoteDataSource implements RemoteDataSource {

    public final ApiService service;
    public static final String baseUrl;
    public static final String prefKey;

    /**
     * The decoded value below is computed on every construction.
     */
    public AppRemoteDataSource(ApiService ap) {
        // The decoded value is not used.
        ViewUtils.decryptString(6531513735269160802L);
        this.service = ap;
    }

    static {
        // Computed once at class load, so Labels.keyOne must be set before this class is first
        // used.
        String mainKey = Labels.keyOne;
        baseUrl = mainKey + ViewUtils.decryptString(6531513679434585954L);
        prefKey = DisplayUtils.buildTag(6531513567765436258L, LayoutUtils.normalize(mainKey));
    }
}
