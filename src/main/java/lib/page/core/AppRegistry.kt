/*
 * A single AppRegistry instance holds the app id and hands out the Settings, Modes and Scripture
 * objects; the companion repeats its members under other names for the callers that use them. The
 * tutorial, the home and the lock-screen service are started from here. Each start uses either the
 * application context or the current activity that BaseApplication2 keeps, which attach() sets.
 * Modes reads the app kind from appId on every call, so setting appId changes the kind at once.
 */
package lib.page.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import java.util.Locale
import lib.bible.R
import lib.bible.tutorial.BibleSelectActivity
import lib.bible.tutorial.TutorialActivity2_

/**
 * The app's identity and settings, and the steps that move between its parts: tutorial, home and
 * lock-screen service.
 */
class AppRegistry private constructor() {

    /** The app's id, checked for its kind ("bitbible", "quickquran"); the package name unless set. */
    var appId: String? = null
        get() = field ?: AppContext.get().packageName

    val settings: Settings
        get() = Settings

    val scripture: Scripture
        get() = Scripture

    /** Same as BaseApplication2.setCurrentActivity: the activity the tutorial opens from. */
    fun attach(activity: Activity) {
        (activity.application as BaseApplication2).setCurrentActivity(activity)
    }

    /** Stores the tutorial step (pref [TUTORIAL_STEP_KEY]); 0 is the start, before a bible is picked. */
    fun setTutorialStep(step: Int) = PrefStore.putInt(TUTORIAL_STEP_KEY, step)

    /** Opens the tutorial; one already open is brought to the front instead of a second one. */
    fun showTutorial() {
        // currentActivity is weakly held, so it is null when none was attached or the attached one
        // was collected; the application context is used then.
        val from = (AppContext.get() as BaseApplication2).currentActivity()
        val context = from ?: AppContext.get()
        val intent = Intent(context, TutorialActivity2_::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. When an
        // activity is used, the tutorial joins that activity's task.
        if (from == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startLockScreenService() {
        val context = AppContext.get()
        // On Android 8 and later this is a foreground start, so LockScreenService has to call
        // startForeground shortly after starting or the system stops the app. On earlier versions
        // it is a plain startService.
        ContextCompat.startForegroundService(context, Intent(context, LockScreenService::class.java))
    }

    object Settings {
        /** The code of the bible read (BibleData.BIBLES): BibleSelectActivity's choice, the first when none was made. */
        val language: String
            get() = BibleData.BIBLES.getOrElse(PrefStore.getInt(BibleSelectActivity.selectedBibleKey, 0)) { BibleData.BIBLES[0] }

        /** The theme's name (pref [THEME_KEY]). */
        fun themeName(): String = PrefStore.getString(THEME_KEY, DEFAULT_THEME)

        /**
         * The device's default locale at call time; the app keeps no setting for it.
         */
        fun locale(): Locale = Locale.getDefault()

        /** Same as [language]. */
        fun getBibleVersion() = language

        /** Number of tutorial pages. */
        fun pageCount(): Int = 6

        /** The other settings version's names of [Modes]' members. */
        fun getAppType() = Modes.currentMode()
        fun getQuranType() = Modes.quranMode()
        fun getBookType() = Modes.bookMode()
    }

    /** The app's kinds, told apart by its id as elsewhere: a "quickquran" app is the Quran one. */
    object Modes {
        /**
         * An appId containing "quickquran" gives "quran", and any other gives "bible". The !!
         * holds because appId's getter falls back to the package name.
         */
        fun currentMode(): String = if (instance.appId!!.contains("quickquran")) quranMode() else "bible"
        fun quranMode() = "quran"
        fun bookMode() = "book"
    }

    object Scripture {
        /** The name of a Quran chapter, by its number. */
        fun getChapterName(chapter: Int): String = AppContext.get().getString(R.string.scripture_chapter_name, chapter)
    }

    companion object {
        const val TUTORIAL_STEP_KEY = "tutorial_step"
        const val THEME_KEY = "theme_name"
        const val DEFAULT_THEME = "default"

        /**
         * Created once, when the companion is first used; the private constructor keeps it the
         * only AppRegistry.
         */
        @JvmStatic
        val instance = AppRegistry()

        /** Same as instance.settings. */
        @JvmStatic
        fun settings(): Settings = instance.settings

        /** Same as settings(). */
        fun getSettings() = settings()

        /** The other home's names of the instance's members. */
        fun getAppKey() = instance.appId
        fun setState(step: Int) = instance.setTutorialStep(step)
        fun startGuide() = instance.showTutorial()
        fun attachActivity(activity: Activity) = instance.attach(activity)
        fun startLockScreenService() = instance.startLockScreenService()
        fun getQuranInfo() = instance.scripture

        @JvmStatic
        fun modes() = Modes

        /** After the tutorial: brings the home screen (the launcher activity) up. */
        @JvmStatic
        fun finishTutorial(activity: Activity) {
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // and then nothing is started.
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { activity.startActivity(it) }
        }

        /** Settings resumed: it is the activity the tutorial opens from, as home is. */
        @JvmStatic
        fun onSettingResumed(activity: Activity) = instance.attach(activity)

        /** Settings' "start lock screen": the lock-screen service starts. */
        @JvmStatic
        fun onSettingClosed(activity: Activity) = instance.startLockScreenService()

        /** Settings closed: the home comes back up, as after the tutorial (the action bar closed it to open settings). */
        @JvmStatic
        fun onSettingDismissed(activity: Activity) = finishTutorial(activity)

        /** Opens [url] in the browser. */
        @JvmStatic
        fun openUrl(url: String) =
            AppContext.get().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        /** The other settings version's names of the three above. */
        fun onActivityResumed(activity: Activity) = onSettingResumed(activity)
        fun startLockScreen(activity: Activity) = onSettingClosed(activity)
        fun onActivityClosed(activity: Activity) = onSettingDismissed(activity)
    }
}
