/*
 * Binds layout_book_select_item through RootOnlyBinding, which takes the tagged root as its one
 * slot and then requests a first rebind.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout_book_select_item. Its layout binds no views yet.
 */
public class LayoutBookSelectItemBindingImpl extends RootOnlyBinding {

    public LayoutBookSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
