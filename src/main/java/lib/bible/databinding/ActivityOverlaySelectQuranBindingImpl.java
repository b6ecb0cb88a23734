/*
 * Passes the binding component and the inflated root of activity_overlay_select_quran straight to
 * RootOnlyBinding, and adds no fields or rebind logic of its own.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_overlay_select_quran. Its layout binds no views yet.
 */
public class ActivityOverlaySelectQuranBindingImpl extends RootOnlyBinding {

    public ActivityOverlaySelectQuranBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
