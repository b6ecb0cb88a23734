/*
 * Passes the binding component and the inflated root of activity_user_edit straight to
 * RootOnlyBinding, and adds no fields or rebind logic.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_user_edit. Its layout binds no views yet.
 */
public class ActivityUserEditBindingImpl extends RootOnlyBinding {

    public ActivityUserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
