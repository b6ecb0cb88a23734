/*
 * Shows two confirm dialogs for the lock-screen feature: a CommonDialog asking for the overlay
 * permission, shown at once, and a DialogFragment guide whose text depends on the vendor status.
 * The guide's listener is not passed into the fragment; showPermissionGuide stores it in the
 * single shared instance and the fragment's Confirm reads it back from there at click time. A
 * guide rebuilt by the FragmentManager therefore still reaches the listener stored last, and any
 * later showPermissionGuide or reset replaces the listener for a guide already on screen.
 */
package lib.page.core

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import lib.bible.R
import lib.page.core.util.LockScreenChecker

/**
 * The lock-screen dialogs: the overlay-permission dialog and the vendor permission guide.
 */
class DialogUtil private constructor() {

    /**
     * Confirm callback of a dialog; PermissionDialog uses it as well.
     */
    interface Listener {
        fun onConfirm()
    }

    /** The other home's name of [Listener]. */
    interface OnConfirmListener : Listener

    /** The guide's confirm listener; kept here, as a recreated DialogFragment cannot carry it. */
    private var listener: Listener? = null

    /**
     * Replaces the stored guide listener; with null, a showing guide's Confirm does nothing.
     */
    fun reset(listener: Listener?) {
        this.listener = listener
    }

    /** Shows the dialog asking to allow display over other apps; null when [activity] is finishing. */
    fun showLockScreenDialog(activity: Activity, listener: Listener): CommonDialog? {
        // A finishing activity can't host a new window, so no dialog is built and the caller gets
        // null.
        if (activity.isFinishing) return null
        return CommonDialog(
            activity,
            activity.getString(R.string.lock_screen_dialog_title),
            activity.getString(R.string.lock_screen_dialog_message),
            activity.getString(R.string.lock_screen_dialog_confirm),
            listener
        ).apply { show() }
    }

    /** Shows the guide to the vendor lock-screen permission of [status] (Xiaomi or Huawei). */
    fun showPermissionGuide(fragmentManager: FragmentManager, status: LockScreenChecker.Status, listener: Listener) {
        // Must come before show, since the guide finds its listener only through the shared
        // instance.
        reset(listener)
        PermissionGuide().apply {
            // Only the enum's name goes into the arguments, a string that survives recreation;
            // onCreateDialog turns it back with valueOf.
            arguments = Bundle().apply { putString(ARG_STATUS, status.name) }
        }.show(fragmentManager, GUIDE_TAG)
    }

    /** The vendor permission guide; its Confirm calls the listener given to showPermissionGuide. */
    class PermissionGuide : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // requireArguments throws when the guide was shown without arguments, and valueOf
            // throws for a name that isn't a Status constant.
            val status = LockScreenChecker.Status.valueOf(requireArguments().getString(ARG_STATUS)!!)
            // Every status other than STATUS_HUAWEI_OS gets the Xiaomi text.
            val message = if (status == LockScreenChecker.Status.STATUS_HUAWEI_OS) {
                R.string.permission_guide_huawei
            } else {
                R.string.permission_guide_xiaomi
            }
            return CommonDialog(
                requireContext(),
                getString(R.string.permission_guide_title),
                getString(message),
                getString(R.string.permission_guide_confirm),
                object : Listener {
                    override fun onConfirm() {
                        // Looked up when Confirm is pressed rather than captured, so the listener
                        // stored last is the one called.
                        instance.listener?.onConfirm()
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Tag the guide is added under; findFragmentByTag with it finds a showing guide.
         */
        const val GUIDE_TAG = "permission_guide"
        /**
         * Bundle key for the status name.
         */
        private const val ARG_STATUS = "status"

        @JvmStatic
        val instance = DialogUtil()

        /** The other home's names of the instance's members. */
        fun setListener(listener: Listener?) = instance.reset(listener)
        fun showPermissionDialog(fragmentManager: FragmentManager, status: LockScreenChecker.Status, listener: Listener) =
            instance.showPermissionGuide(fragmentManager, status, listener)
        fun showOverlayPermissionDialog(activity: Activity, listener: Listener) = instance.showLockScreenDialog(activity, listener)
    }
}
