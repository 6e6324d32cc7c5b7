package app.state

import java.util.concurrent.atomic.AtomicReference

/** A page state; ViewModelDispatcher kind 1 stores the latest one in a PageStateHolder. */
interface PageState

/** Holds the latest page state (ViewModelDispatcher kind 1; no owner in the app uses that kind). */
interface PageStateHolder {
    val currentState: AtomicReference<PageState>
}
