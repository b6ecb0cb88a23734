/*
 * Decides what follows the pray screen's full-screen ad, treating dismissal and failure alike.
 * When the screen was opened from the home's icon, it logs the icon's finish event and finishes
 * the activity. Otherwise it loads the next prayer and the screen stays. With PrayActivity's
 * state, key "pray_152" gives "delivery_pray_152_icon_finish".
 */
package lib.bible.pray

import lib.page.core.ad.nativead.AdDialog
import lib.page.core.util.EventLogger

class AdCloseReloadListener(
    private val activity: PrayActivity,
    private val state: PrayViewModel.DeliveryAdState
) : AdDialog.Listener {
    override fun onDismiss() {
        if (activity.isIconAd()) {
            // State must be Delivery whenever isIconAd is true, or this cast throws.
            EventLogger.sendEventLog("delivery_" + (state as PrayViewModel.DeliveryAdState.Delivery).getKey() + "_icon_finish")
            activity.finish()
        } else {
            activity.viewModel.loadPray()
        }
    }

    override fun onFail() {
        if (activity.isIconAd()) {
            EventLogger.sendEventLog("delivery_" + (state as PrayViewModel.DeliveryAdState.Delivery).getKey() + "_icon_finish")
            activity.finish()
        } else {
            activity.viewModel.loadPray()
        }
    }
}
