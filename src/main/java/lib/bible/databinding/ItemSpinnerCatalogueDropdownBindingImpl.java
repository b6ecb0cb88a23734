/*
 * Binds item_spinner_catalogue_dropdown through RootOnlyBinding: its constructor forwards both
 * arguments, so root mapping, tagging and the single dirty flag all come from there.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_spinner_catalogue_dropdown. Its layout binds no views yet.
 */
public class ItemSpinnerCatalogueDropdownBindingImpl extends RootOnlyBinding {

    public ItemSpinnerCatalogueDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
