/*
 * Has no state or behaviour and only nests the listener types. Callback extends Listener, so an
 * implementation of either fits wherever a Listener is taken.
 */
package lib.page.core.ad.nativead

/**
 * Stand-in for the ad service's full-screen native ad dialog: there is no ad service in this build,
 * so no dialog is made. Its [Listener] is answered by LockScreenActivity2.showNativeFullScreenAds.
 */
class AdDialog {
    /** Told when the ad is closed, or when it could not be shown. */
    interface Listener {
        fun onDismiss()
        fun onFail()
    }

    /** The other settings version's name of [Listener]. */
    interface Callback : Listener
}
