/*
 * Reads and writes typed values in one SharedPreferences file, fetched through AppContext on every
 * call. Writes use apply, which updates memory at once and reaches disk in the background, so a
 * read right after a write sees the new value. readInt can also remove a key after reading it.
 */
package lib.page.core

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences: the default SharedPreferences file of the package
 * ("<package>_preferences"), so PreferenceManager readers see the same values.
 */
object PrefStore {

    /**
     * getSharedPreferences returns the same cached object for a name within a process, so fetching
     * it on every call is cheap.
     */
    private val prefs: SharedPreferences
        get() = AppContext.get().let { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) }

    /** [getInt]; with [remove] the value is removed once read (a one-shot value). */
    @JvmStatic
    fun readInt(key: String, defValue: Int, remove: Boolean): Int {
        val value = getInt(key, defValue)
        // Removal follows the read, so this call still returns the stored value: with 5 stored,
        // readInt(key, 0, true) gives 5 and the next such call gives 0.
        if (remove) prefs.edit().remove(key).apply()
        return value
    }

    /** Same as [readInt]. */
    @JvmStatic
    fun getIntPref(key: String, defValue: Int, remove: Boolean) = readInt(key, defValue, remove)

    /**
     * A key stored with another type makes these getters throw ClassCastException.
     */
    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    @JvmStatic
    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    /**
     * The elvis keeps the result non-null to Kotlin.
     */
    @JvmStatic
    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
