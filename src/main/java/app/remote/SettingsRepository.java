/*
 * Holds endpoint strings derived from the two Labels base URLs and exposes flows that request
 * student-activity data through StudentActivitiesService. Class initialisation first touches
 * Labels, then computes every URL constant in declaration order. observeSetting and fetchPortfolio
 * wrap a request object in FlowBuilder and move its upstream work onto Dispatchers.IO with flowOn,
 * while fetchStatus builds its flow with RequestFlow.data and a lambda.
 */
package app.remote;

import app.network.api.StudentActivitiesService;
import app.ui2.Labels;
import app.viewutil.ViewUtils;
import display.DisplayUtils;
import kotlinx.coroutines.flow.Flow;
import layout.LayoutUtils;
import y9.StudentActivityRepository;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRepository implements StudentActivityRepository {
    static {
        // Makes sure Labels is initialised before its base URLs are read.
        Labels.INSTANCE.getClass();
    }

    /**
     * Unlike the numbered constants, this one appends the string ViewUtils.decryptString returns
     * for its key straight onto primaryBaseUrl.
     */
    public static final String primaryUrl =
        Labels.primaryBaseUrl + ViewUtils.decryptString(6531460971595929442L);
    /**
     * Each numbered primary URL passes primaryBaseUrl through LayoutUtils.prefix, then
     * DisplayUtils.append combines that with the constant's own long key.
     */
    public static final String primaryUrl1 =
        DisplayUtils.append(6531460816977106786L, LayoutUtils.prefix(Labels.primaryBaseUrl));
    public static final String primaryUrl2 =
        DisplayUtils.append(6531460675243186018L, LayoutUtils.prefix(Labels.primaryBaseUrl));
    public static final String primaryUrl3 =
        DisplayUtils.append(6531460533509265250L, LayoutUtils.prefix(Labels.primaryBaseUrl));
    public static final String primaryUrl4 =
        DisplayUtils.append(6531460331645802338L, LayoutUtils.prefix(Labels.primaryBaseUrl));
    public static final String primaryUrl5 =
        DisplayUtils.append(6531460134077306722L, LayoutUtils.prefix(Labels.primaryBaseUrl));
    public static final String primaryUrl6 =
        DisplayUtils.append(6531459966573582178L, LayoutUtils.prefix(Labels.primaryBaseUrl));
    public static final String primaryUrl7 =
        DisplayUtils.append(6531459769005086562L, LayoutUtils.prefix(Labels.primaryBaseUrl));

    /**
     * Like primaryUrl, this appends a decryptString result directly onto secondaryBaseUrl.
     */
    public static final String secondaryUrl =
        Labels.secondaryBaseUrl + ViewUtils.decryptString(6531459571436590946L);
    /**
     * The numbered secondary URLs follow the same prefix-and-append pattern, using
     * secondaryBaseUrl and a separate key each.
     */
    public static final String secondaryUrl1 =
        DisplayUtils.append(6531459412522800994L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl2 =
        DisplayUtils.append(6531459287968749410L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl3 =
        DisplayUtils.append(6531459197774436194L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl4 =
        DisplayUtils.append(6531459090400253794L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl5 =
        DisplayUtils.append(6531458948666333026L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl6 =
        DisplayUtils.append(6531458841292150626L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl7 =
        DisplayUtils.append(6531458733917968226L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl8 =
        DisplayUtils.append(6531458596479014754L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl9 =
        DisplayUtils.append(6531458471924963170L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl10 =
        DisplayUtils.append(6531458347370911586L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl11 =
        DisplayUtils.append(6531458192752088930L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl12 =
        DisplayUtils.append(6531458029543331682L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl13 =
        DisplayUtils.append(6531457866334574434L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl14 =
        DisplayUtils.append(6531457741780522850L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    public static final String secondaryUrl15 =
        DisplayUtils.append(6531457617226471266L, LayoutUtils.prefix(Labels.secondaryBaseUrl));
    /**
     * The service every request flow calls; it is set once in the constructor.
     */
    public final StudentActivitiesService api;

    public SettingsRepository(StudentActivitiesService api) {
        ViewUtils.decryptString(6531464128396892002L);
        this.api = api;
    }

    /**
     * Returns a flow, so calling this starts no request by itself.
     */
    public final Flow observeSetting(String baseUrl, String token) {
        // Both arguments are checked first, so a null baseUrl or token throws before any flow is
        // built.
        Intrinsics.checkNotNullParameter(baseUrl, ViewUtils.decryptString(6531463952303232866L));
        Intrinsics.checkNotNullParameter(token, ViewUtils.decryptString(6531463909353559906L));
        // The repository, baseUrl and token go into the request object; null fills its last
        // constructor argument.
        FetchDetailContinuation fetchDetail = new FetchDetailContinuation(this, baseUrl, token, null);
        // flowOn moves everything upstream, including the request, onto the IO dispatcher, while
        // collection continues in the caller's context.
        return FlowKt.flowOn(new FlowBuilder(fetchDetail), Dispatchers.getIO());
    }

    /** The portfolios of one student (ListPortfolioActivity). */
    public final Flow fetchPortfolio(String studentId) {
        // Same structure as observeSetting, but studentId gets no null check here.
        return FlowKt.flowOn(new FlowBuilder(new FetchEnrollmentPath(this, studentId, null)), Dispatchers.getIO());
    }

    /**
     * One portfolio's status (DetailPortfolioActivity). It reads
     * secondaryUrl14, the one constant no request class reads.
     */
    public final Flow fetchStatus(String portfolioId) {
        // For portfolioId "7" the request goes to secondaryUrl14 followed by "/7"; c is whatever
        // RequestFlow.data passes to the lambda, forwarded unchanged to getPortfolioStatus.
        return RequestFlow.data(c -> api.getPortfolioStatus(secondaryUrl14 + "/" + portfolioId, c));
    }
}
