/*
 * Posts the emotion reminder through postReminder with its own channel and texts, then reports
 * success. Repeats come from the periodic scheduling, not from this worker.
 */
package lib.bible.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.bible.R

/**
 * Queued by MainActivity2.workStart every 4 hours while "NOTI_EMOTION_ENABLE" is on: asks the user
 * how they feel today.
 */
class EmotionNotiWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        postReminder(
            applicationContext, "noti_emotion", R.string.noti_emotion_channel,
            R.string.noti_emotion_title, R.string.noti_emotion_text
        )
        // Success tells WorkManager this run is done, so it is not retried.
        return Result.success()
    }
}
