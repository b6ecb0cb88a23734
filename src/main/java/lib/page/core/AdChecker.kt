/*
 * Checks whether a fixed package is installed by asking PackageManager for its info: a found
 * package gives true, and NameNotFoundException gives false.
 */
package lib.page.core

import android.content.pm.PackageManager

/**
 * Decides whether the home's ad slot shows the tutorial banner instead of the ad. The other
 * version of the home names this check isTwitterInstalled: the banner shows while that app is
 * installed on the device.
 */
object AdChecker {

    private const val TWITTER_PACKAGE = "com.twitter.android"

    @JvmStatic
    fun isTutorialAdAvailable(packageManager: PackageManager, ownPackage: String): Boolean {
        return try {
            // The returned info is unused; only whether the lookup throws matters. The app's
            // package-visibility declarations also affect this lookup.
            packageManager.getPackageInfo(TWITTER_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Same as [isTutorialAdAvailable]. */
    fun isTwitterInstalled(packageManager: PackageManager, ownPackage: String) = isTutorialAdAvailable(packageManager, ownPackage)
}
