/*
 * Replays the given animation on the emotion check button whenever the view model's emotion step
 * is anything other than 1, including unset.
 */
package lib.bible.pray

import android.view.animation.Animation

class CycleEmotionAnimJob(
    private val activity: PrayActivity,
    private val animation: Animation
) {
    operator fun invoke() {
        val emotionStep = activity.viewModel.emotionstep.value
        if (emotionStep == null || emotionStep != 1) {
            activity.binding.emotionBtnCheck.startAnimation(animation)
        }
    }
}
