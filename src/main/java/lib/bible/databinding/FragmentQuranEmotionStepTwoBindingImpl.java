package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_quran_emotion_step_two. Its layout binds no views yet.
 */
public class FragmentQuranEmotionStepTwoBindingImpl extends RootOnlyBinding {

    public FragmentQuranEmotionStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
