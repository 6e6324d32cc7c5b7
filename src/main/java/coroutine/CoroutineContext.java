/*
 * Contract of a context that is combined with plus, reduced by key, queried by key and folded.
 */
package coroutine;

import app.functional.TwoArgFunction;

public interface CoroutineContext {

    public CoroutineContext plus(CoroutineContext record)  ;

    public CoroutineContext minusKey(Key key)  ;

    public Element get(Key key)  ;
    public Object fold(Object initial, TwoArgFunction operation)  ;

}
