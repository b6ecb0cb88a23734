package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_pray_verse. Its layout binds no views yet.
 */
public class ItemPrayVerseBindingImpl extends RootOnlyBinding {

    public ItemPrayVerseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
