/*
 * Adds nothing to LayoutUserDeliveryBindingImpl: the constructor forwards both arguments, so root
 * mapping, tagging and dirty-flag handling are the parent's.
 */
package lib.bible.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout-ldrtl/layout_user_delivery. Its slot map and flag bits equal those of
 * LayoutUserDeliveryBindingImpl, whose code it runs.
 */
public class LayoutUserDeliveryBindingLdrtlImpl extends LayoutUserDeliveryBindingImpl {

    public LayoutUserDeliveryBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
