package notification

/**
 * The type under which Java code (app.dashboard2.ClickHandler) holds ListNotificationActivity's
 * companion object; it declares no members (missing from the commit, written by cde).
 */
interface ListNotificationLauncher
