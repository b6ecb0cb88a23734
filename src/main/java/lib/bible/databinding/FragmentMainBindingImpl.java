/*
 * Builds the fragment_main binding from a ten-slot array and keeps it in step with the nested
 * bubble_today_record binding that is included inside slot 1. The constructor wraps the two plain
 * includes in their own binding classes, registers the nested binding as local field 0 and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding's flags and also forward to the nested binding. Three bits are used: 0x1 for
 * a whole change of the nested binding, 0x2 for a new data value and 0x4 for invalidate-all.
 * executeBindings clears all three without reading any of them.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BR;
import lib.page.core.MainFragmentData;

/**
 * Binding for fragment_main. The data variable is stored but no expression reads it, so rebinding
 * only forwards work to the nested bubbleTodayRecord binding.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots, indices 0 to 9. This count must match the one passed to mapBindings
        // in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 1 is the view holding the include. The bubble_today_record layout lands in slot 4,
        // which the constructor casts to BubbleTodayRecordBinding.
        sIncludes.setIncludes(1, 
            new String[] {"bubble_today_record"},
            new int[] {4},
            new int[] {lib.bible.R.layout.bubble_today_record});
        // Each id maps to its slot in the bindings array. Slots 0 and 1 are absent because they
        // are found by tag; those tags are cleared in the constructor. Slots 2 and 3 are plain
        // includes, wrapped with their view-binding classes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.bible.R.id.actionbar, 2);
        sViewsWithIds.put(lib.bible.R.id.container_content, 3);
        sViewsWithIds.put(lib.bible.R.id.main_layout, 5);
        sViewsWithIds.put(lib.bible.R.id.field_cover, 6);
        sViewsWithIds.put(lib.bible.R.id.field_tutorial_book, 7);
        sViewsWithIds.put(lib.bible.R.id.lottie_select_book, 8);
        sViewsWithIds.put(lib.bible.R.id.text_select_book, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All 10 slots are filled in one pass before the private constructor reads any of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 and 3 are checked for null before they are wrapped, so an include missing from the
     * inflated view passes null upward instead of calling bind on null.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 means only bubbleTodayRecord is observed, as local field 0.
        super(bindingComponent, root, 1
            , (bindings[2]!=null) ? lib.bible.databinding.ActionbarMainBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (lib.bible.databinding.BubbleTodayRecordBinding) bindings[4]
            , (bindings[3]!=null) ? lib.bible.databinding.LayoutMainCoordinatorFrameBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // These tags were only needed to find slots 0 and 1. They are cleared once read.
        this.bgMain.setTag(null);
        // Registers the nested binding so its changes reach onFieldChange.
        setContainedBinding(this.bubbleTodayRecord);
        // Slot 1 is not among the arguments passed up, so it is kept here as a private field only
        // to clear its tag.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds in full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with 0x4, the invalidate-all bit. The nested binding keeps its
            // own flags, so it is invalidated separately.
            mDirtyFlags = 0x4L;
        }
        bubbleTodayRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding counts as pending if either it or the nested binding has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bubbleTodayRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only id this layout accepts. The cast throws ClassCastException if the
        // value is not a MainFragmentData.
        if (BR.data == variableId) {
            setData((MainFragmentData) variable);
        }
        else {
            // Returns false for a variable id this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MainFragmentData Data) {
        // Stores the value even though no expression reads it. Null is accepted.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data as changed and is ORed in, so bits already pending are kept. For
            // example, after the constructor's invalidateAll the flags are 0x4; if setData runs
            // before executeBindings, they become 0x4 | 0x2 = 0x6, and executeBindings later
            // resets them to 0 in one step.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that data changed before the rebind is requested.
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings, which clears the 0x2 bit again.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass stores the owner for this binding first.
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding follows the same lifecycle.
        bubbleTodayRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBubbleTodayRecord((lib.bible.databinding.BubbleTodayRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBubbleTodayRecord(lib.bible.databinding.BubbleTodayRecordBinding BubbleTodayRecord, int fieldId) {
        // Only a whole-object change of the nested binding sets bit 0x1. Per-field changes return
        // false.
        if (fieldId == BR._all) {
            // Bit 0x1 is set under the lock, so the write cannot interleave with executeBindings
            // clearing the flags.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that this binding became dirty from the nested change.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during the call sets them
            // again and is kept.
            mDirtyFlags = 0;
        }
        // No expression reads data, so only the nested binding's pending work runs.
        executeBindingsOn(bubbleTodayRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bubbleTodayRecord
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
