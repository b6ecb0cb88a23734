/*
 * Wraps the root of layout_setting_my_record in a view binding. inflate inflates the layout
 * detached, adds it to parent only when asked, and hands the view to bind, which checks it for
 * null and casts it to LinearLayout. No child views are looked up, so getRoot is the only access
 * it gives.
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
 * Binding for layout_setting_my_record, the "my record" block of the settings screen. It exposes
 * only the root, so bind never fails for a missing id.
 */
public final class LayoutSettingMyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSettingMyRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no container to apply to, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's root rather than
    // parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_setting_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingMyRecordBinding bind(@NonNull View rootView) {
    // No lookup would touch rootView first, so a null root is caught here with the argument's
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutSettingMyRecordBinding((LinearLayout) rootView);
  }
}
