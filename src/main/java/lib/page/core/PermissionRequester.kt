/*
 * Gives the notification permission listener a second name, Callback, which PermissionDialog
 * reports to.
 */
package lib.page.core

/**
 * A permission request's outcome, as for the notification permission.
 */
object PermissionRequester {
    interface Callback : NotificationPermission.Listener
}
