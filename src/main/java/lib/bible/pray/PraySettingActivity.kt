package lib.bible.pray

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import lib.bible.R
import lib.bible.databinding.ActivityPraySettingBinding

/** Settings screen of the pray deliveries (activity_pray_setting); its close button closes it. */
class PraySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPraySettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_pray_setting)
        binding.buttonClose.setOnClickListener { finish() }
    }
}
