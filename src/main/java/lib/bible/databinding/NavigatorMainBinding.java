/*
 * Wraps the root of navigator_main in a view binding. inflate inflates the layout detached,
 * optionally adds it to parent, and passes it to bind, which rejects null and casts it to
 * LinearLayout. Since no child is looked up, getRoot is all it exposes.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.bible.R;

/**
 * Binding for navigator_main, the bottom navigator of the main screen. It exposes only the root,
 * so bind never fails for a missing id.
 */
public final class NavigatorMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavigatorMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so nothing is attached, and the root's layout_* attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent; attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorMainBinding bind(@NonNull View rootView) {
    // No lookup would touch rootView first, so a null root is caught here with the argument's
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new NavigatorMainBinding((LinearLayout) rootView);
  }
}
