/*
 * When the class is first initialized, registers three Firebase client header names with
 * HeaderRegistry, all sharing the logger from LoggerHolder.
 */
package headers;

import app.util.CommonUtils;
import registry.HeaderRegistry;
import registry.LoggerHolder;

public final class FirebaseHeaders {

    static {
        CommonUtils logger = LoggerHolder.logger;
        HeaderRegistry.register("x-firebase-client-log-type", logger);
        HeaderRegistry.register("x-firebase-client", logger);
        HeaderRegistry.register("x-firebase-gmpid", logger);
    }
}
