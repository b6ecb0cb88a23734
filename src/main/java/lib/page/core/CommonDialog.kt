/*
 * A Dialog subclass that lays out dialog_common in onCreate and fills its texts from the
 * constructor values.
 */
package lib.page.core

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import lib.bible.R

/**
 * A title, a message and Confirm / Cancel. Either button closes the dialog; Confirm then calls
 * [listener].
 */
class CommonDialog(
    context: Context,
    private val title: CharSequence,
    private val message: CharSequence,
    private val confirm: CharSequence,
    private val listener: DialogUtil.Listener?
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_common)
        findViewById<TextView>(R.id.text_common_title).text = title
        findViewById<TextView>(R.id.text_common_message).text = message
        findViewById<TextView>(R.id.button_common_confirm).apply {
            text = confirm
            setOnClickListener {
                // The dialog is already dismissed when onConfirm runs; with a null listener,
                // Confirm only closes the dialog.
                dismiss()
                listener?.onConfirm()
            }
        }
        // Neither Cancel nor back ever calls the listener.
        findViewById<View>(R.id.button_common_cancel).setOnClickListener { dismiss() }
    }
}
