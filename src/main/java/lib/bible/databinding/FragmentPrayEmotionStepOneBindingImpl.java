package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_pray_emotion_step_one. Its layout binds no views yet.
 */
public class FragmentPrayEmotionStepOneBindingImpl extends RootOnlyBinding {

    public FragmentPrayEmotionStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
