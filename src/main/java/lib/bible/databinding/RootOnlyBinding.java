/*
 * Shared base for the root-only bindings. The constructor maps the tagged root into slot 0, clears
 * that tag, records the binding on the root and marks it dirty. After that, invalidateAll sets the
 * single dirty bit and requests a rebind, and executeBindings only clears the bit, so
 * hasPendingBindings is true just between the two. Subclasses add only a public constructor.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no views yet: the root, found by its tag, is the only
 * slot. They have no includes, no variables and no observed objects.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {

    /**
     * Both null tables mean mapBindings looks for the tagged root and nothing else.
     */
    protected RootOnlyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, tagged layout/<name>_0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RootOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means nothing is observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root, so binding that view again returns this instance.
        setRootTag(root);
        // Runs last, after the slot is mapped: it sets the dirty bit and asks for the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it is set whenever a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
            // Every variable id is accepted, yet nothing is stored or bound.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever handled.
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
