/*
 * Builds a plain alert with the guide's title and message. The one button has a null listener, so
 * it only closes the dialog. Being a DialogFragment, the dialog is rebuilt with its fragment after
 * a configuration change, and nothing here writes guideShownKey.
 */
package lib.bible.overlay

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import lib.bible.R

/**
 * Shown once by MainActivity2.checkOverlayGuideDialog: tells the user that overlay deliveries come
 * after they leave the app.
 */
class OverlayDeliveryGuide : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.overlay_guide_title)
            .setMessage(R.string.overlay_guide_message)
            .setPositiveButton(R.string.screen_done, null)
            .create()
}
