package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_quran_main. Its layout binds no views yet.
 */
public class FragmentQuranMainBindingImpl extends RootOnlyBinding {

    public FragmentQuranMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
