package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_congratulations_recommend. Its layout binds no views yet.
 */
public class DialogCongratulationsRecommendBindingImpl extends RootOnlyBinding {

    public DialogCongratulationsRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
