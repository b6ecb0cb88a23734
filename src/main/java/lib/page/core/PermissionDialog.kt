/*
 * Shows a CommonDialog and, on confirm, registers a permission-request launcher on the activity's
 * result registry under a fixed key, then launches it for READ_PHONE_STATE. The answer calls
 * onGranted or onDenied.
 */
package lib.page.core

import android.Manifest
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import lib.bible.R

/**
 * Asks for READ_PHONE_STATE (the settings' call row). Allow requests it from the activity
 * [context] and hands the answer to [callback]; Later closes the dialog and asks nothing.
 */
class PermissionDialog(private val context: Context, private val callback: PermissionRequester.Callback) {

    fun show() = CommonDialog(
        context,
        context.getString(R.string.title_call_permission),
        context.getString(R.string.sub_title_dialog_permission),
        context.getString(R.string.lock_screen_dialog_confirm),
        object : DialogUtil.Listener {
            // The context must be a ComponentActivity or the cast throws; the keyed register call,
            // unlike registerForActivityResult, may be made after the activity has started, as it
            // is here on a button tap.
            override fun onConfirm() {
                (context as ComponentActivity).activityResultRegistry
                    .register(KEY, ActivityResultContracts.RequestPermission()) { granted ->
                        if (granted) callback.onGranted() else callback.onDenied()
                    }
                    .launch(Manifest.permission.READ_PHONE_STATE)
            }
        }
    ).show()

    private companion object {
        const val KEY = "read_phone_state"
    }
}
