package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_pray_emotion_choice. Its layout binds no views yet.
 */
public class ItemPrayEmotionChoiceBindingImpl extends RootOnlyBinding {

    public ItemPrayEmotionChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
