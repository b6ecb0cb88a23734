/*
 * Binds activity_delivery_complete through RootOnlyBinding, which receives the component and the
 * root view; no child view is looked up.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_delivery_complete. Its layout binds no views yet.
 */
public class ActivityDeliveryCompleteBindingImpl extends RootOnlyBinding {

    public ActivityDeliveryCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
