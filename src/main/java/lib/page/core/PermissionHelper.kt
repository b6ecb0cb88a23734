/*
 * Picks a vendor permission page by Build.MANUFACTURER, checks that some activity can open it, and
 * otherwise opens this app's page in the system settings.
 */
package lib.page.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Opens the page where the user allows the lock screen: the vendor's permission page on Xiaomi
 * and Huawei phones when it exists, else the app's details in the system settings.
 */
class PermissionHelper private constructor() {

    fun openSettings(activity: Activity) {
        val vendor = when {
            // equals with true ignores case, so "Xiaomi" and "XIAOMI" both match.
            Build.MANUFACTURER.equals("xiaomi", true) -> Intent("miui.intent.action.APP_PERM_EDITOR")
                .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                .putExtra("extra_pkgname", activity.packageName)
            Build.MANUFACTURER.equals("huawei", true) -> Intent()
                .setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
            else -> null
        }
        // The package: URI selects this app's own page in the system settings.
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        // resolveActivity is null when the vendor page isn't on the phone; the details page then
        // opens instead.
        activity.startActivity(vendor?.takeIf { it.resolveActivity(activity.packageManager) != null } ?: details)
    }

    companion object {
        @JvmStatic
        val instance = PermissionHelper()

        /** Same as instance.openSettings. */
        fun openSettings(activity: Activity) = instance.openSettings(activity)
    }
}
