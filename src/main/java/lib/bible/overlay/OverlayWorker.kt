/*
 * Runs once when WorkManager starts it, and opens the overlay screen only if overlay data is
 * loaded and the overlayEnabledKey pref is true (false when unset).
 */
package lib.bible.overlay

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.BibleDatabase
import lib.page.core.PrefStore

/**
 * Queued by MainActivity2.startOverlayWorker when home is destroyed, after the period from prefs:
 * opens OverlayAdActivity when overlay content exists and the overlay is enabled.
 */
class OverlayWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        if (BibleDatabase.getInstance().overlayData != null
            && PrefStore.getBoolean(OverlayAdActivity.overlayEnabledKey, false)
        ) {
            // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed for
            // startActivity to work from here.
            applicationContext.startActivity(
                Intent(applicationContext, OverlayAdActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        // Success is returned whether or not the screen was opened, so WorkManager never retries
        // this work.
        return Result.success()
    }
}
