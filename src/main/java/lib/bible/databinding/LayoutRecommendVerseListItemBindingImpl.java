package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout_recommend_verse_list_item. Its layout binds no views yet.
 */
public class LayoutRecommendVerseListItemBindingImpl extends RootOnlyBinding {

    public LayoutRecommendVerseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
