package lib.page.core

import android.content.Context
import android.content.Intent
import java.io.Serializable

/**
 * Base of the generated activities' IntentBuilders: holds the Intent that opens [clazz].
 */
abstract class ActivityIntentBuilder<I : ActivityIntentBuilder<I>>(
    protected val context: Context,
    clazz: Class<*>
) {
    /**
     * Created once per builder, so extras from every extra call collect on this same Intent.
     */
    protected val intent = Intent(context, clazz)

    /** Puts [value] on the intent as the extra [name]. */
    @Suppress("UNCHECKED_CAST")
    fun extra(name: String, value: Serializable?): I = apply { intent.putExtra(name, value) } as I

    /** Opens the activity. */
    fun start() = context.startActivity(intent)
}
