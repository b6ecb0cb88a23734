package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_select_book_popup. Its layout binds no views yet.
 */
public class DialogSelectBookPopupBindingImpl extends RootOnlyBinding {

    public DialogSelectBookPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
