/*
 * A coroutine body with two states that loads one portfolio's detail. It builds a detail fetch job
 * from the view model's repository and the portfolio id, runs that flow's upstream on the IO
 * dispatcher, and collects it with a mode-0 ViewModelStateCollector, which passes each response to
 * the view model's UI state. Label 0 starts the collection. Label 1 is where execution resumes
 * after a suspended collect.
 */
package app.portfolio.detail;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import app.remote.DetailFetchJob;
import app.remote.SettingsRepository;

import app.viewutil.ViewUtils;
import app.coroutines.FlowBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

/**
 * Loads the portfolio detail and forwards the responses to the view model's UI state.
 */
public final class LoadDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * State-machine position: 0 means not started, 1 means waiting on collect.
    */
   public int label;
   public final DetailPortfolioViewModel viewModel;
   public final String portfolioId;

   public LoadDetailCoroutine(DetailPortfolioViewModel viewModel, String portfolioId, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.portfolioId = portfolioId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The new instance captures the same view model and id, so every launch starts at label 0.
      return new LoadDetailCoroutine(this.viewModel, this.portfolioId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Creates a fresh state machine and runs it at once with Unit as the initial result.
      return ((LoadDetailCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         // Any label other than 0 or 1 means the machine was resumed in an impossible state.
         if (state != 1) {
            throw new IllegalStateException(ViewUtils.decryptString(6532114669913347938L));
         }
         // Resuming after the collect only checks for failure, then falls through to return Unit.
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         DetailPortfolioViewModel viewModel = this.viewModel;
         SettingsRepository repository = (SettingsRepository) viewModel.repository;
         String id = this.portfolioId;
         DetailFetchJob fetchJob = new DetailFetchJob(repository, id, null);
         // flowOn moves only the fetch upstream onto IO, while the collector runs in the caller's
         // context.
         Flow flow = FlowKt.flowOn(new FlowBuilder(fetchJob), Dispatchers.getIO());
         ViewModelStateCollector collector = new ViewModelStateCollector(viewModel, 0);
         // The label is set before collect, so a resume after suspension takes the state-1 branch
         // instead of starting a second fetch.
         this.label = 1;
         // COROUTINE_SUSPENDED is passed up unchanged so the caller's resumption machinery takes
         // over.
         if (flow.collect(collector, this) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }
}
