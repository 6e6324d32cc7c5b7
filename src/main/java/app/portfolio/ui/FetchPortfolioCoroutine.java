/*
 * Either reports a missing student id or streams student data into the view model. With an empty
 * studentId it sends a default ErrorResult to viewModel.mutableError; otherwise it collects
 * ApiConfig.getStudentData through a PortfolioFlowCollector of index 2. On a resumed call, the
 * state field makes the block only rethrow a failure.
 */
package app.portfolio.ui;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentViewModel;

import profile.ui.PermitMapper;
import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;
import kotlin.ResultKt;

public final class FetchPortfolioCoroutine extends fg.h_2
	implements mg.p_2 {

	/**
	 * 0 before the first run, 1 after suspending in the error send, 2 after suspending in the data
	 * collection.
	 */
	public int state;
	public final String studentId;
	public final ListPortfolioDocumentViewModel viewModel;

	public FetchPortfolioCoroutine(final ListPortfolioDocumentViewModel viewModel1, final String studentId0,
							final dg.d_2 continuation) {
		super(2, continuation);
		this.studentId = studentId0;
		this.viewModel = viewModel1;
	}

	@Override
	public final dg.d_2 create(Object value, dg.d_2 completion) {
		return new FetchPortfolioCoroutine(
			this.viewModel, this.studentId, completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((FetchPortfolioCoroutine) create((CoroutineScope) value,
			(kotlin.coroutines.Continuation) completion)).invokeSuspend(zf.m_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {

		final CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (state) {
			case 0:
				ResultKt.throwOnFailure(result);
				// A null studentId throws NullPointerException here; an empty one takes the error
				// branch and the service is never called.
				if (this.studentId.length() == 0) {
					Channel errors = this.viewModel.mutableError;
					ErrorResult error = new ErrorResult(PermitMapper.defaultError());
					// Set before send so that, if the send suspends, the resumed call lands in
					// case 1 rather than sending again.
					state = 1;
					if (errors.send(error, this) == coroutine_suspended) {
						return coroutine_suspended;
					}
				} else {
					ApiConfig service = (ApiConfig) this.viewModel.arguments;
					Flow document = service.getStudentData(this.studentId);
					// Index 2 makes the collector pass each emitted ApiResponse to launchRequest
					// with viewModel.mutableError.
					PortfolioFlowCollector collector = new PortfolioFlowCollector(this.viewModel, 2);
					state = 2;
					if (document.collect(collector, this) == coroutine_suspended) {
						return coroutine_suspended;
					}
				}
				break;
			case 1:
				ResultKt.throwOnFailure(result);
				break;
			case 2:
				ResultKt.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException(ViewUtils.decryptString(6532105092136277858L));
		}

		return zf.m_2.a;
	}




}
