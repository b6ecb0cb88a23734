/*
 * ViewBinding for container_banner: inflate creates the layout and hands it to bind, which wraps
 * the root as a FrameLayout. The constructor is private, so instances come only from inflate or
 * bind.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.bible.R;

/**
 * Binding for container_banner, the frame the banner ad is added to. It exposes only the root, so
 * bind never fails for a missing id. The app has one R package, lib.bible, which holds this
 * layout too.
 */
public final class ContainerBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContainerBannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below, so the returned root is the
    // layout itself rather than the parent.
    View root = inflater.inflate(R.layout.container_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBannerBinding bind(@NonNull View rootView) {
    // No lookup would touch rootView first, so a null root is caught here with the argument's
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root (the view carrying the <include>'s id) must be a FrameLayout, or this cast throws
    // ClassCastException.
    return new ContainerBannerBinding((FrameLayout) rootView);
  }
}
