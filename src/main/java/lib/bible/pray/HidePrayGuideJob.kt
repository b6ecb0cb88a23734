/*
 * Hides the pray guide image and removes it from the layout.
 */
package lib.bible.pray

import android.view.View

class HidePrayGuideJob(
    private val activity: PrayActivity
) {
    operator fun invoke() {
        activity.binding.imagePrayGuide.visibility = View.GONE
    }
}
