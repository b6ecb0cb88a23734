package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_pray_content1. Its layout binds no views yet.
 */
public class ItemPrayContent1BindingImpl extends RootOnlyBinding {

    public ItemPrayContent1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
