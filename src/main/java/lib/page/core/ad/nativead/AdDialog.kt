package lib.page.core.ad.nativead

/**
 * The full-screen native ad's dialog. With no ad service in this build only its listeners are
 * used: LockScreenActivity2.showNativeFullScreenAds answers them.
 */
class AdDialog {
    interface Listener {
        fun onDismiss()
        fun onFail()
    }

    /** The other settings version's name of [Listener]. */
    interface Callback : Listener
}
