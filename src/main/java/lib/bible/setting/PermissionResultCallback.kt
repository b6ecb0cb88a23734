/*
 * Reacts to the permission dialog's result: a grant hides the settings screen's call-permission
 * alert row, and a denial is only logged.
 */
package lib.bible.setting

import android.view.View
import lib.page.core.PermissionRequester
import lib.page.core.util.CLog

class PermissionResultCallback(private val activity: SettingActivity) : PermissionRequester.Callback {
    override fun onDenied() {
        CLog.d("GHLEESET", "onDenied")
    }

    override fun onGranted() {
        activity.binding.itemCallAlert.root.visibility = View.GONE
    }
}
