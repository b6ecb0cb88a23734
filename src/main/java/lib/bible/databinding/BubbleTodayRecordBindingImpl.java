/*
 * Fills the abstract binding's two view fields from a three-slot array built by mapBindings, then
 * tracks one dirty bit. invalidateAll sets the bit and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. With no variables and no observed fields, nothing
 * else ever changes its state.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for bubble_today_record. It has no includes, no variables and no observed objects.
 */
public class BubbleTodayRecordBindingImpl extends BubbleTodayRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layout, so there is no include table.
        sIncludes = null;
        // Slot 0 is the root LinearLayout, found by tag, so it has no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.bible.R.id.field_my_memo, 1);
        sViewsWithIds.put(lib.bible.R.id.text_bubble_today_record, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BubbleTodayRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BubbleTodayRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means nothing is observed, so onFieldChange never receives a field to
        // handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout. It stays private because the abstract class takes no
        // argument for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag was only needed to find slot 0. It is cleared once read.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later lookup by view finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass binds in full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it is set whenever a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings and does not run it here, so several
        // invalidations before the next frame cost one pass.
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it under, so
     * it sees their latest value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The variableId is never examined, so a caller cannot tell from the result whether this
     * layout declares that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and stores nothing.
            return true;
    }

    /**
     * The switch has no cases, so every call returns false and nothing is ever marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
