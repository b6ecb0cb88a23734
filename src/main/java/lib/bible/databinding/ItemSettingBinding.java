/*
 * Binds the item_setting row layout by finding its icon and two text views under a LinearLayout
 * root and holding them in final fields. The inflate overloads inflate the layout detached, add it
 * to the parent if asked, and then go through bind, the only path to the private constructor. bind
 * fails with a NullPointerException that names the first view it cannot find, checking the icon
 * first, then the summary, then the title.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * One settings row of activity_setting2: icon, title and summary. ActivitySetting2Binding builds
 * one per included row, each bound to the root view that carries that include's id.
 */
public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItemSettingIcon;

  @NonNull
  public final TextView textItemSettingSummary;

  @NonNull
  public final TextView textItemSettingTitle;

  /**
   * Private, so every instance comes from bind and has all three views non-null.
   */
  private ItemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageItemSettingIcon, @NonNull TextView textItemSettingSummary,
      @NonNull TextView textItemSettingTitle) {
    this.rootView = rootView;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.textItemSettingSummary = textItemSettingSummary;
    this.textItemSettingTitle = textItemSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which is the row's own root and never its
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the root returned here is the layout itself and not
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view for the message below.
    missingId: {
      id = R.id.image_item_setting_icon;
      // findChildViewById searches under rootView for the id and returns null when no such view
      // exists there.
      ImageView imageItemSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageItemSettingIcon == null) {
        break missingId;
      }

      id = R.id.text_item_setting_summary;
      TextView textItemSettingSummary = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettingSummary == null) {
        break missingId;
      }

      id = R.id.text_item_setting_title;
      TextView textItemSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettingTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new ItemSettingBinding((LinearLayout) rootView, imageItemSettingIcon,
          textItemSettingSummary, textItemSettingTitle);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
