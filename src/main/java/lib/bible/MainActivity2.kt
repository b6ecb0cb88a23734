/*
 * Home-screen activity that hosts MainFragment_ and, on each resume, picks which delivery screen
 * to open and which floating flag to animate. onResume asks for notification permission once, then
 * checkOs reads the lock-screen status and either prompts for a permission or runs
 * showLockScreenDelivery, which launches at most one delivery through activityResult. The result
 * callback and the EventBus handlers share deliveryEnable and notDelivery to gate later deliveries
 * and to show the quiz, chapter, recommend or next-delivery flags. initView must run before
 * onResume, because it creates mMainFragment. onCreate registers with EventBus and onDestroy
 * unregisters and schedules the overlay worker.
 */
package lib.bible

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.overlay.OverlayAdActivity
import lib.bible.overlay.OverlayDeliveryGuide
import lib.bible.overlay.OverlayWorker
import lib.bible.pray.PrayActivity
import lib.bible.pray.PraySummaryFragment
import lib.bible.tutorial.BibleSelectActivity
import lib.bible.tutorial.TutorialActivity2_
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.bible.userdelivery.UserDeliveryActivity
import lib.bible.utils.EmotionNotiWorker
import lib.bible.utils.PrayNotiWorker
import lib.bible.utils.RecordWorker
import lib.bible.utils.REMINDER_NOTIFICATION_ID
import lib.bible.utils.RestartWorker
import lib.page.core.AdChecker
import lib.page.core.AppContext
import lib.page.core.AppRegistry
import lib.page.core.BaseApplication2
import lib.page.core.BibleData
import lib.page.core.BibleDatabase
import lib.page.core.ChapterFlagEvent
import lib.page.core.CommonDialog
import lib.page.core.DailyPrayData
import lib.page.core.DeliveryData
import lib.page.core.DeliveryItem
import lib.page.core.DeliveryManager
import lib.page.core.DialogUtil
import lib.page.core.EventLogger
import lib.page.core.FloatingState
import lib.page.core.IconFlagEvent
import lib.page.core.LaunchCounter
import lib.page.core.LogUtil
import lib.page.core.MainPresenter
import lib.page.core.NotificationPermission
import lib.page.core.OverlayPeriod
import lib.page.core.OverlaySetting
import lib.page.core.PermissionHelper
import lib.page.core.PrefStore
import lib.page.core.QuizFlagEvent
import lib.page.core.RecommendDialog
import lib.page.core.RecommendRepository
import lib.page.core.ThemeResolver
import lib.page.core.TutorialPrefs
import lib.page.core.ViewMode
import lib.page.core.util.LockScreenChecker
import lib.page.core.weather.DialogWeatherSettingCore
import lib.page.core.weather.WeatherActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 메인 홈 액티비티
 */
open class MainActivity2 : LockScreenActivity2(), MainPresenter.MainView, MainFragment.Callback {
    /**
     * Kept so showUseLockScreenPopup can skip opening a second dialog while one is showing, and so
     * checkShowGuide can dismiss it before finishing.
     */
    private var mainLockDialog: CommonDialog? = null

    /**
     * Must be assigned before initView runs, because initView calls attachView on it.
     */
    lateinit var mPresenter: MainPresenter

    /**
     * Set after the first notification-permission request, so later resumes of the same instance
     * go straight to checkOs.
     */
    private var showNotiPermissionDialog = false
    /**
     * When false and the "delivery_queue_enable" pref is on (default true), showLockScreenDelivery
     * skips the queued delivery. The "delivery_pass" extra and a delivery_done result clear it; a
     * "delivery_reset" new intent or a tap on the floating delivery flag set it again.
     */
    var deliveryEnable = true
    /**
     * One-shot guard, so only the first main_with_delivery_* event of this instance is logged.
     */
    var createEventLogging = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The @Subscribe handlers below receive events only between this call and the unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
        DialogUtil.instance.reset(null)
        ThemeResolver.instance.applyTheme(this)
        // "delivery_pass" suppresses the queued delivery for this launch. The extra is removed so
        // later reads of this same intent object no longer see it.
        if (intent.getBooleanExtra("delivery_pass", false)) {
            deliveryEnable = false
            intent.removeExtra("delivery_pass")
        }

        EventLogger.instance.init(this)

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                LogUtil.logError("JHSHOI_PUSH", "Fetching FCM registration token failed")
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
        }

        callUMPGDPR()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Marks the app as destroyed. startOverlayWorker then schedules the overlay work, so its
        // delay starts when the home screen goes away.
        BaseApplication2.appMode = BaseApplication2.Mode.APP_MODE
        BaseApplication2.appState = BaseApplication2.State.DESTROY
        startOverlayWorker()
    }
    
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-enables the queued delivery for the next showLockScreenDelivery run. Other extras of
        // the new intent are not read here.
        if (intent?.getBooleanExtra("delivery_reset", false) == true) {
            deliveryEnable = true
        }

    }

    /**
     * Leaving out super.onBackPressed keeps the back key from finishing the home screen.
     */
    override fun onBackPressed() {
        // do nothing.
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
            // Each time the home screen comes to the front, the pending reminder notification is
            // removed.
            cancel(REMINDER_NOTIFICATION_ID)
        }
        AppRegistry.instance.attach(this)
        // Reads mMainFragment, which only initView creates. Calling onResume before initView would
        // throw on the lateinit property.
        startFragment()

        BaseApplication2.appState = BaseApplication2.State.RESUME
        (application as BaseApplication2).setCurrentActivity(this)
        // Reset on every resume, before checkOs. This re-allows the chapter-end and chapter-start
        // deliveries that a chapter flag tap or an IconFlagEvent may have blocked.
        notDelivery = true

        // The prompt runs at most once per instance and only while the "CALL_PERMISSION" pref is 1
        // (default 1). Both outcomes end in checkOs; a grant also schedules the lock-screen
        // service.
        if (!showNotiPermissionDialog && PrefStore.getInt("CALL_PERMISSION", 1) == 1) {
            LogUtil.logTag("GHLE","asdf showNotiPermissionDialog ${showNotiPermissionDialog}")
            checkNotificationPermission(object : NotificationPermission.Listener {
                override fun onDenied() {
                    checkOs()
                    LogUtil.logTag("GHLEssss", "onDenied")
                }

                override fun onGranted() {
                    callLockScreenService()
                    LogUtil.logTag("GHLEssss","onGranted")
                    checkOs()

                }
            })
            showNotiPermissionDialog = true
        } else {
            LogUtil.logTag("GHLEssss", "not android 13")
            checkOs()
        }

        // 퀴즈, 묵상하기 이미지 처리를 한다.
        val isShowQuiz =  (DeliveryData.repository.todayChapters.getOrNull(0)?.isQuiz == 1 && BibleDatabase.getInstance()?.isQuizAvailable == true)


        // The quiz flag shows only if today's first chapter has isQuiz == 1, the database reports
        // quizzes available, the floating state is not hidden and the delivery mode is normal. An
        // empty chapter list or a missing database gives INVISIBLE, which keeps the layout space.
        findViewById<RelativeLayout>(R.id.floating_quiz).apply {
            if (isShowQuiz && (!FloatingState.instance.isHidden)
                && TutorialPrefs.instance.deliveryMode == ViewMode.Type.instance.normal
            ) {
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
        }

        // The !! throws a NullPointerException if adController is still null at this point.
        adController!!.setAdVisible(ThemeResolver.instance.isAdVisible)
    }


    override fun initView() {
        mPresenter.attachView(this)
        callLockScreenService()
        // The returned flag is not used. If checkShowGuide calls finish(), the rest of initView
        // still runs.
        checkShowGuide()
        workStart()

        val tutorialAdView = findViewById<View>(R.id.tutorial_ad_view)
        val adBannerView = findViewById<View>(R.id.ad_view)

        // When the tutorial ad is available, it takes the banner's place.
        if (AdChecker.isTutorialAdAvailable(packageManager, packageName)) {
            tutorialAdView.visibility = View.VISIBLE
            adBannerView.visibility = View.GONE
        }

        findViewById<View>(R.id.ad_layout).setOnClickListener {
            // The tap acts only while the tutorial ad is showing. Availability is checked again
            // right after the tutorial starts; if the ad is gone, the banner comes back.
            if (tutorialAdView.visibility == View.VISIBLE) {
                startActivity(Intent(this, TutorialActivity2_::class.java))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

                if (!AdChecker.isTutorialAdAvailable(packageManager, packageName)) {
                    adBannerView.visibility = View.VISIBLE
                    tutorialAdView.visibility = View.GONE
                }
            }
        }

        // startFragment and removeFragment read this lateinit property, so both need this
        // assignment first.
        mMainFragment = MainFragment_()

        LaunchCounter.instance.run {
            increase()
            // count is read after increase(), so initialize() runs only while the incremented
            // count is still below 2.
            if (count < 2) {
                initialize()
            }
        }
    }

    /**
     * Does something only when the guide has not been shown yet. For app ids containing
     * "bitbible", a missing Bible selection (pref below 0) resets the tutorial to step 0 and
     * finishes this activity; otherwise, or for other apps, the tutorial is shown. Returns the
     * flag as read, before any of this, and the !! throws if appId is null.
     */
    private fun checkShowGuide(): Boolean {
        val showGuide = TutorialPrefs.instance.isShowGuide
        if (!showGuide) {
            if (AppRegistry.instance.appId!!.contains("bitbible")) {
                val selectedBible = PrefStore.readInt(BibleSelectActivity.selectedBibleKey, -1, false)
                    LogUtil.logTag("GLHHHH","checkshowGuide ${selectedBible}")
                if (selectedBible < 0) {
                    mainLockDialog?.dismiss()
                    AppRegistry.instance.setTutorialStep(0)
                    finish()
                } else {
                    AppRegistry.instance.showTutorial()
                }
            } else {
                AppRegistry.instance.showTutorial()
            }
        }

        return showGuide
    }

    fun callLockScreenService() {
        // Each call posts its own start 5000 ms later on the main thread. initView and a
        // notification-permission grant can each schedule one.
        Handler(Looper.getMainLooper()).postDelayed({
            AppRegistry.instance.startLockScreenService()
        }, 5000)

    }

    /**
     * Shows the overlay delivery guide only once. It needs overlay data in the database and the
     * overlay pref enabled; guideShownKey is then saved so it stays hidden afterwards.
     */
    fun checkOverlayGuideDialog() {
        if (BibleDatabase.getInstance()?.overlayData != null && PrefStore.getBoolean(OverlayAdActivity.overlayEnabledKey, false)
            && !PrefStore.getBoolean(OverlayAdActivity.guideShownKey, false)) {
            OverlayDeliveryGuide().show(supportFragmentManager, "")
            PrefStore.putBoolean(OverlayAdActivity.guideShownKey, true)
        }
    }

    /**
     * Each job uses a unique name with KEEP, so calling this on every initView does not reset a
     * schedule that already exists. The restart job repeats every 6 hours after a first 6-hour
     * delay; the record job repeats every 6 hours after a 1-day delay.
     */
    private fun workStart() {
        val restartRequest =
            PeriodicWorkRequest.Builder(RestartWorker::class.java, 6, TimeUnit.HOURS)
                .setInitialDelay(6, TimeUnit.HOURS)
                .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            packageName,
            ExistingPeriodicWorkPolicy.KEEP,
            restartRequest
        )

        // An exception here stops the remaining record, pray and emotion scheduling and is
        // swallowed. The restart job above sits outside this try.
        try {
            val dailyRecord =
                PeriodicWorkRequest.Builder(RecordWorker::class.java, 6, TimeUnit.HOURS)
                    .setInitialDelay(1, TimeUnit.DAYS)
                    .build()

            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                packageName + "_dailyRecord",
                ExistingPeriodicWorkPolicy.KEEP,
                dailyRecord
            )

            val prayNoti = packageName + ".noti.pray"
            // The pray reminder repeats every 240 minutes (4 hours), starting 10 seconds after
            // enabling. Turning the pref off cancels it by its unique name.
            if (PrefStore.getBoolean("NOTI_PRAY_ENABLE", false)) {
                val praySendRequest =
                    PeriodicWorkRequest.Builder(PrayNotiWorker::class.java, 240L, TimeUnit.MINUTES)
                        .setInitialDelay(10L, TimeUnit.SECONDS)
                        .build()

                WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                    prayNoti,
                    ExistingPeriodicWorkPolicy.KEEP,
                    praySendRequest,
                )
            } else {
                WorkManager.getInstance(this).cancelUniqueWork(prayNoti)
            }


            val emotionEnable = PrefStore.getBoolean("NOTI_EMOTION_ENABLE", false)
            val emotionNoti = packageName + ".noti.emotion"
            // Same pattern as the pray reminder: 240-minute period, 10-second first delay, and
            // cancelled by name when the pref is off.
            if (emotionEnable) {
                val emotionSendRequest =
                    PeriodicWorkRequest.Builder(
                        EmotionNotiWorker::class.java,
                        240L,
                        TimeUnit.MINUTES
                    )
                        .setInitialDelay(10L, TimeUnit.SECONDS)
                        .build()

                WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                    emotionNoti,
                    ExistingPeriodicWorkPolicy.KEEP,
                    emotionSendRequest,
                )
            } else {
                WorkManager.getInstance(this).cancelUniqueWork(emotionNoti)
            }

        } catch (e: Exception) {
            // nothing.
        }
    }

    /**
     * Does nothing while the dialog is already showing or when overlay drawing is already allowed.
     * Confirming opens the system overlay-permission screen for this package.
     */
    fun showUseLockScreenPopup() {
        val tempContext = BaseApplication2.context

        if (mainLockDialog?.isShowing == true) {
            return
        }

        if (!Settings.canDrawOverlays(tempContext)) {
            mainLockDialog =
                DialogUtil.instance.showLockScreenDialog(this, object : DialogUtil.Listener {
                    override fun onConfirm() {
                        mainLockDialog?.dismiss()

                        val intent = Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(
                                "package:${packageName}"
                            )
                        )
                        startActivity(intent)
                    }

                })
        }
    }
    private fun sendLoggingIfCreate(event: String) {
        if (createEventLogging) {
            createEventLogging = false
            EventLogger.logEvent(event)
        }
    }

    /**
     * Launches at most one delivery, in this priority: quiz, then chapter end, then chapter start,
     * then the queued delivery. Each earlier step consumes its repository id when it launches, so
     * it fires only once.
     */
    private fun showLockScreenDelivery() {
        if (showQuizDeliveery()) {
            sendLoggingIfCreate("main_with_delivery_quiz")
            return
        }
        if (showChapterEndDelivery()) {
            sendLoggingIfCreate("main_with_delivery_chapter_end")
            return
        }
        if (showChapterStartDelivery()) {
            sendLoggingIfCreate("main_with_delivery_chapter_start")
            return
        }
        // The gate applies only while "delivery_queue_enable" is true (default). With that pref
        // off, deliveryEnable is ignored and the queue is always tried.
        if (PrefStore.getBoolean(
                "delivery_queue_enable",
                true
            ) && !deliveryEnable
        ) {
            checkOverlayGuideDialog()
            return
        }
        // Any non-null nextDelivery counts as shown, even a type showDelivery does not launch. In
        // that case neither the "none" event nor the overlay guide follows.
        val showDelivery = TutorialPrefs.instance.nextDelivery?.let { delivery ->
            showDelivery(delivery)
            true
        } ?: false
        if (!showDelivery) {
            sendLoggingIfCreate("main_with_delivery_none")
            checkOverlayGuideDialog()
        }

    }

    private fun removeFragment() {
        if (mMainFragment.isAdded) {
            LogUtil.log("MainActivity remove ==> MainFragment")
            // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing.
            supportFragmentManager.beginTransaction()
                .remove(mMainFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Maps the delivery type to a screen, launched through activityResult so the result callback
     * can see delivery_done. "daily" needs dailyData, which is sent as JSON. Unknown types launch
     * nothing.
     */
    fun showDelivery(delivery: DeliveryItem) {
        LogUtil.logTag("GHLEEDM","Delivery ${delivery.type}")

        when (delivery.type) {
            "daily" -> {
                delivery.dailyData?.let {
                    val intent = Intent(this, PrayActivity::class.java).apply {
                        putExtra("daily_praies", Gson().toJson(it))
                    }
                    activityResult.launch(intent)
                }
            }
            "weather" -> {
                val intent = Intent(this, WeatherActivity::class.java).apply {
                    putExtra("isDelivery", true)
                }

                activityResult.launch(intent)
            }
            "pray", "note", "todo", "wish" -> {
                val intent = Intent(this, UserDeliveryActivity::class.java).apply {
                    putExtra("type", delivery.type)
                    putExtra("isDelivery", true)
                }
                activityResult.launch(intent)
            }

            else -> {
                return
            }
        }
    }

    /**
     * Needs both the manager's quiz-delivery flag and a stored quizId. toIntOrNull sends null for
     * a non-numeric id. Clearing quizId after the launch keeps the same quiz from being delivered
     * again.
     */
    private fun showQuizDeliveery(): Boolean {
        if (DeliveryManager.getInstance().isQuizDelivery) {
            DeliveryData.repository.quizId?.let { quizId ->
                LogUtil.log("startPrayActivity 222")
                Intent(
                    this@MainActivity2,
                    PrayActivity::class.java
                ).apply {
                    putExtra("quiz_id", quizId.toIntOrNull())
                }.also {
                    activityResult.launch(it)
                    DeliveryData.repository.quizId = null
                }
                return true
            }
        }
        return false
    }

    private fun showChapterEndDelivery(): Boolean {
        // Needs the chapter-end pref (default false), notDelivery still true, and a pending
        // summary id, which is cleared after the launch.
        if (PrefStore.getBoolean(PraySummaryFragment.chapterEndKey, false) && notDelivery) {
            DeliveryData.repository.chapterEndSummaryId?.let { summaryId ->
                val intent = Intent(this@MainActivity2, PrayActivity::class.java).apply {
                    putExtra("chapter_summary_End", summaryId)
                }
                activityResult.launch(intent)
                DeliveryData.repository.chapterEndSummaryId = null
                return true
            }
        }
        return false
    }

    private fun showChapterStartDelivery(): Boolean {
        val todayChapter = DeliveryData.repository.todayChapters.getOrNull(0)
        // For a chapter marked isFirst == 1, any pending start summary id is dropped, so no start
        // summary is delivered for it.
        if (todayChapter?.isFirst == 1) {
            DeliveryData.repository.chapterStartSummaryId = null
        }
        // True only for isQuiz == 1 and isFirst != 1. For example, isQuiz=1 and isFirst=0 gives
        // true; isFirst=1 gives false and the id was already cleared above.
        val isFirst = todayChapter?.isQuiz == 1 && todayChapter.isFirst != 1
        LogUtil.logTag("GHLEE","isfirst - > ${isFirst}")


        if (isFirst && notDelivery) {
            // Also needs summaries enabled, the chapter-start pref (default true) and a pending
            // id, which is cleared after the launch.
            if (DeliveryManager.getInstance().isSummaryEnabled && PrefStore.getBoolean(PraySummaryFragment.chapterStartKey, true)) {
                DeliveryData.repository.chapterStartSummaryId?.let { summaryId ->
                    val intent = Intent(this@MainActivity2, PrayActivity::class.java).apply {
                        putExtra("chapter_summary_Start", summaryId)
                    }
                    LogUtil.logTag("GHLEE","summaryId - > ${summaryId}")
                    activityResult.launch(intent)
                    DeliveryData.repository.chapterStartSummaryId = null
                    return true
                }
            }
        }
        return false
    }

    private fun showDailyDelivery(): Boolean {
        // The first call stores the current time as the start of the day count. Deliveries begin
        // only once 24 × 3,600,000 ms (one day) have passed since then.
        var startDay = PrefStore.getLong("REG_DAILY_PRAY", 0L)
        if (startDay == 0L) {
            startDay = System.currentTimeMillis()
            PrefStore.putLong("REG_DAILY_PRAY", startDay)
        }

        val diff = System.currentTimeMillis() - startDay

        LogUtil.logDebug("isShowDelivery : ${deliveryEnable}")

        var isShow = false
        if (diff >= (24 * 3600000L)) {
            Log.d("GMGM", "55555")
            val content = DeliveryManager.getInstance().dailyPrayContent
            // An empty prayer list launches nothing and returns false, even after the first day.
            if (content.isNotEmpty()) {
                LogUtil.logDebug("PraySize : ${content.size}")
                Intent(
                    this@MainActivity2,
                    PrayActivity::class.java
                ).apply {
                    putExtra("daily_praies", Gson().toJson(DailyPrayData(content)))
                }.also { intent ->
                    activityResult.launch(intent)
                }
                isShow = true
            }
            LogUtil.logTag("JHCHOI_PRAY","CONTENT :: $content")
        }
        return isShow
    }

    /**
     * With no arrive time stored, the default is today at DEFAULT_WEATHER_TIME (default "09:00"),
     * in the device time zone. For example, at 10:00 with the weather delivery enabled, 09:00
     * today has passed, so the result is true. A malformed stored time string makes parse throw.
     */
    fun checkWeatherDelivery() : Boolean{
        val deliveryTime = PrefStore.getString("DEFAULT_WEATHER_TIME", "09:00")

        val arriveTime = PrefStore.getLong(
            DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME,
            format.parse(dayformat.format(Date()) + " " + deliveryTime).time
        )

        return (PrefStore.getBoolean(DialogWeatherSettingCore.WEATHER_DELIVERY_ENABLED, false) && arriveTime < System.currentTimeMillis())
    }

    fun checkOs() {
        Log.d("GMGM", "status ${LockScreenChecker.getStatus(this)}")
        val status = LockScreenChecker.getStatus(this)
        // Only STATUS_COMPLETE leads to a delivery. The overlay and vendor statuses prompt for
        // permissions, the tutorial status reopens the tutorial, and any other status does
        // nothing.
        when(status){
            LockScreenChecker.Status.STATUS_COMPLETE ->{
                showLockScreenDelivery()
            }
            LockScreenChecker.Status.STATUS_OVERLAY ->{
                showUseLockScreenPopup()
            }
            LockScreenChecker.Status.STATUS_TUTORIAL ->{
                AppRegistry.instance.showTutorial()
            }
            LockScreenChecker.Status.STATUS_HUAWEI_OS ->{
                DialogUtil.instance.showPermissionGuide(supportFragmentManager, LockScreenChecker.Status.STATUS_HUAWEI_OS , object : DialogUtil.Listener{
                    override fun onConfirm() {
                        // The pref is written when the user confirms, before the settings screen
                        // opens, whether or not the permission is actually granted there.
                        PrefStore.putBoolean("lockscreen_permission_granted",true)
                        PermissionHelper.instance.openSettings(this@MainActivity2)
                    }
                })
            }
            LockScreenChecker.Status.STATUS_XIAOMI_OS ->{
                DialogUtil.instance.showPermissionGuide(supportFragmentManager, LockScreenChecker.Status.STATUS_XIAOMI_OS, object : DialogUtil.Listener{
                    override fun onConfirm() {
                        PrefStore.putBoolean("lockscreen_permission_granted",true)
                        PermissionHelper.instance.openSettings(this@MainActivity2)
                    }

                })
            }
            else -> {
            }
        }
    }

    override fun onChapterClick(fromDelivery: Boolean) {
        val intent = Intent(this, PrayActivity::class.java)
        // With no chapter today, nothing is launched. fromDelivery adds the icon extra for the
        // screen the chapter flag opens.
        DeliveryData.repository.todayChapters.getOrNull(0)?.apply {
            intent.putExtra("chapter_summary_id", chapterId)
            intent.putExtra("book_id", DeliveryData.repository.getBookId(bookTitle))
            if (fromDelivery) intent.putExtra("delivery_pray_152_icon", true)
            activityResult.launch(intent)
        }
    }

    override fun onQuizClick() {
        val intent = Intent(this, PrayActivity::class.java)

        DeliveryData.repository.todayChapters.getOrNull(0)?.apply {
            LogUtil.logTag("GHLEE","onquiz click ")
            val bookId = DeliveryData.repository.getBookId(bookTitle).toString()
            val quizCount = BibleDatabase.getInstance()?.getQuizCount(bookId.toInt(), chapterId)
            LogUtil.logTag("GHLEE","bookId = $bookId  quizCount =$quizCount")
            // A null count (no database) still opens the quiz; only a count of exactly 0 skips it.
            if (quizCount == null || quizCount != 0) {
                LogUtil.logTag("GHLEE","onquiz click quizCount != 0 ")
                intent.putExtra("quiz_chapter", chapterId)
                intent.putExtra("book_id", DeliveryData.repository.getBookId(bookTitle))
                activityResult.launch(intent)
            }
        }
    }

    /**
     * 결과 코드에 따라 종료하거나 다음 딜리버리 플래그를 띄운다.
     */
   val activityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

       if(result.resultCode == PrayActivity.resultFinish){
           finish()
       }else{

           // Only an OK result carrying delivery_done=true reaches this. Results arrive before
           // onResume, so deliveryEnable is already false when onResume runs
           // showLockScreenDelivery; the queued delivery is skipped there and offered through the
           // floating flag instead.
           if (result.resultCode == Activity.RESULT_OK) {
               if (result.data?.getBooleanExtra("delivery_done", false) == true) {
                   deliveryEnable = false
                   startFloatingNextDelivery()
               }
           }
       }
    }

    /**
     * While true, chapter-end and chapter-start deliveries may launch. IconFlagEvent and a chapter
     * flag tap change it, and onResume resets it to true.
     */
    private var notDelivery = true
    /**
     * Both formats use the device's default time zone. Joining dayformat's date with an "HH:mm"
     * string gives today's timestamp at that time.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    val dayformat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * EventBus's default thread mode calls these handlers on the posting thread. The view-touching
     * handlers below need events posted from the main thread.
     */
    @Subscribe
    fun startIconFlag(event: IconFlagEvent) {
        event.also {
            notDelivery = !event.isIconShow
        }
    }

    @Subscribe
    fun startQuizFlag(event: QuizFlagEvent) {
        if (BibleDatabase.getInstance() == null) return

        findViewById<RelativeLayout>(R.id.floating_quiz).apply {
            // The flag shows only when the event asks for it and the delivery mode is normal;
            // otherwise it is made INVISIBLE.
            if (event.isQuizShow && TutorialPrefs.instance.deliveryMode == ViewMode.Type.instance.normal) {
                visibility = View.VISIBLE
                val bgField = findViewById<View>(R.id.bg_field)
                val textField = findViewById<RelativeLayout>(R.id.text_field)
                // The end of the flag's last animation hid these.
                bgField.visibility = View.VISIBLE
                textField.visibility = View.VISIBLE
                val comment = findViewById<TextView>(R.id.flag_comment)
                val count = findViewById<TextView>(R.id.text_flag_count)
                var quizCount = 0
                BibleData.getInstance(AppRegistry.instance.settings.language).readingChapters.getOrNull(0)?.also {
                    // Any failure in the book lookup or the count query is swallowed. quizCount
                    // then stays 0, and a tap on the flag will not open the quiz.
                    try {
                        val bookId = DeliveryData.repository.getBookId(it.bookTitle).toString()
                        if (AppRegistry.instance.appId!!.contains("quickquran")) {
                            comment.text = resources.getString(
                                R.string.quiz_animation_comment_quran,
                                AppRegistry.instance.scripture.getChapterName(it.chapterId)
                            )
                        } else {
                            comment.text =
                                resources.getString(R.string.quiz_animation_comment, it.bookTitle, it.chapterId)
                        }
                        BibleDatabase.getInstance()?.getQuizCount(bookId.toInt(), it.chapterId)?.also { number ->
                            quizCount = number
                            count.text = quizCount.toString()
                            count.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                    }
                }
                val leftIcon = findViewById<ImageView>(R.id.icon_flag_left)
                val rightIcon = findViewById<ImageView>(R.id.icon_flag_comment)
                rightIcon.setImageResource(R.drawable.ani_flag_left)
                leftIcon.setImageResource(R.drawable.ani_flag_left)
                val flagButton = findViewById<LinearLayout>(R.id.quiz_flag_btn)

                AnimationUtils.loadAnimation(
                    this@MainActivity2,
                    R.anim.ani_flag_wide1
                ).apply {    // 움직이는 퀴즈
                    // The listener is replaced on every event. It opens the quiz only when no quiz
                    // delivery is pending and the chapter has quizzes, and it always asks the
                    // fragment for the next item.
                    flagButton.setOnClickListener {
                        EventLogger.logEvent("delivery_quiz_bottom_click")
                        if (!DeliveryManager.getInstance().isQuizDelivery && quizCount != 0) {
                            onQuizClick()
                        }
                        mMainFragment.subscribeItem(FragmentAction.ItemType.NEXT)
                    }
                    // Only the background and text are hidden when the widening animation ends;
                    // the flag button keeps its visibility.
                    setAnimationListener(QuizAnimListener(bgField, textField))
                    bgField.startAnimation(this)
                }
                textField.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@MainActivity2,
                        R.anim.ani_flag_alpha1
                    )
                )
                flagButton.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@MainActivity2,
                        R.anim.ani_flag_alpha2
                    )
                )
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    @Subscribe
    fun startChapterStartFlag(event: ChapterFlagEvent) {
        if (BibleDatabase.getInstance() == null) return
        // Three cases: a recommend flag in any mode but simple, a chapter flag in normal mode
        // only, or the flag is hidden.
        if (event.isRecommend && event.isShow && TutorialPrefs.instance.deliveryMode != ViewMode.Type.instance.simple) {
            EventLogger.logEvent("delivery_recommend_info_show")
            findViewById<RelativeLayout>(R.id.floating_quiz).apply {
                visibility = View.VISIBLE
                val bgField = findViewById<View>(R.id.bg_field)
                val textField = findViewById<RelativeLayout>(R.id.text_field)
                // The end of the flag's last animation hid these.
                bgField.visibility = View.VISIBLE
                textField.visibility = View.VISIBLE
                val comment = findViewById<TextView>(R.id.flag_comment)
                val count = findViewById<TextView>(R.id.text_flag_count)
                count.visibility = View.GONE

                comment.text = getString(R.string.txt_recoomend_flating_ment, event.recommendTitle)


                val leftIcon = findViewById<ImageView>(R.id.icon_flag_left)
                val rightIcon = findViewById<ImageView>(R.id.icon_flag_comment)

                val iconImage = R.drawable.icon_recommend_floating

                rightIcon.setImageResource(iconImage)
                leftIcon.setImageResource(iconImage)

                val flagButton = findViewById<LinearLayout>(R.id.quiz_flag_btn)

                val wideAni = AnimationUtils.loadAnimation(this@MainActivity2, R.anim.ani_flag_wide1)
                val textAnim = AnimationUtils.loadAnimation(this@MainActivity2, R.anim.ani_flag_alpha1)
                val iconAnim = AnimationUtils.loadAnimation(this@MainActivity2, R.anim.ani_flag_alpha2)


                flagButton.setOnClickListener {
                    EventLogger.logEvent("delivery_recommend_info_click")
                    val repository = RecommendRepository.getInstance(AppContext.instance.context)
                    // The recommend info is fetched on the IO dispatcher within the activity's
                    // lifecycle scope, and the dialog is shown on Main only if the fetch returns
                    // data. The button hides at once, whatever the result.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val recommendInfo = repository.fetchRecommendInfo()
                        if (recommendInfo != null) {
                            withContext(Dispatchers.Main) {
                                RecommendDialog(this@MainActivity2, recommendInfo).show()
                            }
                        }
                    }
                    flagButton.visibility = View.GONE
                }

                wideAni.setAnimationListener(ChapterStartAnimListener(bgField, textField))

                bgField.startAnimation(wideAni)
                textField.startAnimation(textAnim)
                flagButton.startAnimation(iconAnim)
            }

        } else if (event.isShow && TutorialPrefs.instance.deliveryMode == ViewMode.Type.instance.normal) {

            findViewById<RelativeLayout>(R.id.floating_quiz).apply {
                visibility = View.VISIBLE
                val bgField = findViewById<View>(R.id.bg_field)
                val textField = findViewById<RelativeLayout>(R.id.text_field)
                // The end of the flag's last animation hid these.
                bgField.visibility = View.VISIBLE
                textField.visibility = View.VISIBLE
                val comment = findViewById<TextView>(R.id.flag_comment)
                val count = findViewById<TextView>(R.id.text_flag_count)
                count.visibility = View.GONE
                // With no reading chapter, the comment is set to null and shows empty.
                comment.text = BibleData.getInstance(AppRegistry.instance.settings.language).readingChapters.getOrNull(0)?.let {
                    val bookId = DeliveryData.repository.getBookId(it.bookTitle).toString()
                    val bible =
                        BibleData.getInstance(AppRegistry.instance.settings.language)
                    val bookname = bible.getBookName(bookId)
                    val text = getString(
                        R.string.chapter_animation_comment,
                        bookname,
                        it.chapterId
                    )

                    text

                }

                val leftIcon = findViewById<ImageView>(R.id.icon_flag_left)
                val rightIcon = findViewById<ImageView>(R.id.icon_flag_comment)

                val iconImage = R.drawable.pray_content_ani

                rightIcon.setImageResource(iconImage)
                leftIcon.setImageResource(iconImage)

                val flagButton = findViewById<LinearLayout>(R.id.quiz_flag_btn)

                val wideAni = AnimationUtils.loadAnimation(this@MainActivity2, R.anim.ani_flag_wide1)
                val textAnim = AnimationUtils.loadAnimation(this@MainActivity2, R.anim.ani_flag_alpha1)
                val iconAnim = AnimationUtils.loadAnimation(this@MainActivity2, R.anim.ani_flag_alpha2)


                flagButton.setOnClickListener {
                    EventLogger.logEvent("delivery_summary_bottom_click")
                    if (DeliveryManager.getInstance().isSummaryEnabled) {
                        onChapterClick(true)
                    }
                    // Set whether or not summaries are enabled. onResume sets it back to true
                    // before the next delivery check.
                    notDelivery = false
                }

                wideAni.setAnimationListener(ChapterEndAnimListener(bgField, textField))

                bgField.startAnimation(wideAni)
                textField.startAnimation(textAnim)
                flagButton.startAnimation(iconAnim)
            }

        } else {
            findViewById<RelativeLayout>(R.id.floating_quiz).apply {
                visibility = View.INVISIBLE
            }

        }
    }



    fun clearAnim() {
        findViewById<RelativeLayout>(R.id.floating_delivery).visibility = View.INVISIBLE
    }

    /**
     * Hides the whole floating quiz container, no matter which flag variant it currently shows.
     */
    override fun clearQuizAnim() {
        findViewById<RelativeLayout>(R.id.floating_quiz).visibility =
            View.INVISIBLE
    }

    val myDeliveryCount : Pair<Int, String>
    get(){
        var count = 0
        var case = ""
        val reg_todo_time = PrefStore.getLong(
            MyMemoDeliverySettingActivity.todoTimeKey,
            format.parse(dayformat.format(Date()) + " " + "10:00").time
        )
        if (PrefStore.getBoolean(MyMemoDeliverySettingActivity.todoEnableKey, MyMemoDeliverySettingActivity.todoEnableDefault) && reg_todo_time < System.currentTimeMillis()) {
            ++count
            case = "todo"
        }
        val reg_wish_time = PrefStore.getLong(
            MyMemoDeliverySettingActivity.wishTimeKey,
            format.parse(dayformat.format(Date()) + " " + "14:00").time
        )
        if (PrefStore.getBoolean(MyMemoDeliverySettingActivity.wishEnableKey, MyMemoDeliverySettingActivity.wishEnableDefault) && reg_wish_time < System.currentTimeMillis()) {
            ++count
            case = "wish"
        }

        val reg_note_time = PrefStore.getLong(
            MyMemoDeliverySettingActivity.noteTimeKey,
            format.parse(dayformat.format(Date()) + " " + "12:30").time
        )
        if (PrefStore.getBoolean(MyMemoDeliverySettingActivity.noteEnableKey, MyMemoDeliverySettingActivity.noteEnableDefault) && reg_note_time < System.currentTimeMillis()) {
            ++count
            case = "note"
        }

        val reg_list_time = PrefStore.getLong(
            MyMemoDeliverySettingActivity.prayTimeKey,
            format.parse(dayformat.format(Date()) + " " + "21:00").time
        )
        if (PrefStore.getBoolean(MyMemoDeliverySettingActivity.prayEnableKey, MyMemoDeliverySettingActivity.prayEnableDefault) && reg_list_time < System.currentTimeMillis()) {
            ++count
            case = "pray"
        }

        return Pair(count, case)
    }


    fun startOverlayWorker() {
        // A period of 0 or less runs the worker without delay. REPLACE drops any pending overlay
        // run, so only the newest schedule stays.
        val period = PrefStore.getInt(
            OverlaySetting.periodKey,
            OverlayPeriod.DEFAULT.minutes
        )

        val builder = OneTimeWorkRequest.Builder(OverlayWorker::class.java)

        if (period > 0) {
            builder.setInitialDelay(period.toLong(), TimeUnit.MINUTES)
        }

        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            OverlaySetting.workName,
            ExistingWorkPolicy.REPLACE,
            builder.build()
        )
        LogUtil.log("JHCHOI_OVERLAY :: startOverlayWorker")
    }


    fun startFloatingNextDelivery() {
        // Uses the same one-day gate on REG_DAILY_PRAY as showDailyDelivery, so no floating flag
        // appears during the first day.
        var startDay = PrefStore.getLong("REG_DAILY_PRAY", 0L)
        if (startDay == 0L) {
            startDay = System.currentTimeMillis()
            PrefStore.putLong("REG_DAILY_PRAY", startDay)
        }
        val diff = System.currentTimeMillis() - startDay

        if (diff >= (24 * 3600000L)) {
            LogUtil.log("1111111")
            val delivery = TutorialPrefs.instance.nextDelivery
            var totalDeliveryCount = DeliveryManager.getInstance().deliveryCount
            // Total = manager count + memo count + 1 if the weather delivery is due. For example,
            // 2 + 2 + 1 = 5. The sum is computed before the null check below.
            totalDeliveryCount += (myDeliveryCount.first + (if (checkWeatherDelivery()) 1 else 0))
            if (delivery == null) return
            findViewById<RelativeLayout>(R.id.floating_delivery).apply {
                visibility = View.VISIBLE
                val deliveryBack = findViewById<View>(R.id.bg_field)
                val textField = findViewById<RelativeLayout>(R.id.text_field)
                // The end of the flag's last animation hid these.
                deliveryBack.visibility = View.VISIBLE
                textField.visibility = View.VISIBLE
                val comment = findViewById<TextView>(R.id.flag_comment)
                val subComment = findViewById<TextView>(R.id.flag_sub_comment)
                val count = findViewById<TextView>(R.id.text_delivery_count)
                val count2 = findViewById<TextView>(R.id.text_delivery_count2)
                count.visibility = View.VISIBLE
                count.text = totalDeliveryCount.toString()
                count2.text = totalDeliveryCount.toString()
                comment.text = getString(R.string.txt_show_delivery)

                var iconImage = if (AppRegistry.instance.appId!!.contains("quickquran")) {
                    R.drawable.delivery_icon_quran2
                } else {
                    R.drawable.delivery_icon
                }

                subComment.visibility = View.VISIBLE
                // The sub-comment is always made visible. For a type not listed here, or a daily
                // lookup that yields null, it keeps whatever text it had before.
                when(delivery.type){
                    "todo"->{
                        subComment.text ="("+ getResources().getString(R.string.my_delivery_main_mytodo_title)+")"
                    }
                    "wish" ->{
                        subComment.text ="("+ getResources().getString(R.string.my_delivery_main_mywish_title)+")"
                    }
                    "note" ->{
                        subComment.text="("+ getResources().getString(R.string.my_delivery_main_mynote_title)+")"
                    }
                    "pray" ->{
                        subComment.text ="("+ getResources().getString(R.string.my_delivery_main_mylist_title)+")"
                    }
                    "weather" ->{
                        subComment.text = getResources().getString(R.string.weather_delivery_name)
                    }
                    "daily" -> {
                        // The highest category key is used, and its first entry's category_code is
                        // looked up. If any step yields null, subComment keeps its previous text.
                        delivery.dailyData?.let { daily ->
                            if (daily.prayMap.keys.isNotEmpty()) {
                                daily.prayMap.keys.let { categories ->
                                    categories.maxOrNull()?.let {
                                        daily.prayMap[it]?.let {
                                            (it.get(0).data["category_code"] as String?)?.let { categoryCode ->
                                                BibleDatabase.getInstance()?.getCategory(categoryCode)?.get("category_name")?.let { categoryName ->
                                                    subComment.visibility = View.VISIBLE
                                                    subComment.text = "(" + categoryName + ")"
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                val leftIcon = findViewById<ImageView>(R.id.icon_flag_left)
                val rightIcon = findViewById<ImageView>(R.id.icon_flag_comment)

                rightIcon.setImageResource(iconImage)
                leftIcon.setImageResource(iconImage)

                val flagButton = findViewById<ConstraintLayout>(R.id.quiz_flag_btn)

                val wideAni = AnimationUtils.loadAnimation(this@MainActivity2, R.anim.ani_flag_wide1)
                val textAnim = AnimationUtils.loadAnimation(this@MainActivity2, R.anim.ani_flag_alpha1)
                val iconAnim = AnimationUtils.loadAnimation(this@MainActivity2, R.anim.ani_flag_alpha2)

                LogUtil.log("333333333 : $totalDeliveryCount, ${count.text}, visibility : ${count2.visibility}")
                // Re-enables the queue so the chosen delivery's result can disable it again, then
                // hides the whole floating delivery container.
                flagButton.setOnClickListener {
                    deliveryEnable = true
                    showDelivery(delivery)
                    visibility = View.GONE
                }

                // When the animation ends, the listener hides the background, text and first count
                // label; count2 keeps its visibility.
                wideAni.setAnimationListener(DeliveryAnimListener(deliveryBack, textField, count))

                LogUtil.log("444444444")
                deliveryBack.startAnimation(wideAni)
                textField.startAnimation(textAnim)
                flagButton.startAnimation(iconAnim)

                LogUtil.log("5555555555")
            }
            LogUtil.log("2222222")
        }
    }

    /**
     * Assigned only in initView.
     */
    lateinit var mMainFragment: MainFragment_

    override fun startFragment() {
        // Runs on every onResume; the isAdded check stops later resumes from adding the fragment
        // again.
        if (!mMainFragment.isAdded) {
            removeFragment()
            LogUtil.log("MainActivity add ==> MainFragment")

            // commitAllowingStateLoss lets this run after state is saved, but the change may be
            // lost if the state is later restored. replace drops a fragment the manager restored.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, mMainFragment).commitAllowingStateLoss()
        }

    }
}
