/*
 * One constant holds the default wait of 30 minutes; getDefault returns that number.
 */
package lib.page.core

/**
 * Minutes between the home closing and the overlay delivery.
 */
enum class OverlayPeriod(val minutes: Int) {
    DEFAULT(30);

    companion object {
        /** Same as DEFAULT.minutes. */
        fun getDefault() = DEFAULT.minutes
    }
}
