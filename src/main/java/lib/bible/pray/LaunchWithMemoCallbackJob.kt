/*
 * Wraps a no-argument action so that it runs each time the job is invoked.
 */
package lib.bible.pray

class LaunchWithMemoCallbackJob(
    private val action: () -> Unit
) {
    operator fun invoke() {
        action()
    }
}
