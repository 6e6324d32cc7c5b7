package app.di;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The backend settings the network graph needs as values: the system property of a key if set, else
 * the key in the backend.properties resource (next to api.base.url, which app.ui2.Labels reads).
 */
public final class BackendSettings {
    private BackendSettings() {
    }

    /**
     * api.certificate.pins: the certificate pins OkHttp checks, comma-separated entries
     * `host-pattern|sha256/base64-hash`. Empty (no pinning) when the setting is empty or absent.
     */
    public static List<String[]> certificatePins() {
        List<String[]> pins = new ArrayList<>();
        for (String entry : setting("api.certificate.pins").split(",")) {
            int bar = entry.indexOf('|');
            if (bar > 0) {
                pins.add(new String[]{entry.substring(0, bar).trim(), entry.substring(bar + 1).trim()});
            }
        }
        return pins;
    }

    private static String setting(String key) {
        Properties settings = new Properties();
        try (InputStream in = BackendSettings.class.getResourceAsStream("/backend.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return System.getProperty(key, settings.getProperty(key, ""));
    }
}
