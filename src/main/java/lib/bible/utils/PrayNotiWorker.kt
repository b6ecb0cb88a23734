/*
 * Pairs the pray worker with the shared reminder poster. The worker only picks the pray channel
 * and strings, while postReminder builds the channel, the tap intent and the notification. Both
 * reminder workers call the same helper, so they post under the same id.
 */
package lib.bible.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.bible.R

/**
 * Queued by MainActivity2.workStart every 4 hours while "NOTI_PRAY_ENABLE" is on: reminds the user
 * to pray.
 */
class PrayNotiWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        postReminder(
            applicationContext, "noti_pray", R.string.noti_pray_channel,
            R.string.noti_pray_title, R.string.noti_pray_text
        )
        return Result.success()
    }
}

/**
 * Id of the reminder notifications; MainActivity2 cancels it in onResume, once the user is home.
 */
internal const val REMINDER_NOTIFICATION_ID = 33

/**
 * Posts a reminder notification whose tap opens the app from its launcher entry. Pray and emotion
 * reminders share one id, so the newer one replaces the older.
 */
internal fun postReminder(context: Context, channelId: String, channelName: Int, title: Int, text: Int) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Channels exist only from VERSION_CODES.O on. Creating one with an id that already exists
    // keeps the existing channel, so running this on every post does not add channels.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(
            NotificationChannel(channelId, context.getString(channelName), NotificationManager.IMPORTANCE_DEFAULT)
        )
    }
    // With no launcher entry the intent is null, and the notification then has no tap action.
    val open = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
        // Newer Android releases require a mutability flag on a PendingIntent; FLAG_UPDATE_CURRENT
        // reuses the one PendingIntent for request code 0.
        PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_noti_reminder)
        .setContentTitle(context.getString(title))
        .setContentText(context.getString(text))
        .setContentIntent(open)
        .setAutoCancel(true)
        .build()
    manager.notify(REMINDER_NOTIFICATION_ID, notification)
}
