/*
 * Concrete binding for layout_user_delivery. Its constructor finds the root by tag through
 * mapBindings, keeps it as mboundView0, clears that tag, records this binding on the root and
 * marks everything dirty. A rebind then only clears the single dirty bit. Because the layout has
 * no variables and no observed fields, setVariable, onFieldChange and executeBindings never change
 * a view.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout_user_delivery. It has no includes, no variables and no observed objects;
 * only the root is bound.
 */
public class LayoutUserDeliveryBindingImpl extends LayoutUserDeliveryBinding {

    /**
     * Both tables are null, and mapBindings receives them so that it looks for the tagged root
     * only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layout and reads no view by id: the root, found by tag,
        // is its only slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings has to run before the private constructor, because only a this(...) call can
     * pass it an array computed from the arguments.
     */
    public LayoutUserDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is 1 slot, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutUserDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means nothing is observed, so onFieldChange never receives a field to
        // handle.
        super(bindingComponent, root, 0
            );
        // mapBindings put the view tagged as the root into slot 0; this cast requires that root to
        // be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag was only needed to find slot 0. It is cleared once read.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind of the same view can
        // return it instead of building a new one.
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
        // Called outside the lock. It schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    /**
     * The flag is read under the same lock that invalidateAll and executeBindings write it under,
     * so another thread sees their latest value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and stores nothing.
            return true;
    }

    /**
     * No local field is observed, so the empty switch matches nothing and every change is reported
     * as unhandled.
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
