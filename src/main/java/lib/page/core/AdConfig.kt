/*
 * A plain holder that Gson fills from JSON, with the field initializers as defaults. The banner
 * fields use SerializedName, while the icon and text fields match the JSON by their own names.
 */
package lib.page.core

import android.app.Activity
import com.google.gson.annotations.SerializedName

/**
 * The settings banner as the remote config gives it (Gson JSON): whether it shows, its text, link
 * and image; "" where unset. The two settings versions read it as properties and as calls.
 * The action bar's icon comes in the same form, under its JSON names.
 */
class AdConfig {
    /**
     * JvmName renames the property getter to showBanner, so on the JVM it does not clash with the
     * isShowBanner() function below.
     */
    @SerializedName("is_show_banner")
    @get:JvmName("showBanner")
    val isShowBanner = false

    @SerializedName("banner_txt")
    val bannerText = ""

    @SerializedName("banner_url")
    val bannerUrl = ""

    @SerializedName("banner_img")
    val bannerImg = ""

    fun isShowBanner() = isShowBanner
    fun text() = bannerText
    fun url() = bannerUrl
    fun img() = bannerImg

    /**
     * These have no SerializedName, so the JSON keys are the names exactly as written.
     */
    val is_show_icon = false
    val icon_img: String? = null
    val icon_url: String? = null
    val icon_txt: String? = null
    val txt_want_day = 0
    val txt_max_count = 0

    /** The other home's names of ThemeResolver's theme and ad switch. */
    companion object {
        fun init(activity: Activity) = ThemeResolver.applyTheme(activity)
        fun isAdEnabled() = ThemeResolver.isAdVisible
    }
}
