/*
 * Gives app types second names through type aliases, so code written with these names uses the
 * listed types unchanged. An alias adds no new type: both names are the same class, and changing
 * the target changes every user of the alias.
 */
package lib.page.core

// The names the other version of the home (MainActivity) gives to what the app has under another name.
typealias AppConfig = AppRegistry
typealias AppStatus = TutorialPrefs
typealias AppInstallChecker = AdChecker
typealias ReadStatus = DeliveryData
typealias DeliveryContent = DeliveryManager
typealias BibleIndex = BibleData
typealias ChapterStartEvent = ChapterFlagEvent
typealias ActivityFinishEvent = IconFlagEvent
typealias CoreContext = AppContext
typealias FloatingFlagState = FloatingState
typealias LockPermissionHelper = PermissionHelper
typealias OverlayConfig = OverlaySetting
typealias OverlayDelay = OverlayPeriod
typealias UseLockScreenDialog = CommonDialog
typealias UserDataManager = LaunchCounter
