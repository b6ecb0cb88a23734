/*
 * Base activity that lets its screens appear over the keyguard and runs the app's
 * runtime-permission requests. Both activity-result launchers are registered as property
 * initialisers, before onCreate, as the Activity Result API requires. notificationRequest passes
 * its answer to the listener that checkNotificationPermission stored. phoneRequest's answer is
 * never read. The ad and consent entry points hold no state; the full-screen ad call answers its
 * listener with onFail at once.
 */
package lib.bible

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import lib.page.core.NotificationPermission
import lib.page.core.ad.nativead.AdDialog

/**
 * Base of the app's screens, which the lock-screen service may bring up: they show over the lock
 * screen. It holds the ad controller and asks for consent and the notification and phone
 * permissions.
 * The ad controller, the full-screen ad and the consent (UMP) are plain stand-ins: no ad, no
 * consent form; the flow goes on.
 */
open class LockScreenActivity2 : AppCompatActivity() {

    /**
     * Created with the activity and never reassigned, so it is never null, even though its type
     * allows null.
     */
    val adController: AdController? = AdController()

    /** Same as [adController], for the callers that use the call form. */
    @JvmName("adController")
    fun getAdController() = adController

    /**
     * Holds the listener of the latest notification request until the result arrives. A second
     * request made before then replaces it, so only the newer listener hears the answer.
     */
    private var notificationListener: NotificationPermission.Listener? = null

    /**
     * Must be registered during construction: registering after the activity has started throws
     * IllegalStateException, so this cannot be moved into checkNotificationPermission.
     */
    private val notificationRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            notificationListener?.run { if (granted) onGranted() else onDenied() }
        }

    /**
     * The callback is empty, so the outcome of the phone-state request is reported to no one.
     */
    private val phoneRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setShowWhenLocked exists only from API 27. Older versions get the same effect from the
        // window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    /**
     * Consent stand-in: with no ad service there is nothing to ask consent for, so no form opens.
     */
    fun callUMPGDPR() {
    }

    /** Ad stand-in: nothing to load ahead for the full-screen ad of [key]. */
    fun preloadAd(key: String) {
    }

    /**
     * Full-screen ad stand-in: the ad [key], with its [start] and [repeat] sounds, would show here.
     * With no ad service no ad can be shown, so [listener] is told at once that it failed.
     */
    fun showNativeFullScreenAds(listener: AdDialog.Listener, key: String, start: Int, repeat: Int, s: String) =
        listener.onFail()

    /**
     * Asks for POST_NOTIFICATIONS on Android 13 and later. Earlier versions, or a permission
     * already held, answer onGranted at once.
     */
    fun checkNotificationPermission(listener: NotificationPermission.Listener) {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so those versions count as
        // granted without any dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            listener.onGranted()
            return
        }
        // Stored before launch so that the result callback can find it. If the permission is
        // already held, the method returns before this point and nothing is stored.
        notificationListener = listener
        notificationRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Asks for READ_PHONE_STATE (call state) on Android 12 and later, where the settings' call row
     * asks for it too, unless it is already held.
     */
    fun checkPhoneCallPermission() {
        // Below Android 12 this method requests nothing, whether or not the permission is held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
        ) {
            phoneRequest.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }
}
