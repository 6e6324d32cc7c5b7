/*
 * Coroutine body that loads a notification by id through the view model's notification repository
 * and hands each emitted result to a ViewModelDispatcher. invokeSuspend is a resumable state
 * machine driven by label: the first pass builds the flow, runs it on the IO dispatcher and starts
 * collecting, and a later resume with label 1 only rethrows a failure. create copies the view
 * model and id onto a new continuation, so each launch starts at label 0.
 */
package notification;

import app.coroutines.FlowBuilder;
import app.coroutines.ViewModelDispatcher;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationViewModel;
import app.functional.p_2;
import app.remote.ApiEndpoints2;
import app.remote.FetchResourceByPath;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/* This class is responsible in handling
* notification detail loader fetching object */
public final class NotificationDetailLoader extends fg.h_2 implements p_2 {

    /* Coroutine state: 0 before the request, 1 while collecting */
    public int label;
    /* String notification id to be fetched */
    public final String notificationId;
    /* Detail notification view model to fetch notification detail */
    public final DetailNotificationViewModel viewModel;

    public NotificationDetailLoader(
            final DetailNotificationViewModel viewModel,
            final String notificationId,
            final dg.d_2 completion
    ) {
        super(2, completion);
        this.viewModel = viewModel;
        this.notificationId = notificationId;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        NotificationDetailLoader notificationDetailLoader = new NotificationDetailLoader(this.viewModel, this.notificationId, continuation);
        return notificationDetailLoader;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((NotificationDetailLoader)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object objectData) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(objectData);
                ApiEndpoints2 repository = (ApiEndpoints2)this.viewModel.notificationRepository;

                String decryptString = ViewUtils.decryptString(6531502598418962274L);

                // Throws if notificationId is null, before any request is built.
                Intrinsics.checkNotNullParameter(notificationId, decryptString);
                FetchResourceByPath fetchResourceByPath = new FetchResourceByPath(repository, notificationId, null);
                FlowBuilder flowBuilder = new FlowBuilder(fetchResourceByPath);
                // flowOn moves the upstream fetch to the IO dispatcher while collection stays in
                // the caller's context.
                Flow flow = FlowKt.flowOn(flowBuilder, Dispatchers.getIO());

                ViewModelDispatcher flowCollector = new ViewModelDispatcher(this.viewModel, 6);

                // Set before collect so that, if collection suspends, the later resume enters case
                // 1 instead of repeating the request.
                this.label = 1;

                // Returning the suspended marker hands control back; completion arrives later
                // through another invokeSuspend call.
                if (flow.collect(flowCollector, (dg.d_2)this) == suspended) {
                    return suspended;
                }

                break;
            }
            case 1: {
                ResultKt.throwOnFailure(objectData);
                break;
            }
            // Any other label means the machine was resumed in an impossible state.
            default: {
                String decryptString = ViewUtils.decryptString(6531842222957893474L);
                throw new IllegalStateException(decryptString);
            }
        }
        return zf.m_2.a;
    }
}
