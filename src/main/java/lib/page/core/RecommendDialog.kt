/*
 * Builds its views in onCreate, which runs the first time the dialog is shown, fills the two text
 * views from the info and makes the button dismiss it.
 */
package lib.page.core

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

/**
 * Shows a recommended reading: its title and text, closed by its button.
 */
class RecommendDialog(activity: Activity, private val info: RecommendInfo) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_recommend_info)
        findViewById<TextView>(R.id.text_recommend_title).text = info.title
        findViewById<TextView>(R.id.text_recommend_content).text = info.content
        // Dismissing only closes the dialog; nothing goes back to the caller.
        findViewById<View>(R.id.button_recommend_close).setOnClickListener { dismiss() }
    }
}
