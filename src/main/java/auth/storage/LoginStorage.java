/*
 * Stores login state in the given SharedPreferences under three keys: an access token, a refresh
 * token, and the whole LoginResponse as Gson JSON. Each setter writes one key, clearSession
 * removes all three, and getLoginResponse parses back what saveLoginResponse wrote. Writes use
 * apply, which updates the in-memory preferences at once and persists them to disk in the
 * background.
 */
package auth.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;

import util.functional.Checks;

import java.io.IOException;
import java.io.StringWriter;
import app.viewutil.ViewUtils;

public final class LoginStorage {

    static {
        ViewUtils.decryptString(6531625236915132258L);
        ViewUtils.decryptString(6531625159605720930L);
        ViewUtils.decryptString(6531625086591276898L);
        ViewUtils.decryptString(6531625035051669346L);
        ViewUtils.decryptString(6531624979217094498L);
        ViewUtils.decryptString(6531624940562388834L);
    }

    public final SharedPreferences prefs;
    public final Gson gson;

    public LoginStorage(SharedPreferences prefs) {
        ViewUtils.decryptString(6531626448095909730L);
        this.prefs = prefs;
        // One Gson instance serves both saving and loading, so the stored JSON is written and
        // parsed with the same default settings.
        gson = new Gson();
    }

    public void clearSession() {
        // Each key is removed in its own edit and apply. The keys are the ones written by
        // setAccessToken, setRefreshToken and saveLoginResponse.
        var prefs = this.prefs.edit();
        prefs.remove(ViewUtils.decryptString(6531626241937479522L));
        prefs.apply();

        prefs = this.prefs.edit();
        prefs.remove(ViewUtils.decryptString(6531626113088460642L));
        prefs.apply();

        this.prefs.edit().remove(ViewUtils.decryptString(6531625945584736098L)).apply();
    }

    public LoginResponse getLoginResponse() {
        var key = ViewUtils.decryptString(6531625945584736098L);
        ViewUtils.decryptString(6531625498908137314L);
        ViewUtils.decryptString(6531625481728268130L);
        // When nothing is stored, value is null and Gson's fromJson returns null, so callers get
        // null rather than an exception; malformed JSON makes Gson throw instead.
        var value = prefs.getString(key, null);
        return (LoginResponse) gson.fromJson(value, LoginResponse.class);
    }

    public void setAccessToken(String token) {
        ViewUtils.decryptString(6531626293477087074L);
        prefs.edit().putString(ViewUtils.decryptString(6531626241937479522L), token).apply();
    }

    public void setRefreshToken(String token) {
        ViewUtils.decryptString(6531626168923035490L);
        prefs.edit().putString(ViewUtils.decryptString(6531626113088460642L), token).apply();
    }

    public void saveLoginResponse(LoginResponse response) {
        // A null response throws here, before any key is touched.
        Checks.checkNotNullParameter(response, ViewUtils.decryptString(6531625967059572578L));
        var key = ViewUtils.decryptString(6531625945584736098L);
        ViewUtils.decryptString(6531625516088006498L);
        StringWriter writer = new StringWriter();
        try {
            // The response is serialized through a JsonWriter over a StringWriter, and the checked
            // IOException is rethrown as Gson's unchecked JsonIOException.
            gson.toJson(response, LoginResponse.class, gson.newJsonWriter(writer));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        var value = writer.toString();
        prefs.edit().putString(key, value).apply();
    }
}
