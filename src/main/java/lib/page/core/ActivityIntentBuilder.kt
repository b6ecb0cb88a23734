package lib.page.core

import android.content.Context
import android.content.Intent

/**
 * Base of the generated activities' IntentBuilders: holds the Intent that opens [clazz].
 */
abstract class ActivityIntentBuilder<I : ActivityIntentBuilder<I>>(
    protected val context: Context,
    clazz: Class<*>
) {
    protected val intent = Intent(context, clazz)
}
