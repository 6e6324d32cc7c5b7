/*
 * Loads documents for an id through the view model's SettingsRepository and hands every response
 * to viewModel.mutableDocuments. It builds a FetchSubjectRequest2 flow, shifts it to
 * Dispatchers.IO and collects it with a PortfolioFlowCollector of index 1. On a resumed call,
 * state makes the block skip straight to rethrowing a failure.
 */
package app.portfolio.ui;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentViewModel;

import app.remote.FetchSubjectRequest2;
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

public final class LoadPortfolioDocumentsCoroutine extends fg.h_2
	implements mg.p_2 {

	public int state;
	public final ListPortfolioDocumentViewModel viewModel;
	/**
	 * PortfolioLoadCoroutine passes the activity's portfolio id here, or a decoded fallback string
	 * when that id is null.
	 */
	public final String studentId;

	public LoadPortfolioDocumentsCoroutine(final ListPortfolioDocumentViewModel viewModel0,
									final String studentId0, final dg.d_2 continuation) {
		super(2, continuation);
		this.viewModel = viewModel0;
		this.studentId = studentId0;
	}

	@Override
	public final dg.d_2 create(Object value, dg.d_2 completion) {
		return new LoadPortfolioDocumentsCoroutine(this.viewModel, this.studentId,
			completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((LoadPortfolioDocumentsCoroutine) create((CoroutineScope) value,
			(kotlin.coroutines.Continuation) completion)).invokeSuspend(zf.m_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {

		final CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (state) {
			case 0:
				ResultKt.throwOnFailure(result);
				// Throws ClassCastException if viewModel.repository is not a SettingsRepository.
				SettingsRepository repository = (SettingsRepository) viewModel.repository;
				// studentId is passed to Intrinsics.checkNotNullParameter before the request is created.
				Intrinsics.checkNotNullParameter(this.studentId, ViewUtils.decryptString(6531462023862916962L));
				final Flow repositorySource = FlowKt.flowOn(new FlowBuilder(new FetchSubjectRequest2(repository,
					this.studentId, null)),
					Dispatchers.getIO());
				PortfolioFlowCollector collector = new PortfolioFlowCollector(this.viewModel, 1);
				// Set before collect so a suspended collection resumes in case 1 instead of
				// building the request again.
				state = 1;

				if (repositorySource.collect(collector, this) == coroutine_suspended) {
					return coroutine_suspended;
				}
				break;

			case 1:
				ResultKt.throwOnFailure(result);
				break;
			default:
				// Any state other than 0 or 1 is a resumption that the two states of this block do
				// not cover.
				throw new IllegalStateException(ViewUtils.decryptString(6532105298294708066L));
		}
		return zf.m_2.a;
	}

}
