/*
 * Wraps a layout_recommend_congratulations_item root view by handing it and the optional component
 * to RootOnlyBinding, adding no fields or logic of its own.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout_recommend_congratulations_item. Its layout binds no views yet.
 */
public class LayoutRecommendCongratulationsItemBindingImpl extends RootOnlyBinding {

    public LayoutRecommendCongratulationsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes both arguments unchanged; the component may be null.
        super(bindingComponent, root);
    }
}
