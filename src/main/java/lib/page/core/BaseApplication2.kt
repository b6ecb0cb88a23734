/*
 * The Application subclass stores itself as the static context in onCreate and remembers the last
 * attached activity, which AppRegistry and ChoiceDialog use to start screens and dialogs. appMode
 * and appState are plain static fields shared by the whole process.
 */
package lib.page.core

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.work.Configuration
import java.lang.ref.WeakReference

/**
 * The application. It keeps the app context, the app mode and state, and the current activity.
 * As a Configuration.Provider it lets WorkManager initialize on its first use.
 */
open class BaseApplication2 : Application(), Configuration.Provider {

    /** How the home screen was brought up: by the user, or by the lock-screen service. */
    enum class Mode { APP_MODE, LOCK_MODE }

    enum class State { RESUME, BACKGROUND, DESTROY }

    private var currentActivity: WeakReference<Activity>? = null

    override fun onCreate() {
        super.onCreate()
        // context is lateinit, so reading it before onCreate has run throws
        // UninitializedPropertyAccessException.
        context = this
    }

    /** The activity last resumed; weakly held, so a finished one is not kept. */
    fun setCurrentActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    internal fun currentActivity(): Activity? = currentActivity?.get()

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        @JvmStatic
        var appMode = Mode.APP_MODE

        // Starts as DESTROY until something sets it; activityState reads and writes this same
        // field through the property reference.
        @JvmStatic
        var appState = State.DESTROY

        /** Same as [appState]. */
        var activityState by ::appState

        @JvmStatic
        lateinit var context: Context
            private set

        /** Same as [context]. */
        fun getAppContext() = context
    }
}
