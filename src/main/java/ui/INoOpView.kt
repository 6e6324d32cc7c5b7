package ui

/**
 * The view handler the LanvaLia load callbacks hand their error and failure actions to: it does
 * nothing (those callbacks have already hidden the loading).
 */
interface INoOpView {
    object NoOverride {
        fun handle(activity: Any?, action: Any?) {
        }
    }
}
