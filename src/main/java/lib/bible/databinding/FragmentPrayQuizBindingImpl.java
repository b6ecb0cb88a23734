package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_pray_quiz. Its layout binds no views yet.
 */
public class FragmentPrayQuizBindingImpl extends RootOnlyBinding {

    public FragmentPrayQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
