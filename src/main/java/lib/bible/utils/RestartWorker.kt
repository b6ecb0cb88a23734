/*
 * Asks AppRegistry to start the lock-screen service and reports success unless that call throws.
 */
package lib.bible.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.page.core.AppRegistry

/**
 * Queued by MainActivity2.workStart every 6 hours: starts the lock-screen service again, in case the
 * system stopped it.
 */
class RestartWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        AppRegistry.instance.startLockScreenService()
        return Result.success()
    }
}
