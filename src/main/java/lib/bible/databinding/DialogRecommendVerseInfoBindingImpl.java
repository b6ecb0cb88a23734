package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_recommend_verse_info. Its layout binds no views yet.
 */
public class DialogRecommendVerseInfoBindingImpl extends RootOnlyBinding {

    public DialogRecommendVerseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
