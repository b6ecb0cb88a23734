/*
 * Fills the fields of ActivityUserDeliveryBinding from the view tree and keeps the included
 * empty-item binding in step with this one. Two static tables describe the layout: sIncludes
 * places the included layout, and sViewsWithIds maps view IDs to slots in a 32-entry array that
 * mapBindings fills. The private constructor then casts each slot to its field type. Dirty flags
 * guarded by synchronized blocks record pending work, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to the included binding.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.BR;

public class ActivityUserDeliveryBindingImpl extends ActivityUserDeliveryBinding {

    /**
     * Describes the include: which parent slot holds it and which slot stores its binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the slot count, matching the count passed to mapBindings, so valid slots run from
        // 0 to 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The include sits inside the view at slot 1 (mboundView1), and its binding goes to slot
        // 3, which becomes fieldEmptyItem.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_delivery"},
            new int[] {3},
            new int[] {lib.bible.R.layout.layout_user_delivery});
        // View ID to slot index; for example, btn_back maps to 9, and bindings[9] is later cast to
        // ImageView and passed as btnBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.bible.R.id.ad_layout, 2);
        sViewsWithIds.put(lib.bible.R.id.img_user_delivery, 4);
        sViewsWithIds.put(lib.bible.R.id.btn_delivery_setting, 5);
        sViewsWithIds.put(lib.bible.R.id.text_user_delivery, 6);
        sViewsWithIds.put(lib.bible.R.id.icon_pray_delivery, 7);
        sViewsWithIds.put(lib.bible.R.id.text_title, 8);
        sViewsWithIds.put(lib.bible.R.id.btn_back, 9);
        sViewsWithIds.put(lib.bible.R.id.field_expand_continue, 10);
        sViewsWithIds.put(lib.bible.R.id.field_expand_continue_small, 11);
        sViewsWithIds.put(lib.bible.R.id.text_continue, 12);
        sViewsWithIds.put(lib.bible.R.id.img_continue, 13);
        sViewsWithIds.put(lib.bible.R.id.field_edit, 14);
        sViewsWithIds.put(lib.bible.R.id.nest_scrollview, 15);
        sViewsWithIds.put(lib.bible.R.id.rc_view, 16);
        sViewsWithIds.put(lib.bible.R.id.field_expand_done, 17);
        sViewsWithIds.put(lib.bible.R.id.text_done, 18);
        sViewsWithIds.put(lib.bible.R.id.img_done, 19);
        sViewsWithIds.put(lib.bible.R.id.rc_done_view, 20);
        sViewsWithIds.put(lib.bible.R.id.text_empty_comment, 21);
        sViewsWithIds.put(lib.bible.R.id.field_extra_buttons, 22);
        sViewsWithIds.put(lib.bible.R.id.img_shuffle, 23);
        sViewsWithIds.put(lib.bible.R.id.btn_show_list, 24);
        sViewsWithIds.put(lib.bible.R.id.btn_add, 25);
        sViewsWithIds.put(lib.bible.R.id.field_button, 26);
        sViewsWithIds.put(lib.bible.R.id.btn_pray_check, 27);
        sViewsWithIds.put(lib.bible.R.id.txt_btn_check, 28);
        sViewsWithIds.put(lib.bible.R.id.img_btn_check, 29);
        sViewsWithIds.put(lib.bible.R.id.field_delivery_setting_guide, 30);
        sViewsWithIds.put(lib.bible.R.id.text_finger_up, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityUserDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the filled slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityUserDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; fieldEmptyItem is field 0, as matched in
        // onFieldChange.
        super(bindingComponent, root, 1
            , bindings[2] != null ? ContainerBannerBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (lib.bible.databinding.LayoutUserDeliveryBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            );
        // Registers the included binding as contained by this one.
        setContainedBinding(this.fieldEmptyItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on slots 0 and 1 once those views are taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 1 alone, the "all" flag in the
                // mapping below.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, since this binding has no expressions of
        // its own.
        fieldEmptyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or the included one has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldEmptyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both follow one lifecycle.
        fieldEmptyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is fieldEmptyItem.
                return onChangeFieldEmptyItem((lib.bible.databinding.LayoutUserDeliveryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldEmptyItem(lib.bible.databinding.LayoutUserDeliveryBinding FieldEmptyItem, int fieldId) {
        // Only a change reported for every property (BR._all) sets flag 0; any other field id
        // returns false and changes no flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the included binding is run, since this class binds no
            // values itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fieldEmptyItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldEmptyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
