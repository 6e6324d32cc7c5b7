package lanvalia

import app.ui.actions.ViewNoOpAction

/** The no-op view actions LanvaLiaCallback hands to INoOpView for a load error and a load failure. */
internal val ViewNoOpAction.Companion.ERROR_MESSAGE: ViewNoOpAction
    get() = VIEW_ACTION_0

internal val ViewNoOpAction.Companion.FAILURE: ViewNoOpAction
    get() = VIEW_ACTION_1
