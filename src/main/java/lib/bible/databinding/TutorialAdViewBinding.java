/*
 * Wraps the tutorial_ad_view layout and exposes only its ConstraintLayout root, since no child
 * views are bound.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lib.bible.R;

public final class TutorialAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TutorialAdViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself; a non-null parent only supplies layout params, and a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.tutorial_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialAdViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below unchanged and yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
    return new TutorialAdViewBinding((ConstraintLayout) rootView);
  }
}
