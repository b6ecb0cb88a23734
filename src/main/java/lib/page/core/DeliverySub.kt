/*
 * Attaches three rows of the settings screen: two switch rows that write pref keys and one row
 * that opens the memo delivery settings screen.
 */
package lib.page.core

import android.content.Intent
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.page.core.weather.DialogWeatherSettingCore

/**
 * The delivery rows: quiz and summary deliveries (DeliveryManager's switches) and the weather
 * delivery (the home's and its action bar's prefs) switch; the memo deliveries open their settings.
 */
class DeliverySub() : SettingSub() {
    /**
     * Binds the settings layout as soon as the object is made.
     */
    constructor(binding: ActivitySetting2Binding) : this() {
        bind(binding)
    }

    override fun setUp() {
        // The true passed here matches the default on that DeliveryManager uses when it reads
        // these two keys.
        switchRow(binding.itemDeliveryPray, R.string.setting_delivery, true,
            DeliveryManager.QUIZ_DELIVERY_KEY, DeliveryManager.SUMMARY_DELIVERY_KEY)
        // The second key is a plain string rather than a constant, so renaming it elsewhere must
        // be matched here by hand.
        switchRow(binding.itemWeatherSetting, R.string.weather_delivery_name, false,
            DialogWeatherSettingCore.WEATHER_DELIVERY_ENABLED, "show_weather_delivery")
        // Opens a screen instead of writing a pref.
        row(binding.itemUserDeliveryPray, R.string.setting_user_delivery) {
            start(Intent(activity, MyMemoDeliverySettingActivity::class.java))
        }
    }
}
