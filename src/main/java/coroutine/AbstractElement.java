/*
 * Base for a context element that is also a whole context on its own, with the key fixed at
 * construction; lookup and removal by key go through Checks, and plus merges through ViewUtils.
 */
package coroutine;

import app.functional.TwoArgFunction;

import util.ViewUtils;

import util.functional.Checks;

public abstract class AbstractElement implements Element {

    @Override
    public CoroutineContext minusKey(final Key key) {
        return Checks.minusKey(this, key);
    }

    @Override
    public Element get(final Key key) {
        return Checks.getElement(this, key);
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        Checks.checkNotNullParameter(context, "context");
        return ViewUtils.plus(this, context);
    }

    public final Key key;

    public AbstractElement(final Key key) {
        this.key = key;
    }


    @Override
    public final Key getKey() {
        return key;
    }


    /**
     * Folding a single element applies the operation exactly once, with the initial value and this
     * element.
     */
    @Override
    public final Object fold(final Object initial, final TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }


}
