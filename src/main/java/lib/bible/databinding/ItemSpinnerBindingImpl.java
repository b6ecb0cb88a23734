/*
 * Binds item_spinner through RootOnlyBinding, which maps only the tagged root, clears that tag and
 * schedules the first rebind.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_spinner. Its layout binds no views yet.
 */
public class ItemSpinnerBindingImpl extends RootOnlyBinding {

    public ItemSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
