/*
 * Runs a close step that is allowed only on the main thread and throws IllegalStateException on
 * any other thread; with no registered entries it returns without doing anything.
 */
package viewmodel.hilt;

import data.RemoteDataSource;

import android.os.Looper;

import androidx.activity.OnBackPressedDispatcherKt$addCallback$callback$1$$ExternalSyntheticThrowCCEIfNotNull0;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet<>();

    public final void close() {
        // Caches the main looper's thread in a shared static on first use, so later calls only
        // compare thread identity.
        if (RemoteDataSource.mainThread == null)
            RemoteDataSource.mainThread = Looper.getMainLooper().getThread();

        if (!(Thread.currentThread() == RemoteDataSource.mainThread))
            throw new IllegalStateException("Must be called on the Main thread.");

        Iterator iterator = this.closeables.iterator();
        if (iterator.hasNext()) {
            // Any registered entry fails the type check and ends the call.
            OnBackPressedDispatcherKt$addCallback$callback$1$$ExternalSyntheticThrowCCEIfNotNull0.m(iterator.next());
            throw null;
        }
    }
}
