/*
 * A coroutine body with three states that loads a status. For a non-empty id it collects the
 * status repository's student-data flow with a mode-1 ViewModelStateCollector, which sends each
 * response into the view model's events. For an empty id no request is made, and an ErrorResult
 * built from PermitMapper.mapPermit() is sent on the events channel instead. Label 2 marks
 * resuming after collect, and label 1 marks resuming after send.
 */
package app.portfolio.detail;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import profile.ui.PermitMapper;

import app.remote.ApiConfig;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.Channel;
import kotlin.ResultKt;

/**
 * Loads the status for the given id and forwards the responses to the view model's events.
 * An empty id emits an error result instead.
 */
public final class LoadStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final String id;
   public final DetailPortfolioViewModel viewModel;

   public LoadStatusCoroutine(DetailPortfolioViewModel viewModel, String id, Continuation completion) {
      super(2, completion);
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadStatusCoroutine(this.viewModel, this.id, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadStatusCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      // Unit is held once because every exit path returns it.
      Unit unit = Unit.INSTANCE;
      if (state != 0) {
         if (state != 1) {
            // Only labels 0, 1 and 2 are reachable; anything else is an invalid resume.
            if (state != 2) {
               throw new IllegalStateException(ViewUtils.decryptString(6532114463754917730L));
            }
            ResultKt.throwOnFailure(result);
            // Resuming after the collect finishes here, with no further work.
            return unit;
         }
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         String id = this.id;
         DetailPortfolioViewModel viewModel = this.viewModel;
         // length() is called directly, so a null id throws NullPointerException here rather than
         // taking the error branch.
         if (id.length() != 0) {
            Flow flow = ((ApiConfig) viewModel.statusRepository).getStudentData(id);
            ViewModelStateCollector collector = new ViewModelStateCollector(viewModel, 1);
            // Label 2 is set before collect so a resumed call returns immediately through the
            // state-2 branch.
            this.label = 2;
            if (flow.collect(collector, this) == suspended) {
               return suspended;
            }
            return unit;
         }
         Channel events = viewModel.mutableEvents;
         // The empty-id path reports an error to the screen through events rather than throwing.
         ErrorResult error = new ErrorResult(PermitMapper.mapPermit());
         this.label = 1;
         // send may suspend until the channel accepts the element; on resume, label 1 only checks
         // for failure and returns Unit.
         if (events.send(error, this) == suspended) {
            return suspended;
         }
      }
      return unit;
   }
}
