package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_pray_etc. Its layout binds no views yet.
 */
public class FragmentPrayEtcBindingImpl extends RootOnlyBinding {

    public FragmentPrayEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
