/*
 * Fills a set of string constants once, during class initialization. Each of five constants comes
 * from a switch on the hash code of a decrypted selector string. Within the switch, each case
 * compares two more decrypted strings and yields its own value on a match, or else the switch's
 * shared default. An unmatched hash also yields that default. keyOne additionally passes through
 * backendUrl, so a system property or a classpath properties file can override it. primaryBaseUrl
 * and secondaryBaseUrl are copied last from primaryKey and secondaryKey, so those two must be
 * assigned first.
 */
package app.ui2;

import app.viewutil.ViewUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class Labels {
    /**
     * Assigned once in the static block; the public constructor still allows other, stateless
     * instances.
     */
    public static final Labels INSTANCE;
    public static final String primaryKey;
    public static final String secondaryKey;
    public static final String keyOne;
    public static final String keyThree;
    public static final String keyTwo;
    /** SettingsRepository reads primaryKey and secondaryKey under these two names. */
    public static final String primaryBaseUrl;
    public static final String secondaryBaseUrl;

    static {
        String selected;
        ViewUtils.decryptString(6532073756054886242L);
        ViewUtils.decryptString(6532073537011554146L);
        ViewUtils.decryptString(6532073343738025826L);
        ViewUtils.decryptString(6532073159054432098L);
        ViewUtils.decryptString(6532072940011100002L);
        ViewUtils.decryptString(6532072798277179234L);
        ViewUtils.decryptString(6532072656543258466L);
        ViewUtils.decryptString(6532072514809337698L);
        ViewUtils.decryptString(6532072373075416930L);
        ViewUtils.decryptString(6532072231341496162L);
        ViewUtils.decryptString(6532072089607575394L);
        ViewUtils.decryptString(6532072046657902434L);
        ViewUtils.decryptString(6532071977938425698L);
        ViewUtils.decryptString(6532071870564243298L);
        ViewUtils.decryptString(6532071591391369058L);
        ViewUtils.decryptString(6532071312218494818L);
        ViewUtils.decryptString(6532071282153723746L);
        ViewUtils.decryptString(6532071149009737570L);
        ViewUtils.decryptString(6532070981506013026L);
        ViewUtils.decryptString(6532070822592223074L);
        ViewUtils.decryptString(6532070698038171490L);
        Labels labels = new Labels();
        INSTANCE = labels;
        // Each value is picked by matching a decrypted selector string against known cases.
        switch (ViewUtils.decryptString(6532079528490932066L).hashCode()) {
            // A matching hash alone does not pick this case's value: the equals check must also
            // pass, otherwise the switch's default value is used, exactly as in the default
            // branch.
            case 99349:
                selected = ViewUtils.decryptString(6532079481246291810L).equals(ViewUtils.decryptString(6532079434001651554L)) ? ViewUtils.decryptString(6532079120469038946L) : ViewUtils.decryptString(6532078712447145826L);
                break;
            case 103145323:
                selected = ViewUtils.decryptString(6532079322332501858L).equals(ViewUtils.decryptString(6532079275087861602L)) ? ViewUtils.decryptString(6532079249318057826L) : ViewUtils.decryptString(6532078712447145826L);
                break;
            case 1753018553:
                selected = ViewUtils.decryptString(6532079416821782370L).equals(ViewUtils.decryptString(6532079369577142114L)) ? ViewUtils.decryptString(6532078927195510626L) : ViewUtils.decryptString(6532078712447145826L);
                break;
            default:
                selected = ViewUtils.decryptString(6532078712447145826L);
                break;
        }
        // Must be assigned before primaryBaseUrl copies it at the end of this block.
        primaryKey = selected;
        // Same pattern as above, with its own selector, case values and default.
        switch (ViewUtils.decryptString(6532077222093494114L).hashCode()) {
            case 99349:
                selected = ViewUtils.decryptString(6532077174848853858L).equals(ViewUtils.decryptString(6532077127604213602L)) ? ViewUtils.decryptString(6532076745352124258L) : ViewUtils.decryptString(6532076311560427362L);
                break;
            case 103145323:
                selected = ViewUtils.decryptString(6532077015935063906L).equals(ViewUtils.decryptString(6532076968690423650L)) ? ViewUtils.decryptString(6532076942920619874L) : ViewUtils.decryptString(6532076311560427362L);
                break;
            case 1753018553:
                selected = ViewUtils.decryptString(6532077110424344418L).equals(ViewUtils.decryptString(6532077063179704162L)) ? ViewUtils.decryptString(6532076547783628642L) : ViewUtils.decryptString(6532076311560427362L);
                break;
            default:
                selected = ViewUtils.decryptString(6532076311560427362L);
                break;
        }
        secondaryKey = selected;
        switch (ViewUtils.decryptString(6532076075337226082L).hashCode()) {
            case 99349:
                selected = ViewUtils.decryptString(6532076028092585826L).equals(ViewUtils.decryptString(6532075980847945570L)) ? ViewUtils.decryptString(6532075551351215970L) : ViewUtils.decryptString(6532075078904813410L);
                break;
            case 103145323:
                selected = ViewUtils.decryptString(6532075869178795874L).equals(ViewUtils.decryptString(6532075821934155618L)) ? ViewUtils.decryptString(6532075796164351842L) : ViewUtils.decryptString(6532075078904813410L);
                break;
            case 1753018553:
                selected = ViewUtils.decryptString(6532075963668076386L).equals(ViewUtils.decryptString(6532075916423436130L)) ? ViewUtils.decryptString(6532075306538080098L) : ViewUtils.decryptString(6532075078904813410L);
                break;
            default:
                selected = ViewUtils.decryptString(6532075078904813410L);
                break;
        }
        // keyTwo is filled before keyOne; the two do not depend on each other.
        keyTwo = selected;
        switch (ViewUtils.decryptString(6532078497698781026L).hashCode()) {
            case 99349:
                selected = ViewUtils.decryptString(6532078450454140770L).equals(ViewUtils.decryptString(6532078403209500514L)) ? ViewUtils.decryptString(6532077960827869026L) : ViewUtils.decryptString(6532077462611662690L);
                break;
            case 103145323:
                selected = ViewUtils.decryptString(6532078291540350818L).equals(ViewUtils.decryptString(6532078244295710562L)) ? ViewUtils.decryptString(6532078218525906786L) : ViewUtils.decryptString(6532077462611662690L);
                break;
            case 1753018553:
                selected = ViewUtils.decryptString(6532078386029631330L).equals(ViewUtils.decryptString(6532078338784991074L)) ? ViewUtils.decryptString(6532077703129831266L) : ViewUtils.decryptString(6532077462611662690L);
                break;
            default:
                selected = ViewUtils.decryptString(6532077462611662690L);
                break;
        }
        // keyOne is the only constant routed through backendUrl, so the switch result here is just
        // the last fallback; with the system property set, that property wins regardless of the
        // switch.
        keyOne = backendUrl(selected);
        switch (ViewUtils.decryptString(6532074851271546722L).hashCode()) {
            case 99349:
                selected = ViewUtils.decryptString(6532074804026906466L).equals(ViewUtils.decryptString(6532074756782266210L)) ? ViewUtils.decryptString(6532074383120111458L) : ViewUtils.decryptString(6532073975098218338L);
                break;
            case 103145323:
                selected = ViewUtils.decryptString(6532074645113116514L).equals(ViewUtils.decryptString(6532074597868476258L)) ? ViewUtils.decryptString(6532074572098672482L) : ViewUtils.decryptString(6532073975098218338L);
                break;
            case 1753018553:
                selected = ViewUtils.decryptString(6532074739602397026L).equals(ViewUtils.decryptString(6532074692357756770L)) ? ViewUtils.decryptString(6532074194141550434L) : ViewUtils.decryptString(6532073975098218338L);
                break;
            default:
                selected = ViewUtils.decryptString(6532073975098218338L);
                break;
        }
        keyThree = selected;
        // Both copies are final and refer to the same String objects, so each pair always stays
        // equal.
        primaryBaseUrl = primaryKey;
        secondaryBaseUrl = secondaryKey;
    }

    public Labels() {
    }

    /**
     * The API root every service URL starts with: the system property api.base.url if set, else
     * the api.base.url of the backend.properties resource, else the value chosen above.
     */
    private static String backendUrl(String fallback) {
        // Stays empty when the resource is absent, so the lookup below falls through to the
        // property or the fallback.
        Properties settings = new Properties();
        // try-with-resources tolerates a null resource and closes the stream only when one was
        // found.
        try (InputStream in = Labels.class.getResourceAsStream("/backend.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException e) {
            // Thrown during static initialization, this surfaces as ExceptionInInitializerError,
            // and later uses of Labels fail with NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
        // Precedence is system property, then file, then fallback; with the property unset and the
        // file holding api.base.url=X, the result is X.
        return System.getProperty("api.base.url", settings.getProperty("api.base.url", fallback));
    }
}
