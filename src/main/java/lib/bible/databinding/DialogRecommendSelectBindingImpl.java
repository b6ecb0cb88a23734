package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_recommend_select. Its layout binds no views yet.
 */
public class DialogRecommendSelectBindingImpl extends RootOnlyBinding {

    public DialogRecommendSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
