/*
 * Runs a FetchCourseRequest2 for studentId through the view model's SettingsRepository and
 * forwards each emitted response to viewModel.mutableSelection. A PortfolioFlowCollector of index
 * 3 does the forwarding, because its switch sends every index above 2 to mutableSelection. State 0
 * does the work, and state 1 is the resumption after a suspended collection.
 */
package app.portfolio.ui;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentViewModel;

import app.remote.FetchCourseRequest2;
import app.remote.SettingsRepository;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioActionCoroutine extends fg.h_2
	implements mg.p_2 {

	public int state;
	public final String studentId;
	public final ListPortfolioDocumentViewModel viewModel;

	public PortfolioActionCoroutine(ListPortfolioDocumentViewModel viewModel,
							 String studentId0,
							 dg.d_2 continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.studentId = studentId0;
	}

	@Override
	public final dg.d_2 create(
		Object value, dg.d_2 completion) {
		return new PortfolioActionCoroutine(this.viewModel, this.studentId, completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((PortfolioActionCoroutine) create((CoroutineScope) value,
			(kotlin.coroutines.Continuation) completion)).invokeSuspend(zf.m_2.a);
	}


	@Override
	public final Object invokeSuspend(Object result) {

		final CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (state) {
			case 0:
			ResultKt.throwOnFailure(result);

				SettingsRepository repository = (SettingsRepository) viewModel.repository;
				// A null studentId fails here, before any request or flow is created.
				Intrinsics.checkNotNullParameter(this.studentId, ViewUtils.decryptString(6531461349553051490L));
				// The request flow is moved onto Dispatchers.IO before collection.
				final Flow flow = FlowKt.flowOn(new FlowBuilder(new FetchCourseRequest2(repository,
					this.studentId, null)),
					Dispatchers.getIO());
				PortfolioFlowCollector collector = new PortfolioFlowCollector(this.viewModel, 3);
				// Recorded before collect so that resuming after a suspension only rethrows a
				// failed result.
				state = 1;

				if (flow.collect(collector, this) == coroutine_suspended) {
					return coroutine_suspended;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(result);
				break;
			default:
				// Reached when state holds any value other than 0 or 1.
				throw new IllegalStateException(ViewUtils.decryptString(6532104885977847650L));
		}
		return zf.m_2.a;
	}

}
