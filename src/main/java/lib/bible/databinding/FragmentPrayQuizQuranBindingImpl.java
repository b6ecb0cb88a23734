package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_pray_quiz_quran. Its layout binds no views yet.
 */
public class FragmentPrayQuizQuranBindingImpl extends RootOnlyBinding {

    public FragmentPrayQuizQuranBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
