/*
 * Wraps the splash layout's root LinearLayout and its three buttons in one object: inflate loads
 * the layout and can attach it to a parent, then bind looks up each button by ID and throws if any
 * is missing.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final Button downBible;

  @NonNull
  public final Button upBible;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonCancel, @NonNull Button downBible, @NonNull Button upBible) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.downBible = downBible;
    this.upBible = upBible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterward, so bind always receives the layout
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id records the ID currently being checked, so after a break the error can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.button_cancel;
      ImageButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.down_bible;
      Button downBible = ViewBindings.findChildViewById(rootView, id);
      if (downBible == null) {
        break missingId;
      }

      id = R.id.up_bible;
      Button upBible = ViewBindings.findChildViewById(rootView, id);
      if (upBible == null) {
        break missingId;
      }

      // The unchecked cast means the root passed to bind must be a LinearLayout.
      return new ActivitySplashBinding((LinearLayout) rootView, buttonCancel, downBible, upBible);
    }
    // This line is reached only by breaking out of missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
