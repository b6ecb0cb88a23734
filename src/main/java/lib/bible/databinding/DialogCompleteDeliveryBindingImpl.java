package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_complete_delivery. Its layout binds no views yet.
 */
public class DialogCompleteDeliveryBindingImpl extends RootOnlyBinding {

    public DialogCompleteDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
