/*
 * Declares type aliases so that code written against other class names compiles against the app's
 * own classes. Each alias is only a second name and adds no behaviour, so a change to the target
 * class reaches every user of the alias.
 */
package lib.page.core

import lib.bible.utils.FontUtils

// The names the two settings versions give to what the app has under another name.
typealias AdController = lib.bible.AdController
typealias AppManager = AppRegistry
typealias AppContextHolder = AppContext
typealias ThemeController = ThemeResolver
typealias PrefUtil = PrefStore
typealias Logger = LogUtil
typealias FontUtil = FontUtils
typealias ReadCountPreference = TutorialPrefs
typealias SessionReadCounter = ReadStats
typealias FavoriteDb = FavoriteRepository
typealias DatabaseColumns = FavoriteSchema
typealias SettingHeader = HeaderSub
typealias NotificationSub = NotiSub

// The action bar's names (MainActionBarController).
typealias ApplicationHolder = AppContext
typealias FontHelper = FontUtils
/**
 * Points at the nested ItemType of lib.bible.FragmentAction, not at a class of this package.
 */
typealias SubscribeType = lib.bible.FragmentAction.ItemType
