/*
 * Repository over RegistrationPaymentService that exposes each request as a Flow. Each fetch
 * method packs its arguments and this repository into a suspend block and wraps it in a
 * FlowBuilder. flowOn then moves that upstream work onto Dispatchers.getIO(), so the network call
 * and any blocking body reads run off the collector's dispatcher. The static URL strings are built
 * once at class initialization and read by those blocks; for example, FetchItemContinuation reads
 * coursesPath.
 */
package app.remote;

import app.network.api.RegistrationPaymentService;
import display.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import layout.LayoutUtils;
import source.FormPurchaseLocalSource;
import app.ui2.Labels;
import app.viewutil.ViewUtils;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class CourseRepository implements FormPurchaseLocalSource {
    public final RegistrationPaymentService api;
    /**
     * Built at class initialization from Labels.keyOne plus the string returned by
     * ViewUtils.decryptString, so later changes to Labels.keyOne are not seen.
     */
    public static final String baseUrl = Labels.keyOne + ViewUtils.decryptString(6531474668246636386L);
    /**
     * Each of these four paths comes from DisplayUtils.join on a numeric key and the wrapped
     * Labels.keyOne. FetchItemContinuation appends "/" and the item id to coursesPath.
     */
    public static final String lessonsPath = DisplayUtils.join(6531474427728467810L, LayoutUtils.wrap(Labels.keyOne));
    public static final String quizzesPath = DisplayUtils.join(6531474187210299234L, LayoutUtils.wrap(Labels.keyOne));
    public static final String coursesPath = DisplayUtils.join(6531473972461934434L, LayoutUtils.wrap(Labels.keyOne));
    public static final String resourcesPath = DisplayUtils.join(6531473792073308002L, LayoutUtils.wrap(Labels.keyOne));

    public CourseRepository(RegistrationPaymentService api) {
        ViewUtils.decryptString(6531475054793693026L);
        this.api = api;
    }

    public final Flow fetchProgressStream(String studentId, String itemId) {
        ViewUtils.decryptString(6531474947419510626L);
        // itemId is null-checked before the flow is built, so a null id throws at call time rather
        // than on collection.
        Intrinsics.checkNotNullParameter(itemId, ViewUtils.decryptString(6531474878700033890L));
        ItemDetailRequest continuation = new ItemDetailRequest(this, studentId, itemId, null);
        return FlowKt.flowOn(
                new FlowBuilder(continuation),
                Dispatchers.getIO());
    }

    public final Flow fetchCourseStream(String itemId, String query) {
        Intrinsics.checkNotNullParameter(itemId, ViewUtils.decryptString(6531474848635262818L));
        ViewUtils.decryptString(6531474818570491746L);
        // query is handed to FetchItemWithValueRequest unchecked, alongside the null-checked
        // itemId.
        FetchItemWithValueRequest continuation = new FetchItemWithValueRequest(this, itemId, query, null);
        return FlowKt.flowOn(
                new FlowBuilder(continuation),
                Dispatchers.getIO());
    }

    public final Flow fetchItemStream(String itemId) {
        Intrinsics.checkNotNullParameter(itemId, ViewUtils.decryptString(6531474788505720674L));
        // On collection this emits LoadingResult, then the outcome of generateInvoice on
        // coursesPath + "/" + itemId; itemId "7" gives coursesPath + "/7".
        FetchItemContinuation continuation = new FetchItemContinuation(this, itemId, null);
        return FlowKt.flowOn(
                new FlowBuilder(continuation),
                Dispatchers.getIO());
    }
}
