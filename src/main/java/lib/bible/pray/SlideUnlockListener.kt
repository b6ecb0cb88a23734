/*
 * Drives the pray screen's slide-to-unlock control. Starting a slide shows today's record bubble
 * with the combined memo and pray count. Moving the slider records whether progress passed the
 * threshold. Releasing it either closes the task or snaps the slider back. The activity's bFinish
 * flag carries the decision from sliding to release, and the slider and button are fetched through
 * lambdas on each call.
 */
package lib.bible.pray

import android.app.Activity
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import lib.bible.R
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.page.core.MemoCounter
import lib.page.core.PrayCounter
import lib.page.core.PrefUtil
import lib.page.core.SlideListener
import lib.page.core.ViewUtils
import lib.page.core.ui.slidetounlock.SlideLayout

class SlideUnlockListener(
    private val buttonRef: () -> ImageButton,
    private val activity: PrayActivity,
    private val slideRef: () -> SlideLayout
) : SlideListener {
    override fun onSlideChanged(slider: SlideLayout, progress: Float) {
        // Sliding past 70% of the track counts as finished
        activity.bFinish = progress > 0.7
        // bPreFinish is overwritten on every move, so it always matches the latest threshold
        // decision.
        activity.bPreFinish = activity.bFinish
    }

    override fun onSlideDone(slider: SlideLayout, finished: Boolean) {
        buttonRef().isPressed = false

        if (activity.bFinish) {
            // Only a quiz fragment in the container has its quiz stored before the task closes.
            if (activity.supportFragmentManager.findFragmentById(R.id.container_pray) is PrayQuizFragment) {
                activity.viewModel.storeQuiz()
            }
            activity.setResult(Activity.RESULT_CANCELED)
            ActivityCompat.finishAffinity(activity)
        } else {
            slideRef().reset()
        }

        // Runs after both branches, so the record bubble hides on every release.
        activity.animateDisappearTodayRecord()
    }

    override fun onSlideStart(slider: SlideLayout) {
        buttonRef().isPressed = true

        ViewUtils.setVisible(
            activity.binding.bubbleTodayRecord.fieldMyMemo,
            PrefUtil.getBoolean(MyMemoDeliverySettingActivity.getSettingKey(), true)
        )

        val memoCount = MemoCounter.getTodayCount()
        val prayCount = PrayCounter.getTodayCount()
        val totalCount = memoCount + prayCount

        activity.binding.bubbleTodayRecord.textBubbleTodayRecord.text = totalCount.toString()

        activity.animateShowTodayRecord()
    }
}
