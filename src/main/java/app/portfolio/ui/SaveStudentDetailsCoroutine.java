/*
 * Submits studentId, schoolYear and remarks through the view model's SettingsRepository and routes
 * each response to viewModel.mutableLoading. It wraps a SubmitWithParamsCall in a FlowBuilder and
 * collects it with a PortfolioFlowCollector of index 0. create copies all four captured values
 * into a fresh instance bound to the new completion.
 */
package app.portfolio.ui;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentViewModel;

import app.remote.SettingsRepository;
import app.remote.SubmitWithParamsCall;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveStudentDetailsCoroutine extends fg.h_2
	implements mg.p_2 {

	/**
	 * 0 before the first run, 1 once the collection has started; a resumption in state 1 only
	 * rethrows a failure.
	 */
	public int state;
	public final String studentId;
	public final String schoolYear;
	public final String remarks;
	public final ListPortfolioDocumentViewModel viewModel;

	public SaveStudentDetailsCoroutine(ListPortfolioDocumentViewModel model,
								final String studentId0, final String schoolYear0, final String remarks0,
								final dg.d_2 continuation) {
		super(2, continuation);
		this.viewModel = model;
		this.studentId = studentId0;
		this.schoolYear = schoolYear0;
		this.remarks = remarks0;
	}

	@Override
	public final dg.d_2 create(Object value, dg.d_2 completion) {
		return new SaveStudentDetailsCoroutine(this.viewModel, this.studentId, this.schoolYear, this.remarks,
			completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((SaveStudentDetailsCoroutine) create((CoroutineScope) value,
			(kotlin.coroutines.Continuation) completion)).invokeSuspend(zf.m_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		final CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (state) {
			case 0:
				ResultKt.throwOnFailure(result);

				// The repository field must hold a SettingsRepository, or this cast throws
				// ClassCastException.
				SettingsRepository repository = (SettingsRepository) viewModel.repository;
				// All three inputs are passed to Intrinsics.checkNotNullParameter before the request is built.
				Intrinsics.checkNotNullParameter(this.studentId, ViewUtils.decryptString(6531461856359192418L));
				Intrinsics.checkNotNullParameter(this.schoolYear, ViewUtils.decryptString(6531461834884355938L));
				Intrinsics.checkNotNullParameter(this.remarks, ViewUtils.decryptString(6531461779049781090L));

				// The submit flow runs on Dispatchers.IO and is collected once.
				final Flow flow = FlowKt.flowOn(new FlowBuilder(new SubmitWithParamsCall(repository,
					this.studentId, this.schoolYear, this.remarks, null)),
					Dispatchers.getIO());
				// Index 0 sends every emitted ApiResponse to viewModel.mutableLoading through
				// launchRequest.
				final PortfolioFlowCollector collector = new PortfolioFlowCollector(this.viewModel, 0);
				// Must come before collect: if the collection suspends, the next invokeSuspend
				// call enters case 1 instead of submitting again.
				state = 1;

				if (flow.collect(collector, this) == coroutine_suspended) {
					return coroutine_suspended;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(result);
				break;
			default:
				// Any other state value is a resumption that this two-state block cannot handle.
				throw new IllegalStateException(ViewUtils.decryptString(6532105504453138274L));
		}
		return zf.m_2.a;
	}

}
