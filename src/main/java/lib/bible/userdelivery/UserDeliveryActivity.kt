package lib.bible.userdelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import lib.bible.R

/**
 * The user's own list of the "type" extra (todo, wish, note or pray). For now it shows the list's
 * name and its extras; Done returns RESULT_OK with "delivery_done" set to the "isDelivery" extra.
 */
class UserDeliveryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_screen)
        val type = intent.getStringExtra("type")
        val isDelivery = intent.getBooleanExtra("isDelivery", false)
        findViewById<TextView>(R.id.plain_title).setText(
            when (type) {
                "todo" -> R.string.my_delivery_main_mytodo_title
                "wish" -> R.string.my_delivery_main_mywish_title
                "note" -> R.string.my_delivery_main_mynote_title
                else -> R.string.my_delivery_main_mylist_title
            }
        )
        findViewById<TextView>(R.id.plain_detail).text = "type: $type\nisDelivery: $isDelivery"
        findViewById<View>(R.id.plain_done).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("delivery_done", isDelivery))
            finish()
        }
    }
}
