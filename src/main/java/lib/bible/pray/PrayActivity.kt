/*
 * Sets the title from which extras are present, places the quiz or text page in container_pray on
 * first creation, and wires the slider, skip and check buttons. Every way out goes through
 * close(), which sets the result first and then shows the full-screen ad. The listener given to
 * the ad decides whether the activity finishes. The fragments reach the view model through this
 * activity.
 */
package lib.bible.pray

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import lib.bible.LockScreenActivity2
import lib.bible.R
import lib.bible.databinding.ActivityPrayBinding
import lib.page.core.PrayCounter
import lib.page.core.ViewUtils
import lib.page.core.ad.nativead.AdDialog

/**
 * Pray screen: container_pray shows what it was opened for (see [PrayViewModel]); skip shows the
 * next prayer after an ad. Sliding the thumb past 0.7 of the track closes the app's task; check
 * completes the delivery (RESULT_OK with "delivery_done") and back returns [resultFinish], which
 * closes home as well, both after the closing ad. Opened from the home's icon
 * ("delivery_pray_152_icon"), closing logs the icon's finish event.
 */
class PrayActivity : LockScreenActivity2() {
    companion object {
        /** Result code that makes MainActivity2 finish too. */
        const val resultFinish = Activity.RESULT_FIRST_USER

        /** Same as [resultFinish]. */
        fun getFinishResultCode() = resultFinish

        /** What a row of the home's pray menu (DialogSelectPray) opens: prayers, summary, quiz, settings. */
        const val TYPE_PRAY = 0
        const val TYPE_SUMMARY = 1
        const val TYPE_QUIZ = 2
        const val TYPE_QUIZ_SUB = 3
        const val TYPE_SETTING = 4
    }

    lateinit var binding: ActivityPrayBinding

    /**
     * ViewModelProvider(this) scopes it to this activity, so both pray fragments get the same
     * instance and it survives rotation.
     */
    val viewModel: PrayViewModel by lazy { ViewModelProvider(this).get(PrayViewModel::class.java) }

    /** The slide is past 0.7 of the track: letting go finishes. */
    var bFinish = false

    var bPreFinish = false

    fun isIconAd() = intent.getBooleanExtra("delivery_pray_152_icon", false)

    /**
     * Built anew on each read; from the icon it carries the key "pray_152", which
     * AdCloseReloadListener puts into the finish event.
     */
    private val adState
        get() = if (isIconAd()) PrayViewModel.DeliveryAdState.Delivery("pray_152") else PrayViewModel.DeliveryAdState.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pray)
        val extras = intent.extras ?: Bundle()
        // A quiz extra wins over all summary and prayer extras, both for the title and for the
        // page placed below.
        val quiz = extras.containsKey("quiz_id") || extras.containsKey("quiz_chapter")
        binding.textDeliveryTitle.setText(
            when {
                quiz -> R.string.pray_title_quiz
                // Order matters when several extras are present: chapter_summary_End together with
                // chapter_summary_id gives the chapter-end title.
                extras.containsKey("chapter_summary_End") -> R.string.pray_title_chapter_end
                extras.containsKey("chapter_summary_Start") -> R.string.pray_title_chapter_start
                extras.containsKey("chapter_summary_id") -> R.string.pray_title_summary
                extras.containsKey("daily_praies") -> R.string.pray_title_daily
                else -> R.string.pray_title
            }
        )
        // Only on first creation: after a recreation the fragment manager restores the page, and
        // replacing it would swap in a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_pray, if (quiz) PrayQuizFragment() else PrayMainFragment())
                .commit()
        }
        binding.layoutSlider.slideListener = SlideUnlockListener({ binding.bgSliderThumb }, this, { binding.layoutSlider })
        // Skip shows only for prayers, since quizzes and summaries have no next item.
        ViewUtils.setVisible(binding.btnPraySkip, viewModel.isPrayers)
        // Skip does not finish by itself: outside the icon case, the listener loads the next
        // prayer after the ad.
        binding.btnPraySkip.setOnClickListener { showAd(AdCloseReloadListener(this, adState)) }
        binding.btnPrayCheck.setOnClickListener {
            // The prayer count goes up at the tap, before the ad is shown.
            PrayCounter.add()
            close(Activity.RESULT_OK, Intent().putExtra("delivery_done", true))
        }
        // HidePrayGuideJob runs with this activity 3000 ms after creation, posted on the root
        // view.
        binding.root.postDelayed(HidePrayGuideJob(this)::invoke, 3000)
    }

    /**
     * Back does not finish at once; it sets resultFinish and leaves finishing to the ad listener.
     */
    override fun onBackPressed() = close(resultFinish, null)

    /** Sets the result and closes after the ad; from the home's icon, the listener logs the icon's finish. */
    private fun close(resultCode: Int, data: Intent?) {
        // The result is set before the ad, so it is already in place whenever the listener
        // finishes the activity.
        setResult(resultCode, data)
        // From the icon, closing uses the same listener as skip, which logs and then finishes;
        // otherwise PrayFinishAdListener gets this activity.
        showAd(if (isIconAd()) AdCloseReloadListener(this, adState) else PrayFinishAdListener(this))
    }

    private fun showAd(listener: AdDialog.Listener) = showNativeFullScreenAds(listener, "close_pray", 0, 0, "")

    fun animateShowTodayRecord() {
        binding.bubbleTodayRecord.root.apply {
            // Starts fully transparent and is made visible first, so the fade-in can be seen.
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f)
        }
    }

    fun animateDisappearTodayRecord() {
        binding.bubbleTodayRecord.root.apply {
            // INVISIBLE rather than GONE, so the bubble keeps its space in the layout.
            animate().alpha(0f).withEndAction { visibility = View.INVISIBLE }
        }
    }
}
