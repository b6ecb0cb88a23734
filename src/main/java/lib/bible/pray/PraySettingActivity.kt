/*
 * Builds its rows in code: switchRow inflates a setting row into the main layout and hands it to
 * SettingSub.switchRow with the title, default and pref key. The two keys are
 * PraySummaryFragment's, so these switches set the values that the chapter summary deliveries
 * read.
 */
package lib.bible.pray

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import lib.bible.R
import lib.bible.databinding.ActivityPraySettingBinding
import lib.bible.databinding.ItemSettingBinding
import lib.page.core.SettingSub

/**
 * Settings screen of the pray deliveries (activity_pray_setting): its title, a row for each chapter
 * summary delivery that the homes read, and its close button, which closes it.
 */
class PraySettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPraySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pray_setting)
        binding.layoutSettingTitle.addView(TextView(this).apply { setText(R.string.pray_menu_setting); textSize = 20f })
        // These defaults match the keys' own: the chapter-start delivery is on until set, and
        // chapter-end is off.
        switchRow(R.string.pray_title_chapter_start, true, PraySummaryFragment.chapterStartKey)
        switchRow(R.string.pray_title_chapter_end, false, PraySummaryFragment.chapterEndKey)
        binding.buttonClose.setOnClickListener { finish() }
    }

    /** A settings row in dark text on this light screen, On / Off for [key] (unset: [default]); a tap flips it. */
    private fun switchRow(@StringRes title: Int, default: Boolean, key: String) {
        // attachToParent true adds the row to praySettingMain at once, in call order, so the start
        // row sits above the end row.
        val row = ItemSettingBinding.inflate(layoutInflater, binding.praySettingMain, true)
        row.textItemSettingTitle.setTextColor(Color.BLACK)
        row.textItemSettingSummary.setTextColor(Color.DKGRAY)
        SettingSub.switchRow(row, title, default, key)
    }
}
