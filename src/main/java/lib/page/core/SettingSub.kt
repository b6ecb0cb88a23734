/*
 * Gives every settings row controller one way to reach its views: a binding of the setting layout
 * is stored, then setUp fills the rows. Controllers built with a binding call bind directly. Those
 * made by the binder objects are registered on the current ViewChangedNotifier, get their activity
 * through attach, and bind only when notified. They find the layout as the first child of the
 * activity's content frame. The companion's helpers write titles, summaries and click handlers
 * onto ItemSettingBinding rows and keep boolean settings in PrefStore.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.annotation.StringRes
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding
import lib.bible.databinding.ItemSettingBinding

/**
 * Base of the settings screen's row controllers; each serves both settings versions. SettingActivity
 * builds it on the screen's binding. SettingActivity2_ gets it from its binder, registered for the
 * activity's view changes, and attaches it before the views exist: the rows are set once they do.
 */
abstract class SettingSub : ViewChangedCallback {
    /**
     * This is lateinit, so reading it (or activity) before bind has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ActivitySetting2Binding
    /**
     * Set by attach and read with !! in onViewChanged, so a notification before attach throws
     * NullPointerException.
     */
    private var host: Activity? = null

    /** The settings activity. */
    protected val activity: Activity
        get() = binding.root.context as Activity

    fun attach(activity: Activity) {
        host = activity
    }

    /**
     * The finder argument is not used; the binding is made from the content frame's first child,
     * which must be the setting layout's root for the generated bind to find its rows.
     */
    override fun onViewChanged(hasViews: ViewFinder) =
        bind(ActivitySetting2Binding.bind(host!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)))

    /**
     * Every call rebinds and runs setUp again, and each new click listener replaces the row's old
     * one.
     */
    protected fun bind(binding: ActivitySetting2Binding) {
        this.binding = binding
        setUp()
    }

    /** Sets up the rows of [binding]. */
    protected abstract fun setUp()

    companion object {
        /** Shows [title] and [summary] on [row]; a tap runs [onClick]. */
        fun row(row: ItemSettingBinding, @StringRes title: Int, summary: CharSequence? = null, onClick: (() -> Unit)? = null) {
            row.textItemSettingTitle.setText(title)
            // A null summary leaves the text the row already shows, and a null onClick leaves any
            // earlier listener in place.
            summary?.let { row.textItemSettingSummary.text = it }
            onClick?.let { click -> row.root.setOnClickListener { click() } }
        }

        /** A row showing On / Off for the boolean pref [keys] (unset: [default]); a tap flips them all. Also the pray settings' rows. */
        fun switchRow(row: ItemSettingBinding, @StringRes title: Int, default: Boolean, vararg keys: String) {
            // Only the first key decides the shown state. The summary is a lambda so that it is
            // read again after each flip.
            val summary = { row.root.context.getString(if (PrefStore.getBoolean(keys[0], default)) R.string.setting_on else R.string.setting_off) }
            row(row, title, summary()) {
                // The new value is the negation of the first key and is written to every key, so
                // keys that disagreed are brought into line: with a=true and b=false, one tap sets
                // both to false.
                val on = !PrefStore.getBoolean(keys[0], default)
                keys.forEach { PrefStore.putBoolean(it, on) }
                row.textItemSettingSummary.text = summary()
            }
        }
    }

    /**
     * Starts the intent from the activity taken from the binding's context.
     */
    protected fun start(intent: Intent) = activity.startActivity(intent)
}

/** SettingActivity2_'s binders: each makes its row controller and registers it for the view changes. */
object HeaderBinder { @JvmStatic fun bind(context: Context, rootFragment: Any?) = registered(HeaderSub()) }
/**
 * Like HeaderBinder, these binders ignore context and rootFragment and make a fresh controller on
 * every call.
 */
object GeneralSubBinder { @JvmStatic fun bind(context: Context, rootFragment: Any?) = registered(GeneralSub()) }
object LockscreenSubBinder { @JvmStatic fun bind(context: Context, rootFragment: Any?) = registered(LockscreenSub()) }
object ScreenSubBinder { @JvmStatic fun bind(context: Context, rootFragment: Any?) = registered(ScreenSub()) }
object OtherSubBinder { @JvmStatic fun bind(context: Context, rootFragment: Any?) = registered(OtherSub()) }
object AppInfoSubBinder { @JvmStatic fun bind(context: Context, rootFragment: Any?) = registered(AppInfoSub()) }
object DeliverySubBinder { @JvmStatic fun bind(context: Context, rootFragment: Any?) = registered(DeliverySub()) }
object NotiSubBinder { @JvmStatic fun bind(context: Context, rootFragment: Any?) = registered(NotiSub()) }

/**
 * The controller is registered on whichever notifier is current; with none current it is returned
 * unregistered and never binds.
 */
private fun <T : SettingSub> registered(sub: T): T = sub.also { ViewChangedNotifier.register(it) }
