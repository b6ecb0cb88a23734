package lib.bible.pray

import lib.page.core.ad.nativead.AdDialog

/**
 * Closes the activity whether the ad dialog is dismissed or fails.
 */
class FinishOnAdCloseA(
    private val activity: PrayActivity
) : AdDialog.Listener {

    override fun onDismiss() {
        activity.finish()
    }

    override fun onFail() {
        activity.finish()
    }
}
