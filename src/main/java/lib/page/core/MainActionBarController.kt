/*
 * Drives the main screen's top action bar: it binds throttled click handlers to the clock, date,
 * book, verse, bible, list, favorite, search, setting, prayer and remote-icon views, and keeps
 * their labels, visibility and colors in step with the current page mode and bible settings. init
 * must run first. It wires the clicks, keeps the date label tied to the clock text, then applies
 * visibility and theme. showBookItem stores the item in mCurrentItem, which the verse dialog
 * callback and the search button read later. The remote icon combines values cached by
 * fetchRemoteConfig with counters kept in RemoteAdState, and slow lookups run on lifecycleScope's
 * IO dispatcher before switching to Main for view updates.
 */
package lib.page.core

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.BaseDialogFragment
import lib.bible.MainActivity
import lib.bible.MainFragment
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.databinding.ActionbarMainBinding
import lib.bible.popup.DialogSelectBible
import lib.bible.popup.DialogSelectBook
import lib.bible.popup.DialogSelectBookOld
import lib.bible.popup.DialogSelectBook_
import lib.bible.pray.DialogSelectPray
import lib.bible.pray.PrayActivity
import lib.bible.pray.PraySettingActivity
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions
import lib.page.core.weather.WeatherActivity
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 메인화면 좌우 상단 ActionBar 영역 UI/이벤트 전용 컨트롤러
 */
class MainActionBarController(
    val binding: ActionbarMainBinding,
    val mFragment: MainFragment,
) {

    /**
     * Matched as a substring of installed package names by launchAppByKeyword, so tapping the date
     * opens the first launchable package whose name contains it.
     */
    private val calendarTag = "calendar"
    /**
     * Same lookup for the clock view: the first launchable package whose name contains this
     * keyword is started.
     */
    private val clockTag = "clock"
    /**
     * Taken from the binding once at construction; callers can read it but only this class could
     * reassign it.
     */
    var bookButton: LinearLayout = binding.buttonBook
        private set

    /**
     * Set only by showBookItem. The verse dialog listener reads it without an initialization
     * check, so in non-recommend modes showBookItem must run before a verse is picked or the
     * lateinit access throws. bindSearchButton checks isInitialized first.
     */
    lateinit var mCurrentItem: BookItem

    /**
     * Filled on every fetchRemoteConfig call and reused through the non-null assertions there.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Icon label and image address, copied from the remote config JSON and used by
     * updateIconButtonVisibility when the weather preference is off.
     */
    private var iconText = ""
    private var iconImage = ""
    /**
     * Opened by both icon click handlers; while it is empty those handlers open nothing.
     */
    var iconUrl = ""
        private set

    /**
     * Remote day value, written into RemoteAdState as both the want value and the day value on
     * each visibility update.
     */
    private var wantDays = 0 // 지정 날자
    /**
     * Remote limit; while RemoteAdState.count() is below it, a change of calendar day triggers
     * resetForNewDay(maxCount).
     */
    private var maxCount = 0 // 최대 횟수
    /**
     * Remote flag; when false, fetchRemoteConfig resets RemoteAdState and the icon shows only if
     * the weather preference is on.
     */
    private var showIcon = false // 아이콘 표시 여부

    /**
     * Order matters: click handlers are bound before the views are themed and shown, and
     * updateIconButtonVisibility also fetches the remote config.
     */
    fun init() {
        bindClicks()

        // Each time the clock text changes, the date label is rebuilt from the current time, so
        // the date rolls over with the clock and needs no separate timer.
        binding.textClock.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                CLog.d("DEVLOG_TIME","afterTextChanged")
                binding.textDate.text = formatDateTime(System.currentTimeMillis())
            }

        })

        // This call can only hide the prayer button; nothing in this class makes it visible again.
        updateDeliveryButtonVisibility()
        applyMainTheme()
        updateSideBibleVisibility()
        updateIconButtonVisibility()
    }

    /**
     * Installs thirteen throttled click handlers, one per action-bar view, each through
     * ViewExtensions.onThrottleClick.
     */
    fun bindClicks() {
        bindClockTextButton()
        bindDateTextButton()
        bindSideBibleButton()
        bindBibleButton()
        bindListEditButton()
        bindVerseButton()
        bindBookButton()
        bindSettingButton()
        bindDeliveryButton()
        bindFavoriteButton()
        bindSearchButton()
        bindGoToIconButton()
        bindIconTextButton()
    }

    /**
     * Formats the date and the weekday separately with DateUtils in the fragment context's locale.
     * It upper-cases the weekday's first letter, passes the original and upper-cased letters to
     * WeekdayFormatter, and joins the date and the formatted weekday with one space.
     */
    private fun formatDateTime(time:Long): String{
        val date = DateUtils.formatDateTime(
            mFragment.context, time,
            DateUtils.FORMAT_SHOW_DATE
        )
        val weekday = DateUtils.formatDateTime(
            mFragment.context,
            time, DateUtils.FORMAT_SHOW_WEEKDAY
        )

        // 요일 첫 글자를 대문자로 바꾼다
        val weekdayFormatter = WeekdayFormatter(weekday.substring(0, 1))
        val upperFirstLetter =
            weekday.substring(0, 1).uppercase(Locale.getDefault())
        val capitalizedWeekday = weekdayFormatter.format(weekday, upperFirstLetter)

        return String.format("%s %s", date, capitalizedWeekday)
    }

    /**
     * Behaves differently by mode: outside RECOMMEND it opens a verse picker for the current item,
     * and in RECOMMEND it shows the verse detail dialog.
     */
    fun bindVerseButton() {
        ViewExtensions.onThrottleClick(binding.buttonVerse) {
            // The picker jumps to mCurrentItem's book and chapter at the chosen start verse, so
            // mCurrentItem must already be set by showBookItem.
            if (AppState.currentMode() != PageMode.RECOMMEND) {
                VerseSelectDialog()
                    .setCurrentItem(mFragment.primaryContentSub.getCurrentItem())
                    .setListener(object : VerseSelectDialog.OnSelectListener {
                        override fun onVerseSelected(startVerse: Int, endVerse: Int) {
                            val bookName = mCurrentItem.bookName
                            mFragment.jumpContent(bookName, mCurrentItem.chapter, startVerse)
                        }
                    })
                    .show()
            } else {
                // Recommend path: after logging, the verse is loaded on IO and the dialog is built
                // on Main. If the verse is null, nothing is shown.
                EventLogger.sendEventLog("click_button_chapter_verse")
                try {
                    // 말씀
                    VerseManager.getInstance(ApplicationHolder.get())?.let { vm ->
                        mFragment.lifecycleScope.launch(Dispatchers.IO) {
                            val verse = vm.getVerseAsync()
                            verse?.let {
                                withContext(Dispatchers.Main) {
                                    val dialog = VerseDetailDialog(mFragment.requireContext(), it, true)
                                    // The dialog reports whether anything changed; only a change
                                    // re-subscribes the current item so the main content reloads.
                                    dialog.setOnResultListener { changed ->
                                        if (changed) {
                                            mFragment.subscribeItem(SubscribeType.CURRENT)
                                        }
                                    }
                                    dialog.show()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 서버에서 내려받은 설정을 기반으로 아이콘 버튼 및 날씨 아이콘 영역 갱신
     */
    fun updateIconButtonVisibility() {
        // Fetching first puts the cached fields (showIcon, iconImage, wantDays, maxCount) in place
        // before the checks below read them.
        fetchRemoteConfig()
        // A counter below 2 means the icon will not be shown, so RemoteAdState is also marked
        // hidden.
        if (RemoteAdState.count() < 2)
            RemoteAdState.hide()

        CLog.d("gmldus", "isShowicon   $showIcon")
        // The block runs when either the remote flag or the weather preference is on. The
        // preference wins the image choice: the weather image and title replace the remote icon
        // and text.
        if (showIcon || PrefStore.getBoolean("show_weather_delivery", false)) {
            CLog.d("gmldus", "show_weather_delivery   ${PrefStore.getBoolean("show_weather_delivery", false)}")
            if (PrefStore.getBoolean("show_weather_delivery", false)) {
                binding.gotoCoupang.setImageResource(R.drawable.main_go_weather)
                binding.textIcon.text = AppContext.get().getString(R.string.weather_icon_title)
            } else {
                // Glide loads the remote image, and the default drawable covers loading, a failed
                // load and a null address.
                Glide.with(mFragment).load(iconImage)
                    .placeholder(R.drawable.defult_img)
                    .error(R.drawable.defult_img)
                    .fallback(R.drawable.defult_img)
                    .into(binding.gotoCoupang)
                binding.textIcon.text = iconText
            }

            // A stored day of 0 counts as unset and is seeded with the remote value. The later
            // check also overwrites any stored day that differs from wantDays.
            if (RemoteAdState.getDay() == 0)
                RemoteAdState.setDay(wantDays)

            CLog.i("gmldus", "txtMaxCount    $maxCount")
            RemoteAdState.setWant(wantDays)
            RemoteAdState.setMax(maxCount)

            if (RemoteAdState.getDay() != wantDays)
                RemoteAdState.setDay(wantDays)

            // A daily reset is considered only while the counter is under the remote maximum.
            // Today's and the stored date are compared as yyyyMMdd integers, which order the same
            // way as the calendar because the fields run year, month, day at fixed widths.
            if (RemoteAdState.count() < maxCount) {
                val simpleDateFormat = SimpleDateFormat("yyyyMMdd")

                if ((simpleDateFormat.format(Date()).toInt()) > RemoteAdState.getDate().toInt()) {
                    // 날짜가 바뀌면 이벤트 초기화
                    RemoteAdState.resetForNewDay(maxCount)
                }
            }

            // Below 2 the whole icon area is hidden. Otherwise the icon stays visible and its text
            // bubble appears only while RemoteAdState.isShown() holds.
            if (RemoteAdState.count() < 2) {
                binding.layoutCoupang.visibility = View.GONE
                binding.textCoupang.visibility = View.GONE
            } else {
                binding.layoutCoupang.visibility = View.VISIBLE
                if (RemoteAdState.isShown()) {
                    binding.textCoupang.visibility = View.VISIBLE
                    /* 7초 후 문구 꺼짐 */
                    Handler().postDelayed({
                        binding.textCoupang.visibility = View.GONE
                    }, 7000)
                } else {
                    binding.textCoupang.visibility = View.GONE
                }
            }
        } else {
            binding.layoutCoupang.visibility = View.GONE
            binding.textCoupang.visibility = View.GONE
        }
    }

    /**
     * Firebase Remote Config에서 아이콘 설정을 읽어 온다.
     */
    fun fetchRemoteConfig() {
        // Reads the values that are active right now without waiting for fetchAndActivate's Task.
        // Values fetched by this call take effect on a later call.
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
            remoteConfig!!.setConfigSettingsAsync(configSettings)
            remoteConfig!!.fetchAndActivate()

            // configure명: 패키지명 마지막 부분 + "_icon"
            val packageName = AppContext.get().packageName
            val packageNameList = packageName.split(".")
            // The key is the last dot-separated part of the package name plus "_icon". For
            // example, a package "a.b.sample" gives "sample_icon", and a package without dots uses
            // its whole name.
            val configName = packageNameList[packageNameList.size - 1] + "_icon"

            val bannerConfigure = remoteConfig!!.getString(configName)

            CLog.d("gmldus", "bannerConfigure    $bannerConfigure")

            // Copies the config string character by character, so the config holds the same text
            // as the value read for the key.
            var config = ""
            for (element in bannerConfigure) {
                config += element
            }
            CLog.d("gmldus", "configName   ::   [$configName]   내용 ::  $config")

            // Gson maps JSON fields by name onto AdConfig. Malformed JSON throws and lands in the
            // catch below, which turns the icon off.
            val adConfig = Gson().fromJson(
                config,
                AdConfig::class.java
            )
            if (adConfig != null) {
                CLog.d(
                    "gmldus",
                    "adConfig.is_show_icon   ${adConfig.is_show_icon}\nadConfig.icon_img   ${adConfig.icon_img}\nadConfig.icon_url   ${adConfig.icon_url}\nadConfig.icon_txt     ${adConfig.icon_txt}\nadConfig.txt_want_day     ${adConfig.txt_want_day}\nadConfig.txt_max_count    ${adConfig.txt_max_count}"
                )

                // The remote image, address and text are asserted non-null, so a missing field
                // throws after showIcon was set. The catch then forces showIcon back to false.
                showIcon = adConfig.is_show_icon
                iconImage = adConfig.icon_img!!
                iconUrl = adConfig.icon_url!!
                iconText = adConfig.icon_txt!!
                wantDays = adConfig.txt_want_day
                maxCount = adConfig.txt_max_count

                // When the remote flag is off, the stored counters are cleared so a later enable
                // starts fresh.
                if (!showIcon) {
                    RemoteAdState.reset()
                }
            } else {
                // A null result from Gson is treated like a disabled icon.
                showIcon = false
                RemoteAdState.reset()
            }
        } catch (e: java.lang.Exception) {
            Log.d("MainActionbar", "FirebaseRemoteConfig  error   :::   $e")
            showIcon = false
            RemoteAdState.reset()
        }
    }

    fun bindClockTextButton() {
        ViewExtensions.onThrottleClick(binding.textClock) {
            launchAppByKeyword(clockTag)
        }
    }

    fun bindDateTextButton() {
        ViewExtensions.onThrottleClick(binding.textDate) {
            launchAppByKeyword(calendarTag)
        }
    }

    /**
     * Lists installed packages with their activities and starts the first one whose package name
     * contains the keyword and has a launch intent. Matching packages without a launch intent are
     * skipped. With no match, or with no context, nothing happens.
     */
    private fun launchAppByKeyword(keyword: String) {
        val packageManager = mFragment.context?.packageManager
        packageManager?.let {

            // 기타 설치된 앱 정보 가져오기
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val packageInfos =
                packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES)

            // 이름에 keyword가 들어간 첫 실행 가능한 앱 실행
            for (packageInfo in packageInfos) {
                val appPackageName = packageInfo.packageName
                if (appPackageName.contains(keyword)) {
                    val defaultAppIntent =
                        packageManager.getLaunchIntentForPackage(packageInfo.packageName)
                            ?: continue
                    mFragment.context?.startActivity(defaultAppIntent)
                    return
                }
            }
            return
        }
    }

    /**
     * Stores the item for later use and fills the labels. In BIBLE mode the compact-language
     * setting shows the short name from getShortBookName(chapter) plus the verse alone, and other
     * languages show the full name plus "chapter:verse", such as "3:16".
     */
    fun showBookItem(bookItem: BookItem) {
        mCurrentItem = bookItem
        val bookName = mCurrentItem.bookName
        val chapter = mCurrentItem.chapter
        val verse = mCurrentItem.verse

        // The favorite button is made visible in every mode.
        binding.buttonFavorite.visibility = View.VISIBLE
        if (AppState.currentMode() == PageMode.BIBLE) {
            if (BibleSettings.getConfig().languageCode == BibleSettings.getConfig().compactLanguageCode) {
                CLog.d("gmllldus", "it  id   ${mCurrentItem.chapter}")
                binding.textButtonBook.text = BibleSettings.getConfig().getShortBookName(mCurrentItem.chapter)
                binding.textButtonVerse.text = verse.toString()
            } else {
                binding.textButtonBook.text = bookName
                binding.textButtonVerse.text = "$chapter:$verse"
            }

            try {
                // Labels of 20 or more characters are cut to the first 19 plus "..". For example,
                // a 25-character name becomes 21 characters.
                if (binding.textButtonBook.text.length >= 20) {
                    binding.textButtonBook.text =
                        binding.textButtonBook.text.subSequence(0, 19).toString() + ".."
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            binding.buttonTextBible.text = BibleSettings.getConfig().bibleName
            binding.layoutBook.visibility = View.VISIBLE
            binding.buttonEditedList.visibility = View.GONE

        } else {
            // Outside BIBLE mode the book and verse controls are hidden and the favorites list
            // selector is shown in their place.
            binding.buttonTextBible.setText(R.string.favorite_text)
            binding.layoutBook.visibility = View.GONE
            binding.buttonEditedList.visibility = View.VISIBLE
        }
    }

    /**
     * The index is zero-based and shown one-based. For example, index 2 with 5 favorite lists
     * passes 3 and 5 into the view_list string. With no lists the label is left unchanged.
     */
    fun updateEditedListText(index: Int) {
        val favoriteLists = FavoriteRepository.getFavoriteList()
        if (favoriteLists.size > 0) {
            val textButtonEditedList = binding.textButtonEditedList
            textButtonEditedList.text =
                String.format(
                    textButtonEditedList.context.getString(R.string.view_list),
                    index + 1,
                    favoriteLists.size
                )
        }
    }

    /**
     * Packs the current item list into the bundle as a Serializable, marks the entry as not coming
     * from the icon, and finishes the host activity before opening settings.
     */
    fun bindSettingButton() {
        ViewExtensions.onThrottleClick(binding.buttonSetting) {
            val itemList =
                mFragment.primaryContentSub.getCurrentItemList()
            val bundle = Bundle()
            bundle.putSerializable("current_item_list", itemList as Serializable)
            bundle.putBoolean("CLICK_ICON", false)
            mFragment.activity?.finish()
            BibleSettings.openSetting(
                bundle
            )
        }
    }

    /**
     * In RECOMMEND mode a chosen bible becomes the current one and the content re-subscribes. In
     * other modes that bible's books are loaded into the view model directly.
     */
    fun bindBibleButton() {
        ViewExtensions.onThrottleClick(binding.buttonBible) {
            DialogSelectBible()
                .setFragment(mFragment)
                .setOnSelectListener(object : DialogSelectBible.OnSelectListener {
                    override fun onBibleSelected(index: Int) {
                        val bibleName = BibleSettings.getConfig().bibleNames[index]

                        if (AppState.currentMode() == PageMode.RECOMMEND) {
                            BibleRepository.setCurrent(bibleName)
                            mFragment.subscribeItem(SubscribeType.CURRENT)
                        } else {
                            CLog.d("gmllgus", "bibleName     $bibleName")
                            val items: List<BookItem> = BibleRepository.loadBooks(bibleName)
                            mFragment.primaryContentSub.getViewModel().loadItems(items)
                        }
                    }
                })
                .setOnDismissListener(object : DialogSelectBible.OnDismissListener {
                    // On dismiss the view model always switches to favorite list 0 and the label
                    // is reset to "1 of N". The size of the favorite lists supplies N.
                    override fun onBibleDialogDismissed() {
                        val favoriteLists = FavoriteRepository.getFavoriteList()


                        val favoriteList: List<BookItem> = FavoriteRepository.getList(0)
                        mFragment.primaryContentSub.getViewModel()
                            .setItems(favoriteList)
                        
                        binding.textButtonEditedList.text =
                            String.format(
                                mFragment.getString(R.string.view_list),
                                1,
                                favoriteLists.size
                            )

                        // The quiz animation is cleared only when the host activity implements
                        // MainPresenter.MainView. A failed cast is recorded to Crashlytics and
                        // does not propagate.
                        try {
                            (mFragment.activity as MainPresenter.MainView).clearQuizAnim()
                        } catch (e: java.lang.Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.printStackTrace()
                        }
                    }
                })
                .show()
        }
    }

    /**
     * Tapping the text bubble marks the icon hidden even when no address is set. The icon button,
     * by contrast, hides it only when an address exists.
     */
    fun bindIconTextButton() {
        ViewExtensions.onThrottleClick(binding.textCoupang) {
            if (!PrefStore.getBoolean("show_weather_delivery", false)) {
                // 아이콘 링크 페이지 오픈.
                RemoteAdState.hide()
                if (iconUrl != "")
                    BibleSettings.openUrl(iconUrl)
            }
        }
    }

    fun bindListEditButton() {
        ViewExtensions.onThrottleClick(binding.buttonEditedList) {
            val bookItem = mFragment.primaryContentSub.getCurrentItem()
            if (bookItem != null) {
                EditedListDialog()
                    .setItem(bookItem)
                    .setListener(object : EditedListDialog.OnSelectListener {
                        override fun onEditedListItemSelected(index: Int) {
                            val favoriteLists = FavoriteRepository.getFavoriteList()
                            val items: List<BookItem> =
                                FavoriteRepository.getList(index)
                            if (items.size > 0) {
                                mFragment.primaryContentSub
                                    .getViewModel().setItems(items)

                                binding.textButtonEditedList.text =
                                    String.format(
                                        mFragment.getString(R.string.view_list),
                                        index + 1,
                                        favoriteLists.size
                                    )
                            }
                        }
                    })
                    .show()
            } else {
                ToastUtil2.messageTop(R.string.err_no_favorite_items, 0)
            }
        }
    }

    /**
     * In weather mode the icon opens WeatherActivity with isDelivery false. FLAG_ACTIVITY_NEW_TASK
     * is needed because the activity is started from the application context rather than an
     * Activity.
     */
    fun bindGoToIconButton() {
        ViewExtensions.onThrottleClick(binding.gotoCoupang) {
            if (PrefStore.getBoolean("show_weather_delivery", false)) {
                val intent = Intent(AppContext.get(), WeatherActivity::class.java)
                intent.putExtra("isDelivery", false)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContext.get().startActivity(intent)
            } else {
                if (iconUrl != "") {
                    // 아이콘 링크 페이지 오픈.
                    RemoteAdState.hide()

                    BibleSettings.openUrl(iconUrl)
                }
            }
        }
    }

    /**
     * Logs the click with a suffix for BIBLE, RECOMMEND or FAVORITE mode, and any other mode logs
     * no suffix. It then picks the book dialog by language code.
     */
    fun bindBookButton() {
        ViewExtensions.onThrottleClick(binding.buttonBook) {
            var modeSuffix = ""
            if (AppState.currentMode() == PageMode.BIBLE) {
                modeSuffix = "_bible"
            } else if (AppState.currentMode() == PageMode.RECOMMEND) {
                modeSuffix = "_recommend"
            } else if (AppState.currentMode() == PageMode.FAVORITE) {
                modeSuffix = "_favorite"
            }

            EventLogger.sendEventLog("click_button_book$modeSuffix")
            val dialog: BaseDialogFragment =
                if (BibleSettings.getConfig().languageCode == BibleSettings.getConfig().compactLanguageCode || BibleSettings.getConfig().languageCode == BibleSettings.getConfig().legacyLanguageCode) {
                    DialogSelectBookOld()
                        .setCurrentItem(mFragment.primaryContentSub.getCurrentItem())
                        .setListener(object : DialogSelectBookOld.OnSelectListener {
                            override fun onOldBookSelected(bookName: String?, chapter: Int, verse: Int) {
                                bookName?.let { mFragment.jumpContent(it, chapter, verse) }
                            }
                        })
                } else {
                    DialogSelectBook_.getInstance_(mFragment.requireContext())
                        .setCurrentItem(mFragment.primaryContentSub.getCurrentItem())
                        .setListener(object : DialogSelectBook.OnSelectListener {
                            // A selection in the newer dialog jumps to the passage, forces BIBLE
                            // mode and then saves the reading position on IO. A null book name
                            // does nothing.
                            override fun onBookSelected(bookName: String?, chapter: Int, verse: Int) {
                                bookName?.let {
                                    mFragment.jumpContent(it, chapter, verse)
                                    AppState.setMode(PageMode.BIBLE)
                                    // 말씀을 현재 읽은 위치에 업데이트한다.
                                    VerseManager.getInstance(ApplicationHolder.get())?.let { vm ->
                                        mFragment.lifecycleScope.launch(Dispatchers.IO) {
                                            vm.saveCurrent()
                                        }
                                    }
                                }
                            }
                        })
                        .setRecommnadListener {
                            mFragment.jumpRecommend()
                        }
                }
            // commitAllowingStateLoss lets the dialog be added even after the activity saved its
            // state, at the cost of that transaction possibly being lost on restore. With no
            // activity, no dialog is added.
            mFragment.activity?.supportFragmentManager
                ?.beginTransaction()
                ?.add(dialog, "DialogSelectBook")
                ?.commitAllowingStateLoss()
        }
    }

    fun bindDeliveryButton() {
        ViewExtensions.onThrottleClick(binding.buttonDelivery) {
            CLog.d("DEVLOG", "버튼 눌림")
            DialogSelectPray()
                .apply {
                    // Routes the chosen tag by typeCode: settings, the two quiz types, summary,
                    // and everything else. PrayActivity is started only when BibleRepository has
                    // at least one book.
                    addDismissListener { selectedPrayTag ->
                        if (selectedPrayTag.typeCode == PrayActivity.TYPE_SETTING) {
                            mFragment.startActivity(Intent(mFragment.activity, PraySettingActivity::class.java))
                        } else if (selectedPrayTag.typeCode == PrayActivity.TYPE_QUIZ || selectedPrayTag.typeCode == PrayActivity.TYPE_QUIZ_SUB) {
                            EventLogger.sendEventLog("delivery_quiz_action_click")
                            mFragment.quizCalback?.onQuizClick()
                        } else if (selectedPrayTag.typeCode == PrayActivity.TYPE_SUMMARY) { // 말씀 요약
                            // Within the summary type, category "154" opens PrayActivity with that
                            // category. Any other category goes to the chapter summary callback
                            // with false.
                            if (selectedPrayTag.categoryCode.equals("154")) {
                                val intent = Intent(mFragment.activity, PrayActivity::class.java)
                                val book = BibleRepository.getAll().getOrNull(0)
                                book?.let {
                                    intent.putExtra("category_code", selectedPrayTag.categoryCode)
                                    mFragment.startActivity(intent)
                                }
                            } else {
                                EventLogger.sendEventLog("delivery_Chapter_summary_action_click")
                                mFragment.quizCalback?.onChapterClick(false)
                            }
                        } else {
                            val intent = Intent(mFragment.activity, PrayActivity::class.java)
                            val book = BibleRepository.getAll().getOrNull(0)
                            book?.let {
                                intent.putExtra("category_code", selectedPrayTag.categoryCode)
                                mFragment.startActivity(intent)
                            }
                        }
                    }
                }
                .also { dialog ->
                    mFragment.activity?.supportFragmentManager
                        ?.let { fragmentManager ->
                            dialog.show(fragmentManager, "DialogPray")
                        }
                }
        }
    }

    /**
     * The book name is added only once showBookItem has set mCurrentItem. The bible name is always
     * added.
     */
    fun bindSearchButton() {
        ViewExtensions.onThrottleClick(binding.buttonSearch) {
            val bundle = Bundle()
            if (::mCurrentItem.isInitialized)
                bundle.putString("book", mCurrentItem.bookName)
            bundle.putString("bible", BibleSettings.getConfig().bibleName)
            BibleSettings.openSearch(
                bundle
            )
        }
    }

    /**
     * A toggle result of true means the item was saved and false means it was removed. The icon
     * and toast follow that result.
     */
    fun bindFavoriteButton() {
        ViewExtensions.onThrottleClick(binding.buttonFavorite) {
            if (AppState.currentMode() == PageMode.RECOMMEND) {
                // In RECOMMEND mode the first verse from getVerseList(1) is mapped to a BookItem,
                // with a null chapter or verse becoming 0 and the book name resolved from its
                // code. The toggle runs on IO, and the UI feedback runs on Main.
                VerseManager.getInstance(ApplicationHolder.get())?.let { vm ->
                    mFragment.lifecycleScope.launch(Dispatchers.IO) {
                        val verseList = vm.getVerseList(1)

                        val verse = verseList.getOrNull(0)
                        verse?.let {
                            val bookItem = BibleRepository.findItem(
                                verse.chapter ?: 0,
                                verse.verse ?: 0,
                                BibleRepository.bookName(verse.bookCode.toString())
                            )
                            bookItem?.let {
                                val isSelect = FavoriteRepository.toggle(it)
                                withContext(Dispatchers.Main) {
                                    updateFavoriteIcon(isSelect)

                                    if (isSelect) {
                                        ToastUtil2.messageTop(
                                            R.string.favorite_saved, 0
                                        )
                                    } else {
                                        ToastUtil2.messageTop(
                                            R.string.favorite_deleted, 0
                                        )
                                    }
                                    EventLogger.sendEventLog("click_button_favorite")
                                }
                            }
                        }
                    }
                }
            } else {
                // Outside RECOMMEND mode the item shown in the main content is toggled directly on
                // the click thread.
                val isSelect =
                    FavoriteRepository.toggle(mFragment.primaryContentSub.getCurrentItem())
                updateFavoriteIcon(isSelect)

                if (isSelect) {
                    ToastUtil2.messageTop(
                        R.string.favorite_saved, 0
                    )
                } else {
                    ToastUtil2.messageTop(
                        R.string.favorite_deleted, 0
                    )
                }
                EventLogger.sendEventLog("click_button_favorite")
            }
        }
    }

    fun bindSideBibleButton() {
        ViewExtensions.onThrottleClick(mFragment.binding.containerContent.buttonSideBible) {
            SideBiblePopup.show(mFragment)
        }
    }

    /**
     * Fills the book, number and bible labels and hides the list button. A null bookIndex is shown
     * as the text "null".
     */
    fun setBookLabel(bookName: String?, bookIndex: Int?){
        binding.textButtonBook.text = bookName
        binding.textButtonVerse.text = bookIndex.toString()
        binding.buttonTextBible.text = BibleSettings.getConfig().bibleName
        binding.buttonEditedList.visibility = View.GONE
    }

    /**
     * Always posts to Main, so it is safe to call from the IO coroutines above.
     */
    fun updateFavoriteIcon(isSelect: Boolean) {
        mFragment.lifecycleScope.launch(Dispatchers.Main) { binding.buttonFavorite.isSelected = isSelect }
    }

    /**
     * Looks up the item shown in the main content under the DEFAULT favorite type, not the passed
     * item, and updates the icon from IO through updateFavoriteIcon.
     */
    fun refreshFavoriteState(bookItem: BookItem) {
        mFragment.lifecycleScope.launch(Dispatchers.IO) {
            val isFavorite = FavoriteRepository.isFavorite(
                FavoriteType.DEFAULT,
                mFragment.primaryContentSub.getCurrentItem()
            )
            updateFavoriteIcon(isFavorite)
        }
    }

    /**
     * An index of 0 or more shows the side bible button, and -1 or below hides it.
     */
    fun updateSideBibleVisibility() {
        if (SideBibleState.getIndex() > -1)
            mFragment.binding.containerContent.buttonSideBible.visibility = View.VISIBLE
        else mFragment.binding.containerContent.buttonSideBible.visibility = View.GONE

    }

    /**
     * Updates the side bible name and shows the button only when an index is set. It never hides
     * the button.
     */
    fun updateSideBibleText() {
        if (SideBibleState.getIndex() > -1) {
            val bible: String? = BibleSettings.getConfig().sideBibleName
            mFragment.binding.containerContent.buttonTextSideBible.text = bible
            mFragment.binding.containerContent.buttonSideBible.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the prayer button when no DeliveryManager instance exists. This method never shows the
     * button.
     */
    fun updateDeliveryButtonVisibility() {
        if (DeliveryManager.getInstance() == null) {
            binding.buttonDelivery.visibility = View.GONE
        }
    }

    /**
     * Applies ThemeColors to the bar. Compact-language builds get a different prayer icon, and the
     * arrow filters are cleared before the arrow color is set.
     */
    fun applyMainTheme() {
        ThemeColors.apply(binding.layoutDateTime)
        binding.buttonSearch.setImageResource(ThemeColors.searchIcon)
        binding.buttonFavorite.setImageResource(ThemeColors.favoriteIcon)
        binding.buttonSetting.setImageResource(ThemeColors.settingIcon)
        if (BibleSettings.getConfig().languageCode == BibleSettings.getConfig().compactLanguageCode) {
            binding.buttonDelivery.setImageResource(ThemeColors.deliveryIconCompact)
        } else {
            binding.buttonDelivery.setImageResource(ThemeColors.deliveryIcon)
        }
        binding.textClock.setTextColor(ThemeColors.clockColor)
        FontHelper.setFont(binding.textClock, "font/Barlow-Medium.ttf")
        binding.textDate.setTextColor(ThemeColors.dateColor)
        binding.textButtonBook.setTextColor(ThemeColors.textColor)
        binding.textButtonVerse.setTextColor(ThemeColors.textColor)
        binding.textButtonEditedList.setTextColor(ThemeColors.textColor)
        binding.buttonTextBible.setTextColor(ThemeColors.textColor)
        mFragment.binding.containerContent.buttonTextSideBible.setTextColor(ThemeColors.textColor)
        binding.downButtonBook.clearColorFilter()
        binding.downButtonVerse.clearColorFilter()
        binding.iconEditedList.clearColorFilter()
        binding.downButtonBible.clearColorFilter()
        mFragment.binding.containerContent.downButtonSideBible.clearColorFilter()
        binding.downButtonBook.setColorFilter(ThemeColors.arrowColor)
        binding.downButtonVerse.setColorFilter(ThemeColors.arrowColor)
        binding.iconEditedList.setColorFilter(ThemeColors.arrowColor)
        binding.downButtonBible.setColorFilter(ThemeColors.arrowColor)
        mFragment.binding.containerContent.downButtonSideBible.setColorFilter(ThemeColors.arrowColor)
        // Raises the icon area and its text bubble above their siblings so they draw on top after
        // theming.
        binding.layoutCoupang.bringToFront()
        binding.textCoupang.bringToFront()
    }
}
