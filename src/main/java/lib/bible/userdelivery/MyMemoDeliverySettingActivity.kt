/*
 * Binds four memo rows, each a switch and a time, plus one more switch straight to PrefStore.
 * Every change is written at once, with no save step. For each row a Calendar holds the arrive
 * time: it starts at today's default and is replaced by the stored ms value when one exists. The
 * time text and the picker both read that Calendar, and the picker writes back to both the
 * Calendar and the pref.
 */
package lib.bible.userdelivery

import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import lib.bible.R
import lib.page.core.PrefStore

/**
 * Settings of the memo deliveries (todo, wish, note, pray): each one's switch and arrive time, which
 * MainActivity2 reads to count the memo deliveries that are due, and whether the pray screen's
 * today record shows the memos.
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

        /**
         * All four default to on; readers of these prefs must use the same defaults, or an
         * untouched switch shows a state the reader does not apply.
         */
        const val todoEnableDefault = true
        const val wishEnableDefault = true
        const val noteEnableDefault = true
        const val prayEnableDefault = true

        /** The other home's names of the keys and defaults above. */
        fun todoDeliveryArrive() = todoTimeKey
        fun wishDeliveryArrive() = wishTimeKey
        fun noteDeliveryArrive() = noteTimeKey
        fun prayDeliveryArrive() = prayTimeKey
        fun todoDeliveryOn() = todoEnableKey
        fun wishDeliveryOn() = wishEnableKey
        fun noteDeliveryOn() = noteEnableKey
        fun prayDeliveryOn() = prayEnableKey
        fun todoDeliveryDefault() = todoEnableDefault
        fun wishDeliveryDefault() = wishEnableDefault
        fun noteDeliveryDefault() = noteEnableDefault
        fun prayDeliveryDefault() = prayEnableDefault

        /** Boolean pref, default on: today's record on the pray screen shows the memos. */
        fun getSettingKey() = "MY_MEMO_RECORD_SHOW"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_memo_delivery_setting)
        // Views, keys and the default time MainActivity2 uses when no time is stored.
        listOf(
            Row(R.id.switch_todo, R.id.time_todo, todoEnableKey, todoEnableDefault, todoTimeKey, 10, 0),
            Row(R.id.switch_wish, R.id.time_wish, wishEnableKey, wishEnableDefault, wishTimeKey, 14, 0),
            Row(R.id.switch_note, R.id.time_note, noteEnableKey, noteEnableDefault, noteTimeKey, 12, 30),
            Row(R.id.switch_pray, R.id.time_pray, prayEnableKey, prayEnableDefault, prayTimeKey, 21, 0)
        ).forEach { row ->
            bindSwitch(row.switch, row.enableKey, row.enableDefault)
            val time = findViewById<TextView>(row.time)
            val arrive = today(row.hour, row.minute)
            // Formats the Calendar captured here, so later changes to arrive appear each time
            // showTime runs again.
            val showTime = { time.text = SimpleDateFormat("HH:mm", Locale.US).format(arrive.time) }
            // A stored value is a full timestamp from the day it was set, and it keeps that day;
            // only its hour and minute are shown and given to the picker.
            arrive.timeInMillis = PrefStore.getLong(row.timeKey, arrive.timeInMillis)
            showTime()
            time.setOnClickListener {
                // The picker opens in 24-hour mode at the shown time. For example, picking 7:05
                // stores today at 07:05:00.000 in ms and shows "07:05".
                TimePickerDialog(this, { _, hour, minute ->
                    arrive.timeInMillis = today(hour, minute).timeInMillis
                    PrefStore.putLong(row.timeKey, arrive.timeInMillis)
                    showTime()
                }, arrive.get(Calendar.HOUR_OF_DAY), arrive.get(Calendar.MINUTE), true).show()
            }
        }
        // This switch has no time row, and its default of true is passed inline.
        bindSwitch(R.id.switch_memo_record, getSettingKey(), true)
    }

    /** Today at that time, as MainActivity2 builds its default arrive times. */
    private fun today(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * isChecked is set before the listener is added, so showing the stored value does not write it
     * back.
     */
    private fun bindSwitch(id: Int, key: String, default: Boolean) = findViewById<CompoundButton>(id).apply {
        isChecked = PrefStore.getBoolean(key, default)
        setOnCheckedChangeListener { _, on -> PrefStore.putBoolean(key, on) }
    }

    /**
     * switch and time are view ids; hour and minute are used only while timeKey has no stored
     * value.
     */
    private class Row(val switch: Int, val time: Int, val enableKey: String, val enableDefault: Boolean, val timeKey: String, val hour: Int, val minute: Int)
}
