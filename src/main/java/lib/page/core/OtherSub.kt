/*
 * Attaches the other settings rows: favorites opens the favorites screen, two rows only show
 * titles, and the backup and sync rows start a Google sign-in for a result. Both sign-ins use the
 * same options and differ only in request code, so the result can be told apart; onSignInResult
 * ignores the code and refreshes both rows. showAccount writes the last signed-in account's email,
 * or the signed-out text, into both summaries, once in setUp and again after each result.
 */
package lib.page.core

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding
import lib.bible.editedlist.FavoriteActivity_

/**
 * The other rows. Favorites opens the favorites list. Google backup and sync sign in first (request
 * codes 123 and 124; the result comes back through onSignInResult) and show the signed-in account;
 * the backup itself goes to the account's storage, a Google service that isn't part of this build.
 * Copy and delete history have nothing in the app behind them and show their titles.
 */
class OtherSub() : SettingSub() {
    constructor(binding: ActivitySetting2Binding, activity: Activity) : this() {
        bind(binding)
    }

    override fun setUp() {
        row(binding.itemFavorite, R.string.setting_favorite) { FavoriteActivity_.intent(activity).start() }
        row(binding.itemCopy, R.string.setting_copy)
        row(binding.itemDeleteHistory, R.string.setting_delete_history)
        row(binding.itemGoogleBackup, R.string.setting_google_backup) { signIn(RC_SIGN_IN_BACKUP) }
        row(binding.itemGoogleSync, R.string.setting_google_sync) { signIn(RC_SIGN_IN_SYNC) }
        showAccount()
    }

    private fun signIn(requestCode: Int) {
        // DEFAULT_SIGN_IN with requestEmail, so the account's email is there to show in the
        // summaries.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        // The result goes to the activity's onActivityResult, which must pass it on to
        // onSignInResult for the summaries to change.
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).signInIntent, requestCode)
    }

    /** After the sign-in for backup (123) or sync (124). */
    fun onSignInResult(requestCode: Int) = showAccount()

    /** The signed-in account on both rows, or "Not signed in". */
    private fun showAccount() {
        // getLastSignedInAccount is null when nobody has signed in with this app, which gives the
        // signed-out text.
        val account = GoogleSignIn.getLastSignedInAccount(activity)?.email ?: activity.getString(R.string.setting_signed_out)
        binding.itemGoogleBackup.textItemSettingSummary.text = account
        binding.itemGoogleSync.textItemSettingSummary.text = account
    }

    companion object {
        const val RC_SIGN_IN_BACKUP = 123
        const val RC_SIGN_IN_SYNC = 124
    }
}
