package lib.page.core.weather

/**
 * Weather delivery settings. Holds the pref keys MainActivity2 reads to tell whether the weather
 * delivery is due.
 */
object DialogWeatherSettingCore {
    /** Long pref: arrive time in ms; unset, today at the "DEFAULT_WEATHER_TIME" pref ("09:00"). */
    const val WEATHER_DELIVERY_ARRIVE_TIME = "WEATHER_DELIVERY_ARRIVE_TIME"
    /** Boolean pref (default false): the weather delivery is on. */
    const val WEATHER_DELIVERY_ENABLED = "WEATHER_DELIVERY_ENABLED"
}
