package app.remote;

import callbacks.Callback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import holder.Holder;

// Completion listener that takes no action on the finished task.
public final class CompletionListener implements OnCompleteListener, Callback
{
    /**
     * The holder is ignored, and completion has no effect.
     */
    public CompletionListener(Holder holder) {}

    @Override
    public void onComplete(Task task) {}
}
