/*
 * Loads or creates a UserContentItem up front and writes the trimmed text into it on save. A
 * missing id extra reads as 0 and still goes to find; a new item is made only when find returns
 * null.
 */
package lib.bible.userdelivery

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import lib.bible.R
import lib.page.core.UserContentItem

/**
 * The form of one of the user's items: the stored item of the "id" extra, or a new one of the
 * "type" extra at the end of its list. Done stores the text and closes; an empty text is refused.
 */
class UserEditActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_edit)
        // Read even when editing a stored item, where it may be absent and null; it only matters
        // for a new item.
        val type = intent.getStringExtra("type")
        val item = UserContentItem.find(intent.getLongExtra("id", 0))
            ?: UserContentItem(type, position = UserContentItem.list(type).size)
        val edit = findViewById<EditText>(R.id.edit_content)
        edit.setText(item.content)
        findViewById<View>(R.id.btn_save).setOnClickListener {
            // Because of the trim, a text of only spaces counts as empty, and a saved text loses
            // its outer whitespace.
            val text = edit.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.user_edit_empty, Toast.LENGTH_SHORT).show()
            } else {
                item.content = text
                item.save()
                finish()
            }
        }
    }
}
