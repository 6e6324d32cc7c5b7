// Stand-in for the school's REST backend: the route paths, built from the app's own setting and hidden-string keys.
package stub.backend;

import app.ui2.Labels;
import app.viewutil.ViewUtils;

import java.net.URI;

/**
 * Every path the app calls, relative to the path of Labels.keyOne. Each constant is built the way the
 * app's wrapper builds it (Labels.keyOne / Labels.primaryBaseUrl / Labels.secondaryBaseUrl followed by
 * ViewUtils.decryptString of the wrapper's key), so server and app agree whatever the string table
 * holds. The wrappers themselves (SettingsRepository, RemoteDataSource, ...) do not compile yet, so
 * their keys are repeated here; ApiConfig's paths are its own plain "apiconfig/..." names.
 * A "{name}" part is one value the app supplies.
 */
final class Paths {
    private Paths() {
    }

    /** The server's root URL (the app's API root). */
    static String base() {
        return Labels.keyOne;
    }

    static String k(long key) {
        return ViewUtils.decryptString(key);
    }

    /** An app URL as a path below the API root: absolute ones lose the root, relative ones resolve against it. */
    static String rel(String url) {
        if (url.startsWith(base())) {
            return url.substring(base().length());
        }
        return URI.create(base()).resolve(url).toString().substring(base().length());
    }

    private static String abs(long key) {
        return rel(base() + k(key));
    }

    // SettingsRepository (StudentActivitiesService); relative URLs on Labels.primaryBaseUrl / secondaryBaseUrl.
    static final String primaryUrl = rel(Labels.primaryBaseUrl + k(6531460971595929442L));
    static final String primaryUrl1 = rel(Labels.primaryBaseUrl + k(6531460816977106786L));
    static final String primaryUrl2 = rel(Labels.primaryBaseUrl + k(6531460675243186018L));
    static final String primaryUrl3 = rel(Labels.primaryBaseUrl + k(6531460533509265250L));
    static final String primaryUrl4 = rel(Labels.primaryBaseUrl + k(6531460331645802338L));
    static final String primaryUrl6 = rel(Labels.primaryBaseUrl + k(6531459966573582178L));
    static final String primaryUrl7 = rel(Labels.primaryBaseUrl + k(6531459769005086562L));
    static final String secondaryUrl = rel(Labels.secondaryBaseUrl + k(6531459571436590946L));
    static final String secondaryUrl1 = rel(Labels.secondaryBaseUrl + k(6531459412522800994L));
    static final String secondaryUrl2 = rel(Labels.secondaryBaseUrl + k(6531459287968749410L));
    static final String secondaryUrl3 = rel(Labels.secondaryBaseUrl + k(6531459197774436194L));
    static final String secondaryUrl4 = rel(Labels.secondaryBaseUrl + k(6531459090400253794L));
    static final String secondaryUrl5 = rel(Labels.secondaryBaseUrl + k(6531458948666333026L));
    static final String secondaryUrl6 = rel(Labels.secondaryBaseUrl + k(6531458841292150626L));
    static final String secondaryUrl7 = rel(Labels.secondaryBaseUrl + k(6531458733917968226L));
    static final String secondaryUrl8 = rel(Labels.secondaryBaseUrl + k(6531458596479014754L));
    static final String secondaryUrl9 = rel(Labels.secondaryBaseUrl + k(6531458471924963170L));
    static final String secondaryUrl10 = rel(Labels.secondaryBaseUrl + k(6531458347370911586L));
    static final String secondaryUrl11 = rel(Labels.secondaryBaseUrl + k(6531458192752088930L));
    static final String secondaryUrl12 = rel(Labels.secondaryBaseUrl + k(6531458029543331682L));
    static final String secondaryUrl13 = rel(Labels.secondaryBaseUrl + k(6531457866334574434L));
    static final String secondaryUrl14 = rel(Labels.secondaryBaseUrl + k(6531457741780522850L));
    static final String secondaryUrl15 = rel(Labels.secondaryBaseUrl + k(6531457617226471266L));

    // Separators the request classes put between values on SettingsRepository's URLs.
    static final String permitCreate = primaryUrl + k(6531471146373453666L) + "{group}" + k(6531471107718748002L) + "{student}";
    static final String permitUpdate = primaryUrl6 + "/{group}" + k(6531465279448127330L) + "{student}" + k(6531465232203487074L) + "{id}";
    static final String permitCancel = primaryUrl7 + "/{id}" + k(6531470527898163042L);
    static final String permitsOfParent = primaryUrl3 + "/{parent}" + k(6531466387549689698L);
    static final String lessonWeek = primaryUrl + k(6531466782686680930L) + "{school}" + k(6531466739737007970L) + "{group}" + k(6531466701082302306L) + "{student}";
    static final String announcements = primaryUrl1 + k(6531467169233737570L) + "{a}" + k(6531467126284064610L) + "{b}" + k(6531467079039424354L) + "{c}";
    static final String announcement = primaryUrl2 + k(6531468363234645858L) + "{a}" + k(6531468320284972898L) + "{b}" + k(6531468273040332642L) + "{c}";

    // RemoteRepository (ProspectiveStudentService).
    static final String rrApiPrefix = abs(6531478464997726050L);
    static final String rrPrimaryPath = abs(6531478245954393954L);
    static final String rrSecondaryPath = abs(6531477988256356194L);
    static final String rrTertiaryPath = abs(6531477670428776290L);
    static final String rrQuaternaryPath = abs(6531477442795509602L);
    static final String rrListPath = abs(6531477215162242914L);
    static final String rrDetailPath = abs(6531477000413878114L);
    static final String rrFallbackPath = abs(6531476592391984994L);

    // RemoteDataSource (ContentApi).
    static final String servicePath = abs(6531507073774884706L);
    static final String pathOne = abs(6531506901976192866L);
    static final String pathTwo = abs(6531506764537239394L);
    static final String pathThree = abs(6531506618508351330L);
    static final String pathFour = abs(6531506476774430562L);
    static final String pathFive = abs(6531506335040509794L);
    static final String pathSix = abs(6531506189011621730L);
    static final String pathSeven = abs(6531506042982733666L);
    static final String pathEight = abs(6531505905543780194L);
    static final String pathNine = abs(6531505798169597794L);
    static final String pathTen = abs(6531505639255807842L);
    static final String pathEleven = abs(6531505437392344930L);
    static final String pathTwelve = abs(6531505196874176354L);
    static final String pathThirteen = abs(6531504982125811554L);
    static final String pathFifteen = abs(6531504526859278178L);
    static final String pathSixteen = abs(6531504363650520930L);
    static final String pathSeventeen = abs(6531504221916600162L);

    // ApiEndpoints2 (EndpointsApi), AppRemoteDataSource (ApiService: baseUrl = fetchAll = banners, prefKey = fetchCourses = cards).
    static final String notifications = abs(6531502585534060386L);
    static final String notification = abs(6531502486749812578L);
    static final String banners = abs(6531513679434585954L);
    static final String studentCards = abs(6531513567765436258L);

    // CourseRepository (RegistrationPaymentService).
    static final String crBaseUrl = abs(6531474668246636386L);
    static final String crLessonsPath = abs(6531474427728467810L);
    static final String crQuizzesPath = abs(6531474187210299234L);
    static final String crCoursesPath = abs(6531473972461934434L);
    static final String crResourcesPath = abs(6531473792073308002L);

    // ApiEndpoints (SspPaymentService).
    static final String sspList = abs(6531471726194038626L);
    static final String sspInstallments = abs(6531471618819856226L);
    static final String sspCharge = abs(6531471537215477602L);
    static final String sspCancel = abs(6531471421251360610L);
    static final String sspCheckCard = abs(6531471283812407138L);

    // ApiRepository (RepositoryApi).
    static final String arSchoolPayment = abs(6531500695748450146L);
    static final String arStatementLetters = abs(6531500498179954530L);
    static final String arPersonal = abs(6531499883999631202L);

    // GoogleAuthManager (ProfileService).
    static final String login = abs(6531455658721384290L);
    static final String loginWithFlag = abs(6531455581411972962L);
    static final String account = abs(6531455482627725154L);

    // ApiConfig (CategoryApi): its own names (app.remote.ApiConfig's constants after Labels.keyOne).
    static final String apiconfig = "apiconfig";

    // The access-token header HeaderInterceptor adds: name, and the prefix before the token.
    static final String tokenHeader = k(6531451402408793954L);
    static final String tokenPrefix = k(6531451342279251810L);

    /** Where uploaded and seeded files are served (no token: image and PDF viewers fetch them directly). */
    static final String files = "files";
}
