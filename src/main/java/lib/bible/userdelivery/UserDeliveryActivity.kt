/*
 * Splits one view model's item list into two RecyclerViews by isHidden each time items changes.
 * When there are no items at all, an empty panel shows instead of the lists. Editing happens in
 * UserEditActivity: a tapped row sets openedItem, which this screen consumes once and turns into a
 * start with the item's id, while add starts the form with the type. onResume reloads so those
 * edits show. Row buttons reach the view model through data binding, and the edit toggle only
 * redraws the rows so their bindings read the new isEditMode.
 */
package lib.bible.userdelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.databinding.ActivityUserDeliveryBinding
import lib.bible.databinding.LayoutUserItemBinding
import lib.page.core.UserContentItem

/**
 * The user's own list of the "type" extra (pray, note, todo or wish): the items in use in rc_view,
 * the hidden ones in rc_done_view, with their form, shuffle, edit mode and the memo delivery
 * settings. Check counts the items in use and returns RESULT_OK with "delivery_done" set to the
 * "isDelivery" extra.
 */
class UserDeliveryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUserDeliveryBinding
    private lateinit var vm: UserContentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_delivery)
        // The view model outlives rotation, so items and isEditMode persist; type is set again on
        // each creation.
        vm = ViewModelProvider(this).get(UserContentViewModel::class.java)
        // A missing type is null. Pray and null both fall to the generic list title.
        val type = intent.getStringExtra("type")
        vm.type = type
        binding.textTitle.setText(
            when (type) {
                "todo" -> R.string.my_delivery_main_mytodo_title
                "wish" -> R.string.my_delivery_main_mywish_title
                "note" -> R.string.my_delivery_main_mynote_title
                else -> R.string.my_delivery_main_mylist_title
            }
        )
        // Both adapters share the one view model, so they see the same edit mode and send row
        // events to it.
        val inUse = ItemAdapter(vm)
        val done = ItemAdapter(vm)
        listOf(binding.rcView to inUse, binding.rcDoneView to done).forEach { (list, adapter) ->
            list.layoutManager = LinearLayoutManager(this)
            list.adapter = adapter
        }
        vm.items.observe(this) { items ->
            inUse.items = items.filter { !it.isHidden }
            done.items = items.filter { it.isHidden }
            // Empty means no items of either kind; with only hidden items the lists still show,
            // and the in-use list is empty.
            val empty = items.isEmpty()
            binding.fieldEmptyItem.root.visibility = if (empty) View.VISIBLE else View.GONE
            // The comment text copies the empty panel's visibility and the edit button copies the
            // list's, both just set above.
            binding.textEmptyComment.visibility = binding.fieldEmptyItem.root.visibility
            binding.nestScrollview.visibility = if (empty) View.GONE else View.VISIBLE
            binding.fieldEdit.visibility = binding.nestScrollview.visibility
        }
        vm.openedItem.observe(this) { item ->
            if (item != null) {
                // Cleared first so the value is consumed once; a later observer, as after
                // rotation, sees null.
                vm.openedItem.value = null
                startActivity(Intent(this, UserEditActivity::class.java).putExtra("id", item.id))
            }
        }

        expander(binding.fieldExpandContinueSmall, binding.imgContinue, binding.rcView)
        expander(binding.fieldExpandDone, binding.imgDone, binding.rcDoneView)
        binding.fieldEdit.setOnClickListener {
            vm.isEditMode = !vm.isEditMode
            // isEditMode is a plain field, not LiveData, so the rows are rebound by hand to pick
            // it up.
            inUse.notifyDataSetChanged()
            done.notifyDataSetChanged()
        }
        binding.imgShuffle.setOnClickListener { vm.shuffle() }
        binding.btnAdd.setOnClickListener {
            startActivity(Intent(this, UserEditActivity::class.java).putExtra("type", type))
        }
        binding.btnDeliverySetting.setOnClickListener {
            startActivity(Intent(this, MyMemoDeliverySettingActivity::class.java))
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnPrayCheck.setOnClickListener {
            // check saves the counts before the result is set; delivery_done only echoes
            // isDelivery, which is false when absent.
            vm.check()
            setResult(Activity.RESULT_OK, Intent().putExtra("delivery_done", intent.getBooleanExtra("isDelivery", false)))
            finish()
        }
    }

    /** The items change in the form too, so they are read again each time the screen comes back. */
    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so this is the first load too.
        vm.load()
    }

    /** A tap on [header] folds or unfolds [list]; [arrow] points down while it is unfolded. */
    private fun expander(header: View, arrow: View, list: View) = header.setOnClickListener {
        // A list that is GONE or INVISIBLE counts as folded; from GONE, a tap shows the list and
        // turns the arrow to 90 degrees.
        val unfold = list.visibility != View.VISIBLE
        list.visibility = if (unfold) View.VISIBLE else View.GONE
        arrow.rotation = if (unfold) 90f else 0f
    }

    /** Rows of layout_user_item, each bound to its item and the view model. */
    private class ItemAdapter(private val vm: UserContentViewModel) : RecyclerView.Adapter<ItemHolder>() {
        var items: List<UserContentItem> = emptyList()
            set(value) {
                field = value
                // Every new list redraws all rows; nothing is diffed.
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(LayoutUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.binding.vm = vm
            holder.binding.data = items[position]
            // Binds at once rather than on the next frame, so a recycled row shows its new item
            // immediately.
            holder.binding.executePendingBindings()
        }
    }

    private class ItemHolder(val binding: LayoutUserItemBinding) : RecyclerView.ViewHolder(binding.root)
}
