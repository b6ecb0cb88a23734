/*
 * Attaches the lock-screen rows: four plain title rows and one switch bound to the overlay pref
 * key that OverlayAdActivity exposes.
 */
package lib.page.core

import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding
import lib.bible.overlay.OverlayAdActivity

/**
 * The lock-screen rows: the overlay delivery switch (the pref the overlay worker follows); the
 * others have nothing in the app behind them and show their titles.
 */
class LockscreenSub() : SettingSub() {
    constructor(binding: ActivitySetting2Binding) : this() {
        bind(binding)
    }

    override fun setUp() = binding.run {
        row(itemUnlockWord, R.string.setting_unlock_word)
        row(itemOffApp, R.string.setting_off_app)
        row(itemOffForAlarm, R.string.setting_off_for_alarm)
        row(itemOkButtonNext, R.string.setting_ok_button_next)
        // The key comes from OverlayAdActivity, so this switch and the overlay code read the same
        // pref.
        switchRow(itemOverlaySetting, R.string.overlay_title, false, OverlayAdActivity.overlayEnabledKey)
    }
}
