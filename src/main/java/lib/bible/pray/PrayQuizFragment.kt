/*
 * Builds its rows in code once the view exists: for each quiz, in the view model's order, a
 * question text and an answer field. Each field starts from the stored answer for its id and
 * writes every edit back to the view model's answers. The answers therefore outlive the fragment's
 * views for as long as the view model lives.
 */
package lib.bible.pray

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import lib.bible.R

/** Quiz page of the pray screen: each question with a field for the user's answer, or the empty state. */
class PrayQuizFragment : Fragment(R.layout.fragment_pray_quiz) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = (requireActivity() as PrayActivity).viewModel
        val list = view.findViewById<LinearLayout>(R.id.layout_pray_quiz)
        // With no quizzes only the empty text is shown, since the loop below then adds nothing.
        if (viewModel.quizzes.isEmpty()) list.addView(TextView(context).apply { setText(R.string.pray_empty) })
        viewModel.quizzes.forEach { (id, question) ->
            list.addView(TextView(context).apply { text = question })
            list.addView(EditText(context).apply {
                // A quiz with no answer yet gets null here, which leaves the field empty.
                setText(viewModel.answers[id])
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        viewModel.answers[id] = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                })
            })
        }
    }
}
