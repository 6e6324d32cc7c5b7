/*
 * Holds a SspPaymentService for a DataSource and exposes five static endpoint strings that are
 * built once, when the class initialises. Each string starts with Labels.keyOne. baseUrl appends
 * the ViewUtils.decryptString result directly, and each of the four paths starts from a builder
 * made by LayoutUtils.builderOf and is extended through StringAppender.appendDecrypted.
 */
package app.remote;

import app.network.api.SspPaymentService;
import layout.LayoutUtils;
import source.DataSource;
import strings.StringAppender;
import app.ui2.Labels;
import app.viewutil.ViewUtils;

public final class ApiEndpoints implements DataSource {
    public static final String baseUrl;
    public static final String firstPath;
    public static final String secondPath;
    public static final String fourthPath;
    public static final String thirdPath;
    /**
     * service is the only per-instance state; the five strings are static and shared by every
     * instance.
     */
    public final SspPaymentService service;

    // URLs built from Labels.keyOne and decrypted suffixes
    static {
        // Runs once at class initialisation, before any constructor. Each path gets its own
        // builderOf(str) call seeded with the same prefix.
        String str = Labels.keyOne;
        baseUrl = str + ViewUtils.decryptString(6531471726194038626L);
        firstPath = StringAppender.appendDecrypted(6531471618819856226L, LayoutUtils.builderOf(str));
        secondPath = StringAppender.appendDecrypted(6531471537215477602L, LayoutUtils.builderOf(str));
        thirdPath = StringAppender.appendDecrypted(6531471421251360610L, LayoutUtils.builderOf(str));
        fourthPath = StringAppender.appendDecrypted(6531471283812407138L, LayoutUtils.builderOf(str));
    }

    public ApiEndpoints(SspPaymentService service) {
        ViewUtils.decryptString(6531472284539787106L);
        this.service = service;
    }
}
