package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_quran_etc. Its layout binds no views yet.
 */
public class FragmentQuranEtcBindingImpl extends RootOnlyBinding {

    public FragmentQuranEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
