/*
 * Holds ProspectiveStudentService and a set of request paths that other jobs join to their own
 * path segments, such as listPath in ListFetchJob. The static block builds every path from
 * Labels.keyOne: apiPrefix by plain concatenation, the rest through DisplayUtils.appendDecrypted
 * on a builder seeded with that base. loadItem and loadItemWithKey check their arguments, wrap a
 * job object in a FlowBuilder and return a flow whose upstream runs on the IO dispatcher.
 */
package app.remote;

import app.coroutines.FlowBuilder;
import app.data.Repository;
import app.display.DisplayUtils;
import kotlinx.coroutines.flow.Flow;
import app.layout.LayoutUtils;
import app.network.api.ProspectiveStudentService;
import app.ui2.Labels;
import app.viewutil.ViewUtils;
import util.functional.Checks;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class RemoteRepository implements Repository {

    /**
     * The service that request jobs such as ListFetchJob call through their repository reference.
     */
    public final ProspectiveStudentService api;

    public static final String primaryPath;
    public static final String secondaryPath;
    public static final String tertiaryPath;
    public static final String quaternaryPath;
    public static final String listPath;
    public static final String detailPath;

    public static final String apiPrefix;
    public static final String fallbackPath;

    static {
        Labels labels = Labels.INSTANCE;

        labels.getClass();

        String baseUrl = Labels.keyOne;

        apiPrefix = baseUrl + ViewUtils.decryptString(6531478464997726050L);

        // Each path starts with the same base and gets its own suffix from appendDecrypted; a new
        // builder is made for each so suffixes do not pile up.
        primaryPath = DisplayUtils.appendDecrypted(6531478245954393954L, LayoutUtils.newBuilder(baseUrl));
        secondaryPath = DisplayUtils.appendDecrypted(6531477988256356194L, LayoutUtils.newBuilder(baseUrl));
        tertiaryPath = DisplayUtils.appendDecrypted(6531477670428776290L, LayoutUtils.newBuilder(baseUrl));
        quaternaryPath = DisplayUtils.appendDecrypted(6531477442795509602L, LayoutUtils.newBuilder(baseUrl));
        listPath = DisplayUtils.appendDecrypted(6531477215162242914L, LayoutUtils.newBuilder(baseUrl));
        detailPath = DisplayUtils.appendDecrypted(6531477000413878114L, LayoutUtils.newBuilder(baseUrl));
        ViewUtils.decryptString(6531476785665513314L);

        StringBuilder builder = new StringBuilder().append(baseUrl);
        fallbackPath = DisplayUtils.appendDecrypted(6531476592391984994L, builder);
    }

    public RemoteRepository(ProspectiveStudentService api) {
        ViewUtils.decryptString(6531479689063405410L);
        this.api = api;
    }

    /**
     * The key must be non-null; it is handed to FetchExamState, which does the work once the flow
     * runs.
     */
    public final Flow loadItem(String param_key){
        Checks.checkNotNullParameter(param_key, ViewUtils.decryptString(6531478507947399010L));
        FetchExamState action = new FetchExamState(this, param_key, null);
        // flowOn moves the upstream job onto Dispatchers.IO, so the network call stays off the
        // collector's dispatcher.
        return FlowKt.flowOn(new FlowBuilder(action), Dispatchers.getIO());
    }

    public final Flow loadItemWithKey(String param_key, String value){
        Checks.checkNotNullParameter(param_key, ViewUtils.decryptString(6531479581689223010L));
        Checks.checkNotNullParameter(value, ViewUtils.decryptString(6531479547329484642L));
        // Both arguments pass the null checks above before RemoteSessionCallContinuation receives
        // them.
        RemoteSessionCallContinuation action = new RemoteSessionCallContinuation(this, param_key, value, null);
        return FlowKt.flowOn(new FlowBuilder(action), Dispatchers.getIO());
    }
}
