/*
 * Shows a plain screen titled with the weather delivery's name. On Done it returns RESULT_OK with
 * a flag saying whether it was opened as a delivery, so the caller can tell a delivery's result
 * from an action-bar visit.
 */
package lib.page.core.weather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import lib.bible.R

/**
 * Stand-in for the weather screen, opened as a delivery ("isDelivery" true) or from the action bar:
 * the forecast needs a weather service this build doesn't have, so it shows its title; Done returns
 * RESULT_OK with "delivery_done" set to "isDelivery".
 */
class WeatherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_screen)
        // A missing extra reads as false, which is how the action-bar opening arrives.
        val isDelivery = intent.getBooleanExtra("isDelivery", false)
        findViewById<TextView>(R.id.plain_title).setText(R.string.weather_delivery_name)
        findViewById<View>(R.id.plain_done).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("delivery_done", isDelivery))
            finish()
        }
    }
}
