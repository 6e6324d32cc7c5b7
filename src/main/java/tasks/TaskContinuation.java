/*
 * Resumes a suspended Kotlin coroutine from callback-based results by completing the wrapped
 * cancellable continuation. Play services Task completion arrives through onComplete. The
 * onSuccess and onFailure callbacks of ResultListener resume only while the continuation is still
 * active, so a callback that arrives after cancellation or an earlier resume is ignored.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.action.ActionResult;
import app.action.ResultListener;

import app.error.TaskError;

import util.functional.Checks;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.ResultKt;

public final class TaskContinuation implements OnCompleteListener, ResultListener {

    public final CancellableContinuation continuation;

    public TaskContinuation(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    public final void onFailure(Object e) {
        Checks.checkNotNullParameter((TaskError) e, "e");
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure((TaskError)e));
        }
    }

    public final void onSuccess(Object result) {
        Checks.checkNotNullParameter((ActionResult) result, "result");
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onComplete(Task task) {
        // The exception is checked before the cancelled flag, so a task with an exception reports
        // that failure; a cancelled task without one cancels the coroutine with no cause.
        Exception e = task.getException();
        if (e == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            continuation.resumeWith(ResultKt.createFailure(e));
        }

    }
}
