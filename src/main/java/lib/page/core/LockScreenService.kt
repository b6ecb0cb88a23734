/*
 * Runs as a started foreground service with an ongoing notification of minimal importance, and
 * while alive listens for the screen-off broadcast. On each screen-off it sets BaseApplication2's
 * mode to lock mode and starts the package's launch activity in a new task. The receiver is
 * registered in onCreate and unregistered in onDestroy, so it lives exactly as long as the
 * service. START_STICKY asks the system to recreate the service after it has been killed.
 */
package lib.page.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import lib.bible.R

/**
 * The app's lock-screen role: a foreground service that brings the home screen (the launcher
 * activity) up each time the screen turns off, so it is there when the screen turns on again.
 */
class LockScreenService : Service() {

    /**
     * ACTION_SCREEN_OFF reaches only receivers registered at runtime, not ones declared in the
     * manifest, hence this field and its registration in onCreate.
     */
    private val screenOff = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Set before the activity starts, so the mode is already lock mode when the activity
            // opens.
            BaseApplication2.appMode = BaseApplication2.Mode.LOCK_MODE
            // Null when the package has no launcher activity, and then nothing starts.
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                // An activity started from a service context needs FLAG_ACTIVITY_NEW_TASK.
                startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerReceiver(screenOff, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start command; the same id means the one notification is updated rather
        // than a second added.
        startForeground(NOTIFICATION_ID, notification())
        return START_STICKY
    }

    override fun onDestroy() {
        unregisterReceiver(screenOff)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun notification() = NotificationCompat.Builder(this, CHANNEL_ID).apply {
        // Notification channels exist from Android O; before it the builder's channel id is not
        // used, and creating an existing channel again is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.lock_service_channel), NotificationManager.IMPORTANCE_MIN)
            )
        }
        setSmallIcon(R.drawable.ic_lock_service)
        setContentTitle(getString(R.string.lock_service_title))
        setContentText(getString(R.string.lock_service_text))
        setOngoing(true)
    }.build()

    companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "lock_screen"
    }
}
