/*
 * Hosts the main screen. It mounts MainFragment, schedules background workers, and on every resume
 * runs a permission and lock-screen status check that may open one pending delivery (quiz, chapter
 * end, chapter start or the next queued item) through the shared activityResult launcher. Results
 * returned through that launcher can finish the activity or, after a completed delivery, animate a
 * floating flag that offers the next one. EventBus events drive a second flag, floating_quiz,
 * which shows a chapter recommendation, a chapter summary or a quiz count. The fields
 * deliveryEnable and notDelivery are shared by these paths and decide whether a resume may launch
 * another delivery automatically.
 */
package lib.bible

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import lib.bible.databinding.ActivityMain2Binding
import lib.bible.overlay.OverlayAdActivity
import lib.bible.overlay.OverlayDeliveryGuide
import lib.bible.overlay.OverlayWorker
import lib.bible.pray.PrayActivity
import lib.bible.pray.PraySummaryFragment
import lib.bible.tutorial.BibleSelectActivity
import lib.bible.tutorial.TutorialActivity2_ as TutorialActivity
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.bible.userdelivery.UserDeliveryActivity
import lib.bible.utils.EmotionNotiWorker
import lib.bible.utils.PrayNotiWorker
import lib.bible.utils.RecordWorker
import lib.bible.utils.REMINDER_NOTIFICATION_ID
import lib.bible.utils.RestartWorker
import lib.page.core.ActivityFinishEvent
import lib.page.core.AdConfig
import lib.page.core.AppConfig
import lib.page.core.AppInstallChecker
import lib.page.core.AppStatus
import lib.page.core.BaseApplication2
import lib.page.core.BibleDatabase
import lib.page.core.BibleIndex
import lib.page.core.ChapterStartEvent
import lib.page.core.CoreContext
import lib.page.core.DailyPrayData
import lib.page.core.DeliveryContent
import lib.page.core.DeliveryItem
import lib.page.core.DialogUtil as DialogHelper
import lib.page.core.ViewMode as DisplayMode
import lib.page.core.FloatingFlagState
import lib.page.core.LockPermissionHelper
import lib.page.core.MainPresenter
import lib.page.core.OverlayConfig
import lib.page.core.OverlayDelay
import lib.page.core.NotificationPermission as PermissionChecker
import lib.page.core.PrefUtil
import lib.page.core.QuizFlagEvent
import lib.page.core.ReadStatus
import lib.page.core.RecommendDialog
import lib.page.core.RecommendRepository
import lib.page.core.UseLockScreenDialog
import lib.page.core.UserDataManager
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.LockScreenChecker
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.weather.DialogWeatherSettingCore
import lib.page.core.weather.WeatherActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements the presenter's view and the fragment's callback, so overridden members such as
 * onChapterClick, onQuizClick and clearQuizAnim can be invoked by those collaborators as well as
 * from inside this class.
 */
class MainActivity : LockScreenActivity2(), MainPresenter.MainView, MainFragment.Callback {

    /**
     * Created lazily on first access; initView binds it to this activity.
     */
    val mPresenter : MainPresenter by lazy { MainPresenter() }
    /**
     * onCreate passes its root to setContentView, and both floating flags are reached through it.
     */
    val binding : ActivityMain2Binding by lazy { ActivityMain2Binding.inflate(layoutInflater) }

    /**
     * Becomes true after the first notification-permission request in onResume, so later resumes
     * go straight to checkOs.
     */
    private var showNotiPermissionDialog = false
    /**
     * Holds the overlay-permission dialog so a second one is not stacked on top and so
     * checkShowGuide can dismiss it.
     */
    private var mainLockDialog : UseLockScreenDialog? = null
    /**
     * While false, showLockScreenDelivery does not open the next queued delivery on resume, unless
     * delivery_queue_enable is false. It is cleared after a completed delivery or by the
     * delivery_pass extra, and set again by delivery_reset or a tap on the delivery flag.
     */
    var deliveryEnable = true
    /**
     * Lets sendLoggingIfCreate log only one main_with_delivery_* event per activity instance.
     */
    var createEventLogging = true

    /**
     * This one launcher starts every PrayActivity, UserDeliveryActivity and WeatherActivity in
     * this class. It is registered in a property initializer so it exists before the activity is
     * started, as the Activity Result API requires.
     */
    val activityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == PrayActivity.getFinishResultCode()) {
            finish()
        } else if (result.resultCode == Activity.RESULT_OK) {
            // A delivery screen that reports delivery_done=true turns off automatic deliveries and
            // offers the next one as a floating flag instead.
            val done = result.data?.getBooleanExtra("delivery_done", false) == true
            if (done) {
                deliveryEnable = false
                startFloatingNextDelivery()
            }
        }
    }

    /**
     * Assigned in initView. Both startFragment (from onResume) and startQuizFlagClick read it, so
     * they rely on initView having run first.
     */
    lateinit var mMainFragment : MainFragment

    /**
     * True means chapter start and end deliveries may still open automatically. onResume re-arms
     * it, a tap on the chapter summary flag clears it, and ActivityFinishEvent sets it from the
     * event.
     */
    private var notDelivery = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the rest of setup so events posted during it reach the @Subscribe
        // handlers; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        setContentView(binding.root)

        DialogHelper.setListener(null)

        AdConfig.init(this)

        // The extra is removed after use, so the same Intent does not suppress deliveries again
        // when it is read later.
        if (intent.getBooleanExtra("delivery_pass", false)) {
            deliveryEnable = false
            intent.removeExtra("delivery_pass")
        }

        EventLogger.checkInstallLog(this)

        FirebaseMessaging.getInstance().token.addOnCompleteListener{ task ->
            if (!task.isSuccessful) {
                CLog.e("DSYUN_PUSH", "Fetching FCM registration token failed");
                return@addOnCompleteListener
            }
            val token = task.result
        }

        callUMPGDPR()

        initView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only re-enables queued deliveries; the new intent is not stored as the activity's
        // intent.
        if(intent?.getBooleanExtra("delivery_reset",false) == true){
            deliveryEnable = true
        }
    }


    /**
     * Runs from onCreate, before the first onResume, which guarantees mMainFragment is assigned by
     * the time startFragment reads it. The guide check may finish the activity before the
     * remaining setup.
     */
    override fun initView() {
        mPresenter.onBind(this)

        // lockscreen service
        callLockScreenService()
        checkShowGuide()

        // Schedules the periodic workers on every creation; their KEEP policy leaves any existing
        // schedule untouched.
        workStart()
        // When the install check passes, the tutorial banner replaces the ad banner. Tapping it
        // opens the tutorial with a fade and restores the ad banner only if the check now fails.
        if (AppInstallChecker.isTwitterInstalled(packageManager, packageName)) {
            binding.tutorialAdView.root.visibility = View.VISIBLE
            binding.adView.root.visibility = View.GONE
        }

        binding.tutorialAdView.root.onThrottleClick {
            val intent = Intent(this@MainActivity, TutorialActivity::class.java)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            if (!AppInstallChecker.isTwitterInstalled(packageManager, packageName)) {
                binding.adView.root.visibility = View.VISIBLE
                binding.tutorialAdView.root.visibility = View.GONE
            }
        }
        // One instance is created per activity and reused by startFragment on every resume.
        mMainFragment = MainFragment_()

        with(UserDataManager) {
            getUser()
            // User data is cleared while the reported run count is 0 or 1.
            if (getAppRunCount() < 2) {
                clearData()
            }
        }
        checkPhoneCallPermission()
    }

    /**
     * Returns AppStatus.isDone(). When setup is not done, it starts the guide. The exception is an
     * app key containing bitbible with no selected Bible (pref below 0, default -1): then it
     * dismisses the lock dialog, resets the app state to 0 and finishes this activity.
     */
    private fun checkShowGuide(): Boolean{
        val isDone = AppStatus.isDone()
        if(!isDone){
            // The !! throws if no app key is configured.
            val key = AppConfig.getAppKey()!!
            if(key.contains("bitbible")){
                val selectedBible = PrefUtil.getIntPref(BibleSelectActivity.getSelectedBibleKey(), -1, false)
                CLog.d("THAHHH","checkshowGuide $selectedBible")
                if(selectedBible < 0){
                    mainLockDialog?.dismiss()
                    AppConfig.setState(0)
                    finish()
                }else{
                    AppConfig.startGuide()
                }
            } else {
                AppConfig.startGuide()
            }

        }
        return isDone
    }

    /**
     * Back presses do nothing here, so Back never finishes the main screen.
     */
    override fun onBackPressed() {
    }

    /**
     * Routes on the lock-screen status. Tutorial restarts the guide, complete tries to open a
     * delivery, and overlay asks for overlay permission. The two vendor statuses show a permission
     * dialog whose confirm records lockscreen_permission_granted and opens the settings screen.
     * Other statuses do nothing.
     */
    fun checkOs(){

        val status: LockScreenChecker.Status = LockScreenChecker.getStatus(this)
        when(status){

            LockScreenChecker.Status.STATUS_TUTORIAL -> AppConfig.startGuide()
            LockScreenChecker.Status.STATUS_COMPLETE -> showLockScreenDelivery()
            LockScreenChecker.Status.STATUS_OVERLAY -> showUseLockScreenPopup()
            LockScreenChecker.Status.STATUS_XIAOMI_OS ->
                DialogHelper
                    .showPermissionDialog(
                        supportFragmentManager,
                        LockScreenChecker.Status.STATUS_XIAOMI_OS,
                        object : DialogHelper.OnConfirmListener {
                            override fun onConfirm() {
                                PrefUtil.putBoolean("lockscreen_permission_granted", true)
                                LockPermissionHelper.openSettings(this@MainActivity)
                            }
                        })
            LockScreenChecker.Status.STATUS_HUAWEI_OS ->
                DialogHelper
                    .showPermissionDialog(
                        supportFragmentManager,
                        LockScreenChecker.Status.STATUS_HUAWEI_OS,
                        object : DialogHelper.OnConfirmListener {
                            override fun onConfirm() {
                                PrefUtil.putBoolean("lockscreen_permission_granted", true)
                                LockPermissionHelper.openSettings(this@MainActivity)
                            }
                        })
            else -> {
            }
        }
    }

    /**
     * Opens PrayActivity for the first read item's chapter summary; with no read item, nothing
     * launches. isFirstVerseOfChapter adds the delivery_pray_152_icon extra, which the chapter
     * summary flag always passes as true.
     */
    override fun onChapterClick(isFirstVerseOfChapter: Boolean) {
        val intent = Intent(this, PrayActivity::class.java)
        val chapterItem = ReadStatus.getItems().getOrNull(0)

        chapterItem?.apply {
            intent.putExtra("chapter_summary_id", this.chapter)
            val bookId = ReadStatus.getBookId(this.bookTitle)
            intent.putExtra("book_id", bookId)
            if (isFirstVerseOfChapter) {
                intent.putExtra("delivery_pray_152_icon", true)
            }
            activityResult.launch(intent)
        }
    }

    /**
     * Opens the chapter quiz for the first read item unless the database reports zero quizzes for
     * that chapter.
     */
    override fun onQuizClick() {
        // 장 퀴즈 클릭
        val intent = Intent(this, PrayActivity::class.java)
        val chapterItem = ReadStatus.getItems().getOrNull(0)
        chapterItem?.apply {
            CLog.d("TMHAN", "onquiz click ")
            // The book id is turned into a String here and parsed back to Int for getQuizCount.
            val bookId = ReadStatus.getBookId(this.bookTitle).toString()
            val quizCount = BibleDatabase.getInstance()?.getQuizCount(Integer.parseInt(bookId), this.chapter)
            CLog.d("TMHAN", "bookId = $bookId  quizCount =$quizCount")
            // A null count (no database instance) still launches the quiz; only an explicit 0
            // blocks it. For example, a count of 3 launches and a count of 0 does nothing.
            if (quizCount == null || quizCount != 0) {
                CLog.d("TMHAN", "onquiz click quizCount != 0 ")
                intent.putExtra("quiz_chapter", this.chapter)
                val bookId = ReadStatus.getBookId(this.bookTitle)
                intent.putExtra("book_id", bookId)
                activityResult.launch(intent)
            }
        }
    }

    /**
     * Each resume clears the reminder notification, re-attaches to AppConfig, ensures the fragment
     * is mounted and marks the app state RESUME. It then runs the permission or lock-screen check
     * that may open a delivery.
     */
    override fun onResume() {
        super.onResume()
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(REMINDER_NOTIFICATION_ID)
        AppConfig.attachActivity(this)

        startFragment()

        BaseApplication2.activityState = BaseApplication2.State.RESUME
        (application as BaseApplication2).setCurrentActivity(this)
        // Re-armed on every resume, so chapter start and end deliveries can open again after a tap
        // or finish event cleared it.
        notDelivery = true

        // The notification permission prompt runs at most once per activity instance, and only
        // when CALL_PERMISSION is 1 (its default). In every other case checkOs runs directly.
        if (showNotiPermissionDialog || PrefUtil.getInt("CALL_PERMISSION",1) != 1) {
            CLog.d("TMHAssss","not android 13")
            checkOs()
        } else {
            CLog.d("TMHA","asdf showNotiPermissionDialog ${showNotiPermissionDialog}")
            // Both outcomes continue to checkOs; a grant also schedules another delayed
            // lock-screen service start.
            checkNotificationPermission(listener = object : PermissionChecker.Listener {
                override fun onGranted() {
                    callLockScreenService()
                    CLog.d("TMHAssss","onGranted")
                    checkOs()
                }
                override fun onDenied() {
                    checkOs()
                    CLog.d("TMHAssss","onDenied")
                }
            })
            // Set immediately after the request, so later resumes go straight to checkOs.
            showNotiPermissionDialog = true
        }

        val chapterItem = ReadStatus.getItems().getOrNull(0)

        // The quiz flag is restored only when the first read item is at verse 1 and the database
        // says its quiz is open. No item or no database yields false.
        val isOpenedQuiz = chapterItem?.let {
            if(it.verse == 1){
                BibleDatabase.getInstance()?.isQuizOpened() == true
            } else {
                false
            }
        }?:false

        val quizFlag = findViewById<RelativeLayout>(R.id.floating_quiz)
        // The flag also stays hidden when FloatingFlagState reports hidden or the display mode is
        // not the default mode. INVISIBLE keeps its layout space.
        if(isOpenedQuiz && !FloatingFlagState.isHidden()
            && AppStatus.getMode() == DisplayMode.Type.defaultMode()
        ){
            quizFlag.visibility = View.VISIBLE
        }else{
            quizFlag.visibility = View.INVISIBLE
        }


        // adController comes from the base class; the !! throws if it is not set.
        adController!!.setAdEnabled(AdConfig.isAdEnabled())
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Destruction resets the app mode and schedules the overlay worker, as onUserLeaveHint does
     * when the app goes to the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        BaseApplication2.appMode = BaseApplication2.Mode.APP_MODE
        BaseApplication2.activityState = BaseApplication2.State.DESTROY
        startOverlayWorker()
    }

    /**
     * Both this and onDestroy may run for a single exit. The REPLACE policy in startOverlayWorker
     * keeps only the request from the later call.
     */
    override fun onUserLeaveHint() {
        CLog.d("onUserLeaveHint")
        BaseApplication2.activityState = BaseApplication2.State.BACKGROUND
        startOverlayWorker()
    }

    /**
     * Enqueues a single OverlayWorker run under OverlayConfig's unique work name, delayed by a
     * stored number of minutes. REPLACE cancels any pending run, so the delay restarts from the
     * latest call. For example, a stored 30 runs the worker about 30 minutes after the last exit,
     * while 0 or a negative value adds no delay.
     */
    fun startOverlayWorker(){

        val runAfter = PrefUtil.getInt(OverlayConfig.getRunAfterKey(), OverlayDelay.getDefault())
        val runAfterWorker = OneTimeWorkRequest.Builder(OverlayWorker::class.java)
        if (runAfter > 0) {
            runAfterWorker.setInitialDelay(runAfter.toLong(), TimeUnit.MINUTES)
        }
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            OverlayConfig.getWorkName(), ExistingWorkPolicy.REPLACE,
            runAfterWorker.build()
        )
        CLog.d("DSYUN_OVERLAY :: startOverlayWorker")
    }

    /**
     * Removes the fragment only when it is attached, and does not throw if state was already
     * saved.
     */
    private fun removeFragment() {
        if (mMainFragment.isAdded) {
            CLog.d("MainActivity remove ==> MainFragment")
            supportFragmentManager.beginTransaction().remove(mMainFragment).commitAllowingStateLoss()
        }
    }

    /**
     * Mounts mMainFragment into fragment_container when it is not attached; if it is already
     * attached, a resume leaves it alone.
     */
    override fun startFragment() {
        if (!mMainFragment.isAdded) {
            removeFragment()
            CLog.d("MainActivity add ==> MainFragment")
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, mMainFragment).commitAllowingStateLoss()
        }
    }

    /**
     * Posts the lock-screen service start to the main looper 5000 ms (5 s) later; each call posts
     * its own start.
     */
    fun callLockScreenService(){
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            AppConfig.startLockScreenService()
        }, 5000)
    }

    /**
     * Hides the delivery flag but keeps its layout space.
     */
    fun clearAnim() {
        findViewById<RelativeLayout>(R.id.floating_delivery).visibility = View.INVISIBLE
    }

    /**
     * Also disables the root; startChapterStartFlag and startQuizFlag enable it again when they
     * show the flag.
     */
    override fun clearQuizAnim() {
        val quizFlag = findViewById<RelativeLayout>(R.id.floating_quiz)
        quizFlag.visibility = View.INVISIBLE
        quizFlag.isEnabled = false
    }

    /**
     * Used with dayformat to build today's timestamp for a given HH:mm time. dayformat gives the
     * date, the time is appended, and format parses the result in the default time zone.
     */
    val format : SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    val dayformat : SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Opens at most one automatic delivery, in fixed priority: pending quiz, chapter end summary,
     * chapter start summary, then the next queued delivery. The first one that launches wins and
     * logs its event.
     */
    private fun showLockScreenDelivery() {
        if(showQuizDeliveery()){
            sendLoggingIfCreate("main_with_delivery_quiz")
        }else if(showChapterEndDelivery()){
            sendLoggingIfCreate("main_with_delivery_chapter_end")
        }else if (showChapterStartDelivery()) {
            sendLoggingIfCreate("main_with_delivery_chapter_start")
        } else if(!PrefUtil.getBoolean("delivery_queue_enable", true) || deliveryEnable) {
            val deliveryData = AppStatus.getNextDelivery()
            var shown  = false
            deliveryData?.let {
                showDelivery(it)
                shown = true
            }
            if( !shown ){
                sendLoggingIfCreate("main_with_delivery_none")
                checkOverlayGuideDialog()
            }
        }else{
            checkOverlayGuideDialog()
        }
    }

    /**
     * Uses a pending quiz id only when DeliveryContent has quiz delivery on. The id is cleared
     * after launch, so that quiz opens once.
     */
    private fun showQuizDeliveery(): Boolean {
        if( DeliveryContent.getInstance().isQuizDelivery() ) {
            val quizId = ReadStatus.getQuizId()
            if (quizId != null) {
                CLog.d("startPrayActivity 222")
                val intent = Intent(this, PrayActivity::class.java)
                intent.putExtra("quiz_id", quizId.toIntOrNull() )
                activityResult.launch(intent)
                ReadStatus.setQuizId(null)
                return true
            }
        }
        return false
    }

    /**
     * Sends the event only for the first call after the activity was created; later outcomes in
     * the same instance are not logged.
     */
    private fun sendLoggingIfCreate(value: String) {
        if (createEventLogging) {
            createEventLogging = false
            EventLogger.sendEventLog(value)
        }
    }

    /**
     * Requires the chapter-end delivery pref (default false) and notDelivery. The stored end
     * summary id is cleared after launch, so it opens a single time.
     */
    private fun showChapterEndDelivery(): Boolean {
        // 장 종료 딜리버리 여부 확인
        if (PrefUtil.getBoolean(PraySummaryFragment.getChapterEndDeliveryKey(), false) && notDelivery) {
            val summaryId = ReadStatus.getEndSummaryId()
            if (summaryId != null) {
                val intent = Intent(this, PrayActivity::class.java)
                intent.putExtra("chapter_summary_End", summaryId)
                activityResult.launch(intent)
                ReadStatus.setEndSummaryId(null)
                return true
            }
        }
        return false
    }

    /**
     * Decides from the first read item whether the reader is at a chapter's first verse. Status 1
     * clears any stored start summary id and gives false; otherwise verse 1 gives true. For
     * example, verse 1 with status 0 counts as a chapter start, and verse 5 does not.
     */
    private fun showChapterStartDelivery(): Boolean {
        val chapterItem = ReadStatus.getItems().getOrNull(0)
        val isFirstChapter = if (chapterItem?.status == 1) {
            ReadStatus.setStartSummaryId(null)
            false
        }else if((chapterItem?.verse == 1) && (chapterItem.status != 1)) true else false
        // Beyond that, it needs notDelivery, chapter delivery enabled in DeliveryContent and the
        // chapter-start pref (default true). The start summary id is cleared after launch.
        CLog.d("TMHAN", "isfirst - > $isFirstChapter" )

        // 장 시작 딜리버리 여부 확인
        if (isFirstChapter && notDelivery && DeliveryContent.getInstance().isChapterDelivery() && PrefUtil.getBoolean(PraySummaryFragment.getChapterStartDeliveryKey(), true) ) {
            val summaryId = ReadStatus.getStartSummaryId()
            if (summaryId != null) {
                val intent = Intent(this, PrayActivity::class.java)
                intent.putExtra("chapter_summary_Start", summaryId)
                CLog.d("TMHAN", "summaryId - > $summaryId")
                activityResult.launch(intent)

                ReadStatus.setStartSummaryId(null)
                return true
            }
        }
        return false
    }

    private fun showDailyDelivery(): Boolean {
        val registerDate = PrefUtil.getLong("REG_DAILY_PRAY", 0)
        val setTime: Long
        if(registerDate == 0L){
            setTime = (System.currentTimeMillis())
            PrefUtil.putLong("REG_DAILY_PRAY",setTime)
        }else{
            setTime = registerDate
        }
        val diffTime = (System.currentTimeMillis()) - setTime
        CLog.e("isShowDelivery : $deliveryEnable")
        var shown = false
        if(diffTime >= (24*1000*60*60)) {
            val pray = DeliveryContent.getInstance().getDailyPrays()
            if (pray.isNotEmpty()) {
                CLog.e("PraySize : " + pray.size)
                val intent = Intent(this, PrayActivity::class.java)
                intent.putExtra("daily_praies", Gson().toJson(DailyPrayData(pray)))
                activityResult.launch(intent)
                shown = true
            }
            CLog.d("DSYUN_PRAY", "CONTENT :: $pray")
        }
        return shown
    }

    /**
     * Maps the item's type string to its screen. Every screen is launched through activityResult,
     * so a delivery_done result triggers the next flag. An unknown type, or a daily item without
     * prays, opens nothing.
     */
    fun showDelivery(data: DeliveryItem) {
        CLog.d("TMHANDM", "Delivery " + data.getType())
        when(data.getType()){
            "daily" -> {
                val dailyPrays = data.getDailyPrays()
                dailyPrays?.let {
                    val intent = Intent(this, PrayActivity::class.java)
                    // The daily prays reach PrayActivity as Gson JSON in the daily_praies extra.
                    intent.putExtra("daily_praies", Gson().toJson(dailyPrays))
                    activityResult.launch(intent)
                }
            }
            "wish" -> {
                val intent = Intent(this, UserDeliveryActivity::class.java).apply {
                    putExtra("type", "wish")
                    putExtra("isDelivery", true)
                }
                activityResult.launch(intent)
            }
            "note" -> {
                val intent = Intent(this, UserDeliveryActivity::class.java).apply {
                    putExtra("type", "note")
                    putExtra("isDelivery", true)
                }
                activityResult.launch(intent)
            }
            "pray" -> {
                val intent = Intent(this, UserDeliveryActivity::class.java).apply {
                    putExtra("type", "pray")
                    putExtra("isDelivery", true)
                }
                activityResult.launch(intent)
            }
            "weather" -> {
                val intent = Intent(this, WeatherActivity::class.java).apply {
                    putExtra("isDelivery", true)
                }
                activityResult.launch(intent)
            }
            "todo" -> {
                val intent = Intent(this, UserDeliveryActivity::class.java).apply {
                    putExtra("type", "todo")
                    putExtra("isDelivery", true)
                }
                activityResult.launch(intent)
            }
        }
    }

    /**
     * Shows the overlay permission dialog only when none is already showing and the app still
     * lacks the draw-over-apps permission. Confirming dismisses it and opens the system overlay
     * settings for this package.
     */
    fun showUseLockScreenPopup() {
        if (mainLockDialog?.isShowing == true) {
            return
        }
        if (!Settings.canDrawOverlays(BaseApplication2.getAppContext())) {
            mainLockDialog = DialogHelper.showOverlayPermissionDialog(this, object : DialogHelper.OnConfirmListener {
                override fun onConfirm() {
                    mainLockDialog?.dismiss()
                    val intent = Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + packageName)
                    )
                    startActivity(intent)
                }
            })
        }
    }

    /**
     * Animates the floating_delivery flag that offers the next queued delivery together with a
     * total count. It does nothing until 24 hours have passed since REG_DAILY_PRAY, or when there
     * is no next delivery.
     */
    @SuppressLint("SetTextI18n")
    fun startFloatingNextDelivery() {
        // The very first call stores the current time and so always returns below, since the
        // difference is 0.
        val registerDate = PrefUtil.getLong("REG_DAILY_PRAY", 0)
        val setTime: Long
        if(registerDate == 0L){
            setTime = (System.currentTimeMillis())
            PrefUtil.putLong("REG_DAILY_PRAY",setTime)
        }else{
            setTime = registerDate
        }
        val diffTime = (System.currentTimeMillis()) - setTime
        // Returns while less than 86,400,000 ms (24*60*60*1000, one day) have passed since the
        // stored time.
        if(diffTime<(24*1000*60*60)){
            return
        }
        CLog.d("1111111")
        val nearContent = AppStatus.getNextDelivery()


        val quranCount = DeliveryContent.getInstance().getDeliveryCount()
        val myDeliveryCount = getMyDeliveryCount()
        val weatherDelivery = if(checkWeatherDelivery()) 1 else 0
        // The total shown is the DeliveryContent count, plus 1 if a weather delivery is due, plus
        // the number of due personal deliveries; for example, 3 + 1 + 2 = 6. The message part of
        // the pair is not read here.
        val totalDeliveryCount = quranCount + (weatherDelivery + myDeliveryCount.first)
        if (nearContent == null) {
            return
        }

        binding.floatingDelivery.apply {
            root.visibility = View.VISIBLE
            val textLayout = textField
            // The end of the flag's last animation hid these.
            bgField.visibility = View.VISIBLE
            textLayout.visibility = View.VISIBLE
            val subFlagComment = flagSubComment
            val textFlagCount = textDeliveryCount
            val textFlagCount2 = textDeliveryCount2

            textFlagCount.visibility = View.VISIBLE
            // Both count labels receive the same total. Only the first is made visible here, and
            // DeliveryCountEndListener hides it again after the animation.
            textFlagCount.text = totalDeliveryCount.toString()
            textFlagCount2.text = totalDeliveryCount.toString()

            flagComment.text = getString(R.string.txt_show_delivery)
            // App keys containing quickquran get a different icon.
            val id = if (AppConfig.getAppKey()!!.contains("quickquran")) {
                R.drawable.delivery_icon_quran2
            } else {
                R.drawable.delivery_icon
            }
            subFlagComment.visibility = View.VISIBLE
            // The subtitle reflects the next item's type. Personal types show their title in
            // parentheses, weather shows its name without them, and daily looks up a category
            // name.
            when(nearContent.getType()){
                "todo" -> subFlagComment.text = "("+getResources().getString(R.string.my_delivery_main_mytodo_title)+")"
                "wish" -> subFlagComment.text = "("+getResources().getString(R.string.my_delivery_main_mywish_title)+")"
                "note" -> subFlagComment.text = "("+getResources().getString(R.string.my_delivery_main_mynote_title)+")"
                "pray" -> subFlagComment.text = "("+getResources().getString(R.string.my_delivery_main_mylist_title)+")"
                "weather" -> subFlagComment.text = resources.getString(R.string.weather_delivery_name)
                "daily" -> {
                    // For daily items, the category comes from the first key of prayMap, the first
                    // item in its list and that item's category_code. A null at any step leaves
                    // the subtitle text unchanged.
                    nearContent.getDailyPrays()?.let { prays ->
                        if (prays.prayMap.keys.isNotEmpty()) {
                            val key = prays.prayMap.keys.firstOrNull()
                            key?.let {
                                val list = prays.prayMap[it]
                                list?.let {
                                    val item = list[0]
                                    val categoryCode = item.getData()["category_code"]
                                    categoryCode?.let {
                                        val category = BibleDatabase.getInstance()?.getCategory(categoryCode)

                                        category?.let {

                                            val categoryName = it["category_name"]
                                            categoryName?.let {
                                                subFlagComment.visibility = View.VISIBLE
                                                subFlagComment.text = "(${it})"
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
                else ->{}
            }

            val iconLeft = iconFlagLeft
            val iconComment = iconFlagComment
            iconComment.setImageResource(id)
            iconLeft.setImageResource(id)

            val aniWide = AnimationUtils.loadAnimation(
                this@MainActivity,
                R.anim.ani_flag_wide1
            )
            val aniAlpha1 = AnimationUtils.loadAnimation(
                this@MainActivity,
                R.anim.ani_flag_alpha1
            )
            val aniAlpha2 = AnimationUtils.loadAnimation(
                this@MainActivity,
                R.anim.ani_flag_alpha2
            )

            CLog.d("333333333 : $totalDeliveryCount, ${textFlagCount.text}, visibility : ${textFlagCount2.visibility}")
            // The handler captures this nearContent, so the flag opens the item that was next when
            // the flag was shown.
            quizFlagBtn.setOnClickListener {
                startFloatingNextDeliveryClick(nearContent, this@MainActivity)
            }

            // Only aniWide has an end listener. When it finishes, it hides bgField, the text
            // layout and the first count label, while quizFlagBtn remains visible.
            aniWide.setAnimationListener(
                DeliveryCountEndListener(
                    bgField,
                    textLayout,
                    textFlagCount
                )
            )

            CLog.d("444444444")

            // Three animations start together: the background widens while the text and the button
            // each run their own alpha animation.
            bgField.startAnimation(aniWide)
            textLayout.startAnimation(aniAlpha1)
            quizFlagBtn.startAnimation(aniAlpha2)

            CLog.d("5555555555")
        }

        CLog.d("2222222")

    }

    /**
     * Re-enables automatic deliveries, opens the given item and hides the delivery flag.
     */
    private fun startFloatingNextDeliveryClick(nearContent: DeliveryItem, activity: MainActivity) {
        activity.apply {
            deliveryEnable = true
            showDelivery(nearContent)
            binding.floatingDelivery.root.visibility = View.GONE
        }
    }


    /**
     * True when the weather delivery pref is on and its stored arrival time has passed. With no
     * stored arrival, today at DEFAULT_WEATHER_TIME (09:00 unless set) is used.
     */
    fun checkWeatherDelivery(): Boolean{

        var deliceryTime = PrefUtil.getString("DEFAULT_WEATHER_TIME", "09:00")
        // format.parse throws ParseException if the stored time string does not fit the HH:mm
        // pattern after the date.
        var todayMillsSeconds = format.parse("${dayformat.format(Date())} $deliceryTime").time

        var arriveTime = PrefUtil.getLong(DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME,todayMillsSeconds)

        var isEnabled =  PrefUtil.getBoolean(DialogWeatherSettingCore.WEATHER_DELIVERY_ENABLED,false)

        return isEnabled && (arriveTime < System.currentTimeMillis())
    }

    /**
     * Enqueues the periodic workers under unique names with KEEP, so repeated calls keep the
     * existing schedule, and cancels the notification workers whose prefs are off.
     */
    private fun workStart(){
        // RestartWorker repeats every 6 hours, starting 6 hours after enqueueing, under the
        // package name.
        val restartWorker = PeriodicWorkRequest.Builder(RestartWorker::class.java, 6, TimeUnit.HOURS)
            .setInitialDelay(6,TimeUnit.HOURS)
            .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(packageName, ExistingPeriodicWorkPolicy.KEEP,restartWorker)

        // Any exception in this block is caught and ignored; RestartWorker has already been
        // enqueued by then.
        try {
            // RecordWorker also repeats every 6 hours, but first waits one day.
            val recordWorker = PeriodicWorkRequest.Builder(RecordWorker::class.java, 6, TimeUnit.HOURS)
                .setInitialDelay(1,TimeUnit.DAYS)
                .build()

            WorkManager.getInstance(this).enqueueUniquePeriodicWork(packageName+"_dailyRecord", ExistingPeriodicWorkPolicy.KEEP,recordWorker)

            val prayNotiId = packageName + ".noti.pray"
            // Pray notifications run every 240 minutes (4 h), first about 10 seconds after
            // enqueueing. Turning the pref off cancels the unique work.
            if (PrefUtil.getBoolean("NOTI_PRAY_ENABLE", false)) {
                val workRequest = PeriodicWorkRequest.Builder(
                    PrayNotiWorker::class.java,
                    4 * 60,
                    TimeUnit.MINUTES
                ).setInitialDelay(10, TimeUnit.SECONDS).build()

                WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                    prayNotiId,
                    ExistingPeriodicWorkPolicy.KEEP,
                    workRequest
                )
            } else {
                WorkManager.getInstance(this).cancelUniqueWork(prayNotiId)
            }

            // Emotion notifications follow the same 240-minute schedule and the same cancellation
            // rule, under their own unique name.
            val isNotiEmotion = PrefUtil.getBoolean("NOTI_EMOTION_ENABLE", false)
            val prayEmotionId = packageName + ".noti.emotion"
            if (isNotiEmotion) {
                val workRequest = PeriodicWorkRequest.Builder(
                    EmotionNotiWorker::class.java,
                    4 * 60,
                    TimeUnit.MINUTES
                ).setInitialDelay(10, TimeUnit.SECONDS).build()

                WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                    prayEmotionId,
                    ExistingPeriodicWorkPolicy.KEEP,
                    workRequest
                )
            } else {
                WorkManager.getInstance(this).cancelUniqueWork(prayEmotionId)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Shown once: it needs the overlayEnabledKey pref, a non-null getAll(), and guideShownKey still
     * false, and it sets guideShownKey right after showing.
     */
    fun checkOverlayGuideDialog(){
        val dataAll = BibleDatabase.getInstance()?.getAll()
        if(dataAll != null && PrefUtil.getBoolean(OverlayAdActivity.overlayEnabledKey, false) && !PrefUtil.getBoolean(OverlayAdActivity.guideShownKey,false)){
                OverlayDeliveryGuide().show(supportFragmentManager, "")
                PrefUtil.putBoolean(OverlayAdActivity.guideShownKey,true)
        }
    }

    fun getMyDeliveryCount() : Pair<Int,String>{
        var myDeliveryCount = 0;
        var message = ""
        // 할일
        val todoArriveTime = PrefUtil.getLong(MyMemoDeliverySettingActivity.todoDeliveryArrive(), format.parse("${dayformat.format(Date())} 10:00").time)
        // Each category's on-switch falls back to its own default from
        // MyMemoDeliverySettingActivity.
        val isTodoChecked =  PrefUtil.getBoolean(MyMemoDeliverySettingActivity.todoDeliveryOn(), MyMemoDeliverySettingActivity.todoDeliveryDefault())
        if(isTodoChecked  && todoArriveTime < System.currentTimeMillis() ){
            message = "todo"
            myDeliveryCount++;
        }
        // 소원
        val wishArriveTime = PrefUtil.getLong(MyMemoDeliverySettingActivity.wishDeliveryArrive(), format.parse("${dayformat.format(Date())} 14:00").time)
        val isWishChecked =  PrefUtil.getBoolean(MyMemoDeliverySettingActivity.wishDeliveryOn(), MyMemoDeliverySettingActivity.wishDeliveryDefault())
        if(isWishChecked  && wishArriveTime< System.currentTimeMillis()){
            myDeliveryCount++;
            message = "wish"
        }

        // 묵상
        val noteArriveTime = PrefUtil.getLong(MyMemoDeliverySettingActivity.noteDeliveryArrive(), format.parse("${dayformat.format(Date())} 12:30").time)
        val isNoteChecked =  PrefUtil.getBoolean(MyMemoDeliverySettingActivity.noteDeliveryOn(), MyMemoDeliverySettingActivity.noteDeliveryDefault())
        if(isNoteChecked  && noteArriveTime< System.currentTimeMillis()){
            myDeliveryCount++;
            message = "note"
        }

        // 기도
        val prayArriveTime = PrefUtil.getLong(MyMemoDeliverySettingActivity.prayDeliveryArrive(), format.parse("${dayformat.format(Date())} 21:00").time)
        val isPrayChecked =  PrefUtil.getBoolean(MyMemoDeliverySettingActivity.prayDeliveryOn(), MyMemoDeliverySettingActivity.prayDeliveryDefault())
        if(isPrayChecked  && prayArriveTime< System.currentTimeMillis()){
            myDeliveryCount++;
            message = "pray"
        }

        return  Pair<Int,String>(myDeliveryCount,message)
    }

    /**
     * 장 시작 플래그 노출 여부
     */
    @Subscribe
    fun startChapterStartFlag(chapterStartData: ChapterStartEvent) {
        // Leaves the flag untouched when there is no database instance.
        BibleDatabase.getInstance() ?: return
        // There are three outcomes on the shared floating_quiz flag: a recommendation flag outside
        // lite mode, a chapter summary flag at chapter start in default mode, or hiding and
        // disabling the flag.
        if (chapterStartData.hasRecommend() && chapterStartData.isChapterStart()
            && AppStatus.getMode() != DisplayMode.Type.liteMode()
        ) {
            EventLogger.sendEventLog("delivery_recommend_info_show")

            // This local shadows the activity's binding within this branch and refers to the
            // floating_quiz layout.
            val binding = binding.floatingQuiz
            binding.root.visibility = View.VISIBLE
            binding.root.isEnabled = true
            val bgField = binding.bgField
            val textLayout = binding.textField
            // The end of the flag's last animation hid these.
            bgField.visibility = View.VISIBLE
            textLayout.visibility = View.VISIBLE
            val flagComment = binding.flagComment
            val textFlagCount = binding.textFlagCount
            // The recommendation flag shows no count.
            textFlagCount.visibility = View.GONE
            flagComment.text =
                getString(R.string.txt_recoomend_flating_ment, chapterStartData.getTitle())
            val id = R.drawable.icon_recommend_floating

            val iconLeft = binding.iconFlagLeft
            val iconComment = binding.iconFlagComment
            iconComment.setImageResource(id)
            iconLeft.setImageResource(id)

            val quizFlagBtn = binding.quizFlagBtn
            val aniWide =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.ani_flag_wide1
                )
            val aniAlpha1 =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.ani_flag_alpha1
                )
            val aniAlpha2 =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.ani_flag_alpha2
                )
            // A tap hides the button and fetches a recommendation. FlagFloatingEndListener
            // collapses the background and text when the widening ends.
            quizFlagBtn.setOnClickListener { v -> startChapterStartFlagClick(quizFlagBtn, this@MainActivity) }
            aniWide.setAnimationListener(FlagFloatingEndListener(bgField, textLayout))

            bgField.startAnimation(aniWide)
            textLayout.startAnimation(aniAlpha1)
            quizFlagBtn.startAnimation(aniAlpha2)

        } else if ( chapterStartData.isChapterStart()
            && AppStatus.getMode() == DisplayMode.Type.defaultMode()
        ) {
            // This branch reaches the same floating_quiz views both by id lookup and through
            // binding.floatingQuiz.
            val quizFlag = findViewById<RelativeLayout>(R.id.floating_quiz)
            quizFlag.visibility = View.VISIBLE
            val bgField = quizFlag.findViewById<View>(R.id.bg_field)
            val textLayout = quizFlag.findViewById<RelativeLayout>(R.id.text_field)
            // The end of the flag's last animation hid these.
            bgField.visibility = View.VISIBLE
            textLayout.visibility = View.VISIBLE
            val flagComment = quizFlag.findViewById<TextView>(R.id.flag_comment)
            val textFlagCount = quizFlag.findViewById<TextView>(R.id.text_flag_count)

            textFlagCount.visibility = View.GONE

            // The comment text uses the first book item from the current Bible version's index;
            // without one, the text becomes null.
            val bibleIndex = BibleIndex.of(AppConfig.getSettings().getBibleVersion())
            val chapterItem = bibleIndex.getBookItems().getOrNull(0)
            var content : String? = null
            if(chapterItem != null){
                val bookId = ReadStatus.getBookId(chapterItem.bookTitle).toString()
                content = getString(
                    R.string.chapter_animation_comment,
                    BibleIndex.of(AppConfig.getSettings().getBibleVersion()).getBookName(bookId),
                    chapterItem.chapter
                )
            }

            flagComment.text = content
            val id = R.drawable.pray_content_ani

            val iconLeft = binding.floatingQuiz.iconFlagLeft
            val iconComment = binding.floatingQuiz.iconFlagComment
            iconComment.setImageResource(id)
            iconLeft.setImageResource(id)

            val quizFlagBtn = binding.floatingQuiz.quizFlagBtn
            val aniWide =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.ani_flag_wide1
                )
            val aniAlpha1 =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.ani_flag_alpha1
                )
            val aniAlpha2 =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.ani_flag_alpha2
                )

            // A tap opens the chapter summary when chapter delivery is on. In either case it
            // blocks automatic chapter deliveries until the next resume.
            quizFlagBtn.setOnClickListener { v -> startChapterStartFlagEnd(this@MainActivity) }

            aniWide.setAnimationListener(FlagIconEndListener(bgField, textLayout))
            bgField.startAnimation(aniWide)
            textLayout.startAnimation(aniAlpha1)
            quizFlagBtn.startAnimation(aniAlpha2)
        } else {
            binding.floatingQuiz.root.isEnabled = false
            binding.floatingQuiz.root.visibility = View.INVISIBLE
        }
    }


    /**
     * 장 시작 추천 플래그 클릭
     */
    private fun startChapterStartFlagClick(flagButton: LinearLayout, activity: MainActivity) {
        // Logged first, so a click is recorded even when no recommendation is available.
        EventLogger.sendEventLog("delivery_recommend_info_click")
        val repository = RecommendRepository.getInstance(CoreContext.get())

        // The button is hidden immediately, before the fetch.
        flagButton.visibility = View.GONE

        repository ?: return
        // The fetch runs on the IO dispatcher in the activity's lifecycleScope, which cancels it
        // when the activity is destroyed. The dialog is shown back on Main, and a null result
        // shows nothing.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val recommend = repository.fetchRecommend() ?: return@launch
            withContext(Dispatchers.Main) {
                RecommendDialog(activity, recommend).show()
            }
        }
    }

    /**
     * 장 요약 플래그 클릭
     */
    private fun startChapterStartFlagEnd(activity: MainActivity) {
        EventLogger.sendEventLog("delivery_summary_bottom_click")
        // When chapter delivery is on, onChapterClick(true) adds the first-verse icon extra to the
        // launch.
        if (DeliveryContent.getInstance().isChapterDelivery()) {
            activity.onChapterClick(true)
        }
        // Cleared whether or not a summary opened, so showChapterStartDelivery and
        // showChapterEndDelivery skip until onResume re-arms it.
        activity.notDelivery = false
    }

    @Subscribe
    fun startIconFlag(activityFinishFlag: ActivityFinishEvent) {
        // The event lets chapter deliveries continue only when isFinished is false; true blocks
        // them until the next resume.
        notDelivery = !activityFinishFlag.isFinished()
    }


    /**
     * 퀴즈 플래그 숫자 표시
     */
    @Subscribe
    fun startQuizFlag(data: QuizFlagEvent) {
        // Does nothing without a database instance.
        BibleDatabase.getInstance() ?: return

        // The quiz flag shows only for a show event in default mode; otherwise it is hidden and
        // disabled.
        if (data.isShow() && AppStatus.getMode() == DisplayMode.Type.defaultMode()) {
            binding.floatingQuiz.root.visibility = View.VISIBLE
            binding.floatingQuiz.root.isEnabled = true
            val bgField = binding.floatingQuiz.bgField
            val textLayout = binding.floatingQuiz.textField
            // The end of the flag's last animation hid these.
            bgField.visibility = View.VISIBLE
            textLayout.visibility = View.VISIBLE
            val flagComment = binding.floatingQuiz.flagComment
            val textFlagCount = binding.floatingQuiz.textFlagCount
            // Stays 0 when there is no book item, the count is null or any step throws. A count of
            // 0 leaves the label as it was and keeps a click from opening the quiz.
            var quizCount = 0
            val chapterItem = BibleIndex.of(AppConfig.getSettings().getBibleVersion()).getBookItems().getOrNull(0)
            if(chapterItem != null) {
                try {
                    val bookId = ReadStatus.getBookId(chapterItem.bookTitle).toString()
                    // Quran app keys title the flag with the chapter name; other keys use the book
                    // title and chapter number.
                    if(AppConfig.getAppKey()!!.contains("quickquran")) {
                        flagComment.text = resources.getString(
                            R.string.quiz_animation_comment_quran,
                            AppConfig.getQuranInfo().getChapterName(chapterItem.chapter)
                        )
                    } else {
                        flagComment.text = resources.getString(
                            R.string.quiz_animation_comment,
                            chapterItem.bookTitle,
                            chapterItem.chapter
                        )
                    }

                    BibleDatabase.getInstance()?.getQuizCount(Integer.parseInt(bookId), chapterItem.chapter)?.let {
                        quizCount = it
                        textFlagCount.text = quizCount.toString()
                        textFlagCount.visibility = View.VISIBLE
                    }

                } catch (e: Exception) {
                }
            }
            val id = R.drawable.ani_flag_left

            val iconLeft = binding.floatingQuiz.iconFlagLeft
            val iconComment = binding.floatingQuiz.iconFlagComment
            iconComment.setImageResource(id)
            iconLeft.setImageResource(id)

            val quizFlagBtn = binding.floatingQuiz.quizFlagBtn
            val aniWide =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.ani_flag_wide1
                )
            val aniAlpha1 =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.ani_flag_alpha1
                )
            val aniAlpha2 =
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.ani_flag_alpha2
                )


            // The lambda captures the local var, so it sees the count as finally set above.
            quizFlagBtn.setOnClickListener { v ->
                startQuizFlagClick(quizCount, this@MainActivity)
            }

            // QuizFlagEndListener hides the background and text after the widening animation; the
            // button stays.
            aniWide.setAnimationListener(QuizFlagEndListener(bgField, textLayout))

            bgField.startAnimation(aniWide)
            textLayout.startAnimation(aniAlpha1)
            quizFlagBtn.startAnimation(aniAlpha2)
        } else {
            binding.floatingQuiz.root.isEnabled = false
            binding.floatingQuiz.root.visibility = View.INVISIBLE
        }
    }

    /**
     * 퀴즈 플래그 클릭
     */
    private fun startQuizFlagClick(quizCount: Int, activity: MainActivity) {
        // Opens the chapter quiz only when quiz delivery is off and quizCount is non-zero; for
        // example, a count of 4 with quiz delivery off opens it. In every case, the fragment is
        // then asked to move to the NEXT item.
        EventLogger.sendEventLog("delivery_quiz_bottom_click")

        // 장 종료 후 퀴즈 플래그 클릭시
        if (!DeliveryContent.getInstance().isQuizDelivery() && quizCount != 0) {
            activity.onQuizClick()
        }
        activity.mMainFragment.subscribeItem(FragmentAction.ItemType.NEXT)
    }
}
