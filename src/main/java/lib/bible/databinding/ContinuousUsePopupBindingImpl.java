package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for continuous_use_popup. Its layout binds no views yet.
 */
public class ContinuousUsePopupBindingImpl extends RootOnlyBinding {

    public ContinuousUsePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
