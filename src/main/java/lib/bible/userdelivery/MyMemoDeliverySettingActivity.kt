package lib.bible.userdelivery

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.bible.R
import lib.page.core.PrefStore

/**
 * Settings of the memo deliveries (todo, wish, note, pray): on/off and arrive time. For now it shows
 * the current settings; MainActivity2 reads the keys to count the memo deliveries that are due.
 */
class MyMemoDeliverySettingActivity : AppCompatActivity() {
    companion object {
        /** Long prefs: arrive time in ms; unset, MainActivity2 uses today at 10:00, 14:00, 12:30, 21:00. */
        const val todoTimeKey = "TODO_DELIVERY_ARRIVE"
        const val wishTimeKey = "WISH_DELIVERY_ARRIVE"
        const val noteTimeKey = "NOTE_DELIVERY_ARRIVE"
        const val prayTimeKey = "PRAY_DELIVERY_ARRIVE"

        /** Boolean prefs: the delivery is on, with the defaults below. */
        const val todoEnableKey = "TODO_DELIVERY_ON"
        const val wishEnableKey = "WISH_DELIVERY_ON"
        const val noteEnableKey = "NOTE_DELIVERY_ON"
        const val prayEnableKey = "PRAY_DELIVERY_ON"

        const val todoEnableDefault = true
        const val wishEnableDefault = true
        const val noteEnableDefault = true
        const val prayEnableDefault = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_screen)
        findViewById<TextView>(R.id.plain_title).setText(R.string.memo_setting_title)
        // Name, keys and the default time MainActivity2 uses when no time is stored.
        val rows = listOf(
            Row(R.string.my_delivery_main_mytodo_title, todoEnableKey, todoEnableDefault, todoTimeKey, "10:00"),
            Row(R.string.my_delivery_main_mywish_title, wishEnableKey, wishEnableDefault, wishTimeKey, "14:00"),
            Row(R.string.my_delivery_main_mynote_title, noteEnableKey, noteEnableDefault, noteTimeKey, "12:30"),
            Row(R.string.my_delivery_main_mylist_title, prayEnableKey, prayEnableDefault, prayTimeKey, "21:00")
        )
        val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
        findViewById<TextView>(R.id.plain_detail).text = rows.joinToString("\n") { row ->
            val on = getString(if (PrefStore.getBoolean(row.enableKey, row.enableDefault)) R.string.screen_on else R.string.screen_off)
            val time = PrefStore.getLong(row.timeKey, -1L).let { if (it < 0) row.defaultTime else timeFormat.format(Date(it)) }
            "${getString(row.name)}: $on, $time"
        }
        findViewById<View>(R.id.plain_done).setOnClickListener { finish() }
    }

    private class Row(val name: Int, val enableKey: String, val enableDefault: Boolean, val timeKey: String, val defaultTime: String)
}
