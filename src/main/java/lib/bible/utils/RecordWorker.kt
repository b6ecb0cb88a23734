/*
 * Turns today's chapters from DeliveryData.repository into one comma-joined string and writes it
 * under the day's key. The write uses apply, so it finishes in the background.
 */
package lib.bible.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.page.core.DeliveryData

/**
 * Queued by MainActivity2.workStart every 6 hours: stores the day's reading record, today's reading
 * chapters as "bookTitle chapter" joined by commas, under the date ("yyyy-MM-dd") in the
 * "reading_record" preferences. Later runs on the same day overwrite that day's entry.
 */
class RecordWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // The day comes from the device clock and time zone when the worker runs, not when it was
        // queued.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // For example, title Psalms with chapter ids 1 and 2 gives "Psalms 1,Psalms 2".
        val chapters = DeliveryData.repository.todayChapters.joinToString(",") {
            "${it.bookTitle} ${it.chapterId}"
        }
        applicationContext.getSharedPreferences("reading_record", Context.MODE_PRIVATE)
            .edit().putString(day, chapters).apply()
        return Result.success()
    }
}
