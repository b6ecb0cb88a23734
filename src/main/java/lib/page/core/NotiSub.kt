/*
 * Attaches two switch rows bound to the pray and emotion reminder pref keys.
 */
package lib.page.core

import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding

/**
 * The notification rows: the pray and emotion reminders, whose works the home schedules or cancels
 * by these prefs.
 */
class NotiSub() : SettingSub() {
    constructor(binding: ActivitySetting2Binding) : this() {
        bind(binding)
    }

    override fun setUp() {
        // These key strings must match the ones the reminder scheduling reads; changing one here
        // splits the switch from its reminder.
        switchRow(binding.itemNoti, R.string.noti_pray_channel, false, "NOTI_PRAY_ENABLE")
        switchRow(binding.itemNotiColor, R.string.noti_emotion_channel, false, "NOTI_EMOTION_ENABLE")
    }
}
