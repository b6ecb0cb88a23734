/*
 * Checks the WorkManager unique works a home enqueues. It reads each work's WorkSpec back from
 * WorkManager's database and renders it as a string. Each test resets the process, sets prefs,
 * launches one of the two homes and compares the schedules. Later launches in the same test keep
 * the prefs and WorkManager state of the first.
 */
package lib.bible

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors
import lib.bible.Launcher.app
import lib.bible.Launcher.launch
import lib.bible.Launcher.launchOtherHome
import lib.bible.Launcher.returningUser
import lib.page.core.BaseApplication2
import lib.page.core.OverlaySetting
import lib.page.core.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The work home schedules on start and queues when it closes. */
@RunWith(RobolectricTestRunner::class)
class WorkTest {
    /**
     * Unique work names built from the package name, matching the names the homes enqueue under.
     */
    private val restart = app.packageName
    private val record = app.packageName + "_dailyRecord"
    private val pray = app.packageName + ".noti.pray"
    private val emotion = app.packageName + ".noti.emotion"

    /** The works of [restart], [record], [pray] and [emotion] a home schedules with the pray notification on. */
    private val prayOnWorks = listOf(
        "RestartWorker every 21600 s, first after 21600 s",
        "RecordWorker every 21600 s, first after 86400 s",
        "PrayNotiWorker every 14400 s, first after 10 s",
        null
    )

    @Before fun setUp() = Launcher.newProcess()

    /**
     * singleOrNull gives null when no work holds the name, and also when more than one does.
     */
    private fun work(name: String): WorkInfo? = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().singleOrNull()

    /** The unique work [name] as "Worker every N s, first after N s" (its WorkSpec; Room refuses the main thread). */
    private fun schedule(name: String): String? {
        // A name with no work gives null; that is how emotion's entry in prayOnWorks becomes null.
        val id = work(name)?.id ?: return null
        val spec = Executors.newSingleThreadExecutor().submit<androidx.work.impl.model.WorkSpec> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id.toString())
        }.get()
        // WorkSpec keeps durations in milliseconds: 21600000 ms divided by 1000 reads "every 21600
        // s".
        val every = if (spec.isPeriodic) "every ${spec.intervalDuration / 1000} s" else "once"
        return "${spec.workerClassName.substringAfterLast('.')} $every, first after ${spec.initialDelay / 1000} s"
    }

    /** The periodic works per their prefs on start; the overlay worker with the period from prefs on destroy. */
    @Test fun homeSchedulesItsWorkAndQueuesOverlayOnDestroy() {
        returningUser()
        PrefStore.putBoolean("NOTI_PRAY_ENABLE", true)
        // The period is in minutes: 5 gives the 300 s initial delay asserted after destroy.
        PrefStore.putInt(OverlaySetting.periodKey, 5)
        val home = launch()
        assertEquals(prayOnWorks, listOf(restart, record, pray, emotion).map { schedule(it) })
        // No overlay work is queued while the home is open.
        assertEquals(null, work(OverlaySetting.workName))

        // The overlay work is queued as the home goes through pause, stop and destroy.
        home.pause().stop().destroy()
        assertEquals("OverlayWorker once, first after 300 s", schedule(OverlaySetting.workName))
    }

    /** The other home schedules the same works; leaving it with the home key queues the overlay worker. */
    @Test fun otherHomeSchedulesWorkAndQueuesOverlayWhenLeft() {
        returningUser()
        PrefStore.putBoolean("NOTI_PRAY_ENABLE", true)
        val home = launchOtherHome()
        assertEquals(prayOnWorks, listOf(restart, record, pray, emotion).map { schedule(it) })
        assertEquals(null, work(OverlaySetting.workName))

        // userLeaving stands in for the home key; no period pref is set, so the 30-minute default,
        // 1800 s, applies.
        home.userLeaving()
        assertEquals("OverlayWorker once, first after 1800 s", schedule(OverlaySetting.workName))
        assertEquals(BaseApplication2.State.BACKGROUND, BaseApplication2.appState)
    }

    /** A notification work is kept as it is while its pref is on and cancelled at the next start once it is off. */
    @Test fun notificationWorkFollowsItsPref() {
        returningUser()
        PrefStore.putBoolean("NOTI_PRAY_ENABLE", true)
        PrefStore.putBoolean("NOTI_EMOTION_ENABLE", true)
        launch()
        val prayId = work(pray)!!.id
        assertEquals("EmotionNotiWorker every 14400 s, first after 10 s", schedule(emotion))

        PrefStore.putBoolean("NOTI_EMOTION_ENABLE", false)
        // Second launch in the same process: the pray work keeps its id and stays ENQUEUED, so it
        // was kept rather than replaced, while the emotion work is cancelled.
        launch()
        assertEquals(prayId to WorkInfo.State.ENQUEUED, work(pray)!!.let { it.id to it.state })
        assertEquals(WorkInfo.State.CANCELLED, work(emotion)!!.state)
    }

    /** The overlay period: 30 minutes when unset; 0 queues the worker with no delay, in place of the pending one. */
    @Test fun overlayPeriodDefaultsTo30MinutesAndZeroMeansNow() {
        returningUser()
        launch().pause().stop().destroy()
        assertEquals("OverlayWorker once, first after 1800 s", schedule(OverlaySetting.workName))

        // Zero minutes gives a zero delay; the unique name holds one work, so schedule reads the
        // new one in place of the 1800 s one.
        PrefStore.putInt(OverlaySetting.periodKey, 0)
        launch().pause().stop().destroy()
        assertEquals("OverlayWorker once, first after 0 s", schedule(OverlaySetting.workName))
    }
}
