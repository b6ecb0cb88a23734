/*
 * Builds a typed holder for the popup's seven child views. inflate creates popup_slide_main
 * detached, attaches it on request, then passes the root to bind, which looks up each child by id
 * and fails on the first one absent. The fields are final and set once in the private constructor,
 * so a binding always refers to the views of the one inflation it came from. Inflating again
 * yields new views and a new binding.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * The slide-up popup of the settings screen. Its lookups start at the popup's root, so
 * btnLockscreen is the popup's own button even though activity_setting2 has another view with that id.
 */
public final class PopupSlideMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookFavorite;

  @NonNull
  public final Button btnLockscreen;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final TextView textFavorite;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final TextView yesterdayCount;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the seven fields is
   * ever null.
   */
  private PopupSlideMainBinding(@NonNull LinearLayout rootView, @NonNull TextView bookFavorite,
      @NonNull Button btnLockscreen, @NonNull LinearLayout layoutFavorite,
      @NonNull TextView textFavorite, @NonNull TextView todayCount,
      @NonNull LinearLayout todayLayout, @NonNull TextView yesterdayCount) {
    this.rootView = rootView;
    this.bookFavorite = bookFavorite;
    this.btnLockscreen = btnLockscreen;
    this.layoutFavorite = layoutFavorite;
    this.textFavorite = textFavorite;
    this.todayCount = todayCount;
    this.todayLayout = todayLayout;
    this.yesterdayCount = yesterdayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's own layout_* attributes have no container to
    // be applied to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the root returned here is the layout itself and not
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_slide_main, parent, false);
    if (attachToParent) {
      // addView with no index puts the popup after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSlideMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view for the message below.
    missingId: {
      id = R.id.book_favorite;
      TextView bookFavorite = ViewBindings.findChildViewById(rootView, id);
      if (bookFavorite == null) {
        break missingId;
      }

      id = R.id.btn_lockscreen;
      Button btnLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnLockscreen == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      LinearLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.text_favorite;
      TextView textFavorite = ViewBindings.findChildViewById(rootView, id);
      if (textFavorite == null) {
        break missingId;
      }

      id = R.id.today_count;
      TextView todayCount = ViewBindings.findChildViewById(rootView, id);
      if (todayCount == null) {
        break missingId;
      }

      id = R.id.today_layout;
      LinearLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.yesterday_count;
      TextView yesterdayCount = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCount == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new PopupSlideMainBinding((LinearLayout) rootView, bookFavorite, btnLockscreen,
          layoutFavorite, textFavorite, todayCount, todayLayout, yesterdayCount);
    }
    // Reached only through a break. getResourceName renders the stored id as package:type/entry,
    // so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
