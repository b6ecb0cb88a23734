/*
 * Shows a plain screen titled with the overlay title and a Done button that finishes it. The
 * companion holds the pref keys, and OverlayWorker reads overlayEnabledKey before opening this
 * screen.
 */
package lib.bible.overlay

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import lib.bible.R

/**
 * Stand-in for the overlay delivery screen, the ad shown over other apps that OverlayWorker opens
 * after the user leaves home: the ad service isn't part of this build, so it shows its title and
 * closes with Done.
 */
class OverlayAdActivity : AppCompatActivity() {
    companion object {
        /** Boolean pref (default false): the overlay delivery is on. */
        const val overlayEnabledKey = "overlay_enabled"
        /** Boolean pref (default false): OverlayDeliveryGuide was shown once. */
        const val guideShownKey = "overlay_guide_shown"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_screen)
        findViewById<TextView>(R.id.plain_title).setText(R.string.overlay_title)
        // Done only finishes this activity: no result is set, and neither pref is changed here.
        findViewById<View>(R.id.plain_done).setOnClickListener { finish() }
    }
}
