/*
 * Fills four rows of the settings binding when setUp runs: the version as plain text, and three
 * rows whose taps start intents through the SettingSub helpers. The binding constructor calls bind
 * at once, and setUp reads activity and binding.
 */
package lib.page.core

import android.content.Intent
import android.net.Uri
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding

/**
 * The support and app-info rows: feedback mail, sharing the app, its store page, and its version.
 */
class AppInfoSub() : SettingSub() {
    constructor(binding: ActivitySetting2Binding) : this() {
        bind(binding)
    }

    override fun setUp() {
        val app = activity.getString(R.string.app_name)
        val id = activity.packageName
        // The installed package's versionName; the same text appears in the row and in the mail
        // subject.
        val version = activity.packageManager.getPackageInfo(id, 0).versionName
        row(binding.itemAppInfo, R.string.setting_app_info, version)
        row(binding.itemFeedback, R.string.setting_feedback) {
            // mailto names no recipient, so the mail app opens with only the subject filled, as
            // the app name and version.
            start(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, "$app $version"))
        }
        row(binding.itemShare, R.string.setting_share) {
            // setting_share_text takes the app name and package id as its two format arguments.
            val text = activity.getString(R.string.setting_share_text, app, id)
            start(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
        row(binding.itemGoPlaystore, R.string.setting_go_playstore) {
            // The market scheme opens the store app's page for this package id.
            start(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        }
    }
}
