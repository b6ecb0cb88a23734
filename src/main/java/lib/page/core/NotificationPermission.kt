/*
 * The two outcomes of a permission request; PermissionDialog calls one of them from the request's
 * result.
 */
package lib.page.core

/**
 * The notification permission request's outcome.
 */
object NotificationPermission {
    interface Listener {
        fun onGranted()
        fun onDenied()
    }
}
