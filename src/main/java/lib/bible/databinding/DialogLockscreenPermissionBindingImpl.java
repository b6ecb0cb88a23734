package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_lockscreen_permission. Its layout binds no views yet.
 */
public class DialogLockscreenPermissionBindingImpl extends RootOnlyBinding {

    public DialogLockscreenPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
