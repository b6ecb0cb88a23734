/*
 * Schedules each BackgroundTask by its delay on daemon threads, which never keep the process
 * alive. Empty-serial tasks share a two-thread pool. Each distinct serial gets its own
 * single-thread executor, kept in the map for the life of the process.
 */
package lib.page.core

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs tasks off the main thread, after their delay. Tasks with the same non-empty serial run one
 * after another; others run in parallel.
 */
object BackgroundExecutor {

    private val pool: ScheduledExecutorService = Executors.newScheduledThreadPool(2) { daemon(it) }
    private val serials = ConcurrentHashMap<String, ScheduledExecutorService>()

    @JvmStatic
    fun execute(task: BackgroundTask) {
        // Tasks of one serial run on that serial's one thread in the order their delays come due.
        // So a delay-0 task submitted after a delay-500 one still runs first, but the two never
        // run at the same time.
        val executor = if (task.serial.isEmpty()) pool else serials.getOrPut(task.serial) {
            Executors.newSingleThreadScheduledExecutor { daemon(it) }
        }
        executor.schedule({ task.execute() }, task.delay, TimeUnit.MILLISECONDS)
    }

    private fun daemon(runnable: Runnable) = Thread(runnable, "BackgroundExecutor").apply { isDaemon = true }

    /** A task: [id] names it, [delay] is in ms, [serial] groups tasks that must not overlap. */
    abstract class BackgroundTask(val id: String, val delay: Long, val serial: String) {
        abstract fun execute()
    }

    /** Same as [BackgroundTask]. */
    abstract class Task(id: String, delay: Long, serial: String) : BackgroundTask(id, delay, serial)
}
