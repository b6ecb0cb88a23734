package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout_recommend_item_text. Its layout binds no views yet.
 */
public class LayoutRecommendItemTextBindingImpl extends RootOnlyBinding {

    public LayoutRecommendItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
