/*
 * Serves remote content as Kotlin flows. Each fetch method wraps a request object built from this
 * source and an id in a FlowBuilder, then applies flowOn so the upstream work runs on
 * Dispatchers.IO. fetchDetail and fetchList null-check their id first. A static initializer
 * derives the path strings from Labels.keyOne when the class is first loaded. The only instance
 * state is the ContentApi passed to the constructor.
 */
package app.remote;

import app.coroutines.FlowBuilder;
import app.data.DataSource;
import app.init.ComponentInstaller;
import app.network.api.ContentApi;
import app.ui2.Labels;
import app.viewutil.ViewUtils;
import textbuilder.BuilderFactory;
import textsuffix.SuffixAppender;
import util.functional.Checks;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class RemoteDataSource implements DataSource {
    /**
     * Each path is built once in the static block from Labels.keyOne plus its own suffix key.
     */
    public static final String servicePath;
    public static final String pathOne;
    public static final String pathTwo;
    public static final String pathThree;
    public static final String pathFour;
    public static final String pathFive;
    public static final String pathSix;
    public static final String pathSeven;
    public static final String pathEight;
    public static final String pathNine;
    public static final String pathTen;
    public static final String pathEleven;
    public static final String pathTwelve;
    public static final String pathThirteen;
    public static final String pathFourteen;
    public static final String pathFifteen;
    public static final String pathSixteen;
    public static final String pathSeventeen;
    public final ContentApi service;

    static {
        Labels.INSTANCE.getClass();
        String base = Labels.keyOne;
        // servicePath appends its suffix by plain concatenation, while the other seventeen go
        // through a builder seeded with the same base.
        servicePath = base + ViewUtils.decryptString(6531507073774884706L);
        pathOne = SuffixAppender.append(6531506901976192866L, BuilderFactory.create(base));
        pathTwo = SuffixAppender.append(6531506764537239394L, BuilderFactory.create(base));
        pathThree = SuffixAppender.append(6531506618508351330L, BuilderFactory.create(base));
        pathFour = SuffixAppender.append(6531506476774430562L, BuilderFactory.create(base));
        pathFive = SuffixAppender.append(6531506335040509794L, BuilderFactory.create(base));
        pathSix = SuffixAppender.append(6531506189011621730L, BuilderFactory.create(base));
        pathSeven = SuffixAppender.append(6531506042982733666L, BuilderFactory.create(base));
        pathEight = SuffixAppender.append(6531505905543780194L, BuilderFactory.create(base));
        pathNine = SuffixAppender.append(6531505798169597794L, BuilderFactory.create(base));
        pathTen = SuffixAppender.append(6531505639255807842L, BuilderFactory.create(base));
        pathEleven = SuffixAppender.append(6531505437392344930L, BuilderFactory.create(base));
        pathTwelve = SuffixAppender.append(6531505196874176354L, BuilderFactory.create(base));
        pathThirteen = SuffixAppender.append(6531504982125811554L, BuilderFactory.create(base));
        pathFourteen = SuffixAppender.append(6531504715837839202L, BuilderFactory.create(base));
        pathFifteen = SuffixAppender.append(6531504526859278178L, BuilderFactory.create(base));
        pathSixteen = SuffixAppender.append(6531504363650520930L, BuilderFactory.create(base));
        pathSeventeen = SuffixAppender.append(6531504221916600162L, BuilderFactory.create(base));
    }

    public RemoteDataSource(ContentApi service, ComponentInstaller utils) {
        ViewUtils.decryptString(6531508680092653410L);
        ViewUtils.decryptString(6531508641437947746L);
        this.service = service;
    }

    @Override
    public final Flow fetchDetail(String id) {
        // Rejects a null id before any request object is built.
        Checks.checkNotNullParameter(id, ViewUtils.decryptString(6531507898408605538L));
        FetchResourceCall request = new FetchResourceCall(this, id, null);
        // flowOn shifts the upstream request and its emissions to Dispatchers.IO; the collector
        // keeps its own context.
        Flow flow = FlowKt.flowOn(new FlowBuilder(request), Dispatchers.getIO());
        return flow;
    }

    @Override
    public final Flow fetchList(String parentId) {
        // Same shape as fetchDetail, with parentId handed to FetchSectionRequest.
        Checks.checkNotNullParameter(parentId, ViewUtils.decryptString(6531508525473830754L));
        FetchSectionRequest request = new FetchSectionRequest(this, parentId, null);
        Flow flow = FlowKt.flowOn(new FlowBuilder(request), Dispatchers.getIO());
        return flow;
    }

    /** Confirms one registration form (ConfirmRegistrationActivity) through FetchDetailRequest2. */
    public final Flow getFormDetail(String formId) {
        // Builds the same IO-bound flow as the overrides, with formId passed to
        // FetchDetailRequest2.
        return FlowKt.flowOn(new FlowBuilder(new FetchDetailRequest2(this, formId, null)), Dispatchers.getIO());
    }
}
