package app.remote;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Completion listener that takes no action on the finished task.
public final class CompletionListener implements OnCompleteListener
{
    /**
     * Completion has no effect.
     */
    public CompletionListener() {}

    @Override
    public void onComplete(Task task) {}
}
