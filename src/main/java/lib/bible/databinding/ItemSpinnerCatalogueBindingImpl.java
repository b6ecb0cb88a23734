/*
 * Binds item_spinner_catalogue through RootOnlyBinding, which maps the tagged root as slot 0,
 * clears the tag and marks the binding dirty.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_spinner_catalogue. Its layout binds no views yet.
 */
public class ItemSpinnerCatalogueBindingImpl extends RootOnlyBinding {

    public ItemSpinnerCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
