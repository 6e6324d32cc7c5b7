package y7;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * fragment-ktx's private viewModels() helper under its minified name.
 */
public final class g_2 {
    private g_2() {
    }

    /** The owner the lazy produces, as a ViewModelStoreOwner (ownerProducer's value). */
    public static ViewModelStoreOwner c(Lazy<?> owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
