package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for dialog_recommend_verse_list. Its layout binds no views yet.
 */
public class DialogRecommendVerseListBindingImpl extends RootOnlyBinding {

    public DialogRecommendVerseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
