/*
 * When the class is first initialized, sets DEFAULT_FLAG to 0 and registers three Google API
 * request header names with HeaderRegistry, all using the logger held in LoggerHolder.
 */
package headers;

import app.util.CommonUtils;
import registry.HeaderRegistry;
import registry.LoggerHolder;

public abstract class GoogleApiHeaders {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        CommonUtils logger = LoggerHolder.logger;
        HeaderRegistry.register("x-goog-api-client", logger);
        HeaderRegistry.register("google-cloud-resource-prefix", logger);
        HeaderRegistry.register("x-goog-request-params", logger);
    }
}
