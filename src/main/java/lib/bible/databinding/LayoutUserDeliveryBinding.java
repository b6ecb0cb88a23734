/*
 * Abstract data-binding type for layout_user_delivery. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout's id, and the library builds the
 * concrete subclass. Overloads without a component argument pass DataBindingUtil's default
 * component, so they behave like the deprecated ones given that component. The results are cast to
 * this type, because callers only see the abstract class.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

/**
 * Binding for layout_user_delivery, the empty-list item of activity_user_delivery. It holds no
 * views besides the root and declares no variables.
 */
public abstract class LayoutUserDeliveryBinding extends ViewDataBinding {
  /**
   * LayoutUserDeliveryBindingImpl and LayoutUserDeliveryBindingLdrtlImpl both call this; the
   * resource folder of the inflated file decides which one is built.
   */
  public LayoutUserDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is how many observable slots the subclass watches;
    // LayoutUserDeliveryBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The deprecated overloads take one as an argument.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component: true adds the view under root,
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added under root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutUserDeliveryBinding>inflateInternal(inflater, R.layout.layout_user_delivery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<LayoutUserDeliveryBinding>inflateInternal(inflater, R.layout.layout_user_delivery, null, false, component);
  }

  public static LayoutUserDeliveryBinding bind(@NonNull View view) {
    // Forwards with the default component, as the non-deprecated inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for this view.
    return (LayoutUserDeliveryBinding)bind(component, view, R.layout.layout_user_delivery);
  }
}
