package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout_recommend_select_item. Its layout binds no views yet.
 */
public class LayoutRecommendSelectItemBindingImpl extends RootOnlyBinding {

    public LayoutRecommendSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
