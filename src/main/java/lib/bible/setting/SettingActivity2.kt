/*
 * A settings screen built on LockScreenActivity2. onCreate applies the theme, copies a book item
 * list from the launching intent, reads a banner config from Firebase Remote Config, and attaches
 * the eight sub-section objects to this activity. initView then binds the slide-up popup, themes
 * the popup views and shows the banner from the fields that setBanner filled. The boolean intent
 * extra "CLICK_ICON" picks between two modes: when it is set, the popup with the lock-screen
 * button opens at once and back-press closes directly; otherwise an ad is preloaded under
 * "close_setting" and shown on back-press before the screen closes. Every lateinit field must be
 * assigned before the first method that reads it runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package lib.bible.setting

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.bible.LockScreenActivity2
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.utils.FontUtils
import lib.page.core.AdConfig
import lib.page.core.AdController
import lib.page.core.AppContextHolder
import lib.page.core.AppInfoSub
import lib.page.core.AppRegistry
import lib.page.core.DeliverySub
import lib.page.core.FavoriteDb
import lib.page.core.FavoriteSchema.BookColumns
import lib.page.core.GeneralSub
import lib.page.core.HeaderSub
import lib.page.core.ItemListUtil
import lib.page.core.LockscreenSub
import lib.page.core.Logger
import lib.page.core.ModeUtil
import lib.page.core.NotiSub
import lib.page.core.OtherSub
import lib.page.core.PrefStore
import lib.page.core.ReadStats
import lib.page.core.ScreenSub
import lib.page.core.ThemeResolver
import lib.page.core.TutorialPrefs
import lib.page.core.ad.nativead.AdDialog

open class SettingActivity2 : LockScreenActivity2() {

    /**
     * setBanner assigns this before reading the banner key; it stays null until then.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? =  null

    /**
     * Filled by setBanner from the remote config. getBanner reads it to show or hide
     * layout_shortcut.
     */
    private var isShowBanner: Boolean = false
    private var isOpenAD: Boolean = false

    /**
     * An empty value makes onClickShortcut do nothing.
     */
    private var bannerUrl: String = ""
    private var bannerText: String = ""
    /**
     * An empty value makes getBanner use text mode (bannerText plus btn_shortcut) instead of
     * loading an image.
     */
    private var bannerImg: String = ""

    private val TAG = "SettingActivity2"
    var canOpenAdEvent = true

    lateinit var mAppInfoSub: AppInfoSub
    lateinit var mDeliverySub: DeliverySub
    lateinit var mGeneralSub: GeneralSub
    lateinit var mHeader: HeaderSub
    lateinit var mLockscreenSub: LockscreenSub
    lateinit var mNotiSub: NotiSub
    lateinit var mScreenSub: ScreenSub
    lateinit var mOtherSub: OtherSub

    lateinit var bg: LinearLayout

    lateinit var scroll: ScrollView
    lateinit var open_ad_status: TextView
    lateinit var popup_dim: FrameLayout
    lateinit var popup_slide_main: LinearLayout
    lateinit var btn_lockscreen: Button
    lateinit var popup_btn_lockscreen: Button
    lateinit var button_close: Button
    lateinit var btn_shortcut: Button
    lateinit var popup_today_count: TextView
    lateinit var popup_yesterday_count: TextView
    lateinit var btn_lockscreen_container: LinearLayout
    lateinit var today_layout: LinearLayout
    lateinit var layout_favorite: LinearLayout
    lateinit var text_shortcut: TextView
    lateinit var layout_shortcut: LinearLayout
    lateinit var progressField: ProgressBar
    lateinit var book_favorite: TextView
    lateinit var text_favorite: TextView

    /**
     * Starts empty and is replaced only when the intent carries a non-empty list. The
     * currentItemList getter returns this same instance.
     */
    var mCurrentItemList: MutableList<BookItem?> = ArrayList<BookItem?>()

    // Activity Method Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeResolver.applyTo(this)
        // initialize runs after the theme is applied and before any sub-section is attached.
        initialize()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        AppRegistry.onSettingResumed(this)
        // If the preference has never been written, the default of false hides the status label.
        if (!PrefStore.getBoolean(AdController.openAdKey(), false)) {
            open_ad_status.visibility = View.GONE
        } else {
            open_ad_status.visibility = View.VISIBLE
        }
        // The !! throws NullPointerException if getAdController returns null.
        getAdController()!!.applyColor(ThemeResolver.backgroundColor())
    }
    fun resetUi() {
        mHeader.reset()
        scroll.fullScroll(View.FOCUS_UP)
    }
    /**
     * popup_dim doubles as the backdrop behind the spinner, so hideLoading also hides the popup's
     * dim layer.
     */
    fun showLoading() {
        popup_dim.visibility = View.VISIBLE
        progressField.visibility = View.VISIBLE
    }
    fun hideLoading() {
        popup_dim.visibility = View.GONE
        progressField.visibility = View.GONE
    }
    /**
     * getPopup must run first: it assigns popup_btn_lockscreen and popup_today_count, and
     * applyTheme then styles them. getBanner relies on the fields that setBanner set during
     * onCreate.
     */
    fun initView() {
        getPopup()
        applyTheme()
        getBanner()
    }
    private fun applyTheme() {
        bg.setBackgroundColor(ThemeResolver.backgroundColor())
        btn_lockscreen_container.setBackgroundColor(ThemeResolver.backgroundColor())
        popup_btn_lockscreen.setBackgroundResource(ThemeResolver.buttonBackground())
        button_close.setBackgroundResource(ThemeResolver.closeButtonBackground())
        FontUtils.applyFont(popup_today_count, "font/Barlow-Bold.ttf")
    }

    /**
     * parsingData and setBanner run before any attach call, so the sub-sections see the final item
     * list and banner fields when they attach.
     */
    private fun initialize() {
        parsingData()
        setBanner()
        mHeader.attach(this)
        mGeneralSub.attach(this)
        mLockscreenSub.attach(this)
        mScreenSub.attach(this)
        mOtherSub.attach(this)
        mAppInfoSub.attach(this)
        mDeliverySub.attach(this)
        mNotiSub.attach(this)
    }

    /**
     * onActivityResult compares incoming request codes with these two values. mOtherSub receives
     * the matching code so it can tell the two sign-in flows apart.
     */
    private val RC_SIGN_IN_BACKUP = 123
    private val RC_SIGN_IN_SYNC = 124

    /**
     * getResult throws ApiException when sign-in did not succeed. That exception is logged, and
     * mOtherSub is not notified. Only ApiException is caught here.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>, requestCode: Int) {
        try {
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            val personName: String? = account!!.getDisplayName()
            val personGivenName: String? = account.getGivenName()
            val personFamilyName: String? = account.getFamilyName()
            val personEmail: String? = account.getEmail()
            val personId: String? = account.getId()
            val personPhoto: Uri? = account.getPhotoUrl()
            val token: String? = account.getIdToken()

            Logger.log(TAG, "handleSignInResult:personName " + personName)
            Logger.log(TAG, "handleSignInResult:personGivenName " + personGivenName)
            Logger.log(TAG, "handleSignInResult:personEmail " + personEmail)
            Logger.log(TAG, "handleSignInResult:personId " + personId)
            Logger.log(TAG, "handleSignInResult:personFamilyName " + personFamilyName);
            Logger.log(TAG, "handleSignInResult:personPhoto " + personPhoto)
            // the token itself is kept out of the log
            Logger.log(TAG, "handleSignInResult:token " + (if (token != null) "<hidden>" else null))

            val scopes = account.getGrantedScopes()
            Logger.error(TAG, "Granted scopes - " + scopes)

            mOtherSub.onSignInResult(requestCode)
        } catch (e: ApiException) {
            Log.e(TAG, ("signInResult:failed code=" + e.statusCode) + e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super is called first. Results for any other request code are left to it and are not
        // handled here.
        if (requestCode == RC_SIGN_IN_BACKUP || requestCode == RC_SIGN_IN_SYNC) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data), requestCode)
        }
    }


    /**
     * Exposes the live list rather than a copy, so callers' changes affect mCurrentItemList.
     */
    val currentItemList: MutableList<BookItem?>
        get() = mCurrentItemList

    /**
     * The extra is read under the key "current_item_list" and converted by ItemListUtil.toList. A
     * null or empty result leaves the existing list untouched.
     */
    private fun parsingData() {
        val items = ItemListUtil.toList(
            getIntent().getSerializableExtra("current_item_list")
        )
        if (items != null && items.size > 0) {
            mCurrentItemList.clear()
            mCurrentItemList.addAll(items)
        }
    }

    fun getPopup() {
        popup_btn_lockscreen = popup_slide_main.findViewById<Button>(R.id.btn_lockscreen)
        popup_today_count = popup_slide_main.findViewById(R.id.today_count)
        popup_yesterday_count = popup_slide_main.findViewById(R.id.yesterday_count)
        // Quran mode relabels both btn_lockscreen and the popup button. Book mode and every other
        // mode change only the popup button.
        if (AppRegistry.modes().currentMode()== AppRegistry.modes().quranMode()) {
            btn_lockscreen.setText(resources.getString(R.string.start_lock_screen_quran))
            popup_btn_lockscreen.text = resources.getString(R.string.start_lock_screen_quran)
        } else if (AppRegistry.modes().currentMode() == AppRegistry.modes().bookMode()) {
            popup_btn_lockscreen.text = resources.getString(R.string.start_lock_screen_book)
        } else {
            popup_btn_lockscreen.text = resources.getString(R.string.start_lock_screen)
        }

        today_layout = popup_slide_main.findViewById(R.id.today_layout)
        layout_favorite = popup_slide_main.findViewById(R.id.layout_favorite)
        text_favorite = popup_slide_main.findViewById(R.id.text_favorite)
        book_favorite = popup_slide_main.findViewById(R.id.book_favorite)

        // Both lock-screen buttons finish the activity and report the close to AppRegistry.
        // Neither goes through onBackPressed, so no ad is shown.
        popup_btn_lockscreen.setOnClickListener(View.OnClickListener {
            finish()
            AppRegistry.onSettingClosed(this)
        })

        btn_lockscreen.setOnClickListener(View.OnClickListener {
            finish()
            AppRegistry.onSettingClosed(this)
        })

        // A tap on the dimmed backdrop closes the popup.
        popup_dim.setOnClickListener(View.OnClickListener {
            popup_slide_main.setVisibility(View.GONE)
            popup_dim.setVisibility(View.GONE)
        })
        // An empty listener still makes the panel clickable, so taps on it are consumed and do not
        // dismiss the popup.
        popup_slide_main.setOnClickListener(View.OnClickListener {
            //do nothing
        })
        // Defaults to false when the extra is absent, which selects the ad-preloading path.
        var isClickIcon = intent.getBooleanExtra("CLICK_ICON",false)
        if (isClickIcon){
            btn_lockscreen_container.setVisibility(View.VISIBLE)
            button_close.visibility = View.GONE
            popup_btn_lockscreen.visibility = View.VISIBLE
            popup_slide_main.setVisibility(View.VISIBLE)
            popup_dim.setVisibility(View.VISIBLE)


            // The loop overwrites the variables on each row, so only the last row's values remain.
            // With three favorites, the popup shows the third one.
            var favoriteCursor  = FavoriteDb.favoriteCursor()
            var title:String = ""
            var page:Int = 0
            var line:Int = 0
            var content:String = ""
            while (favoriteCursor.moveToNext()) {
                title = favoriteCursor.getString(favoriteCursor.getColumnIndex(BookColumns.BOOK_TITLE))
                page = favoriteCursor.getInt(favoriteCursor.getColumnIndex(BookColumns.BOOK_PAGE))
                line = favoriteCursor.getInt(favoriteCursor.getColumnIndex(BookColumns.BOOK_LINE))
                content = favoriteCursor.getString(favoriteCursor.getColumnIndex(BookColumns.CONTENT))
            }
            favoriteCursor.close()
            // If there are no rows, or the last row's content is empty, the popup shows read
            // counts instead of a favorite. For example, a base of "10" plus 3 reads today shows
            // "13". Integer.parseInt throws NumberFormatException if the base is not numeric.
            if (content==""){
                today_layout.visibility= View.VISIBLE
                layout_favorite.visibility = View.GONE
                popup_today_count.text = (Integer.parseInt(TutorialPrefs.todayCountBase()) + ReadStats.todayRead()).toString()
                popup_yesterday_count.text = TutorialPrefs.yesterdayCount()
            }else{
                today_layout.visibility= View.GONE
                layout_favorite.visibility = View.VISIBLE

                text_favorite.text = content
                book_favorite.text = title+"   "+page+" : "+line
            }
        }else{
            // Preloads under the same placement key that onBackPressed passes to
            // showNativeFullScreenAds.
            preloadAd("close_setting")
        }
    }

    /**
     * fetchAndActivate is asynchronous and its Task is not awaited. getString therefore reads
     * whatever values are active at that moment, either from an earlier activation or the
     * defaults. Any exception, including malformed JSON from Gson, leaves the banner hidden.
     */
    private fun setBanner() {
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configuration = FirebaseRemoteConfigSettings.Builder()
                .build()
            mFirebaseRemoteConfig!!.setConfigSettingsAsync(configuration)
            mFirebaseRemoteConfig!!.fetchAndActivate()

            var applicationId = AppContextHolder.getAppContext().packageName

            // The key comes from the last package segment. A package "x.y.z" gives the key
            // "z_banner".
            var module_array = applicationId.split(".")
            var module_name = module_array[module_array.size - 1]
            module_name += "_banner"

            var bannerConfigure = mFirebaseRemoteConfig!!.getString(module_name)
            Logger.log("devuser", "bannerConfigure    "+bannerConfigure.length)
            // Gson returns null for an empty string, which happens when the key has no value. That
            // null takes the else branch and hides the banner.
            val adConfig = Gson().fromJson(bannerConfigure, AdConfig::class.java)
            if(adConfig != null)
            {
                Logger.log("devuser", "adConfig != null    adConfig.is_show_banner   "+adConfig.isShowBanner() + "   bannerText    "+bannerText + "    bannerUrl    "+bannerUrl)
                isShowBanner = adConfig.isShowBanner()
                bannerText = adConfig.text()
                bannerUrl = adConfig.url()
                bannerImg = adConfig.img()
            }
            else
            {
                Logger.log("devuser", "adConfig = null")
                isShowBanner = false
            }
        }catch (e:Exception)
        {
            Logger.log("devuser", "e   :::   "+e)
            isShowBanner = false
        }
    }


    /**
     * Visibility depends only on isShowBanner. The content depends on bannerImg: a non-empty URL
     * shows an image with no text or button, and an empty one shows the default drawable with
     * bannerText and btn_shortcut.
     */
    fun getBanner() {

        if (isShowBanner){
            layout_shortcut.visibility = View.VISIBLE
        }else{
            layout_shortcut.visibility = View.GONE
        }
        if(bannerImg != "") {
            // Glide loads the image asynchronously. layout_shortcut gets it as its background only
            // in onResourceReady, so a failed load leaves the background unchanged.
            Glide.with(this)
                .load(bannerImg)
                .placeholder(R.drawable.bg_banner)
                .into<SimpleTarget<Drawable>>(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        layout_shortcut.setBackground(resource)
                    }
                })
            text_shortcut.text=""
            btn_shortcut.visibility = View.GONE
        }else{
            layout_shortcut.setBackground(applicationContext.getDrawable(R.drawable.bg_banner))
            text_shortcut.text=bannerText
            btn_shortcut.visibility = View.VISIBLE
        }



    }

    /**
     * super.onBackPressed is not called. Every path ends in an explicit finish after notifying
     * AppRegistry.onSettingDismissed.
     */
    override fun onBackPressed() {

        var isQuran =
            ModeUtil.isSameMode(AppRegistry.modes().currentMode(), AppRegistry.modes().quranMode(), false)
        var startAnim = R.raw.basic_start
        var repeatAnim = R.raw.basic_repeat
        // Quran mode swaps in the quran variants of the start and repeat animations passed to the
        // ad call.
        if (isQuran) {
            startAnim = R.raw.quran_basic_start
            repeatAnim = R.raw.quran_basic_repeat
        }

        var isClickIcon = intent.getBooleanExtra("CLICK_ICON",false)

        // Both ad callbacks, onDismiss and onFail, finish the screen, so the activity closes
        // whether or not the ad shows.
        if (!isClickIcon) {
            showNativeFullScreenAds(object : AdDialog.Listener {
                override fun onDismiss() {
                    Logger.log("DEVUSER_NT_AD", "onDismiss")
                    AppRegistry.onSettingDismissed(this@SettingActivity2)
                    finish()
                }

                override fun onFail() {
                    Logger.log("DEVUSER_NT_AD", "onFail")
                    AppRegistry.onSettingDismissed(this@SettingActivity2)
                    finish()
                }
            }, "close_setting", startAnim,repeatAnim,"")
        } else {

            AppRegistry.onSettingDismissed(this)
            finish()
        }

    }

    /**
     * The close button takes the back-press path, so in the non-icon mode it also shows the ad
     * first.
     */
    fun onClickButtonClose() {
        onBackPressed()
    }

    fun onClickShortcut() {
        // An empty bannerUrl, the default when the remote config set none, makes the tap do
        // nothing.
        if (bannerUrl != "") AppRegistry.openUrl(bannerUrl)

    }

}
