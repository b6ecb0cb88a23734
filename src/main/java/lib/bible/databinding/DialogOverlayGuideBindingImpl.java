package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_overlay_guide. Its layout binds no views yet.
 */
public class DialogOverlayGuideBindingImpl extends RootOnlyBinding {

    public DialogOverlayGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
