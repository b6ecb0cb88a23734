/*
 * Binds the noti_review_bb layout, whose root is a LinearLayout, to typed fields for its required
 * child views. inflate always inflates detached and attaches afterwards only if asked, then hands
 * the root to bind. bind looks up each required view by id in a fixed order. If one is missing it
 * throws a NullPointerException naming that id's resource, so every field of a returned instance
 * is non-null.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

/**
 * The constructor is private, so instances come only from bind, after every lookup has succeeded.
 */
public final class NotiReviewBbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonNext;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout containerNotiReview;

  @NonNull
  public final ImageView imgNothingReview;

  @NonNull
  public final LinearLayout layoutButtonNext;

  @NonNull
  public final FrameLayout layoutNothingReview;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textBookInfo;

  @NonNull
  public final TextView textContent;

  private NotiReviewBbBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonNext,
      @NonNull LinearLayout containerNotiReview, @NonNull ImageView imgNothingReview,
      @NonNull LinearLayout layoutButtonNext, @NonNull FrameLayout layoutNothingReview,
      @NonNull LinearLayout layoutReview, @NonNull LinearLayout layoutTitle,
      @NonNull TextView textBookInfo, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerNotiReview = containerNotiReview;
    this.imgNothingReview = imgNothingReview;
    this.layoutButtonNext = layoutButtonNext;
    this.layoutNothingReview = layoutNothingReview;
    this.layoutReview = layoutReview;
    this.layoutTitle = layoutTitle;
    this.textBookInfo = textBookInfo;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiReviewBbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the views get no layout params from a container and are not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiReviewBbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false; the parent only guides layout params here. Attaching is done
    // next, and only when asked.
    View root = inflater.inflate(R.layout.noti_review_bb, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiReviewBbBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a failed lookup it names the missing view in the
    // error message.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so only a fully
    // resolved binding is built.
    missingId: {
      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Reuses the root as the container; a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout containerNotiReview = (LinearLayout) rootView;

      id = R.id.img_nothing_review;
      ImageView imgNothingReview = ViewBindings.findChildViewById(rootView, id);
      if (imgNothingReview == null) {
        break missingId;
      }

      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonNext == null) {
        break missingId;
      }

      id = R.id.layout_nothing_review;
      FrameLayout layoutNothingReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutNothingReview == null) {
        break missingId;
      }

      id = R.id.layout_review;
      LinearLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_book_info;
      TextView textBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBookInfo == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as containerNotiReview.
      return new NotiReviewBbBinding((LinearLayout) rootView, buttonNext, containerNotiReview,
          imgNothingReview, layoutButtonNext, layoutNothingReview, layoutReview, layoutTitle,
          textBookInfo, textContent);
    }
    // Example: if layout_title is absent, id is still R.id.layout_title here, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
