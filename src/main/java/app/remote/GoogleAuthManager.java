/*
 * Holds what the Google account code uses: a profile service, login storage and a Google sign-in
 * client. GoogleSignOutCall builds that client and assigns it before signing out. The static
 * storage keys are derived from Labels.keyOne.
 */
package app.remote;

import app.viewutil.ViewUtils;
import app.network.api.ProfileService;
import auth.storage.LoginStorage;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import app.ui2.Labels;
import display.DisplayUtils;
import auth.AuthManager;

public final class GoogleAuthManager implements AuthManager {

    /**
     * These keys are built once, at class load, from Labels.keyOne.
     */
    public static final String STORAGE_KEY_PREFIX = Labels.keyOne + ViewUtils.decryptString(6531455658721384290L);
    public static final String STORAGE_KEY_ONE = DisplayUtils.formatKey(6531455581411972962L, new StringBuilder().append(Labels.keyOne));
    public static final String STORAGE_KEY_TWO = DisplayUtils.formatKey(6531455482627725154L, new StringBuilder().append(Labels.keyOne));
    public final ProfileService remoteSource;
    public final LoginStorage localSource;
    /**
     * Null until a sign-out call assigns it; that call writes a new client every time and reads it
     * straight back.
     */
    public GoogleSignInClient googleSignInClient;

    public GoogleAuthManager(
            ProfileService profileService,
            FirebaseAuth firebaseAuth,
            LoginStorage loginStorage) {
        this.remoteSource = profileService;
        this.localSource = loginStorage;
    }
}
