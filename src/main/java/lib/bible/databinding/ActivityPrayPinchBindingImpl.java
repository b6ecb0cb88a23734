/*
 * Passes the binding component and the inflated root of activity_pray_pinch straight to
 * RootOnlyBinding, and adds no fields or rebind logic of its own.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_pray_pinch. Its layout binds no views yet.
 */
public class ActivityPrayPinchBindingImpl extends RootOnlyBinding {

    public ActivityPrayPinchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
