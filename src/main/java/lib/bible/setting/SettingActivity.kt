/*
 * Builds a settings screen whose sections all share one view binding, and adds a remote-config
 * banner, a lock-screen popup and a phone-state permission alert on top. onCreate runs its steps
 * in a fixed order: the book list from the intent and the banner fields are read before initView
 * displays them. A boolean CLICK_ICON intent extra picks between two modes. With it, the popup
 * shows the saved edited verse or the read counts, and closing finishes at once. Without it, the
 * close ad is preloaded and closing goes through a full-screen native ad. onResume refreshes the
 * ad badge and the permission alert each time the screen returns.
 */
package lib.bible.setting

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.bible.LockScreenActivity2
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.ActivitySetting2Binding
import lib.page.core.AdConfig
import lib.page.core.AdController
import lib.page.core.AppContextHolder
import lib.page.core.AppInfoSub
import lib.page.core.AppManager
import lib.page.core.BibleDatabase
import lib.page.core.DatabaseColumns
import lib.page.core.DeliverySub
import lib.page.core.FontUtil
import lib.page.core.GeneralSub
import lib.page.core.LockscreenSub
import lib.page.core.NotificationSub
import lib.page.core.OtherSub
import lib.page.core.PermissionDialog
import lib.page.core.PrefUtil
import lib.page.core.ReadCountPreference
import lib.page.core.ScreenSub
import lib.page.core.SessionReadCounter
import lib.page.core.SettingHeader
import lib.page.core.ThemeController
import lib.page.core.ad.nativead.AdDialog
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

class SettingActivity : LockScreenActivity2() {
    /**
     * The section helpers are lateinit and assigned only in initSub, so none of them may be
     * touched before onCreate reaches that step.
     */
    lateinit var mHeader : SettingHeader
    lateinit var mNotiSub : NotificationSub
    lateinit var mDeliverySub: DeliverySub
    lateinit var mAppInfoSub : AppInfoSub
    lateinit var mOtherSub : OtherSub
    lateinit var mScreenSub : ScreenSub
    lateinit var mLockscreenSub : LockscreenSub
    lateinit var mGeneralSub : GeneralSub
    /**
     * Set by setBanner. It is true only when the remote JSON parses and carries a true flag.
     */
    private var isShowBanner: Boolean = false
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Filled from the intent and left empty when the extra is missing or empty. currentItemList
     * returns this same list object, not a copy.
     */
    var mCurrentItemList: MutableList<BookItem> = ArrayList()

    /**
     * getBanner treats an empty bannerImg as a request for the text banner, and the banner tap
     * ignores an empty bannerUrl.
     */
    private var bannerUrl = ""
    private var bannerText = ""
    private var bannerImg = ""
    private val RC_SIGN_IN_BACKUP = 123
    private val RC_SIGN_IN_SYNC = 124

    val currentItemList: MutableList<BookItem>
        get() = mCurrentItemList

    /**
     * Inflated lazily on first access, so setContentView and PermissionResultCallback work on the
     * same instance.
     */
    val binding: ActivitySetting2Binding by lazy { ActivitySetting2Binding.inflate(layoutInflater) }
    private val TAG = "SettingActivity2"

    /**
     * Colors are read from ThemeController at call time, so the screen uses the theme that is
     * current when it is created.
     */
    private fun applyTheme() {
        binding.bg.setBackgroundColor(ThemeController.getMainColor())
        binding.btnLockscreenContainer.setBackgroundColor(ThemeController.getMainColor())
        binding.popupSlideMain.btnLockscreen.setBackgroundResource(ThemeController.getButtonBackground())
        binding.buttonClose.setBackgroundResource(ThemeController.getCloseButtonBackground())
        FontUtil.setFont(binding.popupSlideMain.todayCount, "font/Barlow-Bold.ttf")
        binding.popupSlideMain.todayCount.setTextColor(ThemeController.getMainColor())
    }

    private fun parsingData() {
        // The safe cast yields null when the extra is absent or is not a MutableList, and then the
        // current list is kept. Element types are not checked at runtime.
        val items = intent.getSerializableExtra("current_item_list") as? MutableList<BookItem>
        if (items != null && items.isNotEmpty()) {
            mCurrentItemList.clear()
            mCurrentItemList.addAll(items)
        }
    }

    private fun setBanner() {
        // Any exception during config setup, key lookup or JSON parsing turns the banner off
        // instead of escaping from onCreate.
        try{
            //Get Firebase Remote Config instance
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
            mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
            //Fetch Remote Config values from server
            mFirebaseRemoteConfig!!.fetchAndActivate()

            // Config key is the last package name segment followed by "_banner"
            var bannerConfigName = "${AppContextHolder.getAppContext().packageName.split(".").toTypedArray()[AppContextHolder.getAppContext().packageName.split(".").toTypedArray().size - 1] + "_banner"}"

            // getString reads the currently activated values. fetchAndActivate above is not
            // awaited, so a value fetched in this run may only appear on a later launch. A missing
            // key gives an empty string.
            var bannerConfigure = mFirebaseRemoteConfig!!.getString(bannerConfigName)
            CLog.d("gmldus", "bannerConfigure    " + bannerConfigure.length)
            // Gson returns null for empty input, which the else branch handles. Malformed JSON
            // throws and lands in the catch.
            var adConfig = Gson().fromJson(bannerConfigure, AdConfig::class.java)
            if (adConfig != null) {
                CLog.d("gmldus", "adConfig != null    adConfig.is_show_banner   " + adConfig.isShowBanner + "   bannerText    " + bannerText + "    bannerUrl    " + bannerUrl)
                // Only the flag is reset on the failure paths; text, url and image keep whatever
                // values they held before.
                isShowBanner = adConfig.isShowBanner
                bannerText = adConfig.bannerText
                bannerUrl = adConfig.bannerUrl
                bannerImg = adConfig.bannerImg
            } else{
                CLog.d("gmldus", "adConfig = null")
                isShowBanner = false
            }
        } catch (e: Exception){
            CLog.d("gmldus", "e   :::   " + e)
            isShowBanner = false
        }
    }

    /**
     * Reads only the fields that setBanner filled, so it must run after it. The image case and the
     * text case each set the layout background, the text and the button visibility.
     */
    fun getBanner(){
        if (isShowBanner) {
            binding.layoutShortcut.visibility = View.VISIBLE
        } else {
            binding.layoutShortcut.visibility = View.GONE
        }

        if (bannerImg != "") {
            // Glide shows the placeholder first and loads bannerImg asynchronously. The target is
            // not bound to a view, so the drawable is applied as the layout background once it is
            // ready.
            Glide.with(this).load(bannerImg).placeholder(R.drawable.bg_banner).into(object : SimpleTarget<Drawable>(){
                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    binding.layoutShortcut.background = resource
                }

            })
            binding.textShortcut.text = ""
            binding.btnShortcut.visibility = View.GONE
        } else {
            binding.layoutShortcut.background = applicationContext.getDrawable(R.drawable.bg_banner)
            binding.textShortcut.text = bannerText
            binding.btnShortcut.visibility = View.VISIBLE
        }

    }


    fun getPopup() {
        // The Quran type relabels both lock-screen buttons; the book and default types change only
        // the popup button.
        if (AppManager.getSettings().getAppType() == AppManager.getSettings().getQuranType()) {
            binding.btnLockscreen.text =  resources.getString(R.string.start_lock_screen_quran)
            binding.popupSlideMain.btnLockscreen.text = resources.getString(R.string.start_lock_screen_quran)
        } else if (AppManager.getSettings().getAppType() == AppManager.getSettings().getBookType()) {
            binding.popupSlideMain.btnLockscreen.text = resources.getString(R.string.start_lock_screen_book)
        } else {
            binding.popupSlideMain.btnLockscreen.text = resources.getString(R.string.start_lock_screen)
        }

        // The settings activity is finished before the lock screen is started from it.
        binding.popupSlideMain.btnLockscreen.setOnClickListener {
            finish()
            AppManager.startLockScreen(this)
        }

        binding.btnLockscreen.setOnClickListener {
            finish()
            AppManager.startLockScreen(this)
        }

        // A tap on the dim layer dismisses the popup. The empty listener on the popup root
        // consumes taps so they do not fall through to the dim layer.
        binding.popupDim.setOnClickListener {
            binding.popupSlideMain.root.visibility = View.GONE
            binding.popupDim.visibility = View.GONE
        }

        binding.popupSlideMain.root.setOnClickListener {
            // 아무 동작 안하게
        }

        if (intent.getBooleanExtra("CLICK_ICON", false)) {
            binding.btnLockscreenContainer.visibility = View.VISIBLE
            binding.buttonClose.visibility = View.GONE
            binding.popupSlideMain.btnLockscreen.visibility = View.VISIBLE
            binding.popupSlideMain.root.visibility = View.VISIBLE
            binding.popupDim.visibility = View.VISIBLE

            var chapter = 0
            var title = ""
            var verse = 0
            var text = ""

            val cursor = BibleDatabase.getEditedCursor()
            // Each row overwrites the fields, so only the cursor's last row is shown. With no
            // rows, text stays empty and the read-count branch runs.
            while (cursor.moveToNext()) {
                val columns = DatabaseColumns.EditedColumns
                title = cursor.getString(cursor.getColumnIndex(columns.BOOK_TITLE))
                chapter = cursor.getInt(cursor.getColumnIndex(columns.CHAPTER))
                verse = cursor.getInt(cursor.getColumnIndex(columns.VERSE))
                text = cursor.getString(cursor.getColumnIndex(columns.CONTENT))
            }
            cursor.close()

            if (text == "") {
                binding.popupSlideMain.todayLayout.visibility = View.VISIBLE
                binding.popupSlideMain.layoutFavorite.visibility = View.GONE
                // The stored count for today, as Int, plus this session's reads. For example, 12
                // stored and 3 in the session shows 15.
                binding.popupSlideMain.todayCount.text =
                    ((ReadCountPreference.getTodayCount().toInt() + SessionReadCounter.getReadCount())).toString()
                binding.popupSlideMain.yesterdayCount.text = ReadCountPreference.getYesterdayCount()
            } else {
                binding.popupSlideMain.todayLayout.visibility = View.GONE
                binding.popupSlideMain.layoutFavorite.visibility = View.VISIBLE
                binding.popupSlideMain.textFavorite.text = text
                binding.popupSlideMain.bookFavorite.text = "$title   $chapter : $verse"
            }
        } else {
            preloadAd("close_setting")
        }
    }

    fun initView() {
        getPopup()
        applyTheme()
        getBanner()

        if (!intent.getBooleanExtra("CLICK_ICON", false)) {
            preloadAd("close_setting")
        }

        binding.buttonClose.onThrottleClick {
            onBackPressed()
        }

        // With an empty bannerUrl, a tap on the banner does nothing.
        binding.layoutShortcut.onThrottleClick {
            if (bannerUrl != "") {
                AppManager.openUrl(bannerUrl)
            }
        }
    }

    /**
     * Must run before anything uses the lateinit section fields. Every helper receives the same
     * binding, and four of them also receive this activity.
     */
    fun initSub() {
        mHeader = SettingHeader(binding, this)
        mNotiSub = NotificationSub(binding)
        mDeliverySub = DeliverySub(binding)
        mAppInfoSub = AppInfoSub(binding)
        mOtherSub = OtherSub(binding, this)
        mScreenSub = ScreenSub(binding, this)
        mLockscreenSub = LockscreenSub(binding)
        mGeneralSub = GeneralSub(binding, this)
    }

    fun initCallPermission() {
        // The alert is made visible only on API 31 (S) and above when READ_PHONE_STATE is not
        // granted. Otherwise it keeps its layout visibility, while its icon, texts and click
        // handler are set in every case.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            if (ContextCompat.checkSelfPermission(binding.root.context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                binding.itemCallAlert.root.visibility = View.VISIBLE
            }
        }

        binding.itemCallAlert.imageItemSettingIcon.setImageResource(R.drawable.ic_call_permission)
        binding.itemCallAlert.textItemSettingTitle.setText(lib.page.core.R.string.title_call_permission)
        binding.itemCallAlert.textItemSettingSummary.setText(lib.page.core.R.string.sub_title_dialog_permission)
        binding.itemCallAlert.root.onThrottleClick {
            // The callback holds this activity so that a grant hides the alert row right away.
            // onResume also checks again later.
            PermissionDialog(binding.root.context, PermissionResultCallback(this@SettingActivity)).show()
        }
    }

    /**
     * Without "CLICK_ICON", the activity closes from the ad callbacks, so it finishes whether the
     * ad is dismissed or fails. The start and repeat animations follow the app type.
     */
    override fun onBackPressed() {
        // Any app type other than Quran uses the basic start and repeat animations.
        val isQuran = AppManager.getSettings().getAppType() == AppManager.getSettings().getQuranType()
        val startAnim = if(isQuran) R.raw.quran_basic_start else R.raw.basic_start
        val repeatAnim = if(isQuran) R.raw.quran_basic_repeat else R.raw.basic_repeat
        if (!intent.getBooleanExtra("CLICK_ICON", false)) {
            showNativeFullScreenAds(object : AdDialog.Callback {
                override fun onDismiss() {
                    CLog.d("JHCHOI_NT_AD", "onDismiss")
                    AppManager.onActivityClosed(this@SettingActivity)
                    finish()
                }

                override fun onFail() {
                    CLog.d("JHCHOI_NT_AD", "onFail")
                    AppManager.onActivityClosed(this@SettingActivity)
                    finish()
                }
            },

                "close_setting", startAnim, repeatAnim, "")
        } else {
            // In CLICK_ICON mode no ad is shown on close.
            AppManager.onActivityClosed(this)
            finish()
        }
    }

    /**
     * Shares popupDim with the CLICK_ICON popup, so hideLoading also hides the dim layer behind
     * that popup.
     */
    fun showLoading() {
        binding.popupDim.visibility = View.VISIBLE
        binding.progressField.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.popupDim.visibility = View.GONE
        binding.progressField.visibility = View.GONE
    }

    fun resetUi() {
        binding.scroll.fullScroll(View.FOCUS_UP)
    }

    /**
     * initSub runs before initView so the lateinit sections exist before the popup and banner
     * wiring, and the permission alert is set up last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        parsingData()
        setBanner()
        ThemeController.setNavigationBar(this)
        initSub()
        initView()
        initCallPermission()
    }

    /**
     * Runs on every return to the screen, so the open-ad badge and the call alert reflect changes
     * made elsewhere, for example a permission granted in system settings.
     */
    override fun onResume() {
        super.onResume()
        AppManager.onActivityResumed(this)
        //광고 설정
        getAdController()!!.bannerDisable(ThemeController.getMainColor())

        // The open-ad badge follows a stored preference, which is false when unset.
        val isOpenAdOn  = PrefUtil.getBoolean(AdController.getOpenAdKey(), false)
        if (isOpenAdOn) {
            binding.openAdStatus.visibility = View.VISIBLE
        } else {
            binding.openAdStatus.visibility = View.GONE
        }
        //광고 설정
        getAdController()!!.bannerDisable(ThemeController.getMainColor())
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Unlike initCallPermission, this sets both states and hides the alert once the
            // permission is granted.
            binding.itemCallAlert.root.visibility =  if(ContextCompat.checkSelfPermission(binding.root.context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) View.GONE else View.VISIBLE
        }
    }
}
