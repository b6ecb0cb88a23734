/*
 * Passes the binding component and the inflated root of activity_overlay_loading straight to
 * RootOnlyBinding, and adds no fields or rebind logic of its own.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_overlay_loading. Its layout binds no views yet.
 */
public class ActivityOverlayLoadingBindingImpl extends RootOnlyBinding {

    public ActivityOverlayLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
