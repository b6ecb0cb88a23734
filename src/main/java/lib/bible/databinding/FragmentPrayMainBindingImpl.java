package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_pray_main. Its layout binds no views yet.
 */
public class FragmentPrayMainBindingImpl extends RootOnlyBinding {

    public FragmentPrayMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
