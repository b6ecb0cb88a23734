package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_delivery_guide. Its layout binds no views yet.
 */
public class DialogDeliveryGuideBindingImpl extends RootOnlyBinding {

    public DialogDeliveryGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
