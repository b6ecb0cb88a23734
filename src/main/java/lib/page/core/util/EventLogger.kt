package lib.page.core.util

/** The app's [lib.page.core.EventLogger] under the name the pray listeners import. */
typealias EventLogger = lib.page.core.EventLogger
