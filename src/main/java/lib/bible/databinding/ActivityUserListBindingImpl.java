/*
 * Passes the binding component and the inflated root of activity_user_list straight to
 * RootOnlyBinding, and adds no fields or rebind logic.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_user_list. Its layout binds no views yet.
 */
public class ActivityUserListBindingImpl extends RootOnlyBinding {

    public ActivityUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
