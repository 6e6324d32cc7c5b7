package app.remote;

import app.network.api.EndpointsApi;
import display.DisplayUtils;
import layout.LayoutUtils;
import source.EndpointContract;
import app.ui2.Labels;
import app.viewutil.ViewUtils;

/**
 * Holds the EndpointsApi for requests. Both URL constants are built once, at class load, from
 * Labels.keyOne.
 */
public final class ApiEndpoints2 implements EndpointContract {
    public final EndpointsApi service;
    public static final String baseUrl = Labels.keyOne + ViewUtils.decryptString(6531502585534060386L);
    public static final String apiUrl = DisplayUtils.join(6531502486749812578L, LayoutUtils.wrap(Labels.keyOne));

    public ApiEndpoints2(EndpointsApi service) {
        ViewUtils.decryptString(6531502637073667938L);
        this.service = service;
    }
}
