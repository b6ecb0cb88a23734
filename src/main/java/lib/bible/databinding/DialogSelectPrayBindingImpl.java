package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_select_pray. Its layout binds no views yet.
 */
public class DialogSelectPrayBindingImpl extends RootOnlyBinding {

    public DialogSelectPrayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
