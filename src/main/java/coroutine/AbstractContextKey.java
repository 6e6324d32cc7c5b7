package coroutine;

import app.functional.OneArgFunction;

import util.functional.Checks;

/**
 * Key that remembers the root of any chain of wrapped keys.
 */
public abstract class AbstractContextKey implements Key {

    /**
     * This is never an AbstractContextKey, so a chain of any depth resolves in one step.
     */
    public final Key topmostKey;


    public final OneArgFunction safeCast;

    public AbstractContextKey(final Key baseKey, final OneArgFunction safeCast) {
        Checks.checkNotNullParameter(baseKey, "baseKey");
        this.safeCast = safeCast;
        // A nested key resolves to the base key of the key it wraps
        this.topmostKey = baseKey instanceof AbstractContextKey
                ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }

}
