package notification

/**
 * The type under which Java code (app.dashboard2.ClickHandler) holds ListNotificationActivity's
 * companion object; it declares no members.
 */
interface ListNotificationLauncher
