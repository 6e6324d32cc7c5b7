/*
 * Context holding no elements, shared through one static instance: get finds nothing, fold hands
 * back its initial value without calling the operation, and minusKey returns the context
 * unchanged.
 */
package coroutine;

import java.io.Serializable;

import app.functional.TwoArgFunction;

import util.functional.Checks;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {


    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    public final Element get(Key key) {
        Checks.checkNotNullParameter(key, "key");
        return null;
    }

    public final Object fold(Object initial, TwoArgFunction operation) {
        return initial;
    }

    /**
     * Adding anything to an empty context needs no merge, so the argument itself is the result.
     */
    public final CoroutineContext plus(CoroutineContext context) {
        Checks.checkNotNullParameter(context, "context");
        return context;
    }

    public final CoroutineContext minusKey(Key key) {
        Checks.checkNotNullParameter(key, "key");
        return this;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }



}
