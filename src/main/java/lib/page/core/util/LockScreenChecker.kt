/*
 * Returns the first unmet step as a Status, reading the tutorial flag, the overlay permission and
 * a stored vendor flag. STATUS_COMPLETE means nothing is missing.
 */
package lib.page.core.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import lib.page.core.PrefStore
import lib.page.core.TutorialPrefs

/**
 * What the lock screen still needs before it can work, checked in this order: the tutorial, the
 * overlay permission, then the vendor lock-screen permission on Xiaomi and Huawei phones.
 */
object LockScreenChecker {

    enum class Status { STATUS_TUTORIAL, STATUS_OVERLAY, STATUS_XIAOMI_OS, STATUS_HUAWEI_OS, STATUS_COMPLETE }

    /** Set when the user confirmed the vendor permission guide. */
    const val PERMISSION_GRANTED_KEY = "lockscreen_permission_granted"

    @JvmStatic
    fun getStatus(context: Context): Status {
        // One flag covers both vendors; on other manufacturers it is never consulted.
        val vendorDone = PrefStore.getBoolean(PERMISSION_GRANTED_KEY, false)
        return when {
            !TutorialPrefs.instance.isShowGuide -> Status.STATUS_TUTORIAL
            !Settings.canDrawOverlays(context) -> Status.STATUS_OVERLAY
            // The manufacturer is compared ignoring case, so "Xiaomi" and "XIAOMI" both match;
            // other manufacturers go straight to complete.
            !vendorDone && Build.MANUFACTURER.equals("xiaomi", true) -> Status.STATUS_XIAOMI_OS
            !vendorDone && Build.MANUFACTURER.equals("huawei", true) -> Status.STATUS_HUAWEI_OS
            else -> Status.STATUS_COMPLETE
        }
    }
}
